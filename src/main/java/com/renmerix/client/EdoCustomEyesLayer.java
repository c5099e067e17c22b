package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;

import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * For EDO players, draws the eye model picked in the Naruto Customizer with a
 * copy of its texture in which the sclera is darkened. The customizer classes
 * are found by reflection; when they are missing, the layer draws nothing.
 */
@SideOnly(Side.CLIENT)
public class EdoCustomEyesLayer implements LayerRenderer<EntityLivingBase> {

    /** One layer per player renderer it was added to. */
    private static final Map<RenderLivingBase<?>, EdoCustomEyesLayer> INSTALLED = new ConcurrentHashMap<>();

    private final RenderLivingBase<?> renderer;

    private EdoCustomEyesLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    public static void install() {
        // Adds one layer to every player skin renderer and records it for keepLast.
        for (RenderPlayer rp : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            EdoCustomEyesLayer layer = new EdoCustomEyesLayer(rp);
            rp.func_177094_a(layer);
            INSTALLED.put(rp, layer);
        }
    }

    /**
     * Adds the layer to any player renderer that lacks it, then moves it to the
     * end of each renderer's layer list so it is drawn last.
     */
    public static void keepLast() {
        for (RenderPlayer rp : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            // Skips renderers that already have the layer, so repeated calls do not stack copies
            // of it.
            if (!INSTALLED.containsKey(rp)) {
                EdoCustomEyesLayer layer = new EdoCustomEyesLayer(rp);
                rp.func_177094_a(layer);
                INSTALLED.put(rp, layer);
            }
        }
        for (Map.Entry<RenderLivingBase<?>, EdoCustomEyesLayer> entry : INSTALLED.entrySet()) {
            try {
                List<LayerRenderer<?>> layers =
                        ReflectionHelper.<List<LayerRenderer<?>>, RenderLivingBase>getPrivateValue(
                                RenderLivingBase.class,
                                entry.getKey(), "layerRenderers", "field_177097_h");
                // Leaving a last layer in place avoids removing and re-adding it on every call.
                if (layers.isEmpty() || layers.get(layers.size() - 1) == entry.getValue()) {
                    continue; // already last, or the list is empty
                }
                // A list of wildcard type accepts no add, hence the cast to List<Object>.
                @SuppressWarnings("unchecked")
                List<Object> raw = (List<Object>) (List<?>) layers;
                // The layer is re-added only if it was actually in the list, so a layer dropped
                // from the list stays out.
                if (raw.remove(entry.getValue())) {
                    raw.add(entry.getValue());
                }
            } catch (Throwable swallowed) {
                // reordering is cosmetic; a failed lookup leaves the list as it is
            }
        }
    }

    /** When set, this layer draws nothing and the customizer's eyes are left alone. */
    public static boolean skipCustomEyes = false;

    /** Whether this layer has custom eyes to paint for the entity. */
    public static boolean paints(EntityLivingBase entity) {
        // Unlike isActive, this respects skipCustomEyes.
        return !skipCustomEyes && resolve(entity) != null;
    }

    /** Customizer methods, looked up once by name. */
    private static Method readIndex;
    private static Method getEyes;
    /** Whether the lookup has been attempted. */
    private static boolean resolved;

    /** The picked eye model and its texture, or null when none resolves. */
    private static Object[] resolve(EntityLivingBase entity) {
        if (!(entity instanceof EntityPlayer)) {
            return null;
        }
        // Set before the lookup so a failed lookup is never retried; after that, resolve returns
        // null every time.
        if (!resolved) {
            resolved = true;
            try {
                readIndex = Class
                        .forName("net.mcreator.narutocustomizer.client.customization.util.CustomizationNbtHelper")
                        .getMethod("readPersistedIndex", EntityPlayer.class, String.class);
                getEyes = Class.forName("net.mcreator.narutocustomizer.util.ModelsCustomizerUtil")
                        .getMethod("getEyes");
            } catch (Throwable t) {
                readIndex = null;
                getEyes = null;
            }
        }
        if (readIndex == null || getEyes == null) {
            return null;
        }
        try {
            // A null result would fail to unbox. The catch turns that, and any reflective failure,
            // into null.
            int index = (Integer) readIndex.invoke(null, entity, "naruto_eye_index");
            List<?> entries = (List<?>) getEyes.invoke(null);
            // An index outside the list, including negative values, means no eyes are picked.
            if (entries == null || index < 0 || index >= entries.size()) {
                return null;
            }
            Object entry = entries.get(index);
            Object model = entry.getClass().getMethod("getModel").invoke(entry);
            Object texture = entry.getClass().getMethod("getTexture").invoke(entry);
            // Callers cast found[0] to ModelBiped and found[1] to ResourceLocation, relying on
            // this check.
            if (!(model instanceof ModelBiped) || !(texture instanceof ResourceLocation)) {
                return null;
            }
            return new Object[]{model, texture};
        } catch (Throwable t) {
            return null;
        }
    }

    /** The eye part of the customizer model, read through its getEyes() accessor. */
    private static ModelRenderer eyePart(ModelBiped model) {
        try {
            Object part = model.getClass().getMethod("getEyes").invoke(model);
            return part instanceof ModelRenderer ? (ModelRenderer) part : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Whether custom eyes resolve for the entity, regardless of {@link #skipCustomEyes}. */
    public static boolean isActive(EntityLivingBase entity) {
        return resolve(entity) != null;
    }

    /**
     * Hides the customizer's eye part while worn eyes cover the entity, unless
     * custom eyes are skipped or meant to be shown.
     */
    public static void withholdWhileDojutsu(EntityLivingBase entity) {
        try {
            // Leaves the eye part alone when this layer would not draw, or when the customizer
            // eyes are meant to stay visible.
            if (skipCustomEyes || RingTest.showCustomizerEyes() || !WornEyes.covering(entity)) {
                return;
            }
            Object[] found = resolve(entity);
            if (found == null) {
                return;
            }
            ModelRenderer eyes = eyePart((ModelBiped) found[0]);
            if (eyes != null) {
                PartGuard.hide(eyes);
            }
        } catch (Throwable swallowed) {
            // visual only; never becomes a crash inside the render
        }
    }

    /**
     * Diagnostic line: the resolved eye texture and model, whether a darkened
     * sclera is ready, and the last measurement.
     */
    public static String describe(EntityLivingBase entity) {
        Object[] found = resolve(entity);
        if (found == null) {
            return "custom eyes: none resolved (customizer absent, or no eyes picked)";
        }
        ResourceLocation texture = (ResourceLocation) found[1];
        ResourceLocation sclera = blackened(texture);
        return "custom eyes: texture=" + texture
                + "  model=" + found[0].getClass().getSimpleName()
                + "  sclera=" + (sclera == null ? "SKIPPED" : "ready")
                + "\n    last measure: " + lastMeasure;
    }

    /** Minimum red channel for a pixel to count as white in the first measurement. */
    private static final int WHITE_MIN = 170;
    /** Maximum spread between channels for such a white. */
    private static final int CHROMA_MAX = 28;
    /** Minimum brightest channel for a pixel to count as sclera. */
    private static final int SCLERA_FIELD = 200;
    /** Maximum spread between channels for a sclera pixel. */
    private static final int FIELD_CHROMA = 40;
    /** Channel spread above which a pixel counts as iris. */
    private static final int IRIS_CHROMA = 40;
    /** Brightest channel below which a pixel counts as iris. */
    private static final int IRIS_DARK = 120;
    /** Minimum percentage of white pixels for the art to get a darkened sclera. */
    private static final int HAS_SCLERA = 20;

    /** Source texture to its registered darkened copy; FAILED holds textures that got none. */
    private static final Map<ResourceLocation, ResourceLocation> BLACKENED = new ConcurrentHashMap<>();
    private static final Set<ResourceLocation> FAILED =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** Measurement from the most recent blackening attempt, shown by {@link #describe}. */
    private static volatile String lastMeasure = "(nothing measured yet)";

    /**
     * A copy of the texture holding only its sclera, painted near-black, registered
     * as a dynamic texture and cached. Null when the art cannot be read, has too
     * little white, or nothing would be darkened.
     */
    static ResourceLocation blackened(ResourceLocation source) {
        if (source == null || FAILED.contains(source)) {
            return null;
        }
        // FAILED is checked first, so art that was rejected or unreadable is not read again every
        // frame.
        ResourceLocation done = BLACKENED.get(source);
        if (done != null) {
            return done;
        }
        final BufferedImage image;
        try {
            image = TextureUtil.func_177053_a(Minecraft.func_71410_x().func_110442_L()
                    .func_110536_a(source).func_110527_b());
        } catch (Throwable t) {
            FAILED.add(source);
            lastMeasure = source + "  could not be read";
            return null; // visual-only; never a crash inside the render loop
        }
        try {
            // a fresh image; the source stays untouched and every decision below reads it
            final BufferedImage copy = new BufferedImage(
                    image.getWidth(), image.getHeight(),
                    BufferedImage.TYPE_INT_ARGB);
            int drawnCount = 0;
            int whiteCount = 0;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    final int argb = image.getRGB(x, y);
                    // Alpha below 32 counts as empty. Such pixels are left out of both counts, and
                    // in the copy they keep the new image's transparent zero.
                    if (((argb >> 24) & 0xFF) < 32) {
                        continue;
                    }
                    drawnCount++;
                    final int r = (argb >> 16) & 0xFF;
                    final int g = (argb >> 8) & 0xFF;
                    final int b = argb & 0xFF;
                    // The first pass only tests red against WHITE_MIN, not the brightest channel
                    // as the later pass does.
                    if (r >= WHITE_MIN && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) <= CHROMA_MAX) {
                        whiteCount++;
                    }
                }
            }
            // Integer percentage of opaque pixels that are white, e.g. 30 of 120 gives 25, which
            // passes HAS_SCLERA. A fully transparent image gives 0 and is rejected.
            final int whitePercent = drawnCount == 0 ? 0 : whiteCount * 100 / drawnCount;
            lastMeasure = source + "  white=" + whitePercent + "%";
            if (whitePercent < HAS_SCLERA) {
                FAILED.add(source);
                return null;
            }
            // classify each opaque pixel as bright (near-white) and/or iris (coloured or dark)
            final int w = image.getWidth();
            final int h = image.getHeight();
            final boolean[] opaque = new boolean[w * h];
            final boolean[] bright = new boolean[w * h];
            final boolean[] iris = new boolean[w * h];
            // i is y * w + x; with w = 64, i = 130 is x = 2, y = 2.
            for (int i = 0; i < w * h; i++) {
                final int argb = image.getRGB(i % w, i / w);
                if (((argb >> 24) & 0xFF) < 32) {
                    continue;
                }
                opaque[i] = true;
                final int r = (argb >> 16) & 0xFF;
                final int g = (argb >> 8) & 0xFF;
                final int b = argb & 0xFF;
                final int max = Math.max(r, Math.max(g, b));
                final int chroma = max - Math.min(r, Math.min(g, b));
                bright[i] = max >= SCLERA_FIELD && chroma <= FIELD_CHROMA;
                iris[i] = chroma > IRIS_CHROMA || max < IRIS_DARK;
            }
            // flood fill through non-bright opaque pixels, seeded at the rim of the opaque area
            final boolean[] reached = new boolean[w * h];
            // Each pixel is marked reached before it is queued, so it is queued at most once and
            // tail never exceeds w * h.
            final int[] queue = new int[w * h];
            int tail = 0;
            for (int i = 0; i < w * h; i++) {
                if (!opaque[i] || bright[i] || reached[i]) {
                    continue;
                }
                final int x = i % w;
                final int y = i / w;
                // The edge tests come first so the neighbour lookups only run for interior pixels.
                // Without them, i - 1 at x == 0 would read the previous row, and i - w at y == 0
                // would be out of range.
                final boolean rim = x == 0 || y == 0 || x == w - 1 || y == h - 1
                        || !opaque[i - 1] || !opaque[i + 1]
                        || !opaque[i - w] || !opaque[i + w];
                if (rim) {
                    reached[i] = true;
                    queue[tail++] = i;
                }
            }
            for (int head = 0; head < tail; head++) {
                final int i = queue[head];
                final int x = i % w;
                final int y = i / w;
                for (int k = 0; k < 4; k++) {
                    final int nx = x + (k == 0 ? -1 : k == 1 ? 1 : 0);
                    final int ny = y + (k == 2 ? -1 : k == 3 ? 1 : 0);
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h) {
                        continue;
                    }
                    final int j = ny * w + nx;
                    if (opaque[j] && !bright[j] && !reached[j]) {
                        reached[j] = true;
                        queue[tail++] = j;
                    }
                }
            }
            // paint everything but the enclosed iris near-black in the copy, keeping a trace of its brightness
            int darkened = 0;
            for (int i = 0; i < w * h; i++) {
                if (!opaque[i]) {
                    continue;
                }
                // Bright and iris are exclusive, but a pixel can be neither, such as a mid grey.
                // Such pixels are darkened too. Only iris pixels the rim fill never reached stay
                // transparent in the copy, so the iris is not painted over.
                if (bright[i] || reached[i] || !iris[i]) {
                    final int argb = image.getRGB(i % w, i / w);
                    final int max = Math.max((argb >> 16) & 0xFF,
                            Math.max((argb >> 8) & 0xFF, argb & 0xFF));
                    // Keeps a faint trace of the source brightness. Anything at or below 170
                    // becomes 0x0A; a channel peak of 255 gives 10 + 85 / 12 = 17, so every
                    // painted pixel is grey between 10 and 17.
                    final int v = 0x0A + Math.max(0, max - 170) / 12;
                    copy.setRGB(i % w, i / w, 0xFF000000 | (v << 16) | (v << 8) | v);
                    darkened++;
                }
            }
            lastMeasure = source + "  darkened=" + darkened + "px";
            if (darkened == 0) {
                FAILED.add(source);
                return null;
            }
            // Registers the copy as a dynamic texture under a name built from this prefix. The
            // cache below makes this happen once per source texture.
            final ResourceLocation out = Minecraft.func_71410_x().func_110434_K()
                    .func_110578_a("renmerix_edo_customeyes", new DynamicTexture(copy));
            BLACKENED.put(source, out);
            return out;
        } catch (Throwable swallowed) {
            FAILED.add(source);
            return null;
        }
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw, float headPitch,
                              float scale) {
        if (skipCustomEyes) {
            return;
        }
        // Only EDO entities get darkened eyes.
        if (!EdoClientState.isEdo(entity.func_145782_y())) {
            return;
        }
        // worn eyes already cover the face
        if (WornEyes.covering(entity)) {
            return;
        }
        final Object[] found = resolve(entity);
        if (found == null) {
            return; // no customizer, or nothing picked
        }
        final ResourceLocation mask = blackened((ResourceLocation) found[1]);
        if (mask == null) {
            return; // this art has no darkened variant
        }
        final ModelBase main = renderer.func_177087_b();
        if (!(main instanceof ModelBiped)) {
            return;
        }
        final ModelRenderer eyes = eyePart((ModelBiped) found[0]);
        if (eyes == null) {
            return;
        }
        // the eye part belongs to a shared model instance; draw it unrotated
        eyes.field_78795_f = 0.0F;
        eyes.field_78796_g = 0.0F;
        eyes.field_78808_h = 0.0F;
        // cut the eyes along the head's wounds when there are any
        final List<EdoWound> wounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
        final boolean dice = wounds != null && !wounds.isEmpty()
                && EdoShatterLayer.wounded(((ModelBiped) main).field_78116_c, wounds);
        // Each state change from here on is undone after drawing, in reverse order, ending with
        // this matrix pop.
        GlStateManager.func_179094_E();
        GlStateManager.func_179129_p();
        // Lowers the eyes with the head when the entity is sneaking and the model is not a child.
        if (entity.func_70093_af() && !((ModelBiped) main).field_78091_s) {
            GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
        }
        // Applies the head's transform even while the head is hidden, so the eyes follow it.
        PartGuard.postRenderEvenIfHidden(((ModelBiped) main).field_78116_c, scale);
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(
                GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        EyeDepth.raise();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(mask);
        CustomizerFace.opaquely();
        // The lightmap coordinates are saved here and restored after drawing. The 240/240 in
        // between draws the eyes at full brightness regardless of world light.
        final float lastX = OpenGlHelper.lastBrightnessX;
        final float lastY = OpenGlHelper.lastBrightnessY;
        RenderHelper.func_74518_a();
        GlStateManager.func_179140_f();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f);
        // With head wounds the eye part is cut along them using the same mask; otherwise it is
        // drawn whole.
        if (dice) {
            EdoShatterLayer.dicePart(eyes, wounds, scale, mask, -1, false);
        } else {
            eyes.func_78785_a(scale);
        }
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
        GlStateManager.func_179145_e();
        RenderHelper.func_74519_b();
        CustomizerFace.blendAgain();
        EyeDepth.drop();
        GlStateManager.func_179084_k();
        // Culling is left off, as the living renderer expects.
        GlStateManager.func_179121_F();
    }

    @Override
    public boolean func_177142_b() {
        // This layer binds its own texture instead of combining with the entity's.
        return false;
    }
}
