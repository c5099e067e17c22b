// Stand-in for narutomod: the eight gates item
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemEightGates {
    public static class RangedItem extends Item {
    }
}
