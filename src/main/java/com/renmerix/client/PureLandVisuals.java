/*
 * Recolours and reshapes the fog and removes the vital bars from the HUD, but only while the
 * client world and the player are both in the Pure Land. Each handler checks active() first; the
 * fog handlers then read the fog settings of the place under the player through SealPlaces, so the
 * fog changes as the player moves from one place to another.
 */
package com.renmerix.client;

import com.renmerix.dim.PureLandDimension;
import com.renmerix.edo.SealPlaces;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client visuals for the Pure Land: per-place fog colour and range, and no
 * vital bars on the HUD.
 */
@SideOnly(Side.CLIENT)
public class PureLandVisuals {
    private static final float R = 0.965f;
    private static final float G = 0.898f;
    private static final float B = 0.945f;
    private static final float FOG_START = 3.0f;
    private static final float FOG_END = 26.0f;

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new PureLandVisuals());
    }

    /** Whether both the client world and the player are in the Pure Land. */
    private static boolean active() {
        Minecraft mc = Minecraft.func_71410_x();
        // The world and the player are null-checked before either is passed on, so every handler
        // does nothing while no world is loaded.
        return mc.field_71441_e != null && mc.field_71439_g != null
                && PureLandDimension.isPureLand(mc.field_71441_e)
                && PureLandDimension.isPureLand(mc.field_71439_g);
    }

    /** The place at the player's position. */
    private static SealPlaces.Place here() {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the player's x and z are passed, so height has no effect on which place is chosen.
        return SealPlaces.at(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70161_v);
    }

    /**
     * LOW priority runs this after handlers at NORMAL or higher, so it overwrites any colour those
     * set.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onFogColor(EntityViewRenderEvent.FogColors event) {
        if (!active()) {
            return;
        }
        SealPlaces.Place place = here();
        event.setRed(place.fogR);
        event.setGreen(place.fogG);
        event.setBlue(place.fogB);
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onFog(EntityViewRenderEvent.RenderFogEvent event) {
        if (!active()) {
            return;
        }
        SealPlaces.Place place = here();
        // Linear fog is clear up to fogStart blocks and fully fogged at fogEnd.
        GlStateManager.func_187430_a(GlStateManager.FogMode.LINEAR);
        GlStateManager.func_179102_b(place.fogStart);
        GlStateManager.func_179153_c(place.fogEnd);
    }

    /** Cancels the health, food, armour, air, experience and mount health bars. */
    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Pre event) {
        if (!active()) {
            return;
        }
        // Overlay types not listed, such as the crosshair or hotbar, are left as they are.
        switch (event.getType()) {
            case HEALTH:
            case FOOD:
            case ARMOR:
            case AIR:
            case EXPERIENCE:
            case HEALTHMOUNT:
                event.setCanceled(true);
                break;
        }
    }
}
