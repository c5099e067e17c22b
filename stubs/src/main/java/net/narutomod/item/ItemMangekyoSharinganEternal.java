// Stand-in for narutomod: the eternal mangekyo sharingan
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemMangekyoSharinganEternal {
    public static final Item helmet = new ItemDojutsu.Base("mangekyosharinganeternalhelmet");
}
