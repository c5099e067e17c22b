package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.kamui.KamuiConfig;
import com.renmerix.kamui.KamuiDismember;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

/** The Kamui keys, the look-Kamui's vortex and the terrain of the Kamui dimension. */
public class KamuiTest {

    private static final String WEAR = "give narutomod:mangekyosharinganobitohelmet";
    private static final String GRAB = "key key.renmerix.kamui_grab";

    private static EntityVillager villager(int dim) {
        for (Entity e : DimensionManager.getWorld(dim).field_72996_f) {
            if (e instanceof EntityVillager) return (EntityVillager) e;
        }
        return null;
    }

    @Test
    public void aSeizedTargetIsBanishedIntoKamui() {
        String seen = Play.run(GRAB, WEAR, "use", "spawn minecraft:villager 2 64 0", "look 3",
                GRAB, "tick", GRAB, "tick 43", GRAB, "tick");
        assertTrue(seen, seen.contains("You need a Mangekyo Sharingan."));
        assertTrue(seen, seen.contains("Seized Villager."));
        assertTrue(seen, seen.contains("Kamui ready in"));
        assertNull(villager(0));
        assertNotNull(villager(NarutomodApi.kamuiDimensionId()));
    }

    @Test
    public void theBaseModsLookKamuiHoldsItsTargetInTheVortexThenLandsItOnAColumn() {
        String seen = Play.run(WEAR, "use", "spawn minecraft:villager 6.5 64 6.5", "look 3",
                "key key.narutomod.special_jutsu_3", "tick 3", "entities", "tick 12");
        // Still here three ticks after the cast, held in the vortex; gone to Kamui once the hold ends.
        assertTrue(seen, seen.contains("minecraft:villager Villager 6.5 64.0 6.5"));
        assertNull(villager(0));
        EntityVillager arrived = villager(NarutomodApi.kamuiDimensionId());
        // KamuiTerrain's column in chunk 0,0 spans x and z 3..13 up to y 87; ensureSafeArrival stood the
        // villager on its top, far above the platform it builds at y 59 where there is no column.
        assertEquals(88.0, arrived.field_70163_u, 0.0);
        assertEquals(NarutomodApi.kamuiBlockDefaultState(), arrived.field_70170_p.func_180495_p(new BlockPos(6, 87, 6)));
    }

    /**
     * Hurt mode and a look-Kamui at the far villager below, whose line meets the near one's legs from the
     * front (with the aim's slack it would meet its body); then teleport mode and a second cast on the survivor.
     */
    private static String twoLookKamuis() {
        return Play.run(WEAR, "use", "spawn minecraft:villager 0.1 64 3.5", "spawn minecraft:villager 0 58 14", "look 4",
                "key key.sneak key.renmerix.kamui_grab", "key key.narutomod.special_jutsu_3", "tick 14", "entities",
                "key key.sneak key.renmerix.kamui_grab", "look 4", "key key.narutomod.special_jutsu_3", "tick 3",
                "entities", "tick 12", "key key.renmerix.kamui_retrieve", "tick 2", "screen");
    }

    @Test
    public void theLookKamuiCrushesThePartTheLookMeetsOnTheBody() {
        String seen = twoLookKamuis();
        assertTrue(seen, seen.matches("(?s).*Kamui: hurt\n.*\n3 minecraft:villager Villager [\\d.]+ 64.0 [\\d.]+ health 5.0\n.*"));
        assertEquals(8, villager(NarutomodApi.kamuiDimensionId()).getEntityData().func_74762_e(KamuiDismember.TORN_NBT));
    }

    @Test
    public void everyLookKamuiOnTheSameTargetIsHeldRecordedAndLanded() {
        String seen = twoLookKamuis();
        // Three ticks after the second cast the survivor is still held here; then it lands on the platform.
        assertTrue(seen, seen.substring(seen.indexOf("Kamui: teleport")).contains("\n3 minecraft:villager Villager "));
        assertEquals(60.0, villager(NarutomodApi.kamuiDimensionId()).field_70163_u, 0.0);
        assertTrue(seen, seen.contains("[Villager] at "));
    }

    @Test
    public void retrievalAndAbsorptionThroughTheKeys() {
        String seen = Play.run(WEAR, "use", "spawn minecraft:villager 2 64 0", "look 3", GRAB, "tick", GRAB, "tick 42",
                "key key.renmerix.kamui_retrieve", "tick 2", "screen", "click 120 100", "tick 80",
                "spawn renmerix:six_paths_chibaku 5 65 0", "look 4", "key key.renmerix.kamui_projectile", "tick 12", "entities");
        assertTrue(seen, seen.contains("[Villager] at 113,94"));
        assertTrue(seen, seen.contains("Retrieved Villager."));
        assertNotNull(villager(0));
        assertFalse(seen, seen.contains("six_paths_chibaku Six Paths"));
    }

    @Test
    public void hurtModeCrushTearsTheStruckLeg() {
        // Looking at the far villager below, the gaze strikes the near one's legs on its negative x side.
        // The grab cooldown is kept per player across games: the first ticks outlast an earlier game's grab.
        String seen = Play.run("tick 200", WEAR, "use", "spawn minecraft:villager 2 64 0", "spawn minecraft:villager 6 58 0", "look 4",
                "key key.sneak key.renmerix.kamui_grab", "tick", GRAB, "tick", GRAB, "tick 42", "entities");
        assertTrue(seen, seen.contains("Kamui: hurt"));
        assertTrue(seen, seen.contains("health 5.0"));
        int torn = 0;
        for (Entity e : DimensionManager.getWorld(0).field_72996_f) torn |= e.getEntityData().func_74762_e(KamuiDismember.TORN_NBT);
        assertEquals(8, torn);
    }

    @Test
    public void switchedOffInItsConfigTheKeysRefuse() throws Exception {
        Path game = Files.createTempDirectory("game");
        Files.createDirectories(game.resolve("config"));
        Files.write(game.resolve("config/renmerix.cfg"), "kamui {\n    B:\"Seize and banish\"=false\n}\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("renmerix.gameDir", game.toString());
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        try {
            Launch.run(new BufferedReader(new StringReader(WEAR + "\nuse\n" + GRAB + "\ntick\nquit\n")), new PrintStream(seen, true, "UTF-8"), "Dev");
        } finally {
            KamuiConfig.seize = true;
        }
        assertTrue(seen.toString("UTF-8"), seen.toString("UTF-8").contains("Kamui seizing is disabled."));
    }

    @Test
    public void theStruckPartFollowsTheBodyAndTearsAddUp() {
        Play.run("spawn minecraft:villager 0 64 0");
        EntityVillager v = villager(0);
        v.field_70761_aq = 90F; // facing -x: its negative model x side lies toward -z
        double h = v.field_70131_O;
        assertEquals(1, KamuiDismember.partFromHit(v, new Vec3d(0, 64 + h * 0.9, 0)));
        assertEquals(32, KamuiDismember.partFromHit(v, new Vec3d(0, 64 + h * 0.6, 0.1)));
        assertEquals(2, KamuiDismember.partFromHit(v, new Vec3d(0, 64 + h * 0.6, -0.3)));
        assertEquals(4, KamuiDismember.partFromHit(v, new Vec3d(0, 64 + h * 0.6, 0.3)));
        assertEquals(8, KamuiDismember.partFromHit(v, new Vec3d(0.5, 64 + h * 0.2, -0.1)));
        assertEquals(16, KamuiDismember.partFromHit(v, new Vec3d(0.5, 64 + h * 0.2, 0.1)));
        assertEquals(32, KamuiDismember.partFromHit(v, null));
        KamuiDismember.tear(v, 2, null);
        KamuiDismember.tear(v, 16, null);
        assertEquals(18, v.getEntityData().func_74762_e(KamuiDismember.TORN_NBT));
        KamuiDismember.crush(v, 1, null);
        assertTrue(v.func_110143_aJ() <= 0F);
    }
}
