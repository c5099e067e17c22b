/*
 * Renders a sealing-tag entity as 24 textured quads that spiral in on the victim as the entity's
 * progress runs toward 1, then fade out. Each frame sizes the spiral from the victim, or from a
 * 1.8 by 0.6 default when there is none. It then sets blended, unlit, full-bright, unculled
 * drawing and draws every tag under its own pushed matrix. The finally block restores that GL
 * state and pops the outer matrix even if drawing throws.
 */
package com.renmerix.client;

import com.renmerix.entity.EntitySealingTags;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws sealing tags spiralling in on the victim. The tags converge in a spinning cyclone that
 * tightens as it closes - no model, just the renmerix:textures/entity/sealing_tag.png quad.
 * Never culled, since the cyclone covers a wide radius around the victim.
 */
@SideOnly(Side.CLIENT)
public class RenderSealingTags extends Render<EntitySealingTags>
{
    private static final ResourceLocation TAG =
            new ResourceLocation("renmerix", "textures/entity/sealing_tag.png");

    /**
     * Each tag is 0.32 by 0.64 blocks.
     */
    private static final float HALF_W = 0.16F;
    private static final float HALF_H = 0.32F;

    public RenderSealingTags(RenderManager renderManager)
    {
        super(renderManager);
        this.field_76989_e = 0.0F;
    }

    @Override
    public boolean func_177071_a(EntitySealingTags entity, ICamera camera, double camX, double camY, double camZ)
    {
        // Always drawn, because the tags start up to three blocks out, well beyond the entity's
        // box.
        return true;
    }

    @Override
    public void func_76986_a(EntitySealingTags entity, double x, double y, double z,
                             float entityYaw, float partialTicks)
    {
        Entity victim = entity.victimEntity();
        float progress = entity.progress(partialTicks);
        float age = entity.field_70173_aa + partialTicks;
        float height = victim == null ? 1.8F : victim.field_70131_O;
        float width = victim == null ? 0.6F : victim.field_70130_N;

        // Fade out over the last fifth of the progress
        float visible = MathHelper.func_76131_a(1.0F - (progress - 0.8F) / 0.2F, 0.0F, 1.0F);
        // At progress 0.9 visible is 1 - 0.1/0.2 = 0.5; from 1.0 on it is 0, and the method
        // returns before any GL setup or the base render.
        if (visible <= 0.0F)
        {
            return;
        }

        this.func_110776_a(TAG);
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

        try
        {
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();

            for (int i = 0; i < 24; ++i)
            {
                // Slot runs from 0 to 23/24, fixing each tag's start angle, start time and final
                // height.
                float slot = i / 24.0F;
                // Each tag arrives on its own slice of the flight, all converging by about 0.9
                float own = MathHelper.func_76131_a((progress - slot * 0.35F) / 0.55F, 0.0F, 1.0F);
                // Radius closes from three blocks beyond the rest distance down to 55% of the
                // victim's width; tag 0 at progress 0.275 has own 0.5, so for width 0.6 reach is
                // 1.5 + 0.33 = 1.83.
                float reach = (1.0F - own) * 3.0F + width * 0.55F;
                // Turns of the cyclone on the way in
                float turns = 2.4F;
                // The tag's fixed place on the circle, plus 2.4 full turns spread over its flight,
                // plus a steady 0.06 radians per tick that keeps it spinning after arrival.
                float angle = slot * ((float) Math.PI * 2.0F) + own * turns * ((float) Math.PI * 2.0F) + age * 0.06F;
                // Tags settle between 15% and 90% of the victim's height according to slot, and
                // start 0.9 heights above that point.
                float ty = height * (0.15F + slot * 0.75F) + (1.0F - own) * height * 0.9F;

                double px = MathHelper.func_76134_b(angle) * reach;
                double pz = MathHelper.func_76126_a(angle) * reach;

                // A per-tag matrix keeps each tag's translation and rotations from piling onto the
                // next tag.
                GlStateManager.func_179094_E();
                GlStateManager.func_179137_b(px, ty, pz);
                // Face the spiral's centre
                GlStateManager.func_179114_b(-angle * 180.0F / (float) Math.PI + 90.0F, 0.0F, 1.0F, 0.0F);
                // Tilted while in flight, upright once arrived
                GlStateManager.func_179114_b((1.0F - own) * 55.0F, 1.0F, 0.0F, 0.0F);

                // 7 = GL_QUADS
                buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
                buffer.func_181662_b(-HALF_W, -HALF_H, 0.0D).func_187315_a(0.0D, 1.0D)
                        .func_181666_a(1.0F, 1.0F, 1.0F, visible).func_181675_d();
                buffer.func_181662_b(HALF_W, -HALF_H, 0.0D).func_187315_a(1.0D, 1.0D)
                        .func_181666_a(1.0F, 1.0F, 1.0F, visible).func_181675_d();
                buffer.func_181662_b(HALF_W, HALF_H, 0.0D).func_187315_a(1.0D, 0.0D)
                        .func_181666_a(1.0F, 1.0F, 1.0F, visible).func_181675_d();
                buffer.func_181662_b(-HALF_W, HALF_H, 0.0D).func_187315_a(0.0D, 0.0D)
                        .func_181666_a(1.0F, 1.0F, 1.0F, visible).func_181675_d();
                // Drawn once per tag, while that tag's matrix is current.
                tessellator.func_78381_a();

                GlStateManager.func_179121_F();
            }
        }
        finally
        {
            // The packed light value splits into the two lightmap coordinates by modulo and
            // division by 65536.
            int brightness = entity.func_70070_b();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brightness % 65536, brightness / 65536);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179089_o();
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();
            GlStateManager.func_179121_F();
        }

        // The base render runs only after the GL state is restored.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySealingTags entity)
    {
        return TAG;
    }
}
