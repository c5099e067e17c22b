// Stand-in for Minecraft 1.12.2: looks at the closest entity of a kind
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    protected EntityLiving field_75332_b;
    protected Entity field_75334_a;
    protected float field_75333_c;
    protected Class<? extends Entity> field_75329_f;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance) {
        this.field_75332_b = entity;
        this.field_75329_f = watchTarget;
        this.field_75333_c = maxDistance;
        this.func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= 0.02F) return false;
        // In Minecraft the nearest-entity search always replaces the attack target; here an attack
        // target is kept.
        if (field_75332_b.func_70638_az() != null) field_75334_a = field_75332_b.func_70638_az();
        else field_75334_a = EntityAITarget.nearest(field_75332_b, field_75329_f, field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3.0D, field_75333_c));
        return field_75334_a != null;
    }

    public boolean func_75253_b() {
        return field_75334_a.func_70089_S() && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c && lookTime > 0;
    }

    public void func_75249_e() { lookTime = 40 + field_75332_b.func_70681_au().nextInt(40); }
    public void func_75251_c() { field_75334_a = null; }

    public void func_75246_d() {
        // Speeds are fixed at 10 and 40; Minecraft asks the entity.
        field_75332_b.func_70671_ap().func_75650_a(field_75334_a.field_70165_t, field_75334_a.field_70163_u + field_75334_a.func_70047_e(), field_75334_a.field_70161_v, 10.0F, 40.0F);
        --lookTime;
    }
}
