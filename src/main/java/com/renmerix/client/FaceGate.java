package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Wraps Customizer's hair, eye and undersuit layers on the player renderers.
 *
 * The wrapped layer is drawn under the crust line, diced over the wounds of a
 * wounded player, and for the eye pass drawn with a depth bias and followed by
 * the black sclera on reincarnated players. What the sclera pass last did is
 * recorded for the debug panel.
 */
@SideOnly(Side.CLIENT)
public final class FaceGate implements LayerRenderer<EntityLivingBase> {

    /**
     * Layers are matched by simple class name, so these must be the exact names.
     */
    private static final String[] HEAD_LAYERS = {
            "LayerCustomHair",
            "LayerCustomEyes",
    };

    /** Body layers that are wrapped as well. */
    private static final String[] BODY_LAYERS = {
            "LayerCustomUnderwear",
    };

    /** The original layers already wrapped, compared by identity. */
    private static final Set<LayerRenderer<?>> WRAPPED =
            Collections.newSetFromMap(new IdentityHashMap<>());

    private final LayerRenderer<EntityLivingBase> inner;
    private final RenderLivingBase<?> renderer;
    private final boolean onHead;
    /** 0 hair, 1 eyes, 2 the undersuit. */
    private final int kind;

    /** When set, the wrapped layer is drawn as it is, with none of the gate's handling. */
    public static boolean standDown;

    private FaceGate(LayerRenderer<EntityLivingBase> inner, RenderLivingBase<?> renderer,
            boolean onHead, int kind) {
        this.inner = inner;
        this.renderer = renderer;
        this.onHead = onHead;
        this.kind = kind;
    }

    /** The layer this gate stands in for. */
    public LayerRenderer<EntityLivingBase> unwrapped() {
        return inner;
    }

    @Override
    public void func_177141_a(EntityLivingBase player, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // pop() runs only when push() reports it pushed, and it sits in finally so a throwing
        // layer still unwinds the crust line.
        boolean buried = CrustLine.push(player);
        try {
            drawUnderCrust(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks,
                    netHeadYaw, headPitch, scale);
        } finally {
            if (buried) {
                CrustLine.pop();
            }
        }
    }

    private void drawUnderCrust(EntityLivingBase player, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        // Standing down skips the worn-eye, portrait, wound and bias handling, but the crust line
        // is still applied by the caller, and the eye pass still leaves a verdict.
        if (standDown) {
            if (kind == 1) { noteSclera(player.func_145782_y(), "§ethis pass is standing down§r (/edodebug part alleyes or hudmute)"); }
            inner.func_177141_a(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks,
                    netHeadYaw, headPitch, scale);
            return;
        }
        // Under a covering worn dojutsu, the eye layer is not drawn at all here.
        if (kind == 1 && WornEyes.covering(player)) {
            noteSclera(player.func_145782_y(), "§eWornEyes.covering — a worn dojutsu owns this eye, so the black must come from EdoScleraLayer blackening its plate, not from here§r");
            return;
        }
        // Hair is left out of the flat HUD portrait unless it is switched on there.
        if (kind == 0 && !CustomizerFace.hairInHud && HudWatch.flatHud()) {
            return;
        }
        // Wounds dice only players. A wounded non-player, or a failed dice, draws the layer whole.
        List<EdoWound> wounds = EdoIntegrityState.woundsOf(player.func_145782_y());
        if (wounds != null && !wounds.isEmpty() && player instanceof EntityPlayer) {
            if (diced(player, wounds, scale)) {
                return;
            }
            drawInner(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks,
                    netHeadYaw, headPitch, scale);
            return;
        }
        drawInner(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks,
                netHeadYaw, headPitch, scale);
    }

    /** The one place the eye bias is taken, so there is one way to enter it and one way to leave. */
    private void drawInner(EntityLivingBase player, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Worked out once, so raise() and drop() stay paired and the sclera check sees the same
        // answer even if inForce changes during the inner draw.
        boolean bias = kind == 1 && !DojutsuPlate.inForce(player);
        if (bias) { EyeDepth.raise(); }
        try {
            inner.func_177141_a(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks,
                    netHeadYaw, headPitch, scale);
        } finally {
            // This drop() is in finally so a throwing layer does not leave a level on the stack.
            // endFrame() clears any level left behind anyway.
            if (bias) { EyeDepth.drop(); }
        }
        /*
         * The sclera: for the eye pass on a reincarnated player, draw the black over
         * the eyes on the renderer's biped model, and record why when it is skipped.
         */
        if (kind != 1) { return; }
        // The sclera runs after drop(), so it does not carry the eye bias. Each early return
        // records why it skipped.
        if (!(player instanceof EntityPlayer)) { noteSclera(player.func_145782_y(), "not a player (vessels are painted by EdoVesselFeaturesLayer, not here)"); return; }
        if (!EdoClientState.isEdo(player.func_145782_y())) { noteSclera(player.func_145782_y(), "§cthis client does not think id " + player.func_145782_y() + " is reincarnated§r — the mark has not arrived or was cleared"); return; }
        // Under a worn dojutsu the bias is off and EdoScleraLayer blackens the plate
        // instead, so this pass stands down.
        if (!bias) { noteSclera(player.func_145782_y(), DojutsuPlate.inForce(player) ? "a worn dojutsu is in force, so EdoScleraLayer blackens its plate instead — this pass is meant to be off" : "the eye bias is off for this draw"); return; }
        if (!(renderer.func_177087_b() instanceof ModelBiped)) { noteSclera(player.func_145782_y(), "the renderer's main model is not a biped"); return; }
        // A null result means it drew. Anything else is the refusal reason, shown in red.
        String refused = CustomizerFace.drawScleraOver(
                (ModelBiped) renderer.func_177087_b(),
                // The player's selected eyes piece.
                CustomizerFace.indexOf((EntityPlayer) player, 1),
                player.func_70093_af(), scale);
        noteSclera(player.func_145782_y(), refused == null ? "§adrew it§r" : "§c" + refused + "§r");
    }

    /** What the sclera pass last did in the world. */
    private static String lastSclera = "(no player face has been drawn yet)";
    /** What the sclera pass last did in the HUD portrait, kept apart from the world. */
    private static String lastScleraHud = "(the portrait has not drawn a player face)";
    /**
     * These stay -1 until the first note.
     */
    private static int lastScleraId = -1;
    private static int lastScleraHudId = -1;
    private static long lastScleraAt, lastScleraHudAt;

    /**
     * Verdicts are split by HudWatch.inHud(), so the portrait and the world do not overwrite each
     * other. The timestamp lets age() flag a verdict as stale.
     */
    private static void noteSclera(int entityId, String why) {
        long now = Minecraft.func_71386_F();
        if (HudWatch.inHud()) {
            lastScleraHud = why;
            lastScleraHudId = entityId;
            lastScleraHudAt = now;
        } else {
            lastSclera = why;
            lastScleraId = entityId;
            lastScleraAt = now;
        }
    }

    /**
     * A stamp of 0 means never noted. Under 500 ms counts as live. For example, 1234 ms prints
     * "1.2s ago" with the stale warning.
     */
    private static String age(long stamp) {
        if (stamp == 0L) { return "§7never§r"; }
        long ms = Minecraft.func_71386_F() - stamp;
        return ms < 500L ? ms + "ms ago" : "§c" + String.format("%.1f", ms / 1000.0) + "s ago — this pass is not running any more, so the verdict above is stale§r";
    }

    /**
     * Lines for the debug panel: what the sclera pass last did in the world and in
     * the portrait, with the plate and morph state beside it.
     */
    public static List<String> describeSclera() {
        List<String> out = new ArrayList<>();
        Minecraft mc = Minecraft.func_71410_x();
        // Without a local player the id is -1, and the edo and coat lookups are made for -1.
        int me = mc.field_71439_g == null ? -1 : mc.field_71439_g.func_145782_y();
        out.add("§eblack sclera — what the pass last did§r");
        out.add("  you are id " + me
                + "  edo=" + EdoClientState.isEdo(me)
                + "  coat=" + EdoClientState.hasCoat(me)
                + "  view=" + mc.field_71474_y.field_74320_O
                + (mc.field_71439_g != null && mc.field_71439_g.func_175149_v()
                        ? "  §7(spectating — your own face is only drawn in the HUD portrait)§r" : ""));
        // The camera may be on another entity, whose face this pass does not draw.
        Entity seen = mc.func_175606_aa();
        // Printed only when the camera body is not the local player.
        if (seen != null && seen != mc.field_71439_g) {
            out.add("  §7you are looking out of§r " + seen.getClass().getSimpleName()
                    + " id " + seen.func_145782_y()
                    + "  edo=" + EdoClientState.isEdo(seen.func_145782_y())
                    + "  coat=" + EdoClientState.hasCoat(seen.func_145782_y())
                    + "  §7(a vessel's face is EdoVesselFeaturesLayer's, not this pass's)§r");
        }
        out.add("  §7plate  §r" + DojutsuPlate.lastVerdict());
        if (seen != null) {
            out.add("  §7plate on the body you are looking out of: §r"
                    + DojutsuPlate.describeBody(seen.func_145782_y()));
        }
        out.add("  §7world  §rid " + lastScleraId + ": " + lastSclera);
        out.add("           §8" + age(lastScleraAt) + "§r");
        out.add("  §7portrait§r id " + lastScleraHudId + ": " + lastScleraHud);
        out.add("           §8" + age(lastScleraHudAt) + "§r");
        // Morph lines need a local player id.
        if (me >= 0 && MorphRenderer.isMorphed(me)) {
            out.add("  §6morph§r " + MorphRenderer.describe(me));
            Entity prop = MorphRenderer.propOf(me);
            if (prop == null) {
                out.add("    §cno prop built — you are being drawn as yourself§r");
            } else {
                Render<Entity> r = mc.func_175598_ae().func_78713_a(prop);
                out.add("    drawn by " + (r == null ? "§c(no renderer)§r" : r.getClass().getSimpleName())
                        + "   edo mark on id " + prop.func_145782_y() + ": "
                        + (EdoClientState.isEdo(prop.func_145782_y()) ? "§ayes§r" : "§cno§r"));
                out.add("    sclera pass installed on it: "
                        + (EdoScleraLayer.isInstalledOn(r) ? "§ayes§r" : "§cNO — nothing can blacken this face§r"));
            }
        }
        out.add("§7If the world line drew it and the portrait line did not, this is the"
                + " HUD bug and not the sclera. Third person (F5) makes the world line report your own body.§r");
        return out;
    }

    /**
     * Returns true only when at least one wounded joint was diced. Any other case, including a
     * throw before any joint was diced, leaves the caller to draw the layer whole.
     */
    private boolean diced(EntityLivingBase player, List<EdoWound> wounds, float scale) {
        try {
            if (!(renderer.func_177087_b() instanceof ModelBiped)) {
                return false;
            }
            ModelBiped model = (ModelBiped) renderer.func_177087_b();
            EntityPlayer ply = (EntityPlayer) player;
            // A negative index means no piece is selected for this kind.
            int index = CustomizerFace.indexOf(ply, kind);
            if (index < 0) {
                return false;
            }
            Object[] piece = CustomizerFace.pieceEntry(kind, index);
            ResourceLocation sheet = CustomizerFace.pieceTexture(piece);
            if (piece == null || sheet == null) {
                return false;
            }
            // Hair takes the player's tint; other pieces are drawn untinted.
            int tint = kind == 0 ? CustomizerFace.indexOf(ply, 3) : -1;
            boolean anyWounded = false;
            boolean drewSomething = false;
            // Each part is diced in the space of its own joint.
            for (String[] joint : JOINTS[kind]) {
                // JOINTS is indexed by kind, so its rows must stay in the order hair, eyes,
                // undersuit. joint[0] picks the model joint and joint[1] names the part of the
                // piece.
                ModelRenderer at = joint(model, joint[0]);
                ModelRenderer part = CustomizerFace.pieceOf(piece, joint[1]);
                if (at != null && part != null && EdoShatterLayer.wounded(at, wounds)) {
                    anyWounded = true;
                    // The matrix is pushed and popped per joint, so one joint's model-space
                    // transform does not carry into the next.
                    GlStateManager.func_179094_E();
                    try {
                        PartGuard.applyModelSpace(model, player, "head".equals(joint[0]), scale);
                        PartGuard.postRenderEvenIfHidden(at, scale);
                        EdoShatterLayer.dicePart(part, wounds, scale, sheet, tint);
                        // Extra parts are always diced untinted, whatever the kind.
                        for (ModelRenderer extra : CustomizerFace.untintedParts(piece)) {
                            EdoShatterLayer.dicePart(extra, wounds, scale, sheet, -1);
                        }
                    } catch (Throwable t) {
                        // Joints already diced are kept rather than drawn again whole.
                        if (drewSomething) {
                            return true;
                        }
                        throw t;
                    } finally {
                        GlStateManager.func_179121_F();
                    }
                    drewSomething = true;
                }
            }
            // False means the layer is drawn whole instead.
            return anyWounded && drewSomething;
        } catch (Throwable t) {
            // Any failure falls back to drawing the layer whole.
            return false;
        }
    }

    /**
     * Any name other than head, body or rleg falls through to the left leg.
     */
    private static ModelRenderer joint(ModelBiped m, String name) {
        if ("head".equals(name)) { return m.field_78116_c; }
        if ("body".equals(name)) { return m.field_78115_e; }
        if ("rleg".equals(name)) { return m.field_178721_j; }
        return m.field_178722_k;
    }

    /** Per kind, which joint each named part of the piece is diced on. */
    private static final String[][][] JOINTS = {
            {{"head", "getHair"}},
            {{"head", "getEyes"}},
            {{"body", "getBody"}, {"rleg", "getRightLeg"}, {"lleg", "getLeftLeg"}},
    };

    private boolean gone(EntityLivingBase player) {
        try {
            if (!(renderer.func_177087_b() instanceof ModelBiped)) {
                return false;
            }
            ModelBiped model = (ModelBiped) renderer.func_177087_b();
            ModelRenderer joint = onHead ? model.field_78116_c : model.field_78115_e;
            return EdoIntegrityState.gone(player.func_145782_y(), joint);
        } catch (Throwable t) {
            // Never let the gate take the layer down with it.
            return false;
        }
    }

    @Override
    public boolean func_177142_b() {
        // Forwarded unchanged, so the renderer treats the gate as it would the inner layer.
        return inner.func_177142_b();
    }

    /**
     * Wraps the named Customizer layers on every player renderer, in place.
     * Layers already wrapped, and gates themselves, are skipped.
     */
    public static void sweep() {
        for (RenderPlayer rp : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            List<?> layers = LayerPeek.of((RenderLivingBase) rp);
            if (layers == null) {
                continue;
            }
            for (int i = 0; i < layers.size(); i++) {
                Object layer = layers.get(i);
                // The identity set and the FaceGate check together keep a repeated sweep from
                // wrapping a layer twice.
                if (!(layer instanceof LayerRenderer)
                        || WRAPPED.contains(layer)
                        || layer instanceof FaceGate) {
                    continue;
                }
                String name = layer.getClass().getSimpleName();
                Boolean head = which(name);
                if (head == null) {
                    continue;
                }
                // Replaced at the same index, so the layer order is kept.
                FaceGate gate = new FaceGate((LayerRenderer) layer,
                        (RenderLivingBase<?>) rp, head, kindOf(name));
                ((List) layers).set(i, gate);
                // The original is no longer in the list. This set holds it and only grows.
                WRAPPED.add((LayerRenderer) layer);
            }
        }
    }

    /**
     * Any name that is neither hair nor eyes becomes kind 2, so a new BODY_LAYERS entry would be
     * treated as the undersuit.
     */
    private static int kindOf(String simpleName) {
        return "LayerCustomHair".equals(simpleName) ? 0
                : "LayerCustomEyes".equals(simpleName) ? 1 : 2;
    }

    /** True for a head layer, false for a body layer, null means leave it alone. */
    private static Boolean which(String simpleName) {
        for (String s : HEAD_LAYERS) {
            if (s.equals(simpleName)) {
                return Boolean.TRUE;
            }
        }
        for (String s : BODY_LAYERS) {
            if (s.equals(simpleName)) {
                return Boolean.FALSE;
            }
        }
        return null;
    }
}
