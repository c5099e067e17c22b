package com.renmerix.edo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/**
 * The wound-shape profile table (assets/renmerix/wounds.json).
 *
 * <p>The specific jutsu rides in the <em>attacking entity</em> rather than in the
 * {@link DamageSource}, so this class keys on the immediate attacker's simple class
 * name and resolves it to a wound shape.
 */
public final class WoundProfiles {

    /** A loaded wound-shape profile. */
    public static final class Profile {
        /** Stamp silhouette name. */
        public final String kind;
        /**
         * Defaults when an entry omits a field: spread 0.85, depth 0.15, floor 2, min 0. UNKNOWN
         * carries min 2 instead.
         */
        public final float spread;
        public final float depth;
        public final float floor;
        public final float min;

        Profile(String kind, float spread, float depth, float floor, float min) {
            this.kind = kind;
            this.spread = spread;
            this.depth = depth;
            this.floor = floor;
            this.min = min;
        }
    }

    /** Fallback for any unrecognised narutomod attacker. */
    private static final Profile UNKNOWN = new Profile("cut", 0.85f, 0.15f, 2f, 2f);

    /** attacker simple class name -> profile. Rebuilt on reload. */
    private static Map<String, Profile> table;

    /** True if the last reload had to write the override file; reset on each reload. */
    public static boolean restoredFile = false;

    private WoundProfiles() { }

    /** The editable override file read on top of the packaged table. */
    public static File overrideFile() {
        return new File("config", "renmerix_wounds.json");
    }

    /**
     * Writes the packaged default table to {@code override} if none exists yet.
     *
     * @return true if the file was written
     */
    private static boolean writeDefaultIfAbsent(File override) {
        if (override.isFile()) {
            return false;
        }
        // This is the same resource path that reload reads first, so the written copy starts out
        // identical to the built-in table.
        try (InputStream in = WoundProfiles.class.getResourceAsStream("/assets/renmerix/wounds.json")) {
            if (in == null) {
                return false;
            }
            File dir = override.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            // This fails if the file already exists; any failure here is swallowed and reported as
            // false.
            Files.copy(in, override.toPath());
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * (Re)loads the table: the packaged {@code assets/renmerix/wounds.json} first, then (if
     * present) the editable {@code config/renmerix_wounds.json} on top, so entries in the
     * game directory override the built-ins key-by-key.
     */
    public static void reload() {
        Map<String, Profile> fresh = new HashMap<>();
        // Packaged entries go in first, and the override's puts then replace them key by key.
        read(fresh, WoundProfiles.class.getResourceAsStream("/assets/renmerix/wounds.json"));
        File override = overrideFile();
        // The file is written before the isFile check, so a freshly restored file is read on this
        // same reload.
        restoredFile = writeDefaultIfAbsent(override);
        if (override.isFile()) {
            try (Reader r = new FileReader(override)) {
                read(fresh, r);
            } catch (Throwable ignored) { }
        }
        // The field is replaced only after both sources are read; until then lookups use the
        // previous table.
        table = fresh;
    }

    private static void read(Map<String, Profile> into, @Nullable InputStream in) {
        if (in == null) {
            return;
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            read(into, r);
        } catch (Throwable ignored) { }
    }

    private static void read(Map<String, Profile> into, Reader r) {
        // Malformed JSON throws out to the caller's catch, which keeps whatever entries were
        // already added.
        JsonElement root = new JsonParser().parse(r);
        if (!root.isJsonObject()) {
            return;
        }
        JsonElement profiles = root.getAsJsonObject().get("profiles");
        if (profiles == null || !profiles.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : profiles.getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonObject()) {
                continue;
            }
            JsonObject o = e.getValue().getAsJsonObject();
            // A wrongly typed field also throws and ends this source's loop, so later keys in the
            // same file are lost.
            into.put(e.getKey(), new Profile(
                    o.has("kind") ? o.get("kind").getAsString() : "cut",
                    o.has("spread") ? o.get("spread").getAsFloat() : 0.85f,
                    o.has("depth") ? o.get("depth").getAsFloat() : 0.15f,
                    o.has("floor") ? o.get("floor").getAsFloat() : 2f,
                    o.has("min") ? o.get("min").getAsFloat() : 0f));
        }
    }

    /**
     * Resolves a source to a profile, or {@code null} if its attacker is neither listed
     * nor narutomod code. Lazy-loads the table on first use.
     */
    @Nullable
    public static Profile of(@Nullable DamageSource source) {
        if (source == null) {
            return null;
        }
        if (table == null) {
            reload();
        }

        Entity attacker = source.func_76364_f();
        if (attacker == null) {
            return null;
        }
        // The key is the outermost class's simple name, so every nested class of one outer class
        // shares a profile.
        String name = attacker.getClass().getName();
        int dollar = name.indexOf('$');            // EntityChidori$EC -> EntityChidori
        if (dollar >= 0) {
            name = name.substring(0, dollar);
        }
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            name = name.substring(dot + 1);
        }
        // Listed names win even for attackers outside narutomod.
        Profile hit = table.get(name);
        if (hit != null) {
            return hit;
        }
        // unlisted narutomod attacker: fall back to the generic cut profile
        return attacker.getClass().getName().contains("narutomod") ? UNKNOWN : null;
    }

    /** The profile kind for a source, or "-" if none applies. */
    public static String describe(@Nullable DamageSource source) {
        Profile p = of(source);
        return p == null ? "-" : p.kind;
    }
}
