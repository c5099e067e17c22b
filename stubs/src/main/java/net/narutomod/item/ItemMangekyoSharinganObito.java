// Stand-in for narutomod: Obito's mangekyo sharingan (Kamui)
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;

public class ItemMangekyoSharinganObito {
    public static final Item helmet = new ItemDojutsu.Base("mangekyosharinganobitohelmet");

    public static double getTeleportChakraUsage(EntityLivingBase entity) {
        return 100.0D;
    }
}
