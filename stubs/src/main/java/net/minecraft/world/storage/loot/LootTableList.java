// Stand-in for Minecraft 1.12.2: the game's built-in loot tables (its chests).
package net.minecraft.world.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {

    /**
     * Only chest tables, unlike the game's list, which also holds entity and gameplay tables.
     */
    private static final String[] CHESTS = { "spawn_bonus_chest", "end_city_treasure", "simple_dungeon",
            "village_blacksmith", "abandoned_mineshaft", "nether_bridge", "stronghold_library",
            "stronghold_crossing", "stronghold_corridor", "desert_pyramid", "jungle_temple",
            "jungle_temple_dispenser", "igloo_chest", "woodland_mansion" };

    public static Set<ResourceLocation> func_186374_a() {
        Set<ResourceLocation> all = new LinkedHashSet<ResourceLocation>();
        for (String chest : CHESTS) {
            all.add(new ResourceLocation("minecraft", "chests/" + chest));
        }
        return all;
    }
}
