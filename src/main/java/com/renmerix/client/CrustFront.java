package com.renmerix.client;

import java.nio.FloatBuffer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Tests model vertices against a plane captured from the modelview matrix, with a noisy band
 * around the plane, and can record the vertices that fall below it.
 */
@SideOnly(Side.CLIENT)
public final class CrustFront
{
    private static final float AMPLITUDE = 0.11f;
    private static final float GRAIN = 3.0f;
    /** The noise grain the current capture uses. */
    private static float grain = GRAIN;

    private static final FloatBuffer MATRIX = BufferUtils.createFloatBuffer(16);
    /** Column-major, as GL stores it, because it is read straight out of GL. */
    private static final float[] root = new float[16];
    /** The modelview matrix at the start of the current part. */
    private static final float[] part = new float[16];

    /** A point on the plane, in eye space. */
    private static float px, py, pz;
    /** The plane's unit normal. */
    private static float nx, ny, nz;
    private static boolean active;
    /** Half-width of the noisy band around the plane. */
    private static float amplitude = AMPLITUDE;
    private static final int MAX_SHED = 512;

    private CrustFront()
    {
    }

    public static boolean active()
    {
        return active;
    }

    public static float amplitude()
    {
        return amplitude;
    }

    public static void capture(double line)
    {
        capture(line, AMPLITUDE, GRAIN);
    }

    public static void capture(double line, float amplitude, float grain)
    {
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MATRIX);
        MATRIX.get(root);
        MATRIX.clear();
        // (0, line, 0) pushed through root, and only the part of it the normal asks about.
        px = (float) (root[4] * line + root[12]);
        py = (float) (root[5] * line + root[13]);
        pz = (float) (root[6] * line + root[14]);
        nx = root[4];
        ny = root[5];
        nz = root[6];
        float n = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        // A normal whose length is 1e-6 or less is left as it is rather than divided by nearly
        // zero.
        if (n > 1.0e-6f)
        {
            nx /= n;
            ny /= n;
            nz /= n;
        }
        CrustFront.amplitude = amplitude;
        CrustFront.grain = grain;
        active = true;
    }

    public static void clear()
    {
        active = false;
    }

    public static void beginPart()
    {
        if (!active)
            return;
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MATRIX);
        MATRIX.get(part);
        MATRIX.clear();
    }

    /**
     * Whether the scaled model-space vertex lies on the kept side of the plane. Vertices that are
     * cut away are recorded while collecting.
     */
    public static boolean covered(float mx, float my, float mz, float scale)
    {
        if (!active)
            return true;
        float x = mx * scale, y = my * scale, z = mz * scale;
        // part holds whatever beginPart last stored, so each part should call beginPart before its
        // vertices are tested.
        float ex = part[0] * x + part[4] * y + part[8] * z + part[12];
        float ey = part[1] * x + part[5] * y + part[9] * z + part[13];
        float ez = part[2] * x + part[6] * y + part[10] * z + part[14];
        float below = (ex - px) * nx + (ey - py) * ny + (ez - pz) * nz;
        if (below >= amplitude)
            return true;
        // At or beyond one amplitude below the plane a vertex is always cut. Inside the band,
        // noise in [-1, 1] moves the cut by up to one amplitude either way.
        if (below <= -amplitude)
        {
            record(ex, ey, ez, below);
            return false;
        }
        // Inside the band the noise decides.
        if (below + amplitude * noise(mx, my, mz) >= 0.0f)
            return true;
        record(ex, ey, ez, below);
        return false;
    }

    /** Interleaved x, y, z and depth fraction of the recorded vertices. */
    private static final float[] shed = new float[2048];
    private static int shedCount;
    private static boolean collecting;
    private static float shedReach;

    /** Turns recording on or off and sets how far below the plane vertices are recorded. */
    public static void collect(boolean on, float reach)
    {
        collecting = on;
        shedReach = reach;
        shedCount = 0;
    }

    public static int shedCount()
    {
        return shedCount;
    }

    public static float shedAt(int index, int component)
    {
        return shed[index * 4 + component];
    }

    /** Smoothed value noise over x and z, between -1 and 1. */
    private static float noise(float x, float y, float z)
    {
        float gx = x / grain;
        float gz = z / grain;
        int x0 = (int) Math.floor(gx);
        int z0 = (int) Math.floor(gz);
        float fx = gx - x0;
        float fz = gz - z0;
        // Smoothstep easing: f = 0.5 gives 0.5, and f at 0 or 1 gives 0 or 1 exactly. y plays no
        // part in the value.
        float sx = fx * fx * (3.0f - 2.0f * fx);
        float sz = fz * fz * (3.0f - 2.0f * fz);
        float h00 = hash(x0, z0), h10 = hash(x0 + 1, z0), h01 = hash(x0, z0 + 1), h11 = hash(x0 + 1, z0 + 1);
        float top = h00 + (h10 - h00) * sx;
        float bottom = h01 + (h11 - h01) * sx;
        return top + (bottom - top) * sz;
    }

    private static void record(float ex, float ey, float ez, float below)
    {
        // shed holds 2048 floats, which is MAX_SHED (512) vertices of four values each; later
        // vertices are dropped.
        if (!collecting || shedCount >= MAX_SHED)
            return;
        // Only vertices between the plane and the reach below it.
        if (below < -shedReach || below > 0.0f)
            return;
        int i = shedCount++ * 4;
        shed[i] = ex;
        shed[i + 1] = ey;
        shed[i + 2] = ez;
        // The depth fraction is how far down the reach the vertex lies: below -0.05 with reach 0.2
        // gives 0.25.
        shed[i + 3] = (-below) / shedReach;
    }

    private static float hash(int x, int z)
    {
        // The int multiplications wrap on overflow, as Java defines. The low 16 bits, 0 to 65535,
        // map onto -1 to 1.
        int h = x * 374761393 + z * 668265263;
        h = (h ^ (h >> 13)) * 1274126177;
        h ^= h >> 16;
        return ((h & 0xFFFF) / 32767.5f) - 1.0f;
    }
}
