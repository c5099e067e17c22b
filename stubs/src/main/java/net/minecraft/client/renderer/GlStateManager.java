// Stand-in for Minecraft 1.12.2: GlStateManager (every call is dropped)
package net.minecraft.client.renderer;

/**
 * No GL state is cached either, and the enums list only some constants with no GL factor values,
 * unlike Minecraft's.
 */
public class GlStateManager {
    public enum SourceFactor { ONE, SRC_ALPHA, ZERO }

    public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA, SRC_COLOR, ZERO }

    public enum FogMode { LINEAR }

    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179096_D() {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179137_b(double x, double y, double z) {}

    public static void func_179114_b(float angle, float x, float y, float z) {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179131_c(float r, float g, float b, float a) {}

    public static void func_179147_l() {}

    public static void func_179084_k() {}

    public static void func_187401_a(SourceFactor src, DestFactor dst) {}

    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}

    public static void func_179141_d() {}

    public static void func_179092_a(int func, float ref) {}

    public static void func_179145_e() {}

    public static void func_179140_f() {}

    public static void func_179089_o() {}

    public static void func_179129_p() {}

    public static void func_179126_j() {}

    public static void func_179097_i() {}

    public static void func_179132_a(boolean flag) {}

    public static void func_179143_c(int func) {}

    public static void func_179098_w() {}

    public static void func_179090_x() {}

    public static void func_179091_B() {}

    public static void func_179101_C() {}

    public static void func_179088_q() {}

    public static void func_179113_r() {}

    public static void func_179136_a(float factor, float units) {}

    public static void func_179086_m(int mask) {}

    public static void func_187430_a(FogMode mode) {}

    public static void func_179102_b(float start) {}

    public static void func_179153_c(float end) {}

    public static void func_187421_b(int target, int pname, int value) {}
}
