package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from the dedicated server, so only client-only code may name it. Loading
 * it from shared code would fail on a server with a missing-class error.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase {

    /**
     * Every box below goes into this one renderer, so they all share its rotation point, angles
     * and offsets. A pose change on root moves the whole figure as a single rigid piece, and no
     * box here can be animated on its own.
     */
    private final ModelRenderer root;

    // Adds a long series of boxes to the cube list of the root renderer.
    private void body19() {
        // Arguments are texture u, v, then corner x, y, z, then size x, y, z, then inflation and
        // mirror. This box spans x -29 to -28, y -72 to -59 and z -9 to 11. It reads a texture
        // region 2*(1+20) = 42 texels wide and 20+13 = 33 tall, so u runs 192 to 234 and v runs 64
        // to 97. An inflation of 0 keeps the drawn box exactly at these bounds. Mirror false keeps
        // the texture unflipped.
        root.field_78804_l.add(new ModelBox(root, 192, 64, -29, -72, -9, 1, 13, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -33, -72, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -42, -72, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -44, -72, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -60, -72, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -68, -72, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -70, -72, -9, 2, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -74, -72, -9, 3, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -76, -72, -9, 2, 1, 20, 0, false));
        // This is an inset box: depth 11 from z -5 gives z -5 to 6. The full-depth boxes around it
        // run from z -9 to 11, so this one sits 4 units back at the front and 5 at the back. Its
        // texture region is 2*(1+11) = 24 by 11+1 = 12, so u runs 64 to 88 and v runs 32 to 44.
        root.field_78804_l.add(new ModelBox(root, 64, 32, -77, -72, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -78, -72, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -79, -72, -5, 1, 1, 11, 0, false));
        // Offset u 384 with a 1x1x20 box reads u 384 to 426 and v 0 to 21. The texture set on root
        // must reach that far, or these faces sample outside the image.
        root.field_78804_l.add(new ModelBox(root, 384, 0, -80, -72, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -81, -72, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -83, -72, -9, 1, 4, 20, 0, false));
        // The first positive-x box appears here; before this, each row holds only negative x.
        // Across the shown lines the widest extents are x 84, from 83 plus width 1 here, and x
        // -88, from line 95. That is 172 model units wide, which comes to 10.75 blocks if drawn at
        // the common 1/16 scale.
        root.field_78804_l.add(new ModelBox(root, 64, 32, 83, -71, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 75, -71, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 72, -71, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 67, -71, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 66, -71, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 60, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 57, -71, -9, 1, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 56, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 55, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 52, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 51, -71, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 43, -71, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 42, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 41, -71, -9, 1, 6, 20, 0, false));
        // A 16-tall box starting at y -71 reaches y -55. Its texture region is 42 by 36, so u runs
        // 320 to 362 and v runs 32 to 68.
        root.field_78804_l.add(new ModelBox(root, 320, 32, 40, -71, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 32, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -24, -71, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -33, -71, -9, 1, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -67, -71, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 64, -68, -71, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -75, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -76, -71, -9, 1, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -77, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -78, -71, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -79, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -80, -71, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -84, -71, -5, 1, 4, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -85, -71, -9, 1, 1, 20, 0, false));
        // Each y value forms one run of boxes. Within a run the boxes are listed from the largest
        // x down to the smallest, and the runs go from y -72 to y -62 in steps of one. Keeping
        // that order makes a missing or doubled column easy to spot when comparing rows.
        root.field_78804_l.add(new ModelBox(root, 320, 0, 72, -70, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 71, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 65, -70, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 61, -70, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 60, -70, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 56, -70, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 55, -70, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 52, -70, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 50, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 49, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 42, -70, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 37, -70, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 32, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 30, -70, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 18, -70, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 15, -70, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -22, -70, -9, 1, 3, 20, 0, false));
        // This covers y -70 to -68 at x -23, and line 146 continues the same column from y -68 to
        // -52. They stay separate because they read different texture offsets, (320, 32) and (192,
        // 64). Merging them into one box would change the colours of that column.
        root.field_78804_l.add(new ModelBox(root, 320, 32, -23, -70, -9, 1, 2, 20, 0, false));
        // Together with line 48 this stacks at x -24. Line 48 takes y -71 to -70 with width 2, and
        // this box takes y -70 to -54 with width 1. The one-unit overhang at x -23 belongs to line
        // 48 alone.
        root.field_78804_l.add(new ModelBox(root, 192, 64, -24, -70, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -27, -70, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -28, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -34, -70, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -42, -70, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -44, -70, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -45, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -46, -70, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -53, -70, -9, 1, 6, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -60, -70, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -68, -70, -5, 1, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -75, -70, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -77, -70, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -78, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -79, -70, -5, 1, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -80, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 64, -85, -70, -5, 1, 3, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -88, -70, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 70, -69, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 65, -69, -5, 1, 3, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 55, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 54, -69, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 51, -69, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 50, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 49, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 48, -69, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 47, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 46, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 43, -69, -9, 1, 1, 20, 0, false));
        // This box and the next sit side by side at x 35 and x 34 with the same height. They can't
        // become one 2-wide box, because they read from (320, 64) and (192, 64). A single box
        // would also take a different texture layout: a 2x16x20 box reads 44 texels across instead
        // of 42.
        root.field_78804_l.add(new ModelBox(root, 320, 64, 35, -69, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 34, -69, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 32, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 25, -69, -9, 1, 9, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 24, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 20, -69, -9, 1, 6, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 19, -69, -9, 1, 12, 20, 0, false));
        // A 2-wide, 16-tall box spans x 9 to 11 and y -69 to -53. Its texture region is 2*(2+20) =
        // 44 by 36, so u runs 192 to 236 and v runs 64 to 100.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 9, -69, -9, 2, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 3, -69, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 2, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -10, -69, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -28, -69, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -32, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -43, -69, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -44, -69, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -45, -69, -5, 1, 4, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -52, -69, -9, 1, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -54, -69, -9, 1, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -60, -69, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -67, -69, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -78, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -80, -69, -5, 1, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -81, -69, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -87, -69, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 66, -68, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 64, -68, -5, 1, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 59, -68, -5, 5, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 55, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 53, -68, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 50, -68, -9, 1, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 49, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 46, -68, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 45, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 44, -68, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 43, -68, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 31, -68, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 30, -68, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 23, -68, -9, 2, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 2, -68, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -23, -68, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -27, -68, -9, 2, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -32, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -35, -68, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -43, -68, -5, 1, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -44, -68, -5, 1, 3, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -58, -68, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -59, -68, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -60, -68, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -68, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -72, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -73, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -74, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -77, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -79, -68, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -83, -68, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -86, -68, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -87, -68, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 61, -67, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 60, -67, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 58, -67, -5, 2, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 54, -67, -5, 4, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 53, -67, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 52, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 45, -67, -9, 5, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 32, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 31, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 29, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 21, -67, -9, 2, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 13, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 11, -67, -9, 2, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 6, -67, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -21, -67, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -22, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -32, -67, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -42, -67, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -62, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -66, -67, -5, 1, 4, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -68, -67, -5, 2, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -69, -67, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -70, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -72, -67, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -79, -67, -5, 7, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -82, -67, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -83, -67, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -84, -67, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -85, -67, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 60, -66, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 57, -66, -5, 1, 3, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 55, -66, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 54, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 53, -66, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 51, -66, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 44, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 43, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 32, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 31, -66, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 29, -66, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 14, -66, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 13, -66, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 2, -66, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -6, -66, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -19, -66, -9, 2, 6, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -20, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -22, -66, -9, 1, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -27, -66, -9, 2, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -30, -66, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -31, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -33, -66, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -43, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -57, -66, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -58, -66, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -59, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -62, -66, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -65, -66, -5, 3, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -69, -66, -5, 1, 3, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -70, -66, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -72, -66, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -77, -66, -5, 5, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -81, -66, -5, 4, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 58, -65, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 55, -65, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 53, -65, -5, 2, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 52, -65, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 51, -65, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 44, -65, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 43, -65, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 41, -65, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 32, -65, -9, 1, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 13, -65, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 4, -65, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 2, -65, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -7, -65, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -11, -65, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -16, -65, -9, 2, 8, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -20, -65, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -21, -65, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -25, -65, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -31, -65, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -43, -65, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -44, -65, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -45, -65, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -56, -65, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -60, -65, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -62, -65, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -68, -65, -5, 2, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -72, -65, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -74, -65, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -77, -65, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -79, -65, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 56, -64, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 55, -64, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 52, -64, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 51, -64, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 45, -64, -5, 6, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 44, -64, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 38, -64, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 33, -64, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 28, -64, -9, 1, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 14, -64, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 13, -64, -9, 1, 5, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 4, -64, -9, 3, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 2, -64, -9, 2, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -17, -64, -9, 1, 7, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -21, -64, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -44, -64, -9, 1, 1, 20, 0, false));
        // This is the widest full-depth box in the shown lines. It spans x -57 to -48, and its
        // texture region is 2*(9+20) = 58 by 21, so u runs 0 to 58 and v runs 32 to 53.
        root.field_78804_l.add(new ModelBox(root, 0, 32, -57, -64, -9, 9, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 64, -61, -64, -5, 3, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -63, -64, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -64, -64, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -65, -64, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -73, -64, -5, 4, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 45, -63, -9, 6, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 44, -63, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 42, -63, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 31, -63, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 29, -63, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 22, -63, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 21, -63, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 20, -63, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 6, -63, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 4, -63, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -9, -63, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -21, -63, -9, 2, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -31, -63, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -44, -63, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -45, -63, -5, 1, 1, 11, 0, false));
        // This is the widest inset box. It spans x -57 to -45 and z -5 to 6. Its texture region is
        // 2*(12+11) = 46 by 12, so u runs 64 to 110 and v runs 32 to 44.
        root.field_78804_l.add(new ModelBox(root, 64, 32, -57, -63, -5, 12, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -59, -63, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -61, -63, -5, 2, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -62, -63, -5, 1, 1, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -63, -63, -5, 1, 1, 11, 0, false));
        // This inset box is 2 wide and 2 tall and covers x 44 to 46 and y -62 to -60. It sits next
        // to the full-depth boxes at x 44 in rows -65 to -63 above it.
        root.field_78804_l.add(new ModelBox(root, 320, 0, 44, -62, -5, 2, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 43, -62, -5, 1, 2, 11, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 39, -62, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 31, -62, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 29, -62, -9, 1, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 26, -62, -9, 2, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 21, -62, -9, 1, 4, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 12, -62, -9, 1, 1, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 11, -62, -9, 1, 3, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 5, -62, -9, 1, 1, 20, 0, false));
        // This one spans x 3 to 5 and y -62 to -46. It is among the lowest-reaching boxes in the
        // shown lines, together with the other 16-tall boxes that start at y -62.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 3, -62, -9, 2, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 2, -62, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -8, -62, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -14, -62, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -20, -62, -9, 1, 2, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -21, -62, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -25, -62, -9, 1, 16, 20, 0, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -37, -62, -9, 2, 16, 20, 0, false));
        // This is the last box added, so it ends up last in root's list of boxes. The list order
        // only sets the order in which the boxes are drawn within root; it does not change where
        // any of them sit.
        root.field_78804_l.add(new ModelBox(root, 192, 64, -39, -62, -9, 1, 16, 20, 0, false));
    }

}
