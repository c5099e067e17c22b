// Stand-in for Minecraft 1.12.2: ModelPlayer (the biped with its outer skin layer)
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelPlayer extends ModelBiped {
    public ModelRenderer field_178734_a;
    public ModelRenderer field_178732_b;
    public ModelRenderer field_178733_c;
    public ModelRenderer field_178731_d;
    public ModelRenderer field_178730_v;

    /**
     * Unlike Minecraft's ModelPlayer, no cape or ear parts are built, and there is no arm
     * post-render override for small arms.
     */
    public ModelPlayer(float size, boolean smallArms) {
        super(size, 0.0F, 64, 64);
        int arm = smallArms ? 3 : 4;
        float armY = smallArms ? 2.5F : 2.0F;
        field_178723_h = part(40, 16, -arm + 1, -2, -2, arm, 12, 4, size, -5, armY);
        field_178724_i = part(32, 48, -1, -2, -2, arm, 12, 4, size, 5, armY);
        field_178734_a = part(48, 48, -1, -2, -2, arm, 12, 4, size + 0.25F, 5, armY);
        field_178732_b = part(40, 32, -arm + 1, -2, -2, arm, 12, 4, size + 0.25F, -5, armY);
        field_178722_k = part(16, 48, -2, 0, -2, 4, 12, 4, size, 1.9F, 12);
        field_178733_c = part(0, 48, -2, 0, -2, 4, 12, 4, size + 0.25F, 1.9F, 12);
        field_178731_d = part(0, 32, -2, 0, -2, 4, 12, 4, size + 0.25F, -1.9F, 12);
        field_178730_v = part(16, 32, -4, 0, -2, 8, 12, 4, size + 0.25F, 0, 0);
    }

    /**
     * As in the biped stub, the child flag and sneaking are ignored when rendering the outer
     * layer.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        field_178733_c.func_78785_a(scale);
        field_178731_d.func_78785_a(scale);
        field_178734_a.func_78785_a(scale);
        field_178732_b.func_78785_a(scale);
        field_178730_v.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        func_178685_a(field_178722_k, field_178733_c);
        func_178685_a(field_178721_j, field_178731_d);
        func_178685_a(field_178724_i, field_178734_a);
        func_178685_a(field_178723_h, field_178732_b);
        func_178685_a(field_78115_e, field_178730_v);
    }

    @Override
    public void func_178719_a(boolean visible) {
        super.func_178719_a(visible);
        field_178734_a.field_78806_j = visible;
        field_178732_b.field_78806_j = visible;
        field_178733_c.field_78806_j = visible;
        field_178731_d.field_78806_j = visible;
        field_178730_v.field_78806_j = visible;
    }
}
