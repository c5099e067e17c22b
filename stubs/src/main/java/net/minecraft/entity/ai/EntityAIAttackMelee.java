// Stand-in for Minecraft 1.12.2: walks to the attack target and hits it in reach
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityAIAttackMelee extends EntityAIBase {
    protected World field_75443_a;
    protected EntityCreature field_75441_b;
    protected int field_75439_d;
    protected double field_75440_e;
    protected boolean field_75437_f;

    public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.field_75443_a = creature.field_70170_p;
        this.field_75440_e = speed;
        this.field_75437_f = useLongMemory;
        this.func_75248_a(3);
    }

    /**
     * Minecraft also needs a path to the target, or the target in reach, before starting. Here a
     * live target is enough, and continuing ignores useLongMemory, home range and creative or
     * spectator players.
     */
    public boolean func_75250_a() {
        EntityLivingBase target = field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    public boolean func_75253_b() { return func_75250_a(); }

    public void func_75249_e() { field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), field_75440_e); }

    public void func_75251_c() { field_75441_b.func_70661_as().func_75499_g(); }

    public void func_75246_d() {
        EntityLivingBase target = field_75441_b.func_70638_az();
        if (target == null) return;
        field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        field_75441_b.func_70661_as().func_75497_a(target, field_75440_e);
        field_75439_d = Math.max(field_75439_d - 1, 0);
        func_190102_a(target, field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v));
    }

    protected void func_190102_a(EntityLivingBase target, double distSq) {
        if (distSq <= func_179512_a(target) && field_75439_d <= 0) {
            field_75439_d = 20;
            field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            field_75441_b.func_70652_k(target);
        }
    }

    protected double func_179512_a(EntityLivingBase target) {
        return field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
    }
}
