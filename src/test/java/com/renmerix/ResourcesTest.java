/*
 * Tests two kinds of shipped resources. The first game learns Edo Tensei, kills a villager and
 * opens the jutsu screen. It then requires readable lines and no raw translation key anywhere in
 * the output. The second test builds a narutomod Rasenshuriken damage source by hand and reads its
 * wound profile from the table. It checks that an unlisted source describes as "-", and that a hit
 * on a villager marked as an edo body records one wound.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmerix.edo.EdoIntegrity;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.WoundProfiles;

import java.util.regex.Pattern;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.narutomod.entity.EntityRasenshuriken;
import net.narutomod.item.ItemJutsu;

import org.junit.Test;

/** The shipped resources: chat and screens read as text, and the wound table gives listed attackers their shape. */
public class ResourcesTest {

    @Test
    public void chatLinesAndScreenLabelsComeOutAsText() {
        String seen = Play.run("give renmerix:scroll_edo_tensei", "use", "key key.hotbar.2", "spawn minecraft:villager 2 64 0",
                "kill 3", "spawn minecraft:villager 0 64 2", "look 6", "use 5", "screen");
        assertTrue(seen, seen.contains("You learned Edo Tensei."));
        assertTrue(seen, seen.contains("Screen GuiEdoTensei\n  Edo Tensei\n  No souls to raise."));
        assertTrue(seen, seen.contains("[Cancel]"));
        // Catches any unresolved key: one of the four prefixes, a dot, then more word characters.
        // A leftover such as "gui.edo_tensei.title" would fail the test.
        assertFalse(seen, Pattern.compile("\\b(chattext|gui|tooltip|jutsu)\\.[\\w.]+").matcher(seen).find());
    }

    @Test
    public void aHitByAListedAttackerTakesItsProfileFromTheShippedTable() {
        // An empty game, run so that the overworld exists for DimensionManager.getWorld(0) below.
        Play.run();
        World world = DimensionManager.getWorld(0);
        EntityVillager shooter = new EntityVillager(world);
        EntityRasenshuriken.EC shot = new EntityRasenshuriken.EC(shooter, 1F);
        DamageSource jutsu = ItemJutsu.causeJutsuDamage(shot, shooter);
        // The profile is looked up from the source as a whole. The expected cut, spread 0.8 and
        // floor 3 are what the table gives this attacker.
        WoundProfiles.Profile profile = WoundProfiles.of(jutsu);
        assertEquals("cut", profile.kind);
        assertEquals(0.8F, profile.spread, 0F);
        assertEquals(3F, profile.floor, 0F);
        // Neither listed nor narutomod: no profile.
        assertEquals("-", WoundProfiles.describe(new EntityDamageSource("mob", shooter)));
        // The hit opens a wound on an edo body.
        EntityLivingBase body = new EntityVillager(world);
        // Sets the boolean edo flag in the villager's entity data, then adds the villager to the
        // world before the 4-point hit. The wound must come from the hit itself.
        body.getEntityData().func_74757_a(EdoTenseiManager.EDO_NBT, true);
        world.func_72838_d(body);
        body.func_70097_a(jutsu, 4F);
        assertEquals(1, EdoIntegrity.woundCount(body));
    }
}
