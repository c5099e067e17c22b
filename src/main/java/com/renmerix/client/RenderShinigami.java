/*
 * Draws a death-god entity and a timed chain of effects around it on the client. The effects are
 * the god's body, the caster's soul tied to it by hair strands, an ether arm that reaches through
 * the caster to the victim, the victim's soul carried up to the god's mouth, and, in release mode,
 * a gullet quad with freed-soul wisps. The main render draws the body, then calls reachingArm,
 * souls and release in that order. Each reads the entity's age and its time since the pull, and
 * maps them through span and ease into 0..1 progress over fixed tick windows. Positions are worked
 * out as render-relative points, the entity's render position plus world offsets, so the pieces
 * line up. The two models are shared and changed per draw, so part visibility, rotation points and
 * GL state are reset afterwards, mostly in finally blocks.
 */
package com.renmerix.client;

import com.renmerix.client.model.ModelDeathGod;
import com.renmerix.client.model.ModelSoul;
import com.renmerix.entity.EntityShinigami;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Render for {@link EntityShinigami}: the death god itself, the caster's and the victim's souls,
 *  the reaching ether arm that carries the victim's soul, and the release of freed souls. */
@SideOnly(Side.CLIENT)
public class RenderShinigami extends Render<EntityShinigami> {

    /**
     * Bound for the body and also for the hair strands and ether limbs, since those are parts of
     * the same model.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("renmerix", "textures/entity/shinigami.png");
    private static final ResourceLocation SOUL =
            new ResourceLocation("renmerix", "textures/entity/soul.png");

    /**
     * One instance serves every god this renderer draws, so part state changed for one draw
     * (visibility, rotation points, angles) must be put back before the next draw.
     */
    private final ModelDeathGod model = new ModelDeathGod();
    /**
     * Shared soul mesh whose shape is picked per draw (bound, column, standing, armsOnly), so each
     * drawSoul call follows a shape call.
     */
    private final ModelSoul soul = new ModelSoul();

    /**
     * onGod repeats this scale when it maps model pixels to world points, so the hair anchors stay
     * on the body only while the two agree.
     */
    private static final float SIZE = 0.62f;      // model scale
    /**
     * onGod leaves this factor out, so the hair anchors match the body only while it stays 1.
     */
    private static final float DEPTH = 1.0f;      // front/back squash of the model
    /**
     * The shoulder point built from HAND_UP, HAND_SIDE and HAND_FRONT is computed the same way in
     * victimSoulAt and reachingArm, so the carried soul meets the arm's tip; change both together.
     * Neither adds bob.
     */
    private static final double HAND_UP = 3.4100000262260437;   // reaching arm: shoulder height
    private static final double HAND_SIDE = 0.5580000042915344; // reaching arm: sideways offset from the pivot
    private static final double HAND_FRONT = 0.4340000033378601; // reaching arm: forward offset from the pivot
    private static final double BELLY = 0.52;     // belly height (fraction of the caster's height)
    /**
     * drawSoul lowers the mesh by this times the scale, so the point passed in stays the mesh
     * centre at any size; at scale 0.5 the shift is 0.3125.
     */
    private static final double SOUL_BELLY = 0.625; // soul mesh center offset below transform origin
    private static final float SOUL_SCALE = 1f;

    private static final double MOUTH_UP = 6.200000047683716;     // caster soul: final height above the feet
    private static final double FACE_FRONT = 0.42625000327825546; // caster soul: final forward offset
    /**
     * LINK_START, LINK_IN and LINK_OUT are fractions of the eased pull progress. linkFade dims the
     * victim's soul from 0.26 to none at 0.4, then back to full at 0.54. victimSoulAt jumps from
     * belly to held soul at 0.47, and reachingArm retracts its inner limb inside this window.
     */
    private static final float LINK_START = 0.26f;
    private static final float LINK_IN = 0.4f;
    private static final float LINK_OUT = 0.54f;
    /**
     * nearFade is linear between these two distances, so a soul 1.15 from the belly is drawn at
     * half strength.
     */
    private static final double NEAR_GONE = 0.55; // victim-orb to belly distance where it is fully gone
    private static final double NEAR_FULL = 1.75; // and where it has fully returned

    public RenderShinigami(RenderManager renderManager) {
        super(renderManager);
        // A shadow size of zero keeps the base renderer from drawing a ground shadow under the
        // god.
        this.field_76989_e = 0.0f;
    }

    @Override
    public boolean func_177071_a(EntityShinigami entity, ICamera camera, double x, double y, double z) {
        // Always accepting the camera check means the god, its arm and its souls still draw when
        // the entity's own box is outside the view, as the arm and wisps reach well beyond it.
        return true;
    }

    @Override
    public void func_76986_a(EntityShinigami entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Called before the presence test, so it runs on every frame, even when nothing else is
        // drawn.
        ShikiLateDraw.drew(entity);

        // Near-zero presence skips all drawing, including the arm, souls and release, which all
        // scale with vis.
        float presence = entity.presence(partialTicks);
        if (presence <= 0.001f) return;
        float age = entity.age(partialTicks);
        // The caster and the victim see the god at full strength, everyone else faded.
        Entity view = Minecraft.func_71410_x().func_175606_aa();
        // Only the current camera entity is compared, so a player watching through another entity
        // counts as a seer only if that entity is the caster or victim.
        boolean seer = view != null && (view == entity.casterEntity() || view == entity.victimEntity());
        // Example: presence 0.8 for a bystander gives vis 0.8 × 0.52 = 0.416; the caster sees 0.8.
        float vis = presence * (seer ? 1.0f : 0.52f);
        // The bob swings ±0.18 × 0.62 ≈ ±0.112 blocks with a period of about 140 ticks. It is
        // passed on so the souls, mouth and gullet rise and fall with the body.
        float bob = MathHelper.func_76126_a(age * 0.045f) * 0.18f * SIZE;
        float sway = sway(age);

        // Resets the shared model to its rest posture, since reachingArm leaves finger angles set
        // from the previous frame.
        pose(entity, age, partialTicks);

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y + bob, z);
        // The same angle, 180 − yaw plus sway, is rebuilt in onGod so the hair anchors follow the
        // drawn body.
        GlStateManager.func_179114_b(180f - entityYaw + sway, 0, 1, 0);
        // Negating x and y turns the model the way entity models are drawn; the z axis keeps its
        // sign.
        GlStateManager.func_179152_a(-SIZE, -SIZE, SIZE * DEPTH);
        GlStateManager.func_179147_l();
        GlStateManager.func_179089_o();
        GlStateManager.func_179140_f();
        // A very low alpha-test threshold keeps faint texels of a faded god visible; the finally
        // block restores 0.1.
        GlStateManager.func_179092_a(516, 0.003f);
        // Fixed lightmap coordinates make the god ignore the world light at its position; the
        // finally block puts the entity's own packed brightness back.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
        this.func_110776_a(TEXTURE);
        try {
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // Near full visibility, blending is turned off and alpha forced to 1, so the body
            // draws solid instead of as a translucent layer.
            boolean opaque = vis >= 0.995f;
            if (opaque) GlStateManager.func_179084_k();
            GlStateManager.func_179131_c(1f, 1f, 1f, opaque ? 1f : vis);
            // Depth writes stay on while the body draws so its own faces sort, and go off right
            // after; the finally block turns them on again in either case.
            GlStateManager.func_179132_a(true);
            this.model.func_78088_a(entity, 0f, 0f, age, 0f, 0f, 0.0625f);
            GlStateManager.func_179132_a(false);
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179092_a(516, 0.1f);
            // Restore the entity brightness bound before this render.
            int br = entity.func_70070_b();
            // The packed brightness splits into two lightmap coordinates: the low 16 bits and the
            // high bits, so 15728880 gives 240 and 240.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, br % 65536, br / 65536);
            GlStateManager.func_179145_e();
            GlStateManager.func_179089_o();
            GlStateManager.func_179084_k();
            GlStateManager.func_179121_F();
        }

        // These run after the body's matrix is popped, so they work in plain render coordinates
        // and do their own transforms.
        reachingArm(entity, x, y, z, partialTicks, vis, bob);
        souls(entity, x, y, z, entityYaw, partialTicks, vis, bob);
        release(entity, x, y, z, partialTicks, vis, bob);
        // The base renderer is called last, after all the effects.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** One idle posture; the hand is procedural in {@link #reachingArm}. */
    private void pose(EntityShinigami entity, float age, float partialTicks) {
        // Arguments other than the model are unused; the posture does not change with age.
        this.model.rest();
    }

    private void souls(EntityShinigami entity, double x, double y, double z, float entityYaw, float partialTicks,
            float vis, float bob) {
        float t = entity.age(partialTicks);
        Entity caster = entity.casterEntity();
        // Null when there is no live victim, no anchor from the entity and no remembered position;
        // the victim part then stops after the caster's soul.
        double[] target = victimAt(entity);
        // Negative before the pull begins; every branch below treats pull < 0 as "not yet pulled".
        float pull = entity.sincePull(partialTicks);

        // ---- caster's own soul, bound by the hair strands ----
        if (caster != null && entity.mode() != EntityShinigami.MODE_RELEASE) {
            // The caster's soul appears at tick 400 and is fully out by 450, the same window
            // casterSoulAt uses for its rise.
            float absorb = span(t, 400f, 450f);
            if (absorb > 0f) {
                // Example: 530 ticks into the pull gives dissolve 0.5, alpha vis × 0.77 and scale
                // 1.09, as the soul swells and fades on its way to the mouth.
                float dissolve = pull < 0 ? 0f : span(pull, 440f, 620f);
                this.soul.bound();
                double[] m = casterSoulAt(entity, caster, x, y, z, t, pull, bob);
                drawSoul(entity, m[0], m[1], m[2], entityYaw, t, vis * (0.92f - 0.30f * dissolve),
                        SOUL_SCALE * (1f + 0.18f * dissolve));
                // Uses the same point m as the soul, so the strands end on the drawn soul.
                hair(entity, x, y, z, entityYaw, t, bob, m, vis * (0.9f - 0.35f * dissolve));
            }
        }

        if (target == null || entity.mode() == EntityShinigami.MODE_RELEASE) return;

        // ---- victim's soul before the pull: a faint pulsing column at the victim ----
        if (pull < 0) {
            // The pre-pull column shows only from tick 690, when the arm has finished reaching the
            // victim.
            if (t >= 690f) {
                this.soul.column();
                // Pulses between 0.56 and 0.88, so the column's alpha stays between about 0.17 and
                // 0.26 of vis.
                float vis2 = 0.72f + 0.16f * MathHelper.func_76126_a(t * 0.18f);
                // World offsets from the god turn the victim's position into render coordinates;
                // the column is raised to 0.55 of the victim's height.
                drawSoul(entity, x + (target[0] - entity.field_70165_t),
                        y + (target[1] - entity.field_70163_u) + target[3] * 0.55,
                        z + (target[2] - entity.field_70161_v), entityYaw, t, vis * 0.30f * vis2, SIZE);
            }
            return;
        }
        // emerge covers the first 45 pull ticks and align the next 135; victimSoulAt uses the same
        // windows.
        float emerge = span(pull, 0f, 45f);
        float align = span(pull, 45f, 180f);
        // Once alignment ends, the soul sits at the mouth; past pull tick 400 it is no longer
        // drawn.
        if (align >= 1f && pull > 400f) return;
        // This eased value equals sReel in victimSoulAt, so the same number drives both position
        // and fade.
        float ease = ease(align);

        double[] p = victimSoulAt(entity, caster, target, x, y, z, t, pull, bob);
        // Emerging phase (pull ≤ 45): alpha rises from 0.34 to 0.96 of vis and scale from 0.45 to
        // 1, both times the near-belly fade.
        if (align <= 0f) {
            victimSoulShape(entity, false);
            // Hides the soul if the victim stands close to the caster, so it does not float inside
            // her.
            float likeTaken = nearFade(p, casterBellyAt(entity, caster, x, y, z));
            drawSoul(entity, p[0], p[1], p[2], entityYaw, t,
                    vis * (0.34f + 0.62f * ease(emerge)) * likeTaken,
                    SOUL_SCALE * (0.45f + 0.55f * ease(emerge)) * (0.3f + 0.7f * likeTaken));
            return;
        }
        // Past pull tick 180 the soul loses form; formless tops 0.72 at about tick 317, where the
        // shape switches to a column.
        float formless = span(pull, 180f, 370f);
        victimSoulShape(entity, formless > 0.72f);
        // On the way into the caster the soul also fades near her belly.
        float likeTaken = ease < LINK_OUT ? Math.min(linkFade(ease), nearFade(p, casterBellyAt(entity, caster, x, y, z))) : linkFade(ease);
        // At formless 1 the soul keeps 15% of its alpha and 40% of its size, on top of the link
        // fade.
        drawSoul(entity, p[0], p[1], p[2], entityYaw, t, vis * (1f - 0.85f * formless) * likeTaken,
                SOUL_SCALE * (1f - 0.6f * formless) * (0.3f + 0.7f * likeTaken));
    }

    /** The linking fade: solid, transparent at LINK_IN, solid again at LINK_OUT. */
    private static float linkFade(float align) {
        // Example: align 0.33 gives 1 − 0.07/0.14 = 0.5; align 0.47 gives 0.07/0.14 = 0.5; align
        // 0.4 gives 0.
        if (align <= LINK_START || align >= LINK_OUT) return 1f;
        return align < LINK_IN ? 1f - (align - LINK_START) / (LINK_IN - LINK_START)
                : (align - LINK_IN) / (LINK_OUT - LINK_IN);
    }

    /** The caster's belly in render coordinates. */
    private static double[] casterBellyAt(EntityShinigami entity, Entity caster, double x, double y, double z) {
        // With no caster this returns a point one block above the god's render origin. With a
        // caster of height 1.8 the belly sits 0.936 above her feet.
        return new double[] {
                x + (caster == null ? 0 : caster.field_70165_t - entity.field_70165_t),
                y + (caster == null ? 1 : caster.field_70163_u - entity.field_70163_u + caster.field_70131_O * BELLY),
                z + (caster == null ? 0 : caster.field_70161_v - entity.field_70161_v)};
    }

    /** Visibility of a point by its distance to the caster's belly. */
    private static float nearFade(double[] p, double[] belly) {
        double dx = p[0] - belly[0], dy = p[1] - belly[1], dz = p[2] - belly[2];
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d >= NEAR_FULL) return 1f;
        if (d <= NEAR_GONE) return 0f;
        // Linear between NEAR_GONE and NEAR_FULL; a distance of 1.15 gives (1.15 − 0.55) / 1.2 =
        // 0.5.
        return (float) ((d - NEAR_GONE) / (NEAR_FULL - NEAR_GONE));
    }

    /** Victim's soul through the pull timeline: it emerges from the victim, drifts into the caster's
     *  belly, switches to the caster's held soul, goes to the god's hand and then up to the mouth. */
    private static double[] victimSoulAt(
            EntityShinigami entity, Entity caster, double[] v, double x, double y, double z, float t, float pull, float bob) {
        // These match emerge and the eased align in souls, so position and alpha move in step.
        float sStart = span(pull, 0f, 45f);
        float sReel = ease(span(pull, 45f, 180f));
        // Horizontal unit direction from the victim toward the caster; under 0.05 apart it is
        // zeroed rather than divided by a near-zero length.
        double bx = caster == null ? 0 : caster.field_70165_t - v[0];
        double bz = caster == null ? 0 : caster.field_70161_v - v[2];
        double cd = Math.sqrt(bx * bx + bz * bz);
        if (cd < 0.05) {
            bx = 0;
            bz = 0;
        } else {
            bx /= cd;
            bz /= cd;
        }
        // The soul steps toward the caster by how far she stands beyond 1.2 blocks, capped at 2.2.
        // A gap of 2 gives 0.8, a gap of 5 gives 2.2, and 1.2 or less gives none.
        double kick = Math.min(2.2, Math.max(0, cd - 1.2)) * ease(sStart);
        double dx = x + (v[0] - entity.field_70165_t) + bx * kick;
        // Starts at 0.55 of the victim's height and lifts up to 0.2 more as it emerges.
        double dy = y + (v[1] - entity.field_70163_u) + v[3] * 0.55 + 0.2 * ease(sStart);
        double dz = z + (v[2] - entity.field_70161_v) + bz * kick;
        if (sReel <= 0f) return new double[] {dx, dy, dz};

        double[] mid = casterBellyAt(entity, caster, x, y, z);
        double midX = mid[0], midY = mid[1], midZ = mid[2];
        double yaw = Math.toRadians(entity.field_70177_z);
        double handX = x + Math.cos(yaw) * HAND_SIDE - Math.sin(yaw) * HAND_FRONT;
        double handY = y + HAND_UP;
        double handZ = z + Math.sin(yaw) * HAND_SIDE + Math.cos(yaw) * HAND_FRONT;
        // The mouth point uses the same forward vector as release and casterSoulAt, and includes
        // bob while the hand point does not.
        double toX = x - Math.sin(yaw) * FACE_FRONT;
        double toY = y + MOUTH_UP + bob;
        double toZ = z + Math.cos(yaw) * FACE_FRONT;
        // Without a caster the held point is the fallback belly point, so the path still ends at
        // hand and mouth.
        double[] held = caster == null ? new double[] {midX, midY, midZ}
                : casterSoulAt(entity, caster, x, y, z, t, pull, bob);
        if (sReel < LINK_IN) {
            // Example: sReel 0.2 gives k 0.5, halfway from the emerged point to the belly.
            float k = sReel / LINK_IN;
            return new double[] {dx + (midX - dx) * k, dy + (midY - dy) * k, dz + (midZ - dz) * k};
        }
        if (sReel < LINK_OUT) {
            // switch from the belly to the held soul halfway through the linking fade
            return sReel < (LINK_IN + LINK_OUT) / 2f ? new double[] {midX, midY, midZ}
                    : new double[] {held[0], held[1], held[2]};
        }
        if (sReel < 0.85f) {
            // The divisor 0.31 is 0.85 − LINK_OUT, so k runs 0..1 from the held soul to the hand.
            float k = (sReel - LINK_OUT) / 0.31f;
            return new double[] {held[0] + (handX - held[0]) * k, held[1] + (handY - held[1]) * k,
                    held[2] + (handZ - held[2]) * k};
        }
        // The last 0.15 carries the soul from the hand to the mouth; at sReel 1 it reaches the
        // mouth exactly.
        float k = (sReel - 0.85f) / 0.15f;
        return new double[] {handX + (toX - handX) * k, handY + (toY - handY) * k, handZ + (toZ - handZ) * k};
    }

    // ---- the gullet texture and the release's wisps ----
    private static final ResourceLocation GULLET =
            new ResourceLocation("renmerix", "textures/entity/shinigami_gullet.png");
    private static final ResourceLocation ORB =
            new ResourceLocation("renmerix", "textures/entity/soul_orb.png");
    private static final double GULLET_UP = 3.4100000262260437;   // same height as HAND_UP
    private static final double GULLET_FRONT = 0.5240000033378601;
    /**
     * The gullet's half width and half height start at 55% of these values and reach full size as
     * it opens; half open gives a half width of about 0.67.
     */
    private static final float GULLET_HALF_W = 0.86f;
    private static final float GULLET_HALF_H = 0.38f;
    private static final float GULLET_OPEN = 35f;     // ticks for the gullet to open
    private static final float WISP_START = 10f;      // ticks before the first wisp
    private static final float WISP_LIFE = 110f;      // each wisp's flight before it dissipates
    private static final float ORB_SIZE = 0.30f;      // world-size half-edge

    /** Release stage (mode 2): the gullet opening at the mouth and each freed soul rising from it as an orb. */
    private void release(EntityShinigami entity, double x, double y, double z, float partialTicks, float vis, float bob) {
        // Runs only in release mode and only once the pull has started.
        if (entity.mode() != EntityShinigami.MODE_RELEASE) return;
        float pull = entity.sincePull(partialTicks);
        if (pull < 0) return;
        float t = entity.age(partialTicks);
        double yaw = Math.toRadians(entity.field_70177_z);
        // fwd and side are horizontal unit vectors from the god's yaw; wispAt builds the spiral
        // from them.
        double[] fwd = {-Math.sin(yaw), 0, Math.cos(yaw)};
        double[] side = {Math.cos(yaw), 0, Math.sin(yaw)};
        // The mouth includes bob, so the gullet and the wisps' starting point move with the body.
        double[] mouth = {x + fwd[0] * GULLET_FRONT, y + bob + GULLET_UP, z + fwd[2] * GULLET_FRONT};
        // Eased over the first 35 pull ticks; wisps start at tick 10, while the gullet is still
        // opening.
        float open = ease(span(pull, 0f, GULLET_OPEN));
        gullet(entity, mouth, (float) Math.toDegrees(yaw), vis, open);
        freedSouls(entity, mouth, fwd, side, pull, t, vis);
    }

    /** The gullet quad at the mouth, turned with the god's facing and growing as it opens. */
    private void gullet(EntityShinigami entity, double[] mouth, float entityYawDeg, float vis, float open) {
        // Skipped while nearly closed or nearly invisible.
        if (open <= 0.02f || vis <= 0.02f) return;
        int br = entity.func_70070_b();
        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179137_b(mouth[0], mouth[1], mouth[2]);
            // Turned by the god's yaw so the quad stands across its facing.
            GlStateManager.func_179114_b(-entityYawDeg, 0, 1, 0);
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179140_f();
            // Face culling is off so the quad shows from both sides; the finally block turns it
            // back on.
            GlStateManager.func_179129_p();
            GlStateManager.func_179098_w();
            // Depth writes are off so the translucent quad does not hide what is drawn behind it
            // later.
            GlStateManager.func_179132_a(false);
            GlStateManager.func_179092_a(516, 0.004f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
            this.func_110776_a(GULLET);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            float hw = GULLET_HALF_W * (0.55f + 0.45f * open);
            float hh = GULLET_HALF_H * (0.55f + 0.45f * open);
            Tessellator tess = Tessellator.func_178181_a();
            BufferBuilder buf = tess.func_178180_c();
            // Per-vertex colour carries vis as alpha, so the global colour is left at full alpha.
            buf.func_181668_a(7, DefaultVertexFormats.field_181709_i);
            // The u coordinate runs from 1 at −hw to 0 at +hw, so the texture is mirrored along x.
            buf.func_181662_b(-hw, hh, 0).func_187315_a(1, 0).func_181666_a(1f, 1f, 1f, vis).func_181675_d();
            buf.func_181662_b(-hw, -hh, 0).func_187315_a(1, 1).func_181666_a(1f, 1f, 1f, vis).func_181675_d();
            buf.func_181662_b(hw, -hh, 0).func_187315_a(0, 1).func_181666_a(1f, 1f, 1f, vis).func_181675_d();
            buf.func_181662_b(hw, hh, 0).func_187315_a(0, 0).func_181666_a(1f, 1f, 1f, vis).func_181675_d();
            tess.func_78381_a();
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179092_a(516, 0.1f);
            GlStateManager.func_179089_o();
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, br % 65536, br / 65536);
            GlStateManager.func_179121_F();
        }
    }

    /** Each freed soul's wisp, staggered out of the mouth, fading in and out over its life. */
    private void freedSouls(EntityShinigami entity, double[] mouth, double[] fwd, double[] side,
            float pull, float t, float vis) {
        // No freed souls, or a near-invisible god, means no wisps are drawn.
        int freed = entity.freed();
        if (freed <= 0 || vis <= 0.02f) return;
        // The whole wave spans about 130 ticks; spacing shrinks as the crowd grows.
        float spacing = MathHelper.func_76131_a(130f / freed, 2f, 10f);
        int br = entity.func_70070_b();
        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179140_f();
            GlStateManager.func_179129_p();
            GlStateManager.func_179132_a(false);
            GlStateManager.func_179092_a(516, 0.003f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
            this.func_110776_a(ORB);
            for (int i = 0; i < freed; i++) {
                // Each wisp's life fraction: wisp 0 flies from pull tick 10 to 120, and wisp i
                // starts i × spacing ticks later.
                float u = (pull - WISP_START - i * spacing) / WISP_LIFE;
                if (u <= 0f || u >= 1f) continue; // not emitted yet / already gone
                // Fades in over the first 10% of life and out over the last 33%; u 0.05 gives 0.5
                // and u 0.8 gives about 0.61.
                float fade = Math.min(u / 0.1f, Math.min(1f, (1f - u) / 0.33f));
                // Size is 0.45 at both ends and peaks at 1.3 mid-flight, a half edge of 0.39.
                float grow = 0.45f + 0.85f * MathHelper.func_76126_a(u * (float) Math.PI);
                double[] pos = wispAt(mouth, fwd, side, i, u, t);
                orb(pos, ORB_SIZE * grow, vis * fade);
            }
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179092_a(516, 0.1f);
            GlStateManager.func_179089_o();
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, br % 65536, br / 65536);
            GlStateManager.func_179121_F();
        }
    }

    /** One orb billboard facing the camera: a core quad and a larger faint halo. */
    private void orb(double[] at, float half, float alpha) {
        // The texture, blending and depth state come from freedSouls; this method only pushes and
        // pops its own matrix.
        if (alpha <= 0.01f || half <= 0.01f) return;
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        // The pitch is negated for one camera mode, so the quad still turns toward the viewer
        // there.
        float pitch = rm.field_78733_k != null && rm.field_78733_k.field_74320_O == 2
                ? -rm.field_78732_j : rm.field_78732_j;
        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179137_b(at[0], at[1], at[2]);
            // Face the camera: undo the view yaw and the view pitch.
            GlStateManager.func_179114_b(-rm.field_78735_i, 0, 1, 0);
            GlStateManager.func_179114_b(pitch, 1, 0, 0);
            for (int band = 0; band < 2; band++) { // core first, then the halo
                // The halo is 1.9 times the core's size at 28% of its alpha; both are drawn at the
                // same point.
                float h = band == 0 ? half : half * 1.9f;
                float a = band == 0 ? alpha : alpha * 0.28f;
                Tessellator tess = Tessellator.func_178181_a();
                BufferBuilder buf = tess.func_178180_c();
                buf.func_181668_a(7, DefaultVertexFormats.field_181709_i);
                buf.func_181662_b(-h, h, 0).func_187315_a(0, 0).func_181666_a(1f, 1f, 1f, a).func_181675_d();
                buf.func_181662_b(-h, -h, 0).func_187315_a(0, 1).func_181666_a(1f, 1f, 1f, a).func_181675_d();
                buf.func_181662_b(h, -h, 0).func_187315_a(1, 1).func_181666_a(1f, 1f, 1f, a).func_181675_d();
                buf.func_181662_b(h, h, 0).func_187315_a(1, 0).func_181666_a(1f, 1f, 1f, a).func_181675_d();
                tess.func_78381_a();
            }
        } finally {
            GlStateManager.func_179121_F();
        }
    }

    /** Wisp path: out of the mouth along the facing, spiralling wider and lifting as it ages,
     *  with a small waver. Golden-angle spacing separates the wisps. */
    private static double[] wispAt(double[] mouth, double[] fwd, double[] side, int i, float u, float t) {
        // The angle turns along the wisp's life and slowly with time, so the wisps keep rotating.
        double angle = i * 2.39996 + u * 2.1 + t * 0.012;
        // At u 0.5 the spiral radius is 1.075, the wisp is 1.5 ahead of the mouth and lifted
        // 0.9375.
        double spread = 0.3 + 1.55 * u;
        double ahead = 0.35 + 2.3 * u;
        double lift = 1.15 * u + 1.45 * u * u;
        double wiggle = MathHelper.func_76126_a(t * 0.06f + i * 1.7f) * 0.22 * u;
        // The vertical part of the spiral is squashed to 45%, so the spiral is wider than it is
        // tall.
        double right = Math.cos(angle) * spread + wiggle, up = Math.sin(angle) * spread * 0.45;
        return new double[] {mouth[0] + fwd[0] * ahead + side[0] * right,
                mouth[1] + lift + up,
                mouth[2] + fwd[2] * ahead + side[2] * right};
    }

    /** The idle sway shared by the body and the hair anchors. */
    private static float sway(float age) {
        // Swings ±2.5 degrees with a period of about 203 ticks; the body and onGod must use the
        // same value.
        return MathHelper.func_76126_a(age * 0.031f) * 2.5f;
    }

    /** Model point (pixels) → world point, using the same transform as the body render. */
    private static double[] onGod(EntityShinigami entity, double x, double y, double z, float entityYaw,
            float t, float bob, double ax, double ay, double az) {
        // Pixels become blocks through /16 and SIZE, with x and y negated like the body scale.
        double px = -SIZE * ax / 16.0, py = -SIZE * ay / 16.0, pz = SIZE * az / 16.0;
        double a = Math.toRadians(180f - entityYaw + sway(t));
        double c = Math.cos(a), s = Math.sin(a);
        // Rotates about the vertical axis by the body's angle and adds bob, so the point lands
        // where the body draws that pixel.
        return new double[] {x + px * c + pz * s, y + bob + py, z - px * s + pz * c}; // R = Ry(a)
    }

    /** Four hair strands from the god's hem to the caster's soul, drawn with the model's bind parts. */
    private void hair(EntityShinigami entity, double x, double y, double z, float entityYaw,
            float t, float bob, double[] soul, float alpha) {
        // Skipped when nearly invisible, before any GL state is touched.
        if (alpha <= 0.02f) {
            return;
        }
        int br = entity.func_70070_b();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179089_o();
        GlStateManager.func_179140_f();
        GlStateManager.func_179092_a(516, 0.003f);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
        this.func_110776_a(TEXTURE);
        GlStateManager.func_179131_c(1f, 1f, 1f, alpha);
        GlStateManager.func_179132_a(false);
        try {
            for (int i = 0; i < 4; i++) {
                // The value passed as model x is −34, −11.3, 11.4 and 34.1 pixels. With y −180 the
                // anchor sits 6.975 blocks above the render origin plus bob.
                double angle = -34 + 22.7 * i;
                double[] anchor = onGod(entity, x, y, z, entityYaw, t, bob, angle, -180, -6);
                // Strands end 0.93, 0.63, 0.33 and 0.03 above the soul's centre, spread −0.27 to
                // 0.27 sideways and half that in z.
                double drop = 0.93 - 0.30 * i;
                double side = (i - 1.5) * 0.18;
                strand(i, anchor[0], anchor[1], anchor[2], soul[0] + side, soul[1] + drop, soul[2] + side * 0.5);
            }
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179092_a(516, 0.1f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, br % 65536, br / 65536);
            GlStateManager.func_179145_e();
            GlStateManager.func_179089_o();
            GlStateManager.func_179084_k();
            // strand makes each bind part visible, so all four are hidden again here for the next
            // body render.
            for (int i = 0; i < 4; i++) this.model.part("bind" + i).field_78806_j = false; // shared model: restore
        }
    }

    /** One strand from anchor to soul, stretched along its length. */
    private void strand(int i, double ax, double ay, double az, double bx, double by, double bz) {
        double dx = bx - ax, dy = by - ay, dz = bz - az;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A strand under 0.05 long is skipped, so no near-zero scale is drawn.
        if (len < 0.05) return;
        // Yaw and pitch point the local +z axis from the anchor to the soul.
        float yaw = (float) Math.toDegrees(Math.atan2(dx, dz));
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        ModelRenderer part = this.model.part("bind" + i);
        float ox = part.field_78800_c, oy = part.field_78797_d, oz = part.field_78798_e;
        // The rotation point is zeroed so the part draws from the anchor; the finally block
        // restores it.
        part.field_78800_c = part.field_78797_d = part.field_78798_e = 0f;
        part.field_78806_j = true;
        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179137_b(ax, ay, az);
            GlStateManager.func_179114_b(yaw, 0, 1, 0);
            GlStateManager.func_179114_b(pitch, 1, 0, 0);
            GlStateManager.func_179152_a(-1f, -1f, 1f);
            // Turns the part's length axis onto the aimed direction.
            GlStateManager.func_179114_b(90, 1, 0, 0);
            // A 38-pixel part is 2.375 blocks long at 0.0625, so a 3.8-block gap scales it by 1.6.
            GlStateManager.func_179152_a(0.5f, (float) (len * 16.0 / 38.0), 0.5f); // strand part is 38 px long
            part.func_78785_a(0.0625f);
        } finally {
            part.field_78800_c = ox;
            part.field_78797_d = oy;
            part.field_78798_e = oz;
            GlStateManager.func_179121_F();
        }
    }

    /** The caster's soul: it rises out of the caster away from the god, then is drawn up to the
     *  god's mouth as the pull finishes. */
    private static double[] casterSoulAt(
            EntityShinigami entity, Entity caster, double x, double y, double z, float t, float pull, float bob) {
        // Callers check that the caster is not null; it is dereferenced throughout.
        float emerge = span(t, 400f, 450f);
        float dissolve = pull < 0 ? 0f : span(pull, 440f, 620f);
        float going = ease(dissolve);
        double yaw = Math.toRadians(entity.field_70177_z);
        double fdx = -Math.sin(yaw) * FACE_FRONT, fdz = Math.cos(yaw) * FACE_FRONT;
        // Horizontal unit direction from the caster toward the god, zeroed when they are under
        // 0.05 apart; the soul moves up to 2 blocks along it.
        double dx = entity.field_70165_t - caster.field_70165_t, dz = entity.field_70161_v - caster.field_70161_v;
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 0.05) { dx = 0; dz = 0; } else { dx /= len; dz /= len; }
        double reach = 2.0 * ease(emerge);
        double ex = x + (caster.field_70165_t - entity.field_70165_t) + dx * reach;
        double ez = z + (caster.field_70161_v - entity.field_70161_v) + dz * reach;
        // Rises from 1.05 to 1.27 of the caster's height; for height 1.8 that is 1.89 to 2.286.
        double ey = y + (caster.field_70163_u - entity.field_70163_u) + caster.field_70131_O * (1.05 + 0.22 * ease(emerge));
        double by = y + MOUTH_UP + bob;
        // As dissolve eases to 1, the soul moves to the mouth point, FACE_FRONT ahead and MOUTH_UP
        // plus bob high.
        return new double[] {ex + (x + fdx - ex) * going, ey + (by - ey) * going, ez + (z + fdz - ez) * going};
    }

    /** The soul model's shape for the victim's orb. */
    private void victimSoulShape(EntityShinigami entity, boolean dispel) {
        // Mode 1 always gives armsOnly, whatever dispel says.
        if (entity.mode() == 1) this.soul.armsOnly();
        else if (dispel) this.soul.column();
        else this.soul.standing();
    }

    private void drawSoul(EntityShinigami entity, double sx, double sy, double sz, float entityYaw,
            float t, float alpha, float scale) {
        // Skipped when nearly invisible or tiny, before the matrix push.
        if (alpha <= 0.01f || scale <= 0.02f) return;
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(sx, sy - SOUL_BELLY * scale, sz);
        // Faces the god's yaw without sway, so souls do not rock with the body.
        GlStateManager.func_179114_b(180f - entityYaw, 0, 1, 0);
        GlStateManager.func_179152_a(-scale, -scale, scale);
        GlStateManager.func_179147_l();
        GlStateManager.func_179089_o();
        GlStateManager.func_179140_f();
        // Depth writes stay on while the soul draws, unlike the hair and limbs.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179092_a(516, 0.003f);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
        this.func_110776_a(SOUL);
        try {
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179131_c(1f, 1f, 1f, alpha);
            this.soul.func_78088_a(entity, 0f, 0f, t, 0f, 0f, 0.0625f);
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179092_a(516, 0.1f);
            // Restore the entity brightness bound before this render.
            int br = entity.func_70070_b();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, br % 65536, br / 65536);
            GlStateManager.func_179145_e();
            GlStateManager.func_179089_o();
            GlStateManager.func_179084_k();
            GlStateManager.func_179121_F();
        }
    }

    /** The ether arm: from the god's shoulder to the caster's soul, then on through the caster to
     *  the victim, and finally carrying the victim's soul during the pull. */
    private void reachingArm(
            EntityShinigami entity, double x, double y, double z, float partialTicks, float vis, float bob) {
        double[] target = victimAt(entity);
        Entity caster = entity.casterEntity();
        float t = entity.age(partialTicks);
        // Nothing is drawn before tick 520, in release mode, or with no caster or victim point.
        if (target == null || caster == null || t < 520f || entity.mode() == EntityShinigami.MODE_RELEASE) return;
        // The arm reaches the caster's soul over ticks 520–570, pushes out of the caster over
        // 570–620, and reaches the victim over 620–690.
        float toSoul = ease(span(t, 520f, 570f));
        float outOfCaster = ease(span(t, 570f, 620f));
        float toVictim = ease(span(t, 620f, 690f));
        float pull = entity.sincePull(partialTicks);
        // This matches sReel in victimSoulAt, so the limb phases line up with the soul's path.
        float pullT = pull < 0 ? 0f : ease(span(pull, 45f, 180f));
        // Full until pullT 0.9, then linear to zero at 1; pullT 0.95 gives 0.5.
        float fade = pull < 0 ? 1f : 1f - MathHelper.func_76131_a((pullT - 0.9f) / 0.1f, 0f, 1f);
        if (fade <= 0f || toSoul <= 0.01f) return;

        double toward = Math.toRadians(entity.field_70177_z);
        double inward = -Math.sin(toward), outward = Math.cos(toward);
        double right = Math.cos(toward), left = Math.sin(toward);
        // shoulder of the reaching arm
        double ax = x + right * HAND_SIDE + inward * HAND_FRONT;
        double ay = y + HAND_UP;
        double az = z + left * HAND_SIDE + outward * HAND_FRONT;
        double[] held = casterSoulAt(entity, caster, x, y, z, t, pull, bob);
        double sx = held[0], sy = held[1], sz = held[2];
        // the caster's belly
        double bx = x + (caster.field_70165_t - entity.field_70165_t);
        double by = y + (caster.field_70163_u - entity.field_70163_u) + caster.field_70131_O * BELLY;
        double bz = z + (caster.field_70161_v - entity.field_70161_v);
        // Horizontal unit direction from the caster to the victim, zeroed under 0.05.
        double intoX = target[0] - caster.field_70165_t;
        double intoZ = target[2] - caster.field_70161_v;
        double intoLen = Math.sqrt(intoX * intoX + intoZ * intoZ);
        if (intoLen < 0.05) {
            intoX = 0;
            intoZ = 0;
        } else {
            intoX /= intoLen;
            intoZ /= intoLen;
        }
        double stop = 0.0;
        double cx = x + (target[0] - entity.field_70165_t) - intoX * stop;
        double cy = y + (target[1] - entity.field_70163_u) + target[3] * 0.55;
        double cz = z + (target[2] - entity.field_70161_v) - intoZ * stop;
        // The inner limb starts 0.18 behind the belly, away from the victim, so it seems to pass
        // through her.
        double insideX = bx - intoX * 0.18, insideY = by, insideZ = bz - intoZ * 0.18;
        // The stub pokes 1.05 out toward the victim and 12% of the way up to the victim's soul
        // height.
        double stubX = insideX + intoX * 1.05;
        double stubY = insideY + (cy - insideY) * 0.12;
        double stubZ = insideZ + intoZ * 1.05;
        // The first limb overshoots the soul by up to 0.34 toward the victim, and by half that
        // toward belly height.
        double drive = 0.34 * Math.max(outOfCaster, toVictim);
        double intoSoulX = sx + intoX * drive;
        double intoSoulY = sy + (by - sy) * drive * 0.5;
        double intoSoulZ = sz + intoZ * drive;
        // Skips the first frames of reach: a 4-block arm at toSoul 0.02 spans only 0.08.
        if (dist(ax, ay, az, sx, sy, sz) * toSoul < 0.1) return;
        // Fingers curl over ticks 670–700, to −0.9 radians at full grip, and the thumb to 0.8.
        float grip = ease(span(t, 670f, 700f));
        model.rest();
        showEther(true);
        model.part("ether_hand").field_78796_g = 0f;
        for (int i = 0; i < 4; i++) model.part("ether_finger" + i).field_78795_f = -0.90f * grip;
        model.part("ether_thumb").field_78795_f = 0.80f * grip;
        float ether = vis * fade * 0.80f;
        int seizeBr = entity.func_70070_b();
        try {
            // pullT under LINK_START draws two limbs: shoulder into the caster's soul, and from
            // inside the caster to the victim's soul with the hand.
            if (pull >= 0) {
                double[] soul = victimSoulAt(entity, caster, target, x, y, z, t, pull, bob);
                double px = soul[0], py = soul[1], pz = soul[2];
                if (pullT < LINK_START) {
                    limb(ax, ay, az, intoSoulX, intoSoulY, intoSoulZ, ether, false);
                    limb(insideX, insideY, insideZ, px, py, pz, ether, true);
                } else if (pullT < LINK_OUT) {
                    // k reaches 1 at LINK_IN and 2 at LINK_OUT; the inner limb shrinks back to the
                    // inside point by k 0.5 (pullT 0.33) and is then gone.
                    float k = (pullT - LINK_START) / (LINK_IN - LINK_START);
                    limb(ax, ay, az, intoSoulX, intoSoulY, intoSoulZ, ether, false);
                    if (k < 0.5f) {
                        limb(insideX, insideY, insideZ, insideX + (px - insideX) * (1f - k * 2f),
                                insideY + (py - insideY) * (1f - k * 2f),
                                insideZ + (pz - insideZ) * (1f - k * 2f), ether, true);
                    }
                } else {
                    // After LINK_OUT a single limb with the hand follows the soul from the held
                    // point to the hand and mouth.
                    limb(ax, ay, az, px, py, pz, ether, true);
                }
            } else if (outOfCaster <= 0f) {
                limb(ax, ay, az, ax + (sx - ax) * toSoul, ay + (sy - ay) * toSoul, az + (sz - az) * toSoul,
                        ether, true);
            } else if (toVictim <= 0f) {
                limb(ax, ay, az, intoSoulX, intoSoulY, intoSoulZ, ether, false);
                limb(insideX, insideY, insideZ, insideX + (stubX - insideX) * outOfCaster,
                        insideY + (stubY - insideY) * outOfCaster, insideZ + (stubZ - insideZ) * outOfCaster,
                        ether, true);
            } else {
                limb(ax, ay, az, intoSoulX, intoSoulY, intoSoulZ, ether, false);
                limb(insideX, insideY, insideZ, stubX + (cx - stubX) * toVictim,
                        stubY + (cy - stubY) * toVictim, stubZ + (cz - stubZ) * toVictim, ether, true);
            }
        } finally {
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179092_a(516, 0.1f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, seizeBr % 65536, seizeBr / 65536);
            GlStateManager.func_179145_e();
            GlStateManager.func_179089_o();
            GlStateManager.func_179084_k();
            // Hides every ether part again so the shared model's body render leaves them out.
            showEther(false);
            // limb sets the wrist's z to 0; this puts 4 back.
            model.part("ether_wrist").field_78798_e = 4f;
        }
    }

    /** Last-seen victim anchors per death god, so the arm can keep reaching after the victim is gone. */
    private static final Map<Integer, double[]> LAST_SEEN = new HashMap<Integer, double[]>();
    /** The world the last-seen anchors belong to. */
    private static World seenIn;

    /**
     * THIN and HAND_THIN scale the forearm's cross-section and the hand; LIMB_CENTRE and
     * WRIST_CENTRE are the y offsets set while each part draws.
     */
    private static final float THIN = 0.42f;         // forearm cross-section scale
    private static final float HAND_THIN = 0.4f;     // hand scale
    private static final double HAND_REACH = 0.55;   // forearm length kept free for the hand
    private static final float LIMB_CENTRE = -0.3125f;
    private static final float WRIST_CENTRE = -0.34375f;

    /** Victim position and height: the live entity while present, else the entity's own anchor,
     *  else the last seen position. */
    private static double[] victimAt(EntityShinigami god) {
        // Keyed by entity id, so an entry follows one god.
        Integer key = god.func_145782_y();
        World world = god.field_70170_p;
        // Entries from another world are cleared when the world changes.
        if (world != seenIn) {
            LAST_SEEN.clear();
            seenIn = world;
        }
        // Anchors of death gods no longer in the world are dropped.
        LAST_SEEN.keySet().removeIf(id -> !(world.func_73045_a(id) instanceof EntityShinigami));
        Entity live = god.victimEntity();
        if (live != null) {
            // The array is x, y, z and height; callers raise points by 0.55 of index 3.
            double[] at = {live.field_70165_t, live.field_70163_u, live.field_70161_v, live.field_70131_O};
            LAST_SEEN.put(key, at);
            return at;
        }
        // The entity's own anchor is returned without being stored.
        double[] told = god.victimAnchorAt();
        if (told != null) {
            return told;
        }
        // Null when this god has no stored position.
        return LAST_SEEN.get(key);
    }

    private static void forget(EntityShinigami god) {
        LAST_SEEN.remove(Integer.valueOf(god.func_145782_y()));
    }

    private static double dist(double ax, double ay, double az, double bx, double by, double bz) {
        double dx = bx - ax, dy = by - ay, dz = bz - az;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** One ether limb from a to b: a stretched forearm, optionally ending in the hand. */
    private void limb(double ax, double ay, double az, double bx, double by, double bz, float shade, boolean hand) {
        double dx = bx - ax, dy = by - ay, dz = bz - az;
        double reach = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Under 0.05 the limb is skipped, before any part state is changed.
        if (reach < 0.05) return;
        float yaw = (float) Math.toDegrees(Math.atan2(dx, dz));
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        ModelRenderer fore = model.part("ether_fore");
        // The forearm's rotation point and y offset are saved, replaced for this draw, and
        // restored in the finally block.
        float keepX = fore.field_78800_c, keepY = fore.field_78797_d, keepZ = fore.field_78798_e;
        fore.field_78800_c = 0f;
        fore.field_78797_d = 0f;
        fore.field_78798_e = 0f;
        float keepOffY = fore.field_82908_p;
        fore.field_82908_p = LIMB_CENTRE;
        GlStateManager.func_179094_E();
        try {
            GlStateManager.func_179137_b(ax, ay, az);
            GlStateManager.func_179114_b(yaw, 0, 1, 0);
            GlStateManager.func_179114_b(pitch, 1, 0, 0);
            GlStateManager.func_179152_a(-1f, -1f, 1f);
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179089_o();
            GlStateManager.func_179140_f();
            GlStateManager.func_179092_a(516, 0.003f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
            this.func_110776_a(TEXTURE);
            GlStateManager.func_179131_c(1f, 1f, 1f, shade);
            GlStateManager.func_179132_a(false);
            // With a hand, 0.55 of the reach is left for it; a 3-block reach gives a 2.45 forearm,
            // never under 0.05.
            float span = (float) Math.max(0.05, hand ? reach - HAND_REACH : reach);
            GlStateManager.func_179094_E();
            // z is stretched by span, so the forearm's length follows the distance while its width
            // stays THIN.
            GlStateManager.func_179152_a(THIN, THIN, span);
            model.part("ether_fore").field_78806_j = true;
            // Hand and beads are hidden for the forearm draw; the hand is shown only for the wrist
            // draw.
            showHand(false);
            showBeads(false);
            model.part("ether_fore").func_78785_a(0.0625f);
            GlStateManager.func_179121_F();
            if (hand) {
                GlStateManager.func_179094_E();
                // Moves to the forearm's end before drawing the hand.
                GlStateManager.func_179109_b(0f, 0f, span);
                GlStateManager.func_179152_a(HAND_THIN, HAND_THIN, HAND_THIN);
                showHand(true);
                model.part("ether_wrist").field_78798_e = 0f;
                model.part("ether_wrist").field_82908_p = WRIST_CENTRE;
                model.part("ether_wrist").func_78785_a(0.0625f);
                // The wrist's y offset is reset here, but its z stays 0 until reachingArm's
                // finally block.
                model.part("ether_wrist").field_82908_p = 0f;
                GlStateManager.func_179121_F();
            }
        } finally {
            fore.field_78800_c = keepX;
            fore.field_78797_d = keepY;
            fore.field_78798_e = keepZ;
            fore.field_82908_p = keepOffY;
            GlStateManager.func_179121_F();
        }
    }

    private void showEther(boolean shown) {
        model.part("ether_fore").field_78806_j = shown;
        showHand(shown);
        showBeads(shown);
    }

    private void showBeads(boolean shown) {
        for (int i = 0; i < 3; i++) {
            model.part("ether_bead" + i).field_78806_j = shown;
        }
    }

    private void showHand(boolean shown) {
        model.part("ether_wrist").field_78806_j = shown;
        model.part("ether_hand").field_78806_j = shown;
        for (int f = 0; f < 4; f++) {
            model.part("ether_finger" + f).field_78806_j = shown;
        }
        model.part("ether_thumb").field_78806_j = shown;
    }

    /** Progress of {@code now} through [from, to], clamped to 0..1. */
    private static float span(float now, float from, float to) {
        // An empty or reversed window acts as a step: 0 before to, 1 from to onward.
        if (to <= from) {
            return now >= to ? 1f : 0f;
        }
        // Example: span(495, 440, 620) = 55/180 ≈ 0.306.
        return MathHelper.func_76131_a((now - from) / (to - from), 0f, 1f);
    }

    /** Smoothstep. */
    private static float ease(float t) {
        // 0.25 gives 0.15625 and 0.5 gives 0.5; the ends stay at 0 and 1 with zero slope.
        return t * t * (3f - 2f * t);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityShinigami entity) {
        return TEXTURE;
    }
}
