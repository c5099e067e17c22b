package com.renmerix.edo;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the client has been told about entities: which are Edo bodies, which are
 * shown without their coat, and which are asleep.
 */
public class EdoClientState {
    /**
     * Concurrent sets, so updates and reads can come from different threads without locking.
     */
    private static final Set<Integer> MARKED = ConcurrentHashMap.newKeySet();

    /** True if recording this state would change what is already recorded. */
    public static boolean changes(int entityId, boolean edo) {
        // Lets a caller skip an update that would record nothing new, e.g. changes(id, true) is
        // false for an id already marked.
        return MARKED.contains(entityId) != edo;
    }

    public static void set(int entityId, boolean edo) {
        if (edo)
            MARKED.add(entityId);
        else {
            MARKED.remove(entityId);
            // Unmarking also drops the coat record, so a body marked again starts with its coat.
            BARE.remove(entityId);
        }
    }

    /** Entities shown without their coat. */
    private static final Set<Integer> BARE = ConcurrentHashMap.newKeySet();

    /** Default is carrying it: only its absence is recorded. */
    public static void setCoat(int entityId, boolean coat) {
        if (coat)
            BARE.remove(entityId);
        else
            BARE.add(entityId);
    }

    /** Entities currently asleep. */
    private static final Set<Integer> ASLEEP = Collections
            .newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    public static void setAsleep(int entityId, boolean asleep) {
        if (asleep)
            ASLEEP.add(entityId);
        else
            ASLEEP.remove(entityId);
    }

    /**
     * Unlike the coat, the default here is false: an unknown id is awake.
     */
    public static boolean isAsleep(int entityId) {
        return ASLEEP.contains(entityId);
    }

    /**
     * Clears all three records for this one entity.
     */
    public static void forget(int entityId) {
        ASLEEP.remove(entityId);
        MARKED.remove(entityId);
        BARE.remove(entityId);
    }

    /** Forgets every entity. */
    public static void forgetAll() {
        MARKED.clear();
        BARE.clear();
        ASLEEP.clear();
    }

    public static boolean isEdo(int entityId) {
        return MARKED.contains(entityId);
    }

    /** True unless told otherwise. */
    public static boolean hasCoat(int entityId) {
        return !BARE.contains(entityId);
    }
}
