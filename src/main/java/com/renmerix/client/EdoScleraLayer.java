package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Blackens the sclera on an edo tensei's face.
 *
 * <p>Without a worn dojutsu the wearer's own skin is recoloured: only the
 * near-white texels of the eye window are darkened, so skin stays as drawn.
 * With a worn dojutsu the armour sheet's eye band is turned into a mask that is
 * drawn over the head instead.
 *
 * <p>Textures that cannot be processed are retried for a while and then given up
 * on, so a broken sheet is not re-read every frame.
 */
@SideOnly(Side.CLIENT)
public class EdoScleraLayer implements LayerRenderer<EntityLivingBase> {

    /** Transient failures (a texture that would not read right now) are retried for this long before we give up for good. */
    private static final Map<ResourceLocation, Long> TRANSIENT = new ConcurrentHashMap<>();
    private static final long GIVE_UP_AFTER_MS = 30000L;

    /**
     * A first failure only starts the clock, and putIfAbsent keeps the first time, so repeated
     * failures never reset it. A source is given up on only when a later failure comes more than
     * GIVE_UP_AFTER_MS after the first. For example, failures at 0 and 31000 ms move it to FAILED,
     * while failures at 0 and 29000 ms leave it retrying. A null source is ignored.
     */
    private static void failedForNow(ResourceLocation source) {
        if (source == null) return;
        long now = System.currentTimeMillis();
        Long first = TRANSIENT.putIfAbsent(source, now);
        if (first != null && now - first > GIVE_UP_AFTER_MS) {
            TRANSIENT.remove(source);
            FAILED.add(source);
        }
    }

    /**
     * Clears the retry clock, so a failure after a success starts a fresh 30 second window.
     */
    private static void worked(ResourceLocation source) {
        TRANSIENT.remove(source);
    }

    /** source texture -&gt; our recoloured copy. */
    private static final Map<ResourceLocation, ResourceLocation> RECOLOURED = new ConcurrentHashMap<>();
    /** Textures given up on for good. */
    private static final Set<ResourceLocation> FAILED = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Diagnostic only: what the mask did to each texture. */
    private static final Map<ResourceLocation, String> MEASURED = new ConcurrentHashMap<>();

    /** Columns of the 64-wide sheet the eyes sit in, and the rows (v0 inclusive, v1 exclusive) they span. */
    private static final int[] EYE_COLUMNS = {9, 10, 13, 14};
    private static final int EYE_V0 = 11;
    private static final int EYE_V1 = 15;

    /** Above this share of white texels in the eye window the face's own skin is near-white, so it is left alone. */
    private static final double WHITE_SKIN_SHARE = 0.15;

    /** Eye columns and rows for a villager's face. */
    private static final int[] VILLAGER_EYE_COLUMNS = {9, 14};
    private static final int VILLAGER_EYE_V0 = 14;
    private static final int VILLAGER_EYE_V1 = 15;

    /** What counts as "the white of the eye": bright and close to grey. */
    private static final int WHITE_MIN = 170;
    private static final int CHROMA_MAX = 28;

    /** Looser sclera test: bright, with chroma at most this share of the brightest channel. */
    private static final double TINT_MAX = 0.45;
    /** Minimum brightness for a texel next to painted sclera to be grown into the mask. */
    private static final int RIM_MIN = 110;

    /** A band drawn over more than this percent of the eye window is a full face, not a mask. */
    private static final int FULL_FACE_COVER = 60;

    /**
     * Plate texels with alpha below this count as half-transparent rim.
     */
    private static final int PLATE_SOLID = 250;
    /**
     * Face texels with alpha at or above this count as solid and can be painted or grown.
     */
    private static final int PAINT_SOLID = 200;

    /** Texels around each plate iris blackened outright when the component test takes nothing. */
    static volatile double eyeFill = 0.6;
    /** Sclera reach from each iris, as a multiple of its radius. */
    static volatile double eyeReach = 3.0;
    /** How much of the eye's radius survives as the pupil on a sheet with no plate. */
    static volatile double pupilKeep = 0.509;

    /**
     * Overwritten by each dojutsu mask that builds.
     */
    static volatile String lastMeasure = "(nothing measured yet)";
    /** Texels blackened outright by {@link #eyeFill} in the last mask. -1 = none built yet. */
    static volatile int lastFill = -1;
    /** Plate texels bordered by transparency that were blacked out in the last mask. -1 = none built yet. */
    static volatile int lastRim = -1;
    /** Texels taken by the eye-component test in the last mask. -1 = none built yet. */
    static volatile int lastComponent = -1;

    /**
     * Counts layers that ensureInstalled had to add.
     */
    static volatile int reinstalls = 0;

    /** Switches the sclera off. */
    public static boolean skipSclera;

    /** Largest span, in texels, of a component the eye-component test will take. */
    private static final double COMPONENT_LIMIT = 4.0;

    private final RenderLivingBase<?> renderer;
    private static Method getEntityTexture;

    /**
     * Instances are made only by insertFirst and ensureInstalled.
     */
    private EdoScleraLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    /**
     * Installs the layer on every player renderer and on every living renderer
     * whose model has a head we can name.
     */
    public static void install() {
        // Player renderers come from the skin map, then every living renderer whose model has a
        // head headOf recognises. install does not check for an existing layer, so calling it
        // again adds a second one; ensureInstalled is the path that checks first.
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            insertFirst(rp);
        }
        // An identity set, so a renderer registered for several entity classes gets only one
        // layer.
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : rm.field_78729_o.entrySet()) {
            Render<? extends Entity> render = entry.getValue();
            if (render instanceof RenderLivingBase
                    && headOf(((RenderLivingBase<?>) render).func_177087_b()) != null
                    && done.add(render)) {
                insertFirst((RenderLivingBase<?>) render);
            }
        }
    }

    /** True if this exact renderer already carries our layer. */
    public static boolean isInstalledOn(Render<?> render) {
        if (!(render instanceof RenderLivingBase)) return false;
        List<?> layers = ReflectionHelper.getPrivateValue(
                RenderLivingBase.class, (RenderLivingBase<?>) render, "layerRenderers", "field_177097_h");
        if (layers == null) return false;
        for (Object l : layers) {
            if (l instanceof EdoScleraLayer) return true;
        }
        return false;
    }

    /**
     * Makes sure our layer is present on this renderer, adding it first if it is
     * missing. Returns whether the layer is on it afterwards.
     */
    public static boolean ensureInstalled(RenderLivingBase<?> render) {
        if (render == null) return false;
        try {
            List<LayerRenderer<?>> layers = ReflectionHelper.getPrivateValue(
                    RenderLivingBase.class, render, "layerRenderers", "field_177097_h");
            if (layers == null) return false;
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i) instanceof EdoScleraLayer) return true;
            }
            // Index 0 makes the layer draw before the others. Any reflection failure reports false
            // rather than adding it some other way.
            layers.add(0, new EdoScleraLayer(render));
            reinstalls++;
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** Puts the layer first so the paint lands before any armour layer draws over the face. */
    private static void insertFirst(RenderLivingBase<?> render) {
        try {
            List<LayerRenderer<?>> layers = ReflectionHelper.getPrivateValue(
                    RenderLivingBase.class, render, "layerRenderers", "field_177097_h");
            layers.add(0, new EdoScleraLayer(render));
        } catch (Throwable t) {
            // If the private list cannot be reached, addLayer appends at the end, so the paint
            // then draws after any armour layer. The raw type is needed because the renderer's
            // type argument is a wildcard.
            @SuppressWarnings({"rawtypes", "unchecked"})
            RenderLivingBase raw = render;
            raw.func_177094_a(new EdoScleraLayer(render));
        }
    }

    /**
     * Returns our blackened copy of this source, if we still have one. A copy whose
     * texture is no longer registered is dropped together with the source's state,
     * so it is built again.
     */
    private static ResourceLocation cached(ResourceLocation source) {
        // A copy the texture manager no longer holds is dropped together with the source's FAILED
        // and TRANSIENT state, so the next call rebuilds from a clean slate instead of staying
        // skipped.
        ResourceLocation done = RECOLOURED.get(source);
        if (done == null) return null;
        if (Minecraft.func_71410_x().func_110434_K()
                .func_110581_b(done) != null) return done;
        RECOLOURED.remove(source);
        FAILED.remove(source);
        TRANSIENT.remove(source);
        return null;
    }

    /** Deletes every copy we made and forgets all per-texture state. */
    public static void forgetTextures() {
        // Errors while deleting one copy are swallowed so the rest are still deleted. The maps are
        // then cleared so every mask is rebuilt on demand.
        for (ResourceLocation made : RECOLOURED.values()) {
            try {
                Minecraft.func_71410_x().func_110434_K().func_147645_c(made);
            } catch (Throwable ignored) {
            }
        }
        RECOLOURED.clear();
        FAILED.clear();
        TRANSIENT.clear();
        MEASURED.clear();
    }

    public static String setEyeReach(double value) {
        // The floor of 1 keeps the reach from falling below the iris radius. Forgetting textures
        // makes the new value apply to masks already built.
        eyeReach = Math.max(1.0, value);
        forgetTextures();
        return "sclera reach from each iris: " + eyeReach + " x its radius";
    }

    public static String setEyeFill(double value) {
        // Clamped to 0..4 texels; 0 switches the fill off.
        eyeFill = Math.max(0.0, Math.min(4.0, value));
        forgetTextures();
        return "socket blackened outright within " + eyeFill + " texels of each iris"
                + (eyeFill <= 0.0 ? " (off)" : "");
    }

    public static String setPupilKeep(double value) {
        // Clamped to 0..1 of the eye's radius.
        pupilKeep = Math.max(0.0, Math.min(1.0, value));
        forgetTextures();
        return "pupil kept on a plateless sheet: " + pupilKeep + " x the eye's radius";
    }

    /**
     * Diagnostic readout of the worn dojutsu sheet: how many texels in each
     * quarter-texel ring around the first plate iris would be blackened, and how
     * many bright ones would be left.
     */
    public static String describeRing(EntityLivingBase entity) {
        if (!WornEyes.covering(entity)) return "\u00a77no dojutsu worn \u2014 the ring readout is about a worn sheet\u00a7r";
        ItemStack h = entity.func_184582_a(EntityEquipmentSlot.HEAD);
        if (h.func_190926_b() || !(h.func_77973_b() instanceof ItemArmor)) return "\u00a77head slot holds no armour\u00a7r";
        ResourceLocation source = armorTexture(entity, h, (ItemArmor) h.func_77973_b());
        BufferedImage image = source == null ? null : read(source);
        if (image == null) return "\u00a7csheet unreadable: " + source + "\u00a7r";

        int u = Math.max(1, image.getWidth() / 64);
        double[][] eyes = irisesOf(image, u);
        StringBuilder out = new StringBuilder()
                .append("\u00a7eRING\u00a7r ").append(source)
                .append("\n  ").append(EdoCustomEyesLayer.describe(entity))
                .append("\n  customizer eyes withheld while dojutsu: ")
                .append(WornEyes.covering(entity) ? "yes" : "no (none worn)")
                .append("\n  plate irises=").append(eyes.length)
                .append("  eyeFill=").append(eyeFill)
                .append("  eyeReach=").append(eyeReach)
                .append("  filled last=").append(lastFill)
                .append("  eye-component took=").append(lastComponent)
                .append("  plate rim covered=").append(lastRim)
                .append("\n  ").append(describeBehind(entity))
                .append("\n  last plate draw: ").append(DojutsuPlate.last);
        if (eyes.length == 0) return out.append("\n  \u00a77no plate: the synthesised branch, which protects a pupil\u00a7r").toString();

        int x0 = 8 * u, y0 = 10 * u;
        int bw = Math.min(16 * u, image.getWidth()) - x0;
        int bh = Math.min(16 * u, image.getHeight()) - y0;
        double[] eye = eyes[0];

        int bands = 10;
        int[] seen = new int[bands], took = new int[bands], bright = new int[bands], brightest = new int[bands];
        for (int y = 0; y < bh; y++) for (int x = 0; x < bw; x++) {
            int argb = image.getRGB(x0 + x, y0 + y);
            if ((argb >> 24 & 0xFF) < 32) continue;
            // This is the same 2-texel shift into the plate's grid that the mask builder uses, so
            // the distances match its tests.
            double fx = x, fy = y + 2 * u;
            double d = Math.sqrt((fx - eye[0]) * (fx - eye[0]) + (fy - eye[1]) * (fy - eye[1])) / u;
            // Distance is in texels, binned in quarters: d = 1.3 falls in band 5, the 1.25..1.5
            // ring. Anything from 2.5 texels out is skipped.
            int b = (int) (d * 4);
            if (b >= bands) continue;
            seen[b]++;
            // eyeFill is compared in texels here because d has already been divided by u. The mask
            // builder compares eyeFill * unit in pixels, so the two agree.
            if ((isSclera(argb) && withinEye(eyes, fx, fy)) || (eyeFill > 0 && d <= eyeFill)) took[b]++;
            else {
                int m = Math.max(argb >> 16 & 0xFF, Math.max(argb >> 8 & 0xFF, argb & 0xFF));
                if (m >= 120) {
                    bright[b]++;
                    brightest[b] = Math.max(brightest[b], m);
                }
            }
        }
        for (int b = 0; b < bands; b++) {
            if (seen[b] == 0) continue;
            out.append("\n  d=").append(b / 4.0).append("..").append((b + 1) / 4.0)
               .append("  px=").append(seen[b])
               .append("  blackened=").append(took[b])
               .append(bright[b] > 0 ? "  \u00a7c" + bright[b] + " bright left (up to " + brightest[b] + ")\u00a7r" : "");
        }
        return out.toString();
    }

    /** What the player's own skin shows in the eye band behind the worn sheet, and whether a hat layer covers it. */
    private static String describeBehind(EntityLivingBase entity) {
        ResourceLocation skin = null;
        if (entity instanceof AbstractClientPlayer) {
            skin = ((AbstractClientPlayer) entity).func_110306_p();
        }
        if (skin == null) return "\u00a77skin behind: not a player, nothing read\u00a7r";
        BufferedImage image = read(skin);
        if (image == null) return "\u00a77skin behind: " + skin + " unreadable\u00a7r";
        int u = Math.max(1, image.getWidth() / 64);
        // The eye band of the face layer, in texels of the 64-wide grid.
        int face = brightIn(image, u, 8, 10, 16, 16);
        // The same band on the hat layer, which draws in front of the face.
        int hat = opaqueIn(image, u, 40, 10, 48, 16);
        return "skin behind: " + skin
                + "  white left on the face's eye band=" + face + "px"
                + (hat > 0 ? "  \u00a7chat layer over the eyes=" + hat + "px \u2014 that draws IN FRONT of the plate\u00a7r"
                           : "  hat layer over the eyes: clear");
    }

    private static int brightIn(BufferedImage image, int u, int x0, int y0, int x1, int y1) {
        int n = 0;
        // Counts texels of alpha at least 32 whose brightest channel reaches WHITE_MIN.
        for (int y = y0 * u; y < Math.min(y1 * u, image.getHeight()); y++)
            for (int x = x0 * u; x < Math.min(x1 * u, image.getWidth()); x++) {
                int argb = image.getRGB(x, y);
                if ((argb >> 24 & 0xFF) < 32) continue;
                int m = Math.max(argb >> 16 & 0xFF, Math.max(argb >> 8 & 0xFF, argb & 0xFF));
                if (m >= WHITE_MIN) n++;
            }
        return n;
    }

    private static int opaqueIn(BufferedImage image, int u, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int y = y0 * u; y < Math.min(y1 * u, image.getHeight()); y++)
            for (int x = x0 * u; x < Math.min(x1 * u, image.getWidth()); x++)
                if ((image.getRGB(x, y) >> 24 & 0xFF) >= 32) n++;
        return n;
    }

    /** Whether a dojutsu is worn and, if it is, which texture it uses and what state its mask is in. */
    public static String describeDojutsu(EntityLivingBase entity) {
        if (!WornEyes.covering(entity)) return "dojutsu: none worn";
        ItemStack h = entity.func_184582_a(EntityEquipmentSlot.HEAD);
        if (h.func_190926_b() || !(h.func_77973_b() instanceof ItemArmor)) return "dojutsu: head slot holds no armour";
        ResourceLocation src = armorTexture(entity, h, (ItemArmor) h.func_77973_b());
        if (src == null) return "dojutsu: no texture resolved for " + h.func_77973_b().getRegistryName();
        // Precedence is FAILED, then TRANSIENT, then RECOLOURED, the same as in describeCarried.
        String state = FAILED.contains(src) ? "\u00a7cSKIPPED, given up on\u00a7r"
                : TRANSIENT.containsKey(src) ? "\u00a7eretrying (failed just now)\u00a7r"
                : RECOLOURED.containsKey(src) ? "blackened"
                : "not processed yet";
        return "dojutsu: " + h.func_77973_b().getRegistryName()
                + "\n    texture=" + src
                + "\n    eyeReach=" + eyeReach
                + "\n    from=" + packOf(src) + "  model=" + modelOf(entity, h)
                + "\n    state=" + state
                + "\n    last measure: " + lastMeasure
                + "\n" + describeHeadModel(entity, h)
                + "\n    tear: " + ArmourTear.last
                + "\n    dice: " + ArmourTear.lastDice;
    }

    /** The head armour model's head and hat parts: where they sit and whether they are drawn. */
    private static String describeHeadModel(EntityLivingBase entity, ItemStack h) {
        ModelBiped model;
        try {
            model = ((ItemArmor) h.func_77973_b()).getArmorModel(entity, h, EntityEquipmentSlot.HEAD, null);
        } catch (Throwable t) {
            return "    headModel: threw " + t;
        }
        if (model == null) return "    headModel: none";
        StringBuilder out = new StringBuilder()
                .append("    headModel=").append(model.getClass().getName())
                .append(" #").append(Integer.toHexString(System.identityHashCode(model)))
                .append("  child=").append(model.field_78091_s);
        appendPart(out, "head", model.field_78116_c);
        appendPart(out, "hat", model.field_178720_f);
        return out.toString();
    }

    private static void appendPart(StringBuilder out, String name, ModelRenderer part) {
        if (part == null) { out.append("\n      ").append(name).append(": null"); return; }
        out.append(String.format("\n      %s: point=(%.2f, %.2f, %.2f) offset=(%.3f, %.3f, %.3f) rot=(%.3f, %.3f, %.3f)"
                        + " show=%s hidden=%s boxes=%d",
                name, part.field_78800_c, part.field_78797_d, part.field_78798_e,
                part.field_82906_o, part.field_82908_p, part.field_82907_q,
                part.field_78795_f, part.field_78796_g, part.field_78808_h,
                part.field_78806_j ? "yes" : "\u00a7cNO\u00a7r",
                part.field_78807_k ? "\u00a7cYES\u00a7r" : "no",
                part.field_78804_l.size()));
    }

    /** One-line summary of a mask: sheet size, where it was read from, pixel counts and the irises found. */
    private static String describeMask(int w, int h, int unit, int drawn, int darkened, double[][] eyes,
                                       ResourceLocation source) {
        StringBuilder out = new StringBuilder();
        out.append("sheet=").append(w).append('x').append(h).append(" (unit=").append(unit).append(")  read via ")
                .append(provenance(source)).append("\n        ");
        if (drawn >= 0) {
            out.append("drawn=").append(drawn).append("px darkened=").append(darkened).append("px  ");
        }
        out.append("irises=").append(eyes == null ? 0 : eyes.length);
        if (eyes != null) {
            for (double[] eye : eyes) {
                out.append(String.format("  (%.1f,%.1f r%.1f)", eye[0] / unit, eye[1] / unit, eye[2] / unit));
            }
            if (eyes.length == 2) {
                // An iris pair more than 0.75 texels apart vertically is flagged as uneven.
                double drop = Math.abs(eyes[0][1] - eyes[1][1]) / unit;
                out.append(drop > 0.75 ? String.format("  \u00a7cUNEVEN by %.1f texels\u00a7r", drop) : "  level");
            } else {
                out.append("  \u00a7cnot a pair\u00a7r");
            }
        }
        return out.toString();
    }

    /** Where the texture came from, or "(unreadable)". */
    private static String packOf(ResourceLocation loc) {
        try (IResource resource = Minecraft.func_71410_x()
                .func_110442_L().func_110536_a(loc)) {
            return resource.func_177240_d();
        } catch (Throwable t) {
            return "\u00a7cunreadable\u00a7r";
        }
    }

    /** The head model's class name, or what it threw. */
    private static String modelOf(EntityLivingBase entity, ItemStack h) {
        try {
            ModelBiped model =
                    ((ItemArmor) h.func_77973_b()).getArmorModel(entity, h, EntityEquipmentSlot.HEAD, null);
            return model == null ? "\u00a7cnull - nothing drawn\u00a7r" : model.getClass().getName();
        } catch (Throwable t) {
            return "\u00a7cthrew " + t.getClass().getSimpleName() + "\u00a7r";
        }
    }

    /** Every distinct head armour the player carries, with its texture, mask state and a fresh measurement. */
    public static String describeCarried(EntityPlayer player) {
        StringBuilder out = new StringBuilder("dojutsu carried, and what each one's mask was built from:");
        int found = 0;
        // Deduplicated by Item, so one armour carried in several stacks is described once. Main
        // inventory, armour and offhand are all searched.
        Set<Item> seen = new HashSet<>();
        List<ItemStack> all = new ArrayList<>();
        all.addAll(player.field_71071_by.field_70462_a);
        all.addAll(player.field_71071_by.field_70460_b);
        all.addAll(player.field_71071_by.field_184439_c);
        for (ItemStack stack : all) {
            if (stack == null || stack.func_190926_b()
                    || !(stack.func_77973_b() instanceof ItemArmor)
                    || !seen.add(stack.func_77973_b())) continue;
            ItemArmor armour = (ItemArmor) stack.func_77973_b();
            if (armour.field_77881_a != EntityEquipmentSlot.HEAD) continue;
            ResourceLocation src = armorTexture(player, stack, armour);
            if (src == null) continue;
            found++;
            // Worn is matched by item, not by stack.
            boolean worn = player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == stack.func_77973_b();
            out.append("\n  ").append(worn ? "\u00a7eWORN\u00a7r " : "")
                    .append(stack.func_77973_b().getRegistryName())
                    .append("\n      texture=").append(src.func_110623_a())
                    .append("  from=").append(packOf(src))
                    .append("\n      state=").append(FAILED.contains(src) ? "\u00a7cSKIPPED, given up on\u00a7r"
                            : TRANSIENT.containsKey(src) ? "\u00a7eretrying (failed just now)\u00a7r"
                            : RECOLOURED.containsKey(src) ? "blackened" : "not processed yet");
            String measured = MEASURED.get(src);
            if (measured != null) out.append("\n      cached: ").append(measured);
            out.append("\n      now:    ").append(measureNow(src));
        }
        if (found == 0) out.append("\n  \u00a7enone found\u00a7r - no head armour with a texture we can resolve");
        return out.toString();
    }

    /** Measures a texture as it reads right now, without building a mask from it. */
    private static String measureNow(ResourceLocation source) {
        // Uses readRaw so an implausible read is reported instead of hidden as unreadable.
        BufferedImage raw = readRaw(source);
        if (raw == null) return "\u00a7cunreadable \u2014 not in the pack and no GL upload to reflect off\u00a7r";
        if (!plausible(raw)) return String.format(
                "\u00a7creads implausibly right now: %dx%d\u00a7r \u2014 a mask built from this moment would be wrong",
                raw.getWidth(), raw.getHeight());
        int unit = Math.max(1, raw.getWidth() / 64);
        return describeMask(raw.getWidth(), raw.getHeight(), unit, -1, -1, irisesOf(raw, unit), source);
    }

    /** Whether the texture reads from a resource pack or only from the uploaded GL texture. */
    private static String provenance(ResourceLocation loc) {
        try {
            Minecraft.func_71410_x().func_110442_L()
                    .func_110536_a(loc).func_110527_b().close();
            return "the resource pack";
        } catch (Throwable notInPack) {
            return "\u00a7ereflection off the GL upload\u00a7r";
        }
    }

    /**
     * Uses 4-neighbours only. A neighbour off the sheet, or with alpha below 8, counts as empty.
     */
    private static boolean touchesEmpty(BufferedImage image, int x, int y, int w, int h) {
        for (int i = 0; i < 4; i++) {
            int nx = x + (i == 0 ? -1 : i == 1 ? 1 : 0);
            int ny = y + (i == 2 ? -1 : i == 3 ? 1 : 0);
            if (nx < 0 || ny < 0 || nx >= w || ny >= h) return true;
            if ((image.getRGB(nx, ny) >>> 24 & 0xFF) < 8) return true;
        }
        return false;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        if (HudWatch.flatHud()) return;
        // The plate draws first and owns the head when it draws.
        if (DojutsuPlate.draw(entity, renderer, limbSwing, limbSwingAmount, partialTicks,
                ageInTicks, netHeadYaw, headPitch, scale)) return;
        if (skipSclera) return;
        if (!EdoClientState.isEdo(entity.func_145782_y())) return;
        if (HudWatch.flatHud()) return;
        // A worn dojutsu gets its own mask drawn over the armour model.
        if (WornEyes.covering(entity) && !RingTest.blackenSkinUnderDojutsu()) {
            boolean torn = ArmourTear.toreHead(entity.func_145782_y());
            renderDojutsuSclera(entity, limbSwing, limbSwingAmount,
                    partialTicks, ageInTicks, netHeadYaw, headPitch, scale, torn);
            return;
        }
        if (EdoCustomEyesLayer.isActive(entity)) return;
        if (CustomizerFace.drawsEyesOn(entity)) return;

        ModelBase model = renderer.func_177087_b();
        ModelRenderer head = headOf(model);
        if (head == null) return;
        if (head.field_78807_k) return;   // no face to paint
        if (!head.field_78806_j) return;  // face is not being drawn

        ResourceLocation blackened = recolour(entity, model);
        if (blackened == null) return;

        // The copy is bound and drawn with a white colour, so earlier colour state does not tint
        // it. EyeDepth push and drop, and the matrix push and pop, must stay paired.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(blackened);
        EyeDepth.push(10f);
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        GlStateManager.func_179094_E();
        PartGuard.applyModelSpace(model, entity, true, scale);
        head.func_78785_a(scale);
        if (model instanceof ModelBiped) {
            ModelRenderer hat = ((ModelBiped) model).field_178720_f;
            // The hat is redrawn with the same copy only when it is shown and not hidden.
            if (hat != null && hat.field_78806_j && !hat.field_78807_k) hat.func_78785_a(scale);
        }
        GlStateManager.func_179121_F();
        EyeDepth.drop();
    }

    /** Draws the worn dojutsu's armour model with its blackened mask, and dices it when the head is torn. */
    private void renderDojutsuSclera(EntityLivingBase entity, float limbSwing,
                                     float limbSwingAmount, float partialTicks,
                                     float ageInTicks, float netHeadYaw,
                                     float headPitch, float scale, boolean torn) {
        ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemArmor)) return;
        // Sheets whose item path contains "rinnegan" get no mask.
        if (isRippleEye(stack)) return;
        ItemArmor armor = (ItemArmor) stack.func_77973_b();
        ResourceLocation source = armorTexture(entity, stack, armor);
        if (source == null || FAILED.contains(source)) return;
        ResourceLocation blackened = cached(source);
        if (blackened == null) {
            blackened = blackenDojutsu(source);
            if (blackened == null) return;
        }
        ModelBiped model;
        try {
            model = armor.getArmorModel(entity, stack, EntityEquipmentSlot.HEAD, null);
        } catch (Throwable t) {
            failedForNow(source);
            return;
        }
        if (model == null) {
            failedForNow(source);
            return;
        }
        ModelBase main = renderer.func_177087_b();
        if (main instanceof ModelBiped) {
            // Copies the main model's pose so the armour head follows the entity's head.
            model.func_178686_a((ModelBiped) main);
        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a(blackened);
        // Blending is needed for the half-transparent mask texels and is switched off again at the
        // end.
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Dicing happens only when the head is torn and the entity has wounds.
        if (torn) {
            List<EdoWound> wounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
            if (wounds != null && !wounds.isEmpty()) {
                GlStateManager.func_179094_E();
                PartGuard.applyModelSpace(model, entity, true, scale);
                EdoShatterLayer.dicePart(model.field_78116_c, wounds, scale, blackened, -1, false);
                GlStateManager.func_179121_F();
            }
        }
        GlStateManager.func_179084_k();
    }

    private static boolean isRippleEye(ItemStack stack) {
        ResourceLocation id = stack.func_77973_b().getRegistryName();
        return id != null && id.func_110623_a().contains("rinnegan");
    }

    public static boolean wearingRippleEye(EntityLivingBase entity) {
        ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.HEAD);
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemArmor && isRippleEye(stack);
    }

    static ResourceLocation armourSheet(EntityLivingBase entity, ItemStack stack, ItemArmor armor) {
        return armorTexture(entity, stack, armor);
    }

    static ResourceLocation blackenedMask(ResourceLocation source) {
        if (source == null || FAILED.contains(source)) return null;
        ResourceLocation done = cached(source);
        return done != null ? done : blackenDojutsu(source);
    }

    /**
     * The armour's sheet: the item's own {@code textures/<name>.png} if the pack has
     * it, otherwise the armour material's layer-1 texture as Forge resolves it.
     * Null if neither exists.
     */
    private static ResourceLocation armorTexture(EntityLivingBase entity, ItemStack stack, ItemArmor armor) {
        // The item's own sheet wins: an item registered as mod:eye looks for mod:textures/eye.png.
        ResourceLocation registry = stack.func_77973_b().getRegistryName();
        if (registry != null) {
            ResourceLocation own = new ResourceLocation(registry.func_110624_b(),
                    "textures/" + registry.func_110623_a() + ".png");
            if (exists(own)) return own;
        }
        // The material name may carry its domain. For example, mod:cloth resolves to
        // mod:textures/models/armor/cloth_layer_1.png, while a bare name falls under minecraft.
        String name = armor.func_82812_d().func_179242_c();
        String domain = "minecraft";
        int idx = name.indexOf(':');
        if (idx != -1) {
            domain = name.substring(0, idx);
            name = name.substring(idx + 1);
        }
        String path = String.format("%s:textures/models/armor/%s_layer_1.png", domain, name);
        try {
            // Forge may replace the path. If the hook throws, the default path is kept.
            path = ForgeHooksClient.getArmorTexture(entity, stack, path, EntityEquipmentSlot.HEAD, null);
        } catch (Throwable ignored) {
        }
        ResourceLocation loc = new ResourceLocation(path);
        return exists(loc) ? loc : null;
    }

    private static boolean exists(ResourceLocation loc) {
        try {
            // A texture exists only if its stream can be opened; any failure means no.
            Minecraft.func_71410_x().func_110442_L().func_110536_a(loc).func_110527_b().close();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Builds the mask for a dojutsu sheet: the sclera in the face's eye band
     * (u 8-16, v 10-16) is darkened, everything else is left transparent.
     * Irises are taken from the plate at u 24-32, v 0-8 when the sheet has one;
     * otherwise two are assumed and a pupil of {@link #pupilKeep} is kept.
     */
    private static ResourceLocation blackenDojutsu(ResourceLocation source) {
        BufferedImage image = read(source);
        if (image == null) {
            // Unreadable is retried; read but implausible is only waited out.
            if (readRaw(source) == null) failedForNow(source);
            return null;
        }
        try {
            int w = image.getWidth();
            int h = image.getHeight();
            BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            int unit = Math.max(1, w / 64);
            int rows = unit > 0 ? h / unit : 0;
            int x0 = 8 * unit;
            int x1 = Math.min(16 * unit, w);
            int y0 = 10 * unit;
            int y1 = Math.min(16 * unit, h);
            int bw = x1 - x0;
            int bh = y1 - y0;
            // A sheet whose band is clipped to nothing is given up on permanently.
            if (bw <= 0 || bh <= 0) {
                FAILED.add(source);
                return null;
            }
            double[][] eyes = irisesOf(image, unit);
            boolean fromPlate = eyes.length > 0;
            boolean[] drawn = new boolean[bw * bh];
            boolean[] solid = new boolean[bw * bh];
            boolean[] white = new boolean[bw * bh];
            boolean[] core = new boolean[bw * bh];
            boolean[] painted = new boolean[bw * bh];
            int drawnCount = 0;
            // Face coordinates are the band's, shifted down by 2 texels to the plate's grid.
            for (int y = 0; y < bh; y++) {
                for (int x = 0; x < bw; x++) {
                    int argb = image.getRGB(x0 + x, y0 + y);
                    // Texels below alpha 32 count as undrawn and take no part in any later test.
                    if ((argb >> 24 & 0xFF) < 32) continue;
                    int i = y * bw + x;
                    drawn[i] = true;
                    solid[i] = (argb >>> 24 & 0xFF) >= PAINT_SOLID;
                    drawnCount++;
                    // With no plate irises, withinEye accepts every point, so this is redone below
                    // once the assumed irises exist.
                    white[i] = isSclera(argb) && withinEye(eyes, x, y + 2 * unit);
                }
            }
            // Both an empty band and a band more than FULL_FACE_COVER percent drawn are given up
            // on for good. The percentage uses integer division: with an 8x6 band at unit 1, 29
            // drawn texels give 60 and pass, while 30 give 62 and fail.
            if (drawnCount == 0 || drawnCount * 100 / (bw * bh) > FULL_FACE_COVER) {
                FAILED.add(source);
                return null;
            }
            if (eyes.length == 0) {
                // The plateless guess puts two irises at plate-grid texels (2, 5.3) and (6, 5.3),
                // that is u10 and u14 at v13.3 on the face. Each has a radius of 1.15 texels, and
                // the fourth element is the pupil radius, about 0.585 texels at the default
                // pupilKeep of 0.509.
                double half = 1.15 * unit;
                eyes = new double[][]{{2.0 * unit, 5.3 * unit, half, half * pupilKeep},
                        {6.0 * unit, 5.3 * unit, half, half * pupilKeep}};
                for (int i = 0; i < bw * bh; i++) {
                    if (!drawn[i]) continue;
                    int argb = image.getRGB(x0 + i % bw, y0 + i / bw);
                    white[i] = isSclera(argb) && withinEye(eyes, i % bw, i / bw + 2 * unit);
                }
            }
            // Without a plate, the pupil around each assumed iris is protected.
            for (int i = 0; !fromPlate && i < bw * bh; i++) {
                double fx = i % bw;
                double fy = i / bw + 2 * unit;
                for (double[] eye : eyes) {
                    double dx = fx - eye[0];
                    double dy = fy - eye[1];
                    double keep = eye.length > 3 ? eye[3] : eye[2];
                    if (dx * dx + dy * dy <= keep * keep) {
                        core[i] = true;
                        break;
                    }
                }
            }
            // Components are labelled over solid texels only (alpha of at least PAINT_SOLID), not
            // over every drawn texel.
            int component = fromPlate ? blackenEyeComponents(white, solid, eyes, bw, bh, unit) : 0;
            int filled = 0;
            // The outright fill is a fallback: it runs only when there is a plate and the
            // component test took nothing. Its radius is in sheet pixels, so an eyeFill of 0.6 at
            // unit 2 reaches 1.2 pixels.
            if (fromPlate && component == 0 && eyeFill > 0.0) {
                double fill = eyeFill * unit;
                for (int i = 0; i < bw * bh; i++) {
                    if (white[i] || !drawn[i]) continue;
                    double fx = i % bw;
                    double fy = i / bw + 2 * unit;
                    for (double[] eye : eyes) {
                        double dx = fx - eye[0];
                        double dy = fy - eye[1];
                        if (dx * dx + dy * dy <= fill * fill) {
                            white[i] = true;
                            filled++;
                            break;
                        }
                    }
                }
            }
            lastFill = filled;
            lastComponent = component;
            // The plate's half-transparent rim along its edges is blacked out as well.
            int rimmed = 0;
            if (fromPlate) {
                int px0 = 24 * unit;
                int side = 8 * unit;
                for (int y = 0; y < side && y < h; y++) {
                    for (int x = 0; x < side && px0 + x < w; x++) {
                        int argb = image.getRGB(px0 + x, y);
                        int a = argb >> 24 & 0xFF;
                        // The rim is plate texels with alpha from 8 to 249 that touch transparency
                        // or the sheet edge. They are written as opaque near-black whatever their
                        // source alpha was.
                        if (a >= 8 && a < PLATE_SOLID && touchesEmpty(image, px0 + x, y, w, h)) {
                            mask.setRGB(px0 + x, y, 0xFF0A0A0A);
                            rimmed++;
                        }
                    }
                }
            }
            lastRim = rimmed;
            int count = 0;
            for (int i = 0; i < bw * bh; i++) {
                // Only solid texels are painted, so texels marked white by the fill or the
                // components but below PAINT_SOLID are left to the half-transparent pass further
                // down. The source alpha is kept.
                if (!white[i] || core[i] || !solid[i]) continue;
                int x = i % bw;
                int y = i / bw;
                int argb = image.getRGB(x0 + x, y0 + y);
                int v = darkValue(argb);
                mask.setRGB(x0 + x, y0 + y, (argb & 0xFF000000) | v << 16 | v << 8 | v);
                painted[i] = true;
                count++;
            }
            // With nothing solid to paint, there is no mask worth drawing, so the source is given
            // up on for good.
            if (count == 0) {
                FAILED.add(source);
                return null;
            }
            // The offset y0 - 8 * unit equals 2 * unit, the same shift from band rows to the
            // plate's grid used elsewhere. The solid array is passed as dilate's greyish.
            count += dilate(image, mask, painted, core, solid, eyes, bw, bh, x0, y0, y0 - 8 * unit);
            // Half-transparent texels touching the painted sclera are darkened too.
            for (int i = 0; i < bw * bh; i++) {
                // This pass covers only drawn texels below PAINT_SOLID (alpha 32 to 199). It sees
                // only first-pass paint, because dilate does not mark what it grows as painted.
                if (painted[i] || core[i] || solid[i] || !drawn[i]) continue;
                int x = i % bw;
                int y = i / bw;
                if (!withinEye(eyes, x, y + 2 * unit)) continue;
                boolean touching = (x > 0 && painted[i - 1]) || (x < bw - 1 && painted[i + 1])
                        || (y > 0 && painted[i - bw]) || (y < bh - 1 && painted[i + bw]);
                if (touching) {
                    int argb = image.getRGB(x0 + x, y0 + y);
                    int v = darkValue(argb);
                    mask.setRGB(x0 + x, y0 + y, (argb & 0xFF000000) | v << 16 | v << 8 | v);
                    count++;
                }
            }
            lastMeasure = source + "  sheet=" + w + "x" + h + " (64x" + rows + " texels)  band=u" + x0 / unit + ".."
                    + x1 / unit + " v" + y0 / unit + ".." + y1 / unit + "  drawn=" + drawnCount + "px  darkened="
                    + count + "px";
            MEASURED.put(source, describeMask(w, h, unit, drawnCount, count, eyes, source));
            // Each registration gets its own dynamic texture name under this prefix, and the copy
            // is remembered per source.
            ResourceLocation out = Minecraft.func_71410_x().func_110434_K()
                    .func_110578_a("renmerix_edo_sclera", new DynamicTexture(mask));
            RECOLOURED.put(source, out);
            worked(source);
            return out;
        } catch (Throwable t) {
            failedForNow(source);
            return null;
        }
    }

    /**
     * Marks as sclera every drawn texel of the connected regions the plate irises
     * sit on. Returns the number of texels taken, or 0 if any iris lands outside a
     * region or on one wider or taller than {@link #COMPONENT_LIMIT} texels.
     */
    private static int blackenEyeComponents(boolean[] white, boolean[] drawn, double[][] eyes, int bw, int bh,
                                            int unit) {
        int[] label = new int[bw * bh];
        Arrays.fill(label, -1);
        List<int[]> bounds = new ArrayList<>();
        int[] queue = new int[bw * bh];
        for (int seed = 0; seed < bw * bh; seed++) {
            if (label[seed] != -1 || !drawn[seed]) continue;
            int id = bounds.size();
            int head = 0;
            int tail = 0;
            queue[tail++] = seed;
            label[seed] = id;
            int minX = bw, maxX = -1, minY = bh, maxY = -1;
            int size = 0;
            while (head < tail) {
                int i = queue[head++];
                int cx = i % bw;
                int cy = i / bw;
                size++;
                minX = Math.min(minX, cx);
                maxX = Math.max(maxX, cx);
                minY = Math.min(minY, cy);
                maxY = Math.max(maxY, cy);
                for (int k = 0; k < 4; k++) {
                    int nx = cx + (k == 0 ? -1 : k == 1 ? 1 : 0);
                    int ny = cy + (k == 2 ? -1 : k == 3 ? 1 : 0);
                    if (nx < 0 || ny < 0 || nx >= bw || ny >= bh) continue;
                    int j = ny * bw + nx;
                    if (label[j] == -1 && drawn[j]) {
                        label[j] = id;
                        queue[tail++] = j;
                    }
                }
            }
            bounds.add(new int[]{minX, maxX, minY, maxY, size});
        }
        Set<Integer> wanted = new HashSet<>();
        for (double[] eye : eyes) {
            int ix = (int) eye[0];
            // Iris centres are in plate-grid pixels. Subtracting 2 units turns them back into band
            // rows before the label lookup.
            int iy = (int) (eye[1] - 2.0 * unit);
            // A single iris outside the band or off every component abandons the whole test with
            // 0, even if the other iris would have matched.
            if (ix < 0 || iy < 0 || ix >= bw || iy >= bh) return 0;
            int id = label[iy * bw + ix];
            if (id < 0) return 0;
            int[] b = bounds.get(id);
            // The span is max minus min in pixels over unit. At unit 2, a component covering
            // pixels 0 to 9 spans 4.5 texels and is rejected, while one covering 0 to 8 spans 4.0
            // and passes.
            if ((double) (b[1] - b[0]) / unit > COMPONENT_LIMIT
                    || (double) (b[3] - b[2]) / unit > COMPONENT_LIMIT) return 0;
            wanted.add(id);
        }
        if (wanted.isEmpty()) return 0;
        int taken = 0;
        for (int i = 0; i < bw * bh; i++) {
            // Only texels not already white are counted, so the return value is what this test
            // added.
            if (drawn[i] && !white[i] && wanted.contains(label[i])) {
                white[i] = true;
                taken++;
            }
        }
        return taken;
    }

    /**
     * The irises on the plate (u 24-32, v 0-8): each connected opaque region large
     * enough to count, as {centre x, centre y, radius} in sheet pixels.
     */
    private static double[][] irisesOf(BufferedImage image, int unit) {
        int side = 8 * unit;
        int px0 = 24 * unit;
        if (px0 + side > image.getWidth() || side > image.getHeight()) return new double[0][];
        boolean[] seen = new boolean[side * side];
        List<double[]> found = new ArrayList<>();
        int[] queue = new int[side * side];
        for (int seed = 0; seed < side * side; seed++) {
            if (seen[seed] || (image.getRGB(px0 + seed % side, seed / side) >> 24 & 0xFF) < 32) continue;
            int head = 0;
            int tail = 0;
            queue[tail++] = seed;
            seen[seed] = true;
            int minX = side, maxX = -1, minY = side, maxY = -1;
            while (head < tail) {
                int i = queue[head++];
                int cx = i % side;
                int cy = i / side;
                minX = Math.min(minX, cx);
                maxX = Math.max(maxX, cx);
                minY = Math.min(minY, cy);
                maxY = Math.max(maxY, cy);
                for (int k = 0; k < 4; k++) {
                    int nx = cx + (k == 0 ? -1 : k == 1 ? 1 : 0);
                    int ny = cy + (k == 2 ? -1 : k == 3 ? 1 : 0);
                    if (nx < 0 || ny < 0 || nx >= side || ny >= side) continue;
                    int j = ny * side + nx;
                    if (!seen[j] && (image.getRGB(px0 + nx, ny) >> 24 & 0xFF) >= 32) {
                        seen[j] = true;
                        queue[tail++] = j;
                    }
                }
            }
            // Regions smaller than max(4, unit*unit/4) pixels are ignored: 4 pixels up to unit 4,
            // and 16 at unit 8.
            if (tail >= Math.max(4, unit * unit / 4)) {
                // The centre is the bounding box midpoint and the radius is half the larger span,
                // relative to the plate corner (24 * unit, 0). For example, a region spanning x 2
                // to 5 and y 1 to 3 gives a centre of (3.5, 2.0) and a radius of 1.5.
                found.add(new double[]{(minX + maxX) * 0.5, (minY + maxY) * 0.5,
                        Math.max(maxX - minX, maxY - minY) * 0.5});
            }
        }
        return found.toArray(new double[found.size()][]);
    }

    /** Whether a face point is within reach of any iris; with no irises every point is. */
    private static boolean withinEye(double[][] eyes, double faceX, double faceY) {
        if (eyes == null || eyes.length == 0) return true;
        for (double[] eye : eyes) {
            // Reach is the larger of the radius times eyeReach and the radius plus 2 pixels, where
            // the 2 is not scaled by unit. With r = 1.5 and eyeReach 3 the reach is 4.5; with r =
            // 0.5 it is 2.5.
            double reach = Math.max(eye[2] * eyeReach, eye[2] + 2.0);
            double dx = faceX - eye[0];
            double dy = faceY - eye[1];
            if (dx * dx + dy * dy <= reach * reach) return true;
        }
        return false;
    }

    private static boolean isSclera(int argb) {
        int r = argb >> 16 & 0xFF;
        int g = argb >> 8 & 0xFF;
        int b = argb & 0xFF;
        int max = Math.max(r, Math.max(g, b));
        int chroma = max - Math.min(r, Math.min(g, b));
        // The strict test keys on red: red at least WHITE_MIN and chroma at most CHROMA_MAX. The
        // looser test allows tinted whites. For example, (200, 150, 150) has chroma 50, which is
        // at most 0.45 * 200 = 90, so it passes; (200, 100, 100) has chroma 100 and fails.
        if (r >= WHITE_MIN && chroma <= CHROMA_MAX) return true;
        return max >= WHITE_MIN && chroma <= TINT_MAX * max;
    }

    /** Near-black grey, keeping a little of the source's shading. */
    private static int darkValue(int argb) {
        int max = Math.max(argb >> 16 & 0xFF, Math.max(argb >> 8 & 0xFF, argb & 0xFF));
        // The brightest channel maps to 10..17: 170 gives 10, 250 gives 16, 255 gives 17.
        return 10 + Math.max(0, max - WHITE_MIN) / 12;
    }

    /**
     * Darkens texels next to the painted sclera that are still bright (at least
     * {@link #RIM_MIN}) and within reach of an iris, so no light edge is left
     * around the blackened white. One pass only.
     */
    private static int dilate(BufferedImage image, BufferedImage mask, boolean[] painted, boolean[] core,
                              boolean[] greyish, double[][] eyes, int bw, int bh, int x0, int y0,
                              int faceYOffset) {
        int grown = 0;
        for (int i = 0; i < bw * bh; i++) {
            // Only solid, unpainted, non-pupil texels within reach of an iris whose brightest
            // channel is at least RIM_MIN are grown, and only next to first-pass paint.
            if (painted[i] || core[i] || !greyish[i]) continue;
            int x = i % bw, y = i / bw;
            if (!withinEye(eyes, x, y + faceYOffset)) continue;
            int argb = image.getRGB(x0 + x, y0 + y);
            int r = argb >> 16 & 0xFF, g = argb >> 8 & 0xFF, b = argb & 0xFF;
            if (Math.max(r, Math.max(g, b)) < RIM_MIN) continue;
            boolean touching = (x > 0 && painted[i - 1]) || (x < bw - 1 && painted[i + 1])
                    || (y > 0 && painted[i - bw]) || (y < bh - 1 && painted[i + bw]);
            if (touching) {
                int v = darkValue(argb);
                mask.setRGB(x0 + x, y0 + y, (argb & 0xFF000000) | (v << 16) | (v << 8) | v);
                grown++;
            }
        }
        return grown;
    }

    /** The skin to draw the head with: our blackened copy when the sclera applies, otherwise the skin itself. */
    public static ResourceLocation headSkin(EntityLivingBase entity, ModelBase model,
                                            ResourceLocation skin) {
        // Returns the skin unchanged whenever the sclera does not apply. CustomizerFace is not
        // consulted here, unlike in the layer.
        if (skipSclera || skin == null || !EdoClientState.isEdo(entity.func_145782_y())) return skin;
        if (WornEyes.covering(entity) && !RingTest.blackenSkinUnderDojutsu()) return skin;
        if (EdoCustomEyesLayer.isActive(entity)) return skin;
        ResourceLocation blackened = recolourOf(skin, model);
        return blackened != null ? blackened : skin;
    }

    /**
     * Recolours the wearer's own face and returns the new texture, or {@code null} if we
     * should leave the face alone.
     */
    private ResourceLocation recolour(EntityLivingBase entity, ModelBase model) {
        return recolourOf(sourceTexture(entity), model);
    }

    private static ResourceLocation recolourOf(ResourceLocation source, ModelBase model) {
        if (source == null || FAILED.contains(source)) return null;

        ResourceLocation done = cached(source);
        if (done != null) return done;

        BufferedImage image = read(source);
        if (image == null) {
            // Unreadable is retried; read but implausible is only waited out.
            if (readRaw(source) == null) failedForNow(source);
            return null;
        }

        try {
            // Drawing into a fresh ARGB image leaves the source untouched and keeps alpha for
            // setRGB.
            BufferedImage copy = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            copy.getGraphics().drawImage(image, 0, 0, null);

            boolean villager = isVillager(model);
            // A villager uses columns 9 and 14 of row 14 only, two texels at unit 1.
            int[] columns = villager ? VILLAGER_EYE_COLUMNS : EYE_COLUMNS;
            int v0 = villager ? VILLAGER_EYE_V0 : EYE_V0;
            int v1 = villager ? VILLAGER_EYE_V1 : EYE_V1;

            int recoloured = 0;
            int opaque = 0;
            // Sheets can be any integer multiple of the 64-wide grid.
            int unit = Math.max(1, image.getWidth() / 64);
            int y1 = Math.min(v1 * unit, image.getHeight());
            for (int y = v0 * unit; y < y1; y++) {
                for (int column : columns) {
                    int x1 = Math.min((column + 1) * unit, image.getWidth());
                    for (int x = column * unit; x < x1; x++) {
                        int argb = copy.getRGB(x, y);
                        // Any non-zero alpha counts as opaque here, unlike the threshold of 32
                        // used for dojutsu sheets.
                        if ((argb >> 24 & 0xFF) == 0) continue;
                        opaque++;

                        int r = argb >> 16 & 0xFF;
                        int g = argb >> 8 & 0xFF;
                        int b = argb & 0xFF;

                        // Only near-grey pixels at the white end of the scale.
                        int m = Math.max(r, Math.max(g, b));
                        int chroma = m - Math.min(r, Math.min(g, b));
                        if (r >= WHITE_MIN && chroma <= CHROMA_MAX) {
                            // Keep some of their shading so the eye is not a flat slab.
                            int v = 10 + (r - WHITE_MIN) / 12;
                            copy.setRGB(x, y, (argb & 0xFF000000) | v << 16 | v << 8 | v);
                            recoloured++;
                        }
                    }
                }
            }

            // A face with no white texel in the window is given up on for good rather than
            // retried.
            if (recoloured == 0) {
                FAILED.add(source);
                return null;
            }

            // Too much white in the eye window means the face's own skin is near-white;
            // blackening it would paint the face black, so leave it as drawn.
            if (!villager && opaque > 0 && (double) recoloured / opaque > WHITE_SKIN_SHARE) {
                MEASURED.put(source, String.format(
                        "stood down: %d of %d eye-window pixels read as white (%.0f%%) \u2014 this face's own skin is near-white",
                        recoloured, opaque, 100.0 * recoloured / opaque));
                FAILED.add(source);
                return null;
            }

            ResourceLocation out = Minecraft.func_71410_x().func_110434_K()
                    .func_110578_a("renmerix_edo_sclera", new DynamicTexture(copy));
            RECOLOURED.put(source, out);
            worked(source);
            return out;
        } catch (Throwable t) {
            failedForNow(source);
            return null;
        }
    }

    /** The head part of the model families we recognise, or null. */
    private static ModelRenderer headOf(ModelBase model) {
        // Only biped and villager heads are recognised, so install skips every other model.
        if (model instanceof ModelBiped) {
            return ((ModelBiped) model).field_78116_c;
        }
        if (model instanceof ModelVillager) {
            return ((ModelVillager) model).field_78191_a;
        }
        return null;
    }

    private static boolean isVillager(ModelBase model) {
        return model instanceof ModelVillager;
    }

    /** The renderer's texture for this entity. Protected, so reflect. */
    private ResourceLocation sourceTexture(EntityLivingBase entity) {
        try {
            if (getEntityTexture == null) {
                // Looked up once and shared by every instance. Any failure yields null, which
                // makes recolour leave the face alone.
                getEntityTexture = ReflectionHelper.findMethod(Render.class, "getEntityTexture", "func_110775_a", Entity.class);
            }
            return (ResourceLocation) getEntityTexture.invoke(renderer, entity);
        } catch (Throwable t) {
            return null;
        }
    }

    /** The sheet, or null if it cannot be read or does not read plausibly. */
    public static BufferedImage readImage(ResourceLocation loc) {
        return read(loc);
    }

    /**
     * Whether a read returned a usable sheet: at least 64x32, a multiple of 64 wide,
     * and with something opaque on the head's face region (u 8-16, v 8-16).
     */
    private static boolean plausible(BufferedImage image) {
        // For example, a 128x64 sheet has u = 2, and any non-zero alpha in pixels 16 to 31 on both
        // axes makes it plausible. A 100-wide sheet is rejected outright.
        if (image == null || image.getWidth() < 64 || image.getHeight() < 32) return false;
        if (image.getWidth() % 64 != 0) return false;
        int u = image.getWidth() / 64;
        for (int y = 8 * u, y1 = Math.min(16 * u, image.getHeight()); y < y1; y++) {
            for (int x = 8 * u; x < Math.min(16 * u, image.getWidth()); x++) {
                if ((image.getRGB(x, y) >> 24 & 0xFF) != 0) return true;
            }
        }
        return false;
    }

    private static BufferedImage read(ResourceLocation loc) {
        // Returns null both for unreadable and for implausible reads. Callers use readRaw to tell
        // the two apart, because only the unreadable case starts a retry.
        BufferedImage image = readRaw(loc);
        return plausible(image) ? image : null;
    }

    /**
     * Reads a texture from the resource pack, or failing that from the first
     * BufferedImage field of its registered texture object.
     */
    private static BufferedImage readRaw(ResourceLocation loc) {
        Minecraft mc = Minecraft.func_71410_x();
        try {
            // Reads from the pack first. Failing that, it returns the first BufferedImage field
            // declared on the texture object's own class; superclass fields are not searched, and
            // getDeclaredFields promises no particular order.
            return TextureUtil.func_177053_a(mc.func_110442_L().func_110536_a(loc).func_110527_b());
        } catch (Throwable e) {
            try {
                ITextureObject tex = mc.func_110434_K().func_110581_b(loc);
                if (tex == null) return null;
                for (Field f : tex.getClass().getDeclaredFields()) {
                    if (BufferedImage.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        return (BufferedImage) f.get(tex);
                    }
                }
                return null;
            } catch (Throwable e1) {
                return null;
            }
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
