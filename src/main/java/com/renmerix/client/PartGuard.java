package com.renmerix.client;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Hides model parts for the model currently being rendered and makes sure
 * every hidden part is shown again.
 *
 * <p>Hidden parts are put back when the outermost render POST ends and again
 * at the end of every render frame, so a part is never left hidden for longer
 * than one frame.
 */
@SideOnly(Side.CLIENT)
public final class PartGuard {
    /**
     * Parts hidden since the last restore, in hiding order. hide only adds a part whose flags
     * still show it, so a part is not listed twice while it stays hidden.
     */
    private static final List<ModelRenderer> HIDDEN = new ArrayList<>();

    private PartGuard() {
    }

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new Hook());
    }

    /** Hides a part of the model currently being rendered. */
    public static void hide(ModelRenderer part) {
        hide(part, null);
    }

    /**
     * Hides a part and records who hid it. A part that is already hidden is
     * left alone.
     */
    public static void hide(ModelRenderer part, String by) {
        // Only a part that is currently shown is taken. A part hidden by other code never enters
        // the list, so restoreAll does not show parts it did not hide.
        if (part != null && part.field_78806_j && !part.field_78807_k) {
            part.field_78806_j = false;
            part.field_78807_k = true;
            HIDDEN.add(part);
            // An unnamed hide leaves no holder entry, so holderOf returns null for that part.
            if (by != null) HOLDER.put(part, by);
        }
    }

    /** Who hid the part, or {@code null} if nobody named is holding it. */
    public static String holderOf(ModelRenderer part) {
        return part == null ? null : HOLDER.get(part);
    }

    /**
     * Keyed by identity, so two distinct parts are always tracked apart.
     */
    private static final Map<ModelRenderer, String> HOLDER = new IdentityHashMap<>();

    /** The number of render frames started so far. */
    public static int frame;

    /** The number of times {@link #restoreAll(boolean)} found hidden parts to put back. */
    public static int restores;

    /**
     * PRE events not yet matched by a POST. It is forced back to zero at the end of each frame, so
     * a lost POST cannot keep parts hidden past that frame.
     */
    private static int depth;

    /**
     * Runs {@code postRender} on {@code part} as if it were visible, then puts
     * its visibility back.
     */
    public static void postRenderEvenIfHidden(ModelRenderer part, float scale) {
        if (part == null) return;
        // Both flags are saved and written back, so a hidden part stays hidden and nothing is
        // added to HIDDEN.
        boolean wasShown = part.field_78806_j;
        boolean wasHidden = part.field_78807_k;
        part.field_78806_j = true;
        part.field_78807_k = false;
        part.func_78794_c(scale);
        part.field_78806_j = wasShown;
        part.field_78807_k = wasHidden;
    }

    /**
     * Draws {@code part} even though it is currently hidden, then puts its
     * visibility back. The part is drawn in whatever pose it currently has.
     */
    public static void renderEvenIfHidden(ModelRenderer part, float scale) {
        if (part == null) return;
        boolean wasShown = part.field_78806_j;
        boolean wasHidden = part.field_78807_k;
        part.field_78806_j = true;
        part.field_78807_k = false;
        part.func_78785_a(scale);
        part.field_78806_j = wasShown;
        part.field_78807_k = wasHidden;
    }

    /** Whether the part is currently withheld from the model being drawn. */
    public static boolean isHeld(ModelRenderer part) {
        // A linear scan, over only the parts hidden since the last restore.
        return part != null && HIDDEN.contains(part);
    }

    /** The number of parts currently hidden. */
    public static int holding() {
        return HIDDEN.size();
    }

    /** The number of living models being rendered right now. */
    public static int depth() {
        return depth;
    }

    /** Puts every hidden part back. */
    public static void restoreAll() {
        restoreAll(true);
    }

    /**
     * completed is false only for the end-of-frame sweep. DojutsuPlate.forget runs before any part
     * is shown again.
     */
    public static void restoreAll(boolean completed) {
        DojutsuPlate.forget(completed);
        // An empty sweep is not counted, such as the frame-end call after the outermost POST has
        // already restored.
        if (!HIDDEN.isEmpty()) ++restores;
        for (int i = 0; i < HIDDEN.size(); ++i) {
            HIDDEN.get(i).field_78806_j = true;
            HIDDEN.get(i).field_78807_k = false;
        }
        HIDDEN.clear();
        HOLDER.clear();
    }

    /** Render event hooks; registered by {@link #install()}. */
    public static class Hook {
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void onPlayerPre(RenderPlayerEvent.Pre event) {
            // HIGHEST priority, so depth is counted and withholding runs before the LOW-priority
            // hides in RaisedArmsPose.
            ++depth;
            enter(event.getEntityPlayer(), (RenderLivingBase) event.getRenderer());
        }

        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void onLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
            ++depth;
            enter(event.getEntity(), event.getRenderer());
        }

        /**
         * A null entity has still raised depth, so its POST keeps the count balanced.
         */
        private static void enter(EntityLivingBase entity, RenderLivingBase<?> renderer) {
            if (entity == null) return;
            EdoCustomEyesLayer.withholdWhileDojutsu(entity);
            DojutsuPlate.withhold(entity, renderer);
        }

        /**
         * LOWEST priority, so other POST handlers still see the parts hidden before they come
         * back.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public void onPlayerPost(RenderPlayerEvent.Post event) {
            leave();
        }

        @SubscribeEvent(priority = EventPriority.LOWEST)
        public void onLivingPost(RenderLivingEvent.Post<EntityLivingBase> event) {
            leave();
        }

        private static void leave() {
            --depth;
            // Only the outermost POST brings the parts back.
            if (depth <= 0) {
                // A POST without a matching PRE would otherwise leave depth negative and delay
                // later restores.
                depth = 0;
                restoreAll();
            }
        }

        @SubscribeEvent
        public void onRenderTick(TickEvent.RenderTickEvent event) {
            if (event.phase == TickEvent.Phase.START) {
                ++frame;
            } else if (event.phase == TickEvent.Phase.END) {
                // End-of-frame sweep. It shows everything whatever depth says and passes false to
                // mark it as not ending a finished render.
                depth = 0;
                restoreAll(false);
                EyeDepth.endFrame();
            }
        }
    }

    /**
     * Applies the child-model scale (or the sneak drop) to the matrix stack
     * before a model part is rendered.
     */
    public static void applyModelSpace(ModelBase model, Entity entity, boolean headPart, float scale) {
        // For a child model the head is scaled to 0.75 and lifted 16·scale, and the body to 0.5
        // and lifted 24·scale. At scale 0.0625 these lifts are 1.0 and 1.5. The sneak drop applies
        // only to non-child models.
        if (model != null && model.field_78091_s) {
            if (headPart) {
                GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
                GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
            } else {
                GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
                GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
            }
        } else if (entity != null && entity.func_70093_af()) {
            // This offset is not multiplied by scale.
            GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
        }
    }
}
