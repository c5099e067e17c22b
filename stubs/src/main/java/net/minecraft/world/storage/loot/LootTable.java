// Stand-in for Minecraft 1.12.2: a loot table, as its pools.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {

    private final List<LootPool> pools = new ArrayList<LootPool>();

    public LootTable(LootPool[] pools) {
        for (LootPool p : pools) {
            this.pools.add(p);
        }
    }

    public LootPool getPool(String name) {
        for (LootPool p : pools) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }
}
