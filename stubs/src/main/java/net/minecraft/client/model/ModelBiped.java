// Stand-in for Minecraft 1.12.2: ModelBiped (the humanoid body: head, body, two arms, two legs)
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public boolean field_78117_n;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float size) {
        this(size, 0.0F, 64, 32);
    }

    public ModelBiped(float size, float yOffset, int texW, int texH) {
        this.field_78090_t = texW;
        this.field_78089_u = texH;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, size, 0, yOffset);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, size + 0.5F, 0, yOffset);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, size, 0, yOffset);
        field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, size, -5, 2 + yOffset);
        field_178724_i = new ModelRenderer(this, 40, 16);
        field_178724_i.field_78809_i = true;
        field_178724_i.func_78790_a(-1, -2, -2, 4, 12, 4, size);
        field_178724_i.func_78793_a(5, 2 + yOffset, 0);
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, size, -1.9F, 12 + yOffset);
        field_178722_k = new ModelRenderer(this, 0, 16);
        field_178722_k.field_78809_i = true;
        field_178722_k.func_78790_a(-2, 0, -2, 4, 12, 4, size);
        field_178722_k.func_78793_a(1.9F, 12 + yOffset, 0);
    }

    protected ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float size,
            float px, float py) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, dx, dy, dz, size);
        r.func_78793_a(px, py, 0);
        return r;
    }

    /**
     * Unlike Minecraft's ModelBiped, render ignores the child flag and sneaking, so no head
     * scaling or sneak offset is applied.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_178723_h.func_78785_a(scale);
        field_178724_i.func_78785_a(scale);
        field_178721_j.func_78785_a(scale);
        field_178722_k.func_78785_a(scale);
        field_178720_f.func_78785_a(scale);
    }

    /**
     * Keeps only the head turn and the walking swing of arms and legs; Minecraft's version also
     * applies arm poses, the attack swing, riding, sneaking and the idle arm sway.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) {
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        field_178723_h.field_78795_f = -swing;
        field_178724_i.field_78795_f = swing;
        field_178721_j.field_78795_f = swing * 1.4F;
        field_178722_k.field_78795_f = -swing * 1.4F;
        func_178685_a(field_78116_c, field_178720_f);
    }

    /**
     * Copies only the sneak flag; Minecraft also copies the two arm poses, which this stub lacks.
     */
    @Override
    public void func_178686_a(ModelBase other) {
        super.func_178686_a(other);
        if (other instanceof ModelBiped)
            this.field_78117_n = ((ModelBiped) other).field_78117_n;
    }

    public void func_178719_a(boolean visible) {
        field_78116_c.field_78806_j = visible;
        field_178720_f.field_78806_j = visible;
        field_78115_e.field_78806_j = visible;
        field_178723_h.field_78806_j = visible;
        field_178724_i.field_78806_j = visible;
        field_178721_j.field_78806_j = visible;
        field_178722_k.field_78806_j = visible;
    }
}
