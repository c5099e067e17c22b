// Stand-in for Minecraft 1.12.2: maths helpers
package net.minecraft.util.math;


public class MathHelper {
    /**
     * Computes sine and cosine exactly, while the real class reads a precomputed table, so values
     * can differ slightly.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76123_f(float v) { return (int) Math.ceil(v); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }

    public static float func_76142_g(float v) {
        float f = v % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
