/*
 * Draws a detonation as two nested translucent spheres, a white-hot core inside a fainter orange
 * shell. Their radius and alpha depend on the phase: phase 0 is a charge driven by the entity's
 * age, and any other phase is a blast driven by clientBlastTicks. Rendering computes radius and
 * alpha, sets up blending without depth writes, draws both spheres through drawSphere, then undoes
 * that state.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityC0Detonation;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderC0Detonation extends Render<EntityC0Detonation> {
    public RenderC0Detonation(RenderManager renderManager) {
        super(renderManager);
        // No ground shadow is drawn under the effect.
        this.field_76989_e = 0.0f;
    }

    @Override
    public void func_76986_a(EntityC0Detonation entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float time = entity.field_70173_aa + partialTicks;
        float radius;
        float alpha;
        if (entity.getPhase() == 0) {
            // Charge: grows and pulses over the first 80 ticks of the fuse.
            float t = Math.min(time / 80.0f, 1.0f);
            // At 40 ticks t is 0.5, giving radius 2.3 with a pulse of up to ±0.075 and alpha
            // 0.475. From tick 80 on t stays 1, giving radius 4.0 ±0.15 and alpha 0.7.
            radius = 0.6f + t * 3.4f + MathHelper.func_76126_a(time * 0.6f) * 0.15f * t;
            alpha = 0.25f + t * 0.45f;
        } else {
            // Blast: expands to a 130-block radius over 60 ticks and fades
            // out over the second half.
            float t = (entity.clientBlastTicks + partialTicks) / 60.0f;
            // t is not capped. At 30 blast ticks t is 0.5, giving radius 67 and alpha 0.9; at t
            // 0.775 alpha is 0.45; at t 1 alpha reaches 0 and the early return below skips
            // drawing.
            radius = 2.0f + t * 130.0f;
            alpha = t < 0.55f ? 0.9f : Math.max(0.9f * (1.0f - (t - 0.55f) / 0.45f), 0.0f);
        }
        if (alpha <= 0.01f) {
            return;
        }
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        // Colour blends by source alpha, while the framebuffer's alpha channel simply takes the
        // source alpha.
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179129_p(); // both faces of the sphere are drawn
        GlStateManager.func_179132_a(false); // translucent shells must not write depth
        drawSphere(radius * 0.82f, 1.0f, 1.0f, 0.95f, alpha); // core: white-hot
        drawSphere(radius, 1.0f, 0.55f, 0.15f, alpha * 0.45f); // shell: orange, fainter
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179145_e();
        GlStateManager.func_179098_w();
        // Leaves the global colour opaque white for whatever is drawn next.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179121_F();
    }

    private static void drawSphere(float r, float red, float green, float blue, float alpha) {
        Tessellator tes = Tessellator.func_178181_a();
        BufferBuilder buf = tes.func_178180_c();
        int stacks = 12;
        int slices = 20;
        for (int i = 0; i < stacks; i++) {
            // Each stack is a band between latitudes phi0 and phi1, covering -90 to +90 degrees in
            // 12 bands of 15 degrees.
            float phi0 = (float) Math.PI * ((float) i / stacks - 0.5f);
            float phi1 = (float) Math.PI * ((float) (i + 1) / stacks - 0.5f);
            // Each band is its own triangle strip (GL mode 5) with a position and a colour per
            // vertex, and is drawn as soon as it is built.
            buf.func_181668_a(5, DefaultVertexFormats.field_181706_f);
            // j runs up to slices inclusive, so the last column repeats theta at 2π and closes the
            // band: 21 columns of 2 vertices, 42 per strip.
            for (int j = 0; j <= slices; j++) {
                float theta = (float) (2.0f * Math.PI) * j / slices;
                for (float phi : new float[]{phi0, phi1}) {
                    float px = MathHelper.func_76134_b(phi) * MathHelper.func_76134_b(theta) * r;
                    float py = MathHelper.func_76126_a(phi) * r;
                    float pz = MathHelper.func_76134_b(phi) * MathHelper.func_76126_a(theta) * r;
                    buf.func_181662_b(px, py, pz).func_181666_a(red, green, blue, alpha).func_181675_d();
                }
            }
            tes.func_78381_a();
        }
    }

    // The spheres are untextured.
    @Override
    protected ResourceLocation func_110775_a(EntityC0Detonation entity) {
        return null;
    }

    /* The effect reaches far past the entity's bounding box, so it is never culled. */
    @Override
    public boolean func_177071_a(EntityC0Detonation entity, ICamera camera, double camX, double camY, double camZ) {
        return true;
    }
}
