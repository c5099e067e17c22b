package com.renmerix.entity;

import com.renmerix.VoidDeath;
import com.renmerix.basemod.NarutomodApi;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.narutomod.event.EventSphericalExplosion;
import net.narutomod.item.ItemJutsu;

/**
 * C0: a self-destructing detonation.
 *
 * <p>Casting it spawns this entity on the caster, where it charges for 80 ticks with
 * rising sounds and a growing screen tint. It then detonates: a large spherical explosion,
 * distance-scaled damage to every living entity nearby, blindness and nausea for nearby
 * players, and the caster is killed through the void death source. If the caster dies
 * during the charge it detonates at once.
 */
public class EntityC0Detonation extends Entity {

    /**
     * A second cast is refused while this caster still owns a live detonation, including one still
     * playing its blast phase.
     */
    public static class Jutsu implements ItemJutsu.IJutsuCallback {
        @Override
        public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
            // only one live detonation per caster
            for (Entity ent : entity.field_70170_p.field_72996_f) {
                if (ent instanceof EntityC0Detonation && !ent.field_70128_L
                        && ((EntityC0Detonation) ent).caster == entity)
                    return false;
            }
            entity.field_70170_p.func_72838_d(new EntityC0Detonation(entity));
            return true;
        }

        public float getBasePower() {
            return 1.0f;
        }

        public float getPowerupDelay() {
            return 0.0f;
        }
    }

    public static final int ENTITYID = 7;
    private static final int CHARGE_TICKS = 80; // the ~4 s charge-up until detonation
    /**
     * After detonating, the entity stays this many server ticks so clients can render the blast.
     */
    private static final int BLAST_RENDER_TICKS = 60;
    /**
     * Damage reaches 1.4x this, which is 119 blocks.
     */
    private static final int RADIUS = 85;
    private static final DataParameter<Integer> PHASE =
            EntityDataManager.<Integer>func_187226_a(EntityC0Detonation.class, DataSerializers.field_187192_b);
    public static final int PHASE_CHARGE = 0;
    public static final int PHASE_BLAST = 1;

    private EntityLivingBase caster;
    private int blastTicks;

    /** Counted on the client while the blast phase plays. */
    public float clientBlastTicks;

    public EntityC0Detonation(World world) {
        super(world);
        this.func_70105_a(1, 1);
        this.field_70145_X = true;
        this.func_189654_d(true);
    }

    public EntityC0Detonation(EntityLivingBase casterIn) {
        this(casterIn.field_70170_p);
        this.caster = casterIn;
        this.func_70107_b(casterIn.field_70165_t, casterIn.field_70163_u + casterIn.field_70131_O * 0.5f,
                casterIn.field_70161_v);
    }

    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(PHASE, Integer.valueOf(PHASE_CHARGE));
    }

    public int getPhase() {
        return this.func_184212_Q().func_187225_a(PHASE).intValue();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Clients only count blast ticks; the phase they test arrives through the synced data
        // parameter.
        if (this.field_70170_p.field_72995_K) {
            if (getPhase() == PHASE_BLAST)
                this.clientBlastTicks++;
            return;
        }
        if (getPhase() == PHASE_CHARGE) {
            // A detonation without a caster, as after construction from the world alone, is
            // removed without exploding.
            if (this.caster == null) {
                this.func_70106_y();
                return;
            }
            // If the caster dies mid-charge, it detonates at once, and detonate then skips the
            // kill.
            if (this.field_70173_aa >= CHARGE_TICKS || this.caster.field_70128_L) {
                detonate();
                return;
            }
            // stay centred on the caster through the charge
            this.func_70107_b(this.caster.field_70165_t, this.caster.field_70163_u + this.caster.field_70131_O * 0.5f,
                    this.caster.field_70161_v);
            // charge-up: an opening cue, then a repeating charge sound with rising pitch
            if (this.field_70173_aa == 1)
                NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "katsu", SoundCategory.PLAYERS, 3.0f, 1.0f);
            // This fires on ticks 15, 30, 45, 60 and 75. Pitch at tick 60 is 1.0 + 60/80*0.5 =
            // 1.375.
            if (this.field_70173_aa % 15 == 0)
                NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "tenseiblastcharge", SoundCategory.PLAYERS, 1.5f,
                        1.0f + (float) this.field_70173_aa / CHARGE_TICKS * 0.5f);
            // tint the caster's view more strongly as the charge builds
            if (this.caster instanceof EntityPlayer) {
                // Tick 40 gives 0x28 + 100 = 0x8C.
                int alpha = 0x28 + (this.field_70173_aa * 0xC8 / CHARGE_TICKS); // ramp 0x28 -> 0xF0
                NarutomodApi.setColorMultiplier((EntityPlayer) this.caster, (alpha << 24) | 0xFFFFF0, true);
            }
        } else {
            // The entity is removed on the 61st tick after detonation.
            if (++this.blastTicks > BLAST_RENDER_TICKS)
                this.func_70106_y();
        }
    }

    private void detonate() {
        // The phase is switched first so no later tick re-enters the charge branch and clients
        // start counting.
        this.func_184212_Q().func_187227_b(PHASE, Integer.valueOf(PHASE_BLAST));
        int bx = (int) Math.floor(this.field_70165_t), by = (int) Math.floor(this.field_70163_u),
                bz = (int) Math.floor(this.field_70161_v);
        new EventSphericalExplosion(this.field_70170_p, null,
                bx, by, bz, RADIUS, 0L, 0.08f, true, true);
        // damage falls off with distance out to 1.4x the explosion radius, never below 5%
        for (Entity e : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(RADIUS * 1.4))) {
            double dist = e.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            // The box query returns a cube; this keeps only entities inside the 119-block sphere.
            if (e instanceof EntityLivingBase && dist < RADIUS * 1.4) {
                // Distance 0 gives 300 and 59.5 gives 150; past 113.05 the 5% floor holds it at
                // 15.
                float dmg = (float) (300 * Math.max(1.0 - dist / (RADIUS * 1.4), 0.05));
                e.func_70097_a(new DamageSource("renmerix_c0").func_76348_h().func_151518_m()
                        .func_94540_d(), dmg);
                if (e instanceof EntityPlayer && dist < RADIUS * 1.6) {
                    // blindness + nausea for players caught in the blast
                    ((EntityPlayer) e).func_70690_d(new PotionEffect(
                            MobEffects.field_76440_q, 100, 0, false, false));
                    ((EntityPlayer) e).func_70690_d(new PotionEffect(
                            MobEffects.field_76431_k, 200, 1, false, false));
                }
            }
        }
        // The caster is also in the box and takes the blast damage. The tint set every charge tick
        // is cleared before the kill.
        if (this.caster != null && !this.caster.field_70128_L) {
            if (this.caster instanceof EntityPlayer)
                NarutomodApi.setColorMultiplier((EntityPlayer) this.caster, 0, false);
            // the caster dies at the detonation
            this.caster.func_70097_a(VoidDeath.source(), Float.MAX_VALUE);
        }
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * Loading from NBT discards the entity, so a saved detonation never resumes; the caster is not
     * stored.
     */
    protected void func_70037_a(NBTTagCompound compound) {
        this.func_70106_y();
    }

    protected void func_70014_b(NBTTagCompound compound) {
    }
}
