/*
 * Builds a robe overlay as a biped model. The body part carries a collar block, a back flap and
 * two long panels tilted opposite ways. The arms get slightly inflated boxes. The head, hat and
 * legs exist but stay hidden. It adds no posing code, so all limb motion comes from ModelBiped's
 * inherited animation.
 */
package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelEdoRobe extends ModelBiped {

    public ModelEdoRobe() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // Body pivot sits at the origin, so every robe piece below is a child that follows the
        // body's rotation.
        this.field_78115_e = new ModelRenderer(this);
        this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);


        ModelRenderer bb_main;
        bb_main = new ModelRenderer(this);
        bb_main.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78115_e.func_78792_a(bb_main);
        // The two boxes have identical bounds but grow by 1.0 and 0.9 and take texture rows 25 and
        // 34. This draws two layers that nearly overlap.
        bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 25, -4.0F, -3.375F, -2.7000F, 8, 4, 4, 1.0F, false));
        bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 34, -4.0F, -3.375F, -2.7000F, 8, 4, 4, 0.9F, false));

        ModelRenderer robeback_r1_r1;
        robeback_r1_r1 = new ModelRenderer(this);
        robeback_r1_r1.func_78793_a(0.0F, -3.3919F, 1.8163F);
        field_78115_e.func_78792_a(robeback_r1_r1);
        // Tilts the flap about -0.77 rad (about -44 degrees) around x, pivoting near the top back
        // of the body.
        setRotationAngle(robeback_r1_r1, -0.7679F, 0.0F, 0.0F);
        robeback_r1_r1.field_78804_l.add(new ModelBox(robeback_r1_r1, 28, 25, -4.0F, -2.5F, 2.0F, 8, 5, 2, 1.0F, false));
        robeback_r1_r1.field_78804_l.add(new ModelBox(robeback_r1_r1, 28, 34, -4.0F, -2.5F, 2.0F, 8, 5, 2, 0.9F, false));

        ModelRenderer robetop_r1_r1;
        robetop_r1_r1 = new ModelRenderer(this);
        robetop_r1_r1.func_78793_a(0.0F, 11.3117F, -1.3555F);
        field_78115_e.func_78792_a(robetop_r1_r1);
        // This panel and the next share pivot height 11.31 but sit at z -1.36 and +1.29 with tilts
        // of -0.1222 and +0.1222 rad. The two 20-unit panels therefore splay apart by roughly 7
        // degrees each.
        setRotationAngle(robetop_r1_r1, -0.1222F, 0.0F, 0.0F);
        robetop_r1_r1.field_78804_l.add(new ModelBox(robetop_r1_r1, 0, 0, -4.0F, -11.0F, -2.0F, 8, 20, 4, 0.5F, false));

        ModelRenderer robebottom_r1_r1;
        robebottom_r1_r1 = new ModelRenderer(this);
        robebottom_r1_r1.func_78793_a(0.0F, 11.3117F, 1.2917F);
        field_78115_e.func_78792_a(robebottom_r1_r1);
        setRotationAngle(robebottom_r1_r1, 0.1222F, 0.0F, 0.0F);
        robebottom_r1_r1.field_78804_l.add(new ModelBox(robebottom_r1_r1, 24, 0, -4.0F, -11.0F, -2.0F, 8, 20, 4, 0.5F, false));

        this.field_178723_h = new ModelRenderer(this);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        // Box offsets -3 here and -1 on the left arm keep each 4-wide box on the outer side of its
        // shoulder pivot at x ±5. Only the left box is mirrored, so it reuses the texture at 48,0
        // flipped.
        this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 48, 0, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.4F, false));

        this.field_178724_i = new ModelRenderer(this);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.4F, true));

        // The head and legs are hidden placeholders; the robe only covers body and arms.
        this.field_78116_c = new ModelRenderer(this);
        // Inherited biped code reaches for every limb, so each limb needs a renderer even with no
        // box.
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78116_c.field_78806_j = false;
        this.field_178720_f = new ModelRenderer(this);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_178720_f.field_78806_j = false;
        this.field_178721_j = new ModelRenderer(this);
        this.field_178721_j.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_178721_j.field_78806_j = false;
        this.field_178722_k = new ModelRenderer(this);
        this.field_178722_k.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_178722_k.field_78806_j = false;

    }

    @Override
    public void func_178686_a(ModelBase model) {
        // Only delegates to ModelBiped, which copies shared model attributes from the given model.
        // Nothing robe-specific is added.
        super.func_178686_a(model);
    }

    /**
     * Overwrites all three angles at once, so any earlier rotation on the part is lost.
     */
    private static void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
