// Stand-in for narutomod: the Chibaku Tensei sphere, rising over its caster and growing for 100 ticks
package net.narutomod.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChibakuTenseiBall {
    public static class EntityCustom extends EntityScalableProjectile.Base {
        public EntityCustom(World world) {
            super(world);
        }

        public EntityCustom(EntityLivingBase shooter) {
            super(shooter);
            this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + 10.0D, shooter.field_70161_v);
            shooter.getEntityData().func_74757_a("chibakutensei_active", true);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            if (this.ticksAlive <= 100) {
                this.setEntityScale(1.0F + this.ticksAlive * 0.1F);
                this.func_70107_b(this.field_70165_t, this.field_70163_u + 0.2D, this.field_70161_v);
            }
        }

        @Override
        public void func_70106_y() {
            super.func_70106_y();
            if (this.shootingEntity != null) this.shootingEntity.getEntityData().func_82580_o("chibakutensei_active");
        }
    }
}
