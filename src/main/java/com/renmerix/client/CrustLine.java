package com.renmerix.client;

import com.renmerix.edo.EdoWrapState;

import java.nio.DoubleBuffer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Clips an entity's model at a horizontal plane set by how far the entity is covered.
 */
@SideOnly(Side.CLIENT)
public final class CrustLine
{
    /** Distance from the model origin down to the feet, in model units. */
    private static final double ORIGIN_ABOVE_FEET = 1.501;

    private static final DoubleBuffer PLANE = BufferUtils.createDoubleBuffer(4);

    private CrustLine()
    {
    }

    /**
     * Enables the clip plane for the entity's coverage. Returns false, and enables nothing, when
     * the entity is not covered at all.
     */
    public static boolean push(EntityLivingBase entity)
    {
        float cover = covered(entity);
        if (cover <= 0.0f)
            return false;
        if (cover >= 1.0f)
        {
            // Fully covered: a plane that rejects every vertex.
            PLANE.clear();
            // The plane reads 0x + 0y + 0z - 1, which is below zero everywhere, and GL keeps only
            // points where it is zero or more, so everything is clipped.
            PLANE.put(0.0).put(0.0).put(0.0).put(-1.0);
            PLANE.flip();
            GL11.glClipPlane(GL11.GL_CLIP_PLANE0, PLANE);
            GL11.glEnable(GL11.GL_CLIP_PLANE0);
            return true;
        }
        double reached = EdoAshState.isCrumbling(entity.func_145782_y())
                ? EdoAshLayer.reachedBy(entity, cover)
                : entity.field_70131_O * 1.05 * cover;
        double line = ORIGIN_ABOVE_FEET - reached + CrustFront.amplitude();
        PLANE.clear();
        // This keeps model y at or below line. With cover 0.5 and height 1.8 the line is 1.501 -
        // 0.945 + 0.11 = 0.666.
        PLANE.put(0.0).put(-1.0).put(0.0).put(line);
        PLANE.flip();
        GL11.glClipPlane(GL11.GL_CLIP_PLANE0, PLANE);
        GL11.glEnable(GL11.GL_CLIP_PLANE0);
        return true;
    }

    /**
     * Only a push that returned true enabled the plane, but this disables it unconditionally.
     */
    public static void pop()
    {
        GL11.glDisable(GL11.GL_CLIP_PLANE0);
    }

    /**
     * The entity's coverage from wrapping or crumbling, whichever is further along.
     */
    public static float covered(EntityLivingBase entity)
    {
        float cover = 0f;
        float wrap = EdoWrapState.progress(entity.func_145782_y());
        // A negative progress means no wrap, and it adds nothing.
        if (wrap >= 0.0f)
            cover = EdoWrapState.coverage(wrap);
        if (EdoAshState.isCrumbling(entity.func_145782_y()))
            cover = Math.max(cover, EdoAshState.peek(entity.func_145782_y()));
        return cover;
    }
}
