// Stand-in for Minecraft 1.12.2: loads the game's loot tables (each with its first pool, "main"),
// posting LootTableLoadEvent for each as it is loaded.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public class LootTableManager {

    private final Map<ResourceLocation, LootTable> tables = new HashMap<ResourceLocation, LootTable>();

    public LootTableManager() {
        for (ResourceLocation name : LootTableList.func_186374_a()) {
            func_186521_a(name);
        }
    }

    public LootTable func_186521_a(ResourceLocation name) {
        LootTable table = tables.get(name);
        if (table == null) {
            // The main pool starts empty, unlike the game's tables, which load their entries from
            // data.
            table = new LootTable(LootTableList.func_186374_a().contains(name)
                    ? new LootPool[] { new LootPool("main") } : new LootPool[0]);
            LootTableLoadEvent event = new LootTableLoadEvent(name, table, this);
            MinecraftForge.EVENT_BUS.post(event);
            table = event.getTable();
            tables.put(name, table);
        }
        return table;
    }
}
