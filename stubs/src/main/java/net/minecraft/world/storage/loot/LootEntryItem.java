// Stand-in for Minecraft 1.12.2: a loot entry giving an item.
package net.minecraft.world.storage.loot;

import net.minecraft.item.Item;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class LootEntryItem extends LootEntry {

    protected final Item field_186368_a;
    protected final LootFunction[] field_186369_b;

    public LootEntryItem(Item item, int weight, int quality, LootFunction[] functions, LootCondition[] conditions,
            String entryName) {
        super(weight, quality, conditions, entryName);
        this.field_186368_a = item;
        this.field_186369_b = functions;
    }
}
