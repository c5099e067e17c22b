package com.renmerix.edo;

import net.minecraft.item.Item;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Adds the mod's relic items to the main pool of some vanilla chest loot
 * tables.
 */
public class Relics {

    /** Loot weight of the mask in the stronghold library and jungle temple chests. */
    private static final int MASK_WEIGHT = 1;

    /** Loot weight of the other relics. */
    private static final int TOOL_WEIGHT = 2;

    @SubscribeEvent
    public void onLootLoad(LootTableLoadEvent event) {
        // Compares full resource names, so only these exact vanilla tables are changed.
        String name = event.getName().toString();
        if ("minecraft:chests/stronghold_library".equals(name)
                || "minecraft:chests/jungle_temple".equals(name)) {
            add(event, "shinigami_mask", MASK_WEIGHT);
        }
        if ("minecraft:chests/village_blacksmith".equals(name)) {
            add(event, "amber_pot", TOOL_WEIGHT);
        }
        if ("minecraft:chests/desert_pyramid".equals(name)
                || "minecraft:chests/woodland_mansion".equals(name)) {
            add(event, "benihisago", TOOL_WEIGHT);
            add(event, "kokinjo", TOOL_WEIGHT);
            add(event, "shichiseiken", TOOL_WEIGHT);
        }
    }

    private static void add(LootTableLoadEvent event, String item, int weight) {
        // The id is "renmerix:" plus the item name; if that item is not registered, the table is
        // left as it was.
        Item found = Item.func_111206_d("renmerix:" + item);
        if (found == null) return; // item not registered
        // Only the "main" pool is changed; tables without one are left as they were.
        LootPool pool = event.getTable().getPool("main");
        if (pool == null) return;
        // Weight as given, quality 0, no functions or conditions; the entry is named after the
        // item id.
        pool.addEntry(new LootEntryItem(found, weight, 0,
                new LootFunction[0],
                new LootCondition[0],
                "renmerix:" + item));
    }

    /**
     * Each call registers another handler instance, and each instance adds its entries on every
     * table load.
     */
    public static void register() { MinecraftForge.EVENT_BUS.register(new Relics()); }
    private Relics() {}
}
