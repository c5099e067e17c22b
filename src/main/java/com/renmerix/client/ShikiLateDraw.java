/*
 * Gives EntityShinigami entities a fallback draw each frame. The normal entity pass records the
 * ids it drew through drew, and at the end of world rendering each loaded EntityShinigami whose id
 * is missing is drawn by its own renderer. The id set is static, so a drew call only prevents a
 * second draw if it comes in the same frame, before onWorldLast clears the set.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityShinigami;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws EntityShinigami entities during RenderWorldLastEvent when the normal entity pass
 * did not draw them this frame.
 *
 * The normal render reports itself through {@link #drew(Entity)}; the set is cleared
 * after every late pass.
 */
@SideOnly(Side.CLIENT)
public final class ShikiLateDraw {

    /** Entity ids the normal pass already drew this frame. */
    private static final Set<Integer> drawn = new HashSet<>();

    public static void register() {
        MinecraftForge.EVENT_BUS.register(new ShikiLateDraw());
    }

    public static void drew(Entity entity) {
        // Keyed by entity id, so a repeat call for the same entity in one frame changes nothing.
        drawn.add(entity.func_145782_y());
    }

    @SubscribeEvent
    public void onWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        try {
            // This early return still runs the finally below, so ids recorded this frame are
            // dropped even when nothing is drawn.
            if (mc.field_71441_e == null || mc.func_175606_aa() == null) {
                return;
            }
            RenderManager rm = mc.func_175598_ae();
            float pt = event.getPartialTicks();

            /* A snapshot, so rendering cannot disturb the iteration. */
            Object[] snap = mc.field_71441_e.field_72996_f.toArray();
            for (Object o : snap) {
                if (!(o instanceof EntityShinigami)) continue;
                Entity god = (Entity) o;

                if (drawn.contains(god.func_145782_y())) {
                    continue;
                }

                Render<Entity> render = rm.func_78713_a(god);
                // An entity with no renderer is skipped.
                if (render == null) continue;

                /* Interpolated position relative to the viewer. */
                double px = god.field_70142_S + (god.field_70165_t - god.field_70142_S) * pt - rm.field_78730_l;
                // For example, last tick y 64, this tick y 65, partial tick 0.25 and view y 60
                // give py = 64.25 - 60 = 4.25.
                double py = god.field_70137_T + (god.field_70163_u - god.field_70137_T) * pt - rm.field_78731_m;
                double pz = god.field_70136_U + (god.field_70161_v - god.field_70136_U) * pt - rm.field_78728_n;

                float yaw = god.field_70126_B + (god.field_70177_z - god.field_70126_B) * pt;

                GlStateManager.func_179094_E();
                try {
                    GlStateManager.func_179098_w();
                    GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    // The finally block restores white and pops the matrix even if the renderer
                    // throws, so the push and pop stay paired.
                    render.func_76986_a(god, px, py, pz, yaw, pt);
                } finally {
                    GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    GlStateManager.func_179121_F();
                }
            }
        } finally {
            // Clearing here, on every exit path, keeps one frame's ids from hiding entities in the
            // next frame.
            drawn.clear();
        }
    }
}
