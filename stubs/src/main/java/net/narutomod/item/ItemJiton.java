// Stand-in for narutomod: magnet release (sand)
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemJiton {
    public static final Item block = new Item().setRegistryName(new ResourceLocation("narutomod", "jiton")).func_77655_b("jiton");
}
