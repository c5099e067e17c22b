// Stand-in for narutomod: the gourd of sand
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemGourd {
    public static final Item body = new Item().setRegistryName(new ResourceLocation("narutomod", "gourd")).func_77655_b("gourd");
}
