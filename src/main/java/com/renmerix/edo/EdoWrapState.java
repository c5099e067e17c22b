package com.renmerix.edo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sealing-wrap progress of each entity, keyed by entity id, so the renderer can look up
 * how far the wrap has gone on the entity it draws.
 */
public class EdoWrapState {

    private static final Map<Integer, Float> PROGRESS =
            new ConcurrentHashMap<Integer, Float>();
    private static final Map<Integer, Long> WHEN =
            new ConcurrentHashMap<Integer, Long>();

    /** Beyond this a progress that has not been updated is dropped. */
    private static final long STALE_MS = 1000L;

    /** Between these two progress values the body is fully covered. */
    public static final float SEALED_FROM = 0.47F;
    public static final float SEALED_TO = 0.53F;

    /**
     * The progress is written before its time, and a progress read with no time is dropped below.
     */
    public static void set(int sacrificeId, float progress) {
        PROGRESS.put(Integer.valueOf(sacrificeId), Float.valueOf(progress));
        WHEN.put(Integer.valueOf(sacrificeId), Long.valueOf(System.currentTimeMillis()));
    }

    public static void clear(int sacrificeId) {
        PROGRESS.remove(Integer.valueOf(sacrificeId));
        WHEN.remove(Integer.valueOf(sacrificeId));
    }

    /** The progress currently drawn on this entity, or a negative number when there is none. */
    public static float progress(int entityId) {
        Float p = PROGRESS.get(Integer.valueOf(entityId));
        if (p == null) {
            return -1F;
        }

        Long when = WHEN.get(Integer.valueOf(entityId));
        // A progress with no time, or not updated for over a second, is cleared and read as none.
        if (when == null || System.currentTimeMillis() - when.longValue() > STALE_MS) {
            // no longer updated
            clear(entityId);
            return -1F;
        }
        return p.floatValue();
    }

    /**
     * How much of the body the wrap covers at a given progress: rising to full by
     * {@link #SEALED_FROM}, full until {@link #SEALED_TO}, then falling back to nothing at 1.
     */
    public static float coverage(float progress) {
        if (progress <= 0F) {
            return 0F;
        }

        if (progress < SEALED_FROM) {
            // Example: progress 0.235 gives t = 0.5, eased 0.5 and a surge of 0 (sine of 4 pi), so
            // coverage is 0.5.
            return smooth(progress / SEALED_FROM);
        }

        if (progress < SEALED_TO) {
            return 1F;
        }
        // Example: 0.765 gives t = 0.5, so coverage is 0.5. At 1 and above coverage is 0.
        return 1F - smooth((progress - SEALED_TO)
                                        / (1F - SEALED_TO));
    }

    /** Whether the wrap is still on its way up. */
    public static boolean rising(float progress) {
        // This is also true inside the full band below SEALED_TO, and for a negative "none"
        // progress.
        return progress < SEALED_TO;
    }

    /**
     * A smoothstep, so the wrap eases in and out, with four small waves riding over it so
     * the coil is seen to CREEP up rather than slide.
     */
    private static final float SURGES = 4F;
    private static final float SURGE = 0.022F;

    private static float smooth(float t) {
        if (t <= 0F) {
            return 0F;
        }
        if (t >= 1F) {
            return 1F;
        }
        float eased = t * t * (3F - 2F * t);
        // The surge peaks near t = 0.5 at 0.022 * 0.25 = 0.0055, and it is 0 at both ends.
        float surge = SURGE * t * (1F - t) * (float) Math.sin(t * SURGES * 2D * Math.PI);
        // The clamp keeps the waves from pushing coverage outside 0 to 1.
        return Math.max(0F, Math.min(1F, eased + surge));
    }

}
