package com.renmerix.edo;

import javax.annotation.Nullable;

import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/**
 * The places sealed entities are sent to, each a circle of floor around its
 * own centre, with its own fog and, for most, an enclosing shell. Positions
 * outside every circle belong to the default place.
 */
public final class SealPlaces {

    /** Radius of the circle of floor around each place's centre. */
    public static final int RADIUS = 128;

    /** Spacing between place centres, far enough apart that no two circles
     *  of {@link #RADIUS} overlap. */
    private static final int SPAN = 4096;

    /**
     * One zone of the world: where its floor lies, how to fog it, and which
     * title to raise on arrival.
     */
    public static final class Place {
        /** Sealing method name; empty for the default. */
        public final String method;
        /**
         * Centre of the place's circle in block coordinates; the other places sit whole multiples
         * of SPAN from the origin.
         */
        public final int x, z;
        /**
         * Fog colour channels and the fog start and end distances; every place here uses colour
         * values between 0 and 1.
         */
        public final float fogR, fogG, fogB, fogStart, fogEnd;
        public final IBlockState floor;
        /** Block enclosing the place, if any. */
        @Nullable
        public IBlockState shell;
        /** Height of the roof above the floor, when {@link #shell} is set. */
        public int ceiling;
        public final String titleKey;

        Place(String method, int x, int z, float r, float g, float b, float fogStart, float fogEnd,
                IBlockState floor, String titleKey) {
            this.method = method;
            this.x = x;
            this.z = z;
            this.fogR = r;
            this.fogG = g;
            this.fogB = b;
            this.fogStart = fogStart;
            this.fogEnd = fogEnd;
            this.floor = floor;
            this.titleKey = titleKey;
        }

        /** The feet position of arrival, at the middle of the place. */
        public BlockPos arrival() {
            // Arrival height is always 65, whatever floor height blockAt is given.
            return new BlockPos(this.x, 65, this.z);
        }

        /**
         * Mutates and returns this so the constants below can chain it; that is why shell and
         * ceiling are not final.
         */
        Place enclosedBy(IBlockState block, int high) {
            this.shell = block;
            this.ceiling = high;
            return this;
        }
    }

    private static IBlockState concrete(net.minecraft.item.EnumDyeColor colour) {
        return Blocks.field_192443_dR.func_176223_P().func_177226_a(BlockColored.field_176581_a, colour);
    }

    private static IBlockState planks() {
        return Blocks.field_150344_f.func_176223_P()
                .func_177226_a(BlockPlanks.field_176383_a, BlockPlanks.EnumType.DARK_OAK);
    }

    /**
     * The default place has the empty method name, sits at the origin and has no shell, so nothing
     * is built above its floor.
     */
    public static final Place PURE_LAND = new Place("", 0, 0, 0.965F, 0.898F, 0.945F, 3.0F, 26.0F,
            concrete(net.minecraft.item.EnumDyeColor.WHITE), "pureworld.renmerix.title");
    public static final Place STOMACH = new Place("SHIKI_FUJIN", SPAN, 0, 0.12F, 0.03F, 0.04F, 1.0F, 12.0F,
            concrete(net.minecraft.item.EnumDyeColor.BLACK), "sealplace.renmerix.stomach")
            .enclosedBy(Blocks.field_150419_aX.func_176223_P(), 7);
    public static final Place JAR = new Place("TOTSUKA", -SPAN, 0, 0.86F, 0.55F, 0.13F, 2.0F, 20.0F,
            concrete(net.minecraft.item.EnumDyeColor.ORANGE), "sealplace.renmerix.jar")
            .enclosedBy(Blocks.field_150399_cn.func_176223_P()
                    .func_177226_a(BlockStainedGlass.field_176547_a, net.minecraft.item.EnumDyeColor.ORANGE), 14);
    public static final Place POT = new Place("AMBER_POT", 0, SPAN, 0.95F, 0.72F, 0.24F, 1.5F, 12.0F,
            concrete(net.minecraft.item.EnumDyeColor.YELLOW), "sealplace.renmerix.pot")
            .enclosedBy(Blocks.field_150405_ch.func_176223_P(), 6);
    public static final Place HOST = new Place("FUSHI_TENSEI", 0, -SPAN, 0.29F, 0.11F, 0.35F, 1.5F, 14.0F,
            concrete(net.minecraft.item.EnumDyeColor.PURPLE), "sealplace.renmerix.host")
            .enclosedBy(Blocks.field_185767_cT.func_176223_P(), 8);
    /**
     * A ceiling of 3 leaves two open layers: floorY + 1 and floorY + 2, with the roof at floorY +
     * 3.
     */
    public static final Place COFFIN = new Place("COFFIN", -SPAN, SPAN, 0.02F, 0.02F, 0.03F, 0.4F, 4.0F, planks(),
            "sealplace.renmerix.coffin").enclosedBy(planks(), 3);
    public static final Place SCROLL = new Place("SCROLL", SPAN, -SPAN, 0.74F, 0.66F, 0.47F, 0.6F, 7.0F,
            concrete(net.minecraft.item.EnumDyeColor.SILVER), "sealplace.renmerix.scroll")
            .enclosedBy(Blocks.field_192443_dR.func_176223_P()
                    .func_177226_a(BlockColored.field_176581_a, net.minecraft.item.EnumDyeColor.SILVER), 4);
    public static final Place GOURD = new Place("BENIHISAGO", SPAN, SPAN, 0.55F, 0.10F, 0.12F, 2.0F, 16.0F,
            concrete(net.minecraft.item.EnumDyeColor.RED), "sealplace.renmerix.gourd").enclosedBy(concrete(net.minecraft.item.EnumDyeColor.RED), 10);

    /**
     * A place missing from this array is never returned by of or at. PURE_LAND comes first, so
     * of("") finds it.
     */
    private static final Place[] ALL = {PURE_LAND, STOMACH, JAR, POT, HOST, GOURD, COFFIN, SCROLL};

    /** The place belonging to a technique, by its method name. */
    public static Place of(String method) {
        for (Place p : ALL) {
            if (p.method.equals(method)) {
                return p;
            }
        }
        // Unknown names fall back to the default place, and so does null, since equals(null) is
        // false.
        return PURE_LAND;
    }

    /** The place a horizontal position stands on; the first circle that
     *  contains it, or the default place. */
    public static Place at(double x, double z) {
        for (Place p : ALL) {
            double dx = x - p.x;
            double dz = z - p.z;
            // Squared distances avoid a square root. The edge is inclusive: a point exactly 128
            // blocks from a centre belongs to that place.
            if (dx * dx + dz * dz <= (double) RADIUS * RADIUS) {
                return p;
            }
        }
        // Points between circles also get the default place, as does its own circle at the origin.
        return PURE_LAND;
    }

    /**
     * The block a position should have, or {@code null} to leave the world
     * alone.
     */
    @Nullable
    public static IBlockState blockAt(int x, int y, int z, int floorY) {
        Place place = at(x, z);
        // Only the three layers floorY - 2 to floorY are replaced. With floorY 64 that is 62, 63
        // and 64; deeper ground is left alone.
        if (y <= floorY) {
            // The top three layers of ground take the floor block.
            return y >= floorY - 2 ? place.floor : null;
        }
        if (place.shell == null) {
            return null;
        }
        // The roof fills the whole disc, because at() gives a shelled place only for points inside
        // its circle.
        if (y == floorY + place.ceiling) {
            return place.shell;
        }
        // A wall along the rim of the circle, below the roof.
        double dx = x - place.x;
        double dz = z - place.z;
        double d2 = dx * dx + dz * dz;
        // The wall is the ring between 125 and 128 blocks from the centre, about three blocks
        // thick (15625 to 16384 squared).
        final double inner = (double) (RADIUS - 3) * (RADIUS - 3);
        final double outer = (double) RADIUS * RADIUS;
        // The walls run from floorY + 1 to one below the roof. For the stomach, with ceiling 7,
        // that is walls up to floorY + 6 and the roof at floorY + 7. Nothing is placed above the
        // roof.
        if (d2 >= inner && d2 <= outer && y < floorY + place.ceiling) {
            return place.shell;
        }
        return null;
    }

    /** The floor block under a position. */
    public static IBlockState floorAt(int x, int z) {
        return at(x, z).floor;
    }

    private SealPlaces() {
    }
}
