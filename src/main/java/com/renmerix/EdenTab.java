package com.renmerix;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** The Eden Addon creative tab. Icon: Edo Tensei, computed lazily so it resolves after the
 *  item registry is bound, with a vanilla item as fallback. */
public final class EdenTab {
    private EdenTab() {}

    /**
     * The tab is built when the class loads, which can be before items are registered. That is why
     * the icon lookup waits until first use.
     */
    public static final CreativeTabs TAB = new CreativeTabs(RenmeRixMod.MODID) {
        private ItemStack icon = ItemStack.field_190927_a;

        @Override
        public ItemStack func_78016_d() {
            // Once the icon is set it is never looked up again. If Edo Tensei is missing at that
            // first call, the vanilla fallback stays for the session.
            if (this.icon.func_190926_b()) {
                Item edo = Item.field_150901_e
                        .func_82594_a(new ResourceLocation(RenmeRixMod.MODID, "edo_tensei"));
                this.icon = new ItemStack(edo != null ? edo : Items.field_151057_cb);
            }
            return this.icon;
        }
    };
}
