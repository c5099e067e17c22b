package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from a dedicated server, so only client-side code may refer to it.
 * Loading it from common code on a server fails with a missing class.
 */
@SideOnly(value = Side.CLIENT)
public class ModelDeathGod extends ModelBase {
    /**
     * Every box built below is attached to this one renderer, so all of them share its pivot,
     * rotation and offset and move as a single rigid piece. The field is final, so it is assigned
     * in the constructor, and body5 must run only after that assignment because each line
     * dereferences it.
     */
    private final ModelRenderer root;

    /**
     * Adds a long series of box shapes to the root renderer's box list.
     */
    private void body5() {
        // The arguments after the renderer are texture offset u and v, corner x, y and z, size
        // along x, y and z, inflation, and mirror. This box spans x -30 to -29, y -166 to -165 and
        // z -9 to 11. Boxes are grouped in rows of equal corner y, one row per unit from -166 to
        // -159, and each row lists its boxes by falling x. Row -166 only covers x -61 to -29. The
        // list is only appended to, so calling this method twice draws every box twice. The
        // renderer compiles its boxes once, on first render, so boxes added after that are not
        // drawn.
        root.field_78804_l.add(new ModelBox(root, 384, 0, -30, -166, -9, 1, 1, 20, 0.0F, false));
        // Every box here passes inflation 0 and mirror false. A nonzero inflation grows a box by
        // that amount on every side, so neighbours that now just touch would overlap. Mirror true
        // would flip the box's texture along x.
        root.field_78804_l.add(new ModelBox(root, 320, 0, -31, -166, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -33, -166, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -34, -166, -9, 1, 1, 20, 0.0F, false));
        // Many boxes reuse the offset (192, 64), and the same holds for the other offsets. A box
        // samples texels starting at its own offset, so repainting one offset region changes every
        // box that uses it. Boxes of different size at the same offset read overlapping areas of
        // different extent.
        root.field_78804_l.add(new ModelBox(root, 192, 64, -35, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -36, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -37, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -39, -166, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -40, -166, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -43, -166, -9, 1, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -44, -166, -9, 1, 1, 20, 0.0F, false));
        // Boxes with corner z -5 and depth 11 span z -5 to 6. That range lies inside the z -9 to
        // 11 span of the 20-deep boxes.
        root.field_78804_l.add(new ModelBox(root, 384, 32, -45, -166, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -46, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -56, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -58, -166, -9, 2, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -59, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -60, -166, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -61, -166, -9, 1, 1, 20, 0.0F, false));
        // This starts row y -165, which runs from x -90 to 90. This box covers x 88 to 90 and
        // reaches down to y -160.
        root.field_78804_l.add(new ModelBox(root, 64, 32, 88, -165, -5, 2, 5, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 62, -165, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 61, -165, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 59, -165, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 41, -165, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 30, -165, -9, 2, 1, 20, 0.0F, false));
        // Height 16 makes this a column from y -165 to -149. The rows that follow, through -159,
        // leave x 17 out, and they do the same for x 14 and x 12 under the two columns just after.
        // A texture layout is 2 × (dx + dz) wide and dz + dy tall. At offset (192, 64) a 1 by 16
        // by 20 box therefore unfolds over u 192 to 234 and v 64 to 100.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 17, -165, -9, 1, 16, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 14, -165, -9, 1, 7, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 12, -165, -9, 1, 16, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 7, -165, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 4, -165, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 3, -165, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 1, -165, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 0, -165, -5, 1, 3, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -4, -165, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -6, -165, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -7, -165, -5, 1, 3, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -10, -165, -5, 1, 5, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -11, -165, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -12, -165, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -30, -165, -9, 1, 7, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -31, -165, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -34, -165, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -36, -165, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -37, -165, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -39, -165, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -46, -165, -9, 3, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -49, -165, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -50, -165, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -56, -165, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -61, -165, -9, 3, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -63, -165, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -64, -165, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -89, -165, -5, 1, 5, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -90, -165, -5, 1, 1, 11, 0.0F, false));
        // This starts row y -164.
        root.field_78804_l.add(new ModelBox(root, 320, 0, 90, -164, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 66, -164, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 65, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 64, -164, -9, 1, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 61, -164, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 58, -164, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 55, -164, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 42, -164, -9, 1, 10, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 41, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 40, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 39, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 31, -164, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 30, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 23, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 22, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 15, -164, -9, 1, 14, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 8, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 7, -164, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 2, -164, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 1, -164, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -3, -164, -5, 3, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -4, -164, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -8, -164, -5, 1, 4, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -11, -164, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -22, -164, -9, 1, 6, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -24, -164, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -28, -164, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -33, -164, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -35, -164, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -36, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -37, -164, -9, 1, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -38, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -39, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -48, -164, -9, 2, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -49, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -50, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -51, -164, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -53, -164, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -54, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -66, -164, -9, 5, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -67, -164, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -68, -164, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -88, -164, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -90, -164, -5, 1, 4, 11, 0.0F, false));
        // This starts row y -163.
        root.field_78804_l.add(new ModelBox(root, 64, 32, 90, -163, -5, 1, 3, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 87, -163, -5, 1, 3, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 71, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 70, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 67, -163, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 66, -163, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 65, -163, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 61, -163, -9, 3, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 58, -163, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 55, -163, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 53, -163, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 41, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 23, -163, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 13, -163, -9, 1, 16, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 6, -163, -5, 2, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 4, -163, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 3, -163, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 2, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -2, -163, -5, 2, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -3, -163, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -5, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 0, -6, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -27, -163, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -31, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -32, -163, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -33, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -34, -163, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -35, -163, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -38, -163, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -39, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -40, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -41, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -42, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -51, -163, -9, 3, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -52, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -53, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -55, -163, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -56, -163, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -60, -163, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -65, -163, -9, 5, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -66, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -68, -163, -9, 1, 6, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -69, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -70, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -71, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -72, -163, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -88, -163, -5, 1, 3, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -91, -163, -5, 1, 3, 11, 0.0F, false));
        // This starts row y -162.
        root.field_78804_l.add(new ModelBox(root, 384, 0, 74, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 73, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 70, -162, -9, 3, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 69, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 67, -162, -9, 2, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 58, -162, -9, 3, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 56, -162, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 53, -162, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 52, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 49, -162, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 41, -162, -9, 1, 9, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 40, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 39, -162, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 30, -162, -9, 1, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 26, -162, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 22, -162, -9, 1, 15, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 18, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 16, -162, -9, 1, 16, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 8, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 5, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 4, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 2, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 1, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 0, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -4, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -5, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -6, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -7, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -11, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -23, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -31, -162, -9, 1, 7, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -32, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -33, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -36, -162, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -39, -162, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -41, -162, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -42, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -54, -162, -9, 3, 5, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -55, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -57, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -59, -162, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -61, -162, -5, 2, 1, 11, 0.0F, false));
        // This is the widest texture reach in the method. Offset (384, 0) with size 3 by 1 by 20
        // needs u up to 384 + 2 × (3 + 20) = 430. The largest v reached is 100, by the 1 by 16 by
        // 20 columns at v 64. The texture sheet therefore needs at least 430 by 100 texels for
        // every box to sample inside it.
        root.field_78804_l.add(new ModelBox(root, 384, 0, -64, -162, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -65, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -66, -162, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -67, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -69, -162, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -70, -162, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -73, -162, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -74, -162, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -75, -162, -9, 1, 1, 20, 0.0F, false));
        // This starts row y -161.
        root.field_78804_l.add(new ModelBox(root, 320, 0, 86, -161, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 77, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 76, -161, -9, 1, 1, 20, 0.0F, false));
        // This is a 3 by 14 column from y -161 to -147, covering x 73 to 76. At (192, 64) it
        // unfolds over u 192 to 238 and v 64 to 98.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 73, -161, -9, 3, 14, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 69, -161, -5, 1, 2, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 56, -161, -9, 2, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 53, -161, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 50, -161, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 49, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 31, -161, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 28, -161, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 27, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 26, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 18, -161, -9, 1, 16, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 0, 7, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 5, -161, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 4, -161, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 2, -161, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -4, -161, -5, 6, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -5, -161, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -6, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -7, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -9, -161, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -12, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -24, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -28, -161, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -32, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -33, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -34, -161, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -36, -161, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -40, -161, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -41, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -43, -161, -5, 2, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -44, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -46, -161, -9, 2, 1, 20, 0.0F, false));
        // At six units wide this is the largest reach of offset (192, 64): u 192 + 2 × (6 + 20) =
        // 244, v up to 64 + 20 + 4 = 88.
        root.field_78804_l.add(new ModelBox(root, 192, 64, -60, -161, -9, 6, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -61, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -64, -161, -9, 3, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -66, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -71, -161, -9, 1, 1, 20, 0.0F, false));
        // This is a 2 by 15 column from y -161 to -146, covering x -73 to -71. It is the tallest
        // box started in this method.
        root.field_78804_l.add(new ModelBox(root, 192, 64, -73, -161, -9, 2, 15, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -74, -161, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -76, -161, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -77, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -78, -161, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -87, -161, -5, 1, 2, 11, 0.0F, false));
        // This starts row y -160. Here x 87 to 90 meets the bottom edge of the 2 by 5 box from row
        // -165 at x 88 without overlapping it.
        root.field_78804_l.add(new ModelBox(root, 320, 0, 87, -160, -5, 3, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 81, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 80, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 76, -160, -9, 4, 14, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 65, -160, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 52, -160, -9, 4, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 50, -160, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 48, -160, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 47, -160, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 40, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 27, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 26, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 9, -160, -9, 1, 4, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 7, -160, -9, 2, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 6, -160, -9, 1, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 5, -160, -9, 1, 1, 20, 0.0F, false));
        // Corner z -20 with depth 6 spans z -20 to -14. This leaves a 5-unit gap on the negative-z
        // side of the slab face at z -9. The matching box at x -6 uses the same depth and offset.
        // At (256, 64) a 3 by 2 by 6 box unfolds over u 256 to 274 and v 64 to 72.
        root.field_78804_l.add(new ModelBox(root, 256, 64, 2, -160, -20, 3, 2, 6, 0.0F, false));
        // This spans x -5 to 2 in the z -9 slab, directly behind the forward box that starts at x
        // 2.
        root.field_78804_l.add(new ModelBox(root, 320, 32, -5, -160, -9, 7, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 256, 64, -6, -160, -20, 1, 2, 6, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -7, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -9, -160, -9, 2, 1, 20, 0.0F, false));
        // At twelve units this is the widest box here, spanning x -21 to -9. At (320, 64) it
        // unfolds over u 320 to 384 and v 64 to 85, ending where the 384 column of offsets begins.
        root.field_78804_l.add(new ModelBox(root, 320, 64, -21, -160, -9, 12, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -24, -160, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -32, -160, -9, 1, 9, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -33, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -35, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -36, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -42, -160, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -43, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -44, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -45, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -46, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -65, -160, -9, 5, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -66, -160, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -67, -160, -9, 1, 6, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -70, -160, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -71, -160, -9, 1, 9, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -75, -160, -9, 1, 13, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -77, -160, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -80, -160, -9, 3, 13, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -81, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -82, -160, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -91, -160, -5, 4, 1, 11, 0.0F, false));
        // This starts row y -159.
        root.field_78804_l.add(new ModelBox(root, 64, 32, 86, -159, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 85, -159, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 84, -159, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 83, -159, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 80, -159, -9, 3, 6, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 69, -159, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 68, -159, -9, 1, 3, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 66, -159, -9, 2, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 65, -159, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 64, -159, -5, 1, 1, 11, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 63, -159, -9, 1, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 61, -159, -9, 2, 1, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 48, -159, -9, 4, 2, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 40, -159, -9, 1, 7, 20, 0.0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 39, -159, -9, 1, 1, 20, 0.0F, false));
    }
}
