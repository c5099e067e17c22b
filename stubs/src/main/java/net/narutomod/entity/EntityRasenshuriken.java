// Stand-in for narutomod: the rasenshuriken, which stops where it hits and cuts what is near for a while
package net.narutomod.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

public class EntityRasenshuriken {
    public static class EC extends EntityScalableProjectile.Base {
        private int impactTicks;

        public EC(World world) {
            super(world);
        }

        public EC(EntityLivingBase shooter, float scale) {
            super(shooter);
            this.setEntityScale(scale);
        }

        public int getImpactTicks() { return this.impactTicks; }

        protected void renderParticles() {
        }

        @Override
        protected void onImpact(RayTraceResult result) {
            this.impactTicks = 1;
            this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
        }

        @Override
        public void func_70071_h_() {
            if (this.impactTicks == 0) {
                super.func_70071_h_();
                return;
            }
            this.func_70030_z();
            if (this.field_70170_p.field_72995_K) return;
            for (EntityLivingBase e : this.field_70170_p.func_72872_a(EntityLivingBase.class,
                    this.func_174813_aQ().func_186662_g(this.getEntityScale()))) {
                if (e != this.shootingEntity)
                    e.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.shootingEntity), this.getEntityScale() * 4.0F);
            }
            if (++this.impactTicks > 40) this.func_70106_y();
        }
    }
}
