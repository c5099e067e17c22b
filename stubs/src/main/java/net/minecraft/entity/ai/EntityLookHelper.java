// Stand-in for Minecraft 1.12.2: turns a mob's head towards a point
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class EntityLookHelper {
    private final EntityLiving entity;
    private boolean isLooking;
    private double posX, posY, posZ;

    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
        double y = e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e() : (e.func_174813_aQ().field_72338_b + e.func_174813_aQ().field_72337_e) / 2.0D;
        func_75650_a(e.field_70165_t, y, e.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        posX = x;
        posY = y;
        posZ = z;
        isLooking = true;
    }

    /**
     * Here the head snaps in one call; Minecraft turns it at most the given deltas per tick and
     * eases it back to the body when idle.
     */
    public void func_75649_a() {
        entity.field_70125_A = 0.0F;
        if (!isLooking) return;
        isLooking = false;
        double dx = posX - entity.field_70165_t, dz = posZ - entity.field_70161_v;
        double dy = posY - (entity.field_70163_u + entity.func_70047_e());
        double h = MathHelper.func_76133_a(dx * dx + dz * dz);
        entity.field_70125_A = (float) -(MathHelper.func_181159_b(dy, h) * (180D / Math.PI));
        entity.field_70759_as = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
    }

    public boolean func_180424_b() { return isLooking; }
}
