/*
 * Checks the Reaper Death Seal and the Shinigami Mask. Three tests share one scripted game. In it
 * the mask is refused while nothing is sealed, the seal is learned and cast, a soul is chosen on
 * the screen, the pull key seals it and the seal report is printed. A second player, Bob, then
 * uses the mask to free what was sealed. Other tests build scenes by hand: the death god model's
 * part tree, a pinned body's walk value around a render, the whole-soul power rule, and a second
 * game where two cancelled calls are refunded before the arms are sealed.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmerix.client.model.ModelDeathGod;
import com.renmerix.edo.SealedArms;
import com.renmerix.entity.EntityShinigami;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Reaper Death Seal from the sealing tome, and the Shinigami Mask. */
public class ShikiFujinTest {

    /** Learns the seal from its scroll, takes the tome (second slot) onto the seal and casts it at the villager. */
    private static final String[] CAST = {"give renmerix:scroll_shiki_fujin", "use", "key key.hotbar.2",
            "key key.narutomod.special_jutsu_1", "spawn minecraft:villager 0 64 4", "look 3", "use"};

    /**
     * Output of the shared game, set once by play before any test that reads it.
     */
    private static String seen;

    /**
     * The mask lines come before CAST, so the first use meets an empty stomach. Bob's use comes
     * after the seal, when one soul is there to free.
     */
    @BeforeClass
    public static void play() {
        // The mask refused; then the soul, the grip, the pull and the seal on the caster; then Bob's mask.
        seen = play(new String[] {"give renmerix:shinigami_mask", "use"}, CAST, "screen", "click 100 115", "tick 700",
                "key key.renmerix.shiki_pull", "entities", "tick 240", "/edodebug seal", "login Bob", "as Bob",
                "give renmerix:shinigami_mask", "use 100", "tick 300");
    }

    @Test
    public void theReaperSealsTheChosenSoulOnThePull() {
        assertTrue(seen, seen.contains("You learned Reaper Death Seal."));
        assertTrue(seen, seen.contains("Screen GuiShikiFujin\n  Reaper Death Seal\n  What will the Shinigami take?"));
        assertTrue(seen, seen.contains("[The arms] at 218,110"));
        assertTrue(seen, seen.contains("The Shinigami reaches for Villager."));
        // The pull key answers the grip; the cinema has handed the view to its camera.
        assertTrue(seen, seen.contains("Say when.\n1 EntityPlayerMP Dev"));
        assertTrue(seen, seen.contains(" EntityCameraShot generic ") && seen.contains("Pulling..."));
        assertTrue(seen, seen.contains("Villager is sealed by the Reaper Death Seal.\nVillager is sealed in."));
        // The price at the claim: the caster's own soul.
        assertTrue(seen, seen.contains("[title] The Shinigami's Stomach\n[subtitle] Your soul has been sealed"));
    }

    @Test
    public void theSealReportShowsTheDrawerAndTheLastFrame() {
        assertTrue(seen, seen.contains("seal drawer registered: true"));
        // With (?s) the pattern spans lines. It requires sealedAt and tornAt to be positive, with
        // no leading zero. The last frame must have a seal value from 0.00 to 0.99, a full tear,
        // no wound and front=true.
        assertTrue(seen, seen.matches("(?s).*\nDev sealedAt=[1-9]\\d* tornAt=[1-9].*\n  last frame: seal=0\\.\\d\\d tear=1\\.00 wound=0\\.00 front=true\n.*"));
    }

    @Test
    public void theMaskOpensTheStomachOnlyWhenSomethingIsSealed() {
        // startsWith fixes the order: the Pure Land greeting, the give and the mask's refusal must
        // be the game's first three lines.
        assertTrue(seen, seen.startsWith("The Pure Land is closed.\nGave 1 renmerix:shinigami_mask to Dev\n[action bar] Nothing is sealed in the stomach."));
        // Bob's lines carry the "[Bob]" prefix in the shared output, so this proves that he, not
        // Dev, freed the Villager.
        assertTrue(seen, seen.contains("[Bob] [action bar] The stomach opens: 1 freed.\n[Bob] Freed: Villager\n"));
    }

    @Test
    public void theDeathGodsNamedPartsHangFromItsRoot() throws Exception {
        // Takes the Shinigami renderer from the render manager's class-to-renderer map. The
        // private model and its root are then read through field.
        Object render = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(EntityShinigami.class);
        ModelDeathGod model = (ModelDeathGod) field(render, "model");
        Set<ModelRenderer> under = new HashSet<ModelRenderer>();
        collect((ModelRenderer) field(model, "root"), under);
        List<String> names = new ArrayList<String>();
        for (String name : new String[] {"mark_hand", "ether_fore", "ether_wrist", "ether_hand", "ether_thumb"}) names.add(name);
        // Builds 29 names: the 5 fixed ones, plus 5 bead_fore, 2 bead_upper, 2 mark_upper, 3
        // ether_bead, and 4 each of mark_fore, ether_finger and bind.
        for (int i = 0; i < 5; i++) {
            names.add("bead_fore" + i);
            if (i < 2) names.add("bead_upper" + i);
            if (i < 2) names.add("mark_upper" + i);
            if (i < 3) names.add("ether_bead" + i);
            if (i < 4) names.add("mark_fore" + i);
            if (i < 4) names.add("ether_finger" + i);
            if (i < 4) names.add("bind" + i);
        }
        for (String name : names) {
            ModelRenderer part = model.part(name);
            // Each named part must lie somewhere under root, have field_78807_k false and have a
            // non-empty box list. An unknown name would fail on the null part.
            assertTrue(name, under.contains(part) && !part.field_78807_k && !part.field_78804_l.isEmpty());
        }
    }

    @Test
    public void aPinnedBodyIsDrawnStandingAndGetsItsWalkBack() {
        World world = Minecraft.func_71410_x().field_71441_e;
        EntityVillager caster = new EntityVillager(world), victim = new EntityVillager(world);
        victim.func_70107_b(0, 64, 6);
        // The entities are put straight into the client world's entity list, so the render event
        // can find the Shinigami pinning the victim.
        world.field_72996_f.add(caster);
        world.field_72996_f.add(victim);
        world.field_72996_f.add(new EntityShinigami(caster, victim, EntityShinigami.MODE_SEAL));
        // Pre must zero the preset walk value while the victim is pinned, and Post must give back
        // exactly 0.8.
        victim.field_70721_aZ = 0.8F;
        @SuppressWarnings("unchecked")
        RenderLivingBase<EntityLivingBase> render = (RenderLivingBase<EntityLivingBase>) Minecraft.func_71410_x().func_175598_ae()
                .<EntityLivingBase>func_78713_a(victim);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<EntityLivingBase>(victim, render, 1.0F, 0, 0, 0));
        assertEquals(0.0F, victim.field_70721_aZ, 0.0F);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<EntityLivingBase>(victim, render, 1.0F, 0, 0, 0));
        assertEquals(0.8F, victim.field_70721_aZ, 0.0F);
    }

    @Test
    public void theWholeSoulIsTakenUnlessTheVictimIsMoreThanFifteenPercentStronger() {
        // Power is max chakra plus 20 per point of max health: 600 + 400 against 750 + 400, then 751 + 400.
        EntityVillager caster = new EntityVillager(null), victim = new EntityVillager(null);
        caster.getEntityData().func_74780_a("ChakraMax", 600.0D);
        victim.getEntityData().func_74780_a("ChakraMax", 750.0D);
        // 1000 times 1.15 is exactly 1150, the victim's 750 + 400. Equality still allows the whole
        // soul, and one more chakra, 1151, does not.
        assertTrue(EntityShinigami.canTakeWholeSoul(caster, victim));
        victim.getEntityData().func_74780_a("ChakraMax", 751.0D);
        assertFalse(EntityShinigami.canTakeWholeSoul(caster, victim));
    }

    @Test
    public void aCancelledCallIsRefundedAndTheArmsAreSealedOnThePull() {
        // Two calls off: without the refunds the third cast (3 x 2200 chakra of 5000) would be refused.
        String arms = play(new String[0], CAST, "click 200 140", "use", "click 200 140", "use", "click 250 115",
                "tick 690", "key key.renmerix.shiki_pull", "tick 181", "/edensoul list");
        // Two "called off" messages followed by more output split it into three pieces, so exactly
        // two calls were cancelled.
        assertEquals(arms, 3, arms.split("The seal is called off.").length);
        assertTrue(arms, arms.contains("Villager's arms are sealed."));
        assertTrue(arms, arms.contains("#0 Villager's arms \u2014 SHIKI_FUJIN (arms)"));
        // Looks up entity 3 in the client world, which the test takes to be the villager the cast
        // targeted.
        Entity villager = Minecraft.func_71410_x().field_71441_e.func_73045_a(3);
        assertTrue(SealedArms.has(villager));
    }

    /**
     * Joins the prefix, the cast and the remaining lines in that order. An empty array means no
     * prefix.
     */
    private static String play(String[] first, String[] cast, String... then) {
        List<String> lines = new ArrayList<String>(Arrays.asList(first));
        lines.addAll(Arrays.asList(cast));
        lines.addAll(Arrays.asList(then));
        return Play.run(lines.toArray(new String[0]));
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, so a field inherited from a
     * superclass would throw NoSuchFieldException.
     */
    private static Object field(Object of, String name) throws Exception {
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /**
     * Collects every descendant but not the part passed in. A null child list ends that branch,
     * and the set keeps a part reached twice only once.
     */
    private static void collect(ModelRenderer part, Set<ModelRenderer> into) {
        if (part.field_78805_m == null) return;
        for (ModelRenderer child : part.field_78805_m) {
            into.add(child);
            collect(child, into);
        }
    }
}
