package com.renmerix.client;

import com.renmerix.edo.EdoWound;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Client-side record of which Edo bodies are broken, and where.
 *
 * <p>Wounds are stored per entity id and queried by the renderers to decide
 * whether a model part is touched by a wound or swallowed by it entirely.
 */
public class EdoIntegrityState {

    /** The latest wounds received for each Edo. */
    private static final Map<Integer, List<EdoWound>> TARGET = new ConcurrentHashMap<>();

    /** The wounds being drawn; set and cleared together with {@link #TARGET}. */
    private static final Map<Integer, List<EdoWound>> SHOWN = new ConcurrentHashMap<>();

    /** A null or empty list clears the entity's wounds. */
    public static void set(int entityId, List<EdoWound> wounds) {
        // A null or empty list clears both maps, so isBroken and woundsOf agree once the wounds
        // are gone.
        if (wounds == null || wounds.isEmpty()) {
            TARGET.remove(entityId);
            SHOWN.remove(entityId);
            return;
        }

        // The list is stored as given, with no copy; both maps hold the same list instance.
        TARGET.put(entityId, wounds);
        SHOWN.put(entityId, wounds);
    }

    public static void forget(int entityId) {
        TARGET.remove(entityId);
        SHOWN.remove(entityId);
    }

    /** Drops the wounds of every entity. */
    public static void forgetAll() {
        TARGET.clear();
        SHOWN.clear();
    }

    /**
     * This reads TARGET while woundsOf reads SHOWN. The two maps are written together in every
     * method here.
     */
    public static boolean isBroken(int entityId) {
        return TARGET.containsKey(entityId);
    }

    @Nullable
    public static List<EdoWound> woundsOf(int entityId) {
        return SHOWN.get(entityId);
    }

    /** Does any wound still touch this part's box? */
    public static boolean touches(int entityId, ModelRenderer part) {
        List<EdoWound> wounds = woundsOf(entityId);

        if (wounds == null || part == null) {
            return false;
        }

        // Each box's two corners are shifted by the part's field_78800_c, field_78797_d and
        // field_78798_e before the wound is asked. The first box any wound reaches ends the
        // search.
        for (ModelBox box : part.field_78804_l) {
            for (EdoWound wound : wounds) {
                if (wound.reaches(
                        part.field_78800_c + box.field_78252_a, part.field_78797_d + box.field_78250_b, part.field_78798_e + box.field_78251_c,
                        part.field_78800_c + box.field_78248_d, part.field_78797_d + box.field_78249_e, part.field_78798_e + box.field_78246_f)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Has the wound taken the whole part, leaving nothing to draw?
     *
     * <p>Walks a 3x3x3 grid of points across every box of the part and asks
     * whether each point is swallowed by some wound. A part without boxes is
     * never gone.
     */
    public static boolean gone(int entityId, ModelRenderer part) {
        List<EdoWound> wounds = woundsOf(entityId);

        // Without this check, a part with no boxes would skip the loops and be reported gone.
        if (wounds == null || part == null || part.field_78804_l.isEmpty()) {
            return false;
        }

        for (ModelBox box : part.field_78804_l) {
            // Steps 0, 1 and 2 on each axis give 27 points per box: corners, edge midpoints, face
            // centres and the centre. One point left unswallowed keeps the part.
            for (int sx = 0; sx < 3; sx++) {
                for (int sy = 0; sy < 3; sy++) {
                    for (int sz = 0; sz < 3; sz++) {
                        float px = part.field_78800_c + lerp(box.field_78252_a, box.field_78248_d, sx);
                        float py = part.field_78797_d + lerp(box.field_78250_b, box.field_78249_e, sy);
                        float pz = part.field_78798_e + lerp(box.field_78251_c, box.field_78246_f, sz);

                        if (!swallowedBy(wounds, px, py, pz)) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Step 0 gives a, 1 the midpoint and 2 gives b; lerp(-2, 4, 1) = 1.
     */
    private static float lerp(float a, float b, int step) {
        return a + (b - a) * (step * 0.5f);
    }

    private static boolean swallowedBy(List<EdoWound> wounds, float x, float y, float z) {
        for (EdoWound wound : wounds) {
            if (wound.swallows(x, y, z)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Callers get their own list, empty rather than null, and can change it without touching the
     * stored wounds.
     */
    public static List<EdoWound> copyOf(int entityId) {
        List<EdoWound> wounds = woundsOf(entityId);
        return wounds == null ? new ArrayList<>() : new ArrayList<>(wounds);
    }

}
