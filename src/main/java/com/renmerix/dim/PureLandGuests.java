/*
 * Decides from a configurable list of registry ids whether an entity counts as a guest. Entries
 * are either exact ids or whole-domain wildcards. PureLandRules uses the answer to let such
 * entities join the Pure Land and be interacted with there.
 */
package com.renmerix.dim;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Config;

/**
 * Who may exist in the Pure Land.
 */
@Config(modid = "renmerix", category = "pureland")
public class PureLandGuests {

    /**
     * Entries may be null, blank or padded with spaces, and isGuest skips or trims them.
     */
    @Config.Name("Pure Land guests")
    @Config.Comment({
            "Entities allowed to exist in the Pure Land, and to be right-clicked there.",
            "Registry ids (customnpcs:customnpc) or a whole mod (customnpcs:*).",
            "For NPCs a server wants the dead to be able to talk to - rebirth, ferrymen,",
            "shopkeepers. Everything not listed is refused entry, as before."
    })
    public static String[] guests = new String[] {
            "customnpcs:*"
    };

    private PureLandGuests() {
    }

    public static boolean isGuest(Entity entity) {
        if (entity == null || guests == null || guests.length == 0) {
            return false;
        }

        // An entity with no registry key never matches, not even a wildcard.
        ResourceLocation key = EntityList.func_191301_a(entity);
        if (key == null) {
            return false;
        }

        String id = key.toString();
        String domain = key.func_110624_b();

        for (String allowed : guests) {
            if (allowed == null) {
                continue;
            }
            String entry = allowed.trim();
            if (entry.isEmpty()) {
                continue;
            }
            // Matching ignores case after trimming, so " CustomNPCs:CustomNPC" matches
            // customnpcs:customnpc.
            if (entry.equalsIgnoreCase(id)) {
                return true;
            }
            // For "customnpcs:*" the last two characters are dropped and "customnpcs" is compared
            // with the key's domain. A bare "*" or "customnpcs*" never matches this way.
            if (entry.endsWith(":*") && domain.equalsIgnoreCase(entry.substring(0, entry.length() - 2))) {
                return true;
            }
        }

        return false;
    }
}
