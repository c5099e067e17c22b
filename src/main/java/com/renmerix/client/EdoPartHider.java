/*
 * Hides the model parts of broken living entities just before they render. Both Pre handlers pass
 * the entity and its renderer's model from func_177087_b to hide. hide asks EdoIntegrityState
 * about each limb group from partsOf and about each loose part from loosePartsOf, which filters
 * the reflective scan in extraPartsOf. It then hands every touched part to PartGuard.hide. For the
 * local player only, hide and watchPre fill the static diagnostic fields, and watchPre runs at
 * LOWEST priority so it snapshots what the LOW handlers left.
 */
package com.renmerix.client;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EdoPartHider {

    /**
     * Each call registers another instance, so calling this twice makes every handler run twice
     * per event.
     */
    public static void install() {
        MinecraftForge.EVENT_BUS.register(new EdoPartHider());
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        hide(event.getEntityPlayer(), event.getRenderer().func_177087_b());
    }

    // Runs last, even when cancelled, to record what happened to the local player's render pass.
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void watchPre(RenderPlayerEvent.Pre event) {
        // Only the local player (field_71439_g) is recorded, so the diagnostics describe one
        // entity.
        if (event.getEntityPlayer() != Minecraft.func_71410_x().field_71439_g) return;
        lastPreCancelled = event.isCanceled();
        lastPreFrame = PartGuard.frame;
        // The LOW handler for the same event has already filled hiddenThisPass unless a handler
        // with higher priority cancelled the event, because LOW handlers don't receive cancelled
        // events.
        lastHiddenFrame = hiddenThisPass;
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
        RenderLivingBase<?> renderer = event.getRenderer();
        hide(event.getEntity(), renderer.func_177087_b());
    }

    private void hide(EntityLivingBase entity, ModelBase model) {
        // self gates every diagnostic write in this method, so rendering other entities never
        // changes the last* fields.
        boolean self = entity == Minecraft.func_71410_x().field_71439_g;
        if (!(model instanceof ModelBiped)) {
            // Non-biped models have no limb fields to hide, so nothing is hidden and the count is
            // reset to 0.
            if (self) { lastSkipReason = "model is not a ModelBiped: " + model.getClass().getName(); lastHidden = 0; }
            return;
        }
        if (!EdoIntegrityState.isBroken(entity.func_145782_y())) {
            if (self) { lastSkipReason = "not broken"; lastHidden = 0; }
            return;
        }
        // Counters restart at zero for each pass, and lastHiddenEntity ties them to this entity
        // id.
        if (self) { lastSkipReason = "ran"; lastHidden = 0; hiddenThisPass = 0; lastHiddenEntity = entity.func_145782_y(); }
        ModelBiped biped = (ModelBiped) model;
        // Standard limb groups: the first part of each group decides for the whole group.
        for (int i = 0; i < 6; i++) {
            ModelRenderer[] parts = partsOf(biped, i);
            // Only parts[0] is tested. If touches is true for the group 2 arm field, its second
            // slot is hidden too; that slot is null unless the model is a ModelPlayer.
            if (parts.length != 0 && EdoIntegrityState.touches(entity.func_145782_y(), parts[0])) {
                for (ModelRenderer p : parts) {
                    PartGuard.hide(p);
                    // A null slot is still handed to PartGuard.hide but isn't counted, and
                    // hiddenThisPass counts only the parts PartGuard reports as held.
                    if (self && p != null) {
                        lastHidden++;
                        if (PartGuard.isHeld(p)) hiddenThisPass++;
                    }
                }
            }
        }
        // Extra parts that are not attached under any standard limb.
        for (ModelRenderer loose : loosePartsOf(biped)) {
            // Each loose part is tested on its own rather than by group.
            if (!EdoIntegrityState.touches(entity.func_145782_y(), loose)) continue;
            PartGuard.hide(loose);
            if (self) { lastHidden++; if (PartGuard.isHeld(loose)) hiddenThisPass++; }
        }
    }

    /**
     * Collects every ModelRenderer field that isn't one of the seven biped parts or the five
     * ModelPlayer parts. It scans declared fields from the model's class upward, subclass fields
     * first. The identity set compares by reference, so a renderer held by two fields is listed
     * once.
     */
    static List<ModelRenderer> extraPartsOf(ModelBiped model) {
        List<ModelRenderer> out = new ArrayList<>();
        Set<ModelRenderer> known = Collections.newSetFromMap(new IdentityHashMap<>());
        Collections.addAll(known,
            model.field_78116_c, model.field_178720_f, model.field_78115_e,
            model.field_178723_h, model.field_178724_i, model.field_178721_j, model.field_178722_k);
        if (model instanceof ModelPlayer) {
            ModelPlayer player = (ModelPlayer) model;
            Collections.addAll(known,
                player.field_178730_v, player.field_178734_a, player.field_178732_b,
                player.field_178733_c, player.field_178731_d);
        }
        Class<?> k = model.getClass();
        while (k != null && ModelBiped.class.isAssignableFrom(k)) {
            for (Field f : k.getDeclaredFields()) {
                // Array fields fail this check, because an array type isn't assignable to
                // ModelRenderer.
                if (!ModelRenderer.class.isAssignableFrom(f.getType())) continue;
                // A field that can't be read is skipped, and scanning carries on with the next
                // field.
                try {
                    f.setAccessible(true);
                    Object v = f.get(model);
                    if (v instanceof ModelRenderer && !known.contains(v)) {
                        known.add((ModelRenderer) v);
                        out.add((ModelRenderer) v);
                    }
                } catch (Throwable ignored) {}
            }
            // The walk stops once the class is no longer a ModelBiped subtype, so fields of
            // ModelBase and Object are never read.
            k = k.getSuperclass();
        }
        return out;
    }

    /**
     * Example: extras A, B and C, where B is A's child and C is a child of field_78116_c. C is
     * dropped as a standard child, and B is later dropped because it is nested under A, leaving
     * [A].
     */
    static List<ModelRenderer> loosePartsOf(ModelBiped model) {
        List<ModelRenderer> loose = new ArrayList<>();
        Set<ModelRenderer> children = Collections.newSetFromMap(new IdentityHashMap<>());
        collectChildren(model.field_78116_c, children);
        collectChildren(model.field_178720_f, children);
        collectChildren(model.field_78115_e, children);
        collectChildren(model.field_178723_h, children);
        collectChildren(model.field_178724_i, children);
        collectChildren(model.field_178721_j, children);
        collectChildren(model.field_178722_k, children);
        for (ModelRenderer r : extraPartsOf(model)) {
            if (r == null || children.contains(r)) continue;
            // An extra with an empty field_78804_l list is skipped. Its own children are then not
            // removed by the nesting pass, so they can be loose on their own.
            if (r.field_78804_l.isEmpty()) continue;
            loose.add(r);
        }
        // Drop parts nested under another loose part; the parent covers them.
        List<ModelRenderer> snapshot = new ArrayList<>(loose);
        // The loop iterates a copy because removeIf changes loose while the outer loop runs.
        for (ModelRenderer r : snapshot) {
            Set<ModelRenderer> mine = Collections.newSetFromMap(new IdentityHashMap<>());
            collectChildren(r, mine);
            loose.removeIf(other -> other != r && mine.contains(other));
        }
        return loose;
    }

    /**
     * Walks field_78805_m depth-first. into.add returns false for a part already seen, which stops
     * recursion and keeps a cyclic child list from looping forever.
     */
    private static void collectChildren(ModelRenderer r, Set<ModelRenderer> into) {
        if (r == null || r.field_78805_m == null) return;
        for (int i = 0; i < r.field_78805_m.size(); i++) {
            ModelRenderer c = r.field_78805_m.get(i);
            if (c != null && into.add(c)) collectChildren(c, into);
        }
    }

    /**
     * Maps a group to a two-element array: a biped field, then the matching ModelPlayer field or
     * null. Group 0 holds two biped fields. Any group other than 0 to 4, such as 6 or -1, falls to
     * default and returns the same parts as 5.
     */
    static ModelRenderer[] partsOf(ModelBiped biped, int group) {
        ModelPlayer p = biped instanceof ModelPlayer ? (ModelPlayer) biped : null;
        switch (group) {
            case 0: return new ModelRenderer[]{ biped.field_78116_c, biped.field_178720_f };
            case 1: return new ModelRenderer[]{ biped.field_78115_e, p == null ? null : p.field_178730_v };
            case 2: return new ModelRenderer[]{ biped.field_178723_h, p == null ? null : p.field_178732_b };
            case 3: return new ModelRenderer[]{ biped.field_178724_i, p == null ? null : p.field_178734_a };
            case 4: return new ModelRenderer[]{ biped.field_178721_j, p == null ? null : p.field_178731_d };
            default: return new ModelRenderer[]{ biped.field_178722_k, p == null ? null : p.field_178733_c };
        }
    }

    /**
     * The diagnostics are static, so they are shared by every instance. They are written only for
     * the local player.
     */
    public static boolean lastPreCancelled;
    /**
     * This stays at -1 until watchPre first copies PartGuard.frame.
     */
    public static int lastPreFrame = -1;
    static int hiddenThisPass;
    public static int lastHiddenFrame;
    /**
     * -1 until hide first reaches the local player, and 0 after any skip.
     */
    public static int lastHidden = -1;
    public static int lastHiddenEntity = -1;
    public static String lastSkipReason = "never ran";
}
