/*
 * Redraws the arms of living entities whose entity data holds a nonzero renmerix_edo_pose. install
 * adds one layer to each player skin renderer and to each other RenderLivingBase, then registers
 * Hook, whose Pre handlers hide arm groups 2 and 3 through PartGuard. The layer sets the arm
 * angles with EdoArmPose.apply and copies them onto each part in those groups. It then draws the
 * parts with PartGuard.renderEvenIfHidden inside a pushed matrix, skipping an arm whose first part
 * EdoIntegrityState reports as gone.
 */
package com.renmerix.client;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EdoPoseLayer implements LayerRenderer<EntityLivingBase> {

    /**
     * The model is read from this renderer on every call rather than being stored.
     */
    private final RenderLivingBase<?> renderer;

    public EdoPoseLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    /**
     * Calling this again adds a second layer to every renderer and registers a second Hook.
     */
    public static void install() {
        RenderManager rm =
                Minecraft.func_71410_x().func_175598_ae();
        Set<Render<?>> done =
                Collections.newSetFromMap(new IdentityHashMap<>());
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            rp.func_177094_a(new EdoPoseLayer(rp));
            done.add(rp);
        }
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> e
                : rm.field_78729_o.entrySet()) {
            Render<?> r = e.getValue();
            // done.add returns false for a skin-map renderer that also appears in field_78729_o,
            // so no renderer gets two layers.
            if (r instanceof RenderLivingBase && done.add(r)) {
                ((RenderLivingBase) r).func_177094_a(new EdoPoseLayer((RenderLivingBase) r));
            }
        }
        MinecraftForge.EVENT_BUS.register(new Hook());
    }

    private static int poseOf(Entity e) {
        // 0 means not posed, and every pose check in this class compares against 0.
        return e.getEntityData().func_74762_e("renmerix_edo_pose");
    }

    private static boolean armPresent(EntityLivingBase e, ModelBiped m, int partGroup) {
        ModelRenderer[] p = EdoPartHider.partsOf(m, partGroup);
        // partsOf never returns an empty array, so in practice only the first part of the group
        // decides whether the arm is present.
        return p.length == 0 || !EdoIntegrityState.gone(e.func_145782_y(), p[0]);
    }

    public static class Hook {
        @SubscribeEvent(priority = EventPriority.LOW)
        public void onPlayerPre(RenderPlayerEvent.Pre event) {
            hideArms(event.getEntityPlayer(), event.getRenderer().func_177087_b());
        }

        @SubscribeEvent(priority = EventPriority.LOW)
        public void onPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
            hideArms(event.getEntity(), event.getRenderer().func_177087_b());
        }
    }

    // While posed, the normal arms are hidden; the layer draws them again with the pose angles.
    private static void hideArms(EntityLivingBase entity, ModelBase model) {
        if (poseOf(entity) == 0 || !(model instanceof ModelBiped)) return;
        ModelBiped biped = (ModelBiped) model;
        // Groups 2 and 3 are the parts the layer redraws from the right and left arm angles.
        for (ModelRenderer p : EdoPartHider.partsOf(biped, 2)) PartGuard.hide(p);
        for (ModelRenderer p : EdoPartHider.partsOf(biped, 3)) PartGuard.hide(p);
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        // The pose is checked again because the layer runs for every entity this renderer draws.
        if (poseOf(entity) == 0) return;
        if (!(renderer.func_177087_b() instanceof ModelBiped)) return;
        ModelBiped m = (ModelBiped) renderer.func_177087_b();
        ResourceLocation tex = LivingSkin.of(entity, renderer);
        // The arms hidden by Hook are still drawn below without a skin or an applied pose; they
        // then keep the bound texture or the angles they already have.

        ModelRenderer right = m.field_178723_h;
        ModelRenderer left = m.field_178724_i;
        // The two base arms get the pose angles first, and copyAngles then passes them on to every
        // part of their group.
        EdoArmPose.apply(entity, ageInTicks, right, left);

        if (tex != null) renderer.func_110776_a(tex);
        // The arms are drawn in the model's own space: halved for a child, lowered when sneaking.
        GlStateManager.func_179094_E();
        PartGuard.applyModelSpace(m, entity, false, scale);
        if (armPresent(entity, m, 2)) {
            for (ModelRenderer p : EdoPartHider.partsOf(m, 2)) {
                if (p == null) continue;
                copyAngles(right, p);
                PartGuard.renderEvenIfHidden(p, scale);
            }
        }
        if (armPresent(entity, m, 3)) {
            for (ModelRenderer p : EdoPartHider.partsOf(m, 3)) {
                if (p == null) continue;
                copyAngles(left, p);
                PartGuard.renderEvenIfHidden(p, scale);
            }
        }
        GlStateManager.func_179121_F();
    }

    /**
     * Only the three rotation fields are copied, so each part keeps its own position.
     */
    private static void copyAngles(ModelRenderer from, ModelRenderer to) {
        to.field_78795_f = from.field_78795_f;
        to.field_78796_g = from.field_78796_g;
        to.field_78808_h = from.field_78808_h;
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }

    @Nullable
    static ResourceLocation textureFor(RenderLivingBase<?> renderer, Entity entity) {
        return RenderTextures.of(renderer, entity);
    }
}
