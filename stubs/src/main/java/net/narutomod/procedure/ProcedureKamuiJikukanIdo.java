// Stand-in for narutomod: Kamui space-time move (what is aimed at, or the caster, goes into or out of Kamui)
package net.narutomod.procedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.narutomod.Chakra;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.world.WorldKamuiDimension;

public class ProcedureKamuiJikukanIdo {
    public static void executeProcedure(Map<String, Object> dependencies) {
        Entity entity = (Entity) dependencies.get("entity");
        if (!(entity instanceof EntityLivingBase) || entity.field_70170_p.field_72995_K) return;
        RayTraceResult aim = ProcedureUtils.objectEntityLookingAt(entity, 30.0D, true);
        Entity target = aim != null && aim.field_72308_g != null ? aim.field_72308_g : entity;
        EntityLivingBase caster = (EntityLivingBase) entity;
        if (!Chakra.pathway(caster).consume(ItemMangekyoSharinganObito.getTeleportChakraUsage(caster))) return;
        int dim = target.field_71093_bK == WorldKamuiDimension.DIMID ? 0 : WorldKamuiDimension.DIMID;
        ProcedureKamuiTeleportEntity.eEntity(target, (int) target.field_70165_t, (int) target.field_70161_v, dim);
    }
}
