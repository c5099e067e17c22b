/*
 * Models a corpse entity that keeps a victim's identity, wound, sprawl seed, look indices and four
 * armour snapshots in registered data parameters. setup, copyLooksFrom and copyArmourFrom fill
 * those parameters, and the two NBT methods save and restore them along with lifeTicks and shed.
 * On the server side, each update turns a burning body into ash after 60 burning updates. It also
 * ages mob and shed corpses toward the configured duration, and polls a player body's owner
 * through CorpseHandler.stillGone every 40 updates. Removal goes through fadeAway or release,
 * because the server-side discard override only passes while the releasing flag is set; layToRest
 * uses this to fade every corpse tied to one soul across loaded worlds.
 */
package com.renmerix.corpse;

import com.renmerix.RenmeRixMod;
import com.renmerix.item.ItemDnaSyringe;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class EntityCorpse extends Entity {
    /**
     * Every parameter is registered against EntityCorpse, the strings with field_187194_d and the
     * ints with field_187192_b. A new one must be registered here and given a default in
     * func_70088_a like the rest.
     */
    private static final DataParameter<String> VICTIM_TYPE = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187194_d);
    private static final DataParameter<String> PROFILE_NAME = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187194_d);
    private static final DataParameter<String> PROFILE_UUID = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187194_d);
    private static final DataParameter<Integer> SPRAWL_SEED = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> TORN_MASK = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WOUND_TYPE = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WOUND_PART = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> SKIN_INDEX = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HAIR_INDEX = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HAIR_COLOR = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> EYE_INDEX = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> UNDERWEAR_INDEX =
            EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187192_b);
    /**
     * Four armour slots, indexed 0 to 3; armourAt, copyArmourFrom and both NBT methods all assume
     * exactly this length.
     */
    private static final DataParameter<ItemStack>[] ARMOUR = new DataParameter[4];
    /** A shed player body uses the timed fade instead of the owner check. */
    private boolean shed;

    /**
     * Only VARIANT_BODY can burn into VARIANT_ASH or yield a DNA sample; the default VARIANT of 0
     * is the body.
     */
    public static final int VARIANT_BODY = 0;
    public static final int VARIANT_ASH = 1;
    /**
     * Wound codes passed to setup and saved under woundType; the default of 0 matches WOUND_NONE.
     */
    public static final int WOUND_NONE = 0;
    public static final int WOUND_SLASH = 1;
    public static final int WOUND_PIERCE = 2;
    public static final int WOUND_BURN = 3;
    public static final int WOUND_SHOCK = 4;
    public static final int WOUND_IMPACT = 5;

    static {
        // Runs after ARMOUR is created, so each slot gets its own ItemStack parameter, registered
        // after the thirteen scalar ones.
        for (int i = 0; i < 4; i++) ARMOUR[i] = EntityDataManager.func_187226_a(EntityCorpse.class, DataSerializers.field_187196_f);
    }

    public EntityCorpse(World world) {
        super(world);
        func_70105_a(2.0F, 0.6F);
        func_184224_h(false);
    }

    @Override
    protected void func_70088_a() {
        // Identity strings start empty, every look index starts at -1 (the same value readIndex
        // uses for a missing key), armour starts as empty stacks, and the seed, mask, wound and
        // variant start at 0.
        func_184212_Q().func_187214_a(VICTIM_TYPE, "");
        func_184212_Q().func_187214_a(PROFILE_NAME, "");
        func_184212_Q().func_187214_a(PROFILE_UUID, "");
        func_184212_Q().func_187214_a(SKIN_INDEX, -1);
        func_184212_Q().func_187214_a(HAIR_INDEX, -1);
        func_184212_Q().func_187214_a(HAIR_COLOR, -1);
        func_184212_Q().func_187214_a(EYE_INDEX, -1);
        func_184212_Q().func_187214_a(UNDERWEAR_INDEX, -1);
        for (DataParameter<ItemStack> slot : ARMOUR) func_184212_Q().func_187214_a(slot, ItemStack.field_190927_a);
        func_184212_Q().func_187214_a(SPRAWL_SEED, 0);
        func_184212_Q().func_187214_a(TORN_MASK, 0);
        func_184212_Q().func_187214_a(WOUND_TYPE, 0);
        func_184212_Q().func_187214_a(WOUND_PART, 0);
        func_184212_Q().func_187214_a(VARIANT, 0);
    }

    public String getVictimType() { return func_184212_Q().func_187225_a(VICTIM_TYPE); }
    public String getProfileName() { return func_184212_Q().func_187225_a(PROFILE_NAME); }
    public String getProfileUuid() { return func_184212_Q().func_187225_a(PROFILE_UUID); }
    public int getSprawlSeed() { return func_184212_Q().func_187225_a(SPRAWL_SEED); }
    public int getTornMask() { return func_184212_Q().func_187225_a(TORN_MASK); }
    public int getWoundType() { return func_184212_Q().func_187225_a(WOUND_TYPE); }
    public int getWoundPart() { return func_184212_Q().func_187225_a(WOUND_PART); }
    public int getVariant() { return func_184212_Q().func_187225_a(VARIANT); }
    public int getSkinIndex() { return func_184212_Q().func_187225_a(SKIN_INDEX); }
    /**
     * This is the only public setter among the look indices; the others change only through
     * copyLooksFrom or loading.
     */
    public void setSkinIndex(int i) { func_184212_Q().func_187227_b(SKIN_INDEX, i); }
    public int getHairIndex() { return func_184212_Q().func_187225_a(HAIR_INDEX); }
    public int getHairColor() { return func_184212_Q().func_187225_a(HAIR_COLOR); }
    public int getEyeIndex() { return func_184212_Q().func_187225_a(EYE_INDEX); }
    public int getUnderwearIndex() { return func_184212_Q().func_187225_a(UNDERWEAR_INDEX); }

    /** The soul this body belongs to, or null if the stored uuid isn't valid. */
    public UUID ownerId() {
        // Parses PROFILE_UUID on every call rather than caching it; any string UUID.fromString
        // rejects gives null, which layToRest and the update loop both treat as having no owner.
        try { return UUID.fromString(getProfileUuid()); } catch (IllegalArgumentException e) { return null; }
    }

    /**
     * Lays a soul to rest: fades away every corpse that belongs to it, in all loaded worlds.
     *
     * @return how many bodies were taken
     */
    public static int layToRest(UUID soul) {
        // A null soul matches nothing, so no world is scanned.
        if (soul == null) return 0;
        int taken = 0;
        for (net.minecraft.world.WorldServer w : net.minecraftforge.common.DimensionManager.getWorlds()) {
            // Iterates a snapshot copy so the loop is unaffected if fading a corpse changes the
            // world's list; entities with field_70128_L set are skipped and not counted.
            for (Entity e : new ArrayList<>(w.field_72996_f)) {
                if (!(e instanceof EntityCorpse) || e.field_70128_L) continue;
                EntityCorpse corpse = (EntityCorpse) e;
                // Calling equals on soul rather than on ownerId() keeps corpses whose uuid fails
                // to parse out of the match.
                if (soul.equals(corpse.ownerId())) {
                    corpse.fadeAway();
                    taken++;
                }
            }
        }
        return taken;
    }

    public boolean isShed() { return shed; }
    public void setShed(boolean value) { shed = value; }

    public ItemStack armourAt(int slot) {
        // Out-of-range slots such as -1 or 4 return the empty stack instead of indexing ARMOUR.
        return slot >= 0 && slot < 4 ? func_184212_Q().func_187225_a(ARMOUR[slot]) : ItemStack.field_190927_a;
    }

    /** Snapshots a victim's worn armour onto this corpse. */
    public void copyArmourFrom(EntityLivingBase victim) {
        // Takes at most the first four stacks from func_184193_aE, in iteration order, and null
        // entries become the empty stack; if fewer than four come back, the remaining slots keep
        // their earlier values.
        int i = 0;
        for (ItemStack worn : victim.func_184193_aE()) {
            if (i >= 4) break;
            func_184212_Q().func_187227_b(ARMOUR[i], worn == null ? ItemStack.field_190927_a : worn.func_77946_l());
            i++;
        }
    }

    /** Snapshots the player's saved look off their persistent data. */
    public void copyLooksFrom(EntityPlayer player) {
        // Reads the PlayerPersisted compound from the player's entity data and hands it to the NBT
        // overload.
        copyLooksFrom(player.getEntityData().func_74775_l("PlayerPersisted"));
    }

    public void copyLooksFrom(NBTTagCompound persisted) {
        // Each key is copied only if present, so a missing key leaves the current index alone;
        // this differs from readIndex, which resets a missing key to -1.
        copyIndex(persisted, "naruto_skin_index", SKIN_INDEX);
        copyIndex(persisted, "naruto_hair_index", HAIR_INDEX);
        copyIndex(persisted, "naruto_hair_color", HAIR_COLOR);
        copyIndex(persisted, "naruto_eye_index", EYE_INDEX);
        copyIndex(persisted, "naruto_underwear_index", UNDERWEAR_INDEX);
    }

    private void copyIndex(NBTTagCompound persisted, String key, DataParameter<Integer> into) {
        if (persisted.func_74764_b(key)) func_184212_Q().func_187227_b(into, persisted.func_74762_e(key));
    }

    /** Falls back to -1 when the key is missing. */
    private void readIndex(NBTTagCompound nbt, String key, DataParameter<Integer> into) {
        func_184212_Q().func_187227_b(into, nbt.func_74764_b(key) ? nbt.func_74762_e(key) : -1);
    }

    /** Lower bound for a positive configured corpse duration. */
    private static final int MOB_CORPSE_SECONDS = 1200;

    /**
     * lifeTicks counts server updates toward the timed fade and is saved. burnTicks and
     * aliveCheckTicks are never saved, so they restart at 0 after loading.
     */
    private int lifeTicks;
    private int burnTicks;
    private int aliveCheckTicks;

    /** Only set while release() runs, so the server-side discard goes through. */
    private boolean releasing;

    /**
     * Overwrites all eight identity and wound parameters at once, and func_70037_a reuses it on
     * load. An empty victimType with shed unset sends the corpse down the owner-check branch of
     * the update instead of the timed fade.
     */
    public void setup(String victimType, String profileName, String profileUuid, int sprawlSeed,
                      int tornMask, int woundType, int woundPart, int variant) {
        func_184212_Q().func_187227_b(VICTIM_TYPE, victimType);
        func_184212_Q().func_187227_b(PROFILE_NAME, profileName);
        func_184212_Q().func_187227_b(PROFILE_UUID, profileUuid);
        func_184212_Q().func_187227_b(SPRAWL_SEED, sprawlSeed);
        func_184212_Q().func_187227_b(TORN_MASK, tornMask);
        func_184212_Q().func_187227_b(WOUND_TYPE, woundType);
        func_184212_Q().func_187227_b(WOUND_PART, woundPart);
        func_184212_Q().func_187227_b(VARIANT, variant);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Subtracts 0.04 from field_70181_x, moves, then scales the two other velocity components
        // by 0.55 when field_70122_E is set and by 0.95 otherwise; for example, a speed of 0.4
        // drops to 0.22 after one update with field_70122_E set.
        field_70181_x -= 0.04;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        float friction = field_70122_E ? 0.55F : 0.95F;
        field_70159_w *= friction;
        field_70179_y *= friction;
        // Zeroing field_70181_x while field_70122_E is set stops the 0.04 steps from piling up
        // across updates.
        if (field_70122_E) field_70181_x = 0.0;
        // The rest runs only when field_72995_K is false, the server side in the discard
        // override's terms, so burning, ageing and owner checks are decided there.
        if (field_70170_p.field_72995_K) return;
        // burnTicks only advances while func_70027_ad is true and the corpse is still a body. On
        // the 61st such update VARIANT becomes ash and func_70066_B is called; the counter is
        // never reset, so separate burns within one load add up.
        if (func_70027_ad() && getVariant() == VARIANT_BODY && ++burnTicks > 60) {
            func_184212_Q().func_187227_b(VARIANT, VARIANT_ASH);
            func_70066_B();
        }
        // Mob and shed corpses fade after the configured duration; a negative duration keeps them.
        if (!getVictimType().isEmpty() || shed) {
            int duration = CorpseConfig.durationSeconds;
            // Worked cases: a duration of 300 is raised to 1200 and the corpse fades once
            // lifeTicks passes 24000. A duration of 0 is not raised and fades on the first server
            // update. A negative duration skips the counter entirely.
            if (duration > 0 && duration < MOB_CORPSE_SECONDS) duration = MOB_CORPSE_SECONDS;
            if (duration >= 0 && ++lifeTicks > duration * 20) fadeAway();
        } else {
            // A player body stays while its owner is still gone; checked every 40 ticks
            // and only while the overworld is loaded.
            UUID owner = ownerId();
            // A null owner never advances aliveCheckTicks, so such a body is never faded by this
            // branch.
            if (owner != null && ++aliveCheckTicks >= 40) {
                aliveCheckTicks = 0;
                if (net.minecraftforge.common.DimensionManager.getWorld(0) != null
                        && !CorpseHandler.stillGone(owner)) {
                    fadeAway();
                }
            }
        }
    }

    /**
     * The finally block clears releasing even if the parent discard throws, so later stray
     * discards stay blocked.
     */
    private void release() {
        releasing = true;
        try {
            super.func_70106_y();
        } finally {
            releasing = false;
        }
    }

    /** On the server, a discard is ignored unless it comes through release(). */
    @Override
    public void func_70106_y() {
        // Calls on the client, or with no world set, pass straight to the parent; only server
        // calls need releasing.
        if (field_70170_p != null && !field_70170_p.field_72995_K && !releasing) return;
        super.func_70106_y();
    }

    /** Only a kill issued from a command fades the corpse. */
    @Override
    public void func_174812_G() {
        // Scans the current thread's stack for any frame whose class name starts with
        // net.minecraft.command.; if none is found the call does nothing, and the parent method is
        // never invoked.
        for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
            if (frame.getClassName().startsWith("net.minecraft.command.")) {
                fadeAway();
                return;
            }
        }
    }

    /** Falling out of the world always removes the corpse. */
    @Override
    protected void func_70076_C() {
        // Calls release directly rather than fadeAway, so no smoke is spawned for this removal.
        release();
    }

    /** Poofs and discards the corpse. */
    public void fadeAway() {
        // Smoke is spawned only when the world is a WorldServer: 20 particles 0.3 above
        // field_70163_u, with 0.4, 0.2, 0.4 and 0.01 as the remaining arguments. release then runs
        // regardless.
        if (field_70170_p instanceof WorldServer) {
            ((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_NORMAL,
                    field_70165_t, field_70163_u + 0.3, field_70161_v, 20, 0.4, 0.2, 0.4, 0.01);
        }
        release();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Client calls, and corpses with field_70128_L set, return false. Every other call returns
        // true, and amount is never read.
        if (field_70170_p.field_72995_K || field_70128_L) return false;
        // Treat every hit as a shove: slide along, play a sound, burn if struck by fire.
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            double dx = field_70165_t - attacker.field_70165_t;
            double dz = field_70161_v - attacker.field_70161_v;
            // The horizontal distance is floored at 0.01 so an attacker at the same x and z cannot
            // cause a division by zero. For example, dx 3 and dz 4 give d 5, a push of 0.24 and
            // 0.32, and 0.15 added to field_70181_x.
            double d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01);
            field_70159_w += dx / d * 0.4;
            field_70179_y += dz / d * 0.4;
            field_70181_x += 0.15;
            field_70133_I = true;
        }
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                SoundEvents.field_187870_fk, SoundCategory.NEUTRAL, 0.7F, 0.6F);
        // func_70015_d(4) is what can later make func_70027_ad true and start the 60-update burn
        // count.
        if (source.func_76347_k()) func_70015_d(4);
        return true;
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // On the server, a main-hand DNA syringe used on a body consumes one syringe and gives a
        // sample carrying the stored uuid. The sample takes the profile name, or func_70005_c_
        // when that name is empty.
        if (!field_70170_p.field_72995_K && hand == EnumHand.MAIN_HAND) {
            ItemStack held = player.func_184614_ca();
            if (held.func_77973_b() instanceof ItemDnaSyringe && getVariant() == VARIANT_BODY) {
                String uuid = getProfileUuid();
                String name = getProfileName().isEmpty() ? func_70005_c_() : getProfileName();
                // With an empty uuid no sample is made and the syringe is left untouched, though
                // the use still reports true.
                if (!uuid.isEmpty()) {
                    held.func_190918_g(1);
                    player.func_191521_c(ItemDnaSyringe.Sample.of(RenmeRixMod.DNA_SAMPLE, uuid, name));
                    field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
                            SoundEvents.field_187612_G, SoundCategory.PLAYERS, 0.8F, 0.7F);
                    return true;
                }
            }
            // Any other main-hand use is consumed without effect.
            return true;
        }
        // Off-hand uses and client-side calls also return true.
        return true;
    }

    /**
     * Fixed answers with no state: func_70067_L is always true, while func_70104_M and
     * func_70041_e_ are always false.
     */
    @Override
    public boolean func_70067_L() { return true; }

    @Override
    public boolean func_70104_M() { return false; }
    @Override
    protected boolean func_70041_e_() { return false; }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        // Loading goes through setup, so missing string and int keys arrive as whatever defaults
        // the NBT getters return.
        setup(nbt.func_74779_i("victimType"), nbt.func_74779_i("profileName"),
                nbt.func_74779_i("profileUuid"), nbt.func_74762_e("sprawl"), nbt.func_74762_e("torn"),
                nbt.func_74762_e("woundType"), nbt.func_74762_e("woundPart"), nbt.func_74762_e("variant"));
        // Same -1 fallback as readIndex, written inline.
        setSkinIndex(nbt.func_74764_b("skinIndex") ? nbt.func_74762_e("skinIndex") : -1);
        readIndex(nbt, "hairIndex", HAIR_INDEX);
        readIndex(nbt, "hairColor", HAIR_COLOR);
        readIndex(nbt, "eyeIndex", EYE_INDEX);
        readIndex(nbt, "underwearIndex", UNDERWEAR_INDEX);
        // Slots are restored from keys "0" to "3" in the worn compound; an absent key clears that
        // slot to empty, which matches the save side writing only non-empty stacks.
        NBTTagCompound worn = nbt.func_74775_l("worn");
        for (int i = 0; i < 4; i++) {
            String key = String.valueOf(i);
            func_184212_Q().func_187227_b(ARMOUR[i],
                    worn.func_74764_b(key) ? new ItemStack(worn.func_74775_l(key)) : ItemStack.field_190927_a);
        }
        // Restoring lifeTicks lets a reloaded mob or shed corpse keep counting toward its fade
        // instead of starting over.
        lifeTicks = nbt.func_74762_e("lifeTicks");
        shed = nbt.func_74767_n("shed");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74778_a("victimType", getVictimType());
        nbt.func_74778_a("profileName", getProfileName());
        nbt.func_74778_a("profileUuid", getProfileUuid());
        nbt.func_74768_a("sprawl", getSprawlSeed());
        nbt.func_74768_a("torn", getTornMask());
        nbt.func_74768_a("woundType", getWoundType());
        nbt.func_74768_a("woundPart", getWoundPart());
        nbt.func_74768_a("variant", getVariant());
        nbt.func_74768_a("hairIndex", getHairIndex());
        nbt.func_74768_a("hairColor", getHairColor());
        nbt.func_74768_a("eyeIndex", getEyeIndex());
        nbt.func_74768_a("underwearIndex", getUnderwearIndex());
        // Empty armour stacks are left out of worn, so the load side sees no key for them and
        // restores empties.
        NBTTagCompound worn = new NBTTagCompound();
        for (int i = 0; i < 4; i++) {
            ItemStack stack = armourAt(i);
            if (!stack.func_190926_b()) worn.func_74782_a(String.valueOf(i), stack.func_77955_b(new NBTTagCompound()));
        }
        nbt.func_74782_a("worn", worn);
        // Every value is keyed, so skinIndex being written after the armour but read before it
        // does not matter.
        nbt.func_74768_a("skinIndex", getSkinIndex());
        nbt.func_74768_a("lifeTicks", lifeTicks);
        nbt.func_74757_a("shed", shed);
    }

}
