// Stand-in for Minecraft 1.12.2: ModelBox (eight corners and six textured faces)
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;

public class ModelBox {
    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;
    private final TexturedQuad[] field_78254_i;

    public ModelBox(ModelRenderer part, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        this(part, texU, texV, x, y, z, dx, dy, dz, delta, part.field_78809_i);
    }

    public ModelBox(ModelRenderer part, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
            float delta, boolean mirror) {
        field_78252_a = x;
        field_78250_b = y;
        field_78251_c = z;
        field_78248_d = x + dx;
        field_78249_e = y + dy;
        field_78246_f = z + dz;
        float x1 = x - delta, y1 = y - delta, z1 = z - delta;
        float x2 = x + dx + delta, y2 = y + dy + delta, z2 = z + dz + delta;
        if (mirror) {
            float t = x2;
            x2 = x1;
            x1 = t;
        }
        PositionTextureVertex[] c = {
            new PositionTextureVertex(x1, y1, z1, 0, 0), new PositionTextureVertex(x2, y1, z1, 0, 0),
            new PositionTextureVertex(x2, y2, z1, 0, 0), new PositionTextureVertex(x1, y2, z1, 0, 0),
            new PositionTextureVertex(x1, y1, z2, 0, 0), new PositionTextureVertex(x2, y1, z2, 0, 0),
            new PositionTextureVertex(x2, y2, z2, 0, 0), new PositionTextureVertex(x1, y2, z2, 0, 0) };
        float w = part.field_78801_a, h = part.field_78799_b;
        field_78254_i = new TexturedQuad[] {
            new TexturedQuad(new PositionTextureVertex[] { c[5], c[1], c[2], c[6] },
                    texU + dz + dx, texV + dz, texU + dz + dx + dz, texV + dz + dy, w, h),
            new TexturedQuad(new PositionTextureVertex[] { c[0], c[4], c[7], c[3] },
                    texU, texV + dz, texU + dz, texV + dz + dy, w, h),
            new TexturedQuad(new PositionTextureVertex[] { c[5], c[4], c[0], c[1] },
                    texU + dz, texV, texU + dz + dx, texV + dz, w, h),
            new TexturedQuad(new PositionTextureVertex[] { c[2], c[3], c[7], c[6] },
                    texU + dz + dx, texV + dz, texU + dz + dx + dx, texV, w, h),
            new TexturedQuad(new PositionTextureVertex[] { c[1], c[0], c[3], c[2] },
                    texU + dz, texV + dz, texU + dz + dx, texV + dz + dy, w, h),
            new TexturedQuad(new PositionTextureVertex[] { c[4], c[5], c[6], c[7] },
                    texU + dz + dx + dz, texV + dz, texU + dz + dx + dz + dx, texV + dz + dy, w, h) };
        if (mirror)
            for (TexturedQuad q : field_78254_i)
                q.func_78235_a();
    }

    public void func_178780_a(BufferBuilder buffer, float scale) {
        for (TexturedQuad q : field_78254_i)
            q.func_178765_a(buffer, scale);
    }
}
