// Stand-in for narutomod: magnet release (sand)
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemJiton {
    public static final Item block = new Item().func_77655_b("jiton");
}
