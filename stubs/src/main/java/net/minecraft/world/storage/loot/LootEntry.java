// Stand-in for Minecraft 1.12.2: one weighted entry of a loot pool.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * Unlike the game's class, no weight or loot-adding methods are declared.
 */
public abstract class LootEntry {

    protected final int field_186364_c;
    protected final int field_186365_d;
    protected final LootCondition[] field_186366_e;
    protected final String entryName;

    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName) {
        this.field_186364_c = weight;
        this.field_186365_d = quality;
        this.field_186366_e = conditions;
        this.entryName = entryName;
    }

    public String getEntryName() {
        return entryName;
    }
}
