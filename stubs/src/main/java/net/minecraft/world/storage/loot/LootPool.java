// Stand-in for Minecraft 1.12.2 (with Forge's named entries): a pool of a loot table.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootPool {

    private final List<LootEntry> entries = new ArrayList<LootEntry>();
    private final String name;

    public LootPool(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * No frozen check: Forge throws when a pool changes after its load event.
     */
    public void addEntry(LootEntry entry) {
        for (LootEntry e : entries) {
            if (e.getEntryName().equals(entry.getEntryName())) {
                throw new RuntimeException("Attempted to add a duplicate entry to pool: " + entry.getEntryName());
            }
        }
        entries.add(entry);
    }

    public LootEntry getEntry(String entryName) {
        for (LootEntry e : entries) {
            if (e.getEntryName().equals(entryName)) {
                return e;
            }
        }
        return null;
    }
}
