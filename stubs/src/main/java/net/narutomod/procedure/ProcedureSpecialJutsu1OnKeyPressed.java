// Stand-in for narutomod: special jutsu key 1 (moves the held jutsu item's selection by 1)
package net.narutomod.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.narutomod.item.ItemJutsu;

public class ProcedureSpecialJutsu1OnKeyPressed {
    public static void executeProcedure(Map<String, Object> dependencies) {
        Entity entity = (Entity) dependencies.get("entity");
        if (entity == null || ((EntityPlayer) entity).func_175149_v()) return;
        if (entity instanceof EntityPlayer && Boolean.TRUE.equals(dependencies.get("is_pressed")))
            ItemJutsu.Base.switchJutsu((EntityPlayer) entity, 1);
    }
}
