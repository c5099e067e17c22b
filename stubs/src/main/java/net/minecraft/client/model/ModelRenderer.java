// Stand-in for Minecraft 1.12.2: ModelRenderer (a model part: boxes, children, pose; render walks them)
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer {
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public List<ModelRenderer> field_78805_m;
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;

    public ModelRenderer(ModelBase model) {
        model.field_78092_r.add(this);
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(ModelBase model, int texU, int texV) {
        this(model);
        func_78784_a(texU, texV);
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null)
            field_78805_m = new ArrayList<ModelRenderer>();
        field_78805_m.add(child);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        this.field_78803_o = u;
        this.field_78813_p = v;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz) {
        field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, 0.0F));
        return this;
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, delta));
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /**
     * Unlike Minecraft, render applies no rotation angles or offsets and builds no display list;
     * it only translates to the rotation point, so posed parts come out unrotated.
     */
    public void func_78785_a(float scale) {
        if (field_78807_k || !field_78806_j)
            return;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        for (ModelBox box : field_78804_l)
            box.func_178780_a(Tessellator.func_178181_a().func_178180_c(), scale);
        if (field_78805_m != null)
            for (ModelRenderer child : field_78805_m)
                child.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    /**
     * Only the translation to the rotation point; Minecraft also rotates here when any angle is
     * nonzero.
     */
    public void func_78794_c(float scale) {
        if (!field_78807_k && field_78806_j)
            GlStateManager.func_179109_b(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
    }

    public ModelRenderer func_78787_b(int width, int height) {
        this.field_78801_a = width;
        this.field_78799_b = height;
        return this;
    }
}
