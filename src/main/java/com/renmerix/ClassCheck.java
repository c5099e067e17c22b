package com.renmerix;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads, once at startup, classes that are only resolved late, so a class that
 * will not load is reported now rather than when a technique needs it.
 */
public final class ClassCheck {

    private ClassCheck() {}

    /**
     * Inner classes resolved by name at runtime; each is loaded and initialised
     * by {@link #run()}.
     */
    private static final String[] LATE = {
        "com.renmerix.soul.SoulRegistry$SealedSoul",
        "com.renmerix.soul.DeathRegistry$DeadSoul",
        "com.renmerix.edo.EdoContainment$Held",
        "com.renmerix.edo.PureWorld$Held",
        "com.renmerix.edo.PureWorld$Pending",
        "com.renmerix.edo.SealPlaces$Place",
    };

    /**
     * Insertion order keeps the log lines and describe() in the same order as LATE.
     */
    private static final Map<String, String> FAILED = new LinkedHashMap<String, String>();
    private static int loaded;

    public static void run() {
        for (String name : LATE) {
            try {
                // Passing true runs each class's static initialiser as well, so a failing
                // initialiser is reported here rather than on first use.
                Class.forName(name, true, ClassCheck.class.getClassLoader());
                loaded++;
            } catch (Throwable t) {
                // Catches Throwable because link and initialiser failures are Errors. A null
                // message leaves just the exception's class name.
                FAILED.put(name, t.getClass().getSimpleName() + (t.getMessage() == null ? "" : ": " + t.getMessage()));
            }
        }

        if (FAILED.isEmpty()) {
            RenmeRixMod.logger.info("class check: {} late-resolved classes loaded, all fine", loaded);
            return;
        }

        RenmeRixMod.logger.error("class check: {} of {} late-resolved classes COULD NOT BE LOADED. "
            + "A technique that needs one of them will fail rather than crash, but something is wrong "
            + "with this installation:", FAILED.size(), LATE.length);
        for (Map.Entry<String, String> e : FAILED.entrySet()) {
            RenmeRixMod.logger.error("  {} -> {}", e.getKey(), e.getValue());
        }
    }

    public static String describe() {
        if (FAILED.isEmpty()) return "classes=" + loaded + " ok";
        // The § codes turn the text red and then reset the formatting.
        return "\u00a7cclasses=" + FAILED.size() + " UNLOADABLE: " + FAILED.keySet() + "\u00a7r";
    }

    public static List<String> failures() {
        // Returns a copy, so callers cannot change FAILED.
        return new ArrayList<String>(FAILED.keySet());
    }
}
