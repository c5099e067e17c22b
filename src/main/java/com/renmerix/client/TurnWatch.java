package com.renmerix.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Debug aid: when on, reports every fast turn of the player with whether the mouse moved,
 * which entity the view is on and how far the player moved.
 */
@SideOnly(Side.CLIENT)
public final class TurnWatch {

    /**
     * Shared by every instance; toggle flips it for the registered listener.
     */
    private static boolean on;

    public static void install() { MinecraftForge.EVENT_BUS.register(new TurnWatch()); }

    public static String toggle() {
        on = !on;
        return "turn watch: " + (on ? "\u00a7aON\u00a7r \u2014 turn while it happens and paste the line" : "\u00a77off\u00a7r");
    }

    /** Ticks per measuring window. */
    private static final int WINDOW = 6;
    /** degrees of yaw in one window that counts as turning */
    private static final float LOUD = 25f;

    private float lastYaw;
    private double lastX, lastZ;
    private boolean primed;
    private float windowYaw;
    private int windowTicks;
    private boolean mouseMovedInWindow;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the end phase with a player present measures. An end phase with no player clears primed, so the
        // next measuring call starts a fresh window instead of comparing against stale values.
        if (event.phase != TickEvent.Phase.END) return;
        if (mc.field_71439_g == null) { primed = false; return; }

        float yaw = mc.field_71439_g.field_70177_z;
        double x = mc.field_71439_g.field_70165_t, z = mc.field_71439_g.field_70161_v;

        if (on && primed) {
            boolean mouse = mc.field_71417_B != null
                    && (Math.abs(mc.field_71417_B.field_74377_a) > 0 || Math.abs(mc.field_71417_B.field_74375_b) > 0);
            // Sticky for the window: one tick with mouse input reports yes.
            mouseMovedInWindow |= mouse;
            windowTicks++;
            if (windowTicks >= WINDOW) {
                // Wrapped into -180..180 first, so crossing the 0/360 seam counts the short way:
                // 350 to 10 gives 20.
                float turned = Math.abs(MathHelper.func_76142_g(yaw - windowYaw));
                if (turned > LOUD) {
                    // lastX and lastZ are replaced every tick, so moved is the distance since the
                    // previous tick, not across the window.
                    double dx = x - lastX, dz = z - lastZ;
                    Entity view = mc.func_175606_aa();
                    mc.field_71439_g.func_145747_a(new TextComponentString(
                            String.format("\u00a7eturn:\u00a7r %.1f deg over %d ticks  mouse=%s  view=%s  moved=%.2f",
                                    turned, WINDOW,
                                    mouseMovedInWindow ? "\u00a7ayes\u00a7r" : "\u00a7cno\u00a7r",
                                    view == mc.field_71439_g ? "self" : "\u00a7c" + (view == null ? "null" : view.func_70005_c_()) + "\u00a7r",
                                    Math.sqrt(dx * dx + dz * dz))));
                }
                windowYaw = yaw;
                windowTicks = 0;
                mouseMovedInWindow = false;
            }
        } else {
            windowYaw = yaw;
            windowTicks = 0;
            mouseMovedInWindow = false;
        }
        lastYaw = yaw;
        lastX = x;
        lastZ = z;
        primed = true;
    }
}
