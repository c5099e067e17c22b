package com.renmerix.client;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A layer added to every living renderer that puts all parts hidden through
 * {@link PartGuard} back up when it is drawn.
 */
@SideOnly(Side.CLIENT)
public class PartRestoreLayer implements LayerRenderer<EntityLivingBase> {
    public static void install() {
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        // An identity set, so a renderer found in both maps gets exactly one layer.
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<Render<?>, Boolean>());

        // Player skin renderers first; the general pass below skips them.
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            // Skin renderers are marked done here, so the loop below skips them even if the same
            // instance appears in the class map.
            rp.func_177094_a(new PartRestoreLayer());
            done.add(rp);
        }

        // Every other living renderer gets its own instance.
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : rm.field_78729_o.entrySet()) {
            Render<? extends Entity> render = entry.getValue();
            // done.add is false for a renderer already handled, so no renderer gets a second
            // layer.
            if (render instanceof RenderLivingBase && done.add(render)) {
                ((RenderLivingBase<?>) render).func_177094_a(new PartRestoreLayer());
            }
        }
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // This restores regardless of depth. A nested model's layer therefore also shows parts
        // hidden for the outer model.
        PartGuard.restoreAll();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
