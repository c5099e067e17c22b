/*
 * Attaches a render layer to the player renderers and to each living renderer found at install
 * time; for entities SealedArms reports as dead it draws sleeves over both arms and one-pixel
 * cubes on the torso's shoulders, fading in after sealing. A separate instance with no renderer
 * only listens for pre-render events and zeroes swing state. The layer copies the live model's arm
 * and torso poses onto its own boxes each frame and restores blend, depth, colour and lightmap
 * afterwards.
 */
package com.renmerix.client;

import com.renmerix.edo.SealedArms;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Draws a spreading necrosis texture over the arms of entities whose arms are sealed, and stops their arm swing. */
@SideOnly(Side.CLIENT)
public class SealedArmsLayer implements LayerRenderer<EntityLivingBase>
{
    private static final ResourceLocation NECROSIS = new ResourceLocation("renmerix", "textures/entity/necrosis.png");

    /**
     * Length of the fade-in in world ticks; at 20 ticks per second this is five seconds.
     */
    private static final float SPREAD_TICKS = 100.0F;
    private static final float BIAS = 0.0F;
    private final RenderLivingBase<?> renderer;
    /**
     * Eleven cubes per side for two sides fill all 22 slots.
     */
    private final ModelRenderer[] spill = new ModelRenderer[22];
    private final ModelRenderer[] sleeves = new ModelRenderer[4];
    /**
     * Inflation on every box so the overlay sits just outside the surface it covers instead of
     * fighting it for depth.
     */
    private static final float STANDOFF = 0.01F;

    private SealedArmsLayer(RenderLivingBase<?> renderer)
    {
        this.renderer = renderer;

        ModelBiped block = new ModelBiped(0.0F);
        block.field_78090_t = 64;
        block.field_78089_u = 64;
        for (int slim = 0; slim < 2; slim++)
        {
            int width = slim == 0 ? 4 : 3;
            ModelRenderer right = new ModelRenderer(block, 40, 16);
            // Slim arms are one pixel narrower, so the right box starts at -2 instead of -3 while
            // the left keeps its origin.
            right.func_78790_a(slim == 0 ? -3.0F : -2.0F, -2.0F, -2.0F, width, 12, 4, STANDOFF);
            ModelRenderer left = new ModelRenderer(block, 32, 48);
            left.func_78790_a(-1.0F, -2.0F, -2.0F, width, 12, 4, STANDOFF);
            sleeves[slim * 2] = right;
            sleeves[slim * 2 + 1] = left;
        }
        int n = 0;
        for (int i = 0; i < 2; i++)
        {
            // Side 0 starts at the torso's edge, x -4, and steps inward with positive offsets;
            // side 1 starts at x 3 and steps inward with negative ones.
            float shoulderX = i == 0 ? -4.0F : 3.0F;
            float out = i == 0 ? 1.0F : -1.0F;

            // Rows are inward step, y, z, height, inflation; row {1, 0, -2} becomes a cube at x -3
            // on side 0 and x 2 on side 1.
            float[][] cells =
            {
                {0, 0, -2, 1, STANDOFF}, {0, 0, -1, 1, STANDOFF}, {0, 0, 0, 1, STANDOFF}, {0, 0, 1, 1, STANDOFF},
                {1, 0, -2, 1, STANDOFF}, {1, 0, 0, 1, STANDOFF}, {1, 0, 1, 1, STANDOFF},
                {0, 1, -2, 1, STANDOFF}, {0, 1, 1, 1, STANDOFF},
                {0, 2, -2, 1, STANDOFF}, {1, 1, -2, 1, STANDOFF}
            };
            for (float[] c : cells)
            {
                ModelRenderer part = new ModelRenderer(block, 16 + (n % 6) * 2, 20);
                part.func_78790_a(shoulderX + out * c[0], c[1], c[2], 1, (int) c[3], 1, c[4]);
                spill[n++] = part;
            }
        }
    }

    @SubscribeEvent
    public void onPreRender(RenderLivingEvent.Pre<EntityLivingBase> event)
    {
        EntityLivingBase entity = event.getEntity();
        if (entity == null)
            return;
        if (!SealedArms.isDead(entity))
            return;
        // Zeroing current and previous swing progress, the swing counter and the in-progress flag
        // keeps the swing from moving the arms this frame.
        entity.field_70733_aJ = 0.0F;
        entity.field_70732_aI = 0.0F;
        entity.field_110158_av = 0;
        entity.field_82175_bq = false;

        return;
    }

    public static void install()
    {
        // This instance has a null renderer and only serves the event bus; it must not become a
        // layer, since the render method dereferences the renderer.
        MinecraftForge.EVENT_BUS.register(new SealedArmsLayer(null));

        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();

        for (RenderPlayer player : manager.getSkinMap().values())
        {
            player.func_177094_a(new SealedArmsLayer(player));
        }

        // An identity set, so a renderer instance shared by several entity classes receives only
        // one layer.
        Set<Render<?>> covered = Collections.newSetFromMap(new IdentityHashMap<Render<?>, Boolean>());
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry
                : manager.field_78729_o.entrySet())
        {
            Render<? extends Entity> render = entry.getValue();
            if (render instanceof RenderLivingBase && covered.add(render))
            {
                ((RenderLivingBase<?>) render).func_177094_a(new SealedArmsLayer((RenderLivingBase<?>) render));
            }
        }
    }

    private static void wear(ModelRenderer mine, ModelRenderer theirs)
    {
        // Copies rotation point and angles from the live arm so the sleeve follows its pose, and
        // forces it shown even when the model hides that arm.
        mine.field_78800_c = theirs.field_78800_c;
        mine.field_78797_d = theirs.field_78797_d;
        mine.field_78798_e = theirs.field_78798_e;
        mine.field_78795_f = theirs.field_78795_f;
        mine.field_78796_g = theirs.field_78796_g;
        mine.field_78808_h = theirs.field_78808_h;
        mine.field_78807_k = false;
        mine.field_78806_j = true;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        float value = 0.6F;
        if (!SealedArms.isDead(entity)) return;
        if (!(this.renderer.func_177087_b() instanceof ModelBiped))
            return;

        ModelBiped body = (ModelBiped) renderer.func_177087_b();
        ModelRenderer right = body.field_178723_h;
        ModelRenderer left = body.field_178724_i;
        if (right == null || left == null)
            return;

        float fade = spread(entity);
        if (fade <= 0.01F)
        {
            return;
        }

        float lx = OpenGlHelper.lastBrightnessX;
        float ly = OpenGlHelper.lastBrightnessY;
        try
        {
            int gas = entity.func_70070_b();
            // Splits packed brightness into its low and high 16-bit halves, each scaled by 0.6 to
            // darken: 240 in each half gives 144.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b,
                    (gas % 65536) * value, (gas / 65536) * value);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(NECROSIS);
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, fade);
            // Depth is written only once the overlay is effectively opaque, so while fading it
            // does not hide what lies behind.
            GlStateManager.func_179132_a(fade >= 0.99F);
            GlStateManager.func_179094_E();
            PartGuard.applyModelSpace(body, entity, false, scale);
            boolean slim = entity instanceof AbstractClientPlayer
                    && "slim".equals(((AbstractClientPlayer) entity).func_175154_l());
            ModelRenderer armRight = sleeves[slim ? 2 : 0];
            ModelRenderer armLeft = sleeves[slim ? 3 : 1];
            wear(armRight, right);
            wear(armLeft, left);
            armRight.func_78785_a(scale);
            armLeft.func_78785_a(scale);
            ModelRenderer torso = body.field_78115_e;
            if (torso != null)
            {
                for (ModelRenderer part : spill)
                {
                    part.field_78800_c = torso.field_78800_c;
                    part.field_78797_d = torso.field_78797_d;
                    part.field_78798_e = torso.field_78798_e;
                    part.field_78795_f = torso.field_78795_f;
                    part.field_78796_g = torso.field_78796_g;
                    part.field_78808_h = torso.field_78808_h;
                    part.func_78785_a(scale);
                }
            }
            GlStateManager.func_179121_F();
        }
        finally
        {
            // Runs even if drawing throws, restoring depth writes, blending, the saved lightmap
            // and an opaque white colour.
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179084_k();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lx, ly);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    // Smoothstep from 0 to 1 over SPREAD_TICKS after the seal was set; fully spread when unknown.
    private static float spread(EntityLivingBase entity)
    {
        // A stamp of zero counts as unknown and shows the overlay fully spread.
        int at = SealedArms.sealedAt(entity);
        if (at == 0)
            return 1;
        // World time keeps its low 31 bits to compare with the int stamp; sealed at 1000, at 1050
        // t is 0.5 and the result 0.5, at 1025 t is 0.25 and the result about 0.156.
        float since = (int) (entity.field_70170_p.func_82737_E() & 0x7FFFFFFF) - at;
        if (since < 0 || since >= SPREAD_TICKS)
            return 1;
        float t = since / SPREAD_TICKS;
        return t * t * (3 - 2 * t);
    }

    @Override
    public boolean func_177142_b()
    {
        // Returning false keeps the hurt-flash tint from being applied to this layer.
        return false;
    }

}
