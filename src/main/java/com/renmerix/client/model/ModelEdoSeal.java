package com.renmerix.client.model;

import com.renmerix.edo.SealGeometry;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The seal, drawn flat as a grid of quads laid out by {@link SealGeometry}. Its strokes fade in along the
 * seal's inscription order as the inscribed fraction grows.
 */
@SideOnly(Side.CLIENT)
public class ModelEdoSeal {
    /** Grid resolution along each side. */
    private static final int CELLS = 32;

    /** The written front's transition band as a fraction — the stroke soft-edge width. */
    private static final float EDGE = 0.18F;

    /** Draws the whole seal; {@code inscribed} 0→1 grows the written region, {@code alpha} fades it overall. */
    public void render(float inscribed, float alpha) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // Mode 7 is GL_QUADS, so every four vertices form one cell, wound u0v0, u0v1, u1v1, u1v0.
        buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        // 32 x 32 cells give 1024 quads, which is 4096 vertices per call.
        for (int iz = 0; iz < CELLS; iz++) {
            float v0 = iz / (float) CELLS;
            float v1 = (iz + 1) / (float) CELLS;
            for (int ix = 0; ix < CELLS; ix++) {
                float u0 = ix / (float) CELLS;
                float u1 = (ix + 1) / (float) CELLS;
                vertex(buffer, u0, v0, inscribed, alpha);
                vertex(buffer, u0, v1, inscribed, alpha);
                vertex(buffer, u1, v1, inscribed, alpha);
                vertex(buffer, u1, v0, inscribed, alpha);
            }
        }
        tessellator.func_78381_a();
    }

    private static void vertex(BufferBuilder buffer, float u, float v, float inscribed, float alpha) {
        // Alpha is set per vertex, so the soft edge is interpolated across each cell.
        float a = alpha * written(u, v, inscribed);
        buffer.func_181662_b(SealGeometry.localX(u, v), 0.0, SealGeometry.localZ(u, v)).func_187315_a(u, v).func_181666_a(1.0F, 1.0F, 1.0F, a).func_181675_d();
    }

    /** The written 0↔1 over this point's order rank: the front has passed once sweep exceeds its rank. */
    private static float written(float u, float v, float inscribed) {
        // A fully inscribed seal is opaque everywhere and skips the order lookup.
        if (inscribed >= 1.0F) return 1.0F;
        float order = SealGeometry.inscriptionOrder(u, v);
        // Scaled by (1 + EDGE) so the soft edge has passed every rank up to 1 when inscribed reaches 1.
        float front = inscribed * (1.0F + EDGE);
        // For example, inscribed 0.5 gives front 0.59, and a point of rank 0.5 gets 0.09 / 0.18 =
        // 0.5. A rank at or above front gets 0.
        return MathHelper.func_76131_a((front - order) / EDGE, 0.0F, 1.0F);
    }
}
