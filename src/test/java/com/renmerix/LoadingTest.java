/*
 * Checks that the mod boots, using one scripted game that runs once before all tests and records
 * what the player saw. Each test then reads that output, or inspects the registries, dimension
 * manager and loot tables left filled by the run. The game's lines list the mods, give one
 * registered item and one withheld item, press a base-mod key, and ask the debug command for the
 * coremod report.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renmerix.dim.PureLandDimension;
import com.renmerix.entity.EntityCoffin;
import com.renmerix.network.NetworkHandler;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod loads, fills its registries and loot, and its coremod patches the base mod. */
public class LoadingTest {

    /**
     * Output of the shared game. Every test reads it, so play must set it before any test runs.
     */
    private static String seen;

    /**
     * Runs once for the class, so all four tests share one game and its effects on static
     * registries. The jutsu key comes before "/edodebug core", so the key's procedure has already
     * run when the patch report is printed.
     */
    @BeforeClass
    public static void play() {
        seen = Play.run("/edodebug mods", "give renmerix:edo_tensei", "give renmerix:c0",
                "key key.narutomod.special_jutsu_1", "/edodebug core");
    }

    @Test
    public void theModLoadsThroughItsLifecycle() {
        assertTrue(seen, seen.contains("renmerix beta-1.3"));
        // preInit: the Pure Land dimension and the network; init: the Pure Land rules greet the player.
        assertTrue(DimensionManager.isDimensionRegistered(PureLandDimension.ID));
        assertNotNull(NetworkHandler.INSTANCE);
        assertTrue(seen, seen.contains("The Pure Land is closed."));
        // The report is also passed as the failure message, so a mismatch shows what the check
        // actually found.
        assertEquals(ClassCheck.describe(), "classes=6 ok", ClassCheck.describe());
    }

    @Test
    public void registriesHoldTheFinishedItemsAndTheEntities() {
        assertNotNull(Item.func_111206_d("renmerix:edo_tensei"));
        assertTrue(seen, seen.contains("Gave 1 renmerix:edo_tensei"));
        // Unfinished keeps the withheld items out, the treasured tools among them.
        for (String withheld : new String[] {"c0", "izanami", "kokinjo", "shichiseiken", "benihisago", "amber_pot"}) {
            // A null lookup means the name was never registered. The name itself is the failure
            // message, so a leaked item is named in the report.
            assertNull(withheld, Item.func_111206_d("renmerix:" + withheld));
        }
        assertTrue(seen, seen.contains("No such item: renmerix:c0"));
        EntityEntry coffin = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("renmerix", "coffin"));
        assertEquals(EntityCoffin.class, coffin.getEntityClass());
        assertNotNull(RenmeRixMod.DNA_SAMPLE);
    }

    @Test
    public void relicsJoinTheChestLootUnlessWithheld() {
        // A new manager loads the vanilla chest tables. The temple pool must hold the mask, and
        // the withheld kokinjo must be absent from the pyramid pool.
        LootTableManager loot = new LootTableManager();
        LootPool temple = loot.func_186521_a(new ResourceLocation("minecraft:chests/jungle_temple")).getPool("main");
        assertNotNull(temple.getEntry("renmerix:shinigami_mask"));
        LootPool pyramid = loot.func_186521_a(new ResourceLocation("minecraft:chests/desert_pyramid")).getPool("main");
        assertNull(pyramid.getEntry("renmerix:kokinjo"));
    }

    @Test
    public void theCoremodPatchesTheBaseModAsItLoads() {
        // The report lists patched classes with a number each, and the test expects 2 for both of
        // the checked classes.
        assertTrue(seen, seen.contains("ItemJutsu$Base=2"));
        // The base mod's key ran its procedure, which loaded patched: the hook sits at its head.
        assertTrue(seen, seen.contains("ProcedureSpecialJutsu1OnKeyPressed=2"));
    }
}
