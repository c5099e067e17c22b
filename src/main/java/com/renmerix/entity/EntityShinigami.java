package com.renmerix.entity;

import com.renmerix.RenmeRixMod;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.EdoSealing;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.SealedArms;
import com.renmerix.edo.ShikiGrip;
import com.renmerix.edo.ShikiPending;
import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.edo.ShikiWound;
import com.renmerix.item.ItemShinigamiMask;
import com.renmerix.kamui.KamuiDismember;
import com.renmerix.kamui.KamuiGrabManager;
import com.renmerix.network.NetworkHandler;
import com.renmerix.soul.DeathRegistry;
import com.renmerix.soul.SoulRegistry;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/**
 * The god summoned by the Reaper Death Seal. It pins the caster and the
 * victim in place, then seals the victim's soul (or only the arms) and takes
 * the caster's life as the price; in release mode it instead frees the souls
 * sealed by this technique.
 */
public class EntityShinigami extends Entity {
    public static final int ENTITYID = 12;
    public static final int MODE_SEAL = 0;
    public static final int MODE_PARTIAL = 1;
    public static final int MODE_RELEASE = 2;

    // Timeline, in ticks since the summon (the later ones in ticks since the pull).
    public static final int GATHER = 60;
    public static final int MANIFEST = 150;
    public static final int BEADS = 280;
    public static final int MARKS = 360;
    public static final int BOUND = 450;
    public static final int REACH = 520;
    public static final int PIERCE = 620;
    public static final int EMERGE = 570;
    public static final int GRIP = 690;
    public static final int HOLD_MAX = 600;
    /**
     * Timeline after the pull, for a pull at 700: seal at 930, devour until 1100, turn at 1140,
     * claim at 1320, fade at 1430.
     */
    public static final int PULL_RUN = 180;
    public static final int SEAL_AT = 230;
    public static final int DEVOUR_END = 400;
    public static final int TURN_AT = 440;
    public static final int CLAIM_AT = 620;
    public static final int FADE_AT = 730;

    /**
     * A release counts these from MANIFEST, where it stamps its own pull.
     */
    public static final int RELEASE_FREE = 60;
    public static final int RELEASE_CLAIM = 280;
    public static final int RELEASE_FADE = 340;

    private static final DataParameter<Integer> CASTER_ID =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> VICTIM_ID =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> MODE =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> PULLED_AT =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);
    private static final DataParameter<Float> VICTIM_X =
            EntityDataManager.<Float>func_187226_a(EntityShinigami.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> VICTIM_Y =
            EntityDataManager.<Float>func_187226_a(EntityShinigami.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> VICTIM_Z =
            EntityDataManager.<Float>func_187226_a(EntityShinigami.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> VICTIM_H =
            EntityDataManager.<Float>func_187226_a(EntityShinigami.class, DataSerializers.field_187193_c);
    /** Synced server age, the client's monotonic clock (see age()). */
    private static final DataParameter<Integer> AGE =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);
    /** The yaw of the line the god stands on, in whole degrees, or
     *  Integer.MIN_VALUE until it has been staged. */
    private static final DataParameter<Integer> LINE =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);
    /** Number of souls a release frees, synced for the client. */
    private static final DataParameter<Integer> FREED =
            EntityDataManager.<Integer>func_187226_a(EntityShinigami.class, DataSerializers.field_187192_b);

    private EntityLivingBase caster;
    private EntityLivingBase victim;
    private String victimName = "";
    private float startedAt = Float.MAX_VALUE;
    /** Client-side age: advances one per tick and snaps to the synced server
     *  age when the two drift apart. */
    private float clientAge;

    public EntityShinigami(World world) {
        super(world);
        this.func_70105_a(1.0f, 3.0f);
        this.field_70145_X = true;
        this.func_189654_d(true);
        this.func_184224_h(true);
        this.field_70158_ak = true;
        this.field_70178_ae = true;
    }

    public EntityShinigami(EntityLivingBase casterIn, @Nullable EntityLivingBase victimIn, int mode) {
        this(casterIn.field_70170_p);
        this.caster = casterIn;
        this.victim = victimIn;
        this.func_184212_Q().func_187227_b(CASTER_ID, casterIn.func_145782_y());
        this.func_184212_Q().func_187227_b(VICTIM_ID, victimIn == null ? -1 : victimIn.func_145782_y());
        this.func_184212_Q().func_187227_b(MODE, mode);
        // The line must be staged before place(), which does nothing without it.
        this.stageLine();
        this.place();
    }

    @Override
    protected void func_70088_a() {
        // -1 means no entity, and casterEntity() and victimEntity() return null for it.
        this.func_184212_Q().func_187214_a(CASTER_ID, -1);
        this.func_184212_Q().func_187214_a(VICTIM_ID, -1);
        this.func_184212_Q().func_187214_a(MODE, 0);
        this.func_184212_Q().func_187214_a(PULLED_AT, -1);
        this.func_184212_Q().func_187214_a(LINE, Integer.MIN_VALUE);
        this.func_184212_Q().func_187214_a(FREED, 0);
        this.func_184212_Q().func_187214_a(AGE, 0);
        this.func_184212_Q().func_187214_a(VICTIM_X, 0.0f);
        this.func_184212_Q().func_187214_a(VICTIM_Y, 0.0f);
        this.func_184212_Q().func_187214_a(VICTIM_Z, 0.0f);
        this.func_184212_Q().func_187214_a(VICTIM_H, 0.0f);
    }

    // ===== clock =====

    /** Scene age at a partial tick; on the client it runs off the corrected local clock. */
    public float age(float partialTicks) {
        if (!this.field_70170_p.field_72995_K) {
            return this.field_70173_aa + partialTicks;
        }
        return this.clientAge + partialTicks;
    }

    /** Whole-tick scene age. */
    public int aged() {
        // On the client this is the truncated local clock, so it can jump when the clock snaps to
        // the server age.
        return this.field_70170_p.field_72995_K ? (int) this.clientAge : this.field_70173_aa;
    }

    /** The age at which the final pull was queued, or -1 until then. */
    public int pulledAt() {
        return this.func_184212_Q().func_187225_a(PULLED_AT);
    }

    /** Ticks since the pull, or -1.0F while not yet pulled. */
    public float sincePull(float partialTicks) {
        int at = this.pulledAt();
        // Example: pulled at 700, age 750.5 gives 50.5.
        return at < 0 ? -1.0F : this.age(partialTicks) - at;
    }

    /** True once the grip has been reached and the caster has not yet pulled. */
    public boolean waiting() {
        return this.pulledAt() < 0 && this.aged() >= GRIP;
    }

    /** The caster's pull key: pulls his first live, non-release god and tells
     *  him how it went. */
    public static void pullFor(EntityPlayerMP caster) {
        boolean found = false;
        // Only the caster's own world is searched. The first matching god answers and the loop
        // stops there.
        for (Entity e : caster.field_70170_p.field_72996_f) {
            if (e instanceof EntityShinigami && !e.field_70128_L) {
                EntityShinigami god = (EntityShinigami) e;
                if (god.casterEntity() == caster && god.mode() != MODE_RELEASE) {
                    found = true;
                    if (god.pull()) {
                        caster.func_146105_b(new TextComponentTranslation(
                                "chattext.renmerix.seal.pulling"), true);
                    }
                    else {
                        caster.func_146105_b(new TextComponentTranslation(god.pulledAt() >= 0
                                ? "chattext.renmerix.seal.alreadypulled"
                                : "chattext.renmerix.seal.nogripyet"), true);
                    }
                    return;
                }
            }
        }
        // The press always answers, even when no god is found.
        if (!found) {
            caster.func_146105_b(new TextComponentTranslation(
                    "chattext.renmerix.seal.nogod"), true);
        }
    }

    /** Queues the final pull once the grip has been reached. Server only;
     *  false when it cannot be queued. */
    public boolean pull() {
        // Server only. Whether the grip has been reached is judged by the server tick count, not
        // the client clock.
        if (!this.field_70170_p.field_72995_K && this.pulledAt() < 0 && this.field_70173_aa >= GRIP) {
            this.func_184212_Q().func_187227_b(PULLED_AT, this.field_70173_aa);
            return true;
        }
        return false;
    }

    /** The caster's choice between arms and soul: answers a pending summon,
     *  or else sets the intent of his live god before the grip. The whole
     *  soul is only taken when the caster is strong enough. */
    public static void choose(EntityPlayerMP caster, boolean arms) {
        if (ShikiPending.answer(caster, arms)) {
            return;
        }
        for (Entity e : caster.field_70170_p.field_72996_f) {
            if (e instanceof EntityShinigami && !e.field_70128_L) {
                EntityShinigami god = (EntityShinigami) e;
                if (god.casterEntity() == caster && god.mode() != MODE_RELEASE) {
                    // Uses the server tick count. The mode can only change before GRIP, and
                    // finish() reads it once at the free.
                    if (god.field_70173_aa >= GRIP) {
                        caster.func_146105_b(new TextComponentTranslation(
                                "chattext.renmerix.seal.toolate"), true);
                        return;
                    }
                    // A victim that is no longer loaded passes without the power check.
                    boolean take = arms ? false
                            : (!(god.victimEntity() instanceof EntityLivingBase)
                                    || canTakeWholeSoul(caster, (EntityLivingBase) god.victimEntity()));
                    god.func_184212_Q().func_187227_b(MODE, take ? MODE_SEAL : MODE_PARTIAL);
                    // The parameter is reused so the message reports what was actually set. A
                    // request for the whole soul against a victim more than 15% stronger comes
                    // back as "arms".
                    arms = !take;
                    caster.func_146105_b(new TextComponentTranslation(arms
                            ? "chattext.renmerix.seal.intent.arms" : "chattext.renmerix.seal.intent.soul"), true);
                    return;
                }
            }
        }
    }

    // ===== accessors =====

    public int mode() {
        return this.func_184212_Q().func_187225_a(MODE);
    }

    /** How many souls the release freed, as synced by the server. */
    public int freed() {
        return this.func_184212_Q().func_187225_a(FREED);
    }

    // ===== timing and power =====

    public int freeAt() {
        return this.mode() == MODE_RELEASE ? RELEASE_FREE : PULL_RUN;
    }

    public int claimAt() {
        return this.mode() == MODE_RELEASE ? RELEASE_CLAIM : CLAIM_AT;
    }

    public int fadeAt() {
        return this.mode() == MODE_RELEASE ? RELEASE_FADE : FADE_AT;
    }

    public static double power(EntityLivingBase who) {
        if (who == null) {
            return 0.0D;
        }
        double chakra = 0.0D;
        try {
            // Throws for entities without chakra.
            chakra = NarutomodApi.maxChakraOf(who);
        }
        catch (RuntimeException noPathway) {
        }
        // Entities without chakra count by health alone; 20 max health gives 400.
        return chakra + who.func_110138_aP() * 20.0D;
    }

    /** The whole soul can be taken unless the victim is more than 15% stronger than the caster. */
    public static boolean canTakeWholeSoul(EntityLivingBase caster, EntityLivingBase victim) {
        // power is max chakra plus 20 per point of max health. Example: a caster at 1000 takes the
        // whole soul of a victim at 1150 but not at 1151.
        return power(caster) * 1.15D >= power(victim);
    }

    @Nullable
    public Entity casterEntity() {
        int id = this.func_184212_Q().func_187225_a(CASTER_ID);
        // Resolved in this god's world, so it is null when the entity is not loaded there.
        return id < 0 ? null : this.field_70170_p.func_73045_a(id);
    }

    @Nullable
    public Entity victimEntity() {
        int id = this.func_184212_Q().func_187225_a(VICTIM_ID);
        return id < 0 ? null : this.field_70170_p.func_73045_a(id);
    }

    /** Stands the god on its line behind the caster, on the side away from the victim. */
    private void place() {
        Entity who = this.caster != null ? this.caster : this.casterEntity();
        if (who == null) {
            return;
        }
        float yaw = this.line();
        // Float.MIN_VALUE is the smallest positive float, not a negative one. It cannot collide
        // with a staged yaw, because line() only ever returns whole degrees or this marker.
        if (yaw == Float.MIN_VALUE) {
            return; // no line staged yet
        }
        double radians = Math.toRadians(yaw);
        // (sin, -cos) is the reverse of the look vector for this yaw. The god stands behind the
        // caster on the far side from the victim while facing along the line toward it.
        double awayX = Math.sin(radians);
        double awayZ = -Math.cos(radians);
        double back = this.standOff(who, awayX, awayZ);
        this.func_70080_a(who.field_70165_t + awayX * back, who.field_70163_u, who.field_70161_v + awayZ * back,
                yaw, 0.0F);
    }

    /** The victim's synced position and height, or null when none was recorded. */
    @Nullable
    public double[] victimAnchorAt() {
        float h = this.func_184212_Q().func_187225_a(VICTIM_H);
        // VICTIM_H defaults to 0, which marks that no victim was recorded.
        if (h <= 0.0F) {
            return null;
        }
        return new double[] { this.func_184212_Q().func_187225_a(VICTIM_X).doubleValue(),
                this.func_184212_Q().func_187225_a(VICTIM_Y).doubleValue(),
                this.func_184212_Q().func_187225_a(VICTIM_Z).doubleValue(), h };
    }

    /** The staged yaw, or Float.MIN_VALUE when none has been staged. */
    public float line() {
        int stored = this.func_184212_Q().func_187225_a(LINE);
        return stored == Integer.MIN_VALUE ? Float.MIN_VALUE : (float) stored;
    }

    /** Aims the line from the caster toward the victim, falling back to the
     *  caster's facing when there is no victim or it stands on top of him. */
    private void stageLine() {
        Entity who = this.caster != null ? this.caster : this.casterEntity();
        if (who == null) {
            return;
        }
        Entity target = this.victim != null ? this.victim : this.victimEntity();
        float yaw;
        if (target != null) {
            double dx = target.field_70165_t - who.field_70165_t;
            double dz = target.field_70161_v - who.field_70161_v;
            yaw = dx * dx + dz * dz < 2.5e-3D ? who.field_70177_z
                    : (float) Math.toDegrees(Math.atan2(-dx, dz));
        }
        else {
            yaw = who.field_70177_z;
        }
        // Wrapped to [-180, 180) and truncated to whole degrees, so it fits the int parameter and
        // never equals Integer.MIN_VALUE.
        this.func_184212_Q().func_187227_b(LINE, (int) MathHelper.func_76142_g(yaw));
    }

    /** The closest the god stands to the caster when a wall is in the way. */
    private static final double MIN_BACK = 5.5D;
    /** The intended distance from the caster. */
    private static final double REACH_BACK = 8.0D;

    /** Distance along the line: REACH_BACK, pulled in to just short of a wall,
     *  but never below MIN_BACK. */
    private double standOff(Entity who, double awayX, double awayZ) {
        double want = REACH_BACK;
        try {
            Vec3d from = new Vec3d(who.field_70165_t, who.field_70163_u + who.field_70131_O * 0.7D, who.field_70161_v);
            Vec3d to = from.func_72441_c(awayX * want, 0.0D, awayZ * want);
            RayTraceResult hit = this.field_70170_p.func_147447_a(from, to, false, true, false);
            if (hit != null && hit.field_72307_f != null) {
                // The trace runs at 70% of the caster's height. Example: a wall 6 blocks out gives
                // 5, which is raised to 5.5; with no hit the full 8 is kept.
                want = Math.max(MIN_BACK, hit.field_72307_f.func_72438_d(from) - 1.0D);
            }
        }
        catch (RuntimeException e) {
            // Keep the intended distance if the trace fails.
        }
        return want;
    }

    /** 0..1 visibility: fades in from GATHER to MANIFEST and out between the
     *  claim and the fade. */
    public float presence(float partialTicks) {
        float age = this.field_70173_aa + partialTicks;
        if (age < GATHER) {
            return 0.0F;
        }
        if (age < MANIFEST) {
            // Example: age 105 gives (105 - 60) / 90 = 0.5.
            return (age - GATHER) / (float) (MANIFEST - GATHER);
        }
        float since = this.sincePull(partialTicks);
        // sincePull is -1 before the pull, so an unpulled god stays fully visible.
        if (since < this.claimAt()) {
            return 1.0F;
        }
        // Example for a seal: claim 620, fade 730, since 675 gives 1 - 55/110 = 0.5.
        return MathHelper.func_76131_a(1.0F - (since - this.claimAt()) / (float) (this.fadeAt() - this.claimAt()), 0.0F, 1.0F);
    }

    // ===== tick =====

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.place();
        if (this.field_70170_p.field_72995_K) {
            // Client: advance the local clock, snapping to the server age when they drift apart.
            float told = this.func_184212_Q().func_187225_a(AGE).floatValue();
            // The 1.5-tick tolerance lets the local clock run smoothly between syncs. It only
            // jumps to the server age on a real gap, such as a late spawn or dropped packets.
            this.clientAge = Math.abs(told - this.clientAge) > 1.5F ? told : this.clientAge + 1.0F;
            this.atmosphere();
            return;
        }
        // Sent every server tick so clients can correct their local clock.
        this.func_184212_Q().func_187227_b(AGE, this.field_70173_aa);
        // Without a caster (e.g. after a reload) the scene cannot go on.
        if (this.caster == null) {
            // caster is only set by the constructor that takes one. An instance built from the
            // world alone, such as one read from disk, removes itself here.
            this.func_70106_y();
            return;
        }
        // Before the claim, a dead caster ends the scene. From the claim on, the caster's death is
        // the price itself, so the scene plays on to its fade.
        if (this.caster.field_70128_L && this.sincePull(0.0F) < this.claimAt()) {
            this.func_70106_y();
            return;
        }
        // Hold both bodies where they stood on the first tick.
        this.pin(this.caster, this.casterAnchor);
        this.pin(this.victim, this.victimAnchor);
        int t = this.field_70173_aa;
        // begin() must run before the interrupt check below. Until it runs, startedAt is
        // Float.MAX_VALUE and the health comparison means nothing.
        if (t == 1) {
            this.begin();
        }
        // Losing 15% of max health during the gather breaks the summon.
        if (t < GATHER && this.caster.func_110143_aJ() < this.startedAt - this.caster.func_110138_aP() * 0.15f) {
            this.interrupted();
            return;
        }
        this.prologue(t);
        if (this.mode() == MODE_RELEASE && t == MANIFEST) {
            // Stamping PULLED_AT here makes waiting() false for a release and starts its
            // since-pull clock at 150. It frees at 210, claims at 430 and fades at 490.
            this.func_184212_Q().func_187227_b(PULLED_AT, t); // a release needs no pull
            this.openTheBelly();
        }
        if (this.waiting()) {
            this.holding(t);
            // Pull on its own if the caster waits too long.
            if (t >= GRIP + HOLD_MAX) {
                this.pull();
                this.say("chattext.renmerix.seal.impatient");
            }
            return;
        }
        float since = this.sincePull(0.0F);
        if (since < 0.0F) {
            return; // not pulled yet
        }
        int in = (int) since;
        // The equality works because the server passes partial tick 0, so since is a whole number
        // that rises by one per tick and hits each value once. Example: pulled at 700 frees at 880
        // and seals into the caster at 930.
        if (in == this.freeAt()) {
            try {
                this.finish();
            }
            catch (Throwable failure) {
                // Abandon the scene rather than leave it half applied.
                RenmeRixMod.logger.error("The Reaper Death Seal failed on "
                        + this.func_70005_c_() + " and was abandoned rather than crashing the world", failure);
                this.abandon();
                return;
            }
        }
        // This comes 50 ticks after the free: the victim is sealed first, then the seal is marked
        // on the caster.
        if (in == SEAL_AT && this.mode() != MODE_RELEASE) {
            ShikiSeal.apply(this.caster, this.victimName);
            if (this.caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.seal.sealedin", this.victimName), false);
            }
            NarutomodApi.playSound(this.field_70170_p, this.caster.field_70165_t, this.caster.field_70163_u,
                    this.caster.field_70161_v, "kuchiyosenojutsu", SoundCategory.PLAYERS, 2.0F, 0.75F);
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.caster.field_70165_t,
                    this.caster.field_70163_u + 1.1D, this.caster.field_70161_v,
                    90, 0.45D, 0.35D, 0.45D, 0.0D, 0.02D, 0.0D, 0xFFF2EFE6, 5, 11);
        }
        if (this.mode() != MODE_RELEASE) {
            this.devouring(in);
        }
        // Drop the caster's pose once the devour ends (at the free, for a release).
        if (in == (this.mode() == MODE_RELEASE ? this.freeAt() : DEVOUR_END)) {
            NarutomodApi.clearEntitySyncFlag(this.caster, "renmerix_edo_pose");
        }
        if (in == this.claimAt()) {
            try {
                // A failure here is only logged. Unlike finish(), the scene still runs to its
                // fade.
                this.payThePrice();
            }
            catch (Throwable failure) {
                RenmeRixMod.logger.error("The Reaper Death Seal could not take its price from "
                        + this.caster.func_70005_c_() + " and was abandoned", failure);
            }
        }
        // Runs from 441 to 619 after the pull, strictly between the turn and the claim.
        if (in > TURN_AT && in < this.claimAt() && this.mode() != MODE_RELEASE) {
            this.turningOnTheCaster(in);
        }
        if (in >= this.fadeAt()) {
            this.func_70106_y();
        }
    }

    /** Sound and state cues of the summon before the pull. */
    private void prologue(int t) {
        if (t == GATHER) {
            NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    "KoH_spawn", SoundCategory.PLAYERS, 3.0F, 0.55F);
        }
        if (t == MANIFEST) {
            NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    "MonsterGrowl", SoundCategory.PLAYERS, 2.5F, 0.5F);
        }
        if (t > MANIFEST && t < MARKS) {
            // Guttural calls come faster and higher toward the marks.
            int gap = t < BEADS ? 15 : 9;
            if (t % gap == 0) {
                NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "guttural", SoundCategory.PLAYERS, 1.4F, 0.32F + 0.2F * ((t - MANIFEST) / (float) (MARKS - MANIFEST)));
            }
        }
        if (t == MARKS) {
            NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    "MonsterGrowl", SoundCategory.PLAYERS, 2.2F, 0.75F);
        }
        if (t == BOUND) {
            NarutomodApi.playSound(this.field_70170_p, this.caster.field_70165_t, this.caster.field_70163_u,
                    this.caster.field_70161_v, "heartbeat", SoundCategory.PLAYERS, 2.2F, 0.5F);
        }
        // The tear opens in the caster (not for a release).
        if (t == EMERGE && this.mode() != MODE_RELEASE) {
            ShikiTear.open(this.caster);
            NarutomodApi.playSound(this.field_70170_p, this.caster.field_70165_t, this.caster.field_70163_u,
                    this.caster.field_70161_v, "guttural", SoundCategory.PLAYERS, 2.6F, 0.4F);
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.caster.field_70165_t,
                    this.caster.field_70163_u + 1.0D, this.caster.field_70161_v,
                    50, 0.3D, 0.3D, 0.3D, 0.0D, 0.01D, 0.0D, 0xFF9ED8F0, 4, 9);
        }
        // This runs after begin() on the same tick and clears any leftover seal and tear state on
        // the caster.
        if (t == 1) {
            // Clear any leftover seal and tear state on entry.
            ShikiSeal.clear(this.caster);
            ShikiTear.close(this.caster);
        }
        // The grip: the victim is seized and the caster is told to say when.
        if (t == GRIP && this.victim != null) {
            ShikiGrip.take(this.victim);
            NarutomodApi.playSound(this.field_70170_p, this.victim.field_70165_t, this.victim.field_70163_u,
                    this.victim.field_70161_v, "heartbeat", SoundCategory.PLAYERS, 2.4F, 0.42F);
            if (this.victim instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.victim).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.seal.gripped"), true);
            }
            if (this.caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.seal.sayhen"), true);
            }
        }
        // The victim is held from after MANIFEST until the grip. From the grip on, holding() does
        // it.
        if (t > MANIFEST && t < GRIP) {
            this.holdVictim(t);
        }
    }

    /** While gripped and waiting for the pull: keep the victim held, beat the
     *  heart and remind the caster. */
    private void holding(int t) {
        int held = t - GRIP;
        this.holdVictim(t);
        if (this.victim != null) {
            ShikiGrip.take(this.victim);
        }
        // held 0 is included, so the first beat sounds on the grip tick.
        if (held % 24 == 0) {
            NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, "heartbeat", SoundCategory.PLAYERS, 1.6F, 0.45F);
        }
        // Remind the caster every five seconds.
        if (held > 0 && held % 100 == 0 && this.caster instanceof EntityPlayerMP) {
            ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                    "chattext.renmerix.seal.sayhen"), true);
        }
    }

    /** The devour after the pull: growls and smoke rising above the god. */
    private void devouring(int in) {
        if (in < PULL_RUN || in > DEVOUR_END) {
            return;
        }
        if (in == PULL_RUN + 10) {
            NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, "MonsterGrowl", SoundCategory.PLAYERS, 2.8F, 0.35F);
        }
        if (in == DEVOUR_END - 40) {
            NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, "guttural", SoundCategory.PLAYERS, 3.0F, 0.3F);
        }
        if (in % 4 == 0) {
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.field_70165_t,
                    this.field_70163_u + 4.6D, this.field_70161_v,
                    3, 0.5D, 0.3D, 0.5D, 0.0D, 0.02D, 0.0D, 0xFF9ED8F0, 3, 7);
        }
    }

    /** Sends a status line to the caster and, if it is someone else, the victim. */
    private void say(String key, Object... args) {
        net.minecraft.util.text.TextComponentTranslation line =
                new net.minecraft.util.text.TextComponentTranslation(key, args);
        if (this.caster instanceof EntityPlayerMP) {
            ((EntityPlayerMP) this.caster).func_146105_b(line, true);
        }
        if (this.victim instanceof EntityPlayerMP && this.victim != this.caster) {
            ((EntityPlayerMP) this.victim).func_146105_b(line, true);
        }
    }

    /** The god turns on the caster: a quickening heartbeat and dark smoke
     *  from TURN_AT until the claim. */
    private void turningOnTheCaster(int in) {
        if (in == TURN_AT + 1) {
            if (this.mode() != MODE_RELEASE && this.caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.seal.turnsonyou"), true);
            }
        }
        float through = (in - TURN_AT) / (float) (CLAIM_AT - TURN_AT);
        // The gap shrinks as through crosses 0.35, 0.6 and 0.85 of the 180-tick span, roughly 63,
        // 108 and 153 ticks after the turn. The heartbeat's pitch drops from 0.75 to 0.55.
        int gap = through < 0.35F ? 18 : through < 0.6F ? 12 : through < 0.85F ? 8 : 5;
        if ((in - TURN_AT) % gap == 0) {
            NarutomodApi.playSound(this.field_70170_p, this.caster.field_70165_t, this.caster.field_70163_u,
                    this.caster.field_70161_v, "heartbeat", SoundCategory.PLAYERS, 2.0F, 0.75F - 0.2F * through);
        }
        NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.caster.field_70165_t,
                this.caster.field_70163_u + 1.0D, this.caster.field_70161_v,
                6, 0.3D, 0.7D, 0.3D, 0.0D, 0.03D, 0.0D, 0xFF3A0E14, 3, 6);
    }

    /** Release: opens the caster's belly and syncs how many souls are sealed. */
    private void openTheBelly() {
        ShikiWound.open(this.caster);
        KamuiDismember.bloodBurst(this.caster,
                new Vec3d(this.caster.field_70165_t, this.caster.field_70163_u + this.caster.field_70131_O * 0.52D,
                        this.caster.field_70161_v), 1.0F);
        NarutomodApi.playSound(this.field_70170_p, this.caster.field_70165_t, this.caster.field_70163_u,
                this.caster.field_70161_v, "guttural", SoundCategory.PLAYERS, 2.4F, 0.35F);
        // This is only the number currently registered under the method. finish() overwrites it
        // with the number actually freed.
        this.func_184212_Q().func_187227_b(FREED, SoulRegistry.get().byMethod("SHIKI_FUJIN").size());
    }

    private Vec3d casterAnchor;
    private Vec3d victimAnchor;
    private static final double DRIFT = 0.5D;

    /** First server tick: record the caster's health for the interrupt, set
     *  the pose, hold the victim and record where both stand. */
    private void begin() {
        this.startedAt = this.caster.func_110143_aJ();
        // Pose 1 for a release, 4 otherwise.
        NarutomodApi.setEntitySyncFlag(this.caster, "renmerix_edo_pose",
                this.mode() == MODE_RELEASE ? 1 : 0 | 4);
        NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                this.field_70161_v, "heartbeat", SoundCategory.PLAYERS, 2.0F, 0.7F);
        if (this.victim != null) {
            EdoSealing.markSealing(this.victim, true);
            // Players are held by pin() alone, not by EdoSealing.hold.
            if (!(this.victim instanceof EntityPlayer)) {
                EdoSealing.hold(this.victim, true);
            }
        }
        this.casterAnchor = new Vec3d(this.caster.field_70165_t, this.caster.field_70163_u, this.caster.field_70161_v);
        if (this.victim != null) {
            this.victimAnchor = new Vec3d(this.victim.field_70165_t, this.victim.field_70163_u, this.victim.field_70161_v);
            this.victimName = this.victim.func_70005_c_();
            // Sync the victim's position for the client.
            this.func_184212_Q().func_187227_b(VICTIM_X, (float) this.victim.field_70165_t);
            this.func_184212_Q().func_187227_b(VICTIM_Y, (float) this.victim.field_70163_u);
            this.func_184212_Q().func_187227_b(VICTIM_Z, (float) this.victim.field_70161_v);
            // A recorded victim gets at least 0.1, so victimAnchorAt() returns null only when no
            // victim was recorded.
            this.func_184212_Q().func_187227_b(VICTIM_H, Math.max(0.1F, this.victim.field_70131_O));
        }
    }

    /** Pins a body to its anchor: stops its motion, keeps it slowed and
     *  unable to jump, and puts it back once it drifts more than half a block. */
    private void pin(EntityLivingBase who, Vec3d anchor) {
        if (who == null || who.field_70128_L || anchor == null) {
            return;
        }
        try {
            // A failed lookup is swallowed and the body stays pinned.
            if (EdoSealing.isSealed(who.func_110124_au())) {
                // Already sealed: let it go.
                this.unpin(who);
                return;
            }
        }
        catch (Throwable e) {
        }
        who.field_70179_y = 0.0D;
        who.field_70159_w = 0.0D;
        who.field_70143_R = 0.0F;
        // Both effects last 40 ticks and are reapplied every tick while pinned, so they lapse
        // about two seconds after pinning stops unless unpin() removes them first.
        who.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76421_d, 40, 9, false, false));
        who.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76430_j, 40, 128, false, false));
        // This compares squared distance, so 0.25 means a drift of more than half a block. Smaller
        // drift keeps only the zeroed motion and the effects.
        if (who.func_70092_e(anchor.field_72450_a, anchor.field_72448_b, anchor.field_72449_c) <= 0.25D) {
            return;
        }
        // Players are moved through their connection, keeping their own rotation.
        if (who instanceof EntityPlayerMP) {
            // The rotation flags make the 0.0F pitch and yaw relative, so the player is moved back
            // without the view being turned.
            Set<net.minecraft.network.play.server.SPacketPlayerPosLook.EnumFlags> free =
                    EnumSet.of(net.minecraft.network.play.server.SPacketPlayerPosLook.EnumFlags.X_ROT,
                            net.minecraft.network.play.server.SPacketPlayerPosLook.EnumFlags.Y_ROT);
            ((EntityPlayerMP) who).field_71135_a.func_175089_a(anchor.field_72450_a, anchor.field_72448_b,
                    anchor.field_72449_c, 0.0F, 0.0F, free);
        }
        else {
            who.func_70634_a(anchor.field_72450_a, anchor.field_72448_b, anchor.field_72449_c);
        }
    }

    /** Removes the pinning effects. */
    private void unpin(EntityLivingBase who) {
        if (who != null) {
            who.func_184589_d(net.minecraft.init.MobEffects.field_76421_d);
            who.func_184589_d(net.minecraft.init.MobEffects.field_76430_j);
        }
    }

    /** The caster was hurt during the gather: cancel the summon. */
    private void interrupted() {
        NarutomodApi.clearEntitySyncFlag(this.caster, "renmerix_edo_pose");
        ShikiTear.close(this.caster);
        NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                this.field_70161_v, "poof", SoundCategory.PLAYERS, 1.4F, 0.6F);
        if (this.caster instanceof EntityPlayerMP) {
            ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                    "chattext.renmerix.seal.reaperbroken"), true);
        }
        this.func_70106_y();
    }

    /** Stops the victim's motion and refreshes the hold on non-players. */
    private void holdVictim(int t) {
        if (this.victim == null || this.victim.field_70128_L) {
            return;
        }
        this.victim.field_70179_y = 0.0D;
        this.victim.field_70159_w = 0.0D;
        this.victim.field_70143_R = 0.0F;
        // Non-players have their hold refreshed every 40 ticks; players are only pinned, as in
        // begin().
        if (t % 40 == 0 && !(this.victim instanceof EntityPlayer)) {
            EdoSealing.hold(this.victim, true);
        }
    }

    /** At the free: a release frees the sealed souls; otherwise the victim is
     *  let go of and its arms or soul are sealed. */
    private void finish() {
        int mode = this.mode();
        if (mode == MODE_RELEASE) {
            // Free every soul sealed by this technique, and the caster's own.
            List<String> names = EdoSealing.unsealAll("SHIKI_FUJIN", this.field_70170_p.func_73046_m());
            // Any soul of the caster is freed too and counted among the names.
            SoulRegistry.SealedSoul mine = EdoSealing.unseal(this.caster.func_110124_au(), this.field_70170_p.func_73046_m());
            if (mine != null) {
                names.add(mine.displayName);
            }
            int freed = names.size();
            ShikiSeal.clear(this.caster);
            ShikiTear.close(this.caster);
            // This overwrites the registry count set when the belly opened.
            this.func_184212_Q().func_187227_b(FREED, freed);
            this.say("chattext.renmerix.seal.stomachopened", freed);
            if (freed > 0 && this.caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.caster).func_145747_a(new TextComponentTranslation(
                        "chattext.renmerix.seal.stomachwho", String.join(", ", names)));
            }
            this.souls(freed);
            return;
        }
        // The god stays on after this return. The caster still pays at the claim.
        if (this.victim == null || this.victim.field_70128_L) {
            return; // nothing left to claim
        }
        // The victim is let go of before its arms or soul are sealed, so the sealing calls see a
        // free body.
        KamuiGrabManager.syncVortex(this.victim, 0);
        EdoSealing.hold(this.victim, false);
        ShikiGrip.release(this.victim);
        this.unpin(this.victim);
        EdoSealing.markSealing(this.victim, false);
        if (mode == MODE_PARTIAL) {
            SealedArms.seal(this.victim, this.caster);
            // Record the sealed arms in the soul registry.
            SoulRegistry.get().sealSoul(UUID.randomUUID(), this.victim.func_70005_c_() + "'s arms", false,
                    "renmerix:arms:" + this.victim.func_110124_au().toString(),
                    new net.minecraft.nbt.NBTTagCompound(), this.caster.func_110124_au(), "SHIKI_FUJIN",
                    this.field_70170_p.func_82737_E());
        }
        else if (EdoSealing.isSealableVessel(this.victim)) {
            EdoSealing.seal(this.victim, this.caster, "SHIKI_FUJIN");
        }
        else {
            EdoSealing.sealInto(this.victim, this.caster, "SHIKI_FUJIN");
        }
        this.souls(1);
    }

    /** The price at the claim: the caster's own soul is sealed (except for a
     *  release) and the caster dies, unless a release is survived. */
    private void payThePrice() {
        NarutomodApi.clearEntitySyncFlag(this.caster, "renmerix_edo_pose");
        if (this.mode() != MODE_RELEASE) {
            // The soul is sealed and the death records are removed before the killing blow below.
            SoulRegistry.get().seal(this.caster, this.caster, "SHIKI_FUJIN");
            DeathRegistry.get().remove(this.caster.func_110124_au());
            UUID casterSoul = EdoTenseiManager.soulOf(this.caster);
            if (casterSoul != null) {
                DeathRegistry.get().remove(casterSoul);
            }
        }
        NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                this.field_70161_v, "guttural", SoundCategory.PLAYERS, 2.4F, 0.45F);
        NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.caster.field_70165_t,
                this.caster.field_70163_u + 1.0D, this.caster.field_70161_v,
                80, 0.3D, 0.6D, 0.3D, 0.0D, 0.05D, 0.0D, 0xFF2B0A0E, 5, 10);
        // A sealable vessel is sealed into itself (except for a release) and spared the wound,
        // the mask removal and the damage.
        if (EdoSealing.isSealableVessel(this.caster)) {
            if (this.mode() != MODE_RELEASE) {
                EdoSealing.seal(this.caster, this.caster, "SHIKI_FUJIN");
            }
            return;
        }
        ItemShinigamiMask.wearOff(this.caster);
        // A release in creative mode heals the caster instead.
        if (this.mode() == MODE_RELEASE && this.caster instanceof EntityPlayer
                && ((EntityPlayer) this.caster).field_71075_bZ.field_75098_d) {
            this.caster.func_70606_j(this.caster.func_110138_aP());
            ShikiWound.close(this.caster);
            if (this.caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.mask.creative"), false);
            }
            return;
        }
        if (this.mode() == MODE_RELEASE && survivesTheWound(this.caster)) {
            // Left at 10% of max health, at least 1. Example: 20 max leaves 2.0, and 5 max leaves
            // 1.0.
            this.caster.func_70606_j(Math.max(1.0F, this.caster.func_110138_aP() * 0.1F));
            ShikiWound.close(this.caster);
            if (this.caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.mask.survived"), false);
            }
            return;
        }
        // Float.MAX_VALUE so the blow kills regardless of the caster's health.
        this.caster.func_70097_a(
                new net.minecraft.util.DamageSource("renmerix.shikifujin").func_76348_h().func_151518_m().func_76359_i(),
                Float.MAX_VALUE);
        // Only players who sealed or took arms are sent to the seal. A release never sends them.
        if (this.caster instanceof EntityPlayerMP && this.mode() != MODE_RELEASE) {
            EdoSealing.sendToSeal((EntityPlayerMP) this.caster, "SHIKI_FUJIN");
        }
    }

    /** Edo Tensei bodies, those immune to the seal's damage and those in a
     *  tailed-beast cloak survive a release. */
    private static boolean survivesTheWound(EntityLivingBase who) {
        return EdoTenseiManager.isEdo(who)
                || who.func_180431_b(new net.minecraft.util.DamageSource("renmerix.shikifujin"))
                || inBijuCloak(who);
    }

    private static boolean inBijuCloak(EntityLivingBase who) {
        for (net.minecraft.item.ItemStack worn : who.func_184193_aE()) {
            // Matched by registry-name prefix, so every cloak whose name begins this way counts.
            if (worn != null && !worn.func_190926_b() && worn.func_77973_b().getRegistryName() != null
                    && worn.func_77973_b().getRegistryName().toString().startsWith("narutomod:biju_cloak")) {
                return true;
            }
        }
        return false;
    }

    /** Soul bursts, one per soul up to eight: rising for a release, sinking
     *  for a seal. */
    private void souls(int n) {
        boolean out = this.mode() == MODE_RELEASE;
        // At least one burst even when n is 0, and at most eight.
        for (int i = 0; i < Math.max(1, Math.min(n, 8)); i++) {
            NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.field_70165_t,
                    this.field_70163_u + 2.0D, this.field_70161_v,
                    40, 0.5D, 0.8D, 0.5D, 0.0D, out ? 0.3D : -0.05D, 0.0D,
                    out ? 0xFFF4F1E4 : 0xFF7C1F26, 4, 9);
        }
        NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                out ? "opengate" : "maniacal_laughter", SoundCategory.PLAYERS, 2.0F, out ? 0.8F : 0.6F);
    }

    // ===== client effects =====

    /** Client smoke: low wisps before the god appears, rising smoke once it has. */
    private void atmosphere() {
        float presence = this.presence(0.0F);
        if (presence <= 0.0F) {
            // The client shows low wisps every third tick before the god appears and rising smoke
            // every other tick after. Both are judged by ticksExisted, not the corrected clock.
            if (this.field_70173_aa % 3 == 0) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
                        this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, this.field_70163_u + 0.1D,
                        this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, 0.0D, 0.04D, 0.0D);
            }
            return;
        }
        if (this.field_70173_aa % 2 == 0) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
                    this.field_70163_u + this.field_70146_Z.nextDouble() * 5.0D,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, 0.0D, 0.02D, 0.0D);
        }
    }

    /** Gives the scene up after a failure. */
    private void abandon() {
        ShikiTear.close(this.caster);
        if (this.caster instanceof EntityPlayerMP) {
            ((EntityPlayerMP) this.caster).func_146105_b(new TextComponentTranslation(
                    "chattext.renmerix.seal.reaperfailed"), true);
        }
        this.func_70106_y();
    }

    /** Whether any live god in any loaded world holds this body as its victim. */
    public static boolean anyoneHolds(Entity body) {
        if (body == null) {
            return false;
        }
        for (net.minecraft.world.WorldServer world : net.minecraftforge.common.DimensionManager.getWorlds()) {
            for (Entity e : world.field_72996_f) {
                if (e instanceof EntityShinigami && !e.field_70128_L) {
                    EntityLivingBase held = ((EntityShinigami) e).victim;
                    // victim is only set on the server instance. Bodies are matched by UUID across
                    // all loaded worlds.
                    if (held != null && held.func_110124_au().equals(body.func_110124_au())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void func_70106_y() {
        // Cleanup runs on the server only and skips bodies that are already dead. The flags,
        // effects and holds are lifted whichever way the scene ends.
        if (!this.field_70170_p.field_72995_K && this.caster != null && !this.caster.field_70128_L) {
            NarutomodApi.clearEntitySyncFlag(this.caster, "renmerix_edo_pose");
            this.unpin(this.caster);
        }
        if (!this.field_70170_p.field_72995_K && this.victim != null && !this.victim.field_70128_L) {
            EdoSealing.markSealing(this.victim, false);
            EdoSealing.hold(this.victim, false);
            ShikiGrip.release(this.victim);
            this.unpin(this.victim);
            KamuiGrabManager.syncVortex(this.victim, 0);
        }
        super.func_70106_y();
    }

    @Override public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    /** Cannot be damaged. */
    @Override public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) { return false; }

    /** Not persisted: a god loaded from disk removes itself. */
    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // Reading from disk removes the god at once, and nothing is written, so a scene never
        // survives a reload.
        this.func_70106_y();
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    /** The jutsu: aims at a target and summons the god, or asks a player
     *  caster to choose between arms and soul first. */
    public static class Jutsu implements ItemJutsu.IJutsuCallback {
        public float getPowerupDelay() { return 0.0F; }
        public float getBasePower() { return 1.0F; }

        @Override
        public boolean createJutsu(ItemStack stack, EntityLivingBase caster, float power) {
            EntityLivingBase hit = aimedAt(caster);
            if (hit == null) {
                if (caster instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) caster).func_146105_b(new TextComponentTranslation(
                            "chattext.renmerix.seal.notarget"), true);
                }
                return false;
            }
            // An Edo Tensei body cannot seal its own summoner.
            Entity self = caster instanceof EntityPlayerMP ? EdoTenseiManager.graded((EntityPlayerMP) caster) : caster;
            // The cast is refused when the Edo body's summoner is the target.
            if (EdoTenseiManager.isEdo(self) && EdoTenseiManager.summonerPlayerOf(self) == hit) {
                if (caster instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) caster).func_146105_b(new TextComponentTranslation(
                            "chattext.renmerix.seal.nosummoner"), true);
                }
                return false;
            }
            // A pending choice counts as a call, so a second cast while the prompt is open is
            // refused.
            if (calledBy(caster) == null && !ShikiPending.waitingOn(caster)) {
                if (caster instanceof EntityPlayerMP) {
                    ShikiPending.ask((EntityPlayerMP) caster, hit);
                    NetworkHandler.INSTANCE.sendTo(new NetworkHandler.ShikiChoiceMessage(
                            canTakeWholeSoul(caster, hit)), (EntityPlayerMP) caster);
                }
                else {
                    // Non-player casters get no choice and always seal the whole soul, without the
                    // power check.
                    caster.field_70170_p.func_72838_d(new EntityShinigami(caster, hit, MODE_SEAL));
                }
                return true;
            }
            if (caster instanceof EntityPlayerMP) {
                ((EntityPlayerMP) caster).func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.seal.alreadycalled"), true);
            }
            return false;
        }

        private static final double RANGE = 16.0D;
        /** Half-angle of the aim cone. */
        private static final double CONE = Math.toRadians(4.0D);

        /** The living entity the caster aims at: a direct hit first, otherwise
         *  the visible entity closest to the look direction inside the cone,
         *  but only if it is at most half as far off as the runner-up. */
        @Nullable
        private static EntityLivingBase aimedAt(EntityLivingBase caster) {
            RayTraceResult rt = NarutomodApi.lookingAt(caster, RANGE, 0.0f);
            if (rt != null && rt.field_72308_g instanceof EntityLivingBase
                    && !rt.field_72308_g.equals(caster)) {
                return (EntityLivingBase) rt.field_72308_g;
            }
            Vec3d eyes = caster.func_174824_e(1.0f);
            Vec3d look = caster.func_70040_Z();
            EntityLivingBase best = null;
            double bestOff = Double.MAX_VALUE;
            double secondOff = Double.MAX_VALUE;
            // God entities are skipped below so a summoned god cannot be aimed at.
            for (Entity e : caster.field_70170_p.func_72839_b(caster, caster.func_174813_aQ().func_186662_g(RANGE))) {
                if (!(e instanceof EntityLivingBase) || e == caster || e.field_70128_L
                        || e instanceof EntityShinigami) {
                    continue;
                }
                EntityLivingBase who = (EntityLivingBase) e;
                if (who instanceof EntityPlayer && ((EntityPlayer) who).func_175149_v()) {
                    continue;
                }
                Vec3d middle = new Vec3d(who.field_70165_t, who.field_70163_u + who.field_70131_O * 0.5D, who.field_70161_v);
                Vec3d to = middle.func_178788_d(eyes);
                double away = to.func_72433_c();
                // The box was grown by RANGE on each side, so its corners reach further than
                // RANGE. This trims them to a true distance from the eyes and drops bodies at the
                // eyes.
                if (away < 0.1D || away > RANGE) {
                    continue;
                }
                // Clamped because rounding can push the dot product of two unit vectors slightly
                // past ±1, where acos returns NaN.
                double off = Math.acos(MathHelper.func_151237_a(to.func_186678_a(1.0D / away).func_72430_b(look), -1.0D, 1.0D));
                // Any block between the eyes and the body's middle rules it out.
                if (off > CONE || caster.field_70170_p.func_147447_a(eyes, middle, false, true, false) != null) {
                    continue;
                }
                if (off < bestOff) {
                    secondOff = bestOff;
                    bestOff = off;
                    best = who;
                }
                else if (off < secondOff) {
                    secondOff = off;
                }
            }
            // A lone candidate always passes, since the runner-up stays at Double.MAX_VALUE.
            // Example: best 1°, runner-up 1.5° fails because 2° > 1.5°, so an ambiguous aim picks
            // no one.
            return best != null && bestOff * 2.0D <= secondOff ? best : null;
        }

        /** The caster's god that is still alive, if any. */
        @Nullable
        private static EntityShinigami calledBy(EntityLivingBase caster) {
            for (Entity e : caster.field_70170_p.field_72996_f) {
                if (e instanceof EntityShinigami && !e.field_70128_L
                        && ((EntityShinigami) e).casterEntity() == caster) {
                    return (EntityShinigami) e;
                }
            }
            return null;
        }
    }
}
