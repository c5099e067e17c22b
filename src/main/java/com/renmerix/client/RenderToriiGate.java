/*
 * Draws a torii gate entity from a single box model, scaled by 2.4 times the entity's gate scale
 * and turned to its yaw. While the entity reports a positive fall delay nothing is drawn, not even
 * the base renderer's extras. The model's five boxes all hang from one root part, so a single
 * render call draws the whole gate.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityToriiGate;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderToriiGate extends Render<EntityToriiGate>
{
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("renmerix", "textures/entity/torii_gate.png");
    private final ModelToriiGate model = new ModelToriiGate();

    public RenderToriiGate(RenderManager renderManager)
    {
        super(renderManager);
        // Shadow radius of 1.8 blocks under the gate.
        this.field_76989_e = 1.8F;
    }

    @Override
    public void func_76986_a(EntityToriiGate entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        if (entity.getFallDelay() > 0)
        {
            return;
        }

        this.func_180548_c(entity);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        GlStateManager.func_179114_b(-entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        float s = 2.4F * entity.getGateScale();
        GlStateManager.func_179152_a(s, s, s);
        // Normal rescaling stays on while the model draws, because the non-unit scale above would
        // otherwise skew the lighting normals; it is switched off again before the pop.
        GlStateManager.func_179091_B();
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();

        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityToriiGate entity)
    {
        return TEXTURE;
    }

    public static class ModelToriiGate extends ModelBase
    {
        private final ModelRenderer root;

        public ModelToriiGate()
        {
            // The box texture offsets below are laid out on a 128x64 texture: the beams' strips
            // are 88 and 106 pixels wide.
            this.field_78090_t = 128;
            this.field_78089_u = 64;

            this.root = new ModelRenderer(this);
            this.root.func_78793_a(0.0F, 0.0F, 0.0F);
            // Two posts, each 4 by 4 and 34 pixels tall, centred at x -16 and +16.
            this.root.func_78784_a(0, 0).func_78790_a(-18.0F, 0.0F, -2.0F, 4, 34, 4, 0.0F);
            this.root.func_78784_a(16, 0).func_78790_a(14.0F, 0.0F, -2.0F, 4, 34, 4, 0.0F);
            // A lower tie beam 42 wide at height 24, then the top beam 48 wide and 5 deep at 34,
            // with the short 3 by 7 strut joining the two at the centre between 27 and 34.
            this.root.func_78784_a(0, 40).func_78790_a(-21.0F, 24.0F, -1.0F, 42, 3, 2, 0.0F);
            this.root.func_78784_a(0, 48).func_78790_a(-24.0F, 34.0F, -2.5F, 48, 4, 5, 0.0F);
            this.root.func_78784_a(32, 0).func_78790_a(-1.5F, 27.0F, -1.0F, 3, 7, 2, 0.0F);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
        {
            // Every animation argument is ignored, so the gate is static.
            this.root.func_78785_a(scale);
        }
    }
}
