/*
 * Tests the mod's items through one scripted game, whose transcript is searched for messages, and
 * through bare players built on the overworld that game leaves behind. player wraps a throwaway
 * EntityPlayer whose chat and status messages land in said, so a test can use an item and read
 * back exactly what it was told. The script raises a villager with a DNA sample, makes Dev Edo so
 * he survives the vessel, tries the sealing tags before and after subduing it, and lets it out of
 * the sealed scroll. Later tests call item and event-bus methods directly and check stacks, jutsu
 * flags and vault contents.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.renmerix.corpse.EntityCorpse;
import com.renmerix.edo.EdoContainment;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.VesselVault;
import com.renmerix.item.ItemC0;
import com.renmerix.item.ItemDnaSyringe;
import com.renmerix.item.ItemSealedScroll;
import com.renmerix.item.ItemSealingJutsu;
import com.renmerix.soul.DeathRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.narutomod.item.ItemJutsu;

import org.junit.BeforeClass;
import org.junit.Test;

/** The DNA syringe, sealing tags, the sealed scroll, jutsu scrolls, withheld items. */
public class ItemsTest {

    /**
     * Transcript of the scripted game in play.
     */
    private static String seen;
    /**
     * Flat text of every message sent to the latest test player; player() clears it, so it only
     * holds what that player heard.
     */
    private static final List<String> said = new ArrayList<String>();

    /** A vessel raised from a dead villager, subdued, sealed into a scroll, picked up and let out again.
     *  Dev marks himself Edo so that he outlives the vessel's blows while the tags close at his side. */
    @BeforeClass
    public static void play() {
        // The first tags use is refused because the vessel is not worn down; after "kill 8" and
        // 110 ticks the second seals it.
        seen = Play.run("give renmerix:scroll_edo_tensei", "use", "spawn minecraft:villager 2 64 0", "kill 3", "tick 5",
                "give renmerix:dna_syringe", "use 4", "login Bob", "key key.hotbar.2", "/infchakra", "use", "click 110 50",
                "tick 420", "/edodebug self", "give renmerix:scroll_sealing_tags", "use", "key key.hotbar.1",
                "look 8", "use", "kill 8", "look 8", "use", "tick 110", "key key.hotbar.2", "use",
                "give renmerix:sealed_scroll", "use", "give renmerix:scroll_sealing_tags", "use");
    }

    /** A bare player on the overworld of the last game, keeping what it is told. */
    private static EntityPlayer player(ItemStack held) {
        said.clear();
        // The two boolean overrides report false, and both message methods store the unformatted
        // text.
        EntityPlayer p = new EntityPlayer(DimensionManager.getWorld(0), new GameProfile(UUID.randomUUID(), "Tester")) {
            public boolean func_175149_v() { return false; }
            public boolean func_184812_l_() { return false; }
            public void func_146105_b(ITextComponent text, boolean bar) { said.add(text.func_150260_c()); }
            public void func_145747_a(ITextComponent text) { said.add(text.func_150260_c()); }
        };
        // The item goes in the main hand so item use reads it.
        p.func_184611_a(EnumHand.MAIN_HAND, held);
        return p;
    }

    @Test
    public void theSyringeDrawsASampleNamingTheCorpse() {
        // A separate game that only draws a sample from a dead villager.
        Play.run("spawn minecraft:villager 2 64 0", "kill 3", "tick 5", "give renmerix:dna_syringe", "use 4");
        ItemStack sample = ItemStack.field_190927_a;
        // Scans the client player's inventory; if no sample is found, sample stays the empty
        // stack.
        for (ItemStack s : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a) {
            if (s.func_77973_b() instanceof ItemDnaSyringe.Sample) sample = s;
        }
        // The killed villager is the first dead soul listed, and its id is what the sample must
        // carry.
        DeathRegistry.DeadSoul villager = DeathRegistry.get().list().get(0);
        assertEquals(villager.id.toString(), ItemDnaSyringe.Sample.boundUuid(sample));
        List<String> tooltip = new ArrayList<String>();
        sample.func_77973_b().func_77624_a(sample, null, tooltip, null);
        // §7 is the grey formatting code the tooltip line starts with.
        assertEquals("[§7DNA of Villager]", tooltip.toString());
    }

    @Test
    public void ashOrANamelessBodyGivesNoSample() {
        World world = DimensionManager.getWorld(0);
        EntityCorpse ash = new EntityCorpse(world);
        ash.setup("minecraft:villager", "Villager", UUID.randomUUID().toString(), 1, 0, 3, 0, 1);
        EntityCorpse nameless = new EntityCorpse(world);
        nameless.setup("minecraft:villager", "Villager", "", 1, 0, 0, 0, 0);
        // Interaction with either corpse succeeds yet leaves the one syringe in hand, so no sample
        // was drawn.
        for (EntityCorpse body : new EntityCorpse[] {ash, nameless}) {
            EntityPlayer p = player(new ItemStack(Item.func_111206_d("renmerix:dna_syringe")));
            assertTrue(body.func_184230_a(p, EnumHand.MAIN_HAND));
            assertEquals(1, p.func_184614_ca().func_190916_E());
        }
        // A fresh sample stack carries no bound id.
        assertNull(ItemDnaSyringe.Sample.boundUuid(new ItemStack(RenmeRixMod.DNA_SAMPLE)));
    }

    @Test
    public void sealingTagsSealOnlyASubduedVessel() {
        // 40 is twice a villager's max health, the amount Subdued needs.
        assertTrue(seen, seen.contains("Villager is not subdued: worn down 0/40"));
        assertTrue(seen, seen.contains("Villager is sealed in a scroll."));
    }

    @Test
    public void theSealedScrollLetsTheSoulOut() {
        assertTrue(seen, seen.contains("Villager is let out."));
        assertTrue(seen, seen.contains("The scroll is blank."));
    }

    @Test
    public void anExpiredScrollSendsItsVesselToTheVault() {
        World world = DimensionManager.getWorld(0);
        UUID summoner = UUID.randomUUID();
        EntityVillager vessel = new EntityVillager(world);
        vessel.getEntityData().func_74757_a(EdoTenseiManager.EDO_NBT, true);
        vessel.getEntityData().func_74778_a(EdoTenseiManager.EDO_SUMMONER_NBT, summoner.toString());
        world.func_72838_d(vessel);
        // The vessel is marked Edo with a summoner so that, when the scroll expires, the vault
        // knows whom to store it for.
        UUID id = EdoContainment.contain(vessel, "SEALING_TAGS");
        ItemStack scroll = ItemSealedScroll.of(id, "Villager");
        EntityItem dropped = new EntityItem(world, 0, 64, 0, scroll.func_77946_l());
        // A lifespan of 1 makes the single update expire the dropped scroll, moving the vessel to
        // the vault and out of containment.
        dropped.lifespan = 1;
        dropped.func_70071_h_();
        assertEquals(1, VesselVault.get().names(summoner).size());
        assertTrue(EdoContainment.get().describe().toString(), EdoContainment.get().describe().isEmpty());
        // The scroll's soul has gone, so opening it only spends it.
        EntityPlayer p = player(scroll);
        // The copy held by the player still names the contained id, which is gone, so using it
        // empties the hand.
        scroll.func_77973_b().func_77659_a(world, p, EnumHand.MAIN_HAND);
        assertTrue(p.func_184614_ca().func_190926_b());
        assertEquals("The scroll of Villager is spent.", said.get(0));
    }

    @Test
    public void readingAScrollTeachesItsJutsuOnce() {
        assertTrue(seen, seen.contains("You learned Edo Tensei."));
        assertTrue(seen, seen.contains("You learned Sealing Tags."));
        assertTrue(seen, seen.contains("You already know Sealing Tags."));
    }

    @Test
    public void aScrollSealsOffUngrantedJutsusButKeepsGrantedOnes() {
        ItemSealingJutsu tome = (ItemSealingJutsu) Item.func_111206_d("renmerix:sealing_jutsu");
        // The tome is added to the inventory after the scroll sits in the main hand, so it lands
        // in slot 1.
        EntityPlayer p = player(new ItemStack(Item.func_111206_d("renmerix:scroll_sealing_tags")));
        ItemStack carried = new ItemStack(tome);
        // Reaper Death Seal is turned on without being granted by any scroll, so reading Sealing
        // Tags turns it off.
        tome.enableJutsu(carried, ItemSealingJutsu.REAPER_DEATH_SEAL, true);
        p.field_71071_by.func_70441_a(carried);
        World world = p.field_70170_p;
        p.func_184614_ca().func_77973_b().func_77659_a(world, p, EnumHand.MAIN_HAND);
        ItemStack held = p.field_71071_by.field_70462_a.get(1);
        assertTrue(tome.isJutsuEnabled(held, ItemSealingJutsu.SEALING_TAGS));
        assertFalse(tome.isJutsuEnabled(held, ItemSealingJutsu.REAPER_DEATH_SEAL));
        // Both sealing scrolls share the tome's grants: the second keeps the first.
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_111206_d("renmerix:scroll_shiki_fujin")));
        p.func_184614_ca().func_77973_b().func_77659_a(world, p, EnumHand.MAIN_HAND);
        for (ItemJutsu.JutsuEnum j : ItemSealingJutsu.SHIPPED) assertTrue(j.getName(), tome.isJutsuEnabled(held, j));
        // A jutsu trained since the first scroll is kept by a later one.
        EntityPlayer q = player(new ItemStack(Item.func_111206_d("renmerix:scroll_sealing_tags")));
        q.field_71071_by.func_70441_a(new ItemStack(tome));
        q.func_184614_ca().func_77973_b().func_77659_a(world, q, EnumHand.MAIN_HAND);
        ItemStack trained = q.field_71071_by.field_70462_a.get(1);
        // Trained here: enabled and given 1 XP, while Sealing Tags is turned off before the same
        // scroll is read again.
        tome.enableJutsu(trained, ItemSealingJutsu.REAPER_DEATH_SEAL, true);
        tome.addJutsuXp(trained, ItemSealingJutsu.REAPER_DEATH_SEAL, 1);
        tome.enableJutsu(trained, ItemSealingJutsu.SEALING_TAGS, false);
        q.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_111206_d("renmerix:scroll_sealing_tags")));
        q.func_184614_ca().func_77973_b().func_77659_a(world, q, EnumHand.MAIN_HAND);
        assertTrue(tome.isJutsuEnabled(trained, ItemSealingJutsu.REAPER_DEATH_SEAL));
    }

    @Test
    public void withheldItemsAreRefusedInHand() {
        // The withheld item has no registry entry, so it is built directly.
        assertNull(Item.func_111206_d("renmerix:c0"));
        EntityPlayer p = player(new ItemStack(new ItemC0()));
        // Both interactions are cancelled and each sends the same refusal message.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, EnumHand.MAIN_HAND, p)));
        assertEquals("[This item is not finished yet., This item is not finished yet.]", said.toString());
        // A finished item in hand is not refused.
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_111206_d("renmerix:sealed_scroll")));
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND)));
    }
}
