// Stand-in for Forge 1.12.2: the item and entity registries; items also enter Item's own registry
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class) {
        @Override
        protected void added(int id, ResourceLocation key, Item value) { Item.field_150901_e.func_177775_a(4096 + id, key, value); }
    };
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(EntityEntry.class);
}
