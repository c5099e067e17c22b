/*
 * Runs a sealing effect that wraps a subdued vessel, follows it, and after SEAL_TICKS contains it
 * and drops a sealed scroll naming it. Jutsu.createJutsu validates the looked-at target and spawns
 * the tags, passing caster and victim to the two-argument constructor. The victim's entity id is
 * published through synced data so both sides can resolve it. The client only drives the wrap
 * amount, while the server holds the victim, draws particles and finally calls close. The removal
 * override undoes the hold and wrap state on whichever path ends the seal.
 */
package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/**
 * Seal tags wrapped around a subdued Edo vessel. Once the seal completes the
 * vessel is contained and dropped as a sealed scroll. Only a vessel accepted by
 * {@link com.renmerix.edo.EdoSealing#isSealableVessel} that is presently
 * subdued can be sealed.
 */
public class EntitySealingTags extends Entity {
    public static final int ENTITYID = 11;
    /** Ticks until the seal completes. */
    public static final int SEAL_TICKS = 100;
    /** Progress fraction at which the client-side wrap starts. */
    public static final float WRAP_FROM = 0.35f;
    /** Number of seal tag slots. */
    public static final int TAGS = 24;
    /**
     * Synced victim id; the default of -1 means no victim, which victimEntity turns into null.
     */
    private static final DataParameter<Integer> VICTIM_ID = EntityDataManager
            .<Integer>func_187226_a(EntitySealingTags.class, DataSerializers.field_187192_b);
    /** caster entity id, synced to the client. */
    private static final DataParameter<Integer> CASTER_ID = EntityDataManager
            .<Integer>func_187226_a(EntitySealingTags.class, DataSerializers.field_187192_b);
    /**
     * Server-side references set only by the two-argument constructor; they stay null for an
     * instance built from the world alone.
     */
    private EntityLivingBase caster;
    private EntityLivingBase victim;

    /**
     * Builds a bare instance; used on its own it has no caster or victim, so the server branch of
     * the step removes it on its first run.
     */
    public EntitySealingTags(World world) {
        super(world);
        this.func_70105_a(0.5f, 0.5f);
        this.field_70145_X = true;
        this.func_189654_d(true);
        this.field_70158_ak = true;
    }

    /**
     * Starts at the victim's position and writes both ids into the synced data so the client side
     * can find the victim by id.
     */
    public EntitySealingTags(EntityLivingBase casterIn, EntityLivingBase victimIn) {
        this(casterIn.field_70170_p);
        this.caster = casterIn;
        this.victim = victimIn;
        this.func_184212_Q().func_187227_b(CASTER_ID, casterIn.func_145782_y());
        this.func_184212_Q().func_187227_b(VICTIM_ID, victimIn.func_145782_y());
        this.func_70107_b(victimIn.field_70165_t, victimIn.field_70163_u, victimIn.field_70161_v);
    }

    @Override
    protected void func_70088_a() {
        // Both ids start at -1, the marker victimEntity checks before any world lookup.
        this.func_184212_Q().func_187214_a(CASTER_ID, -1);
        this.func_184212_Q().func_187214_a(VICTIM_ID, -1);
    }

    /** The wrapped vessel, resolved from the synced id (same on server + client). */
    @javax.annotation.Nullable
    public Entity victimEntity() {
        int id = this.func_184212_Q().func_187225_a(VICTIM_ID).intValue();
        // A non-negative id can still give null if the world holds no entity with that id.
        return id < 0 ? null : this.field_70170_p.func_73045_a(id);
    }

    /** Seal progress, clamped to [0,1]. */
    public float progress(float partialTicks) {
        // The counter plus partialTicks is divided by SEAL_TICKS; for example 50 gives 0.5, and
        // anything from 100 on is clamped to 1.
        return net.minecraft.util.math.MathHelper.func_76131_a((this.field_70173_aa + partialTicks) / (float) SEAL_TICKS, 0f, 1f);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Both sides move the tags onto the victim each step so they stay on it.
        Entity target = this.victimEntity();
        if (target != null) {
            this.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
        }
        if (this.field_70170_p.field_72995_K) {
            // drive the client-side wrap amount on the victim
            if (target != null) {
                float p = this.progress(0f);
                // Wrap is 0 until progress reaches WRAP_FROM, then rises linearly to 1; at
                // progress 0.5 it is (0.5 - 0.35) / 0.65, about 0.23.
                com.renmerix.edo.EdoWrapState.set(target.func_145782_y(),
                    net.minecraft.util.math.MathHelper.func_76131_a((p - WRAP_FROM) / (1f - WRAP_FROM), 0f, 1f));
            }
            // The client stops here, so holding, particles and closing happen only on the server.
            return;
        }
        // Any missing caster or victim, a dead victim, one that is no longer Edo or one that is
        // crumbling cancels the seal through the removal override.
        if (this.victim == null || this.caster == null || this.victim.field_70128_L
                || !com.renmerix.edo.EdoTenseiManager.isEdo(this.victim)
                || com.renmerix.edo.EdoCrumble.isCrumbling(this.victim)) {
            this.func_70106_y();
            return;
        }
        if (this.field_70173_aa == 1) {
            // One-time setup when the counter equals 1: mark the victim as sealing, hold it, set
            // its pose flag to 3 and play the paper sound.
            com.renmerix.edo.EdoSealing.markSealing(this.victim, true);
            com.renmerix.edo.EdoSealing.hold(this.victim, true);
            com.renmerix.basemod.NarutomodApi.setEntitySyncFlag(this.victim, "renmerix_edo_pose", 3);
            com.renmerix.basemod.NarutomodApi.playSound(this.field_70170_p, this.victim.field_70165_t, this.victim.field_70163_u, this.victim.field_70161_v, "paperflip", net.minecraft.util.SoundCategory.PLAYERS, 1.6f, 0.9f);
        }
        // keep the victim pinned in place horizontally
        this.victim.field_70159_w = this.victim.field_70179_y = 0.0D;
        // re-apply the hold periodically
        if (this.field_70173_aa % 40 == 0) {
            // With SEAL_TICKS at 100 this re-applies the hold at counts 40 and 80 before closing.
            com.renmerix.edo.EdoSealing.hold(this.victim, true);
        }
        this.scraps();
        // close removes the entity on every path, so this check fires at most once.
        if (this.field_70173_aa >= SEAL_TICKS) {
            this.close();
        }
    }

    /** Particles around the victim while the seal progresses, driven off {@link #progress}. */
    private void scraps() {
        float p = this.progress(0f);
        // Scrap count grows with progress: 1 at the start, 2 at 0.5, and 4 at full progress.
        int n = 1 + (int)(p * 3f);
        // paper scraps swirling in closer as the seal progresses
        for (int i = 0; i < n; i++) {
            double a = this.field_70146_Z.nextDouble() * Math.PI * 2d;
            // Spread shrinks from 2.0 times the victim width at progress 0 to 0.6 times at
            // progress 1, so scraps draw in.
            double spread = this.victim.field_70130_N * (0.6d + (1d - p) * 1.4d);
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.PAPER,
                    this.victim.field_70165_t + Math.cos(a) * spread, this.victim.field_70163_u + this.field_70146_Z.nextDouble() * this.victim.field_70131_O,
                    this.victim.field_70161_v + Math.sin(a) * spread, 1, 0.05, 0.05, 0.05,
                    -Math.abs(Math.cos(a)) * 0.03d, 0.01d, -Math.abs(Math.sin(a)) * 0.03d);
        }
        // rotating smoke ring closing in on the victim
        double ring = this.victim.field_70130_N * 0.5d + (1d - p) * 2.2d;
        // Ten evenly spaced smoke puffs whose ring radius shrinks by 2.2 as progress goes from 0
        // to 1.
        int turns = 10;
        for (int i = 0; i < turns; i++) {
            // Adding counter * 0.02 turns the ring a full circle every 50 counts.
            double angle = ((double) i / (double) turns + this.field_70173_aa * 0.02d) * Math.PI * 2d;
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                    this.victim.field_70165_t + Math.cos(angle) * ring, this.victim.field_70163_u + 0.06d,
                    this.victim.field_70161_v + Math.sin(angle) * ring, 1, 0.0, 0.0, 0.0,
                    0.0d, 0.005d, 0.0d, 0xFF241010, 3, 12);
        }
        // rising smoke once the wrap has started
        if (p >= WRAP_FROM) {
            // Same remapping as the client wrap amount, so rising smoke starts exactly when the
            // wrap does.
            float ch = (p - WRAP_FROM) / (1f - WRAP_FROM);
            // From 2 puffs when the wrap begins up to 6 at full wrap; their height also climbs
            // with ch.
            for (int i = 0; i < 2 + (int)(ch * 4f); i++) {
                double a = this.field_70146_Z.nextDouble() * Math.PI * 2d;
                NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                        this.victim.field_70165_t + Math.cos(a) * this.victim.field_70130_N * 0.45d,
                        this.victim.field_70163_u + (double) this.victim.field_70131_O * ch * (0.6d + this.field_70146_Z.nextDouble() * 0.5d),
                        this.victim.field_70161_v + Math.sin(a) * this.victim.field_70130_N * 0.45d, 1,
                        0.05, 0.1, 0.05, 0.0d, 0.04d, 0.0d,
                        ch > 0.75f ? 0xFFE8C87A : 0xFF3A1C1C, 4, 10);
            }
        }
    }

    /** Seal complete: contain the vessel, play the closing burst at its position
     *  and drop the sealed scroll. */
    private void close() {
        // Name and position are read first because the victim is released and handed to
        // containment below, and these values feed the burst, drop and chat message.
        String name = this.victim instanceof EntityEdoNinja
                ? ((EntityEdoNinja) this.victim).getProfileName() : this.victim.func_70005_c_();
        double x = this.victim.field_70165_t, y = this.victim.field_70163_u, z = this.victim.field_70161_v;
        // The sealing mark, hold and pose flag are cleared before containment so the vessel is not
        // left held if containment succeeds.
        com.renmerix.edo.EdoSealing.markSealing(this.victim, false);
        com.renmerix.edo.EdoSealing.hold(this.victim, false);
        com.renmerix.basemod.NarutomodApi.clearEntitySyncFlag(this.victim, "renmerix_edo_pose");
        java.util.UUID id = com.renmerix.edo.EdoContainment.contain(this.victim, "SEALING_TAGS");
        // A null id means containment failed; the tags are removed with no burst, scroll or
        // message.
        if (id == null) {
            this.func_70106_y();
            return;
        }
        // closing burst: paper and smoke
        NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.PAPER, x, y + 1.0d, z, 90, 0.4, 0.8, 0.4, 0, 0.14d, 0);
        // Twenty-six puffs stacked 0.16 apart, from 0.2 up to 4.2 above the victim's position.
        for (int i = 0; i < 26; i++) {
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, x, y + 0.2d + i * 0.16d, z, 2, 0.12, 0.05, 0.12,
                    0, 0.22d, 0, 0xFFF2DFA6, 6, 14);
        }
        // Forty puffs evenly spaced on a 0.4 ring, each pushed outward at 0.28 along its own
        // angle.
        for (int i = 0; i < 40; i++) {
            double a = (i / 40d) * Math.PI * 2d;
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, x + Math.cos(a) * 0.4, y + 0.1d, z + Math.sin(a) * 0.4, 1, 0.0, 0.0, 0.0,
                    Math.cos(a) * 0.28d, 0.02d, Math.sin(a) * 0.28d, 0xFF2A1212, 5, 16);
        }
        NarutomodApi.playSound(this.field_70170_p, x, y, z, "poof", net.minecraft.util.SoundCategory.PLAYERS, 1.2f, 1.4f);
        NarutomodApi.playSound(this.field_70170_p, x, y, z, "paperflip", net.minecraft.util.SoundCategory.PLAYERS, 1.8f, 0.6f);
        // The scroll carries the containment id and the name captured above.
        net.minecraft.item.ItemStack scroll = com.renmerix.item.ItemSealedScroll.of(id, name);
        net.minecraft.entity.item.EntityItem drop = new net.minecraft.entity.item.EntityItem(this.field_70170_p, x, y + 0.5d, z, scroll);
        drop.func_174867_a(10);
        // As with the victim pin, horizontal motion is zeroed and vertical set to 0.2, so the
        // scroll pops straight up.
        drop.field_70159_w = drop.field_70179_y = 0.0d;
        drop.field_70181_x = 0.2d;
        this.field_70170_p.func_72838_d(drop);
        // The caster gets a chat line naming the sealed vessel.
        com.renmerix.edo.Concerned.tell(new net.minecraft.util.text.TextComponentTranslation("chattext.renmerix.seal.scrolled", name), this.caster);
        this.func_70106_y();
    }

    @Override
    public void func_70106_y() {
        // The client drops the wrap state for the victim; the server releases the mark, hold and
        // pose flag only while the victim is not dead, covering the cancel paths as well as close.
        if (this.field_70170_p.field_72995_K) {
            Entity target = this.victimEntity();
            if (target != null) com.renmerix.edo.EdoWrapState.clear(target.func_145782_y());
        } else if (this.victim != null && !this.victim.field_70128_L) {
            com.renmerix.edo.EdoSealing.markSealing(this.victim, false);
            com.renmerix.edo.EdoSealing.hold(this.victim, false);
            com.renmerix.basemod.NarutomodApi.clearEntitySyncFlag(this.victim, "renmerix_edo_pose");
        }
        super.func_70106_y();
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // Any instance given a compound removes itself, and the writer below stores nothing, so
        // caster and victim never carry over through saved data.
        this.func_70106_y();
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    /**
     * Spawns the tags only for a living entity within the look trace other than the caster, that
     * is a sealable vessel and is currently subdued.
     */
    public static class Jutsu implements ItemJutsu.IJutsuCallback {
        @Override
        public boolean createJutsu(ItemStack stack, EntityLivingBase caster, float power) {
            // The 12 and 1.5 are passed straight to lookingAt; a null result or a hit with no
            // entity fails the cast.
            RayTraceResult rt = NarutomodApi.lookingAt(caster, 12d, 1.5d);
            Entity hit = rt == null ? null : rt.field_72308_g;
            if (hit == null || !(hit instanceof EntityLivingBase) || hit.equals(caster)) {
                return false;
            }
            // Player casters get a status message for each rejection; other casters are refused
            // silently.
            if (!com.renmerix.edo.EdoSealing.isSealableVessel(hit)) {
                if (caster instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) caster).func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.notavessel"), true);
                }
                return false;
            }
            if (!com.renmerix.edo.EdoSealing.isSubdued((EntityLivingBase) hit)) {
                if (caster instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) caster).func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.notsubdued",
                            hit.func_70005_c_(), com.renmerix.edo.EdoSealing.whyNotSubdued((EntityLivingBase) hit)), true);
                }
                return false;
            }
            // The power argument is not used; every successful cast creates the same seal.
            Entity entity = new EntitySealingTags(caster, (EntityLivingBase) hit);
            caster.field_70170_p.func_72838_d(entity);
            return true;
        }

        @Override
        public float getBasePower() {
            // A fixed power of 1.0 with no power-up delay.
            return 1.0f;
        }

        @Override
        public float getPowerupDelay() {
            return 0.0f;
        }
    }
}
