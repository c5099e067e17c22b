/*
 * Builds a fixed client-side model of two vertical bars, one unit thick, on a single part, and
 * draws that part at the given scale. The entity and animation arguments are ignored. The height
 * of each bar is 16 times the constructor's length.
 */
package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Simple placeholder model: two thin parallel bars whose height scales with {@code length}.
 */
@SideOnly(Side.CLIENT)
public class Model extends ModelBase {
    private final ModelRenderer bone;

    public Model() {
        this(1.0F);
    }

    public Model(float length) {
        // Texture sheet is 16 by 16, and both bars sample from its corner at 0,0.
        this.field_78090_t = 16;
        this.field_78089_u = 16;

        this.bone = new ModelRenderer(this);
        this.bone.func_78793_a(0.0F, 0.0F, 0.0F);
        // Height truncates 16*length to an int: 1.0 gives 16, 0.5 gives 8, and anything below 1/16
        // gives 0. The bars span x -3..-2 and 2..3, leaving a 4-unit gap. Only this first bar is
        // mirrored.
        this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 0,
                -3.0F, 0.0F, -0.5F,
                1, (int) (16 * length), 1,
                0.0F, true));
        this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 0,
                2.0F, 0.0F, -0.5F,
                1, (int) (16 * length), 1,
                0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.bone.func_78785_a(scale);
    }
}
