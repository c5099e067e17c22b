// Stand-in for Minecraft 1.12.2: base of the tasks that pick an attack target
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }

    /**
     * Minecraft also ends the task for a teammate, an invulnerable player, or a target unseen too
     * long.
     */
    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        if (target == null) target = field_188509_g;
        if (target == null || !target.func_70089_S()) return false;
        if (field_75299_d.func_70068_e(target) > func_111175_f() * func_111175_f()) return false;
        field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() { return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    /**
     * Minecraft also rejects teammates, classes the mob can't attack and spots beyond its home
     * range.
     */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == field_75299_d || !target.func_70089_S()) return false;
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) return false;
        return !field_75297_f || field_75299_d.func_70685_l(target);
    }

    static <T extends Entity> T nearest(Entity from, Class<? extends T> type, AxisAlignedBB box) {
        T best = null;
        for (T e : from.field_70170_p.func_72872_a(type, box)) {
            if (e != from && (best == null || from.func_70068_e(e) < from.func_70068_e(best))) best = e;
        }
        return best;
    }
}
