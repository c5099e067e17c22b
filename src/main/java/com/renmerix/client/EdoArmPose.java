/*
 * Sets the pitch, yaw and roll of a body's right and left arm parts from a whole number kept under
 * one key in the entity's data. apply reads that number through of and picks a branch. 0 leaves
 * the arms alone and returns false; every other number, given both parts, writes all three angles
 * of both arms and returns true. Poses 1, 2 and 4 are fixed postures with a small motion over age,
 * and any other number spreads the arms by how far the body has crumbled.
 */
package com.renmerix.client;

import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Poses a body's arms according to the pose number stored in its entity data.
 */
@SideOnly(Side.CLIENT)
public final class EdoArmPose {

    private EdoArmPose() {}

    /** The pose number stored in the entity's data; 0 means no pose. */
    public static int of(net.minecraft.entity.Entity entity) {
        // A missing key reads as 0, so an entity never given a pose is left unposed.
        return entity == null ? 0 : entity.getEntityData().func_74762_e("renmerix_edo_pose");
    }

    /**
     * @return whether it posed anything.
     */
    public static boolean apply(net.minecraft.entity.Entity entity, float ageInTicks,
                                net.minecraft.client.model.ModelRenderer right,
                                net.minecraft.client.model.ModelRenderer left) {
        // Every posing branch writes both parts, so a missing one stops the call before either arm
        // is changed.
        if (right == null || left == null) return false;
        int pose = of(entity);
        switch (pose) {
            case 0:
                return false;
            case 1: {
                // Arms raised and held, stepping through four small offsets.
                float start = -1.32F;
                // The frame advances once every 4 ticks through 0 to 3, so step runs -0.135,
                // -0.045, 0.045, 0.135; the arms take it with opposite signs and move against each
                // other.
                float frame = (float) (Math.floor(ageInTicks * 0.25F) % 4.0);
                float step = 0.09F * (frame - 1.5F);
                right.field_78795_f = start + step;
                left.field_78795_f = start - step;
                right.field_78796_g = 0.30F;
                left.field_78796_g = -0.30F;
                right.field_78808_h = 1.02F - step * 0.5F;
                left.field_78808_h = -1.02F + step * 0.5F;
                return true;
            }
            case 2: {
                // Arms out to the sides with a slow settle.
                float settle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.03F;
                right.field_78795_f = -0.55F + settle;
                left.field_78795_f = -0.55F + settle;
                right.field_78796_g = 0.0F;
                left.field_78796_g = 0.0F;
                right.field_78808_h = 1.18F + settle;
                left.field_78808_h = -1.18F - settle;
                return true;
            }
            case 4: {
                // Arms raised high, breathing slightly.
                float breath = MathHelper.func_76126_a(ageInTicks * 0.07F) * 0.02F;
                right.field_78795_f = -1.85F + breath;
                left.field_78795_f = -1.85F + breath;
                right.field_78796_g = 0.0F;
                left.field_78796_g = 0.0F;
                right.field_78808_h = 1.06F - breath;
                left.field_78808_h = -1.06F + breath;
                return true;
            }
            default: {
                // Arms open further the more of the body has crumbled.
                float gripped = EdoAshState.isCrumbling(entity.func_145782_y())
                        ? EdoAshState.peek(entity.func_145782_y())
                        : 0.35F;
                float spread = 0.25F + 1.05F * gripped;
                float drift = MathHelper.func_76126_a(ageInTicks * 0.06F) * 0.04F;
                right.field_78795_f = -0.15F - 0.5F * gripped + drift;
                left.field_78795_f = -0.15F - 0.5F * gripped + drift;
                right.field_78796_g = 0.0F;
                left.field_78796_g = 0.0F;
                right.field_78808_h = spread + drift;
                left.field_78808_h = -spread - drift;
                return true;
            }
        }
    }
}
