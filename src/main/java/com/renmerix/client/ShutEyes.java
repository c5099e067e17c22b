package com.renmerix.client;

import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Turns an open-eye texture into a closed-eye one by painting a curved eyelid, in the eye's
 * darkest colour, across every island of the texture that looks like an eye.
 */
@SideOnly(Side.CLIENT)
public final class ShutEyes {

    private ShutEyes() {}

    /**
     * Maps a source to its registered closed-eye texture, so a source is not rebuilt on later
     * calls until forget clears it.
     */
    private static final Map<ResourceLocation, ResourceLocation> DONE =
            new ConcurrentHashMap<ResourceLocation, ResourceLocation>();
    /** Sources that could not be read or had no eye, so they are not retried every frame. */
    private static final Set<ResourceLocation> FAILED =
            Collections.newSetFromMap(new ConcurrentHashMap<ResourceLocation, Boolean>());

    /** Share of white pixels, in percent, an island needs to count as an eye. */
    private static final int EYE_WHITE_PERCENT = 8;
    /** Lowest channel value a pixel needs to count as white. */
    private static final int WHITE_MIN = 200;
    /** Where the lid sits in each column, as a fraction of the column's height from its top. */
    private static final double SEAM = 0.58;

    /** Closed-eye texture for an open-eye source, or {@code null} when it should be left alone. */
    @Nullable
    public static ResourceLocation of(@Nullable ResourceLocation source) {
        if (source == null || FAILED.contains(source)) return null;
        ResourceLocation done = DONE.get(source);
        if (done != null) return done;

        BufferedImage image;
        try {
            // Any failure to load or decode, including a missing resource, marks the source as
            // failed instead of propagating.
            IResource resource = Minecraft.func_71410_x().func_110442_L().func_110536_a(source);
            image = TextureUtil.func_177053_a(resource.func_110527_b());
        } catch (Throwable t) {
            FAILED.add(source);
            return null;
        }
        try {
            BufferedImage out = shut(image);
            // Finding no eye is cached as a failure too, so the source is left alone and not
            // scanned again.
            if (out == null) { FAILED.add(source); return null; }
            // Registered only on success; from then on the source maps to this new name.
            ResourceLocation made = Minecraft.func_71410_x().func_110434_K()
                    .func_110578_a("renmerix_shuteyes", new DynamicTexture(out));
            DONE.put(source, made);
            return made;
        } catch (Throwable t) {
            FAILED.add(source);
            return null;
        }
    }

    /** Drops all cached results so the textures are rebuilt. */
    public static void forget() {
        for (ResourceLocation made : DONE.values()) Minecraft.func_71410_x().func_110434_K().func_147645_c(made);
        DONE.clear(); FAILED.clear();
    }

    /** A closed-eye copy, or {@code null} when no eye was found. */
    @Nullable
    private static BufferedImage shut(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        // The copy starts fully transparent. Islands under 16 pixels and the eye islands
        // themselves stay empty, apart from the lid and shadow painted on them.
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        boolean drewAnEye = false;
        for (List<int[]> island : islands(image, w, h)) {
            if (island.size() < 16) continue;            // too small to be an eye
            // Example: 100 pixels with 7 white gives 7, below 8, so the island is copied as is.
            if (whitePercent(image, island) < EYE_WHITE_PERCENT) {
                // Not an eye: copy it unchanged.
                for (int[] px : island) out.setRGB(px[0], px[1], image.getRGB(px[0], px[1]));
                continue;
            }
            // One eye is enough for the whole result to count.
            drewAnEye |= seam(image, out, island, w, h);
        }
        return drewAnEye ? out : null;
    }

    /** Paints a curved lid across one eye; returns whether anything was drawn. */
    private static boolean seam(BufferedImage image, BufferedImage out, List<int[]> island, int w, int h) {
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        for (int[] px : island) { minX = Math.min(minX, px[0]); maxX = Math.max(maxX, px[0]); }
        // At least 1, so t never divides by zero on a one-column island.
        int span = Math.max(1, maxX - minX);

        // The island's top and bottom per column.
        int[] top = new int[maxX - minX + 1];
        int[] bottom = new int[maxX - minX + 1];
        Arrays.fill(top, Integer.MAX_VALUE);
        Arrays.fill(bottom, Integer.MIN_VALUE);
        // The lid is painted in the darkest colour of the island.
        int lash = 0xFF000000;
        // Brightness is the largest channel. Starting above 255 means the first pixel always sets
        // the lash colour, which keeps its RGB and is made opaque.
        int darkest = 256;
        for (int[] px : island) {
            int c = px[0] - minX;
            top[c] = Math.min(top[c], px[1]);
            bottom[c] = Math.max(bottom[c], px[1]);
            int argb = image.getRGB(px[0], px[1]);
            int max = Math.max(argb >> 16 & 0xFF, Math.max(argb >> 8 & 0xFF, argb & 0xFF));
            if (max < darkest) { darkest = max; lash = argb | 0xFF000000; }
        }

        double tallest = 0.0;
        for (int c = 0; c < top.length; c++) {
            // Top still above bottom marks a column no pixel reached.
            if (top[c] > bottom[c]) continue;
            tallest = Math.max(tallest, bottom[c] - top[c]);
        }
        // Weighted least-squares line through each column's seam point; taller columns weigh
        // more, and columns under a quarter of the tallest are skipped.
        double sw = 0, sx = 0, sy = 0, sxx = 0, sxy = 0;
        for (int c = 0; c < top.length; c++) {
            // Vote example: top 10, bottom 20 gives 10 + 10 × 0.58 = 15.8.
            if (top[c] > bottom[c] || bottom[c] - top[c] < tallest * 0.25) continue;
            double tall = bottom[c] - top[c];
            double weight = tall;
            double vote = top[c] + tall * SEAM;
            sw += weight; sx += weight * c; sy += weight * vote;
            sxx += weight * c * c; sxy += weight * c * vote;
        }
        // Nothing to fit, e.g. when every column is one pixel tall, since those columns weigh
        // zero.
        if (sw <= 0) return false;
        double denom = sw * sxx - sx * sx;
        // A near-zero determinant, as when all weight sits in one column, falls back to a flat
        // line at the weighted mean vote.
        double slope = Math.abs(denom) < 1e-6 ? 0 : (sw * sxy - sx * sy) / denom;
        double intercept = (sy - slope * sx) / sw;

        boolean drew = false;
        for (int c = 0; c < top.length; c++) {
            if (top[c] > bottom[c] || bottom[c] - top[c] < tallest * 0.25) continue;
            int x = minX + c;
            double tall = bottom[c] - top[c];
            if (tall <= 0) continue;
            // Clamp the line into the column.
            double mid = Math.max(top[c], Math.min(bottom[c], intercept + slope * c));
            // The lid is thickest in the middle and thins toward the ends.
            double t = (double) c / span;
            // earned is 1 at the centre (t = 0.5) and 0 at both ends. For a 20-pixel column at the
            // centre, half = 0.6 + 2 = 2.6.
            double earned = Math.pow(Math.max(0, 4.0 * t * (1 - t)), 0.6);
            double half = 0.6 + tall * 0.10 * earned;
            // The extra 1.5 pixels on each side hold the fading edge.
            for (int y = (int) Math.floor(mid - half - 1.5); y <= (int) Math.ceil(mid + half + 1.5); y++) {
                if (y < 0 || y >= h) continue;
                double d = Math.abs(y - mid);
                // Alpha falls linearly across the 1.5-pixel edge: d = half + 0.75 gives 127.
                int alpha = d <= half ? 255 : d <= half + 1.5 ? (int) (255 * (1 - (d - half) / 1.5)) : 0;
                if (alpha <= 0) continue;
                // Never lowers alpha already written, so overlapping bands keep the more opaque
                // pixel.
                if ((out.getRGB(x, y) >>> 24 & 0xFF) >= alpha) continue;
                out.setRGB(x, y, (alpha << 24) | (lash & 0xFFFFFF));
                drew = true;
            }
            // Faint shadow just above the lid.
            int shade = Math.max(1, (int) (tall * 0.16));
            for (int y = (int) (mid - half) - shade; y < (int) (mid - half); y++) {
                if (y < top[c] || y < 0 || y >= h) continue;
                if ((out.getRGB(x, y) >>> 24 & 0xFF) > 0) continue;
                out.setRGB(x, y, 0x28000000 | (lash & 0xFFFFFF));
            }
        }
        return drew;
    }

    /** Percentage of the island's pixels that count as white. */
    private static int whitePercent(BufferedImage image, List<int[]> island) {
        int white = 0;
        for (int[] px : island) {
            int argb = image.getRGB(px[0], px[1]);
            int r = argb >> 16 & 0xFF;
            int g = argb >> 8 & 0xFF;
            int b = argb & 0xFF;
            if (Math.min(r, Math.min(g, b)) >= WHITE_MIN) white++;
        }
        // Integer percent, truncated; the max guards an empty list.
        return white * 100 / Math.max(1, island.size());
    }

    /** Groups of 4-connected pixels whose alpha is at least 32. */
    private static List<List<int[]>> islands(BufferedImage image, int w, int h) {
        boolean[] seen = new boolean[w * h];
        List<List<int[]>> out = new ArrayList<List<int[]>>();
        // Row-major index y·w + x. Islands come out in the scan order of their first pixel, and
        // alpha below 32 never starts or joins one.
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || (image.getRGB(start % w, start / w) >>> 24 & 0xFF) < 32) continue;
            List<int[]> cells = new ArrayList<int[]>();
            Deque<Integer> queue = new ArrayDeque<Integer>();
            queue.add(start);
            // Marked when queued, not when taken, so each pixel is queued once and lands in
            // exactly one island.
            seen[start] = true;
            while (!queue.isEmpty()) {
                int i = queue.remove();
                int x = i % w;
                int y = i / w;
                cells.add(new int[]{x, y});
                for (int k = 0; k < 4; k++) {
                    int nx = x + (k == 0 ? -1 : k == 1 ? 1 : 0);
                    int ny = y + (k == 2 ? -1 : k == 3 ? 1 : 0);
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                    int j = ny * w + nx;
                    if (!seen[j] && (image.getRGB(nx, ny) >>> 24 & 0xFF) >= 32) {
                        seen[j] = true;
                        queue.add(j);
                    }
                }
            }
            out.add(cells);
        }
        return out;
    }
}
