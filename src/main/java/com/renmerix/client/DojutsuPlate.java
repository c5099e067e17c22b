package com.renmerix.client;

import com.renmerix.edo.EdoClientState;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Takes the head-slot armour parts that sit on the head out of the armour layers and draws
 * them itself, in the renderer's own drawing pass, stood a little off the face so they do not
 * share the depth of the skin under them.
 *
 * Pieces that fail to draw are counted, and after enough misses (or a throw) they are handed
 * back to the armour layers for a while. Everything is described for the diagnostic command.
 */
@SideOnly(Side.CLIENT)
public final class DojutsuPlate {

    private DojutsuPlate() {}

    /** How far to stand the piece off the face, in model units. Moves it and changes no size.
     *  0 draws it flush with the face. */
    static volatile float expand = 0.06F;

    /** When set, nothing is withheld and the armour layers draw the piece as before. */
    public static boolean standDown;

    /** What the last frame did, in words. */
    static volatile String last = "(nothing withheld yet)";

    /** The last verdict recorded while the flat HUD was drawing. */
    static volatile String lastHud = "(the plate has not run in the portrait)";

    // Refused pieces, keyed by entity id and item; handed back to the armour layers for a while.
    private static final java.util.Map<Object, Long> REFUSED = new ConcurrentHashMap<>();
    private static final long RETRY_AFTER_MS = 30_000L;

    /** Frames in a row a held piece was not drawn, per entity id and item. */
    private static final java.util.Map<Object, Integer> MISSES = new ConcurrentHashMap<>();
    private static final int MISSES_BEFORE_REFUSAL = 3;

    private static Object key(int entityId, net.minecraft.item.Item item) {
        // Keys are strings of the entity id, "@" and the item's registry name. The "@" stops
        // forgetBody and describeBody, which match on "id@", from taking body 1's prefix as a
        // match for body 12.
        return entityId + "@" + item.getRegistryName();
    }

    private static boolean refused(Object key) {
        Long when = REFUSED.get(key);
        if (when == null) return false;
        // A refusal lasts 30 s from when it was recorded. An expired entry stays in the map until
        // the next check reaches it and removes it.
        if (System.currentTimeMillis() - when < RETRY_AFTER_MS) return true;
        REFUSED.remove(key);
        return false;
    }

    /**
     * A body changed shape: its refusals and misses are dropped, and it starts settling, so no
     * verdict is taken about it for a while.
     */
    public static void forgetBody(int entityId) {
        String mine = entityId + "@";
        // Refusals and misses of every item this body wears are dropped together, so a reshaped
        // body starts clean.
        REFUSED.keySet().removeIf(k -> String.valueOf(k).startsWith(mine));
        MISSES.keySet().removeIf(k -> String.valueOf(k).startsWith(mine));
        // The two seconds of settling start now, and each later call starts them again.
        SETTLING.put(entityId, System.currentTimeMillis());
    }

    // Bodies that are settling, by entity id, with the time they started.
    private static final java.util.Map<Integer, Long> SETTLING = new ConcurrentHashMap<>();

    /** How long a single body settles after forgetBody; no verdict is taken about it meanwhile. */
    private static final long SETTLE_MS = 2000L;

    /** Until this time every body is settling. */
    private static volatile long settleEveryoneUntil;

    /** How long every body settles after settleAll. */
    private static final long WORLD_SETTLE_MS = 4000L;

    /** Puts every body into settling at once. */
    public static void settleAll() {
        settleEveryoneUntil = System.currentTimeMillis() + WORLD_SETTLE_MS;
    }

    /** True while no verdict may be taken about this body. */
    private static boolean settling(int entityId) {
        // A world-wide settle overrides the per-body state, so it is checked before the body's own
        // entry.
        if (System.currentTimeMillis() < settleEveryoneUntil) return true;
        Long entered = SETTLING.get(entityId);
        if (entered == null) return false;
        if (System.currentTimeMillis() - entered < SETTLE_MS) return true;
        // A per-body settle entry is removed lazily, the first time it is found expired.
        SETTLING.remove(entityId);
        return false;
    }

    /** The last verdict, in words. */
    public static String lastVerdict() { return last; }

    /** Everything standing between this body and the plate: refusals, misses and settling. */
    public static String describeBody(int entityId) {
        String mine = entityId + "@";
        StringBuilder b = new StringBuilder();
        for (Object key : REFUSED.keySet()) {
            if (String.valueOf(key).startsWith(mine) && refused(key)) {
                long age = System.currentTimeMillis() - REFUSED.get(key);
                b.append(b.length() > 0 ? ", " : "").append("\u00A7crefused\u00A7r ")
                        .append(String.valueOf(key).substring(mine.length()))
                        .append(" (").append(age / 1000).append("s ago, of ")
                        .append(RETRY_AFTER_MS / 1000).append("s)");
            }
        }
        for (Object key : MISSES.keySet()) {
            if (String.valueOf(key).startsWith(mine)) {
                b.append(b.length() > 0 ? ", " : "").append("\u00A7emisses\u00A7r ")
                        .append(MISSES.get(key)).append(" on ")
                        .append(String.valueOf(key).substring(mine.length()));
            }
        }
        // The world-wide settle is reported instead of the body's own settling, matching the order
        // settling() checks them in.
        if (System.currentTimeMillis() < settleEveryoneUntil) {
            b.append(b.length() > 0 ? ", " : "").append("\u00A7bthe world just changed\u00A7r (")
                    .append(settleEveryoneUntil - System.currentTimeMillis())
                    .append("ms left - no verdict can be taken about anybody)");
        } else if (settling(entityId)) {
            long age = System.currentTimeMillis() - SETTLING.get(entityId);
            b.append(b.length() > 0 ? ", " : "").append("\u00A7bsettling\u00A7r (")
                    .append(age).append("ms of ").append(SETTLE_MS)
                    .append("ms - no verdict can be taken)");
        }
        return b.length() == 0 ? "\u00A7anothing standing against it\u00A7r" : b.toString();
    }

    private static void refuse(Object key) {
        REFUSED.put(key, System.currentTimeMillis());
        // A refusal clears the miss count, so after the 30 s the piece starts again from zero
        // misses.
        MISSES.remove(key);
    }

    /** Called when a held piece drew nothing. True when that miss refused it. */
    private static boolean missed(Object key) {
        // Three misses in a row refuse the piece. The first two are stored as 1 and 2, and the
        // third refuses it without storing 3.
        int strikes = MISSES.getOrDefault(key, 0) + 1;
        if (strikes >= MISSES_BEFORE_REFUSAL) {
            refuse(key);
            return true;
        }
        MISSES.put(key, strikes);
        return false;
    }

    private static int strikes(Object key) {
        Integer n = MISSES.get(key);
        return n == null ? 0 : n;
    }

    /** Entity id -> the piece taken out of the armour layers this frame. */
    private static final java.util.Map<Integer, Held> HELD = new ConcurrentHashMap<>();

    private static final class Held {
        final net.minecraft.item.ItemStack stack;
        final net.minecraft.client.model.ModelBiped model;
        final net.minecraft.util.ResourceLocation sheet;
        final java.util.List<net.minecraft.client.model.ModelRenderer> parts;
        /**
         * Set by the first draw call of the frame; forget reads it to tell a drawn piece from a
         * miss.
         */
        boolean drawn;

        Held(net.minecraft.item.ItemStack stack, net.minecraft.client.model.ModelBiped model,
             net.minecraft.util.ResourceLocation sheet, java.util.List<net.minecraft.client.model.ModelRenderer> parts) {
            this.stack = stack;
            this.model = model;
            this.sheet = sheet;
            this.parts = parts;
        }
    }

    // ==== withhold ===============================================================

    /** Takes the head parts of the worn piece out of the armour layers, to be drawn by draw.
     *
     *  Returning without taking anything leaves the armour layers to draw the piece as usual.
     */
    public static void withhold(net.minecraft.entity.EntityLivingBase entity,
                                net.minecraft.client.renderer.entity.RenderLivingBase<?> renderer) {
        // Each early return below leaves HELD untouched, so the armour layers draw the piece as
        // usual.
        if (standDown) return;
        if (entity == null) return;
        // The flat HUD portrait is left to the armour layers.
        if (HudWatch.flatHud()) return;
        try {
            if (!WornEyes.covering(entity)) return;
            // A morphed body is drawn by the morph renderer, which keeps the piece.
            if (entity instanceof net.minecraft.entity.player.EntityPlayer
                    && MorphRenderer.isMorphed(entity.func_145782_y())) {
                last = "\u00A77not withheld: " + entity.func_70005_c_()
                        + " is drawn as a morphed body\u00A7r - its own renderer has the piece";
                return;
            }
            // Without the drawing pass nothing would draw what is taken out.
            if (!EdoScleraLayer.ensureInstalled(renderer)) {
                last = "\u00A7enot withheld: no drawing pass on "
                        + (renderer == null ? "(no renderer)" : renderer.getClass().getSimpleName())
                        + "\u00A7r - the armour layers keep it";
                return;
            }

            int entityId = entity.func_145782_y();
            // Only the first call in a frame takes anything. A second call would find the parts
            // already hidden and take none.
            if (HELD.containsKey(entityId)) return;

            ItemStack stack = entity.func_184582_a(
                    net.minecraft.inventory.EntityEquipmentSlot.HEAD);
            if (stack.func_190926_b() || !(stack.func_77973_b() instanceof net.minecraft.item.ItemArmor)) return;

            // A refused piece stays with the armour layers until its 30 s run out.
            if (refused(key(entityId, stack.func_77973_b()))) return;

            net.minecraft.item.ItemArmor armor = (net.minecraft.item.ItemArmor) stack.func_77973_b();
            net.minecraft.util.ResourceLocation sheet = EdoScleraLayer.armourSheet(entity, stack, armor);
            if (sheet == null) return;

            net.minecraft.client.model.ModelBiped model =
                    armor.getArmorModel(entity, stack, net.minecraft.inventory.EntityEquipmentSlot.HEAD, null);
            if (model == null) return;

            // Visibility as found, before anything is touched.
            java.util.Map<net.minecraft.client.model.ModelRenderer, Boolean> hadTheIdea =
                    snapshotVisibility(model);

            java.util.List<net.minecraft.client.model.ModelRenderer> taken = null;
            try {
                CorpseArmour.setModelSlotVisible(model, net.minecraft.inventory.EntityEquipmentSlot.HEAD);
                // A failure here is ignored, and the parts are still taken.
                try { CorpseArmour.resource(entity, stack, net.minecraft.inventory.EntityEquipmentSlot.HEAD); } catch (Throwable t) { }

                // A wounded piece is left to the armour layers.
                java.util.List<com.renmerix.edo.EdoWound> wounds = EdoIntegrityState.woundsOf(entityId);
                // Returning here leaves `taken` null, so the finally restores every part and
                // nothing stays hidden.
                if (wounds != null && !wounds.isEmpty()) {
                    java.util.List<net.minecraft.client.model.ModelRenderer> onTheFace =
                            java.util.Arrays.asList(EdoPartHider.partsOf(model, 0));
                    for (net.minecraft.client.model.ModelRenderer part : onTheFace) {
                        if (EdoShatterLayer.wounded(part, wounds)) {
                            return;
                        }
                    }
                }
                java.util.List<net.minecraft.client.model.ModelRenderer> ours = new java.util.ArrayList<>(8);
                // Only the shown parts on the head are taken, and hidden until the pass draws them.
                for (net.minecraft.client.model.ModelRenderer part : allPartsOf(model)) {
                    if (part == null || !part.field_78806_j || part.field_78807_k) continue;
                    if (!onTheHead(model, part)) continue;
                    PartGuard.hide(part, "DojutsuPlate");
                    ours.add(part);
                }
                // When no part is on the head, nothing is held and every part is restored.
                if (ours.isEmpty()) return;
                // `taken` is set just before the piece enters HELD, so the finally keeps hidden
                // only parts that are actually held.
                taken = ours;
                HELD.put(entityId, new Held(stack, model, sheet, ours));
            } finally {
                // Visibility goes back as found, except for the parts now held.
                restoreVisibility(hadTheIdea, taken);
            }
        } catch (Throwable t) {
            // A throw before HELD.put leaves nothing held, and the armour layers draw the piece.
            last = "threw while withholding: " + t;
        }
    }

    // ==== draw ===================================================================

    /** Draws the held piece where the face is, in the renderer's own pass.
     *  True when a piece of this entity is held, whether or not it was drawn now. */
    public static boolean draw(net.minecraft.entity.EntityLivingBase entity,
                               net.minecraft.client.renderer.entity.RenderLivingBase<?> renderer,
                               float limbSwing, float limbSwingAmount, float partialTicks,
                               float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Held held = entity == null ? null : HELD.get(entity.func_145782_y());
        // False tells the caller nothing is held, so the armour layers draw the piece as usual.
        if (held == null) return false;
        // Still claimed once drawn, so the armour pass does not draw the piece as well.
        if (held.drawn) return true;
        // The flag is set before anything can fail, so a throw or the covered case below still
        // counts as drawn and forget records no miss.
        held.drawn = true;
        // Covered this far, nothing is drawn, but the piece stays claimed.
        if (CrustLine.covered(entity) >= 0.84F) return true;

        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        net.minecraft.client.model.ModelBiped model = held.model;
        try {
            net.minecraft.client.model.ModelBase body = renderer.func_177087_b();
            if (body instanceof net.minecraft.client.model.ModelBiped) {
                model.func_178686_a((net.minecraft.client.model.ModelBiped) body);
            }

            // This snapshot is taken because setModelSlotVisible below changes visibility. It is
            // put back afterwards, with the held parts kept hidden.
            java.util.Map<net.minecraft.client.model.ModelRenderer, Boolean> thisFrame = snapshotVisibility(model);
            CorpseArmour.setModelSlotVisible(model, net.minecraft.inventory.EntityEquipmentSlot.HEAD);
            try { CorpseArmour.resource(entity, held.stack, net.minecraft.inventory.EntityEquipmentSlot.HEAD); } catch (Throwable t) { }
            model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);

            net.minecraft.util.ResourceLocation blackened = null;
            // The mask is drawn as a second pass over the same posed model after the sheet.
            if (!EdoScleraLayer.skipSclera && EdoClientState.isEdo(entity.func_145782_y())
                    && !EdoScleraLayer.wearingRippleEye(entity)) {
                blackened = EdoScleraLayer.blackenedMask(held.sheet);
            }

            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // The alpha cutoff is lowered from 0.1 to 0.01 only for this draw. The finally puts
            // 0.1 back.
            GlStateManager.func_179092_a(516, 0.01F);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The head angles the main model actually posed, in degrees.
            float shownYaw = netHeadYaw;
            float shownPitch = headPitch;
            if (body instanceof net.minecraft.client.model.ModelBiped
                    && ((net.minecraft.client.model.ModelBiped) body).field_78116_c != null) {
                net.minecraft.client.model.ModelRenderer face =
                        ((net.minecraft.client.model.ModelBiped) body).field_78116_c;
                // The stored angles are radians, and dividing by pi/180 gives degrees. For
                // example, 0.5 becomes about 28.6.
                shownYaw = face.field_78796_g / 0.017453292F;
                shownPitch = face.field_78795_f / 0.017453292F;
            }
            // The stand-off translation stays inside this block and is undone in the finally.
            GlStateManager.func_179094_E();
            standOffTheFace(model, entity, limbSwing, limbSwingAmount,
                    ageInTicks, shownYaw, shownPitch, scale);
            // Parts are shown only for the draw calls below.
            show(held);
            try {
                mc.func_110434_K().func_110577_a(held.sheet);
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks,
                        shownYaw, shownPitch, scale);
                if (blackened != null) {
                    mc.func_110434_K().func_110577_a(blackened);
                    model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks,
                            shownYaw, shownPitch, scale);
                }
            } finally {
                // The parts are hidden again even when drawing threw, so the armour pass later in
                // the frame does not draw them too.
                hideAgain(held);
                restoreVisibility(thisFrame, held.parts);
                GlStateManager.func_179121_F();
                // The GL state goes back to what the following layers expect.
                GlStateManager.func_179092_a(516, 0.1F);
                GlStateManager.func_179084_k();
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            }

            FaceState.sample(entity, renderer, model,
                    "drew " + held.stack.func_77973_b().getRegistryName()
                    + (blackened == null ? "" : " + mask"), scale);

            // A successful draw ends the run of misses for this piece.
            MISSES.remove(key(entity.func_145782_y(), held.stack.func_77973_b()));
            last = "drew " + held.stack.func_77973_b().getRegistryName()
                    + " standing off " + expand
                    + (blackened == null ? " (no sclera mask)" : " + sclera mask");
            // While the flat HUD draws, the verdict is also kept for the portrait line of the
            // diagnostic.
            if (com.renmerix.client.HudWatch.flatHud()) lastHud = last;

        } catch (Throwable t) {
            // A piece that throws is handed back to the armour layers for a while.
            refuse(key(entity.func_145782_y(), held.stack.func_77973_b()));
            last = "\u00A7crefused " + held.stack.func_77973_b().getRegistryName() + ": " + t
                    + "\u00A7r - the armour layers have it back for " + (RETRY_AFTER_MS / 1000) + "s";
        }
        return true;
    }

    /** Every part's visibility as it is now. */
    private static java.util.Map<net.minecraft.client.model.ModelRenderer, Boolean>
    snapshotVisibility(net.minecraft.client.model.ModelBiped model) {
        return CorpseArmour.visibilityOf(model);
    }

    private static void restoreVisibility(
            java.util.Map<net.minecraft.client.model.ModelRenderer, Boolean> asFound,
            java.util.List<net.minecraft.client.model.ModelRenderer> keep) {
        CorpseArmour.restoreVisibility(asFound, keep);
    }

    /**
     * Translates the GL stack by [expand] units along the direction the posed head faces, scaled
     * with the model, so the piece stands in front of the face at any head angle. The model is
     * posed first so its head angles are current.
     */
    private static void standOffTheFace(net.minecraft.client.model.ModelBiped model,
                                        net.minecraft.entity.EntityLivingBase entity,
                                        float limbSwing, float limbSwingAmount, float ageInTicks,
                                        float yaw, float pitch, float scale) {
        net.minecraft.client.model.ModelRenderer head = model.field_78116_c;
        // With no head part, or a stand-off of 0, no translation is applied, and the piece draws
        // flush with the face.
        if (head == null || expand == 0) return;
        try {
            // A failed pose is swallowed, and the direction is taken from whatever angles the head
            // already has.
            model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, yaw, pitch, scale,
                    entity);
        } catch (Throwable t) {
            // The push still goes ahead, along the head's last pose.
        }
        // The head's three rotation angles are in radians.
        double px = head.field_78795_f;
        double py = head.field_78796_g;
        double pz = head.field_78808_h;
        double cx = Math.cos(px), sx = Math.sin(px);
        double cy = Math.cos(py), sy = Math.sin(py);
        double cz = Math.cos(pz), sz = Math.sin(pz);
        // The forward direction of the posed head.
        double rx = cz * (-sy * cx) - sz * sx;
        double ry = sz * (-sy * cx) + cz * sx;
        double rz = -cy * cx;
        // A child's head is drawn at 0.75 scale, so the distance is divided back up.
        float along = expand * scale / (model.field_78091_s ? 0.75F : 1.0F);
        net.minecraft.client.renderer.GlStateManager.func_179109_b(
                (float) rx * along, (float) ry * along, (float) rz * along);
    }

    /** Every part of the model, plus the head and the headwear. */
    private static java.util.List<net.minecraft.client.model.ModelRenderer>
    allPartsOf(net.minecraft.client.model.ModelBiped model) {
        // The set drops duplicates and keeps the model's order. The head and headwear are added
        // last and are not repeated if already listed.
        java.util.LinkedHashSet<net.minecraft.client.model.ModelRenderer> out
                = new java.util.LinkedHashSet<>();
        try {
            for (Object o : model.field_78092_r) {
                if (o instanceof net.minecraft.client.model.ModelRenderer) {
                    out.add((net.minecraft.client.model.ModelRenderer) o);
                }
            }
        } catch (Throwable t) {
            // Falls back to the head and headwear alone.
        }
        out.add(model.field_78116_c);
        out.add(model.field_178720_f);
        // Removes the head or headwear when the model lacks either.
        out.remove(null);
        return new java.util.ArrayList<>(out);
    }

    /**
     * True for the head, the headwear and anything under them, and for any other part whose
     * boxes all lie within the head's space at rest. The body, arms and legs never count.
     */
    private static boolean onTheHead(net.minecraft.client.model.ModelBiped model,
                                     net.minecraft.client.model.ModelRenderer part) {
        net.minecraft.client.model.ModelRenderer head = model.field_78116_c;
        net.minecraft.client.model.ModelRenderer hat = model.field_178720_f;
        if (part == head || part == hat) return true;
        // Anything carried by the head or headwear counts, wherever its boxes lie.
        if (isChildOf(head, part) || isChildOf(hat, part)) return true;
        // The body and limbs are excluded before the box test, even when they fit inside it.
        if (part == model.field_78115_e || part == model.field_178723_h || part == model.field_178724_i
                || part == model.field_178721_j || part == model.field_178722_k) return false;
        try {
            // A part with no boxes cannot be placed and does not count.
            if (part.field_78804_l == null || part.field_78804_l.isEmpty()) return false;
            for (Object o : part.field_78804_l) {
                net.minecraft.client.model.ModelBox box = (net.minecraft.client.model.ModelBox) o;
                float x = part.field_78800_c;
                float y = part.field_78797_d;
                float z = part.field_78798_e;
                // Each box corner is offset by the part's rotation point, with rotation ignored.
                // The bounds are x and z from -7.5 to 7.5, and y from -14 to 2.
                if (Math.min(box.field_78252_a, box.field_78248_d) + x < -7.5F
                        || Math.max(box.field_78252_a, box.field_78248_d) + x > 7.5F
                        || Math.min(box.field_78250_b, box.field_78249_e) + y < -14.0F
                        || Math.max(box.field_78250_b, box.field_78249_e) + y > 2.0F
                        || Math.min(box.field_78251_c, box.field_78246_f) + z < -7.5F
                        || Math.max(box.field_78251_c, box.field_78246_f) + z > 7.5F) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            // An unexpected entry in the box list makes the part not count.
            return false;
        }
    }

    /** True if [joint] carries [child], directly or not. */
    private static boolean isChildOf(net.minecraft.client.model.ModelRenderer joint,
                                     net.minecraft.client.model.ModelRenderer child) {
        // The search is depth-first through every child list, so grandchildren count too.
        if (joint == null || joint.field_78805_m == null) return false;
        for (Object o : joint.field_78805_m) {
            if (o == child || isChildOf((net.minecraft.client.model.ModelRenderer) o, child)) return true;
        }
        return false;
    }

    private static void show(Held held) {
        for (int i = 0; i < held.parts.size(); i++) {
            net.minecraft.client.model.ModelRenderer part = held.parts.get(i);
            part.field_78807_k = false;
            part.field_78806_j = true;
        }
    }

    /**
     * Every part is set shown again before PartGuard.hide, so each call receives a shown part,
     * just as withhold gave it.
     */
    private static void hideAgain(Held held) {
        for (int i = 0; i < held.parts.size(); i++) {
            net.minecraft.client.model.ModelRenderer part = held.parts.get(i);
            part.field_78806_j = true;
            part.field_78807_k = false;
            PartGuard.hide(part, "DojutsuPlate");
        }
    }

    // ==== forget =================================================================

    /** Ends the frame for every held piece, as a completed render. */
    public static void forget() {
        forget(true);
    }

    /** Ends the frame for every held piece; one that nothing drew counts as a miss.
     *  @param completed false when the render was cancelled, in which case no miss is counted. */
    public static void forget(boolean completed) {
        // With nothing held, there is nothing to judge or clear.
        if (HELD.isEmpty()) return;
        for (java.util.Map.Entry<Integer, Held> entry : HELD.entrySet()) {
            Held held = entry.getValue();
            int bodyId = entry.getKey();
            if (held.drawn) continue;
            // A cancelled render proves nothing, so no miss is counted.
            if (!completed) {
                last = "\u00A77withheld " + held.stack.func_77973_b().getRegistryName()
                        + " and the render was cancelled\u00A7r - no verdict taken";
                continue;
            }
            // A settling body is never judged, so changing shape cannot build up misses.
            if (settling(bodyId)) {
                last = "\u00A77withheld " + held.stack.func_77973_b().getRegistryName()
                        + " and nothing drew it\u00A7r - settling, no verdict taken";
                continue;
            }
            if (missed(key(bodyId, held.stack.func_77973_b()))) {
                last = "\u00A7ewithheld " + held.stack.func_77973_b().getRegistryName()
                        + " and nothing drew it " + MISSES_BEFORE_REFUSAL
                        + "x running\u00A7r - handed back for " + (RETRY_AFTER_MS / 1000)
                        + "s, then retried";
            } else {
                last = "\u00A77withheld " + held.stack.func_77973_b().getRegistryName()
                        + " and nothing drew it\u00A7r - miss "
                        + strikes(key(bodyId, held.stack.func_77973_b())) + " of "
                        + MISSES_BEFORE_REFUSAL + ", no verdict yet";
            }
        }
        // Every piece is released at frame end, so the next frame's withhold takes it afresh.
        HELD.clear();
    }

    /** True while a piece of this entity is held. */
    public static boolean inForce(net.minecraft.entity.EntityLivingBase entity) {
        return entity != null && HELD.containsKey(entity.func_145782_y());
    }

    /** True while any piece is held. */
    public static boolean anyInForce() {
        return !HELD.isEmpty();
    }

    // ==== /eden dojutsuplate =====================================================

    public static String setExpand(float next) {
        // Negative values are clamped to 0. Clearing the maps lets every piece be retried at once
        // under the new distance, but a world-wide settle still runs its course.
        expand = Math.max(0, next);
        REFUSED.clear();
        MISSES.clear();
        SETTLING.clear();
        if (expand == 0) {
            return "dojutsu plate: 0 - drawn ON the face, coplanar with the skin, which is the "
                    + "geometry that flickered. Use it to reproduce the fault, not to fix it.";
        }
        return "dojutsu plate: standing " + expand + " model units off the face "
                + " (the second skin layer is at 0.5, a vanilla helmet at 1.0)\n"
                + "  moved, not scaled - the eyes keep their own size and place at any angle";
    }

    public static String describe(net.minecraft.entity.EntityLivingBase entity) {
        Held held = entity == null ? null : HELD.get(entity.func_145782_y());
        StringBuilder b = new StringBuilder();
        b.append("dojutsu plate: ")
                .append(standDown ? "\u00A7estanding down\u00A7r (part plate)"
                                  : "expand=" + expand + " units, no depth bias")
                .append("  heldThisFrame=")
                .append(held == null ? "no" : "YES x" + held.parts.size())
                .append("\n    last: ").append(last)
                .append("\n    reinstalls=").append(EdoScleraLayer.reinstalls)
                .append(" \u00A77(renderers the drawing pass had to be put back on)\u00A7r");
        long now = System.currentTimeMillis();
        for (java.util.Map.Entry<Object, Long> entry : REFUSED.entrySet()) {
            long left = RETRY_AFTER_MS - (now - entry.getValue());
            // Expired refusals that have not yet been swept are left out. Seconds are rounded
            // down.
            if (left <= 0) continue;
            b.append("\n    \u00A7erefused ")
                    .append(entry.getKey() instanceof net.minecraft.item.Item
                            ? String.valueOf(((net.minecraft.item.Item) entry.getKey()).getRegistryName())
                            : String.valueOf(entry.getKey()))
                    .append("\u00A7r - armour layers have it, retried in ")
                    .append(left / 1000).append("s");
        }
        for (java.util.Map.Entry<Object, Integer> entry : MISSES.entrySet()) {
            b.append("\n    \u00A77missed ")
                    .append(entry.getKey() instanceof net.minecraft.item.Item
                            ? String.valueOf(((net.minecraft.item.Item) entry.getKey()).getRegistryName())
                            : String.valueOf(entry.getKey()))
                    .append("\u00A7r ").append(entry.getValue()).append(" of ")
                    .append(MISSES_BEFORE_REFUSAL).append(" - still ours to draw");
        }
        return b.toString();
    }
}
