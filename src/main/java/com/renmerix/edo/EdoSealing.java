package com.renmerix.edo;

import com.renmerix.RenmeRixMod;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.corpse.CorpseHandler;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.entity.EntityCoffin;
import com.renmerix.entity.EntityEdoNinja;
import com.renmerix.kamui.KamuiDismember;
import com.renmerix.soul.DeathRegistry;
import com.renmerix.soul.SoulRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

/**
 * The shared beats every seal uses, so that keeping one of them does not mean keeping
 * three. Each jutsu still does only what makes IT different - which tools it accepts,
 * what it costs, where it puts what it took.
 */
public final class EdoSealing {

    /**
     * NBT: the limbs that have been sealed, as {@link KamuiDismember} part bits.
     */
    public static final String SEALED_PARTS_NBT = "renmerix_sealed_parts";

    /**
     * Bodies being sealed RIGHT NOW.
     */
    private static final Set<UUID> IN_PROGRESS =
            new HashSet<UUID>();

    private EdoSealing() {
    }

    /**
     * The set is static, shared by every world and never saved. An entry stays until this is
     * called with false, and seal does that first whether or not it then succeeds.
     */
    public static void markSealing(Entity body, boolean sealing) {
        if (body == null) {
            return;
        }
        if (sealing) {
            IN_PROGRESS.add(body.func_110124_au());
        } else {
            IN_PROGRESS.remove(body.func_110124_au());
        }
    }

    public static boolean isBeingSealed(Entity body) {
        return body != null && IN_PROGRESS.contains(body.func_110124_au());
    }

    /**
     * Hold the sealing target still: a player through the paralysis potion, anything else
     * by halting its input.
     *
     * @param on false releases them.
     */
    public static void hold(EntityLivingBase who, boolean on) {
        if (who == null || who.field_70170_p.field_72995_K) {
            return;
        }

        if (who instanceof EntityPlayer) {
            if (on) {
                if (NarutomodApi.paralysisPotion() != null) {
                    // This lasts 100 ticks (five seconds), so a player is only held while hold
                    // keeps being called. When the potion lookup gives null, a player is not held
                    // at all.
                    who.func_70690_d(new PotionEffect(
                            NarutomodApi.paralysisPotion(), 100, 0, false, false));
                }
            } else if (NarutomodApi.paralysisPotion() != null) {
                who.func_184589_d(NarutomodApi.paralysisPotion());
            }
            return;
        }
        // Every non-player goes through input halting, and on = false undoes it.
        NarutomodApi.haltTargetInput(who, on);
    }

    /**
     * Whether the vessel is subdued enough for a seal to reach in: a torn limb, worn down,
     * paralysed, held still, or without AI.
     */
    public static boolean isSubdued(EntityLivingBase vessel) {
        if (vessel == null) {
            return false;
        }
        // Any non-zero torn-limbs value counts, whichever bits are set.
        if (vessel.getEntityData().func_74762_e("renmerix_torn_limbs") != 0) {
            return true;
        }
        if (Subdued.wornDown(vessel)) {
            return true;
        }
        if (NarutomodApi.paralysisPotion() != null
                    && vessel.func_70644_a(NarutomodApi.paralysisPotion())) {
            return true;
        }
        if (NarutomodApi.isHeldStill(vessel)) {
            return true;
        }
        return vessel instanceof EntityLiving && ((EntityLiving) vessel).func_175446_cd();
    }

    /** Names what is still missing - so refusing says why rather than comparing numbers. */
    public static String whyNotSubdued(EntityLivingBase vessel) {
        if (vessel == null) {
            return "";
        }
        return Subdued.describe(vessel) + " - tear a limb off, pin it, or keep hitting it";
    }

    /** A live edo that is not crumbling, being released or already being sealed. */
    public static boolean isSealableVessel(@Nullable Entity target) {
        // A body in the in-progress set is refused, as well as dead, crumbling or released ones.
        return target != null && !target.field_70128_L && EdoTenseiManager.isEdo(target)
                && !EdoCrumble.isCrumbling(target) && !EdoTenseiManager.isBeingReleased(target)
                && !isBeingSealed(target);
    }

    // ------------------------------------------------------------------
    // Permanent seals
    // ------------------------------------------------------------------
    //
    // Every seal puts the soul in the registry under its method, releases the claims on it,
    // and leaves the shell behind - all through the methods below.
    // ------------------------------------------------------------------

    /**
     * An edo vessel going into a box: its soul is recorded under {@code method}, the claims
     * on it are released, and whoever is inside is sent to the seal.
     *
     * @param method the sealing method the soul is filed under.
     */
    public static boolean seal(EntityLivingBase vessel, @Nullable EntityLivingBase sealer,
                               String method) {
        if (vessel == null || vessel.field_70170_p.field_72995_K) {
            return false;
        }
        // Clear the mark before the check: isSealableVessel refuses any body still in the set, so
        // keeping the mark would refuse the seal it was set for. The mark is gone even when the
        // seal is then refused.
        markSealing(vessel, false);
        if (!isSealableVessel(vessel)) {
            return false;
        }
        // Without a soul nothing is recorded and nothing else changes.
        UUID soul = EdoTenseiManager.soulOf(vessel);
        if (soul == null) {
            return false;
        }

        // an edo ninja is filed under its profile name, falling back to the entity name
        String name;
        if (vessel instanceof EntityEdoNinja) {
            name = ((EntityEdoNinja) vessel).getProfileName();
        } else {
            name = vessel.func_70005_c_();
        }
        if (name == null || name.isEmpty()) {
            name = vessel.func_70005_c_();
        }
        // an edo ninja with a player profile counts as a player
        boolean isPlayer = vessel instanceof EntityPlayer
                || (vessel instanceof EntityEdoNinja
                            && !((EntityEdoNinja) vessel).getProfileUuid().isEmpty());
        ResourceLocation type = EntityList.func_191301_a(vessel);
        NBTTagCompound snapshot = new NBTTagCompound();
        try {
            // a body that fails to write itself is sealed with an empty snapshot
            vessel.func_189511_e(snapshot);
        } catch (RuntimeException ignored) {
        }
        // A player is filed with no type. A mob is filed with its registered type, or none when it
        // has no registered type. A missing sealer is filed as null.
        SoulRegistry.get().sealSoul(soul, name, isPlayer,
                isPlayer || type == null ? "" : type.toString(), snapshot,
                sealer == null ? null : sealer.func_110124_au(), method,
                vessel.field_70170_p.func_82737_E());

        // The soul is on record before its death entry and claims are dropped, so it is never left
        // with neither.
        DeathRegistry.get().remove(soul);
        SoulClaims claims = SoulClaims.get();
        if (claims != null) {
            claims.release(soul);
        }
        strikeStoredBodies(soul, vessel);
        announce(vessel, sealer, name, method);
        // The corpse is placed from the vessel's position and yaw, so this must run before the
        // vessel is removed below.
        EdoSacrifice.leaveBody(vessel);

        if (vessel instanceof EntityPlayerMP) {
            EntityPlayerMP person = (EntityPlayerMP) vessel;
            // let go of the body before sending them to their box
            EdoTenseiManager.endReincarnation(person);
            sendToSeal(person, method);
        } else {
            EdoTenseiManager.endReincarnation(vessel);
            MinecraftServer server = vessel.field_70170_p.func_73046_m();
            // The player whose soul fills the vessel, looked up by soul id. If there is no server,
            // or that player is offline, no one is sent.
            EntityPlayerMP inside = server == null
                    ? null : server.func_184103_al().func_177451_a(soul);
            // Holds are cleared by id, so they go even when that player is offline.
            PureWorld.get().stopHolding(soul);
            PureWorld.get().clearPending(soul);
            if (inside != null) {
                // back to their own view before they are sent away
                inside.func_175399_e(inside);
                sendToSeal(inside, method);
            }
            // The vessel is removed last, after everything above has read from it.
            vessel.field_70170_p.func_72900_e(vessel);
        }
        return true;
    }

    /**
     * Shut a victim's soul into its box. A sealable edo goes through {@link #seal}; anything
     * else is recorded by its own identity, its claims are released, it leaves a soulless
     * body, and a player whose soul was inside it is sent to the seal.
     */
    public static boolean sealInto(EntityLivingBase victim,
                                                 @Nullable EntityLivingBase sealer,
                                                 String method) {
        if (victim == null || victim.field_70170_p.field_72995_K) {
            return false;
        }

        if (isSealableVessel(victim)) {
            return seal(victim, sealer, method);
        }

        SoulRegistry.SealedSoul record = SoulRegistry.get().seal(victim, sealer, method);
        // Both the victim's own id and the record's id are dropped; a null record leaves only the
        // victim's own.
        DeathRegistry.get().remove(victim.func_110124_au());
        if (record != null) {
            DeathRegistry.get().remove(record.victimId);
        }

        // This is null for a body with no edo soul, and strikeStoredBodies then does nothing.
        UUID soul = EdoTenseiManager.soulOf(victim);

        SoulClaims claims = SoulClaims.get();
        if (claims != null) {
            claims.release(victim.func_110124_au());
            if (soul != null) {
                claims.release(soul);
            }
        }
        strikeStoredBodies(soul, victim);
        announce(victim, sealer, victim.func_70005_c_(), method);

        if (victim instanceof EntityPlayerMP) {
            // the shell, not the man in it
            CorpseHandler.leaveSoullessBody(victim);
            sendToSeal((EntityPlayerMP) victim, method);
        } else {
            // a player whose soul was inside this body goes to the seal too
            UUID inhabitant = EdoTenseiManager.soulOf(victim);
            MinecraftServer server = victim.field_70170_p.func_73046_m();
            // When the soul is the victim's own id, there is no separate inhabitant to send.
            EntityPlayerMP looking = server == null || inhabitant == null
                    || inhabitant.equals(victim.func_110124_au())
                    ? null
                    : server.func_184103_al().func_177451_a(inhabitant);

            if (looking != null) {
                looking.func_175399_e(looking);
                sendToSeal(looking, method);
            }
            // The soulless body comes before removal, while the victim still has a position.
            CorpseHandler.leaveSoullessBody(victim);
            victim.field_70170_p.func_72900_e(victim);
        }
        return true;
    }

    /**
     * Forget every stored body of the soul: the vault, the containment scrolls, coffins, any
     * other loaded edo ninja with its profile, and the coffin slab.
     */
    private static void strikeStoredBodies(UUID soul, EntityLivingBase around) {
        if (soul == null) {
            return;
        }
        MinecraftServer server = around == null ? null : around.field_70170_p.func_73046_m();

        VesselVault vault = VesselVault.get();
        if (vault != null) {
            vault.strikeSoul(soul);
        }

        EdoContainment scrolls = EdoContainment.get();
        if (scrolls != null) {
            scrolls.strikeSoul(soul);
        }

        // This is called even with a null server, and the same goes for the takeOut at the end.
        EntityCoffin.dropSoul(server, soul);

        if (server != null) {
            String wanted = soul.toString();
            for (WorldServer world : server.field_71305_c) {
                // The loop walks a copy, so removing entities inside it cannot disturb the list
                // being walked.
                for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
                    // The body being sealed is skipped here, and so are decoys. Profile ids are
                    // compared as strings.
                    if (e instanceof EntityEdoNinja && e != around
                                && !e.field_70128_L
                                && !((EntityEdoNinja) e).isDecoy()
                                && wanted.equals(((EntityEdoNinja) e).getProfileUuid())) {
                        world.func_72900_e(e);
                    }
                }
            }
        }

        InTheCoffin.takeOut(soul);
    }

    /**
     * Seal limbs of a victim: each part bit in {@code parts} is torn off, the bits are added
     * to the victim's sealed parts, and smoke marks the spot.
     */
    public static void sealPart(EntityLivingBase victim, int parts,
                                                 @Nullable EntityLivingBase sealer) {
        if (victim.field_70170_p.field_72995_K || parts == 0) {
            return;
        }
        // Tests bits 1, 2, 4, 8, 16 and 32. For example, parts = 5 tears bits 1 and 4. Bits above
        // 32 are not torn but are still stored below.
        for (int bit = 1; bit <= 32; bit <<= 1) {
            if ((parts & bit) != 0) {
                KamuiDismember.tear(victim, bit, sealer);
            }
        }
        int already = victim.getEntityData().func_74762_e(SEALED_PARTS_NBT);
        // OR keeps limbs sealed earlier. Sealing the same part again leaves the stored value
        // unchanged, although tear runs again.
        victim.getEntityData().func_74768_a(SEALED_PARTS_NBT, already | parts);

        NarutomodApi.spawnParticle(victim.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                victim.field_70165_t, victim.field_70163_u + victim.field_70131_O * 0.6F, victim.field_70161_v,
                50, 0.35, 0.4, 0.35, 0D, 0.05D, 0D, 0xff3c1414, 8, 14);
    }

    public static int sealedParts(Entity body) {
        return body == null ? 0 : body.getEntityData().func_74762_e(SEALED_PARTS_NBT);
    }

    /**
     * Let a soul out of its box. A sealed arm is given back; any other soul is recorded as
     * absent, and a sealed player is taken back out of the pure land, online or not.
     */
    @Nullable
    public static SoulRegistry.SealedSoul unseal(UUID soul, @Nullable MinecraftServer server) {
        SoulRegistry.SealedSoul record = SoulRegistry.get().release(soul);
        if (record == null) {
            return null;
        }
        // a sealed arm: giving the soul back means giving the arm back
        if (record.entityType != null
                    && record.entityType.startsWith(
                            "renmerix:arms:")) {
            SealedArms.restoreByUuid(server,
                    record.entityType.substring(
                            "renmerix:arms:".length()));
            return record;
        }
        DeathRegistry.get().recordAbsentSoul(record.victimId, record.displayName,
                record.isPlayer, record.entityType, record.snapshot);
        EntityPlayerMP person = server == null
                ? null : server.func_184103_al().func_177451_a(record.victimId);
        // A sealed player who is offline is taken back by id and name. An online one is taken back
        // directly and told.
        if (person == null && record.isPlayer) {
            PureWorld.get().takeBackOffline(record.victimId, record.displayName);
        }
        if (person != null) {
            PureWorld.get().takeBack(person);
            person.func_145747_a(new TextComponentTranslation("chattext.renmerix.seal.opened"));
        }
        return record;
    }

    /**
     * Everything sealed under one method, opened together. Returns the names of the freed.
     */
    public static List<String> unsealAll(String method, @Nullable MinecraftServer server) {
        List<String> freed = new ArrayList<String>();
        List<SoulRegistry.SealedSoul> held = SoulRegistry.get().byMethod(method);
        RenmeRixMod.logger.info("[shiki] opening the stomach: " + held.size()
                                            + " record(s) held under " + method);
        for (SoulRegistry.SealedSoul soul : held) {
            // A null result means release found no record under that id.
            SoulRegistry.SealedSoul out = unseal(soul.victimId, server);
            // every soul is logged, freed or not
            RenmeRixMod.logger.info("[shiki]   " + soul.displayName
                                    + " id=" + soul.victimId
                                    + " player=" + soul.isPlayer
                                    + " type=\"" + soul.entityType + "\""
                                    + " -> " + (out == null ? "NOT FREED (no record under that id)" : "freed"));
            if (out != null) {
                freed.add(out.displayName);
            }
        }
        // Only this method clears limbs and returns arms. The limbs cleared are those of every
        // loaded entity, whoever sealed them.
        if ("SHIKI_FUJIN".equals(method)) {
            // sealed limbs are marked on the bodies in the world, not in the registry
            int limbs = unsealLimbs(server);
            // and sealed arms are given back, not counted as freed souls
            int arms = SealedArms.restoreAll(server);
            RenmeRixMod.logger.info("[shiki]   limbs=" + limbs + " arms=" + arms
                                        + " (given back, not counted as souls)");
        }
        return freed;
    }

    /**
     * Clears the sealed parts of every loaded entity. Returns how many were cleared.
     */
    private static int unsealLimbs(@Nullable MinecraftServer server) {
        if (server == null) {
            return 0;
        }
        int n = 0;
        for (WorldServer world : server.field_71305_c) {
            for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
                // Counts entities, not parts.
                if (sealedParts(e) == 0) {
                    continue;
                }
                e.getEntityData().func_82580_o(SEALED_PARTS_NBT);
                n++;
            }
        }
        return n;
    }

    /** Everything the seals hold, for the lists. */
    public static List<SoulRegistry.SealedSoul> all() {
        List<SoulRegistry.SealedSoul> out = new ArrayList<SoulRegistry.SealedSoul>();
        // Only these methods are listed. A soul filed under any other method is left out of all(),
        // so tick neither returns nor reminds it.
        for (String method : new String[] {"TOTSUKA", "SHIKI_FUJIN", "BENIHISAGO",
                                                                 "AMBER_POT", "FUSHI_TENSEI"}) {
            out.addAll(SoulRegistry.get().byMethod(method));
        }
        return out;
    }

    /**
     * Sends a player to the place of their seal: released from any body, restored, put in
     * adventure mode, moved to the pure land and shown the title of the place.
     */
    public static void sendToSeal(EntityPlayerMP person, String method) {
        PullTrace.note("EdoSealing.sendToSeal(" + method + ")", person);
        SealPlaces.Place place = SealPlaces.of(method);

        PureWorld.get().stopHolding(person.func_110124_au());
        PureWorld.get().clearPending(person.func_110124_au());
        EdoTenseiManager.endReincarnation(person);
        EdoTenseiManager.setMode(person, GameType.ADVENTURE);
        person.func_175399_e(person);
        person.func_70674_bp();
        person.func_70066_B();
        person.func_70606_j(person.func_110138_aP());
        person.func_71024_bL().func_75114_a(20);
        person.field_70143_R = 0F;
        person.func_70050_g(300);

        // Adding 0.5 puts them in the middle of the arrival block on x and z.
        PureLandDimension.send(person, PureLandDimension.ID, place.arrival().func_177958_n() + 0.5,
                place.arrival().func_177956_o(), place.arrival().func_177952_p() + 0.5);

        // Title timings are in ticks: one second fading in, four seconds shown, two fading out.
        person.field_71135_a.func_147359_a(new SPacketTitle(
                SPacketTitle.Type.TITLE,
                new TextComponentTranslation(place.titleKey), 20, 80, 40));
        person.field_71135_a.func_147359_a(new SPacketTitle(
                SPacketTitle.Type.SUBTITLE,
                new TextComponentTranslation("sealplace.renmerix.subtitle"), 20, 80, 40));
        EdoTenseiManager.echoRelease(person);
    }

    /**
     * Every tick: lets out players freed while away, sends any sealed online player who has
     * left their seal's place back to it, keeps them in adventure mode, and every 200 ticks
     * reminds them where they are.
     */
    public static void tick(MinecraftServer server) {
        letOutAnybodyFreedWhileAway(server);
        List<SoulRegistry.SealedSoul> sealed = all();
        if (sealed.isEmpty()) {
            return;
        }
        // With 20 ticks a second, 200 ticks is one reminder every ten seconds.
        boolean remind = server.func_71259_af() % 200 == 0;
        for (SoulRegistry.SealedSoul soul : sealed) {
            if (!soul.isPlayer) {
                continue;
            }
            EntityPlayerMP person = server.func_184103_al().func_177451_a(soul.victimId);
            // Dead or dying players are left alone until they are alive again.
            if (person == null || person.field_70128_L || person.func_110143_aJ() <= 0F) {
                continue;
            }
            SealPlaces.Place place = SealPlaces.of(soul.method);
            // within 128 blocks of the place, in the pure land
            boolean here = PureLandDimension.isPureLand(person)
                    && person.func_70092_e(place.x, person.field_70163_u, place.z) < 16384.0;
            if (!here) {
                sendToSeal(person, soul.method);
                continue;
            }
            // The mode is set only when it differs, not every tick.
            if (person.field_71134_c.func_73081_b() != GameType.ADVENTURE) {
                EdoTenseiManager.setMode(person, GameType.ADVENTURE);
            }
            if (remind) {
                person.func_146105_b(new TextComponentTranslation(place.titleKey), true);
            }
        }
    }

    /**
     * Once a second: a player near the seal's place in the pure land who is no longer sealed
     * is taken back out.
     */
    private static void letOutAnybodyFreedWhileAway(MinecraftServer server) {
        // 20 ticks, so once a second.
        if (server.func_71259_af() % 20 != 0) {
            return;
        }
        for (EntityPlayerMP person : server.func_184103_al().func_181057_v()) {
            // Sealed players are left to tick, which keeps them in their place.
            if (!PureLandDimension.isPureLand(person) || isSealed(person.func_110124_au())) {
                continue;
            }
            // Only the SHIKI_FUJIN place is checked, so an unsealed player near another seal's
            // place is not taken back here.
            SealPlaces.Place place = SealPlaces.of("SHIKI_FUJIN");
            // only within 128 blocks of the place
            if (person.func_70092_e(place.x, person.field_70163_u, place.z) >= 16384.0) {
                continue;
            }
            PureWorld.get().takeBack(person);
            person.func_145747_a(new TextComponentTranslation("chattext.renmerix.seal.opened"));
        }
    }

    public static boolean isSealed(UUID soul) {
        return SoulRegistry.get().isSealed(soul);
    }

    // Plays the sealing sound and tells those concerned - the vessel, the sealer and the
    // summoner - who was sealed and by which method.
    private static void announce(EntityLivingBase vessel,
                                                 @Nullable EntityLivingBase sealer,
                                                 String name, String method) {
        NarutomodApi.playSound(vessel.field_70170_p, vessel.field_70165_t, vessel.field_70163_u, vessel.field_70161_v,
                               "genjutsu", SoundCategory.PLAYERS, 1.4F, 0.6F);
        TextComponentTranslation line = new TextComponentTranslation(
                "chattext.renmerix.seal.sealed", name,
                new TextComponentTranslation("sealmethod.renmerix." + method.toLowerCase()));
        Concerned.tell(line,
                vessel, sealer, EdoTenseiManager.summonerPlayerOf(vessel));
    }

}
