package com.renmerix.client;

import com.renmerix.RenmeRixMod;
import com.renmerix.entity.EntityShinigami;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The cinematic camera for the Reaper Death Seal.
 *
 * <p>While a seal that involves the local player (as caster or victim) is going, the view is handed
 * to an {@link EntityCameraShot} that this class moves through a fixed series of shots, chosen from
 * the seal's age and the time since the pull.
 *
 * <p>A change of shot hard-cuts; within one shot the camera follows its target with damping. While
 * the camera runs, the fog is tinted dark and pulled in, most of the HUD is hidden and black bars
 * are drawn at the top and bottom of the screen. When it ends, the view goes back to whatever
 * entity was rendering before, or to the player if that one is gone.
 *
 * <p>If anything fails while framing a shot, the failure is logged and the view is given back.
 */
@SideOnly(Side.CLIENT)
public class ShikiCinema {

    public static void register() {
        MinecraftForge.EVENT_BUS.register(new ShikiCinema());
    }

    private EntityCameraShot camera;

    /** Whatever was rendering before, so it can be put back exactly. */
    private Entity restoreTo;

    /** The god we are photographing, so a new seal gets a fresh camera. */
    private EntityShinigami subject;

    /** Which shot is current, so a change of shot cuts and a held shot damps. */
    private int lastShot = -1;

    /* Smoothed absolute focus point of the current shot. */
    private double aimX;
    private double aimY;
    private double aimZ;
    private boolean aimed;

    /* ===== per-frame ===== */

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        // Only the START phase is handled, so the camera is placed before the frame is drawn and
        // moved at most once per frame.
        if (event.phase != TickEvent.Phase.START) return;

        Minecraft mc = Minecraft.func_71410_x();
        // When no seal involves the local player, the view is handed back. release does nothing
        // while no camera is held, so this costs little on every frame.
        EntityShinigami god = concerning(mc);
        if (god == null) {
            release(mc);
            return;
        }
        try {
            frame(mc, god, event.renderTickTime);
        } catch (Throwable failure) {
            /* Any failure gives the player their own view back. */
            RenmeRixMod.logger.error("The Reaper Death Seal's camera failed and was given back",
                    failure);
            release(mc);
        }
    }

    private void frame(Minecraft mc, EntityShinigami god, float partialTicks) {
        Entity caster = god.casterEntity();
        Entity victim = god.victimEntity();
        if (caster == null) {
            release(mc);
            return;
        }

        /* The opening: leave the player their own view for the first moments of the seal. */
        float age = god.field_70173_aa + partialTicks;
        // The age is counted in ticks plus the partial tick, so 60 is the first three seconds at
        // 20 ticks per second. Until then no camera exists.
        if (age < 60.0F) {
            release(mc);
            return;
        }

        // A dead camera or a different god gets a new camera. take releases the old one first, so
        // two cameras never sit in the world at once.
        if (camera == null || camera.field_70128_L || subject != god) take(mc, god);

        /* The line runs from the god towards the victim, or along the god's facing without one. */
        double lineX, lineZ;
        if (victim != null) {
            lineX = victim.field_70165_t - god.field_70165_t;
            lineZ = victim.field_70161_v - god.field_70161_v;
        } else {
            double radians = Math.toRadians(god.field_70177_z);
            lineX = -Math.sin(radians);
            lineZ = Math.cos(radians);
        }
        // This is the horizontal distance, and it is passed on as the reach. For example, a victim
        // 6 east and 8 south gives a span of 10 and a line of (0.6, 0.8).
        double span = Math.sqrt(lineX * lineX + lineZ * lineZ);
        // A span of zero would divide by zero below and turn every shot position into NaN.
        if (span < 0.05) {
            /* Too short to have a direction: fall back to a fixed one. */
            lineX = 0; lineZ = 1; span = 1;
        }
        // From here the line is a unit vector, so the shot offsets below are in blocks.
        lineX /= span;
        lineZ /= span;
        /* At right angles to the line, so a shot can sit off to the side. */
        double sideX = -lineZ, sideZ = lineX;

        Shot shot = shotFor(god, caster, victim, age, partialTicks, lineX, lineZ, sideX, sideZ, span);

        /* A new shot hard-cuts; within a shot the camera damps towards its position. */
        if (shot.index != lastShot) {
            camera.cutTo(shot.x, shot.y, shot.z, shot.yaw, shot.pitch);
            lastShot = shot.index;
        } else {
            camera.moveTo(shot.x, shot.y, shot.z, shot.yaw, shot.pitch);
        }
    }

    /** One camera setup: which shot it is, where the camera sits and where it looks. */
    private static final class Shot {
        int index;
        double x, y, z;
        float yaw, pitch;
    }

    /** Picks the shot for the current moment of the seal. */
    private Shot shotFor(EntityShinigami god, Entity caster, Entity victim, float age, float partialTicks,
                         double lineX, double lineZ, double sideX, double sideZ, double reach) {
        // Positions are blended between the last tick and this one by partialTicks, so the camera
        // matches where the entities are drawn this frame.
        double gx = god.field_70142_S + (god.field_70165_t - god.field_70142_S) * partialTicks;
        double gy = god.field_70137_T + (god.field_70163_u - god.field_70137_T) * partialTicks;
        double gz = god.field_70136_U + (god.field_70161_v - god.field_70136_U) * partialTicks;
        double cx = caster.field_70142_S + (caster.field_70165_t - caster.field_70142_S) * partialTicks;
        double cy = caster.field_70137_T + (caster.field_70163_u - caster.field_70137_T) * partialTicks;
        double cz = caster.field_70136_U + (caster.field_70161_v - caster.field_70136_U) * partialTicks;

        // A negative value means the pull has not happened, and the shots are then chosen by age.
        // After the pull they are chosen by the time since it.
        float since = god.sincePull(partialTicks);
        /* A little slow drift in every shot, so a held frame is still a live camera. */
        double drift = MathHelper.func_76126_a(age * 0.01F) * 0.22;
        // The offset is not normalised again, so its length reaches about 1.024 at full drift.
        double ox = sideX + lineX * drift, oz = sideZ + lineZ * drift;

        Shot s = new Shot();
        // Each shot has its own index from 0 to 6. A change of index is what makes frame cut
        // instead of damp.
        if (since < 0) {
            if (age < 150.0F) {
                /* Low beside the caster, looking up at the god. */
                set(s, 0, cx + lineX * 7 + ox * 4.4, cy + 1.4, cz + lineZ * 7 + oz * 4.4, gx, gy + 7, gz);
            } else if (age < 360.0F) {
                /* High and to the side of the god. */
                set(s, 1, gx + ox * 7 + lineX * 4, gy + 8.4, gz + oz * 7 + lineZ * 4,
                        gx + sideX * 4.6, gy + 7.6, gz + sideZ * 4.6);
            } else if (age < 620.0F) {
                /* Further out along the line, looking back at the caster. */
                set(s, 2, cx + lineX * 11 + ox * 3, cy + 3.6, cz + lineZ * 11 + oz * 3, cx, cy + 2.6, cz);
            } else {
                /* Pulled back on an angle so both the god and the caster stay in frame. */
                set(s, 3, (gx + cx) * 0.5 + ox * (10.5 + reach * 0.45), cy + 3.4,
                        (gz + cz) * 0.5 + oz * (10.5 + reach * 0.45),
                        cx + lineX * reach * 0.35, cy + 1.6, cz + lineZ * reach * 0.35);
            }
        } else if (since < 180.0F) {
            /* Right after the pull: from the side, between the caster and the victim. */
            double vx = victim == null ? cx : victim.field_70165_t;
            double vz = victim == null ? cz : victim.field_70161_v;
            set(s, 4, (vx + cx) * 0.5 + ox * 9.0, cy + 3.2, (vz + cz) * 0.5 + oz * 9.0,
                    cx + lineX * reach * 0.30, cy + 2.2, cz + lineZ * reach * 0.30);
        } else if (since < 400.0F) {
            /* High again, on the god. */
            set(s, 5, gx + lineX * 11 + ox * 3.6, gy + 11, gz + lineZ * 11 + oz * 3.6, gx, gy + 10, gz);
        } else {
            /* The close: on the caster alone. */
            set(s, 6, cx + lineX * 7 + ox * 3, cy + 3.4, cz + lineZ * 7 + oz * 3, cx, cy + 1.6, cz);
        }
        return s;
    }

    /** Fills in a shot's position and turns its (damped) target into the yaw and pitch to look at it. */
    private void set(Shot s, int index, double x, double y, double z, double atX, double atY, double atZ) {
        s.index = index;
        s.x = x; s.y = y; s.z = z;

        /* Damping applies to the target point, before it is turned into angles, so the turn
           never wraps the long way round 180 degrees. A new shot starts on its target. */
        if (aimed && index == lastShot) {
            aimX += (atX - aimX) * 0.14;
            aimY += (atY - aimY) * 0.14;
            aimZ += (atZ - aimZ) * 0.14;
        } else {
            aimX = atX; aimY = atY; aimZ = atZ;
            aimed = true;
        }

        double dx = aimX - x, dy = aimY - y, dz = aimZ - z;
        double flat = Math.sqrt(dx * dx + dz * dz);
        // A yaw of 0 looks towards +z, and a target at -x gives 90. A target above the camera
        // gives a negative pitch.
        s.yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        s.pitch = (float) -Math.toDegrees(Math.atan2(dy, flat));
    }

    /* ===== camera lifecycle ===== */

    private void take(Minecraft mc, EntityShinigami god) {
        // Releasing first puts the earlier view back, so the entity saved next is the real viewer
        // and not a previous camera.
        release(mc);
        restoreTo = mc.func_175606_aa();
        if (restoreTo == null) restoreTo = mc.field_71439_g;

        camera = new EntityCameraShot(mc.field_71441_e);
        /* Start from the player's eyes; the first frame has no previous position to blend from. */
        camera.cutTo(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u + mc.field_71439_g.func_70047_e(),
                mc.field_71439_g.field_70161_v, mc.field_71439_g.field_70177_z, mc.field_71439_g.field_70125_A);
        // The camera joins the world before it becomes the view entity.
        mc.field_71441_e.func_72838_d(camera);
        mc.func_175607_a(camera);
        subject = god;
        // These resets make the first shot cut and aim straight at its target.
        lastShot = -1;
        aimed = false;
    }

    private void release(Minecraft mc) {
        if (camera == null) return;
        // A dead saved entity is skipped in favour of the player. The player can be null while a
        // world is being left.
        Entity back = restoreTo != null && !restoreTo.field_70128_L ? restoreTo : mc.field_71439_g;
        if (back != null) mc.func_175607_a(back);
        camera.func_70106_y();
        // The world can already be null when this runs during an unload.
        if (mc.field_71441_e != null) mc.field_71441_e.func_72900_e(camera);
        camera = null;
        subject = null;
        restoreTo = null;
        lastShot = -1;
        aimed = false;
    }

    private EntityShinigami concerning(Minecraft mc) {
        if (mc.field_71441_e == null || mc.field_71439_g == null) return null;
        // The first live god that has the local player as caster or victim wins. Any others are
        // ignored.
        for (Entity e : mc.field_71441_e.field_72996_f) {
            if (!(e instanceof EntityShinigami) || e.field_70128_L) continue;
            EntityShinigami god = (EntityShinigami) e;
            if (god.casterEntity() == mc.field_71439_g || god.victimEntity() == mc.field_71439_g) return god;
        }
        return null;
    }

    private boolean running() {
        // This is also false once the camera is dead, so the fog and HUD changes stop even before
        // release runs.
        return camera != null && !camera.field_70128_L;
    }

    /* ===== fog and light ===== */

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onFogColor(EntityViewRenderEvent.FogColors event) {
        // LOW priority runs after handlers at normal priority, so this colour is the one left at
        // the end.
        if (!running()) return;
        /* A dark violet rather than black. */
        event.setRed(0.100F);
        event.setGreen(0.070F);
        event.setBlue(0.130F);
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onFog(EntityViewRenderEvent.RenderFogEvent event) {
        if (!running()) return;
        // Linear fog starts at 22 blocks and is full at 90.
        GlStateManager.func_187430_a(GlStateManager.FogMode.LINEAR);
        GlStateManager.func_179102_b(22.0F);
        GlStateManager.func_179153_c(90.0F);
    }

    @SubscribeEvent
    public void onLight(EntityViewRenderEvent.FogDensity event) {
        if (!running()) return;
        // Forge uses the density set here only when the event is cancelled, so it is left
        // uncancelled and the linear fog set in onFog applies.
        event.setDensity(0.0F);
        event.setCanceled(false);
    }

    /* ===== HUD ===== */

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Pre event) {
        if (!running()) return;
        // Only the types listed here are hidden. Chat and every other element still draw.
        switch (event.getType()) {
            case HEALTH:
            case ARMOR:
            case FOOD:
            case AIR:
            case HOTBAR:
            case EXPERIENCE:
            case HEALTHMOUNT:
            case CROSSHAIRS:
                event.setCanceled(true);
                break;
            default:
                break;
        }
    }

    @SubscribeEvent
    public void onWorldLast(RenderWorldLastEvent event) {
    }

    /** Black bars at the top and bottom of the screen while the camera runs. */
    @SubscribeEvent
    public void onOverlayPost(RenderGameOverlayEvent.Post event) {
        // Drawing on ALL gives the bars once per frame, on top of the rest of the HUD.
        if (!running() || event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x());
        int width = res.func_78326_a();
        int height = res.func_78328_b();
        // The bars are a ninth of the scaled height, but never less than 14: a height of 240 gives
        // 26. The pull prompt uses the same formula to sit above the lower bar.
        int bar = Math.max(14, height / 9);
        GlStateManager.func_179094_E();
        // Texturing is off so the rectangles draw as flat colour. It is turned back on and the
        // colour is reset to white afterwards.
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(0.0F, 0.0F, 0.0F, 1.0F);
        Gui.func_73734_a(0, 0, width, bar, 0xFF000000);
        Gui.func_73734_a(0, height - bar, width, height, 0xFF000000);
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @SubscribeEvent
    public void onUnload(WorldEvent.Unload event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Unloads of any world other than the one shown are ignored.
        if (event.getWorld() == mc.field_71441_e) release(mc);
    }

}
