package com.renmerix.kamui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-entity Kamui vortex progress.  A progress of 0 or less clears the entry; entries expire
 * VALIDITY_MS after they were last set.
 */
public class KamuiVortexState {
    /** How long a set progress stays valid without being refreshed. */
    private static final long VALIDITY_MS = 2000L;
    /**
     * Each value is {progress, expiry time in ms}. The concurrent map allows set and get to be
     * called from different threads.
     */
    private static final Map<Integer, long[]> MAP = new ConcurrentHashMap<>();

    public static void set(int entityId, int progress) {
        if (progress <= 0) MAP.remove(entityId);
        else MAP.put(entityId, new long[]{progress, System.currentTimeMillis() + VALIDITY_MS});
    }

    public static int get(int entityId) {
        long[] e = MAP.get(entityId);
        if (e == null) return 0;
        // Expired entries are only removed when read; entries that are never read again stay in
        // the map.
        if (System.currentTimeMillis() > e[1]) {
            MAP.remove(entityId, e);
            return 0;
        }
        return (int) e[0];
    }
}
