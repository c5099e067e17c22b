package com.renmerix.client;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Builds and caches copies of player skins with the eyes painted shut.
 */
@SideOnly(Side.CLIENT)
public final class ClosedEyes {

    /**
     * Built results per source skin; entries are only added, so a skin is built at most once.
     */
    private static final Map<ResourceLocation, ResourceLocation> DONE = new ConcurrentHashMap<>();
    /**
     * Entries are never removed: once a skin fails, of returns it unchanged from then on.
     */
    private static final Set<ResourceLocation> FAILED = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** The face columns (u on a 64-wide sheet) that hold the eyes. */
    private static final int[] EYE_COLUMNS = {9, 10, 13, 14};
    /**
     * The head's front face spans u8 to u15; the eye band spans v11 to v15. Upper bounds are
     * exclusive.
     */
    private static final int FACE_U0 = 8, FACE_U1 = 16;
    private static final int BAND_V0 = 11, BAND_V1 = 16;
    private static final int EYE_V0 = 12, EYE_V1 = 14;

    private static final long RETRY_EVERY_MS = 500L;
    /** How long a skin that cannot be read yet is retried before it is given up on. */
    private static final long GIVE_UP_AFTER_MS = 30000L;

    private ClosedEyes() {
    }

    /** skin -> {first seen, last tried} */
    private static final Map<ResourceLocation, long[]> PENDING = new ConcurrentHashMap<>();

    /**
     * The shut-eyed version of {@code skin}, from cache or built now, or
     * {@code skin} itself while it cannot be built (yet).
     */
    @Nullable
    public static ResourceLocation of(@Nullable ResourceLocation skin) {
        if (skin == null || FAILED.contains(skin)) {
            return skin;
        }
        ResourceLocation known = DONE.get(skin);
        if (known != null) {
            return known;
        }
        final long now = System.currentTimeMillis();
        long[] attempt = PENDING.get(skin);
        if (attempt == null) {
            // The first sighting records when it was first seen and is tried at once.
            PENDING.put(skin, attempt = new long[]{now, 0L});
        } else if (now - attempt[1] < RETRY_EVERY_MS) {
            // tried too recently
            return skin;
        }
        // Stamped before the read, so a failed read also waits 500 ms before the next try.
        attempt[1] = now;
        BufferedImage img = EdoScleraLayer.readImage(skin);
        if (img == null) {
            // Gives up after 30 s of unreadable tries, at most one every 500 ms, so about 60
            // reads.
            if (now - attempt[0] > GIVE_UP_AFTER_MS) {
                PENDING.remove(skin);
                FAILED.add(skin);
            }
            return skin;
        }
        // Once readable, the skin leaves pending whatever the outcome.
        PENDING.remove(skin);
        // the eye boxes only mean something on sheets at least 64 wide
        if (img.getWidth() < 64) {
            FAILED.add(skin);
            return skin;
        }
        try {
            // The work is done on an ARGB copy, so the source image stays as it was and cleared
            // texels can be transparent.
            BufferedImage copy = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
            copy.getGraphics().drawImage(img, 0, 0, null);
            // Texels per face unit: a 64-wide sheet gives 1, a 128-wide sheet gives 2.
            final int s = img.getWidth() / 64;
            // Column 9 samples skin at u8 and clears hat texels at u41; column 13 samples at u15
            // and clears at u45.
            for (int col : EYE_COLUMNS) {
                // skin colour is sampled at u8 for the left columns, u15 for the right
                shut(copy, col, s, col < 12 ? FACE_U0 : FACE_U0 + 7);
                // clear the hat-layer texels over this column
                clear(copy, (col + 32) * s, BAND_V0 * s, s, (BAND_V1 - BAND_V0) * s);
            }
            // Each build registers a new dynamic texture, which is why results are cached in DONE.
            ResourceLocation out = Minecraft.func_71410_x().func_110434_K()
                    .func_110578_a("renmerix_closed_eyes", new DynamicTexture(copy));
            DONE.put(skin, out);
            return out;
        } catch (Throwable t) {
            // Any failure while building is final for this skin.
            FAILED.add(skin);
            return skin;
        }
    }

    /** Where a given sheet stands in the cache. */
    public static String statusOf(@Nullable ResourceLocation skin) {
        if (skin == null) return "none";
        // A built result takes precedence over every other state.
        if (DONE.containsKey(skin)) return "shut";
        if (FAILED.contains(skin)) return "failed";
        return PENDING.containsKey(skin) ? "waiting" : "untried";
    }

    /**
     * Paints the eye rows of one column over with the skin colour sampled at
     * {@code templeCol}, then shades the lash and fold rows.
     */
    private static void shut(BufferedImage sheet, int col, int s, int templeCol) {
        int skin = sampleSkin(sheet, templeCol * s, BAND_V0 * s, (BAND_V1 - BAND_V0) * s);
        // Alpha 0, including sampleSkin's 0 for nothing found, leaves the column untouched.
        if ((skin >>> 24) == 0) {
            return; // no skin colour found
        }
        int[] rows = eyeRows(sheet, col, s, skin);
        // Default rows are never painted; only a column with a detected eye is closed.
        if (rows.length < 3 || rows[2] == 0) {
            // no eye found in this column
            return;
        }
        int from = rows[0], to = rows[1];
        for (int v = from; v < to; v++) {
            fill(sheet, col * s, v * s, s, skin);
        }
        // lash on the bottom row, lighter at the outer corners
        int lash = to - 1;
        fill(sheet, col * s, lash * s, s, blend(skin, darker(skin),
                outerCorner(col) ? 0.35F : 0.75F));
        // faint fold just above the lash
        int fold = lash - 1;
        // A one-row eye has no row above its lash within the eye, so it gets no fold.
        if (fold >= from && fold >= BAND_V0) {
            fill(sheet, col * s, fold * s, s, blend(skin, darker(skin),
                    outerCorner(col) ? 0.10F : 0.20F));
        }
    }

    /** Whether {@code col} is the first or last eye column. */
    private static boolean outerCorner(int col) {
        // Columns 9 and 14 are the outer corners.
        return col == EYE_COLUMNS[0] || col == EYE_COLUMNS[EYE_COLUMNS.length - 1];
    }

    /** Mixes {@code a} towards {@code b} by {@code t}, opaque. */
    private static int blend(int a, int b, float t) {
        // t of 0 gives a and t of 1 gives b; the result is always opaque.
        int r = (int) (((a >> 16) & 0xFF) * (1 - t) + ((b >> 16) & 0xFF) * t);
        int g = (int) (((a >> 8) & 0xFF) * (1 - t) + ((b >> 8) & 0xFF) * t);
        int bl = (int) ((a & 0xFF) * (1 - t) + (b & 0xFF) * t);
        return 0xFF000000 | (r << 16) | (g << 8) | bl;
    }

    /** {@code [0]}=first eye row, {@code [1]}=row after the last, {@code [2]}: 0 when no eye was found and defaults are given. */
    private static int[] eyeRows(BufferedImage sheet, int col, int s, int skin) {
        int first = -1, last = -1;
        for (int v = BAND_V0; v < BAND_V1; v++) {
            // Only the top-left pixel of each scaled texel is tested.
            if (lighterThan(sheet, col * s, v * s, skin)) {
                if (first < 0) first = v;
                last = v;
            }
        }
        if (first < 0) {
            // Fallback rows 12 to 13, flagged 0 so that shut skips them.
            return new int[]{EYE_V0, EYE_V1, 0};
        }
        // The range spans from the first bright row to the last, including any rows between them
        // that are not bright.
        return new int[]{first, last + 1, 1};
    }

    /** Whether the texel is opaque and clearly brighter than {@code skin}. */
    private static boolean lighterThan(BufferedImage sheet, int x, int y, int skin) {
        if (x < 0 || y < 0 || x >= sheet.getWidth() || y >= sheet.getHeight()) return false;
        int px = sheet.getRGB(x, y);
        if ((px >>> 24) == 0) return false;
        // Brighter means more than 28 luma steps above the skin.
        return luma(px) > luma(skin) + 28;
    }

    private static int luma(int argb) {
        // The weights sum to 1000, so the result stays within 0 to 255: white gives 255 and black
        // gives 0.
        return (299 * ((argb >> 16) & 0xFF) + 587 * ((argb >> 8) & 0xFF) + 114 * (argb & 0xFF)) / 1000;
    }

    /**
     * A text map of the face around the eyes: {@code *} lighter than skin,
     * {@code #} differing from it, {@code .} skin-like; rows that get closed
     * are marked.
     */
    public static List<String> mapOf(@Nullable ResourceLocation skin) {
        List<String> out = new ArrayList<>();
        // Reads the sheet directly and leaves every cache alone.
        BufferedImage img = skin == null ? null : EdoScleraLayer.readImage(skin);
        if (img == null || img.getWidth() < 64) {
            out.add("  (no readable sheet)");
            return out;
        }
        final int s = img.getWidth() / 64;
        // The skin colour is sampled at u8 for all four columns, while shut samples u15 for
        // columns 13 and 14.
        final int temple = sampleSkin(img, FACE_U0 * s, BAND_V0 * s, (BAND_V1 - BAND_V0) * s);
        StringBuilder found = new StringBuilder();
        // Fallback rows are included, so the marked range can cover rows that shut would leave
        // alone.
        int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE;
        for (int col : EYE_COLUMNS) {
            int[] rows = eyeRows(img, col, s, temple);
            found.append(' ').append("u").append(col).append("=v").append(rows[0]).append("..").append(rows[1] - 1);
            lo = Math.min(lo, rows[0]);
            hi = Math.max(hi, rows[1]);
        }
        out.add(String.format("  face u%d..%d, skin=#%06X, closing%s", FACE_U0, FACE_U1, temple & 0xFFFFFF, found.toString()));
        // v10..v16 around the eye band
        for (int v = BAND_V0 - 1; v <= BAND_V1; v++) {
            StringBuilder row = new StringBuilder();
            for (int u = FACE_U0; u < FACE_U1; u++) {
                row.append(lighterThan(img, u * s, v * s, temple) ? '*'
                        : differs(img, u * s, v * s, temple) ? '#' : '.');
            }
            boolean ours = v >= lo && v < hi;
            out.add(String.format("  v%-2d %s%s", v, row.toString(), ours ? "  <- closed" : ""));
        }
        return out;
    }

    private static void fill(BufferedImage sheet, int x, int y, int s, int rgb) {
        for (int px = 0; px < s; px++) {
            for (int py = 0; py < s; py++) {
                // Clipped only on the high side; callers pass non-negative x and y.
                if (x + px < sheet.getWidth() && y + py < sheet.getHeight()) {
                    sheet.setRGB(x + px, y + py, rgb);
                }
            }
        }
    }

    /** Whether the texel is opaque and clearly different in colour from {@code skin}. */
    private static boolean differs(BufferedImage sheet, int x, int y, int skin) {
        if (x < 0 || y < 0 || x >= sheet.getWidth() || y >= sheet.getHeight()) return false;
        int px = sheet.getRGB(x, y);
        if ((px >>> 24) == 0) return false;
        int dr = Math.abs(((px >> 16) & 0xFF) - ((skin >> 16) & 0xFF));
        int dg = Math.abs(((px >> 8) & 0xFF) - ((skin >> 8) & 0xFF));
        int db = Math.abs((px & 0xFF) - (skin & 0xFF));
        // The summed channel difference must exceed 60; for example, 30 + 20 + 15 = 65 differs.
        return dr + dg + db > 60;
    }

    /** First opaque texel going down from {@code (x, y)}, or 0. */
    private static int sampleSkin(BufferedImage sheet, int x, int y, int h) {
        if (x < 0 || x >= sheet.getWidth()) return 0;
        // Always at least one row is looked at, even if h is 0.
        for (int row = 0; row < Math.max(1, h); row++) {
            int py = y + row;
            if (py < 0 || py >= sheet.getHeight()) continue;
            int px = sheet.getRGB(x, py);
            if ((px >>> 24) != 0) return px;
        }
        return 0;
    }

    private static void clear(BufferedImage sheet, int x, int y, int w, int h) {
        for (int col = 0; col < w; col++) {
            for (int row = 0; row < h; row++) {
                int px = x + col, py = y + row;
                if (px < 0 || py < 0 || px >= sheet.getWidth() || py >= sheet.getHeight()) continue;
                sheet.setRGB(px, py, 0);
            }
        }
    }

    private static int darker(int argb) {
        // Each channel is scaled to 45%: 200 becomes 90.
        int r = (int) (((argb >> 16) & 0xFF) * 0.45F);
        int g = (int) (((argb >> 8) & 0xFF) * 0.45F);
        int b = (int) ((argb & 0xFF) * 0.45F);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
