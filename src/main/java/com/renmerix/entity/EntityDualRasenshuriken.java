package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.item.ItemDualRasenshuriken;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.narutomod.entity.EntityRasenshuriken;
import net.narutomod.item.ItemJutsu;

/**
 * Dual Rasenshuriken: two spiral shuriken held beside the caster and thrown together.
 *
 * <p>How it works:
 * <ol>
 * <li>A held pair of {@link EC}s is placed on either side of the caster, and discarded once
 *     the caster stops using {@link ItemDualRasenshuriken}.</li>
 * <li>Launching throws a fresh pair, one diverging to each side, flying with the
 *     Rasenshuriken update.</li>
 * <li>While in flight and still near the caster, each twin locks onto the entity the
 *     caster is looking at and steers toward a point beside it.</li>
 * </ol>
 */
public class EntityDualRasenshuriken {

    public static final int ENTITYID = 1;

    // caster -> the twins currently held beside them
    private static final Map<EntityLivingBase, EC[]> HELD_PAIRS = new HashMap<EntityLivingBase, EC[]>();

    /**
     * Returns null when the caster holds no pair.
     */
    @Nullable
    public static EC[] getHeldPair(EntityLivingBase caster) {
        return HELD_PAIRS.get(caster);
    }

    /** Spawns a held pair beside the caster, replacing any previous one. */
    public static void spawnHeldPair(EntityLivingBase caster) {
        // Discarding first removes the earlier twins before the map entry is overwritten.
        discardHeldPair(caster);
        // Held twins always use scale 0.15, and side 1 is the caster's right.
        EC right = new EC(caster, 0.15f, 1);
        EC left = new EC(caster, 0.15f, -1);
        caster.field_70170_p.func_72838_d(right);
        caster.field_70170_p.func_72838_d(left);
        HELD_PAIRS.put(caster, new EC[] { right, left });
    }

    public static void discardHeldPair(EntityLivingBase caster) {
        // The entry is removed first, so the twins' own removal finds no pair to clear. Launched
        // or dead twins are left alone.
        EC[] old = HELD_PAIRS.remove(caster);
        if (old != null) {
            for (EC ec : old) {
                if (!ec.field_70128_L && !ec.isLaunched())
                    ec.func_70106_y();
            }
        }
    }

    /** Discards the held pair and launches a fresh pair at the given power. */
    public static void launchPair(EntityLivingBase caster, float power) {
        discardHeldPair(caster);
        for (int side : new int[] { 1, -1 }) {
            EC ec = new EC(caster, power, side);
            ec.setEntityScale(power);
            // Velocity is set before the twin joins the world. Launched twins never enter the held
            // map.
            ec.launch();
            caster.field_70170_p.func_72838_d(ec);
        }
        NarutomodApi.playSound(caster.field_70170_p, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, "rasenshuriken", SoundCategory.PLAYERS, 5.0f, 1.0f);
    }

    public static class EC extends EntityRasenshuriken.EC {
        private EntityLivingBase ownerRef;
        /** 1 or -1: which side of the caster this twin is held on and diverges toward */
        private int side;
        private int heldTicks;
        /** Lock-on target, taken from what the owner is looking at */
        private Entity homingTarget;

        public EC(World world) {
            super(world);
        }

        public EC(EntityLivingBase shooter, float scale, int sideIn) {
            super(shooter, scale);
            this.ownerRef = shooter;
            this.side = sideIn;
            // Construction places the twin at scale 0.15; held ticks then use the entity's current
            // scale.
            moveToHandPosition(0.15f);
        }

        private void moveToHandPosition(float scale) {
            EntityLivingBase owner = this.ownerRef;
            if (owner == null)
                return;
            // sideways offset along the body's shoulder line, just above the head
            double rad = Math.toRadians(owner.field_70761_aq);
            // At body yaw 0 this gives (-1, 0), the caster's right when facing +Z.
            double rightX = -Math.cos(rad), rightZ = -Math.sin(rad);
            // the offset grows with scale; a floor keeps small pairs apart
            double lateral = Math.max(0.80, 1.25 * scale + 0.30);
            this.func_70107_b(owner.field_70165_t + rightX * lateral * this.side,
                    owner.field_70163_u + owner.field_70131_O + 0.4,
                    owner.field_70161_v + rightZ * lateral * this.side);
        }

        /** Throws along the owner's look vector, nudged toward this twin's side. */
        public void launch() {
            this.ticksAlive = 25;
            Vec3d look = this.ownerRef.func_70040_Z();
            double rad = Math.toRadians(this.ownerRef.field_70177_z);
            // This uses the same yaw-based right axis as the held offset, so each twin drifts to
            // its own side.
            double divergence = 0.08 * this.side;
            this.func_70186_c(look.field_72450_a - Math.cos(rad) * divergence, look.field_72448_b, look.field_72449_c - Math.sin(rad) * divergence, 0.95f, 0f);
        }

        @Override
        public void func_70071_h_() {
            // There are three states. Held (not launched, no impact) skips the parent update and
            // moves only by repositioning. In flight runs the parent with the shooter cleared.
            // Impact runs the parent unchanged.
            if (!isLaunched() && this.getImpactTicks() == 0) {
                this.func_70030_z();
                this.heldTicks++;
                if (!this.field_70170_p.field_72995_K) {
                    // Ownership checks and repositioning run only on the server; clients just
                    // render particles.
                    if (this.ownerRef == null || this.ownerRef.field_70128_L) {
                        this.func_70106_y();
                        return;
                    }
                    // held twins last only while the owner keeps using the dual item,
                    // after a short grace period
                    boolean charging = this.ownerRef.func_184587_cr()
                            && (this.ownerRef.func_184607_cu().func_77973_b() instanceof ItemDualRasenshuriken);
                    // The first five held ticks survive even without the dual item in use.
                    if (!charging && this.heldTicks > 5) {
                        this.func_70106_y();
                        return;
                    }
                    moveToHandPosition(this.getEntityScale());
                }
                this.renderParticles();
            } else if (isLaunched() && getImpactTicks() == 0) {
                // in flight: run the parent update with no shooter set, then restore it
                EntityLivingBase owner = this.shootingEntity;
                this.shootingEntity = null;
                super.func_70071_h_();
                this.shootingEntity = owner;
                if (!this.field_70170_p.field_72995_K) {
                    // Homing is steered on the server only.
                    updateHoming();
                }
            } else {
                super.func_70071_h_();
            }
        }

        private void updateHoming() {
            if (this.ownerRef == null || this.field_70128_L)
                return;
            // lock-on: while near the owner, take the living, jutsu-targetable entity the
            // owner is looking at
            if (this.homingTarget == null && this.func_70032_d(this.ownerRef) < 40f) {
                RayTraceResult rt = NarutomodApi.lookingAt(this.ownerRef, 50.0, 3.0);
                if (rt != null && rt.field_72308_g instanceof EntityLivingBase
                        && NarutomodApi.canTargetJutsu(rt.field_72308_g)
                        && !rt.field_72308_g.equals(this.ownerRef)
                        && !isTwin(rt.field_72308_g)) {
                    this.homingTarget = rt.field_72308_g;
                }
            }
            // A target that is no longer alive stops the steering and is never replaced by a new
            // lock.
            if (this.homingTarget != null && this.homingTarget.func_70089_S()) {
                // steer toward a point beside the target, offset to this twin's side
                double rad = Math.toRadians(this.ownerRef.field_70177_z);
                // The aim point sits one block to this twin's side of the target, so the pair
                // straddles it instead of meeting; height is mid-body.
                double tx = this.homingTarget.field_70165_t - Math.cos(rad) * this.side - this.field_70165_t;
                double ty = this.homingTarget.field_70163_u + this.homingTarget.field_70131_O * 0.5f - this.field_70163_u;
                double tz = this.homingTarget.field_70161_v - Math.sin(rad) * this.side - this.field_70161_v;
                this.field_70159_w *= 0.90;
                this.field_70181_x *= 0.90;
                this.field_70179_y *= 0.90;
                this.func_70186_c(tx, ty, tz, 0.95f, 0f);
            }
        }

        private boolean isTwin(Entity entity) {
            // This matches any EC of the same owner, including twins from an earlier pair.
            return entity instanceof EC && ((EC) entity).ownerRef == this.ownerRef;
        }

        // the owner and any twin are never hit
        @Override
        protected RayTraceResult forwardsRaycast(boolean includeEntities, boolean ignoreExcludedEntity, @Nullable Entity excludedEntity) {
            // With no explicit exclusion, the owner is excluded.
            RayTraceResult res = super.forwardsRaycast(includeEntities, ignoreExcludedEntity,
                    excludedEntity != null ? excludedEntity : this.ownerRef);
            // Hitting a twin counts as no hit.
            return (res != null && res.field_72308_g != null && isTwin(res.field_72308_g)) ? null : res;
        }

        @Override
        public void func_70106_y() {
            super.func_70106_y();
            if (!this.field_70170_p.field_72995_K && this.ownerRef != null) {
                // The map is cleared only if this twin is still in the held pair, so an older
                // twin's removal never drops a newer pair.
                EC[] pair = HELD_PAIRS.get(this.ownerRef);
                if (pair != null && (pair[0] == this || pair[1] == this))
                    HELD_PAIRS.remove(this.ownerRef);
            }
        }

        public static class Jutsu implements ItemJutsu.IJutsuCallback {
            @Override
            public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
                // Power below 0.3 casts nothing and reports failure.
                if (power < getBasePower())
                    return false;
                launchPair(entity, power);
                return true;
            }

            public float getBasePower() {
                return 0.3f;
            }

            public float getPowerupDelay() {
                return 300.0f;
            }

            public float getMaxPower() {
                return 1.5f;
            }
        }
    }
}
