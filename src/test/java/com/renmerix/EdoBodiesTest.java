/*
 * Tests Edo bodies in two ways: through one scripted game played once by Play.run, whose printed
 * transcript the first test searches, and through direct calls on villagers spawned into the
 * overworld that game leaves loaded. The script makes Dev Edo, has Bob kill him, then prints
 * integrity before and after 600 ticks, so one string holds both readings in order. The other
 * tests drive the wound, crumble, subdue, Izanami, Shiki, Word Soul, claim and origin classes one
 * server tick at a time, and the loop counts they use (200, 360, 80, 600) are the thresholds each
 * test pins. The static world is shared, so villagers spawned by one test stay in the world for
 * the rest.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renmerix.corpse.CorpseHandler;
import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoCrumble;
import com.renmerix.edo.EdoIntegrity;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.ForcedRelease;
import com.renmerix.edo.IzanamiTrap;
import com.renmerix.edo.SharedSensation;
import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.edo.SoulClaims;
import com.renmerix.edo.Subdued;
import com.renmerix.edo.TechniqueOrigin;
import com.renmerix.edo.WordSoul;

import java.util.UUID;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** Edo bodies: wounds, crumbling, subdue, the Izanami loop, Shiki flags, claims and origins. */
public class EdoBodiesTest {

    /**
     * Transcript of the scripted game; the checks on it are substring or index-order checks.
     */
    private static String seen;
    private static WorldServer world;
    private static MinecraftServer server;

    @BeforeClass
    public static void play() {
        // Order matters: "/edodebug self" marks Dev Edo before Bob, acting, kills entity 1 (Dev),
        // so Dev reforms instead of dying; the two "/edodebug integrity" calls bracket the 600
        // ticks in which his wound closes.
        seen = Play.run("/edodebug self", "login Bob", "as Bob", "kill 1", "as Dev", "entities", "/edodebug integrity",
                "/edensoul dead", "/edodebug", "tick 600", "/edodebug integrity");
        // Read after the script has run, so it is the world that game built; server is taken from
        // it for the tick methods below.
        world = DimensionManager.getWorld(0);
        server = world.func_73046_m();
    }

    /**
     * The Edo mark is only the boolean "renmerix_edo" in the entity's data, so later tests turn
     * Edo status off or on by removing or setting that key directly.
     */
    private static EntityVillager body(boolean edo) {
        EntityVillager v = new EntityVillager(world);
        v.func_70107_b(50, 64, 0);
        world.func_72838_d(v);
        if (edo) v.getEntityData().func_74757_a("renmerix_edo", true);
        return v;
    }

    /**
     * field_70172_ad is cleared first so a hit straight after another is not swallowed by the
     * damage cooldown; the result is whether health fell, which is how the Izanami test tells a
     * cancelled blow from a landed one.
     */
    private static boolean hurt(EntityVillager v, DamageSource source, float amount) {
        v.field_70172_ad = 0;
        float before = v.func_110143_aJ();
        v.func_70097_a(source, amount);
        return v.func_110143_aJ() < before;
    }

    @Test
    public void anEdoBodyReformsWoundedAndTheWoundsClose() {
        // Dev stands at the origin with 5.0 health, the same floor a villager body keeps in
        // onlyTheVoidEndsAReincarnatedBody.
        assertTrue(seen, seen.contains("EntityPlayerMP Dev 0.0 64.0 0.0 health 5.0"));
        assertTrue(seen, seen.contains("Dev 1 wounds"));
        assertTrue("a reformed body is not dead", seen.contains("The dead: 0"));
        assertTrue("the mark reached the client", EdoClientState.isEdo(1));
        // indexOf gives -1 for a missing string, so this also fails if the "whole" line never
        // printed.
        assertTrue("the wound closed", seen.indexOf("every body is whole") > seen.indexOf("Dev 1 wounds"));
    }

    @Test
    public void woundsOpenOnlyFromHardEnoughHitsOnEdoBodies() {
        EntityVillager edo = body(true), plain = body(false);
        // A body without the mark gains no wound even from 100 damage, and tear on it returns
        // null.
        EdoIntegrity.onHurt(plain, 100F, new DamageSource("generic"));
        assertEquals(0, EdoIntegrity.woundCount(plain));
        assertNull(EdoIntegrity.tear(plain, 5F, null));
        // Generic damage of 13 opens nothing and 14 opens one wound; a "swordslash" source opens
        // one from 3, making 2.
        EdoIntegrity.onHurt(edo, 13F, new DamageSource("generic"));
        assertEquals("blunt force needs 14", 0, EdoIntegrity.woundCount(edo));
        EdoIntegrity.onHurt(edo, 14F, new DamageSource("generic"));
        EdoIntegrity.onHurt(edo, 3F, new DamageSource("swordslash"));
        assertEquals("a blade marks from 3", 2, EdoIntegrity.woundCount(edo));
        // Twelve more hard hits would make 14, but the count stops at 12.
        for (int i = 0; i < 12; i++) EdoIntegrity.onHurt(edo, 20F, new DamageSource("generic"));
        assertEquals(12, EdoIntegrity.woundCount(edo));
        // 200 ticks close all 12 wounds.
        for (int i = 0; i < 200; i++) EdoIntegrity.tick(server);
        assertEquals(0, EdoIntegrity.woundCount(edo));
        // A fresh tear, then the mark removed: one tick is enough for the integrity tracker to
        // forget the body.
        EdoIntegrity.tear(edo, 5F, null);
        edo.getEntityData().func_82580_o("renmerix_edo");
        EdoIntegrity.tick(server);
        assertEquals("a body no longer reincarnated is dropped", 0, EdoIntegrity.woundCount(edo));
    }

    @Test
    public void onlyTheVoidEndsAReincarnatedBody() {
        EntityVillager edo = body(true);
        // 1000 generic damage leaves exactly 5 health and the body still Edo.
        hurt(edo, new DamageSource("generic"), 1000F);
        assertEquals(5F, edo.func_110143_aJ(), 0F);
        assertTrue(EdoTenseiManager.isEdo(edo));
        edo.field_70172_ad = 0;
        // Only the VoidDeath source takes the body to 0 health and ends its Edo status.
        edo.func_70097_a(VoidDeath.source(), 1000F);
        assertEquals(0F, edo.func_110143_aJ(), 0F);
        assertFalse(EdoTenseiManager.isEdo(edo));
    }

    @Test
    public void aCrumblingBodyCanBeStoppedUntilTheEndThenIsGone() {
        EntityVillager edo = body(true), other = body(false);
        // Wounded before crumbling, so the halt below can be shown to clear wounds as well.
        EdoIntegrity.tear(edo, 5F, null);
        EdoCrumble.begin(edo);
        assertTrue(EdoCrumble.isCrumbling(edo));
        // The event names edo as the attacker; post returning true means it was cancelled, so a
        // crumbling body's blows do nothing.
        assertTrue("its blows land on nothing", MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(other, DamageSource.func_76358_a(edo), 1F)));
        EdoCrumble.halt(edo);
        assertFalse(EdoCrumble.isCrumbling(edo));
        assertEquals("halting makes it whole", 0, EdoIntegrity.woundCount(edo));
        EdoCrumble.begin(edo);
        // After 359 ticks the crumble can still be halted; the 360th tick passes that point, and
        // by tick 400 it is over and the body is dead.
        for (int i = 0; i < 359; i++) EdoCrumble.tick(server);
        assertTrue(EdoCrumble.canStillBeStopped(edo));
        EdoCrumble.tick(server);
        assertFalse(EdoCrumble.canStillBeStopped(edo));
        for (int i = 360; i < 400; i++) EdoCrumble.tick(server);
        assertFalse(EdoCrumble.isCrumbling(edo));
        assertTrue(edo.field_70128_L);
    }

    @Test
    public void blowsOnAnEdoAreBankedAndFade() {
        EntityVillager edo = body(true), plain = body(false);
        hurt(plain, new DamageSource("generic"), 5F);
        assertEquals(0F, Subdued.taken(plain), 0F);
        // A villager's max health is 20, so 40 blows must be banked.
        assertEquals("twice max health", 40F, Subdued.needed(edo), 0F);
        hurt(edo, new DamageSource("generic"), 4F);
        // With the 4-point hit and 96 recorded, the bank passes 40.
        Subdued.record(edo, 96F);
        assertTrue(Subdued.wornDown(edo));
        // After 300 world steps a further 10 brings the bank to 60, so the earlier total has
        // decayed; 600 more steps empty it.
        for (int i = 0; i < 300; i++) world.hostAdvanceTime();
        Subdued.record(edo, 10F);
        assertEquals(60F, Subdued.taken(edo), 0.01F);
        for (int i = 0; i < 600; i++) world.hostAdvanceTime();
        assertEquals(0F, Subdued.taken(edo), 0F);
    }

    @Test
    public void izanamiSpringsOnTheSameBlowAndLetsGoOnceStill() {
        EntityVillager caster = body(false), target = body(false);
        // The target hits the caster first, so the caster's own blow is what is reported missing.
        hurt(caster, DamageSource.func_76358_a(target), 1F);
        assertEquals("struck", SharedSensation.missing(caster, target));
        assertFalse(SharedSensation.shared(caster, target));
        hurt(target, DamageSource.func_76358_a(caster), 1F);
        assertTrue(SharedSensation.shared(caster, target));
        // Setting returns "mob" for a non-player target and null when the target already has a
        // trap.
        assertEquals("mob", IzanamiTrap.set(caster, target));
        assertNull("one trap a target", IzanamiTrap.set(caster, target));
        // A thorns blow from the same target still hurts, so it leaves the trap in place.
        assertTrue("another kind of blow does not spring it", hurt(caster, new net.minecraft.util.EntityDamageSource("thorns", target), 1F));
        // The same mob-attack blow that was shared is cancelled, the trap is spent, and the target
        // is caught instead.
        assertFalse(hurt(caster, DamageSource.func_76358_a(target), 1F));
        assertTrue(ForcedRelease.isCaught(target));
        assertFalse(IzanamiTrap.isSet(target));
        // The target stays caught for 79 ticks and is released on the 80th.
        for (int i = 0; i < 79; i++) ForcedRelease.tick(server);
        assertTrue(ForcedRelease.isCaught(target));
        ForcedRelease.tick(server);
        assertFalse("still for 80 ticks: accepted", ForcedRelease.isCaught(target));
    }

    @Test
    public void shikiFlagsAndOldDamageClearWithTheBody() {
        EntityVillager v = body(false);
        // Reopening after time has moved keeps the first tear time.
        ShikiTear.open(v);
        int opened = ShikiTear.tornAt(v);
        world.hostAdvanceTime();
        ShikiTear.open(v);
        assertEquals("an open tear keeps its time", opened, ShikiTear.tornAt(v));
        // A second seal replaces the first, so the later name is reported.
        ShikiSeal.apply(v, "a");
        ShikiSeal.apply(v, "b");
        assertEquals("b", ShikiSeal.whose(v));
        v.getEntityData().func_74768_a("renmerix_torn_limbs", 5);
        // Clearing old damage removes the tear, the seal and the torn-limbs count together.
        CorpseHandler.clearOldDamage(v);
        assertFalse(ShikiTear.has(v) || ShikiSeal.has(v));
        assertFalse("unsealed limbs grow back", v.getEntityData().func_74764_b("renmerix_torn_limbs"));
    }

    @Test
    public void aWordSoulDrawingIsCursedOnceAndLapses() {
        EntityVillager victim = body(false), hunter = body(false);
        // Drawing the victim itself as hunter is refused.
        assertTrue(WordSoul.draw(victim, hunter));
        assertFalse(WordSoul.draw(victim, victim));
        assertEquals(hunter, WordSoul.hunterOf(victim));
        // Cursing works once; a second call returns false.
        assertTrue(WordSoul.curse(victim));
        assertFalse(WordSoul.curse(victim));
        // After 600 ticks the curse holds; one tick more and the drawing lapses.
        for (int i = 0; i < 600; i++) WordSoul.tick(server);
        assertTrue(WordSoul.isCursed(victim));
        WordSoul.tick(server);
        assertFalse(WordSoul.isDrawn(victim));
    }

    @Test
    public void soulClaimsAreKeptPerSummoner() {
        SoulClaims claims = new SoulClaims();
        UUID soul = UUID.randomUUID(), a = UUID.randomUUID(), b = UUID.randomUUID();
        // A soul cannot claim itself, and a repeat claim by the same summoner is refused.
        assertFalse("no one claims themselves", claims.claim(soul, soul));
        assertTrue(claims.claim(soul, a));
        assertFalse(claims.claim(soul, a));
        claims.claim(soul, b);
        // Releasing by a leaves b's claim standing.
        assertTrue(claims.releaseBy(soul, a));
        assertTrue(claims.claimedBy(soul, b));
        SoulClaims loaded = new SoulClaims();
        // Written into a fresh compound and read into a new instance: b keeps one soul and a has
        // none.
        loaded.func_76184_a(claims.func_189551_b(new NBTTagCompound()));
        assertEquals(1, loaded.soulsOf(b).size());
        assertTrue(loaded.soulsOf(a).isEmpty());
    }

    @Test
    public void aTechniqueIsFollowedHomeToItsMakerOrAnEdo() {
        EntityVillager grand = body(false), maker = body(false), minion = body(false);
        // Origins chain minion to maker to grand, and resolve follows the chain to grand.
        maker.getEntityData().func_74778_a(TechniqueOrigin.ORIGIN_NBT, grand.func_110124_au().toString());
        minion.getEntityData().func_74778_a(TechniqueOrigin.ORIGIN_NBT, maker.func_110124_au().toString());
        assertEquals(grand, TechniqueOrigin.resolve(minion));
        // Once the maker is marked Edo, the walk stops there.
        maker.getEntityData().func_74757_a("renmerix_edo", true);
        assertEquals("an Edo is a root of its own", maker, TechniqueOrigin.resolve(minion));
    }
}
