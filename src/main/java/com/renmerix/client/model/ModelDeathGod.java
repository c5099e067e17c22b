package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from the dedicated server. Only client-side code may refer to it, or
 * loading fails on the server.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{

    /**
     * Every box is created with root as its owner and added to root's list. Root's pivot, angles
     * and offset therefore move all of them together. Because the field is final, the boxes stay
     * bound to one renderer for the model's lifetime.
     */
    private final ModelRenderer root;

    // Adds a batch of body boxes to the cube list of the root renderer.
    private void body0() {
        // The arguments are texture u, texture v, origin x, y and z, integer sizes along x, y and
        // z, inflation, and the mirror flag. This box spans x 3 to 4, y -212 to -196 and z 11 to
        // 42. Its texture net is 2 × (1 + 31) = 64 wide and 16 + 31 = 47 tall, so it reads u 128
        // to 192 and v 32 to 79. Model y grows downward, so -212 is the top edge. At a render
        // scale of 0.0625 that is 13.25 blocks above root's pivot.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 3.0F, -212.0F, 11.0F, 1, 16, 31, 0.0F, false));
        // Inflation 0 draws the box exactly at its integer size. A positive value would grow it on
        // every side without changing its texture net.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 1.0F, -212.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -1.0F, -212.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -3.0F, -212.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -5.0F, -212.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -7.0F, -212.0F, 11.0F, 1, 16, 31, 0.0F, false));
        // Every box in this method starts at z = 11, so all front faces lie in one plane and only
        // depth varies. Depth is 31 near the middle and falls to 8 at the outermost boxes. Moving
        // a box off z = 11 pushes its front face out of that plane.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -9.0F, -212.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 18.0F, -211.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 9.0F, -211.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 7.0F, -211.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 5.0F, -211.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 0.0F, -211.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -2.0F, -211.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -4.0F, -211.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 22.0F, -210.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 20.0F, -210.0F, 11.0F, 1, 16, 29, 0.0F, false));
        // Offset (256, 0) samples a separate area from the (128, 32) boxes. This 1×2×25 net covers
        // u 256 to 308, since 2 × (1 + 25) = 52, and v 0 to 27.
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 13.0F, -210.0F, 11.0F, 1, 2, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 11.0F, -210.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 4.0F, -210.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 2.0F, -210.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -6.0F, -210.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -8.0F, -210.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -10.0F, -210.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -12.0F, -210.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -14.0F, -210.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -16.0F, -210.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -18.0F, -210.0F, 11.0F, 1, 2, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 17.0F, -209.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 15.0F, -209.0F, 11.0F, 1, 1, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 8.0F, -209.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 6.0F, -209.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -20.0F, -209.0F, 11.0F, 1, 1, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -22.0F, -209.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -24.0F, -209.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 21.0F, -208.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 19.0F, -208.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 15.0F, -208.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 12.0F, -208.0F, 11.0F, 2, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 10.0F, -208.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -11.0F, -208.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -13.0F, -208.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -15.0F, -208.0F, 11.0F, 1, 16, 30, 0.0F, false));
        // At 4 wide this box covers x -20 to -16 in one piece, where neighbouring rows use 1-wide
        // strips.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -20.0F, -208.0F, 11.0F, 4, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 23.0F, -207.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 16.0F, -207.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -21.0F, -207.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -23.0F, -207.0F, 11.0F, 1, 16, 28, 0.0F, false));
        // This row starts at y -196, which is exactly where the 16-tall row at -212 ends (-212 +
        // 16). The columns at x -1, -3, -5, -7 and -9 therefore continue with no gap and no
        // overlap. The same step of 16 repeats at -180 and -164. Changing one of those heights of
        // 16 opens a seam or creates an overlap with the segment below.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 3.0F, -196.0F, 11.0F, 1, 12, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 1.0F, -196.0F, 11.0F, 1, 12, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -1.0F, -196.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -3.0F, -196.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -5.0F, -196.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -7.0F, -196.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -9.0F, -196.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 18.0F, -195.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 9.0F, -195.0F, 11.0F, 1, 10, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 7.0F, -195.0F, 11.0F, 1, 15, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 5.0F, -195.0F, 11.0F, 1, 15, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 0.0F, -195.0F, 11.0F, 1, 11, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -2.0F, -195.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -4.0F, -195.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 22.0F, -194.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 20.0F, -194.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 11.0F, -194.0F, 11.0F, 1, 6, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 4.0F, -194.0F, 11.0F, 1, 14, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 2.0F, -194.0F, 11.0F, 1, 10, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -6.0F, -194.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -8.0F, -194.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -10.0F, -194.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -12.0F, -194.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -14.0F, -194.0F, 11.0F, 1, 7, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -16.0F, -194.0F, 11.0F, 1, 5, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 17.0F, -193.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 8.0F, -193.0F, 11.0F, 1, 9, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 6.0F, -193.0F, 11.0F, 1, 13, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -22.0F, -193.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -24.0F, -193.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 21.0F, -192.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 19.0F, -192.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 15.0F, -192.0F, 11.0F, 1, 16, 30, 0.0F, false));
        // This box is only 1 tall, from y -192 to -191. The 2-tall box at the same x starting at
        // -191 continues it down to -189.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 12.0F, -192.0F, 11.0F, 2, 1, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 10.0F, -192.0F, 11.0F, 1, 5, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -11.0F, -192.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -13.0F, -192.0F, 11.0F, 1, 5, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -15.0F, -192.0F, 11.0F, 1, 5, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -20.0F, -192.0F, 11.0F, 4, 2, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 23.0F, -191.0F, 11.0F, 2, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 16.0F, -191.0F, 11.0F, 1, 15, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 12.0F, -191.0F, 11.0F, 1, 2, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -21.0F, -191.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -23.0F, -191.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -26.0F, -191.0F, 11.0F, 2, 16, 28, 0.0F, false));
        // Across these rows the right edge steps outward one unit per row: x 25 at y -190, 26 at
        // -189, 27 at -188. Each row's box also begins one unit lower, which keeps the outline a
        // smooth diagonal.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 25.0F, -190.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 14.0F, -190.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -20.0F, -190.0F, 11.0F, 3, 10, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 26.0F, -189.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -27.0F, -189.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 27.0F, -188.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 13.0F, -188.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -17.0F, -188.0F, 11.0F, 1, 8, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -29.0F, -188.0F, 11.0F, 2, 16, 27, 0.0F, false));
        // This is the first box that samples offset (0, 64). Its 1×3×31 net is 64 wide and 34
        // tall, so it reads u 0 to 64 and v 64 to 98.
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 28.0F, -187.0F, 11.0F, 1, 3, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -16.0F, -187.0F, 11.0F, 1, 3, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 29.0F, -186.0F, 11.0F, 1, 2, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 12.0F, -186.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -14.0F, -186.0F, 11.0F, 2, 1, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -31.0F, -186.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 30.0F, -185.0F, 11.0F, 1, 1, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -13.0F, -185.0F, 11.0F, 1, 1, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -15.0F, -185.0F, 11.0F, 1, 1, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -32.0F, -185.0F, 11.0F, 1, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -33.0F, -185.0F, 11.0F, 1, 5, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 28.0F, -184.0F, 11.0F, 6, 3, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 11.0F, -184.0F, 11.0F, 1, 16, 30, 0.0F, false));
        // This box reaches furthest down the texture of any box here. A 4×8×35 net is 8 + 35 = 43
        // tall, so from offset (0, 64) it reads v 64 to 107. It is also 35 deep, so it spans z 11
        // to 46 and stands 4 units behind the back of the 31-deep columns.
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 0.0F, -184.0F, 11.0F, 4, 8, 35, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, -16.0F, -184.0F, 11.0F, 2, 4, 34, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -36.0F, -184.0F, 11.0F, 3, 2, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 34.0F, -183.0F, 11.0F, 2, 2, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 10.0F, -183.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 8.0F, -183.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, -14.0F, -183.0F, 11.0F, 1, 3, 34, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -39.0F, -183.0F, 11.0F, 3, 1, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 36.0F, -182.0F, 11.0F, 3, 1, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 9.0F, -182.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, -13.0F, -182.0F, 11.0F, 1, 2, 34, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -35.0F, -182.0F, 11.0F, 2, 1, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 28.0F, -181.0F, 11.0F, 5, 1, 27, 0.0F, false));
        // This box reaches furthest across the texture of any box here. An 8×1×23 net is 2 × (8 +
        // 23) = 62 wide, so from offset 256 it reads u 256 to 318. The texture width set on root
        // has to reach at least 318, or these UVs run past 1.0.
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 28.0F, -180.0F, 11.0F, 8, 1, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 4.0F, -180.0F, 11.0F, 4, 4, 35, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -1.0F, -180.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -3.0F, -180.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -5.0F, -180.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -7.0F, -180.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -9.0F, -180.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -16.0F, -180.0F, 11.0F, 4, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, -20.0F, -180.0F, 11.0F, 4, 4, 33, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -34.0F, -180.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 28.0F, -179.0F, 11.0F, 4, 3, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 18.0F, -179.0F, 11.0F, 1, 3, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -2.0F, -179.0F, 11.0F, 1, 15, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -4.0F, -179.0F, 11.0F, 1, 15, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -35.0F, -179.0F, 11.0F, 1, 16, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 32.0F, -178.0F, 11.0F, 1, 2, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 22.0F, -178.0F, 11.0F, 1, 6, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 20.0F, -178.0F, 11.0F, 1, 6, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -6.0F, -178.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -8.0F, -178.0F, 11.0F, 1, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -10.0F, -178.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -12.0F, -178.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -36.0F, -178.0F, 11.0F, 1, 2, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -37.0F, -178.0F, 11.0F, 1, 2, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 33.0F, -177.0F, 11.0F, 3, 1, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 17.0F, -177.0F, 11.0F, 1, 1, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -22.0F, -177.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -24.0F, -177.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -38.0F, -177.0F, 11.0F, 1, 1, 22, 0.0F, false));
        // This box covers x 28 to 38 and y -176 to -160. The identical 10×16×27 box is added again
        // at y -160, stacking the pair down to -144.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 28.0F, -176.0F, 11.0F, 10, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 21.0F, -176.0F, 11.0F, 1, 4, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 16.0F, -176.0F, 11.0F, 4, 4, 33, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 15.0F, -176.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 0.0F, -176.0F, 11.0F, 8, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -11.0F, -176.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -20.0F, -176.0F, 11.0F, 4, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 38.0F, -175.0F, 11.0F, 1, 16, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 23.0F, -175.0F, 11.0F, 2, 3, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -21.0F, -175.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -23.0F, -175.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -26.0F, -175.0F, 11.0F, 2, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -36.0F, -175.0F, 11.0F, 1, 16, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 39.0F, -174.0F, 11.0F, 4, 16, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 25.0F, -174.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 14.0F, -174.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -41.0F, -174.0F, 11.0F, 5, 16, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 44.0F, -173.0F, 11.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 43.0F, -173.0F, 11.0F, 1, 16, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 26.0F, -173.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -27.0F, -173.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -44.0F, -173.0F, 11.0F, 3, 16, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -46.0F, -173.0F, 11.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 44.0F, -172.0F, 11.0F, 4, 16, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 27.0F, -172.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 24.0F, -172.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 64, 20.0F, -172.0F, 11.0F, 4, 8, 33, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 16.0F, -172.0F, 11.0F, 4, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 13.0F, -172.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -29.0F, -172.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -49.0F, -172.0F, 11.0F, 5, 16, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 48.0F, -171.0F, 11.0F, 1, 16, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -50.0F, -171.0F, 11.0F, 1, 16, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 49.0F, -170.0F, 11.0F, 3, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 12.0F, -170.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -31.0F, -170.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -52.0F, -170.0F, 11.0F, 2, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 52.0F, -169.0F, 11.0F, 1, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -32.0F, -169.0F, 11.0F, 1, 16, 27, 0.0F, false));
        // This is the only box in the method that samples offset (128, 0). Its 1×1×17 net is 2 ×
        // (1 + 17) = 36 wide and 18 tall, so it reads u 128 to 164 and v 0 to 18. That area ends
        // above the v 32 start of the (128, 32) boxes.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 0, -53.0F, -169.0F, 11.0F, 1, 1, 17, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 53.0F, -168.0F, 11.0F, 2, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 11.0F, -168.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -55.0F, -168.0F, 11.0F, 3, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 55.0F, -167.0F, 11.0F, 1, 16, 21, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 10.0F, -167.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 8.0F, -167.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -56.0F, -167.0F, 11.0F, 1, 16, 21, 0.0F, false));
        // This box is only 14 tall, so it runs from y -166 to -152. That is exactly where the next
        // box at x 56 begins.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 56.0F, -166.0F, 11.0F, 5, 14, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 9.0F, -166.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -60.0F, -166.0F, 11.0F, 4, 16, 21, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -61.0F, -166.0F, 11.0F, 1, 2, 17, 0.0F, false));
        // Where the two sides match, they are reflected across x = 0. A box at x with width w has
        // its partner at -(x + w): this one spans 88 to 90, and its partner at -90 spans -90 to
        // -88. The mirror flag stays false on both, so the reflected box shows the same unflipped
        // texture.
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 88.0F, -165.0F, 11.0F, 2, 6, 9, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 61.0F, -165.0F, 11.0F, 3, 13, 19, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -64.0F, -165.0F, 11.0F, 3, 1, 16, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -90.0F, -165.0F, 11.0F, 2, 6, 9, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 90.0F, -164.0F, 11.0F, 1, 4, 9, 0.0F, false));
        // This box spans x 64 to 68. Its reflection, a 4-wide box at -68, spans -68 to -64 and
        // uses the same size and texture offset.
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 64.0F, -164.0F, 11.0F, 4, 12, 16, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 20.0F, -164.0F, 11.0F, 4, 8, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -4.0F, -164.0F, 11.0F, 4, 4, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -5.0F, -164.0F, 11.0F, 1, 4, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -7.0F, -164.0F, 11.0F, 1, 4, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -9.0F, -164.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -16.0F, -164.0F, 11.0F, 4, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -34.0F, -164.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -64.0F, -164.0F, 11.0F, 4, 12, 19, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -68.0F, -164.0F, 11.0F, 4, 12, 16, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -88.0F, -164.0F, 11.0F, 1, 4, 10, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 87.0F, -163.0F, 11.0F, 1, 3, 10, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 68.0F, -163.0F, 11.0F, 4, 3, 15, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -35.0F, -163.0F, 11.0F, 1, 16, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -72.0F, -163.0F, 11.0F, 4, 3, 15, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -91.0F, -163.0F, 11.0F, 1, 4, 9, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 72.0F, -162.0F, 11.0F, 3, 14, 16, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -6.0F, -162.0F, 11.0F, 1, 2, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -8.0F, -162.0F, 11.0F, 1, 2, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -10.0F, -162.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -12.0F, -162.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -75.0F, -162.0F, 11.0F, 3, 16, 16, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 86.0F, -161.0F, 11.0F, 1, 1, 10, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 75.0F, -161.0F, 11.0F, 3, 13, 15, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -22.0F, -161.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -24.0F, -161.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -78.0F, -161.0F, 11.0F, 3, 16, 15, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -87.0F, -161.0F, 11.0F, 1, 1, 10, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 86.0F, -160.0F, 11.0F, 2, 1, 12, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 78.0F, -160.0F, 11.0F, 4, 8, 14, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 68.0F, -160.0F, 11.0F, 4, 16, 17, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 28.0F, -160.0F, 11.0F, 10, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 15.0F, -160.0F, 11.0F, 1, 16, 30, 0.0F, false));
        // At 12 wide this box covers x -4 to 8 over y -160 to -144. Rows above fill that span with
        // separate 1-wide strips.
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -4.0F, -160.0F, 11.0F, 12, 16, 31, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -8.0F, -160.0F, 11.0F, 4, 8, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -11.0F, -160.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -20.0F, -160.0F, 11.0F, 4, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -72.0F, -160.0F, 11.0F, 4, 16, 17, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -82.0F, -160.0F, 11.0F, 4, 8, 14, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -88.0F, -160.0F, 11.0F, 2, 8, 12, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 82.0F, -159.0F, 11.0F, 5, 7, 13, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 38.0F, -159.0F, 11.0F, 1, 16, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -21.0F, -159.0F, 11.0F, 1, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -23.0F, -159.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -26.0F, -159.0F, 11.0F, 2, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -36.0F, -159.0F, 11.0F, 1, 16, 26, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -86.0F, -159.0F, 11.0F, 4, 7, 13, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 88.0F, -158.0F, 11.0F, 1, 14, 10, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 87.0F, -158.0F, 11.0F, 1, 6, 12, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 39.0F, -158.0F, 11.0F, 4, 16, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 25.0F, -158.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 14.0F, -158.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -41.0F, -158.0F, 11.0F, 5, 16, 25, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -89.0F, -158.0F, 11.0F, 1, 10, 10, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 89.0F, -157.0F, 11.0F, 2, 13, 9, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 43.0F, -157.0F, 11.0F, 1, 16, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 26.0F, -157.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -27.0F, -157.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -44.0F, -157.0F, 11.0F, 3, 16, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -91.0F, -157.0F, 11.0F, 2, 9, 9, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 91.0F, -156.0F, 11.0F, 2, 12, 9, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 44.0F, -156.0F, 11.0F, 4, 16, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 27.0F, -156.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 24.0F, -156.0F, 11.0F, 1, 16, 28, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 20.0F, -156.0F, 11.0F, 4, 4, 24, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 16.0F, -156.0F, 11.0F, 4, 16, 29, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 13.0F, -156.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -29.0F, -156.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -49.0F, -156.0F, 11.0F, 5, 16, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -94.0F, -156.0F, 11.0F, 3, 8, 8, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 93.0F, -155.0F, 11.0F, 2, 7, 8, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 48.0F, -155.0F, 11.0F, 1, 16, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -50.0F, -155.0F, 11.0F, 1, 16, 23, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -95.0F, -155.0F, 11.0F, 1, 7, 8, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 95.0F, -154.0F, 11.0F, 1, 1, 8, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 49.0F, -154.0F, 11.0F, 3, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 12.0F, -154.0F, 11.0F, 1, 16, 30, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -31.0F, -154.0F, 11.0F, 2, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -52.0F, -154.0F, 11.0F, 2, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, -96.0F, -154.0F, 11.0F, 1, 2, 8, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 52.0F, -153.0F, 11.0F, 1, 16, 22, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, -32.0F, -153.0F, 11.0F, 1, 16, 27, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 80.0F, -152.0F, 11.0F, 8, 8, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 78.0F, -152.0F, 11.0F, 2, 8, 14, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 64.0F, -152.0F, 11.0F, 4, 8, 18, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 256, 0, 60.0F, -152.0F, 11.0F, 4, 4, 17, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 56.0F, -152.0F, 11.0F, 4, 16, 21, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 128, 32, 53.0F, -152.0F, 11.0F, 2, 16, 22, 0.0F, false));
    }
}
