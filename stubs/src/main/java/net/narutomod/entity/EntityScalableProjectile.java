// Stand-in for narutomod: projectiles with a size scale that fly by their motion and stop at what they hit
package net.narutomod.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityScalableProjectile {
    public abstract static class Base extends Entity implements IProjectile {
        public EntityLivingBase shootingEntity;
        public int ticksAlive;
        private float scale = 1.0F;
        private boolean launched;

        public Base(World world) {
            super(world);
        }

        public Base(EntityLivingBase shooter) {
            this(shooter.field_70170_p);
            this.shootingEntity = shooter;
            this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v,
                    shooter.field_70177_z, shooter.field_70125_A);
        }

        protected void func_70088_a() {
        }

        public float getEntityScale() { return this.scale; }

        public void setEntityScale(float scale) {
            this.scale = scale;
            this.func_70105_a(scale, scale);
        }

        public boolean isLaunched() { return this.launched; }

        public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
            double len = Math.sqrt(x * x + y * y + z * z);
            if (len == 0.0D) return;
            this.field_70159_w = x / len * speed;
            this.field_70181_x = y / len * speed;
            this.field_70179_y = z / len * speed;
            this.launched = true;
        }

        public void func_70071_h_() {
            super.func_70071_h_();
            this.ticksAlive++;
            if (!this.launched) return;
            if (this.ticksAlive > 200) {
                this.func_70106_y();
                return;
            }
            RayTraceResult hit = forwardsRaycast(true, true, this.shootingEntity);
            if (hit != null && !this.field_70170_p.field_72995_K) {
                onImpact(hit);
                return;
            }
            this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                    this.field_70161_v + this.field_70179_y);
        }

        protected void onImpact(RayTraceResult result) {
            this.func_70106_y();
        }

        // What this tick's move would run into: a block, or an entity other than the excluded one.
        protected RayTraceResult forwardsRaycast(boolean includeEntities, boolean ignoreExcludedEntity,
                @Nullable Entity excludedEntity) {
            Vec3d from = this.func_174791_d();
            Vec3d to = from.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            RayTraceResult result = this.field_70170_p.func_147447_a(from, to, false, true, false);
            if (!includeEntities) return result;
            if (result != null) to = result.field_72307_f;
            double best = from.func_72438_d(to);
            for (Entity e : this.field_70170_p.func_72839_b(this, this.func_174813_aQ()
                    .func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D))) {
                if (ignoreExcludedEntity && e == excludedEntity) continue;
                RayTraceResult hit = e.func_174813_aQ().func_186662_g(this.field_70130_N * 0.5D).func_72327_a(from, to);
                if (hit != null && from.func_72438_d(hit.field_72307_f) < best) {
                    best = from.func_72438_d(hit.field_72307_f);
                    result = new RayTraceResult(e, hit.field_72307_f);
                }
            }
            return result;
        }

        protected void func_70037_a(NBTTagCompound nbt) {
            this.ticksAlive = nbt.func_74762_e("ticksAlive");
            this.setEntityScale(nbt.func_74760_g("entityScale"));
        }

        protected void func_70014_b(NBTTagCompound nbt) {
            nbt.func_74768_a("ticksAlive", this.ticksAlive);
            nbt.func_74776_a("entityScale", this.scale);
        }
    }
}
