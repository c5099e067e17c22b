package com.renmerix.basemod.hook;

import com.renmerix.basemod.NarutomodApi;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

/**
 * Replaces how Kamui decides what it is aimed at, using
 * {@link NarutomodApi#lookingAt} with some slack on the entity hit box.
 */
public final class KamuiHook {

    /** Extra slack on the entity intercept. */
    private static final double TOLERANCE = 2.0;

    private KamuiHook() {}

    /**
     * @return the nearest hit, or {@code null} if nothing was struck
     */
    public static RayTraceResult aim(Entity entity, double range, boolean scanEntities) {
        // Tries with 2.0 of slack on hit boxes first; if that throws, an exact test follows, and a
        // failure there reaches the caller.
        try {
            return NarutomodApi.lookingAt(entity, range, TOLERANCE, scanEntities);
        } catch (Throwable t) {
            // fall back to an exact hit test
            return NarutomodApi.lookingAt(entity, range, 0, scanEntities);
        }
    }
}
