package com.renmerix.client;

import com.renmerix.item.ItemShinigamiMask;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Paints a flat hannya mask onto the face of a biped while {@link ItemShinigamiMask#isWorn}
 * reports it worn.
 */
@SideOnly(Side.CLIENT)
public final class MaskFaceLayer implements LayerRenderer<EntityLivingBase> {

    private static final ResourceLocation SHEET = new ResourceLocation("renmerix", "textures/entity/hannya_mask.png");

    /** Half the quad's width, in model units. The head itself is 8 wide. */
    private static final float HALF_WIDTH = 5.5f;

    /** Top edge, model units from the head pivot (negative is up). */
    private static final float TOP = -9.9f;

    /** Bottom edge, model units from the head pivot. */
    private static final float BOTTOM = 1.1f;

    /** Distance in front of the head's front face, so the quad does not z-fight with it. */
    private static final float STANDOFF = 0.75f;

    /**
     * The layer reads this renderer's current main model on every frame, so a model swapped in
     * later is still checked.
     */
    private final RenderLivingBase<?> renderer;

    private MaskFaceLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    /**
     * Adds the layer to every player skin renderer and to every other living renderer.
     */
    public static void install() {
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            // Each player skin renderer is its own instance and gets its own layer.
            rp.func_177094_a(new MaskFaceLayer(rp));
        }
        // Several entity classes can share one renderer; each instance gets the layer once.
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<Render<?>, Boolean>());
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : rm.field_78729_o.entrySet()) {
            Render<?> render = entry.getValue();
            if (render instanceof RenderLivingBase && done.add(render)) {
                ((RenderLivingBase<?>) render).func_177094_a(new MaskFaceLayer((RenderLivingBase<?>) render));
            }
        }
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
            float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Nothing is drawn and no GL state is touched unless the mask is worn.
        if (!ItemShinigamiMask.isWorn(entity)) {
            return;
        }
        // The mask rides the biped head; other models are skipped.
        if (!(renderer.func_177087_b() instanceof ModelBiped)) {
            return;
        }
        ModelBiped wearer = (ModelBiped) renderer.func_177087_b();
        ModelRenderer head = wearer.field_78116_c;
        // A missing, hidden or switched-off head gets no mask either.
        if (head == null || head.field_78807_k || !head.field_78806_j) {
            return;
        }

        // Lightmap coordinates are saved here so the finally block can put them back whatever the
        // drawing changed.
        float lastX = OpenGlHelper.lastBrightnessX;
        float lastY = OpenGlHelper.lastBrightnessY;
        try {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(SHEET);
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // Cut the transparent parts of the texture away rather than only blending them.
            GlStateManager.func_179092_a(516, 0.35f);
            // No cull, so the quad shows whichever way it is wound.
            GlStateManager.func_179129_p();
            GlStateManager.func_179094_E();

            PartGuard.applyModelSpace(wearer, entity, true, scale);
            // postRender applies the head's pivot and rotation, so the quad turns with the head
            // and its coordinates count from the head pivot.
            head.func_78794_c(scale);

            quad(scale);

            GlStateManager.func_179121_F();
        } finally {
            // Culling is left off, as the living renderer expects; blending, colour and the alpha
            // threshold go back to the game's usual state even if drawing throws; 0.1 is the usual threshold.
            GlStateManager.func_179092_a(516, 0.1f);
            GlStateManager.func_179084_k();
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
        }
    }

    /**
     * One textured quad spanning the face.
     */
    private static void quad(float scale) {
        // At the usual scale of 0.0625, x spans -0.34375 to 0.34375, y runs -0.61875 to 0.06875
        // and z is -0.296875. The quad is 11 units square against the 8-unit head, reaching 1.9
        // above its top and 1.1 below the pivot.
        float x0 = -HALF_WIDTH * scale;
        float x1 = HALF_WIDTH * scale;
        float y0 = TOP * scale;
        float y1 = BOTTOM * scale;
        // The head's front face is 4 units in front of its pivot; stand off a little beyond it.
        float z = -(4.0f + STANDOFF) * scale;

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // 7 = GL_QUADS
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // winding t-l, b-l, b-r, t-r
        buffer.func_181662_b(x0, y0, z).func_187315_a(0.0, 0.0).func_181675_d();
        buffer.func_181662_b(x0, y1, z).func_187315_a(0.0, 1.0).func_181675_d();
        buffer.func_181662_b(x1, y1, z).func_187315_a(1.0, 1.0).func_181675_d();
        buffer.func_181662_b(x1, y0, z).func_187315_a(1.0, 0.0).func_181675_d();
        tessellator.func_78381_a();
    }

    /**
     * False keeps this layer out of the red hurt-flash redraw.
     */
    @Override
    public boolean func_177142_b() {
        return false;
    }
}
