// Stand-in for Minecraft 1.12.2: the vanilla items the mod names, registered as minecraft:<name>
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151057_cb = register("name_tag", new Item());
    public static final Item field_185159_cQ = register("shield", new Item().func_77625_d(1).func_77656_e(336));

    /**
     * Registers each item itself; the game only looks them up.
     */
    private static Item register(String name, Item item) {
        item.func_77655_b(name);
        item.setRegistryName(new ResourceLocation("minecraft", name));
        Item.field_150901_e.func_82595_a(item.getRegistryName(), item);
        return item;
    }
}
