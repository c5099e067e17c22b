package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renmerix.client.EdoCracksLayer;
import com.renmerix.client.RenderToriiGate;
import com.renmerix.edo.EdoClientState;

import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client draws the mod's entities and layers, keeps the server's marks and answers diagnostics. */
public class ClientTest {

    private static String seen;

    @BeforeClass
    public static void play() {
        seen = Play.run("/edodebug self", "spawn renmerix:corpse 2 64 0", "spawn renmerix:torii_gate 4 64 0",
                "spawn renmerix:edo_ninja 2 64 2", "spawn renmerix:coffin 0 64 3", "key key.togglePerspective", "tick 3",
                "/edodebug", "/edodebug coat", "/edodebug possess",
                "/edodebug part bogus", "/edodebug part robe", "/edodebug nodepth", "/edodebug nodepth");
    }

    @Test
    public void eachFrameDrawsTheEntitiesAndTheLayersOnTheHostPlayer() {
        // The start reports an exception thrown while rendering a frame as an "Error:" line.
        assertFalse(seen, seen.contains("Error"));
        Minecraft mc = Minecraft.func_71410_x();
        for (String texture : new String[] {"edo_coffin", "torii_gate"}) {
            assertNotNull(texture, mc.func_110434_K().func_110581_b(new ResourceLocation("renmerix", "textures/entity/" + texture + ".png")));
        }
        // Third person (F5): the cracks layer on the player renderer draws over the host, marked edo by the server.
        Matcher m = Pattern.compile("Dev id=1 edo=yes coat=no cracksDrew=(\\d+)").matcher(seen);
        // The client's own player is in its world when the report runs, so the report of the others leaves it out.
        assertFalse(seen, seen.contains("Dev id=1  client="));
        assertTrue(seen, m.find());
        assertTrue(seen, Integer.parseInt(m.group(1)) > 0);
        assertTrue(EdoCracksLayer.draws(1) > 0);
    }

    @Test
    public void everyRegisteredRendererDrawsAFreshEntityOfItsClass() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        RenderManager rm = mc.func_175598_ae();
        int mine = 0;
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> e : rm.field_78729_o.entrySet()) {
            if (!e.getKey().getName().startsWith("com.renmerix")) continue;
            mine++;
            Entity entity = e.getKey().getConstructor(World.class).newInstance(mc.field_71441_e);
            entity.func_70012_b(1, 64, 1, 0F, 0F);
            assertEquals(e.getValue(), rm.func_78713_a(entity));
            rm.func_188391_a(entity, 1, 0, 1, 0F, 1F, false);
        }
        assertEquals(10, mine);
    }

    @Test
    public void theToriiGatesBoxesFitItsTexture() throws Exception {
        RenderToriiGate.ModelToriiGate model = new RenderToriiGate.ModelToriiGate();
        BufferedImage sheet = ImageIO.read(RenderToriiGate.class.getResource("/assets/renmerix/textures/entity/torii_gate.png"));
        assertEquals(model.field_78090_t, sheet.getWidth());
        // A box's faces take a strip twice its width plus depth across the sheet.
        for (ModelRenderer part : model.field_78092_r)
            for (ModelBox box : part.field_78804_l)
                assertTrue(2 * (box.field_78248_d - box.field_78252_a + box.field_78246_f - box.field_78251_c) <= model.field_78090_t);
    }

    @Test
    public void theClientKeepsTheServersMarksAndAnswersDiagnostics() {
        // The coat message took the coat off the marked host; the client reports it.
        assertTrue(seen, seen.contains("Dev id=1 edo=yes coat=no"));
        assertTrue(EdoClientState.isEdo(1));
        assertFalse(EdoClientState.hasCoat(1));
        assertTrue(seen, seen.contains("no edo piece called 'bogus' - nothing was suppressed"));
        assertTrue(seen, seen.contains("edo piece suppressed: robe"));
        assertTrue(EdoCracksLayer.skipRobe);
        EdoCracksLayer.skipRobe = false;
        // nodepth flips on each call, so two calls restore the depth test.
        assertTrue(seen, seen.contains("cracks depth test: OFF") && seen.contains("cracks depth test: on"));
        assertFalse(EdoCracksLayer.debugNoDepth);
        // Unmarking drops the coat record with the mark.
        EdoClientState.set(1, false);
        assertTrue(EdoClientState.hasCoat(1));
    }
}
