// Stand-in for narutomod: the ninja scroll's jutsu switch for a player
package net.narutomod.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

public class GuiNinjaScroll {
    // A player without the jutsu item is given one, owned by them, before the jutsu is set.
    public static void enableJutsu(EntityPlayer player, ItemJutsu.Base item, ItemJutsu.JutsuEnum jutsu, boolean enable) {
        ItemStack stack = ProcedureUtils.getMatchingItemStack(player, item);
        if (stack.func_190926_b()) {
            if (!enable) return;
            stack = new ItemStack(item);
            ProcedureUtils.setOriginalOwner(stack, player.func_110124_au());
            if (!player.field_71071_by.func_70441_a(stack)) return;
            stack = ProcedureUtils.getMatchingItemStack(player, item);
        }
        item.enableJutsu(stack, jutsu, enable);
    }
}
