package com.renmerix.client;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * One switch, for asking the portrait something other than how it looks.
 *
 * This mutes whole classes for the portrait and only there: while it is on,
 * every layer we installed is taken off its renderer the instant the portrait
 * is about to draw and put back the instant it has, and nowhere else, so the
 * world, the other players, and a real first person view all come out exactly
 * as they always do. Look at the portrait, mute one more layer, look again, and
 * the layer responsible is the one whose muting fixes it; if nothing is ours,
 * the search moves to the base mod and the customizer. It is a debugging tool.
 */
@SideOnly(Side.CLIENT)
public final class HudMute {

    /**
     * Only install creates an instance, and only so the event bus has an object whose handlers it
     * can call.
     */
    private HudMute() {
    }

    /** True while {@code /edodebug hudmute} is asking the portrait something. */
    private static boolean muting;

    /**
     * Empty when the whole question is asked (every one of our painters, so
     * the portrait shows what the problem is without any of it). The name of
     * one painter when only that one is silenced and the rest are left drawing
     * exactly as they always do, so the question can be asked of one layer at
     * a time.
     */
    private static String only = "";
    /** Invert {@link #only}: keep that one painter and silence all the rest. */
    private static boolean invert;

    /** The layers lifted off each renderer, keyed by renderer identity. */
    private static final Map<RenderLivingBase<?>, List<Removed>> LIFTED = new IdentityHashMap<RenderLivingBase<?>, List<Removed>>();

    /** True when this mute took {@link DojutsuPlate} down, so it puts it up. */
    private static boolean plateStoodDown;

    /** The count the last portrait went out without, read by the chat line. */
    private static int lastLifted;

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new HudMute());
    }

    /**
     * The simple class names of OUR layers on the local player's renderer, in
     * draw order and without repeats, followed by {@link DojutsuPlate}. Empty
     * when there is no player, its renderer is not a living one, or the layer
     * list cannot be read.
     */
    private static List<String> ourLayerNames() {
        List<String> names = new ArrayList<String>();
        Minecraft mc = Minecraft.func_71410_x();
        // With no player the list stays empty and the plate is not appended, so list prints its
        // "none" line.
        if (mc.field_71439_g == null) return names;
        try {
            Render<?> renderer = mc.func_175598_ae().func_78713_a(mc.field_71439_g);
            if (!(renderer instanceof RenderLivingBase)) return names;
            List<LayerRenderer<?>> layers = ReflectionHelper.getPrivateValue(
                    RenderLivingBase.class, (RenderLivingBase<?>) renderer, "layerRenderers", "field_177097_h");
            if (layers == null) return names;
            for (LayerRenderer<?> layer : layers) {
                if (layer != null && ours(layer.getClass())) {
                    String name = layer.getClass().getSimpleName();
                    // Names are compared by simple name, so two of our classes sharing one show up
                    // once and are silenced together.
                    if (!names.contains(name))
                        names.add(name);
                }
            }
        } catch (Throwable ignored) {
            // the list could not be read; report what was found so far
        }
        // The plate is not a layer, but it is numbered like one so hudmute and hudkeep can aim at
        // it. It always comes last, even after a failed read.
        names.add(DojutsuPlate.class.getSimpleName());
        return names;
    }

    /**
     * A printable listing of every one of OUR painters currently installed on
     * the local player, numbered in draw order. The number is what
     * <code>hudmute</code> and <code>hudkeep</code> take to aim at one of them
     * alone, and {@link #describe} closes the listing with the current state.
     */
    public static List<String> list() {
        List<String> out = new ArrayList<String>();
        List<String> names = ourLayerNames();
        out.add("\u00a7ehud portrait \u2014 our painters on the player renderer, in draw order\u00a7r");
        if (names.isEmpty())
            out.add("  \u00a77(none \u2014 either nothing of ours is installed on your own renderer,"
                    + " or the list would not be read)\u00a7r");
        // Numbers start at 1, the same count pick takes.
        for (int i = 0; i < names.size(); i++)
            out.add("  \u00a7e" + (i + 1) + "\u00a7r " + names.get(i));
        out.add("\u00a77/edodebug hudmute <n> \u2014 silence only that one in the portrait\u00a7r");
        out.add("\u00a77/edodebug hudkeep <n> \u2014 silence every other one of ours\u00a7r");
        out.add("\u00a77/edodebug hudmute \u2014 all of them, as before; run it again to stop\u00a7r");
        out.add("  " + describe());
        return out;
    }

    /**
     * Aim the mute at one painter by its number in {@link #list}: silence
     * just it, or with <code>keepOnly</code> silence every other one of ours.
     * Returns the line to print.
     */
    public static String pick(int index, boolean keepOnly) {
        List<String> names = ourLayerNames();
        // The names are read afresh, so a number from list only means the same painter while the
        // installed layers stay the same.
        if (index < 1 || index > names.size())
            return "\u00a7cno painter " + index + "\u00a7r \u2014 /edodebug hudlayers lists them";
        // Layers lifted under the old selection go back first. The new selection lifts at the next
        // portrait.
        restore();
        only = names.get(index - 1);
        invert = keepOnly;
        muting = true;
        return "\u00a7ehud portrait: "
                + (keepOnly
                ? only + " is the only painter of ours left in it"
                : only + " is silenced in it")
                + "\u00a7r (the world is untouched)\n"
                + "  /edodebug hudmute again to put everything back";
    }

    /**
     * Flip the mute and report what it now does. Turning it off puts every
     * layer back on its renderer at once, turning it on takes effect at the
     * next portrait and is said to.
     */
    public static String toggle() {
        // Turning off clears the selection too, so the next plain hudmute starts from every
        // painter.
        if (muting) {
            muting = false;
            only = "";
            invert = false;
            // Runs now rather than waiting for a post, so the layers are back even with no
            // portrait on screen.
            restore();
            return "hud portrait: our painters are drawing in it again (normal)";
        }
        // Nothing is lifted here. lift does it at the next portrait pre event.
        muting = true;
        only = "";
        invert = false;
        return "\u00a7ehud portrait: every painter of ours is now SILENT"
                + " in the portrait\u00a7r (the world is untouched)\n"
                + "  look at the portrait now. Fixed = it is ours, and /edodebug hudlayers then"
                + " /edodebug hudkeep <n> names which one."
                + " Unchanged = nothing of ours is in it, and the search moves to the base mod"
                + " and the customizer.";
    }

    public static String describe() {
        if (!muting)
            return "\u00a77hudmute=off (our painters draw in the portrait;"
                    + " /edodebug hudmute to silence them there and nowhere else)\u00a7r";
        String what = only.isEmpty()
                ? "every painter of ours"
                : invert ? "every painter of ours except " + only : only;
        return "\u00a7ehudmute=ON\u00a7r \u00a77\u2014 " + lastLifted
                + " layers lifted off the last portrait render; the portrait is drawn without "
                + what + "\u00a7r";
    }

    /**
     * Whether a layer of this class is one the mute takes: ours among the
     * painters at all, and, when only one painter is being asked about, not one
     * of the others.
     */
    private static boolean silenced(Class<?> type) {
        if (!ours(type)) return false;
        if (only.isEmpty()) return true;
        // With invert false a class is silenced exactly when its name matches only; with invert
        // true, exactly when it does not. For example, only "X" with invert true leaves X drawing
        // and lifts every other one of ours.
        return invert != only.equals(type.getSimpleName());
    }

    /**
     * HIGHEST, so the layers are already off before other pre handlers and the draw itself run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerPre(RenderPlayerEvent.Pre event) {
        lift((RenderLivingBase<?>) event.getRenderer());
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
        lift(event.getRenderer());
    }

    /**
     * Takes the silenced layers off a renderer about to draw the portrait,
     * remembering each one's slot; a wrapped layer is swapped for what it
     * wraps instead of removed. Each renderer is lifted at most once until
     * the next restore.
     */
    private void lift(RenderLivingBase<?> render) {
        // One player draw can reach lift through both pre handlers. The identity check stops the
        // second call from lifting again off an already shortened list, and it holds until restore
        // clears the map.
        if (!muting || !HudWatch.inHud() || render == null
                || LIFTED.containsKey(render)) return;
        /*
         * DojutsuPlate is switched off through its own flag rather than lifted
         * off a renderer.
         */
        if (silenced(DojutsuPlate.class) && !DojutsuPlate.standDown) {
            // plateStoodDown is set only when this mute flipped the flag, so restore never raises
            // a stand-down that something else set.
            DojutsuPlate.standDown = true;
            plateStoodDown = true;
        }
        List<Removed> taken = new ArrayList<Removed>();
        try {
            List<LayerRenderer<?>> layers = ReflectionHelper.getPrivateValue(
                    RenderLivingBase.class, render, "layerRenderers", "field_177097_h");
            if (layers != null) {
                // Walking from the end keeps every index still to visit from being shifted by a
                // removal, so each recorded index is a slot in the list as it was.
                for (int i = layers.size() - 1; i >= 0; i--) {
                    LayerRenderer<?> layer = layers.get(i);
                    if (layer == null || !silenced(layer.getClass())) continue;
                    // The swapped flag tells restore to overwrite the slot rather than insert into
                    // it.
                    taken.add(new Removed(i, layer, layer instanceof FaceGate));
                    // A wrapped layer is replaced in place, so the list keeps its length.
                    if (layer instanceof FaceGate)
                        layers.set(i, ((FaceGate) layer).unwrapped());
                    else
                        layers.remove(i);
                }
            }
        } catch (Throwable ignored) {
            // could not be read; whatever was lifted so far is still recorded
        }
        // Recorded even when empty or after a failed read, so this renderer is not lifted again
        // before the next restore.
        LIFTED.put(render, taken);
        // Swapped layers count here. The plate does not.
        lastLifted = taken.size();
    }

    /** Ours is any class in one of this mod's own packages. */
    private static boolean ours(Class<?> type) {
        String name = type.getName();
        return name.startsWith("com.renmerix.");
    }

    /**
     * LOWEST, so the layers go back only after every other post handler has run.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerPost(RenderPlayerEvent.Post event) {
        restore();
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onLivingPost(RenderLivingEvent.Post<EntityLivingBase> event) {
        restore();
    }

    /**
     * The backstop: a portrait whose render never reached its post event still
     * gets its layers back at the end of the frame.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.END) restore();
    }

    /**
     * Every layer taken off every renderer, back in its own slot. Called from
     * the renderer's own post too rather than only waiting for the frame to
     * end, so the world has its layers back as soon as the portrait is done.
     */
    private static void restore() {
        /*
         * The plate goes back up before anything else, portrait or none.
         */
        if (plateStoodDown) {
            plateStoodDown = false;
            DojutsuPlate.standDown = false;
        }
        // The plate check comes before this early return, so a stand-down is undone even when no
        // renderer was lifted.
        if (LIFTED.isEmpty()) return;
        for (Map.Entry<RenderLivingBase<?>, List<Removed>> entry : LIFTED.entrySet()) {
            try {
                List<LayerRenderer<?>> layers = ReflectionHelper.getPrivateValue(
                        RenderLivingBase.class, entry.getKey(),
                        "layerRenderers", "field_177097_h");
                if (layers == null) continue;
                List<Removed> taken = entry.getValue();
                /* Lowest index first, so a slot is free again before anything
                   later is asked to land in it. */
                for (int i = taken.size() - 1; i >= 0; i--) {
                    Removed removed = taken.get(i);
                    // For example, [A,B,C,D] with B and D silenced records (3,D) then (1,B) and
                    // leaves [A,C]. B goes back at 1, then D at 3, giving [A,B,C,D]. The min puts
                    // an index past the end of a list that has since shrunk at its end instead.
                    int at = Math.min(removed.index, layers.size());
                    if (removed.swapped && at < layers.size())
                        layers.set(at, removed.layer);
                    else
                        layers.add(at, removed.layer);
                }
            } catch (Throwable ignored) {
                // the list could not be read; this renderer is skipped
            }
        }
        LIFTED.clear();
    }

    /** A layer and where in its renderer's list it was lifted out of. */
    private static final class Removed {
        /**
         * The slot in the list before anything was lifted from it.
         */
        final int index;
        final LayerRenderer<?> layer;
        final boolean swapped;

        Removed(int indexIn, LayerRenderer<?> layerIn, boolean swappedIn) {
            index = indexIn;
            layer = layerIn;
            swapped = swappedIn;
        }
    }
}
