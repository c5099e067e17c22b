// Stand-in for Minecraft 1.12.2: a creative inventory tab with a label and an icon
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    public abstract ItemStack func_78016_d();
}
