// Stand-in for Minecraft 1.12.2: wanders to random nearby places now and then
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected final double field_75454_e;
    private double x, y, z;

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
        this.field_75457_a = creature;
        this.field_75454_e = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (field_75457_a.func_70681_au().nextInt(120) != 0) return false;
        // Minecraft picks a reachable, land-preferring spot up to 7 blocks up or down; height
        // never changes here.
        x = field_75457_a.field_70165_t + field_75457_a.func_70681_au().nextInt(21) - 10;
        y = field_75457_a.field_70163_u;
        z = field_75457_a.field_70161_v + field_75457_a.func_70681_au().nextInt(21) - 10;
        return true;
    }

    public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }
    public void func_75249_e() { field_75457_a.func_70661_as().func_75492_a(x, y, z, field_75454_e); }
}
