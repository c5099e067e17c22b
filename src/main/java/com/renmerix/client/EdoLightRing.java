package com.renmerix.client;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * An additive ring of light drawn on the ground: a flickering hoop with a
 * faint outer skirt, a curtain of light rising from it, and small motes
 * drifting upward inside it.
 */
@SideOnly(Side.CLIENT)
public final class EdoLightRing {

    /** Angular steps around the ring. */
    private static final int SEGMENTS = 48;
    /**
     * Each frame draws 384 hoop quads (8 x 48), 48 skirt quads, 240 curtain quads (48 x 5) and at
     * most 14 motes.
     */
    private static final int BANDS = 8;          // radial subdivisions
    private static final float WIDTH = 0.62f;     // hoop thickness as a fraction of the radius
    private static final int TIERS = 5;           // horizontal rings up the curtain
    private static final int MOTES = 14;     // number of rising motes

    private EdoLightRing() {}

    /**
     * @param radius   the radius of the ring, in blocks
     * @param height   how high the curtain reaches
     * @param age      animation time driving the flicker, drift and motes
     * @param strength overall brightness; nothing is drawn at or below 0.001
     */
    public static void render(float radius, float height, float age, float strength) {
        if (strength <= 0.001f) {
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();
        // Additive blending: overlapping light only brightens.
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
        // No depth writes, so the translucent layers never hide one another.
        GlStateManager.func_179132_a(false);

        // The finally block resets the state even if drawing throws. It sets fixed values rather
        // than whatever held before the call.
        try {
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();

            hoop(tessellator, buffer, radius, age, strength);
            curtain(tessellator, buffer, radius, height, age, strength);
            motes(tessellator, buffer, radius, age, strength);
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179084_k();
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179089_o();
            GlStateManager.func_179145_e();
            GlStateManager.func_179098_w();
            GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
            GlStateManager.func_179121_F();
        }
    }

    /** Ground hoop: a flickering flat band plus a faint outer skirt. */
    private static void hoop(Tessellator tessellator, BufferBuilder buffer, float radius, float age, float strength) {
        // For radius 2, outerHalf is 0.62, so the hoop runs from 1.38 to 2.62.
        float outerHalf = radius * WIDTH * 0.5f;
        float inner = radius - outerHalf;
        float outer = radius + outerHalf;

        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);

        for (int band = 0; band < BANDS; band++) {
            // Each band spans one eighth of the hoop's width.
            float r0 = inner + (outer - inner) * (band / (float) BANDS);
            float r1 = inner + (outer - inner) * ((band + 1) / (float) BANDS);
            float bright0 = bandProfile(band / (float) BANDS) * strength;
            float bright1 = bandProfile((band + 1) / (float) BANDS) * strength;

            for (int segment = 0; segment < SEGMENTS; segment++) {
                float angle0 = (float) (segment * Math.PI * 2.0 / SEGMENTS);
                float angle1 = (float) ((segment + 1) * Math.PI * 2.0 / SEGMENTS);
                // Flicker is taken per edge angle, so neighbouring segments share the brightness
                // of their common edge and no seams show.
                float wave0 = flicker(angle0, age);
                float wave1 = flicker(angle1, age);

                // At angle0 the inner edge gets bright0 and the outer edge bright1, both scaled by
                // wave0.
                band(buffer, r0, r1, angle0, angle1, bright0 * wave0, bright1 * wave0, bright0 * wave1, bright1 * wave1);
            }
        }

        tessellator.func_78381_a();

        // Skirt: a faint band outside the hoop, fading to nothing at its outer edge.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);

        for (int segment = 0; segment < SEGMENTS; segment++) {
            float angle0 = (float) (segment * Math.PI * 2.0 / SEGMENTS);
            float angle1 = (float) ((segment + 1) * Math.PI * 2.0 / SEGMENTS);
            float skirt = 0.14f * strength;

            // For radius 2, the skirt runs from 2.62 to 3.3 and fades from 0.14 x strength to 0.
            band(buffer, outer, radius * 1.65f, angle0, angle1, skirt, 0.0f, skirt, 0.0f);
        }

        tessellator.func_78381_a();
    }

    /** 0 at the band's edges, full across its middle — a rounded filament. */
    private static float bandProfile(float t) {
        // t = 0.5 gives 1.15, so the middle of the filament is slightly brighter than strength.
        float sine = MathHelper.func_76126_a((float) Math.PI * t);
        return sine * sine * 1.15f;
    }

    /** Travelling swell: the ring wavers instead of strobing. */
    private static float flicker(float angle, float age) {
        // The product of sine and cosine stays within -1..1, so the result lies between 0.64 and
        // 1.0.
        return 0.82f + 0.18f * MathHelper.func_76126_a(angle * 3.0f + age * 0.11f) * MathHelper.func_76134_b(angle * 5.0f - age * 0.07f);
    }

    private static void band(BufferBuilder buffer, float r0, float r1, float a0, float a1,
                             float inner0, float outer0, float inner1, float outer1) {
        float cos0 = MathHelper.func_76134_b(a0);
        float sin0 = MathHelper.func_76126_a(a0);
        float cos1 = MathHelper.func_76134_b(a1);
        float sin1 = MathHelper.func_76126_a(a1);

        vertex(buffer, cos0 * r0, sin0 * r0, inner0);
        vertex(buffer, cos1 * r0, sin1 * r0, inner1);
        vertex(buffer, cos1 * r1, sin1 * r1, outer1);
        vertex(buffer, cos0 * r1, sin0 * r1, outer0);
    }

    private static void vertex(BufferBuilder buffer, double x, double z, float bright) {
        // Near white; dimmer points shift slightly warm.
        buffer.func_181662_b(x, 0.02, z).func_181666_a(1.0f, 0.97f + 0.03f * bright, 0.9f + 0.1f * bright, bright).func_181675_d();
    }

    /**
     * The curtain: a wall of light rising from the ring, brightest at the
     * ground and fading to nothing at the top, widening slightly as it rises.
     * Each segment is split into five horizontal tiers so the fade is smooth.
     */
    private static void curtain(Tessellator tessellator, BufferBuilder buffer, float radius, float height, float age, float strength) {
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);

        for (int segment = 0; segment < SEGMENTS; segment++) {
            float angle0 = (float) (segment * Math.PI * 2.0 / SEGMENTS);
            float angle1 = (float) ((segment + 1) * Math.PI * 2.0 / SEGMENTS);
            // Top brightness ranges from 0.34 to 1.0, so no segment of the wall goes fully dark.
            float top0 = 0.34f + 0.66f * curtainTexture(angle0, age);
            float top1 = 0.34f + 0.66f * curtainTexture(angle1, age);

            for (int tier = 0; tier < TIERS; tier++) {
                float t0 = tier / (float) TIERS;
                float t1 = (tier + 1) / (float) TIERS;

                float y0 = height * t0;
                float y1 = height * t1;
                // At the top, the curtain stands at 1.16 times the radius.
                float rim0 = radius * (1.0f + 0.16f * t0);
                float rim1 = radius * (1.0f + 0.16f * t1);

                // In these names, the first digit is the angle edge and the second is the tier
                // edge.
                float b00 = fade(t0) * strength * top0;
                float b01 = fade(t1) * strength * top0;
                float b10 = fade(t0) * strength * top1;
                float b11 = fade(t1) * strength * top1;

                // One quad per tier; neighbouring tiers share their edges.
                curtainVertex(buffer, angle0, rim0, y0, b00);
                curtainVertex(buffer, angle1, rim0, y0, b10);
                curtainVertex(buffer, angle1, rim1, y1, b11);
                curtainVertex(buffer, angle0, rim1, y1, b01);
            }
        }

        tessellator.func_78381_a();
    }

    /** 0.3 at the floor, falling cubically to 0 at the top. */
    private static float fade(float t) {
        // fade(0.5) = 0.3 x 0.125 = 0.0375, so most of the light sits near the floor.
        float rest = 1.0f - t;
        return 0.3f * rest * rest * rest;
    }

    /** Slowly drifting brightness variation around the wall, clamped to 0..1. */
    private static float curtainTexture(float angle, float age) {
        float waveOne = MathHelper.func_76126_a(angle * 2.0f - age * 0.03f);
        float waveTwo = MathHelper.func_76126_a(angle * 5.0f + age * 0.019f);
        float waveThree = MathHelper.func_76126_a(angle * 9.0f - age * 0.011f);
        // The weights sum to 0.62, so the raw value spans -0.12..1.12 before the clamp.
        return MathHelper.func_76131_a(0.5f + 0.30f * waveOne + 0.20f * waveTwo + 0.12f * waveThree, 0.0f, 1.0f);
    }

    private static void curtainVertex(BufferBuilder buffer, float angle, float radius, float y, float bright) {
        // Cool white, a little warmer where brighter.
        buffer.func_181662_b(MathHelper.func_76134_b(angle) * radius, y, MathHelper.func_76126_a(angle) * radius)
                .func_181666_a(0.90f + 0.10f * bright, 0.94f, 1.0f, bright).func_181675_d();
    }

    /**
     * Small spinning quads rising from the ground inside the ring, each
     * fading in and out over its rise.
     */
    private static void motes(Tessellator tessellator, BufferBuilder buffer, float radius, float age, float strength) {
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);

        for (int i = 0; i < MOTES; i++) {
            // The salt depends only on the index, so each mote keeps its place and size from frame
            // to frame. For i = 1 the salt is 1531: phase 0.31, angle 2.75, drift 47 (r = 0.5384 x
            // radius) and half size 0.077.
            int salt = i * 1531;
            // One rise takes about 43.5 units of age (1 / 0.023).
            float progress = ((age * 0.023f) + (salt % 100) / 100.0f) % 1.0f;
            // The angle ranges over 0..6.27 radians, just short of a full turn.
            float angle = (float) (salt % 628 / 100.0);
            float drift = (salt >> 5) % 100;

            float r = radius * (0.2f + 0.72f * drift / 100.0f);
            double x = MathHelper.func_76134_b(angle) * r;
            double z = MathHelper.func_76126_a(angle) * r;
            // A mote rises from 0.05 to 1.4 above the ground.
            float y = 0.05f + progress * 1.35f;

            // Brightness is 0 at the start and end of each rise and peaks at 0.5 x strength
            // halfway.
            float bright = strength * 0.5f * MathHelper.func_76126_a((float) Math.PI * progress);
            if (bright <= 0.004f) {
                continue;
            }

            float half = 0.035f + ((salt >> 3) % 4) * 0.014f;
            float spin = angle + progress * 4.0f;
            float c = MathHelper.func_76134_b(spin) * half;
            float s = MathHelper.func_76126_a(spin) * half;

            // The y and z offsets are always equal, so each quad lies in a plane tilted between
            // the vertical and the z axis and spins within it.
            buffer.func_181662_b(x - c, y - s, z - s).func_181666_a(1.0f, 0.95f, 0.86f, bright).func_181675_d();
            buffer.func_181662_b(x - s, y + c, z + c).func_181666_a(1.0f, 0.95f, 0.86f, bright).func_181675_d();
            buffer.func_181662_b(x + c, y + s, z + s).func_181666_a(1.0f, 0.95f, 0.86f, bright).func_181675_d();
            buffer.func_181662_b(x + s, y - c, z - c).func_181666_a(1.0f, 0.95f, 0.86f, bright).func_181675_d();
        }

        tessellator.func_78381_a();
    }
}
