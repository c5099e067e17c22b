package com.renmerix.client;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Give the portrait its own depth buffer, so the far side of a head can lose
 * to the near side again.
 *
 * The HUD mod draws the portrait with the depth test switched off, so the last
 * thing drawn wins and back hair covers the face. While this is enabled, the
 * test is switched on for the portrait's draw and put back as it was afterwards.
 */
@SideOnly(Side.CLIENT)
public final class HudPortraitDepth {

    private HudPortraitDepth() {
    }

    /** On by default; {@link #toggle} flips it. */
    private static boolean enabled = true;

    /** How many portrait renders are currently in progress. */
    private static int depth;

    /**
     * Read at the outermost take and written back by put.
     */
    private static boolean wasTest;
    private static boolean wasMask;
    /**
     * True from take's save until put, so only state that was actually saved is ever written back.
     */
    private static boolean held;

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new HudPortraitDepth());
    }

    /** Flips the switch and returns the line to print. */
    public static String toggle() {
        enabled = !enabled;
        return enabled
                ? "\u00a7ehuddepth=ON\u00a7r \u00a77\u2014 the portrait is drawn with its own depth buffer,"
                + " so the far side of a head can lose to the near side again\u00a7r"
                : "\u00a77huddepth=off \u00a7r\u2014 the portrait is drawn with no depth test, as the HUD mod"
                + " leaves it: last drawn wins, and back hair covers the face\u00a7r";
    }

    /** {@code true} while the portrait gets its own depth test. */
    public static boolean armed() {
        return enabled;
    }

    public static String describe() {
        return "huddepth=" + (enabled ? "on" : "off");
    }

    // ── holding the test ────────────────────────────────────────────────────

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerPre(RenderPlayerEvent.Pre event) {
        take();
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
        take();
    }

    /**
     * Switch the test on around the portrait, if there is one, remembering
     * where it stood.
     */
    private void take() {
        // Returns before counting, so a render outside the portrait never raises depth.
        if (!enabled || !HudWatch.inHud()) return;
        /*
         * A render nested in one already held: the test is ours already, so
         * only the count goes up.
         */
        if (depthIn()) return;
        wasTest = GL11.glGetBoolean(GL11.GL_DEPTH_TEST);
        wasMask = GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK);
        held = true;
        // The depth write mask also gates clearing the depth buffer, so it is opened before the
        // clear. put brings back wasMask.
        GlStateManager.func_179132_a(true);
        // The portrait starts from an empty depth buffer, so it tests only against itself and not
        // against the world drawn before it.
        GlStateManager.func_179086_m(GL11.GL_DEPTH_BUFFER_BIT);
        GlStateManager.func_179126_j();
        /*
         * LEQUAL, so a draw at equal depth still passes.
         */
        GlStateManager.func_179143_c(GL11.GL_LEQUAL);
    }

    /**
     * Counts one more portrait render in.
     *
     * @return true when one was already in progress
     */
    private boolean depthIn() {
        // For example, depth 0 returns false and becomes 1. A nested call then sees 1, returns
        // true, and makes it 2.
        return depth++ > 0;
    }

    /**
     * LOWEST, so the test is put back only after every other post handler has drawn.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerPost(RenderPlayerEvent.Post event) {
        give();
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onLivingPost(RenderLivingEvent.Post<EntityLivingBase> event) {
        give();
    }

    private static void give() {
        // The floor at zero matters because a post whose pre returned before counting (disabled,
        // or outside the portrait) must not drive the count negative.
        if (depth > 0) depth--;
        // Only the outermost post restores, and only when take saved state. enabled is not checked
        // here, so switching off mid-portrait still restores.
        if (depth > 0 || !held) return;
        put();
    }

    /**
     * The backstop: at the end of the frame the count is reset and a test
     * still held is put back. Safe to run over a test that was already
     * restored.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // A pre with no post would leave the count high and make every later portrait skip take.
        // Zeroing it at frame end prevents that.
        depth = 0;
        if (held) put();
    }

    private static void put() {
        // Cleared first, so the frame-end backstop does not run put a second time.
        held = false;
        if (wasTest) GlStateManager.func_179126_j();
        else GlStateManager.func_179097_i();
        GlStateManager.func_179132_a(wasMask);
        /*
         * Clear the depth the portrait left, so nothing drawn after it tests
         * against it.
         */
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179086_m(GL11.GL_DEPTH_BUFFER_BIT);
        // The mask then returns to what it was before the portrait.
        GlStateManager.func_179132_a(wasMask);
    }
}
