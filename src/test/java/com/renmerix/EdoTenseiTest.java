/*
 * Tests the Edo Tensei cast from scroll to release in one long scripted game, split into sections
 * by chat marks Dev types ("raised", "bound", "commanded", "let go"), with each test checking one
 * section. The script learns the jutsu, fails a cast with nothing looked at, draws DNA from a dead
 * villager, raises it into a second villager, binds it with the talisman, drives the command and
 * vault screens by clicks, possesses it, and finally ends the jutsu for all. Further tests run
 * their own short scripts for refused casts, a dead player's soul and a lost sample. The last
 * three call EntityCoffin, VesselVault and SoulClaims directly, each round-tripping through a
 * saved compound.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renmerix.edo.SoulClaims;
import com.renmerix.edo.VesselVault;
import com.renmerix.entity.EntityCoffin;

import java.util.Collections;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** Raising a vessel with Edo Tensei, binding it with the talisman, commanding it by keys and screens. */
public class EdoTenseiTest {

    /**
     * Transcript of the long script, read only through part.
     */
    private static String seen;

    /** The part of what the player saw between two chat marks. */
    private static String part(String from, String to) {
        // A mark shows in the transcript as "<Dev> " plus its text; null from means the start and
        // null to the end. Example: part("raised", "bound") runs from the "raised" line up to, not
        // including, the "bound" line. A missing mark gives indexOf -1 and substring throws, so
        // the test errors rather than checking the wrong span.
        return seen.substring(from == null ? 0 : seen.indexOf("<Dev> " + from), to == null ? seen.length() : seen.indexOf("<Dev> " + to));
    }

    @BeforeClass
    public static void play() {
        // Steps between two marks belong to one test; moving a step across a mark moves its output
        // into another test's section.
        seen = Play.run("give renmerix:scroll_edo_tensei", "use", "key key.hotbar.2",
                "use 1", // nothing looked at: no sacrifice
                "spawn minecraft:villager 2 64 0", "kill 3", "/edensoul dna #0",
                "spawn minecraft:villager 0 64 2", "look 6", "use 1", "screen", "click 110 50", "tick 400", "/edodebug",
                "raised",
                "key key.hotbar.3", "give renmerix:control_talisman 2", "use 8", "use 8",
                "bound",
                "key key.hotbar.2", "key key.renmerix.edo_command", "tick 3",
                "click 70 40", "click 210 45", // a vessel risen free refuses a standing order
                "click 210 145", "tick 3", "click 210 45", "tick 3", "screen",
                "click 215 178", "tick 100", "key key.renmerix.edo_vault", "tick 3", "screen",
                "click 306 45", "click 220 185", "click 115 163", "tick 40", // pick, lids shut, raise the picked
                "key key.renmerix.edo_vault", "tick 3", "click 115 228", "tick 200", // open the waiting lids
                "entities",
                "commanded",
                "key key.renmerix.edo_command", "tick 3", "click 70 40", "click 210 210", "tick 3",
                "key key.renmerix.edo_coat", "tick 3", "/edodebug sclera", "key key.renmerix.edo_break", "tick 3",
                "key key.hotbar.9", "key key.renmerix.edo_command", "tick 3", "use 1", "tick 3",
                "let go",
                "key key.hotbar.2", "key key.renmerix.edo_command", "tick 3", "click 210 226", "screen", "click 60 140",
                "tick 420", "entities");
    }

    @Test
    public void edoTenseiRaisesAPickedSoulInTheSacrifice() {
        // Everything before the first mark: learning, the refused empty cast, the pick screen and
        // the raise.
        String raise = part(null, "raised");
        assertTrue(raise, raise.contains("You learned Edo Tensei."));
        assertTrue(raise, raise.contains("[action bar] No sacrifice."));
        assertTrue(raise, raise.contains("Screen GuiEdoTensei\n  Edo Tensei\n  [Villager] at 102,42"));
        assertTrue(raise, raise.contains("Villager rose free."));
        // The villager vessel is drawn as in the game: no biped, the cracks layer taking its other path.
        assertTrue(raise, raise.matches("(?s).*\n  Villager id=\\d+  client=EDO  biped=NO  layer=yes  draws=[1-9].*"));
    }

    @Test
    public void theTalismanBindsARaisedVesselOnce() {
        // The talisman is used twice on the same vessel; the second use must be refused.
        String bind = part("raised", "bound");
        assertTrue(bind, bind.contains("[action bar] Villager is bound."));
        assertTrue(bind, bind.contains("[action bar] Villager is already bound."));
    }

    @Test
    public void theCommandScreenOrdersGradesCoffinsAndTheVaultRaisesAgain() {
        // Orders, taking the vessel back, returning it to a coffin, staging and opening coffins,
        // and the entity list that shows the villager out again.
        String command = part("bound", "commanded");
        assertTrue(command, command.contains("Villager acts on free will."));
        assertTrue(command, command.contains("You took Villager back."));
        assertTrue(command, command.contains("[▸ Follow]"));
        assertTrue(command, command.contains("Villager returns to the coffin."));
        assertTrue(command, command.contains("[[Coffin] Villager] at 102,42"));
        assertTrue(command, command.contains("1 bodies staged, facing you, Lids shut."));
        assertTrue(command, command.contains("Opening 1 coffins."));
        assertTrue(command, command.contains("minecraft:villager Villager "));
    }

    @Test
    public void possessingAVesselAnswersTheCoatBreakAndCommandKeys() {
        // The section from the command screen to the second cast, with Dev in control of the
        // vessel.
        String possess = part("commanded", "let go");
        assertTrue(possess, possess.contains("You control villager."));
        assertTrue(possess, possess.contains("edo=true  coat=false"));
        assertTrue(possess, possess.contains("You have not learned Edo Tensei."));
        assertTrue(possess, possess.contains("You have no vessels."));
        assertFalse(possess, possess.contains("You need the scroll."));
        // Casting again lets go; End all, once confirmed, crumbles every vessel to a corpse.
        assertTrue(possess, possess.endsWith("[action bar] You let go.\n"));
        // From "let go" to the end: the confirm screen, the release and the final entity list,
        // where a corpse stands and no villager remains.
        String end = part("let go", null);
        assertTrue(end, end.contains("Screen GuiYesNo\n  End the jutsu for all?"));
        assertTrue(end, end.contains("Released 1 vessels."));
        assertTrue(end, end.contains("renmerix:corpse Corpse ") && !end.contains("minecraft:villager"));
    }

    @Test
    public void aCastRefusesAnEmptyHandAnEmptyVaultNoDeadAndANonBipedAndForgetsADeletedSoul() {
        // Each step here aims at one refusal: no scroll in hand, an empty vault, a zombie as
        // vessel, a cast with no DNA, and the soul forgotten once the dead list is cleared.
        String refused = Play.run("give renmerix:scroll_edo_tensei", "use", "key key.renmerix.edo_command", "tick 3",
                "key key.hotbar.2", "key key.renmerix.edo_vault", "tick 3",
                "spawn minecraft:zombie 0 64 2", "look 3", "use 1",
                "spawn minecraft:villager 2 64 0", "kill 4", "/edensoul dna #0", "use 1", "click 110 50", "tick 3",
                "spawn minecraft:villager 0 64 -2", "look 7", "use 1", "click 306 45", "click 60 140", "tick 3", "screen",
                "/edensoul dead");
        assertTrue(refused, refused.contains("[action bar] You need the scroll."));
        assertTrue(refused, refused.contains("[action bar] The vault is empty."));
        assertTrue(refused, refused.contains("[action bar] No dead to raise."));
        assertTrue(refused, refused.contains("[action bar] Zombie cannot be a vessel."));
        assertTrue(refused, refused.contains("No souls to raise.") && refused.contains("The dead: 0"));
    }

    @Test
    public void aDeadPlayersSoulRisesInAnEdoNinjaBodyAndTakesItUp() {
        // Bob dies, respawns from his death screen into the Pure World, and is raised free.
        String raised = Play.run("/pureworld on", "give renmerix:scroll_edo_tensei", "use", "key key.hotbar.2", "login Bob",
                "kill 3", "as Bob", "screen", "click 150 140", "as Dev", "/edensoul dna #0", "spawn minecraft:villager 0 64 2",
                "look 7", "use 1", "click 110 50", "tick 200", "entities", "tick 200", "entities");
        assertTrue(raised, raised.contains("Screen GuiGameOver\n  You died!\n  [Respawn]"));
        assertTrue(raised, raised.contains("[Bob] [subtitle] Your soul has passed on"));
        assertTrue(raised, raised.contains("[action bar] Bob rose free."));
        assertTrue(raised, raised.contains("[Bob] You have your body back."));
        assertTrue(raised, raised.contains("renmerix:edo_ninja Bob "));
        // Bob stands alive where the body stood, and the body is gone.
        String last = raised.substring(raised.lastIndexOf("\n1 EntityPlayerMP Dev"));
        assertTrue(raised, last.contains("\n3 EntityPlayerMP Bob 0.0 64.0 2.0 health 20.0") && !last.contains("edo_ninja"));
    }

    @Test
    public void aRitualWhoseSampleIsGoneAtTheSwapLeavesTheSacrificeAndTheCorpse() {
        // The sample sits in the first slot; a talisman given into that hand takes its place.
        String lost = Play.run("give renmerix:scroll_edo_tensei", "use", "key key.hotbar.2", "spawn minecraft:villager 2 64 0",
                "kill 3", "/edensoul dna #0", "spawn minecraft:villager 0 64 2", "look 6", "use 1", "click 110 50",
                "key key.hotbar.1", "give renmerix:control_talisman", "tick 200", "entities");
        assertTrue(lost, lost.contains("[action bar] The DNA of Villager is lost."));
        // The sacrifice (entity 6) is still a villager and the corpse (entity 4) remains, so the
        // failed swap consumed neither.
        assertTrue(lost, lost.contains("\n6 minecraft:villager Villager ") && lost.contains("\n4 renmerix:corpse Corpse "));
    }

    @Test
    public void aCoffinReadFromDiskLetsOutTheBodyItHid() {
        // Run with no steps only to have a loaded overworld.
        Play.run();
        World world = DimensionManager.getWorld(0);
        // The villager's saved form with its id set, so the coffin can rebuild the body from it.
        NBTTagCompound cast = new EntityVillager(world).func_189511_e(new NBTTagCompound());
        cast.func_74778_a("id", "minecraft:villager");
        EntityCoffin coffin = new EntityCoffin(world, 0, 64, 5, 0F, cast, UUID.randomUUID());
        // Shut and waiting, so after 20 updates the body is inside and hidden.
        coffin.waitShut();
        world.func_72838_d(coffin);
        for (int i = 0; i < 20; i++) coffin.func_70071_h_();
        Entity body = null;
        // The body is found by the coffin's own flag; if none is flagged, body stays null and the
        // next line throws.
        for (Entity e : world.field_72996_f) if (EntityCoffin.flaggedInABox(e)) body = e;
        assertTrue(body.func_82150_aj());
        // The chunk is unloaded with the coffin and loaded again.
        NBTTagCompound saved = new NBTTagCompound();
        // The coffin is saved, removed and recreated from the saved compound, standing in for a
        // chunk unload and reload.
        coffin.func_70039_c(saved);
        world.field_72996_f.remove(coffin);
        Entity again = EntityList.func_75615_a(saved, world);
        world.func_72838_d(again);
        again.func_70071_h_();
        // After one update of the reloaded coffin the body is visible, no longer held, and the
        // coffin itself is gone.
        assertFalse(body.func_82150_aj() || body.func_189652_ae() || again.func_70089_S());
    }

    @Test
    public void theVaultKeepsTwelveASummonerTakesByPlaceAndSurvivesASave() {
        VesselVault vault = new VesselVault();
        UUID me = UUID.randomUUID(), soul = UUID.randomUUID();
        // Thirteen stores for one summoner; the fifth (v5) carries a soul id.
        for (int i = 0; i < 13; i++) {
            NBTTagCompound v = new NBTTagCompound();
            v.func_74778_a("renmerix_vault_name", "v" + i);
            if (i == 5) v.func_74778_a("edoProfileUuid", soul.toString());
            vault.store(me, v);
        }
        // Only 12 are kept; take(me, 0) returning v0 shows the first ones were kept.
        assertEquals(12, vault.names(me).size());
        assertEquals("v0", vault.take(me, 0).func_74779_i("renmerix_vault_name"));
        // Taking shifts the rest down; index 1 of each names entry holds the stored name.
        assertEquals("v1", vault.names(me).get(0)[1]);
        // Eleven remain at 0 to 10, so index 11 is empty.
        assertNull(vault.take(me, 11));
        VesselVault loaded = new VesselVault();
        loaded.func_76184_a(vault.func_189551_b(new NBTTagCompound()));
        // After reload the vault reports the one soul stored in v5; striking it removes that one
        // vessel, leaving 10.
        assertEquals(Collections.singleton(soul), loaded.souls());
        assertEquals(1, loaded.strikeSoul(soul));
        assertEquals(10, loaded.names(me).size());
        // A summoner with nothing stored gets an empty result.
        assertTrue(loaded.takeAll(UUID.randomUUID()).isEmpty());
    }

    @Test
    public void soulClaimsRefuseSelfAndRepeatsAndDropTheLastOwnerAndBadEntriesOnLoad() {
        SoulClaims claims = new SoulClaims();
        UUID soul = UUID.randomUUID(), a = UUID.randomUUID(), b = UUID.randomUUID();
        assertFalse(claims.claim(soul, soul));
        assertTrue(claims.claim(soul, a));
        assertFalse(claims.claim(soul, a));
        // Unlike a repeat, a second summoner's claim is accepted.
        assertTrue(claims.claim(soul, b));
        assertTrue(claims.releaseBy(soul, a));
        assertFalse(claims.claimedBy(soul, a));
        assertEquals(Collections.singletonList(soul), claims.soulsOf(b));
        NBTTagCompound saved = claims.func_189551_b(new NBTTagCompound());
        NBTTagCompound bad = new NBTTagCompound();
        bad.func_74778_a("soul", "not a uuid");
        // A compound with a soul string that is not a UUID is appended to the saved "souls" list
        // (type 10, compounds); loading skips it and keeps b's claim.
        saved.func_150295_c("souls", 10).func_74742_a(bad);
        SoulClaims loaded = new SoulClaims();
        loaded.func_76184_a(saved);
        assertTrue(loaded.claimedBy(soul, b));
        // Releasing by the last owner empties b's list.
        assertTrue(loaded.releaseBy(soul, b));
        assertTrue(loaded.soulsOf(b).isEmpty());
    }
}
