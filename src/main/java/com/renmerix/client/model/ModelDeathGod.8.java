package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from the dedicated server, so only client-only code may refer to it.
 * Touching it from common code makes the server fail to load the class.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{
    /**
     * Every box in this method hangs off this one renderer, so they all share its rotation point
     * and angles. The whole shape moves and rotates as one piece, and no single box can be
     * animated apart from the rest.
     */
    private final ModelRenderer root;

    /**
     * Adds a series of model boxes to the root renderer's cube list.
     */
    private void body15()
    {
        // ModelBox arguments are: owner, texture u and v, the minimum corner x, y, z, the
        // whole-unit sizes dx, dy, dz, an inflation delta, and a mirror flag. Here the box spans x
        // -56..-54, y -105..-104 and z -9..11, and its texture block starts at u 320, v 32.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -56.0F, -105.0F, -9.0F, 2, 1, 20, 0.0F, false));
        // This box covers y -105..-103 at x -60, and the box with dy 16 at x -60 starts at y -103.
        // The two touch but do not overlap.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -60.0F, -105.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -72.0F, -105.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -73.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // At u 384 a 1,1,20 box needs u 384..426 and v 0..21. The texture must have real pixels
        // that far to the right, or these faces sample outside the painted area.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -74.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -75.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -79.0F, -105.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -82.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -83.0F, -105.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -86.0F, -105.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -87.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // Boxes are listed row by row by their starting y, from -105 down to -98. Within a row,
        // the positive-x boxes mostly come first and then x falls toward the negative side.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 86.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 80.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 70.0F, -104.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 62.0F, -104.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 58.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 57.0F, -104.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 55.0F, -104.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 54.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // This is the first of the shallower boxes. z -5 with depth 11 spans -5..6, which lies
        // inside the -9..11 range of the 20-deep slabs.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 64, 53.0F, -104.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 52.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 36.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 35.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 30.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 27.0F, -104.0F, -5.0F, 1, 4, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 13.0F, -104.0F, -9.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 12.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 6.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -7.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -13.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -14.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -22.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // Tall columns such as this one (dy 13, y -104..-91) have their lower part filled only by
        // themselves. Boxes in later rows at the same x must start at or below y -91, or they
        // would intersect this column.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -32.0F, -104.0F, -9.0F, 1, 13, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -34.0F, -104.0F, -9.0F, 1, 12, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -38.0F, -104.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -41.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -43.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -49.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -50.0F, -104.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -53.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -55.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -56.0F, -104.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -59.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -65.0F, -104.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -66.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -73.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // This shallow 1,1,11 box at u 384, v 32 uses u 384..408 and v 32..44. That region lies
        // below the u 384, v 0 blocks used by the 20-deep boxes and must not overlap them.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -74.0F, -104.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -75.0F, -104.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -82.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -85.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -87.0F, -104.0F, -9.0F, 2, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 81.0F, -103.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 80.0F, -103.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 75.0F, -103.0F, -9.0F, 1, 15, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 72.0F, -103.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 71.0F, -103.0F, -5.0F, 1, 1, 11, 0.0F, false));
        // dy 16 is the tallest size used here. At u 192, v 64 with depth 20 the texture block
        // reaches v 100, which is the lowest texel any box in this method reads.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 59.0F, -103.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 54.0F, -103.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 53.0F, -103.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 40.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 36.0F, -103.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 34.0F, -103.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 30.0F, -103.0F, -9.0F, 1, 11, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 14.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 13.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 12.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 6.0F, -103.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 5.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 4.0F, -103.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 1.0F, -103.0F, -5.0F, 3, 2, 11, 0.0F, false));
        // This is the only box that starts at z -13. With depth 18 it spans -13..5, so it stands 4
        // units past the -9 face of the slabs and ends 6 units short of their far face.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 32, -6.0F, -103.0F, -13.0F, 1, 1, 18, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -7.0F, -103.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -22.0F, -103.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -37.0F, -103.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -39.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -42.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -43.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -49.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -54.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -55.0F, -103.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -59.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        // Together with the box at x -59, which also has dy 16, this forms a 2-wide column. It
        // covers y -103..-87 and y -102..-86, so the column bottom is stepped by one unit.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -60.0F, -103.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -66.0F, -103.0F, -9.0F, 1, 15, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -74.0F, -103.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -77.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -78.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -80.0F, -103.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -81.0F, -103.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -82.0F, -103.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -84.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -85.0F, -103.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 86.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 83.0F, -102.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 82.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 74.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 71.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 58.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 52.0F, -102.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 51.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 40.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 37.0F, -102.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 35.0F, -102.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 26.0F, -102.0F, -5.0F, 1, 7, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 25.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 24.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 19.0F, -102.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 16.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 15.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 14.0F, -102.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 13.0F, -102.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 12.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 11.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 5.0F, -102.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 4.0F, -102.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -1.0F, -102.0F, -5.0F, 1, 4, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -2.0F, -102.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -6.0F, -102.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -13.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -14.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -39.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -42.0F, -102.0F, -9.0F, 2, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -43.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -49.0F, -102.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -52.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -53.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -54.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -58.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -59.0F, -102.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -71.0F, -102.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -77.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -78.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -83.0F, -102.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -84.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        // The y -101 row begins here. dy 11 from -101 gives a bottom edge at y -90.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 86.0F, -101.0F, -9.0F, 1, 11, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 82.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 80.0F, -101.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 70.0F, -101.0F, -9.0F, 2, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 69.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 58.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 57.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 54.0F, -101.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 51.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 41.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 38.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // With dx 2 at u 384 the block needs 2*(2+20) = 44 texels, which reaches u 428. That is
        // the rightmost texel read here, so the texture the root maps onto must be at least 428 by
        // 100 texels.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 36.0F, -101.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 31.0F, -101.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 25.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 23.0F, -101.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 16.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 15.0F, -101.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 12.0F, -101.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 4.0F, -101.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 3.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 2.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 1.0F, -101.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -2.0F, -101.0F, -5.0F, 1, 3, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -4.0F, -101.0F, -5.0F, 2, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -5.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -13.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -21.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -101.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -38.0F, -101.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -43.0F, -101.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -52.0F, -101.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -53.0F, -101.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -70.0F, -101.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -72.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -73.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -74.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -77.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -80.0F, -101.0F, -9.0F, 1, 5, 20, 0.0F, false));
        // This box spans x -88..-87 and is the leftmost edge of the geometry built here.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -88.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        // This box spans x 87..88, mirroring the -88 edge. The method's boxes therefore cover x
        // -88..88, which is 176 units across.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 87.0F, -100.0F, -5.0F, 1, 4, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 82.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 74.0F, -100.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 68.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 62.0F, -100.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 53.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 50.0F, -100.0F, -5.0F, 3, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 49.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 42.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 38.0F, -100.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 37.0F, -100.0F, -5.0F, 1, 3, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 36.0F, -100.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 28.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 27.0F, -100.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 11.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 10.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 3.0F, -100.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 2.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -3.0F, -100.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -4.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -5.0F, -100.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -12.0F, -100.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -13.0F, -100.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -21.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -28.0F, -100.0F, -9.0F, 2, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -29.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -39.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        // dx 3 covers x -48..-45 in one box instead of three 1-wide boxes. Merging same-texture
        // neighbours this way keeps the cube list and the compiled display list smaller.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -48.0F, -100.0F, -9.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -49.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -50.0F, -100.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -51.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -52.0F, -100.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -57.0F, -100.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -58.0F, -100.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -65.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -69.0F, -100.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -76.0F, -100.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -79.0F, -100.0F, -9.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -81.0F, -100.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -82.0F, -100.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -83.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -85.0F, -100.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -88.0F, -100.0F, -9.0F, 1, 9, 20, 0.0F, false));
        // The y -99 row begins here. From this row on, several boxes start one unit lower than
        // their neighbours above and continue downward.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 73.0F, -99.0F, -9.0F, 1, 13, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 69.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 67.0F, -99.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 66.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 65.0F, -99.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 63.0F, -99.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 61.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 58.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 57.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 53.0F, -99.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 52.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 51.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 49.0F, -99.0F, -5.0F, 2, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 44.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 64, 43.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 42.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 41.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 38.0F, -99.0F, -5.0F, 1, 3, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 32.0F, -99.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 31.0F, -99.0F, -9.0F, 1, 13, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 29.0F, -99.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 28.0F, -99.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 25.0F, -99.0F, -5.0F, 1, 6, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 18.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 17.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 16.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 11.0F, -99.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 10.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 9.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 2.0F, -99.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 1.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -3.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -4.0F, -99.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -11.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -21.0F, -99.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -99.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -41.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -42.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F, false));
        // This box is 4 wide and covers x -47..-43. It is the widest single box in this method,
        // and it abuts the box at x -48 on its left.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -47.0F, -99.0F, -9.0F, 4, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -48.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -49.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -50.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -51.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        // The arguments here are wrapped across two lines, but their order is the same as in the
        // single-line calls above. The mirror flag is still the last argument.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -56.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -68.0F, -99.0F, -9.0F, 1, 8, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -72.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -73.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -74.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -78.0F, -99.0F, -9.0F, 2, 8, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -79.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -84.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -86.0F, -99.0F, -9.0F, 2, 1, 20, 0.0F,
                                                 false));
        // dy 16 from y -99 gives a bottom edge at y -83 for the x -87 column.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -87.0F, -99.0F, -9.0F, 1, 16, 20, 0.0F,
                                                 false));
        // This 2-wide, 16-tall box spans x 84..86 and y -98..-82. Along with the x -12 box, it
        // sets the lowest edge reached by this method, y -82.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 84.0F, -98.0F, -9.0F, 2, 16, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 79.0F, -98.0F, -9.0F, 1, 16, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 69.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 66.0F, -98.0F, -9.0F, 1, 5, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 58.0F, -98.0F, -9.0F, 1, 11, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 57.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 52.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 50.0F, -98.0F, -5.0F, 2, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 49.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 47.0F, -98.0F, -5.0F, 2, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 46.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 45.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 44.0F, -98.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 43.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 42.0F, -98.0F, -9.0F, 1, 4, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 27.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 17.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 16.0F, -98.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 15.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 14.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        // dy 12 from y -98 ends at y -86. This leaves the x 10 column four units shorter than the
        // 16-tall columns that start in the same row.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 10.0F, -98.0F, -9.0F, 1, 12, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 8.0F, -98.0F, -9.0F, 2, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 1.0F, -98.0F, -9.0F, 1, 8, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 0.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -1.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -2.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -3.0F, -98.0F, -9.0F, 1, 5, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -11.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        // This is the second box that reaches y -82. Any box added below it at x -12 must start at
        // y -82 or lower so that the two still only touch.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -12.0F, -98.0F, -9.0F, 1, 16, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -18.0F, -98.0F, -9.0F, 1, 6, 20, 0.0F,
                                                 false));
        // This shallow box at x -40, y -98 is the last one appended, so it is the last cube
        // compiled into the root's display list.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -40.0F, -98.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
    }
}
