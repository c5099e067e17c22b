package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the crack drawing as a textured plane in front of the head's north face, with its UV rectangle,
 * inflate, depth bias and standoff kept in a config file and adjustable through /edodebug facecrack.
 */
@SideOnly(Side.CLIENT)
public final class EdoFaceCracks
{

    // One sheet for players in their own vanilla skin, one for everything else.
    private static final ResourceLocation VANILLA = new ResourceLocation("renmerix", "textures/entity/edo_face_cracks_vanilla.png");
    private static final ResourceLocation OTHER   = new ResourceLocation("renmerix", "textures/entity/edo_face_cracks_other.png");

    /**
     * Which version of the calibration the numbers below were copied from. A config file stamped with an older
     * one is replaced rather than read.
     */
    private static final int CALIBRATION_VERSION = 3;

    /**
     * The size of the project's texture space. This is UV space, not pixels: the rectangles below are divided by
     * these, not by the PNG's size.
     */
    private static volatile float uvW = 64f;
    private static volatile float uvH = 64f;

    // X, Y, W, H on the sheet, in UV texels, for everything that is not a player in their own vanilla skin.
    private static final float[] otherUv = { 24.16f, 1.1733f, 16.3467f, 29.6f };

    // X, Y, W, H on the sheet, in UV texels, for a player in their own vanilla skin.
    private static final float[] vanillaUv = { 24.3467f, 3.1466f, 15.44f, 27.44f };

    // The Hat Layer cube's inflate, per sheet.
    private static volatile float vanillaInflate = 0.01f;
    private static volatile float otherInflate   = 0.01f;

    /** How hard the face is pushed toward the camera while it is drawn. */
    private static volatile float bias = 2f;

    /**
     * How far the plane is lifted in front of the skin, on top of the inflate. Kept separate from the UV
     * rectangle: it does not affect the calibration.
     */
    private static volatile float standoff = 0.18f;

    /**
     * How many times the quad is drawn over the same skin. Each pass squares the darkening, so the ink deepens
     * and white is untouched.
     */
    private static volatile int ink = 1;

    /** The file on disk came from an older calibration and was replaced. */
    private static volatile boolean stale;

    /** Turns the feature off entirely. */
    public static volatile boolean skip;

    // Draw counters per entity, so a debug command can tell whether the draw ever ran for it.
    private static final Map<Integer, Integer> DRAWS = new ConcurrentHashMap<>();

    /** Clip the quad to the skull box, cutting the inflate's overhang off the UV rectangle as well. */
    public static volatile boolean clip = true;

    private EdoFaceCracks() {}

    /**
     * @param wearer the model being rendered; nothing is drawn when it is null.
     */
    public static void draw(EntityLivingBase entity, ModelBiped wearer, float scale)
    {
        if (skip) return;
        if (wearer == null) return;

        final ModelRenderer head = wearer.field_78116_c;
        if (head == null) return;

        // Nothing is drawn for a head the integrity state reports as gone.
        if (EdoIntegrityState.gone(entity.func_145782_y(), head)) return;

        // Counts as standing down when the head is hidden or its model is not shown. The quad is
        // still placed on the head's transform.
        final boolean standingDown = head.field_78807_k || !head.field_78806_j;
        final boolean other = usesOther(entity);
        final float[] uv = other ? otherUv : vanillaUv;

        // Counts calls that got past the gates above, not ink passes. A zero in the debug line
        // means an earlier return was taken.
        DRAWS.merge(entity.func_145782_y(), 1, Integer::sum);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(other ? OTHER : VANILLA);

        GlStateManager.func_187421_b(3553, 10241, 9729); // min LINEAR
        GlStateManager.func_187421_b(3553, 10240, 9729); // mag LINEAR

        GlStateManager.func_179094_E();
        PartGuard.applyModelSpace(wearer, entity, true, scale);
        if (standingDown)
        {
            // The head is hidden, so its own transform has to be applied regardless.
            PartGuard.postRenderEvenIfHidden(head, scale);
        }
        else
        {
            head.func_78794_c(scale);
        }

        GlStateManager.func_179129_p();
        // Must stay paired with drop() below. The matrix pushed above is popped only after both.
        EyeDepth.push(bias);
        final List<EdoWound> woundsHere = EdoIntegrityState.woundsOf(entity.func_145782_y());
        // Every pass redraws the full quad, or the diced grid, on the same plane and with the same
        // wound list.
        for (int i = 0; i < ink; i++) quad(head, woundsHere, scale, other ? otherInflate : vanillaInflate, uv);
        EyeDepth.drop();
        // Culling is left off, as the living renderer expects.
        GlStateManager.func_179121_F();
    }

    private static void quad(ModelRenderer head, List<EdoWound> wounds, float scale, float inflate, float[] uv)
    {
        // The head's north face, expanded by the cube's inflate, and the plane's depth in front of it.
        float qx0 = -4.0f - inflate;
        float qx1 = 4.0f + inflate;
        float qy0 = -8.0f - inflate;
        float qy1 = 0.0f + inflate;
        // Model units run along -z toward the north face. With inflate 0.01, standoff 0.18 and
        // scale 0.0625, ez = -4.19 × 0.0625 ≈ -0.2619.
        final float ez = (-4.0f - inflate - standoff) * scale;

        // UV, divided by the project's own UV size, not the PNG's.
        float u0 = uv[0] / uvW;
        float v0 = uv[1] / uvH;
        float u1 = (uv[0] + uv[2]) / uvW;
        float v1 = (uv[1] + uv[3]) / uvH;

        if (clip && inflate > 0.0f)
        {
            // Shrink the quad back to the skull box and cut the matching share off each end of the UV range.
            final float span = 8.0f + 2.0f * inflate;
            // The face is square, 8 by 8, and grows by the inflate on every side, so one pair of
            // fractions serves both axes. With inflate 0.01 the span is 8.02, near is 0.01 / 8.02
            // ≈ 0.00125 and far is 8.01 / 8.02 ≈ 0.99875. The quad and the UV range lose the same
            // share at each end, so the drawing does not slide.
            final float near = inflate / span;
            final float far = (8.0f + inflate) / span;
            final float width = u1 - u0;
            final float height = v1 - v0;
            final float su0 = u0;
            final float sv0 = v0;
            // Vanilla sheet example: u0 = 24.3467 / 64 ≈ 0.38042 and width = 15.44 / 64 = 0.24125.
            // u0 moves to about 0.38072 and u1 to about 0.62137.
            u0 = su0 + near * width;
            u1 = su0 + far * width;
            v0 = sv0 + near * height;
            v1 = sv0 + far * height;
            qx0 = -4.0f;
            qx1 = 4.0f;
            qy0 = -8.0f;
            qy1 = 0.0f;
        }

        final Tessellator t = Tessellator.func_178181_a();
        final BufferBuilder b = t.func_178180_c();
        b.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        if (wounds != null && !wounds.isEmpty())
        {
            diced(head, wounds, b, scale, ez, qx0, qx1, qy0, qy1, u0, u1, v0, v1);
        }
        else
        {
            // Top-left, bottom-left, bottom-right, top-right.
            b.func_181662_b(qx0 * scale, qy0 * scale, ez).func_187315_a(u0, v0).func_181675_d();
            b.func_181662_b(qx0 * scale, qy1 * scale, ez).func_187315_a(u0, v1).func_181675_d();
            b.func_181662_b(qx1 * scale, qy1 * scale, ez).func_187315_a(u1, v1).func_181675_d();
            b.func_181662_b(qx1 * scale, qy0 * scale, ez).func_187315_a(u1, v0).func_181675_d();
        }

        t.func_78381_a();
    }

    /**
     * Emits the face as a grid of cells at the shatter layer's cell size, leaving out every cell whose centre a
     * wound swallows.
     */
    private static void diced(ModelRenderer head, List<EdoWound> wounds, BufferBuilder b, float scale, float z,
                              float x0, float x1, float y0, float y1, float u0, float u1, float v0, float v1)
    {
        float step = EdoShatterLayer.cell;
        // A non-positive cell size would give no usable grid, so 0.5 is used instead.
        if (step <= 0.0f) step = 0.5f;

        // At least one cell on each axis. With the fallback step of 0.5 and inflate 0.01, the span
        // is 8.02, giving nx = round(16.04) = 16 and cw = 0.50125.
        final int nx = Math.max(1, Math.round((x1 - x0) / step));
        final int ny = Math.max(1, Math.round((y1 - y0) / step));
        final float cw = (x1 - x0) / nx;
        final float ch = (y1 - y0) / ny;
        // Wounds are tested half a cell behind the front face, inside the skull, not on the plane
        // itself.
        final float mz = -4.0f + step * 0.5f;

        for (int ix = 0; ix < nx; ix++)
        {
            final float cx0 = x0 + ix * cw;
            final float cx1 = cx0 + cw;
            for (int iy = 0; iy < ny; iy++)
            {
                final float cy0 = y0 + iy * ch;
                final float cy1 = cy0 + ch;
                // Cells that overhang the skull box are tested at the nearest point inside it.
                // With clip off, an edge cell is therefore kept or dropped together with its inner
                // neighbour.
                final float mx = clamp((cx0 + cx1) * 0.5f, -4.0f, 4.0f);
                final float my = clamp((cy0 + cy1) * 0.5f, -8.0f, 0.0f);
                if (taken(head, wounds, mx, my, mz)) continue;

                // UV is interpolated linearly across the whole rectangle, so the kept cells line
                // up with one another exactly as the undivided quad would.
                final float su0 = u0 + (cx0 - x0) / (x1 - x0) * (u1 - u0);
                final float su1 = u0 + (cx1 - x0) / (x1 - x0) * (u1 - u0);
                final float sv0 = v0 + (cy0 - y0) / (y1 - y0) * (v1 - v0);
                final float sv1 = v0 + (cy1 - y0) / (y1 - y0) * (v1 - v0);
                b.func_181662_b(cx0 * scale, cy0 * scale, z).func_187315_a(su0, sv0).func_181675_d();
                b.func_181662_b(cx0 * scale, cy1 * scale, z).func_187315_a(su0, sv1).func_181675_d();
                b.func_181662_b(cx1 * scale, cy1 * scale, z).func_187315_a(su1, sv1).func_181675_d();
                b.func_181662_b(cx1 * scale, cy0 * scale, z).func_187315_a(su1, sv0).func_181675_d();
            }
        }
    }

    /** Whether any wound swallows the given point, offset by the head's rotation point. */
    private static boolean taken(ModelRenderer r, List<EdoWound> wounds, float cx, float cy, float cz)
    {
        for (int i = 0; i < wounds.size(); i++)
        {
            final EdoWound wo = wounds.get(i);
            if (wo == null) continue;
            // Points are in the head's own space, so the rotation point is added to compare them
            // with the wound shapes.
            if (wo.swallows(r.field_78800_c + cx, r.field_78797_d + cy, r.field_78798_e + cz)) return true;
        }
        return false;
    }

    private static float clamp(float v, float lo, float hi)
    {
        // Used to keep sample points on the skull box: x in -4..4, y in -8..0.
        return v < lo ? lo : v > hi ? hi : v;
    }

    /**
     * Whether the entity takes the "other" sheet: every non-player does, and so does a player wearing a
     * customizer skin.
     */
    public static boolean usesOther(EntityLivingBase who)
    {
        // Every non-player uses the other sheet. A player uses it only when a customizer skin is
        // found for them.
        if (!(who instanceof EntityPlayer)) return true;
        return LivingSkin.customizerSkinOf(who) != null;
    }

    /** What the crack is currently doing to one entity, as a single line. */
    public static String describeEntity(EntityLivingBase who)
    {
        final int id = who.func_145782_y();
        final boolean edo = EdoClientState.isEdo(id);
        final int drawn = draws(id);

        // The renderer the entity actually gets. The head state is read from its model, not from
        // the model passed to draw.
        final Render<?> seen = Minecraft.func_71410_x().func_175598_ae().func_78713_a(who);
        final boolean layered = EdoCracksLayer.isInstalledOn(seen);
        String body = "?";
        if (seen instanceof RenderLivingBase)
        {
            ModelBase m = ((RenderLivingBase) seen).func_177087_b();
            if (m instanceof ModelBiped)
            {
                ModelRenderer h = ((ModelBiped) m).field_78116_c;
                body = h == null ? "§cno bipedHead§r"
                        : h.field_78807_k ? "§chidden§r"
                        : !h.field_78806_j ? "§cshowModel=false§r" : "§ashown§r";
            }
            else body = "§7not a biped (stand-in)§r";
        }

        return String.format("%s  edo=%s layer=%s head=%s draws=%d  §7%s§r",
                who.func_70005_c_(), edo ? "§ayes§r" : "§cno§r",
                layered ? "§ayes§r" : "§cno§r", body, drawn,
                usesOther(who) ? "mobs/ninjas/customizer sheet" : "vanilla sheet");
    }

    /** Frames this entity's crack quad has been drawn into. Zero means the draw never ran for it. */
    public static int draws(int entityId)
    {
        final Integer n = DRAWS.get(entityId);
        // An entity with no counter reads as zero draws.
        return n == null ? 0 : n.intValue();
    }

    public static void forget(int entityId)
    {
        // Afterwards draws() reports zero for this entity until the next draw.
        DRAWS.remove(entityId);
    }

    public static void forgetAll()
    {
        DRAWS.clear();
    }

    /**
     * Move the rectangle, in Blockbench UV, and save it. Reports the ink found inside the new rectangle: a
     * rectangle with no ink in it draws nothing.
     */
    public static String setUv(boolean other, float x, float y, float w, float h)
    {
        // Writes into the live array, so the next draw uses the new rectangle.
        final float[] target = other ? otherUv : vanillaUv;
        target[0] = x;
        target[1] = y;
        target[2] = w;
        target[3] = h;
        save();
        return String.format(
                "§eface cracks (%s)§r  X %.4f  Y %.4f  W %.4f  H %.4f%n%s",
                other ? "other" : "vanilla", x, y, w, h,
                inkLine(other ? OTHER : VANILLA, target));
    }

    public static String setStandoff(float units)
    {
        standoff = units;
        save();
        return "§eface cracks§r standoff " + units + " §7(how far the plane sits in front of the skin — nothing"
                + " to do with the calibration, which lives in x and y)§r";
    }

    public static String setBias(float units)
    {
        bias = units;
        save();
        return "§eface cracks§r depth bias " + units + " §7(low, on purpose: at ten it beat a fringe standing"
                + " in front of a face — see Nagato)§r";
    }

    public static String setInk(int passes)
    {
        // Passes are clamped to 1..4. For example, 0 becomes 1 and 9 becomes 4.
        ink = Math.max(1, Math.min(4, passes));
        save();
        return "§eface cracks§r ink passes " + ink + " §7(each pass squares the darkening; white is"
                + " unaffected, so nothing about the drawing moves)§r";
    }

    public static String setResolution(float w, float h)
    {
        uvW = w;
        uvH = h;
        save();
        return "§eface cracks§r UV space " + w + " x " + h + " §7(Blockbench: the number beside 'UV' at the top"
                + " left — 64 x 64 for a skin project)§r";
    }

    public static String setInflate(boolean other, float value)
    {
        if (other) otherInflate = value;
        else vanillaInflate = value;
        save();
        return "§eface cracks (" + (other ? "other" : "vanilla") + ")§r inflate " + value
                + " §7(the Hat Layer cube's own inflate in Blockbench — the owner's are 0.01 on both)§r";
    }

    public static String describe()
    {
        // The local player and every marked body within 24 blocks.
        final StringBuilder seen = new StringBuilder();
        final Minecraft mc = Minecraft.func_71410_x();
        // No world or no player, as on a menu screen, leaves the list empty.
        if (mc.field_71441_e != null && mc.field_71439_g != null)
        {
            for (EntityLivingBase e : mc.field_71441_e.func_72872_a(EntityLivingBase.class,
                    mc.field_71439_g.func_174813_aQ().func_186662_g(24.0)))
            {
                // Lists marked bodies, and always the local player, within 24 blocks of the local
                // player's box.
                if (!EdoClientState.isEdo(e.func_145782_y()) && e != mc.field_71439_g) continue;
                seen.append("\n  ").append(describeEntity(e));
            }
        }

        return String.format(
                "§eface cracks§r  UV space %.0f x %.0f, clip %s, ink x%d%s%n"
                + "  vanilla     X %.4f Y %.4f W %.4f H %.4f  inflate %.2f%n"
                + "  %s%n"
                + "  other       X %.4f Y %.4f W %.4f H %.4f  inflate %.2f  §7(mobs, ninjas, customizer)§r%n"
                + "  %s%n"
                + "  §7standoff %.2f, bias %.1f — you and every marked body within 24 blocks:§r%s",
                uvW, uvH, clip ? "on (cut to the skull)" : "§eoff (Blockbench overhang)§r", ink,
                stale ? "  §7(a config file from an older build was replaced)§r" : "",
                vanillaUv[0], vanillaUv[1], vanillaUv[2], vanillaUv[3], vanillaInflate,
                inkLine(VANILLA, vanillaUv),
                otherUv[0], otherUv[1], otherUv[2], otherUv[3], otherInflate,
                inkLine(OTHER, otherUv),
                standoff, bias,
                seen.length() == 0 ? "\n  §7(nothing marked nearby)§r" : seen.toString());
    }

    /**
     * How many dark pixels of the sheet fall inside the rectangle, and the bounding box of all the ink on the
     * sheet, in UV space.
     */
    private static String inkLine(ResourceLocation tex, float[] rect)
    {
        final BufferedImage sheet = sheet(tex);
        if (sheet == null) return "§c(texture could not be read)§r";

        final int tw = sheet.getWidth(), th = sheet.getHeight();
        // UV space is scaled to sheet pixels. With uvW 64 on a 256-pixel sheet, X 24.3467 becomes
        // 97.39 and truncates to pixel 97. Results are clamped to 0..size, and size acts as the
        // exclusive bound in the loops below.
        final int cx0 = clamp((int) (rect[0] / uvW * tw), tw);
        final int cx1 = clamp((int) ((rect[0] + rect[2]) / uvW * tw), tw);
        final int cy0 = clamp((int) (rect[1] / uvH * th), th);
        final int cy1 = clamp((int) ((rect[1] + rect[3]) / uvH * th), th);

        int inside = 0;
        // min and max let a negative W or H still sample the rectangle it spans.
        for (int py = Math.min(cy0, cy1); py < Math.max(cy0, cy1); py++)
        {
            for (int px = Math.min(cx0, cx1); px < Math.max(cx0, cx1); px++)
            {
                if (dark(sheet.getRGB(px, py))) inside++;
            }
        }

        final int[] box = inkBox(sheet);
        final String bbox = box == null
                ? "the sheet is blank"
                : String.format("all the ink is inside X %.2f..%.2f  Y %.2f..%.2f",
                        box[0] * uvW / tw, box[2] * uvW / tw, box[1] * uvH / th, box[3] * uvH / th);

        // Zero inked pixels inside the rectangle means the quad draws only white, which leaves the
        // skin unchanged.
        if (inside == 0) return String.format("§cno ink in that rectangle§r — nothing will show. §7%s§r", bbox);
        return String.format("§a%d inked pixels§r of %dx%d sampled. §7%s§r",
                inside, Math.abs(cx1 - cx0), Math.abs(cy1 - cy0), bbox);
    }

    private static int clamp(int v, int top) { return v < 0 ? 0 : v > top ? top : v; }

    /** A pixel counts as ink when its average channel is below 200. */
    private static boolean dark(int argb)
    {
        final int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        // Alpha is not considered, only the average of the red, green and blue channels. For
        // example, (150, 200, 220) averages 190 and counts as ink.
        return (r + g + b) / 3 < 200;
    }

    private static final Map<ResourceLocation, BufferedImage> SHEETS = new HashMap<>();

    private static BufferedImage sheet(ResourceLocation tex)
    {
        // containsKey is used rather than a null check, so an unreadable texture is cached as null
        // and not read again.
        if (SHEETS.containsKey(tex)) return SHEETS.get(tex);

        BufferedImage img = null;
        try (InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(tex).func_110527_b())
        {
            img = TextureUtil.func_177053_a(in);
        }
        catch (IOException | RuntimeException ex) { /* null is cached as the answer */ }

        SHEETS.put(tex, img);
        return img;
    }

    /**
     * Keyed by the image object itself, so the box is computed once per loaded sheet.
     */
    private static final Map<BufferedImage, int[]> INK_BOXES = new IdentityHashMap<>();

    private static int[] inkBox(BufferedImage sheet)
    {
        // A blank sheet caches null, and containsKey keeps it from being rescanned.
        if (INK_BOXES.containsKey(sheet)) return INK_BOXES.get(sheet);
        final int[] box = scanInk(sheet);
        INK_BOXES.put(sheet, box);
        return box;
    }

    private static int[] scanInk(BufferedImage sheet)
    {
        final int w = sheet.getWidth(), h = sheet.getHeight();
        int x0 = w, y0 = h, x1 = -1, y1 = -1;

        for (int py = 0; py < h; py++)
        {
            for (int px = 0; px < w; px++)
            {
                if (!dark(sheet.getRGB(px, py))) continue;
                if (px < x0) x0 = px;
                if (px > x1) x1 = px;
                if (py < y0) y0 = py;
                if (py > y1) y1 = py;
            }
        }

        // x1 stays -1 only when no pixel was dark, which yields null for "the sheet is blank".
        // Otherwise the box is inclusive pixel bounds.
        return x1 < 0 ? null : new int[] { x0, y0, x1, y1 };
    }

    // --- Config file ---------------------------------------------------------------------------------

    private static File file()
    {
        return new File(Loader.instance().getConfigDir(), "renmerix-facecracks.cfg");
    }

    public static void load()
    {
        final File file = file();
        // A missing file is created from the current in-memory values and nothing is read.
        if (!file.isFile()) { save(); return; }

        final Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) { p.load(in); }
        catch (IOException gone) { return; }

        // A file from an older calibration is replaced wholesale; none of its numbers are read.
        if ((int) single(p, "version", 0.0f) < CALIBRATION_VERSION)
        {
            stale = true;
            save();
            return;
        }

        read(p, "vanilla", vanillaUv);
        read(p, "other", otherUv);
        uvW = single(p, "uv_width", uvW);
        uvH = single(p, "uv_height", uvH);
        vanillaInflate = single(p, "vanilla_inflate", vanillaInflate);
        otherInflate = single(p, "other_inflate", otherInflate);
        // Only a floor of 1 is applied here. The debug command also caps passes at 4.
        ink = Math.max(1, (int) single(p, "ink_passes", ink));
        bias = single(p, "bias", bias);
        standoff = single(p, "standoff", standoff);
    }

    private static float single(Properties p, String key, float fallback)
    {
        final String raw = p.getProperty(key);
        if (raw == null) return fallback;
        // Surrounding spaces are trimmed. Any unparsable value falls back to the current one.
        try { return Float.parseFloat(raw.trim()); } catch (NumberFormatException bad) { return fallback; }
    }

    private static void read(Properties p, String key, float[] into)
    {
        final String raw = p.getProperty(key);
        if (raw == null) return;

        final String[] parts = raw.split(",");
        // A value without exactly four comma-separated parts leaves the array untouched.
        if (parts.length != 4) return;

        try
        {
            for (int i = 0; i < 4; i++) into[i] = Float.parseFloat(parts[i].trim());
        }
        catch (NumberFormatException bad) { /* keep what was parsed so far */ }
    }

    private static void save()
    {
        // Always writes the current version stamp, so the rewritten file is read in full on the
        // next load.
        try (FileWriter out = new FileWriter(file()))
        {
            out.write("# Where the crack drawing sits on a face.\n");
            out.write("#\n");
            out.write("# 'version' is the calibration this file was written from. A jar shipping a\n");
            out.write("# NEWER one replaces this file rather than being overridden by it: a value\n");
            out.write("# you dialled is worth keeping, a stale one from a build that no longer\n");
            out.write("# exists is not.\n");
            out.write("version=" + CALIBRATION_VERSION + "\n");
            out.write("#\n");
            out.write("# These are Blockbench's own per-face UV numbers for the Hat Layer's\n");
            out.write("# NORTH face, in the order the panel shows them: X, Y, W, H — and in the\n");
            out.write("# project's UV space (uv_width x uv_height below), NOT in pixels of the\n");
            out.write("# texture. Copy them across as they are.\n");
            out.write("#\n");
            out.write("# 'vanilla' is a player in their own Mojang skin; 'other' is everything\n");
            out.write("# else — mobs, the base mod's named ninja, and Naruto Customizer skins.\n");
            out.write("#\n");
            out.write("# /edodebug facecrack [vanilla|other] <x> <y> <w> <h> dials them live\n");
            out.write("# and rewrites this file; /edodebug facecrack on its own says how much ink\n");
            out.write("# the rectangle actually contains.\n");
            out.write("vanilla=" + join(vanillaUv) + "\n");
            out.write("other=" + join(otherUv) + "\n");
            out.write("# The Blockbench project's UV size — 64 x 64 for a Minecraft Skin project.\n");
            out.write("uv_width=" + uvW + "\n");
            out.write("uv_height=" + uvH + "\n");
            out.write("# The Hat Layer cube's inflate, per model — the owner's are 0.01 on both.\n");
            out.write("# Part of the calibration: the\n");
            out.write("# rectangle is stretched over whatever box it is given.\n");
            out.write("vanilla_inflate=" + vanillaInflate + "\n");
            out.write("other_inflate=" + otherInflate + "\n");
            out.write("# How many times the quad is multiplied over the skin. Each pass squares\n");
            out.write("# the darkening, so the ink deepens and the white stays untouched — a\n");
            out.write("# visibility dial that cannot move a single fissure.\n");
            out.write("ink_passes=" + ink + "\n");
            out.write("# How hard the face is pushed toward the camera. Low on purpose: at the\n");
            out.write("# crack shell's ten it drew over hair standing in front of a face.\n");
            out.write("bias=" + bias + "\n");
            out.write("# How far in front of the skin the plane sits, on top of the inflate.\n");
            out.write("# Too little and the depth buffer cannot separate them at range, and the\n");
            out.write("# fissures switch off rather than fading. Does not affect the calibration.\n");
            out.write("standoff=" + standoff + "\n");
        }
        catch (IOException lost) { /* the numbers are still live in memory */ }
    }

    private static String join(float[] r)
    {
        // Written as four comma-separated floats, the shape read() expects.
        return r[0] + ", " + r[1] + ", " + r[2] + ", " + r[3];
    }
}
