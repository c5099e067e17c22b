// Stand-in for narutomod: special jutsu key 3 (Kamui when Obito's or the eternal mangekyo is worn)
package net.narutomod.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.narutomod.item.ItemMangekyoSharinganEternal;
import net.narutomod.item.ItemMangekyoSharinganObito;

public class ProcedureSpecialJutsu3OnKeyPressed {
    public static void executeProcedure(Map<String, Object> dependencies) {
        Entity entity = (Entity) dependencies.get("entity");
        if (entity == null || ((EntityPlayer) entity).func_175149_v()) return;
        if (!(entity instanceof EntityLivingBase) || !Boolean.TRUE.equals(dependencies.get("is_pressed"))) return;
        Item worn = ((EntityLivingBase) entity).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
        if (worn == ItemMangekyoSharinganObito.helmet || worn == ItemMangekyoSharinganEternal.helmet)
            ProcedureKamuiJikukanIdo.executeProcedure(dependencies);
    }
}
