package com.renmerix.edo;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

/**
 * The public notices the jutsus print, sent only to the players involved.
 */
public final class Concerned {
    private Concerned() {}

    public static void tell(ITextComponent line, Entity... who) {
        // A null line or a null array sends nothing. Null entries fail the instanceof test and are
        // skipped.
        if (line == null || who == null)
            return;
        for (int i = 0; i < who.length; i++)
            if (who[i] instanceof EntityPlayerMP) {
                // The same player may be listed more than once; he hears the notice once.
                boolean repeat = false;
                // Compares by reference, so only the very same player object counts as a repeat.
                for (int j = 0; j < i; j++)
                    if (who[j] == who[i]) { repeat = true; break; }
                if (!repeat)
                    who[i].func_145747_a(line);
            }
    }
}
