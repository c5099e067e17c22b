package com.renmerix.edo;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

/**
 * Placement of points on the seal quad in the world, worked out once.
 */
public final class SealGeometry {

    private SealGeometry() {}

    /** The seal's focus, in quad UVs. */
    public static final float FOCUS_U = 0.5005F, FOCUS_V = 0.4703F;
    /**
     * In UVs; times SIZE it is 0.0926 × 20 = 1.852, the value of FOCUS_RADIUS_BLOCKS.
     */
    public static final float FOCUS_R = 0.0926F;
    /** The entry point of the inscription, in quad UVs. */
    public static final float ENTRY_U = 0.5F, ENTRY_V = 0.7715F;
    /** The inked area of the quad, in UVs. */
    public static final float INK_U0 = 0.165F, INK_U1 = 0.812F;
    public static final float INK_V0 = 0.135F, INK_V1 = 0.771F;
    /** The quad's world-space size. */
    public static final float SIZE = 20.0F;

    /** The focus offset from the quad centre, in blocks. */
    private static final double RAW_FOCUS_X = 0.010000467300415039;
    private static final double RAW_FOCUS_Z = 0.5940002202987671;
    /** The quad's rotation, in degrees, that lines the focus up with the entry point. */
    public static final float TILT = (float) Math.toDegrees(Math.atan2(RAW_FOCUS_X, 6.02400016784668));
    /**
     * Taken from TILT after rounding to float, about 0.095 degrees (atan2 of 0.01 and 6.024).
     */
    private static final double TILT_SIN = Math.sin(Math.toRadians(TILT)), TILT_COS = Math.cos(Math.toRadians(TILT));
    /** The focus ring's radius, in blocks. */
    public static final float FOCUS_RADIUS_BLOCKS = 1.852F;
    /** How far the entry point lies from the focus, measured flat. */
    public static final double ENTRY_BEHIND =
            Math.hypot(-RAW_FOCUS_X, 6.02400016784668);

    /** Quad-local X,Z of a UV point, as offsets from the focus, rotated by the tilt. */
    public static double localX(double u, double v) {
        // For ENTRY_U/V: dx = -0.0100005 and dz = -5.43 - 0.594 = -6.024, the same pair TILT is
        // built from.
        double dx = (u - 0.5) * SIZE - RAW_FOCUS_X;
        double dz = (0.5 - v) * SIZE - RAW_FOCUS_Z;
        // Turning by TILT puts the entry point at localX 0 and localZ -ENTRY_BEHIND, about -6.024.
        return dx * TILT_COS - dz * TILT_SIN;
    }
    public static double localZ(double u, double v) {
        double dx = (u - 0.5) * SIZE - RAW_FOCUS_X;
        double dz = (0.5 - v) * SIZE - RAW_FOCUS_Z;
        return dx * TILT_SIN + dz * TILT_COS;
    }

    /* A UV point turned by the yaw and placed around the eye, at eye height. */
    public static Vec3d world(double eyeX, double eyeY, double eyeZ, float yaw,
                              double u, double v) {
        double rad = Math.toRadians(yaw);
        double sin = Math.sin(rad), cos = Math.cos(rad);
        double lx = localX(u, v), lz = localZ(u, v);
        // Y is always the eye height, so the quad lies flat.
        return new Vec3d(eyeX + lx * cos - lz * sin, eyeY, eyeZ + lx * sin + lz * cos);
    }

    /** The entry point of the inscription in the world. */
    public static Vec3d entry(double eyeX, double eyeY, double eyeZ, float yaw) {
        return world(eyeX, eyeY, eyeZ, yaw, ENTRY_U, ENTRY_V);
    }

    /**
     * The eye position for a caster: {@link #ENTRY_BEHIND} blocks from the
     * caster against the yaw.
     */
    public static Vec3d eyeFor(double casterX, double casterY, double casterZ, float yaw) {
        // The inverse of entry(): entry(eyeFor(caster, yaw), yaw) lands back on the caster's X and
        // Z.
        double rad = Math.toRadians(yaw);
        return new Vec3d(casterX - Math.sin(rad) * ENTRY_BEHIND, casterY,
                casterZ + Math.cos(rad) * ENTRY_BEHIND);
    }

    /**
     * A sort key along the inscription: the distance from the entry point,
     * scaled and clamped to 0..1.
     */
    public static float inscriptionOrder(float u, float v) {
        double dx = localX(u, v) - localX(ENTRY_U, ENTRY_V);
        double dz = localZ(u, v) - localZ(ENTRY_U, ENTRY_V);
        // The entry point gives 0; points 21 or more blocks away all sort as 1.
        double reach = 21.0;
        return MathHelper.func_76131_a((float) (Math.sqrt(dx * dx + dz * dz) / reach), 0f, 1f);
    }
}
