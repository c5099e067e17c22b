// Stand-in for Minecraft 1.12.2: targets the nearest entity of a kind
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        super(creature, checkSight);
        this.field_75307_b = classTarget;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (field_75299_d.func_70681_au().nextInt(10) != 0) return false;
        double r = func_111175_f();
        // Only the nearest entity is tested; Minecraft drops unsuitable ones first, so a farther
        // valid one wins.
        T found = nearest(field_75299_d, field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(r, 4.0D, r));
        field_75309_a = found != null && func_75296_a(found, false) ? found : null;
        return field_75309_a != null;
    }

    public void func_75249_e() { field_75299_d.func_70624_b(field_75309_a); }
}
