// Stand-in for narutomod: moves an entity to another dimension at x, z (its height kept)
package net.narutomod.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class ProcedureKamuiTeleportEntity {
    public static void eEntity(Entity entity, int x, int z, int dimid) {
        if (entity.field_70170_p.field_72995_K || entity.field_71093_bK == dimid) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity, dimid))) return;
        if (DimensionManager.getWorld(dimid) == null) DimensionManager.initDimension(dimid);
        WorldServer to = DimensionManager.getWorld(dimid);
        double y = entity.field_70163_u;
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            MinecraftServer server = player.func_184102_h();
            server.func_184103_al().transferPlayerToDimension(player, dimid, new Arrival(to, x + 0.5D, y, z + 0.5D));
            player.field_71135_a.func_147364_a(x + 0.5D, y, z + 0.5D, player.field_70177_z, player.field_70125_A);
            return;
        }
        // The same entity leaves its world and joins the other one.
        entity.field_70170_p.func_72973_f(entity);
        entity.field_70128_L = false;
        entity.field_70170_p = to;
        entity.field_71093_bK = dimid;
        entity.func_70012_b(x + 0.5D, y, z + 0.5D, entity.field_70177_z, entity.field_70125_A);
        to.func_72838_d(entity);
    }

    private static class Arrival extends Teleporter {
        private final double x, y, z;

        Arrival(WorldServer world, double x, double y, double z) {
            super(world);
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public void func_180266_a(Entity entity, float yaw) {
            entity.func_70012_b(this.x, this.y, this.z, yaw, entity.field_70125_A);
        }
    }
}
