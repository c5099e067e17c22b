/*
 * Covers what deaths leave behind and what the server keeps about them. play runs one scripted
 * game before all the tests and keeps its printed text, the overworld, and whether the player's
 * body stayed there. The tests after the first work on that overworld directly: villager spawns a
 * villager, kill lands a 1000-point hit, and corpsesOf finds a dead entity's live corpses. The
 * remaining tests build their own DeathRegistry or PureWorld, or post events on the Forge bus, and
 * check the result without a game script. Tests that change CorpseConfig fields set them back,
 * because those fields are static.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renmerix.corpse.CorpseConfig;
import com.renmerix.corpse.CorpseHandler;
import com.renmerix.corpse.EntityCorpse;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.dim.PureLandRules;
import com.renmerix.edo.InTheCoffin;
import com.renmerix.edo.PureWorld;
import com.renmerix.soul.DeathRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** Corpses, the roll of the dead, and the Pure Land holding the dead who wait. */
public class DeathsTest {

    private static String seen;
    private static WorldServer world;
    private static boolean heldBodyStays;

    @BeforeClass
    public static void play() {
        // A villager is spawned and killed, then "entities" and the roll show its corpse and its
        // record. The Pure Land is opened and entity 1, the player, is killed. The death screen is
        // clicked, the player speaks from the Pure Land, and the status shows who waits.
        seen = Play.run("spawn minecraft:villager 2 64 0", "kill 3", "tick 5", "entities", "/edensoul dead",
                "/pureworld on", "kill 1", "screen", "click 120 140", "tick 2", "entities", "/pureworld status", "quiet here");
        // Kept for the tests below, which add entities to the same world the game used.
        world = DimensionManager.getWorld(0);
        // A held player's body stays behind in the overworld, on its floor.
        for (Entity e : world.field_72996_f)
            heldBodyStays |= e instanceof EntityCorpse && "Dev".equals(((EntityCorpse) e).getProfileName()) && e.field_70163_u >= 64;
    }

    private static EntityVillager villager(double x) {
        // Placed at x on the line y 64, z 0, so the villagers of a test stand apart by their x
        // values.
        EntityVillager v = new EntityVillager(world);
        v.func_70107_b(x, 64, 0);
        world.func_72838_d(v);
        return v;
    }

    private static void kill(EntityLivingBase e, DamageSource source) {
        // func_70172_ad is zeroed before the hit, so a second hit straight after an earlier one
        // still lands.
        e.field_70172_ad = 0;
        e.func_70097_a(source, 1000F);
    }

    private static List<EntityCorpse> corpsesOf(UUID owner) {
        List<EntityCorpse> out = new ArrayList<>();
        // Dead corpses are left out, so a corpse that has already faded is not counted.
        for (Entity e : world.field_72996_f)
            if (e instanceof EntityCorpse && !e.field_70128_L && owner.equals(((EntityCorpse) e).ownerId())) out.add((EntityCorpse) e);
        return out;
    }

    @Test
    public void theDeadLeaveBodiesAndThePureLandHoldsAPlayer() {
        assertTrue(seen, seen.contains("renmerix:corpse Corpse"));
        assertTrue(seen, seen.contains("#0 Villager (mob)"));
        // The player who dies while the Pure Land is open is held there, and respawns at its arrival.
        assertTrue(seen, seen.contains("[title] The Pure World"));
        assertTrue(seen, seen.contains("[Respawn]"));
        // The held player respawns at the Pure Land's arrival point, 0.5 65.0 6.5.
        assertTrue(seen, seen.contains("EntityPlayerMP Dev 0.5 65.0 6.5"));
        assertTrue(seen, seen.contains("waiting: 1"));
        // The player's line shows as "Dev: quiet here", not in the plain "<Dev>" chat form.
        assertTrue("chat from the Pure Land stays there", seen.contains("Dev: quiet here") && !seen.contains("<Dev>"));
        assertTrue(heldBodyStays);
    }

    @Test
    public void whichDeathsLeaveACorpseOrAsh() {
        EntityZombie zombie = new EntityZombie(world);
        world.func_72838_d(zombie);
        kill(zombie, new DamageSource("generic"));
        // A zombie is undead, so its death leaves no corpse.
        assertTrue("the undead leave nothing", corpsesOf(zombie.func_110124_au()).isEmpty());
        EntityVillager burnt = villager(10);
        // Killed by field_76371_c, which leaves an ash body with a burn wound.
        kill(burnt, DamageSource.field_76371_c);
        EntityCorpse ash = corpsesOf(burnt.func_110124_au()).get(0);
        assertEquals(EntityCorpse.VARIANT_ASH, ash.getVariant());
        assertEquals(EntityCorpse.WOUND_BURN, ash.getWoundType());
        EntityVillager edo = villager(12);
        edo.getEntityData().func_74757_a("renmerix_edo", true);
        // Marked with the renmerix_edo flag and handed straight to the handler, so only the corpse
        // rule is tested, not a real death.
        new CorpseHandler().onLivingDeath(new LivingDeathEvent(edo, new DamageSource("generic")));
        assertTrue("a reincarnated body crumbles instead", corpsesOf(edo.func_110124_au()).isEmpty());
        // A duration of 0 turns corpses off; the test puts back 300, not whatever value was set
        // before.
        CorpseConfig.durationSeconds = 0;
        EntityVillager off = villager(14);
        kill(off, new DamageSource("generic"));
        CorpseConfig.durationSeconds = 300;
        assertTrue("duration 0 switches corpses off", corpsesOf(off.func_110124_au()).isEmpty());
    }

    @Test
    public void oneBodyAnOwnerAndTheOldestFadeAtTheCap() {
        EntityCorpse first = new EntityCorpse(world), second = new EntityCorpse(world);
        String owner = UUID.randomUUID().toString();
        // Both corpses have the same owner, so when the second joins the world the first is
        // killed.
        first.setup("minecraft:villager", "A", owner, 1, 0, 0, 0, 0);
        second.setup("minecraft:villager", "A", owner, 1, 0, 0, 0, 0);
        world.func_72838_d(first);
        world.func_72838_d(second);
        assertTrue(first.field_70128_L);
        assertFalse(second.field_70128_L);
        int before = CorpseConfig.maxCorpses;
        // With the cap at 1, the new villager's corpse pushes out the oldest body, which here is
        // second.
        CorpseConfig.maxCorpses = 1;
        kill(villager(20), new DamageSource("generic"));
        CorpseConfig.maxCorpses = before;
        assertTrue(second.field_70128_L);
    }

    @Test
    public void aCorpseOnlyLeavesByFadingOrBurnsToAsh() {
        EntityCorpse mob = new EntityCorpse(world);
        mob.func_70107_b(5, 64, 5);
        mob.setup("minecraft:villager", "V", UUID.randomUUID().toString(), 1, 0, 0, 0, 0);
        world.func_72838_d(mob);
        // A plain func_70106_y is ignored on the server, so the corpse stays.
        mob.func_70106_y();
        assertFalse("a plain discard is ignored on the server", mob.field_70128_L);
        // func_70015_d(4) sets it on fire; after 61 ticks the body has turned to ash.
        mob.func_70015_d(4);
        for (int i = 0; i < 61; i++) mob.func_70071_h_();
        assertEquals(EntityCorpse.VARIANT_ASH, mob.getVariant());
        // A short configured life is raised to 1200 seconds.
        CorpseConfig.durationSeconds = 60;
        for (int i = 61; i < 1200 * 20; i++) mob.func_70071_h_();
        assertFalse(mob.field_70128_L);
        // The 24001st tick ends it, while the duration is still 60; 300 is put back only
        // afterwards.
        mob.func_70071_h_();
        CorpseConfig.durationSeconds = 300;
        assertTrue(mob.field_70128_L);
        // A player's body fades once its owner is neither held nor sealed.
        EntityCorpse player = new EntityCorpse(world);
        // An empty entity type makes this a player's body. Its random owner is neither held nor
        // sealed, so 40 ticks are enough for it to fade.
        player.setup("", "P", UUID.randomUUID().toString(), 1, 0, 0, 0, 0);
        world.func_72838_d(player);
        for (int i = 0; i < 40; i++) player.func_70071_h_();
        assertTrue(player.field_70128_L);
    }

    @Test
    public void theRollKeepsPeopleWithinItsCaps() {
        DeathRegistry roll = new DeathRegistry();
        List<EntityVillager> four = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            EntityVillager v = villager(30 + i);
            four.add(v);
            // Four villagers of one kind: at the third the cap is full, so the fourth pushes out
            // the first.
            roll.record(v);
        }
        assertNull("the oldest of a kind past three goes", roll.byId(four.get(0).func_110124_au()));
        assertEquals(3, roll.all().size());
        // A zombie is not recorded, so the count stays 3.
        roll.record(new EntityZombie(world));
        assertEquals("vanilla mobs other than villagers are no people", 3, roll.all().size());
        // Players merge by name, and a mob named like a player is left off the list.
        roll.recordAbsentSoul(UUID.randomUUID(), "Villager");
        roll.recordAbsentSoul(UUID.randomUUID(), "villager");
        assertEquals(1, roll.list().size());
        // A pig recorded as an absent soul with its entity type is the one record purgeNonPeople
        // removes.
        roll.recordAbsentSoul(UUID.randomUUID(), "Pig", false, "minecraft:pig", null);
        assertEquals(1, roll.purgeNonPeople());
        NBTTagCompound saved = roll.func_189551_b(new NBTTagCompound());
        NBTTagCompound made = new NBTTagCompound();
        made.func_74778_a("id", UUID.randomUUID().toString());
        made.func_74778_a("entityType", "renmerix:edo_ninja");
        // A compound tag (type 10) for an edo_ninja is added to the saved "deaths" list, to check
        // that such records are dropped on load.
        saved.func_150295_c("deaths", 10).func_74742_a(made);
        DeathRegistry loaded = new DeathRegistry();
        loaded.func_76184_a(saved);
        // 5 are the three villagers and the two absent souls named like villagers; the pig was
        // purged before saving and the edo_ninja record is dropped on load.
        assertEquals("records of made bodies are dropped on load", 5, loaded.all().size());
    }

    @Test
    public void thePureWorldHoldsAndLetsGoOfSouls() {
        PureWorld wall = new PureWorld();
        UUID soul = UUID.randomUUID();
        // The Pure Land is closed, so holdOffline holds nothing. takeBackOffline below holds the
        // soul anyway.
        wall.holdOffline(soul, 0, 0, 64, 0);
        assertFalse("nothing is held while closed", wall.holds(soul));
        wall.takeBackOffline(soul, "S");
        assertTrue(wall.holds(soul));
        DeathRegistry.get().recordAbsentSoul(soul, "S");
        // Letting the soul go removes it from the holds and from the roll of the dead, and records
        // that a release is owed to it.
        assertTrue(wall.releaseOffline(null, soul));
        assertFalse(wall.holds(soul));
        assertTrue(wall.owedRelease(soul));
        assertNull(DeathRegistry.get().byId(soul));
        // A saved Pure Land home reads as the overworld; a bad id is skipped.
        NBTTagCompound saved = new NBTTagCompound();
        NBTTagList held = new NBTTagList();
        for (String id : new String[] {soul.toString(), "not-a-uuid"}) {
            NBTTagCompound h = new NBTTagCompound();
            h.func_74778_a("id", id);
            h.func_74768_a("dim", PureLandDimension.ID);
            held.func_74742_a(h);
        }
        saved.func_74782_a("held", held);
        // Loading replaces what was held: the bad id is skipped, the Pure Land home reads as
        // dimension 0, and the release owed before is gone.
        wall.func_76184_a(saved);
        assertEquals(1, wall.waiting().size());
        assertEquals(0, wall.waiting().get(0).dimension);
        assertFalse(wall.owedRelease(soul));
    }

    @Test
    public void thePureLandLetsNothingInOrOutUnsanctioned() {
        EntityVillager v = villager(40);
        EntityTravelToDimensionEvent in = new EntityTravelToDimensionEvent(v, PureLandDimension.ID);
        // post returns true when the event was cancelled, so an unsanctioned trip into the Pure
        // Land is refused.
        assertTrue(MinecraftForge.EVENT_BUS.post(in));
        boolean[] passed = new boolean[1];
        // Inside allowing, the same trip is not cancelled.
        PureLandRules.allowing(() -> passed[0] = !MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(v, PureLandDimension.ID)));
        assertTrue(passed[0]);
        WorldServer pure = DimensionManager.getWorld(PureLandDimension.ID);
        EntityVillager there = new EntityVillager(pure);
        assertTrue("only players, items and guests join", MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(there, pure)));
        there.field_71093_bK = PureLandDimension.ID;
        // A villager in the Pure Land takes no damage, so func_70097_a returns false.
        assertFalse("nothing there is hurt", there.func_70097_a(new DamageSource("generic"), 5F));
    }

    @Test
    public void aCoffinSoulInNothingIsDroppedAfterTenPasses() {
        UUID soul = UUID.randomUUID();
        InTheCoffin.remember(soul);
        // After nine passes the soul is still held; the tenth drops it.
        for (int i = 0; i < 9; i++) InTheCoffin.tick(world.func_73046_m());
        assertTrue(InTheCoffin.holds(soul));
        InTheCoffin.tick(world.func_73046_m());
        assertFalse(InTheCoffin.holds(soul));
    }
}
