package com.renmerix.client;

import com.renmerix.edo.EdoWrapState;

import java.nio.DoubleBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Wraps living entities in flesh as the {@link EdoWrapState} coverage grows:
 *  - While only partly covered, the model is clipped at the cut line; biped
 *    parts are diced against the front one by one.
 *  - A lip and tongues are drawn around the cut line, crust plates over the
 *    covered body, and flakes tumbling off it.
 *  Drawn fullbright and blended, inside an EyeDepth push.
 */
@SideOnly(Side.CLIENT)
public class EdoWrapLayer implements LayerRenderer<EntityLivingBase> {

    private static final ResourceLocation WRAP = new ResourceLocation("renmerix", "textures/entity/edo_wrap.png");
    /** Model-space Y the wrap's height is measured from (the feet). */
    private static final double ORIGIN_ABOVE_FEET = 1.501;

    /** Flesh fragments falling off the shell. */
    private static final int FLAKES = 64;
    private static final float FLAKE_LIFE = 34f;
    /** Lip ring segments + the lip's height (world units). */
    private static final int LIP = 20;
    private static final float LIP_HEIGHT = 0.13f;
    /** Tongues around the cut line. */
    private static final int TONGUES = 26;
    /** Max tongue reach beyond the rim (world units). */
    private static final float TONGUE_REACH = 0.26f;
    /** Overlapping plates covering the wrapped body. */
    private static final int CRUST_PLATES = 140;
    /** Coverage band over which a fresh plate settles in. */
    private static final float PLATE_SETTLE = 0.07f;
    /** Coverage band above the front over which plates fall away while retracting. */
    private static final float PLATE_SHED = 0.16f;

    /**
     * Shared by all instances and reused every frame. It is cleared, filled and flipped before
     * each glClipPlane call, so it carries nothing between calls.
     */
    private static final DoubleBuffer PLANE = BufferUtils.createDoubleBuffer(4);

    private final RenderLivingBase<?> renderer;

    private EdoWrapLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    /** Bolt the wrap onto every player model + every living renderer. */
    @SuppressWarnings("unchecked")
    public static void install() {
        // Every call adds another layer to each renderer, so running this twice draws the wrap
        // twice.
        net.minecraft.client.renderer.entity.RenderManager rm =
                Minecraft.func_71410_x().func_175598_ae();
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            rp.func_177094_a(new EdoWrapLayer((RenderLivingBase<?>) rp));
        }
        // Each renderer once, even if it serves several entity classes.
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : rm.field_78729_o.entrySet()) {
            Render<?> render = entry.getValue();
            // Identity, not equals, decides what counts as the same renderer here. Renderers from
            // the skin map are not tracked in this set.
            if (render instanceof RenderLivingBase && done.add(render)) {
                ((RenderLivingBase<?>) render).func_177094_a(new EdoWrapLayer((RenderLivingBase<?>) render));
            }
        }
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The early returns up to here come before any GL state is touched, so they need no
        // cleanup.
        if (HudWatch.flatHud()) return;
        float progress = EdoWrapState.progress(entity.func_145782_y());
        // A negative progress means the entity has no wrap state.
        if (progress < 0f) return;
        ModelBase model = renderer.func_177087_b();
        if (model == null) return;

        Minecraft mc = Minecraft.func_71410_x();
        mc.func_110434_K().func_110577_a(WRAP);
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Saved so the fullbright lightmap set below can be undone at both exits.
        float wasX = OpenGlHelper.lastBrightnessX;
        float wasY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);

        // Every exit after this push must call EyeDepth.drop(); the early return below and the
        // normal path both do.
        EyeDepth.push(10f);
        model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        // How much of the body the wrap covers, 0..1.
        float cover = EdoWrapState.coverage(progress);
        // Direction of the wrap's motion; flips the lip, tongues and flakes.
        boolean rising = EdoWrapState.rising(progress);
        // Unwinds in reverse order: the depth push, then the lightmap, then the blend.
        if (cover <= 0f) {
            EyeDepth.drop();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, wasX, wasY);
            GlStateManager.func_179084_k();
            return;
        }
        // Example: a 1.8-tall entity gives full 1.89, and at cover 0.5 reached is 0.945.
        double full = entity.field_70131_O * 1.05;
        double reached = full * cover; // how far up the body the meat currently is

        boolean clipping = cover < 1f;
        if (clipping) {
            // Only partly covered: clip away everything above the cut line.
            double lvl = ORIGIN_ABOVE_FEET - reached;
            PLANE.clear();
            PLANE.put(0.0).put(1.0).put(0.0).put(-lvl); // keep y >= lvl
            PLANE.flip();
            // OpenGL takes the plane in the current modelview, so it is set here in model space,
            // before any per-part transform.
            GL11.glClipPlane(GL11.GL_CLIP_PLANE0, PLANE);
            GL11.glEnable(GL11.GL_CLIP_PLANE0);
        }
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        ModelBiped biped = (model instanceof ModelBiped) ? (ModelBiped) model : null;
        // Biped parts are diced against the front one by one; the rest of the
        // model then renders normally with those parts hidden.
        boolean diced = clipping && biped != null;
        if (diced) {
            CrustFront.capture(ORIGIN_ABOVE_FEET - reached);
            // Pose the parts before dicing them.
            model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            ModelRenderer[] six = sixOf(biped);
            CrustFront.collect(!rising, 0.55f);
            try {
                for (ModelRenderer mr : six) {
                    // sixOf may hold null parts; they are skipped here and in the hide and restore
                    // loops.
                    if (mr == null) continue;
                    // Head and headwear share the head's transform.
                    boolean head = (mr == biped.field_78116_c || mr == biped.field_178720_f);
                    // Move into the part's model space for dicing.
                    GlStateManager.func_179094_E();
                    PartGuard.applyModelSpace(model, entity, head, scale);
                    EdoShatterLayer.diceAgainstFront(mr, scale, WRAP);
                    GlStateManager.func_179121_F();
                }
            } finally {
                // Runs even if dicing throws, so CrustFront state does not carry over to the next
                // entity.
                CrustFront.clear();
            }
            fallingPlates(ageInTicks);
            CrustFront.collect(false, 0f);
            // Texture and white tint are set again for the main model pass.
            mc.func_110434_K().func_110577_a(WRAP);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            // Hide the diced parts while the rest of the model renders.
            boolean[] was = new boolean[six.length];
            for (int i = 0; i < six.length; i++) {
                if (six[i] != null) {
                    was[i] = six[i].field_78806_j;
                    six[i].field_78806_j = false;
                }
            }
            // The finally puts visibility back even if render throws, so other layers still see
            // the parts.
            try {
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            } finally {
                for (int i = 0; i < six.length; i++) {
                    if (six[i] != null) {
                        six[i].field_78806_j = was[i];
                    }
                }
            }
        } else {
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // Disabled before the lip and tongues, because while rising they extend above the cut and
        // would be clipped away.
        if (clipping) GL11.glDisable(GL11.GL_CLIP_PLANE0);
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        // The lip, tongues and plates are all drawn after the depth push is dropped.
        EyeDepth.drop();
        if (clipping) {
            lip(entity, ageInTicks, reached, rising);
            tongues(entity, ageInTicks, reached, rising);
        }
        // Plates and flakes draw at any cover above zero, including full cover.
        crustPlates(entity, ageInTicks, full, cover, rising);
        shedPlates(entity, ageInTicks, reached, full, cover, rising);

        // Same restore as the early exit.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, wasX, wasY);
        GlStateManager.func_179084_k();
    }

    /** How far a collected flake falls over its life. */
    private static final float SHED_REACH = 0.55f;

    /** Draws the flakes CrustFront collected, falling and fading out. */
    private void fallingPlates(float ageInTicks) {
        int n = CrustFront.shedCount();
        if (n <= 0) return;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(WRAP);
        // The matrix and cull state changed here are restored after the draw.
        GlStateManager.func_179094_E();
        GlStateManager.func_179096_D();
        GlStateManager.func_179129_p();
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder bb = tess.func_178180_c();
        // Mode 7 is GL_QUADS: four position, texture and colour vertices per flake, matching the
        // calls below.
        bb.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        for (int i = 0; i < n; i++) {
            // Index 3 is the flake's age t, from 0 to 1; indices 0 to 2 are its position.
            float t = CrustFront.shedAt(i, 3);
            float bx = CrustFront.shedAt(i, 0);
            float by = CrustFront.shedAt(i, 1);
            float bz = CrustFront.shedAt(i, 2);
            // Seed derived from the flake's position.
            int h = ((int) (bx * 733f)) * 92837111 ^ ((int) (by * 733f)) * 689287499
                    ^ ((int) (bz * 733f)) * 283923481;
            h ^= (h >> 15);
            // Quadratic fall: at t 0.5 the flake has dropped 0.1375, and at t 1 the full 0.55.
            float grav = t * t * SHED_REACH;
            float spin = ((h % 628) / 100f) + t * 3.0f + ageInTicks * 0.04f;
            // Size runs from 0.028 to 0.064.
            float size = 0.028f + (Math.abs(h >> 3) % 7) * 0.006f;
            float cs = MathHelper.func_76134_b(spin) * size;
            float sn = MathHelper.func_76126_a(spin) * size;
            float a = 1f - t;
            // The patch starts at 47/64 at most, so adding the 5/64 size stays inside the texture.
            float u0 = (Math.abs(h >> 9) % 48) / 64f;
            float v0 = (Math.abs(h >> 15) % 48) / 64f;
            float uA = 5f / 64f;
            // h % 17 spans -16 to 16, so the sideways nudge is -0.048 to 0.016.
            float x = bx + ((h % 17) - 8) * 0.002f;
            float y = by - grav;
            bb.func_181662_b(x - cs, y - sn, bz).func_187315_a(u0, v0).func_181666_a(1f, 1f, 1f, a).func_181675_d();
            bb.func_181662_b(x + sn, y - cs, bz).func_187315_a(u0, v0 + uA).func_181666_a(1f, 1f, 1f, a).func_181675_d();
            bb.func_181662_b(x + cs, y + sn, bz).func_187315_a(u0 + uA, v0 + uA).func_181666_a(1f, 1f, 1f, a).func_181675_d();
            bb.func_181662_b(x - sn, y + cs, bz).func_187315_a(u0 + uA, v0).func_181666_a(1f, 1f, 1f, a).func_181675_d();
        }
        tess.func_78381_a();
        // Culling is left off, as the living renderer expects.
        GlStateManager.func_179121_F();
    }

    /** The biped's head, headwear, body, arms and legs. */
    private static ModelRenderer[] sixOf(ModelBiped m) {
        return new ModelRenderer[]{
                m.field_78116_c, m.field_178720_f, m.field_78115_e,
                m.field_178723_h, m.field_178724_i, m.field_178721_j, m.field_178722_k};
    }

    /** The rolled bead of flesh along the cut line. */
    private void lip(EntityLivingBase entity, float ageInTicks, double reached, boolean rising) {
        double r = entity.field_70130_N * 0.5 + 0.035; // just proud of the flesh
        double y = ORIGIN_ABOVE_FEET - reached;
        // Rising turns the bead up, toward smaller model Y.
        float flip = rising ? -1f : 1f;
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder bb = tess.func_178180_c();
        bb.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        for (int i = 0; i < LIP; i++) {
            // Segment i ends at the angle where segment i+1 starts, so the 20 segments of 18
            // degrees close the ring.
            float a0 = (float) (i * 2.0 * Math.PI / LIP);
            float a1 = (float) ((i + 1) * 2.0 * Math.PI / LIP);
            // Swollen radial bead: wobbles in and out around the rim.
            float sw0 = 0.55f + 0.45f * MathHelper.func_76126_a(a0 * 3f + ageInTicks * 0.21f);
            float sw1 = 0.55f + 0.45f * MathHelper.func_76126_a(a1 * 3f + ageInTicks * 0.21f);
            // sw runs from 0.1 to 1.0, so the bead stands 0.0055 to 0.055 proud of r, with three
            // bulges around the ring.
            double r0 = r + 0.055 * sw0;
            double r1 = r + 0.055 * sw1;
            double ct0 = Math.cos(a0), st0 = Math.sin(a0);
            double ct1 = Math.cos(a1), st1 = Math.sin(a1);
            // Each quad samples its own little patch of the texture.
            float u = ((i * 7) % 40) / 64f;
            float v = ((i * 13) % 40) / 64f;
            float uA = 8f / 64f;
            rim(bb, ct0 * r0, st0 * r0, ct1 * r1, st1 * r1, y, y + LIP_HEIGHT * flip, u, v, uA);
        }
        tess.func_78381_a();
    }

    /** One bead quad: fully lit at the edge, darker at the back. */
    private static void rim(BufferBuilder bb, double ia0, double ib0, double ia1, double ib1,
                            double y, double yCap, float us, float vs, float a) {
        bb.func_181662_b(ia0, y, ib0).func_187315_a(us, vs).func_181666_a(1f, 1f, 1f, 1f).func_181675_d();
        bb.func_181662_b(ia1, y, ib1).func_187315_a(us + a, vs).func_181666_a(1f, 1f, 1f, 1f).func_181675_d();
        // The cap edge is pulled in to 94% of the radius and tinted darker, so the bead reads as
        // rolled.
        bb.func_181662_b(ia1 * 0.94, yCap, ib1 * 0.94).func_187315_a(us + a, vs + a).func_181666_a(0.52f, 0.50f, 0.47f, 1f).func_181675_d();
        bb.func_181662_b(ia0 * 0.94, yCap, ib0 * 0.94).func_187315_a(us, vs + a).func_181666_a(0.52f, 0.50f, 0.47f, 1f).func_181675_d();
    }

    /** Flesh tongues flicking out of the rim at the cut line; each tongue's
     *  reach follows two out-of-phase waves. */
    private void tongues(EntityLivingBase entity, float ageInTicks, double reached, boolean rising) {
        double r = entity.field_70130_N * 0.5 + 0.012; // just proud of where the meat is
        double y = ORIGIN_ABOVE_FEET - reached;
        float flip = rising ? -1f : 1f;
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder bb = tess.func_178180_c();
        bb.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        for (int i = 0; i < TONGUES; i++) {
            float aRoot = (float) (i * 2.0 * Math.PI / TONGUES);
            // Each tongue spans 86% of its 1/26 slot, leaving a gap before the next tongue.
            float aTip = (float) ((i + 0.86) * 2.0 * Math.PI / TONGUES);
            float base = 0.5f + 0.5f * MathHelper.func_76126_a(aRoot * 2.7f + ageInTicks * 0.13f);
            float rag = 0.5f + 0.5f * MathHelper.func_76126_a(aRoot * 6.1f - ageInTicks * 0.29f);
            // With base and rag each between 0 and 1, grow runs from about 0.0176 up to
            // TONGUE_REACH.
            float grow = TONGUE_REACH * (0.15f + 0.85f * base * base)
                    * (0.45f + 0.55f * rag);
            if (grow < 0.012f) continue;
            double c0 = Math.cos(aRoot), s0 = Math.sin(aRoot);
            double c1 = Math.cos(aTip), s1 = Math.sin(aTip);
            float u = ((i * 11) % 40) / 64f;
            float v = ((i * 17) % 40) / 64f;
            float uA = 8f / 64f;
            double h = y + grow * flip;
            bb.func_181662_b(c0 * r, y, s0 * r).func_187315_a(u, v).func_181666_a(1f, 1f, 1f, 1f).func_181675_d();
            bb.func_181662_b(c1 * r, y, s1 * r).func_187315_a(u + uA, v).func_181666_a(1f, 1f, 1f, 1f).func_181675_d();
            // Tips are tinted and half-transparent, at alpha 0.55.
            bb.func_181662_b(c1 * r, h, s1 * r).func_187315_a(u + uA, v + uA).func_181666_a(0.86f, 0.84f, 0.80f, 0.55f).func_181675_d();
            bb.func_181662_b(c0 * r, h, s0 * r).func_187315_a(u, v + uA).func_181666_a(0.86f, 0.84f, 0.80f, 0.55f).func_181675_d();
        }
        tess.func_78381_a();
    }

    /** Overlapping crust plates over the covered body. Plates below the front
     *  settle in as it passes them; while retracting, plates just above the
     *  front lift off, tumble and fall. Placement is a fixed per-slot hash. */
    private void crustPlates(EntityLivingBase entity, float ageInTicks, double full, float cover, boolean rising) {
        double r = entity.field_70130_N * 0.5; // right at the flesh
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder bb = tess.func_178180_c();
        bb.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        for (int i = 0; i < CRUST_PLATES; i++) {
            // int overflow wraps, so h0 and its shifts can be negative, and each % below can
            // return negative values.
            int h0 = i * 1103515245 + 12345;
            // creep order: low before high, staggered across the ring
            int ring = i / 8;          // 0..17 creep order
            // 140 / 8 is 17 by integer division. Ring 0 with no jitter sits at h = 0.5 / 17, about
            // 0.029.
            int rings = 140 / 8;       // rings the body height is split into
            float h = (ring + 0.5f + ((h0 >> 7) % 100) / 400f) / rings; // 0 feet .. 1 crown
            // Eight bearings per ring, odd rings offset by half a step.
            float az = ((i % 8) + (ring % 2) * 0.5f + ((h0 >> 11) % 100) / 300f)
                    * (float) Math.PI / 4f;
            // Moves the plate's appearance threshold by up to 0.025 of coverage either way.
            float hAt = h + ((h0 >> 3) % 100 / 100f - 0.5f) * 0.05f;
            float alpha;
            double out;
            double drop = 0;
            float spin = 0;
            float tilt;
            if (cover >= hAt) {
                // Ghost in, then settle against the flesh.
                float aged = Math.min(1f, (cover - hAt) / PLATE_SETTLE);
                alpha = 0.35f + aged * 0.65f;
                out = 0.075 * (1.0 - aged) + 0.028;
                tilt = (1f - aged) * 0.5f;
            } else if (!rising && hAt - cover < PLATE_SHED) {
                // Retracting: the plate kicks off the body and tumbles down.
                float t = (hAt - cover) / PLATE_SHED;
                alpha = 1f - t * t;
                out = 0.028 + t * 0.34;
                tilt = t;
                drop = t * t * 1.1;
                spin = t * 2.4f;
            } else {
                continue;
            }
            // Only the shedding branch gets this faint, near the top of the PLATE_SHED band.
            if (alpha <= 0.02f) continue;
            double ct = Math.cos(az), st = Math.sin(az);
            // radial slope: plates near the top lie closer in
            double slope = h < 0.78f ? 1.0 : 1.0 - 0.20 * ((h - 0.78f) / 0.22f);
            double rr = r * slope + out;
            // drop adds to model Y, which points down, so a shedding plate falls.
            double y = ORIGIN_ABOVE_FEET - full * h + drop;
            // The pick can be negative, giving a half-width of 0.018 to 0.122; the half-height
            // below runs from 0.014 to 0.110.
            float wt0 = 0.070f + ((h0 >> 5) % 5) * 0.013f; // half-width (tangential)
            float ht0 = 0.062f + ((h0 >> 9) % 5) * 0.012f; // half-height (vertical)
            // tangent across the surface
            double tx = -st * wt0, tz = ct * wt0;
            double lift = tilt * 0.1;
            // a tumbling plate turns its tangent with its spin
            double ux = Math.cos(az + spin) * wt0, uz = Math.sin(az + spin) * wt0;
            // spin is nonzero only while shedding, so settled plates keep the surface tangent.
            if (spin > 0f) {
                tx = -uz;
                tz = ux;
            }
            float u0 = (h0 >> 13) % 44 / 64f;
            float v0 = (h0 >> 17) % 44 / 64f;
            float uA = 7f / 64f;
            // Shade by bearing so the plates read as 3D.
            float shade = 0.62f + 0.38f * (float) Math.abs(Math.cos(az * 1.7f));
            // The y + ht0 edge is tinted darker, and the y - ht0 edge is pushed out by lift, so an
            // unsettled plate tilts off the body.
            bb.func_181662_b(ct * rr - tx, y + ht0, st * rr - tz).func_187315_a(u0, v0 + uA).func_181666_a(shade * 0.70f, shade * 0.68f, shade * 0.64f, alpha).func_181675_d();
            bb.func_181662_b(ct * rr + tx, y + ht0, st * rr + tz).func_187315_a(u0 + uA, v0 + uA).func_181666_a(shade * 0.70f, shade * 0.68f, shade * 0.64f, alpha).func_181675_d();
            bb.func_181662_b(ct * (rr + lift) + tx, y - ht0, st * (rr + lift) + tz).func_187315_a(u0 + uA, v0).func_181666_a(shade, shade, shade * 0.97f, alpha).func_181675_d();
            bb.func_181662_b(ct * (rr + lift) - tx, y - ht0, st * (rr + lift) - tz).func_187315_a(u0, v0).func_181666_a(shade, shade, shade * 0.97f, alpha).func_181675_d();
        }
        tess.func_78381_a();
    }

    /** Flakes tumbling off the wrap, each slot cycling on a fixed schedule
     *  (no PRNG, no per-frame jitter). */
    private void shedPlates(
            EntityLivingBase entity, float ageInTicks, double reached, double full, float cover, boolean rising) {
        double rr = entity.field_70130_N * 0.5 + 0.05; // just off the surface
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder bb = tess.func_178180_c();
        bb.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        for (int i = 0; i < FLAKES; i++) {
            // Each slot cycles every 34 / 0.55, about 62 ticks; the 7.31 offset per slot staggers
            // them.
            float age = ageInTicks * 0.55f + i * 7.31f;
            float t = (age % FLAKE_LIFE) / FLAKE_LIFE; // 0 fresh .. 1 gone
            // h is between 0 and 61551 here, so every % below is non-negative.
            int h = i * 977;
            float az = (h % 628) / 100f;
            float drift = az + t * (2.2f + (h % 7) * 0.3f);
            // Fully covered: flakes come off near the feet; otherwise around the cut line.
            double band = cover >= 1f
                    ? full * ((h >> 3) % 100 / 100.0) * 0.15
                    : reached + ((h >> 3) % 100 / 100.0 - 0.5) * 0.3;
            // band is 0 to 0.1485 of full at full cover, otherwise reached plus or minus 0.15.
            // gravity adds to model Y, so over a life a flake falls 0.9 while rising and 1.5 while
            // retracting.
            double gravity = t * t * (rising ? 0.9 : 1.5);
            // Flakes drift outward over their life.
            double rr2 = rr + t * 0.28;
            double px = Math.cos(az) * rr2;
            double pz = Math.sin(az) * rr2;
            double py = ORIGIN_ABOVE_FEET - band + gravity;
            // At full cover flakes are faint, 0.18 alpha at most.
            float a = (1f - t) * (cover >= 1f ? 0.18f : 0.95f);
            if (a <= 0.01f) continue;
            float u0 = (h >> 5) % 48 / 64f;
            float v0 = (h >> 11) % 48 / 64f;
            float uA = 6f / 64f;
            // Size runs from 0.035 to 0.123, and is 35% larger while retracting.
            float sz = (0.035f + (h >> 2) % 9 * 0.011f) * (rising ? 1f : 1.35f);
            float s1 = MathHelper.func_76134_b(drift) * sz;
            float s2 = MathHelper.func_76126_a(drift) * sz;
            if (rising) {
                // Start a little higher and settle down over the flake's life.
                double shrink = 1.0 - t;
                py -= shrink * 0.16;
            }
            plate(bb, px, py, pz, s1, s2, u0, v0, uA, a);
        }
        tess.func_78381_a();
    }

    /** One small tumbling quad. */
    private static void plate(BufferBuilder bb, double px, double py, double pz,
                              float s1, float s2, float u0, float v0, float uA, float a) {
        // The corners move on x, y and z together, so the quad tilts out of the axis planes and
        // turns as drift changes s1 and s2.
        bb.func_181662_b(px - s1, py - s2, pz - s2).func_187315_a(u0, v0).func_181666_a(1f, 1f, 1f, a).func_181675_d();
        bb.func_181662_b(px - s2, py + s1, pz + s1).func_187315_a(u0, v0 + uA).func_181666_a(1f, 1f, 1f, a).func_181675_d();
        bb.func_181662_b(px + s1, py + s2, pz + s2).func_187315_a(u0 + uA, v0 + uA).func_181666_a(1f, 1f, 1f, a).func_181675_d();
        bb.func_181662_b(px + s2, py - s1, pz - s1).func_187315_a(u0 + uA, v0).func_181666_a(1f, 1f, 1f, a).func_181675_d();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
