/*
 * Draws a player's arms raised overhead, or the right arm reaching forward, when the player's
 * entity data asks for it. In the render PRE events, EventHandler hides the matching vanilla arm
 * parts through PartGuard, so the model draws without them. Later, as a layer on each player skin
 * renderer, this class re-poses those parts and draws them with renderEvenIfHidden. PartGuard
 * shows the parts again after the render, so the hide is repeated every frame the pose is active.
 * A nonzero renmerix_edo_pose value turns both poses off.
 */
package com.renmerix.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RaisedArmsPose implements LayerRenderer<AbstractClientPlayer> {
    /**
     * The skin renderer this layer was added to; its model is the one posed and drawn.
     */
    private final RenderPlayer renderer;

    private RaisedArmsPose(RenderPlayer renderer) {
        this.renderer = renderer;
    }

    public static void install() {
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            rp.func_177094_a(new RaisedArmsPose(rp));
        }
        // The vanilla arms are hidden before the model is drawn; this layer then
        // draws them again in the raised or grabbing pose.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    /** Whether the player's entity data flags the raised-arms pose and no other pose overrides it. */
    private static boolean isRaisingArms(Entity entity) {
        return entity instanceof EntityPlayer
                && entity.getEntityData().func_74767_n("renmerix_raising_arms")
                && !posedElsewhere(entity);
    }

    /** Whether another pose has already taken this entity's body. */
    private static boolean posedElsewhere(Entity entity) {
        // Any nonzero value counts, and a missing key reads as 0, so entities without the tag are
        // not blocked.
        return entity.getEntityData().func_74762_e("renmerix_edo_pose") != 0;
    }

    /**
     * Same checks as the raised pose but on renmerix_grab_pose. When both flags are set, take and
     * the layer both give the raised pose priority.
     */
    private static boolean isGrabbing(Entity entity) {
        return entity instanceof EntityPlayer
                && entity.getEntityData().func_74767_n("renmerix_grab_pose")
                && !posedElsewhere(entity);
    }

    /**
     * PartGuard skips parts that are already hidden, so a second call during the same render adds
     * nothing.
     */
    private static void hideArms(ModelPlayer model) {
        PartGuard.hide(model.field_178723_h);
        PartGuard.hide(model.field_178724_i);
        PartGuard.hide(model.field_178732_b);
        PartGuard.hide(model.field_178734_a);
    }

    private static void hideRightArm(ModelPlayer model) {
        PartGuard.hide(model.field_178723_h);
        PartGuard.hide(model.field_178732_b);
    }

    public static class EventHandler {
        @SubscribeEvent(priority = EventPriority.LOW)
        public void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
            take(event.getRenderer().func_177087_b(), event.getEntityPlayer());
        }

        @SubscribeEvent(priority = EventPriority.LOW)
        public void onRenderLivingPre(RenderLivingEvent.Pre<?> event) {
            take(event.getRenderer().func_177087_b(), event.getEntity());
        }

        private static void take(ModelBase model, Entity entity) {
            // Only ModelPlayer has the arm and armwear parts used here; any other model is left
            // unchanged.
            if (!(model instanceof ModelPlayer)) return;
            if (isRaisingArms(entity)) {
                hideArms((ModelPlayer) model);
            } else if (isGrabbing(entity)) {
                hideRightArm((ModelPlayer) model);
            }
        }
    }

    @Override
    public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (isGrabbing(player) && !isRaisingArms(player)) {
            renderGrabPose(player, ageInTicks, headPitch, scale);
            return;
        }
        if (!isRaisingArms(player)) return;
        ModelPlayer model = renderer.func_177087_b();
        float raise = 1.0f;
        // While an item is in use, the raise grows with use time: useTicks divided by 8 and
        // clamped, so it is 0.5 after 4 ticks and full after 8. Otherwise the arms are fully
        // raised.
        if (player.func_184587_cr()) {
            float useTicks = player.func_184607_cu().func_77988_m() - player.func_184605_cv() + partialTicks;
            raise = MathHelper.func_76131_a(useTicks / 8.0f, 0.0f, 1.0f);
        }
        // Ease the raise along a sine ramp.
        raise = MathHelper.func_76126_a(raise * 1.5707964f);
        // After easing, a raise of 0.5 becomes sin(0.785) ≈ 0.71. The sway swings between -0.05
        // and 0.05 as ageInTicks advances, so the target X runs from -2.9 to -2.8.
        float sway = MathHelper.func_76126_a(ageInTicks * 0.09f) * 0.05f;
        float targetX = -2.85f + sway;
        // Each angle moves from the value the model's own animation set toward the target by
        // raise, so a raise of 1 replaces it and a raise of 0 keeps the vanilla pose.
        model.field_178723_h.field_78795_f = lerp(model.field_178723_h.field_78795_f, targetX, raise);
        model.field_178724_i.field_78795_f = lerp(model.field_178724_i.field_78795_f, targetX, raise);
        model.field_178723_h.field_78796_g = lerp(model.field_178723_h.field_78796_g, 0.0f, raise);
        model.field_178724_i.field_78796_g = lerp(model.field_178724_i.field_78796_g, 0.0f, raise);
        // Roll the arms outward, mirrored.
        model.field_178723_h.field_78808_h = lerp(model.field_178723_h.field_78808_h, -0.35f - (sway * 0.5f), raise);
        model.field_178724_i.field_78808_h = lerp(model.field_178724_i.field_78808_h, 0.35f + (sway * 0.5f), raise);
        // The armwear takes the arm angles so the outer skin layer moves with the arms.
        copyToArmwear(model);
        // Binds the player's skin before drawing, so the arms use it rather than whichever texture
        // was bound last.
        renderer.func_110776_a(LivingSkin.of(player, (RenderLivingBase) renderer));
        // renderEvenIfHidden lifts the hide only for this draw, so the parts stay hidden until
        // PartGuard restores them.
        PartGuard.renderEvenIfHidden(model.field_178723_h, scale);
        PartGuard.renderEvenIfHidden(model.field_178724_i, scale);
        PartGuard.renderEvenIfHidden(model.field_178732_b, scale);
        PartGuard.renderEvenIfHidden(model.field_178734_a, scale);
    }

    /** Draws the right arm held out forward, following the head pitch. */
    private void renderGrabPose(AbstractClientPlayer player, float ageInTicks, float headPitch, float scale) {
        ModelPlayer model = renderer.func_177087_b();
        float sway = MathHelper.func_76126_a(ageInTicks * 0.12f) * 0.03f;
        // The arm points forward at a quarter turn on X, tilted by headPitch converted from
        // degrees to radians; looking 30 degrees down adds about 0.52.
        model.field_178723_h.field_78795_f = -1.5707964f + (headPitch * 0.017453292f) + sway;
        model.field_178723_h.field_78796_g = -0.08f;
        model.field_178723_h.field_78808_h = 0.0f;
        // Only the right armwear follows; the left arm is neither hidden nor redrawn in this pose.
        model.field_178732_b.field_78795_f = model.field_178723_h.field_78795_f;
        model.field_178732_b.field_78796_g = model.field_178723_h.field_78796_g;
        model.field_178732_b.field_78808_h = model.field_178723_h.field_78808_h;

        renderer.func_110776_a(LivingSkin.of(player, (RenderLivingBase) renderer));
        PartGuard.renderEvenIfHidden(model.field_178723_h, scale);
        PartGuard.renderEvenIfHidden(model.field_178732_b, scale);
    }

    private static void copyToArmwear(ModelPlayer model) {
        model.field_178732_b.field_78795_f = model.field_178723_h.field_78795_f;
        model.field_178732_b.field_78796_g = model.field_178723_h.field_78796_g;
        model.field_178732_b.field_78808_h = model.field_178723_h.field_78808_h;
        model.field_178734_a.field_78795_f = model.field_178724_i.field_78795_f;
        model.field_178734_a.field_78796_g = model.field_178724_i.field_78796_g;
        model.field_178734_a.field_78808_h = model.field_178724_i.field_78808_h;
    }

    private static float lerp(float from, float to, float t) {
        // t is not clamped here; the only caller passes raise, which stays within 0 to 1 after the
        // clamp and the sine.
        return from + (to - from) * t;
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
