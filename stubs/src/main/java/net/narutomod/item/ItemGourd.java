// Stand-in for narutomod: the gourd of sand
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemGourd {
    public static final Item body = new Item().func_77655_b("gourd");
}
