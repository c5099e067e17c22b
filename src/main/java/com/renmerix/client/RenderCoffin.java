/*
 * Draws the coffin entity with ModelEdoCoffin and its texture, lifted by HEIGHT, turned to the
 * entity's yaw and flipped upright, then calls the base render.
 */
package com.renmerix.client;

import com.renmerix.client.model.ModelEdoCoffin;
import com.renmerix.entity.EntityCoffin;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCoffin extends Render<EntityCoffin> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("renmerix", "textures/entity/edo_coffin.png");

    /** How far the flipped model is lifted so it stands on the entity's position. */
    private static final float HEIGHT = 2.625F;

    private final ModelEdoCoffin model = new ModelEdoCoffin();

    public RenderCoffin(RenderManager renderManager) {
        super(renderManager);
        this.field_76989_e = 0.0f;
    }

    @Override
    public void func_76986_a(EntityCoffin entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The texture is bound before the model draws, so the model uses it.
        func_180548_c(entity);
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y + HEIGHT, z);
        // Face the entity's yaw, then flip the model upright.
        GlStateManager.func_179114_b(180.0f - entityYaw, 0.0f, 1.0f, 0.0f);
        // Scaling X and Y by -1 mirrors the model on both axes, so its Y grows downward from the
        // raised origin.
        GlStateManager.func_179152_a(-1.0f, -1.0f, 1.0f);
        // Normal rescaling is on while the negatively scaled model draws and is turned off again
        // before the pop.
        GlStateManager.func_179091_B();

        // 0.0625 is one sixteenth, the usual model scale; limb swing and head angles are passed as
        // zero.
        model.func_78088_a(
                entity, 0.0f, 0.0f, entity.steadyPartial(partialTicks), 0.0f, 0.0f, 0.0625f);
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityCoffin entity) {
        return TEXTURE;
    }
}
