// Stand-in for Minecraft 1.12.2: an axe
package net.minecraft.item;

public class ItemAxe extends Item {
    public ItemAxe() { func_77625_d(1); }
}
