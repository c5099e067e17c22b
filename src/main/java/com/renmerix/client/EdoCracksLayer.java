package com.renmerix.client;

import com.renmerix.client.model.ModelEdoCrackShell;
import com.renmerix.client.model.ModelEdoRobe;
import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.model.ModelBiped;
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
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws crack marks, and for a coated vessel a robe, over every living body this client
 * knows as Edo.
 *
 * <ul>
 *   <li>The robe parts copy the wearing model's pose and are skipped where the body part
 *       is gone; wounded parts are diced through {@link EdoShatterLayer}.</li>
 *   <li>The cracks are multiplied onto the body unlit, without depth writes and biased
 *       toward the eye ({@link EyeDepth}), under the crust line when {@link CrustLine}
 *       lowers one.</li>
 * </ul>
 *
 * <p>The whole layer is a no-op in a flat HUD. {@code /edodebug part cracks} switches the
 * crack draw off.</p>
 */
@SideOnly(Side.CLIENT)
public class EdoCracksLayer implements LayerRenderer<EntityLivingBase> {

    private static final ResourceLocation CRACKS =
        new ResourceLocation("renmerix", "textures/entity/edo_cracks.png");

    /** The alternative crack sheet, chosen by {@link #setSheet}. */
    private static final ResourceLocation CRACKS_PROMPT = new ResourceLocation("renmerix", "textures/entity/edo_cracks_prompt.png");

    /** Layer draws per entity id. */
    private static final Map<Integer, Integer> DRAWS = new ConcurrentHashMap<>();
    /** Debug: draw the cracks with the depth test off. */
    public static boolean debugNoDepth = false;

    /** Drops the counters kept for one entity. */
    public static void forget(int entityId) { DRAWS.remove(entityId); CRUST.remove(entityId); }
    public static void forgetAll() { DRAWS.clear(); CRUST.clear(); }

    /** How far the cracks are pushed toward the eye. */
    public static volatile float crackBias = 10f;
    /** Debug: skip drawing the robe. */
    public static boolean skipRobe = false;
    /** Debug: skip drawing the cracks. */
    public static boolean skipCracks = false;

    /** The last crack-draw verdict for the local player. */
    public static String lastCrust = "never drawn";
    private static final Map<Integer, String> CRUST = new ConcurrentHashMap<>();

    /** The last verdict recorded for {@code entityId}. */
    public static String crustOf(int entityId) {
        // An entity with no recorded verdict reads as "never drawn".
        String said = CRUST.get(entityId);
        return said == null ? "never drawn" : said;
    }

    /** Record a verdict for the body being drawn and, if it is the local player, in {@link #lastCrust}. */
    private static void note(EntityLivingBase entity, String what) {
        CRUST.put(entity.func_145782_y(), what);
        // This is a reference comparison with the local player instance.
        if (entity == net.minecraft.client.Minecraft.func_71410_x().field_71439_g) {
            lastCrust = what;
        }
    }

    /** How far the crack shell is inflated off the body ({@link ModelEdoCrackShell}). */
    private static float expand = 0.1f;
    /** The crack shell, rebuilt whenever {@link #expand} changes. */
    private static ModelEdoCrackShell sharedCracks = new ModelEdoCrackShell(expand);

    private final RenderLivingBase<?> renderer;
    private final ModelEdoRobe robe = new ModelEdoRobe();
    /** A default biped, posed only when the wearing model is not one. */
    private final ModelBiped standIn = new ModelBiped(0.0f);

    /**
     * Instances are created only by install, one per living renderer.
     */
    private EdoCracksLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    /** How many times the layer has been drawn over an entity. */
    public static int draws(int entityId) {
        // An entity that has never been drawn over counts as 0.
        Integer counted = DRAWS.get(entityId);
        return counted == null ? 0 : counted;
    }

    /** The live inflation. */
    public static float expand() { return expand; }

    /** Change the inflation and rebuild the mesh that carries it. */
    public static void setExpand(float value) { expand = value; sharedCracks = new ModelEdoCrackShell(value); }

    /**
     * Switches between the scattered sheet ({@code 0}) and the prompted sheet (anything
     * else) and returns a chat line describing the choice.
     */
    public static String setSheet(int which) {
        // Any nonzero value selects the prompted sheet.
        prompted = which != 0;
        return "\u00a7ecrack sheet: \u00a7r"
            + (prompted ? "the prompted layout (forehead / nose / cheeks / jaw / neck)" : "the scattered layout")
            + " \u00a77\u2014 both are your own marks, differently placed";
    }

    /** Whether the prompted sheet is in use. */
    private static volatile boolean prompted;

    /**
     * The flag is read on every call, so the bound sheet and the sheet passed to dicePart can
     * differ only if setSheet runs in between.
     */
    private static ResourceLocation sheet() { return prompted ? CRACKS_PROMPT : CRACKS; }

    /** The robe texture, drawn by this layer itself. */
    private static final ResourceLocation ROBE = new ResourceLocation("renmerix", "textures/entity/edo_robe.png");

    /** Adds the layer to the player skins and to every living renderer in the render manager. */
    public static void install() {
        RenderManager manager = net.minecraft.client.Minecraft.func_71410_x().func_175598_ae();
        // Each player skin renderer gets its own layer instance.
        for (RenderPlayer render : manager.getSkinMap().values()) {
            render.func_177094_a(new EdoCracksLayer(render));
        }
        // identity, not value: a renderer shared by several entity classes gets one layer.
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<Render<?>, Boolean>());
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry
                : manager.field_78729_o.entrySet()) {
            Render<? extends Entity> render = entry.getValue();
            // done.add is false for a renderer already seen, so a renderer mapped under several
            // entity classes gets only one layer.
            if (render instanceof RenderLivingBase && done.add(render)) {
                ((RenderLivingBase<?>) render).func_177094_a(new EdoCracksLayer((RenderLivingBase<?>) render));
            }
        }
    }

    /** Whether this layer is already attached to {@code render}. */
    public static boolean isInstalledOn(Render<?> render) {
        // A renderer that is not a living renderer can never carry this layer.
        if (!(render instanceof RenderLivingBase)) return false;
        @SuppressWarnings("unchecked")
        List<LayerRenderer<?>> layers = (List<LayerRenderer<?>>) ReflectionHelper.getPrivateValue(
            RenderLivingBase.class, (RenderLivingBase<?>) render, "layerRenderers", "field_177097_h");
        for (LayerRenderer<?> layer : layers) {
            // Any instance of this class counts, not just one created by install.
            if (layer instanceof EdoCracksLayer) return true;
        }
        return false;
    }

    @Override
    public boolean func_177142_b() { return false; }

    @Override
    public void func_177141_a(final EntityLivingBase entity, final float limbSwing, final float limbSwingAmount,
                              final float partialTicks, final float ageInTicks, final float netHeadYaw,
                              final float headPitch, final float scale) {
        // In a flat HUD nothing is counted or noted.
        if (HudWatch.flatHud()) return;

        // only bodies this client knows as Edo are drawn over.
        if (!EdoClientState.isEdo(entity.func_145782_y())) {
            // The stand-down verdict is recorded, but the draw counter is not advanced.
            note(entity, "\u00a7cstood down: this client does not think this is a vessel\u00a7r");
            return;
        }

        // use the wearing model when it is a biped, otherwise pose the stand-in.
        boolean standing = renderer.func_177087_b() instanceof ModelBiped;
        ModelBiped worn;
        if (!standing) {
            worn = standIn;
            worn.field_78091_s = false;  // adult proportions
            worn.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        } else {
            worn = (ModelBiped) renderer.func_177087_b();
        }

        // The count starts at 1 for an id not yet seen.
        DRAWS.merge(entity.func_145782_y(), 1, Integer::sum);

        // draw at the entity's own light.
        int packed = entity.func_70070_b();
        // The current lightmap coordinates are saved here so the finally block can put them back
        // after the entity's own light is set.
        float lightU = OpenGlHelper.lastBrightnessX;
        float lightV = OpenGlHelper.lastBrightnessY;
        // The packed light holds the U coordinate in the low 16 bits and V in the high ones, so
        // 15728880 splits into U 240 and V 240.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b,
            (float) (packed % 65536), (float) (packed / 65536));
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);

        // The finally block runs even when the draw throws. It resets colour, lighting, eye bias,
        // blending, alpha test and depth writes to the values the rest of the render expects.
        try {
            paint(entity, worn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        } finally {
            // put back everything the draw touched.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightU, lightV);
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179145_e();
            EyeDepth.drop();
            GlStateManager.func_179084_k();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179092_a(516, 0.1f);
            GlStateManager.func_179132_a(true);
        }
    }

    /** Draw the robe and cracks, under the crust line when {@link CrustLine} lowers one. */
    private void paint(EntityLivingBase entity, ModelBiped worn, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // pop is called only when push reports that it lowered a line, which keeps the crust stack
        // balanced.
        boolean lowered = CrustLine.push(entity);
        try {
            paintUnderCrust(entity, worn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        } finally {
            if (lowered) CrustLine.pop();
        }
    }

    private void paintUnderCrust(EntityLivingBase entity, ModelBiped worn, float limbSwing, float limbSwingAmount,
                                 float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The cracks are still drawn when there is no coat or the robe is skipped.
        if (EdoClientState.hasCoat(entity.func_145782_y()) && !skipRobe) {
            net.minecraft.client.Minecraft.func_71410_x().func_110434_K().func_110577_a(ROBE);
            // the robe takes the wearing model's attributes and part placement.
            robe.func_178686_a(worn);
            robe.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            robe.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // The body and arm angles are copied after the robe poses itself, so the wearer's pose
            // overrides the robe's own. EdoArmPose runs last, so its arm adjustments win.
            net.minecraft.client.model.ModelBase.func_178685_a(worn.field_78115_e, robe.field_78115_e);

            net.minecraft.client.model.ModelBase.func_178685_a(worn.field_178723_h, robe.field_178723_h);
            net.minecraft.client.model.ModelBase.func_178685_a(worn.field_178724_i, robe.field_178724_i);
            EdoArmPose.apply(entity, ageInTicks, robe.field_178723_h, robe.field_178724_i);

            // This matrix push is paired with the pop after the three robe parts, so the sneak
            // offset does not leak into the crack draw.
            net.minecraft.client.renderer.GlStateManager.func_179094_E();
            if (entity.func_70093_af() && !robe.field_78091_s) {
                // lowered while sneaking
                net.minecraft.client.renderer.GlStateManager.func_179109_b(0f, 0.2f, 0f);
            }
            // a robe part is drawn only where its body part is not gone.
            List<EdoWound> coatWounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
            int seen = entity.func_145782_y();
            // Whether a part is gone is looked up by the wearing model's part, not the robe's.
            robePart(robe.field_78115_e, coatWounds, scale, EdoIntegrityState.gone(seen, worn.field_78115_e));
            robePart(robe.field_178723_h, coatWounds, scale, EdoIntegrityState.gone(seen, worn.field_178723_h));
            robePart(robe.field_178724_i, coatWounds, scale, EdoIntegrityState.gone(seen, worn.field_178724_i));
            net.minecraft.client.renderer.GlStateManager.func_179121_F();
        }

        // sharedCracks is read once, so the whole draw uses one mesh even if setExpand replaces it
        // meanwhile.
        ModelEdoCrackShell shell = sharedCracks;

        // The robe, if any, has already been drawn. Returning here leaves the GL state to the
        // caller's finally.
        if (skipCracks) {
            note(entity, "\u00a77switched off by /edodebug part cracks\u00a7r");
            return;
        }

        net.minecraft.client.Minecraft.func_71410_x().func_110434_K().func_110577_a(sheet());

        // multiply the cracks onto the body: ZERO/SRC_COLOR, unlit, full-bright,
        // no depth writes, biased toward the eye.
        GlStateManager.func_179147_l();
        // ZERO/SRC_COLOR gives result = framebuffer × texel, so white texels leave the body
        // unchanged and darker texels darken it.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.ZERO, GlStateManager.DestFactor.SRC_COLOR);
        // A GREATER-than-0 alpha test drops only fully transparent texels. The usual 0.1 threshold
        // is restored at the end of this method and again by the caller.
        GlStateManager.func_179092_a(516, 0f);
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        GlStateManager.func_179140_f();
        // 240/240 is the brightest lightmap corner, so the cracks look the same in any light.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
        GlStateManager.func_179132_a(false);
        EyeDepth.push(crackBias);
        // This is paired with the re-enable after the face cracks. Both depend on the same flag,
        // so a flag change between them would leave the depth test off.
        if (debugNoDepth) GlStateManager.func_179097_i();
        shell.func_178686_a(worn);
        shell.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        boolean diced = drawDiced(entity, shell, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (!diced) {
            shell.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
        List<EdoWound> seen = EdoIntegrityState.woundsOf(entity.func_145782_y());
        // When there is no wound list, the wound count reads as 0.
        note(entity, (diced ? "diced" : "whole") + " wounds=" + (seen == null ? 0 : seen.size())
            + " broken=" + EdoIntegrityState.isBroken(entity.func_145782_y())
            + " headGone=" + EdoIntegrityState.gone(entity.func_145782_y(), worn.field_78116_c)
            + " skipCracks=" + skipCracks);
        // The face cracks are drawn under the same multiply, full-bright and bias state.
        EdoFaceCracks.draw(entity, worn, scale);
        if (debugNoDepth) GlStateManager.func_179126_j();

        // Lighting and the 0.1 alpha threshold are restored here, and the caller's finally
        // restores them again.
        GlStateManager.func_179145_e();
        GlStateManager.func_179092_a(516, 0.1f);
    }

    /** Draws one robe part: nothing where the part is gone, diced where it is wounded. */
    private void robePart(net.minecraft.client.model.ModelRenderer part, List<EdoWound> wounds, float scale, boolean gone) {
        if (gone) return;

        // A null or empty wound list draws the part whole.
        if (wounds != null && !wounds.isEmpty() && EdoShatterLayer.wounded(part, wounds)) {
            EdoShatterLayer.dicePart(part, wounds, scale, ROBE,
                -1, /*clipToPart*/ false);
        } else {
            part.func_78785_a(scale);
        }
    }

    /** Draws the crack shell part by part, dicing the wounded parts. Returns
     *  {@code false} if no part is wounded, so the caller draws the whole shell. */
    private boolean drawDiced(EntityLivingBase entity, ModelEdoCrackShell shell, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        List<EdoWound> wounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
        // Returning false makes the caller draw the whole shell in one call.
        if (wounds == null || wounds.isEmpty()) return false;

        // check the six parts before posing anything.
        boolean any = false;
        // The loop stops at the first wounded part. Only the first renderer of each of the six
        // parts is checked.
        for (int i = 0; i < 6 && !any; i++) {
            any = EdoShatterLayer.wounded(EdoPartHider.partsOf(shell, i)[0], wounds);
        }
        if (!any) return false;

        // The shell is posed only once dicing is certain.
        shell.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (int block = 0; block < 6; block++) {
            net.minecraft.client.model.ModelRenderer part = EdoPartHider.partsOf(shell, block)[0];
            // Parts that are missing or have no boxes are skipped, and no matrix is pushed for
            // them.
            if (part == null || part.field_78804_l.isEmpty()) continue;

            GlStateManager.func_179094_E();
            PartGuard.applyModelSpace(shell, entity, block == 0, scale);
            if (EdoShatterLayer.wounded(part, wounds)) {
                EdoShatterLayer.dicePart(part, wounds, scale, sheet(), -1, false);
            } else {
                part.func_78785_a(scale);
            }
            GlStateManager.func_179121_F();
        }
        return true;
    }
}
