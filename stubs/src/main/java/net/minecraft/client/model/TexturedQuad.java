// Stand-in for Minecraft 1.12.2: TexturedQuad (one face of a box; rendering feeds the dropped buffer)
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class TexturedQuad {
    public PositionTextureVertex[] field_78239_a;

    public TexturedQuad(PositionTextureVertex[] v, int u1, int v1, int u2, int v2, float texW, float texH) {
        v[0] = v[0].func_78240_a(u2 / texW, v1 / texH);
        v[1] = v[1].func_78240_a(u1 / texW, v1 / texH);
        v[2] = v[2].func_78240_a(u1 / texW, v2 / texH);
        v[3] = v[3].func_78240_a(u2 / texW, v2 / texH);
        this.field_78239_a = v;
    }

    public void func_78235_a() {
        PositionTextureVertex[] flipped = new PositionTextureVertex[field_78239_a.length];
        for (int i = 0; i < flipped.length; i++)
            flipped[i] = field_78239_a[flipped.length - 1 - i];
        field_78239_a = flipped;
    }

    /**
     * Writes no normal per vertex, unlike Minecraft, which computes the face normal from the
     * corners and adds it to each vertex.
     */
    public void func_178765_a(BufferBuilder buffer, float scale) {
        buffer.func_181668_a(7, DefaultVertexFormats.field_181710_j);
        for (PositionTextureVertex v : field_78239_a)
            buffer.func_181662_b(v.field_78243_a.field_72450_a * scale, v.field_78243_a.field_72448_b * scale,
                    v.field_78243_a.field_72449_c * scale).func_187315_a(v.field_78241_b, v.field_78242_c).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }
}
