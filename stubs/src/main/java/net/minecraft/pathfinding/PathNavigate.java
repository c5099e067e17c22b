// Stand-in for Minecraft 1.12.2: a mob's navigator, walking straight at its goal (no path finding)
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class PathNavigate {
    protected final EntityLiving field_75515_a;
    private boolean moving;
    private double x, y, z, speed;

    public PathNavigate(EntityLiving entity) { this.field_75515_a = entity; }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        moving = true;
        // Always true, while the game's navigator returns false when it can find no path to the
        // point.
        return true;
    }

    public boolean func_75497_a(Entity e, double speed) { return func_75492_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, speed); }

    public boolean func_75500_f() { return !moving; }

    public void func_75499_g() { moving = false; }

    public void func_75501_e() {
        if (!moving) return;
        EntityLiving e = field_75515_a;
        double dx = x - e.field_70165_t, dz = z - e.field_70161_v, dist = Math.sqrt(dx * dx + dz * dz);
        double step = speed * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        if (dist <= Math.max(step, 0.5D)) {
            moving = false;
            if (dist > 0) e.func_70107_b(x, e.field_70163_u, z);
            return;
        }
        e.field_70177_z = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        e.func_70107_b(e.field_70165_t + dx / dist * step, e.field_70163_u, e.field_70161_v + dz / dist * step);
    }
}
