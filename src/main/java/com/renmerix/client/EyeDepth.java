package com.renmerix.client;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Polygon offset for the eye pass, so the eyes win the depth test against the
 * face they are drawn on.
 *
 * Every push records its own factor and units, and drop() restores the one
 * below it, or turns the offset off when nothing is left.
 */
@SideOnly(Side.CLIENT)
public final class EyeDepth {

    private EyeDepth() {}

    /**
     * How far toward the camera raise() pulls the eye pass, in polygon offset units.
     * Zero turns the bias off.
     */
    private static float lift = 12.0F;

    /** The {factor, units} of every push not yet dropped, innermost on top. */
    private static final java.util.ArrayDeque<float[]> STACK = new java.util.ArrayDeque<>();

    /**
     * The pull toward the camera for the pass that draws the eye itself.
     * Positive moves the whole eye in front of the face.
     */
    public static void raise() {
        if (lift == 0f) {
            pushFlat(0f);
        } else {
            push(lift);
        }
    }

    /**
     * Pushes a sloped offset of the given units. Every push must be matched by a
     * drop().
     */
    public static void push(float units) {
        // Each level stores its own factor and units, so drop() can restore exactly the enclosing
        // level. For example, push(12) stores {-1, 12}.
        STACK.push(new float[] { -1f, units });
        apply(-1f, units);
    }

    /**
     * Pushes a units-only offset with factor 0. Factor 0 and units 0 disable
     * polygon offset entirely.
     */
    public static void pushFlat(float units) {
        STACK.push(new float[] { 0f, units });
        apply(0f, units);
    }

    private static void apply(float factor, float units) {
        // Zero factor and zero units clear the offset and switch it off, rather than leaving it on
        // with no effect.
        if (units == 0f && factor == 0f) {
            GlStateManager.func_179136_a(0f, 0f);
            GlStateManager.func_179113_r();
            return;
        }
        GlStateManager.func_179088_q();
        // The units are negated, so a positive argument pulls toward the camera. For example, a
        // lift of 12 is applied as (-1, -12).
        GlStateManager.func_179136_a(factor, -units);
    }

    public static void drop() {
        // A drop with nothing pushed pops nothing and still ends with the offset switched off.
        if (!STACK.isEmpty()) {
            STACK.pop();
        }
        // After the pop this is the enclosing level, so its own factor and units come back, not a
        // default.
        float[] outer = STACK.peek();
        if (outer == null) {
            GlStateManager.func_179136_a(0f, 0f);
            GlStateManager.func_179113_r();
            return;
        }
        apply(outer[0], outer[1]);
    }

    /**
     * Clears any levels left behind by pushes that were never dropped and turns the
     * offset off, so the next frame starts clean.
     */
    public static void endFrame() {
        // An empty stack means the last drop already switched the offset off, so no GL calls are
        // needed.
        if (STACK.isEmpty()) {
            return;
        }
        STACK.clear();
        GlStateManager.func_179136_a(0f, 0f);
        GlStateManager.func_179113_r();
    }

    /** How many pushes have not been dropped yet. */
    public static int depth() {
        return STACK.size();
    }

    /** Operator-facing: set the lift and describe what got done. Reports, never throws. */
    public static String set(float value) {
        // Only raise() reads lift, so the new value applies from the next eye pass. Levels already
        // pushed keep their old units.
        lift = value;
        if (value == 0f) {
            return "eye lift: OFF - no depth bias at all, which is how the addon drew before "
                    + "2026-07-31. If the eye stops changing with the angle now, the bias "
                    + "is what introduced that and no value above zero can fix it.";
        }
        return "eye lift: " + lift + "  (higher = further in front of the face; "
                + "the skin pass's own head redraw uses 10)";
    }

    public static float value() {
        return lift;
    }
}
