// Stand-in for Minecraft 1.12.2: a function applied to a loot entry's stack.
package net.minecraft.world.storage.loot.functions;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction {

    protected LootFunction(LootCondition[] conditions) {
    }
}
