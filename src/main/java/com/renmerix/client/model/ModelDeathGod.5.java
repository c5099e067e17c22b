package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from a dedicated server, so any code that runs on both sides must not
 * refer to it directly; reach it only through client-only code.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase {

    /**
     * Owns every box the helper methods add. The boxes take their texture coordinates from this
     * renderer's texture width and height at the moment each box is built. So the texture size
     * must be set on it before any box is added.
     */
    private final ModelRenderer root;

    /**
     * Appends one horizontal band of boxes to root. It covers the rows y = -159 to -153, listed
     * top row first and, within a row, mostly from high x to low x. Each call adds another full
     * copy of every box, and nothing checks for duplicates, so it must run exactly once per model
     * instance. It must also run before root is first rendered. The renderer compiles its box list
     * into a display list on first render and then keeps drawing that list, so boxes added later
     * never show.
     */
    private void body6() {
        // Arguments are texture u and v, the box's minimum corner x, y, z, its size along x, y, z,
        // a grow amount of 0 (no inflation), and mirror off. This box spans x 38..39, y -159..-157
        // and z -9..11. In model space positive y points down, so a larger y size makes a box hang
        // lower, not rise.
        root.field_78804_l.add(new ModelBox(root, 320, 32, 38F, -159F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 31F, -159F, -9F, 1, 4, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 28F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 0, 27F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 26F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 23F, -159F, -9F, 1, 10, 20, 0F, false));
        // One of only two boxes in the front band, z -20..-14 (size 6). Its texture area runs
        // 2*(1+6) = 14 wide from u = 448, so it reaches u = 462. That is the widest texture reach
        // in this method: a texture narrower than 462 puts part of this box's coordinates past the
        // image edge.
        root.field_78804_l.add(new ModelBox(root, 448, 32, 5F, -159F, -20F, 1, 1, 6, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 0F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -1F, -159F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -5F, -159F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -8F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -9F, -159F, -9F, 1, 1, 20, 0F, false));
        // The other front-band box, twelve units wide: x -21..-9, z -20..-14. Its texture area is
        // 2*(12+6) = 36 by 6+1 = 7 texels from (256, 64).
        root.field_78804_l.add(new ModelBox(root, 256, 64, -21F, -159F, -20F, 12, 1, 6, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -24F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -28F, -159F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -35F, -159F, -9F, 3, 10, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -37F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -38F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -41F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -44F, -159F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -45F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -46F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -48F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -62F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -64F, -159F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -65F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -69F, -159F, -9F, 1, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -70F, -159F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -77F, -159F, -9F, 2, 11, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -84F, -159F, -9F, 4, 6, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -85F, -159F, -9F, 1, 1, 20, 0F, false));
        // The boxes with z = -5 and z size 11 form a thinner middle band, z -5..6. It sits inside
        // the deep band z -9..11 used by the 20-deep boxes, so where the two overlap on x and y
        // the thin box is hidden. Changing z here without also changing the size moves the band
        // off center.
        root.field_78804_l.add(new ModelBox(root, 384, 32, -86F, -159F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -87F, -159F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -88F, -159F, -5F, 1, 1, 11, 0F, false));
        // A new row starts here, at y = -158. Each row restarts near its highest x, so a box's
        // place in the list tells you its row. Keep new boxes inside the row they belong to, so
        // the grouping still matches the y values.
        root.field_78804_l.add(new ModelBox(root, 384, 32, 88F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 87F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 86F, -158F, -9F, 1, 1, 20, 0F, false));
        // Tall boxes like this one, 5 high, reach down into later rows. This one covers y
        // -158..-153, so rows listed further on may already be filled at x 83..86 by boxes started
        // here.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 83F, -158F, -9F, 3, 5, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 69F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 64F, -158F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 63F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 62F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 61F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 59F, -158F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 54F, -158F, -9F, 5, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 52F, -158F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 47F, -158F, -9F, 1, 8, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 46F, -158F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 45F, -158F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 39F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 29F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 28F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 27F, -158F, -9F, 1, 1, 20, 0F, false));
        // Thirteen units tall: y -158..-145. That is past the last row this method adds, so part
        // of its height extends below the band this method lists.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 26F, -158F, -9F, 1, 13, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 14F, -158F, -9F, 1, 14, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 10F, -158F, -9F, 1, 10, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 8F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 7F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 6F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 2F, -158F, -5F, 4, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 0F, -158F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -4F, -158F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -5F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 64, -6F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -7F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -8F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -9F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -12F, -158F, -5F, 3, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -17F, -158F, -5F, 5, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -18F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -23F, -158F, -9F, 5, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -28F, -158F, -9F, 5, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -30F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -37F, -158F, -9F, 2, 5, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -38F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -39F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -40F, -158F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -41F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -42F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -46F, -158F, -9F, 4, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -47F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -48F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -50F, -158F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -51F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -61F, -158F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -62F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -63F, -158F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -65F, -158F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -70F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -74F, -158F, -9F, 1, 12, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -86F, -158F, -9F, 2, 5, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -87F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -88F, -158F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -89F, -158F, -5F, 1, 1, 11, 0F, false));
        // Row y = -157 starts at x = 90. Each row starts further out than the one above (88 on the
        // row before), so the shape widens toward lower rows.
        root.field_78804_l.add(new ModelBox(root, 64, 32, 90F, -157F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 89F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 86F, -157F, -9F, 3, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 71F, -157F, -9F, 2, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 70F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 69F, -157F, -9F, 1, 15, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 67F, -157F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 65F, -157F, -9F, 2, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 64F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 61F, -157F, -9F, 3, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 59F, -157F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 58F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 55F, -157F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 54F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 50F, -157F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 48F, -157F, -9F, 2, 6, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 39F, -157F, -9F, 1, 5, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 38F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 37F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 35F, -157F, -9F, 2, 14, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 30F, -157F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 29F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 28F, -157F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 27F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, 8F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 3F, -157F, -5F, 5, 6, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 2F, -157F, -5F, 1, 3, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 1F, -157F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 0F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -3F, -157F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -4F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -5F, -157F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -7F, -157F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -11F, -157F, -5F, 4, 4, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -12F, -157F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -13F, -157F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -14F, -157F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -19F, -157F, -5F, 5, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -20F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -21F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -23F, -157F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -30F, -157F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -39F, -157F, -9F, 2, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -41F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -42F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -50F, -157F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -51F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -56F, -157F, -9F, 5, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -60F, -157F, -5F, 4, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -64F, -157F, -9F, 3, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -65F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -66F, -157F, -9F, 1, 4, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -68F, -157F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -70F, -157F, -9F, 1, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -89F, -157F, -9F, 3, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -90F, -157F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -91F, -157F, -5F, 1, 1, 11, 0F, false));
        // Row y = -156. The first box starts at x = 92 with size 1, so the row's outer edge is at
        // x = 93.
        root.field_78804_l.add(new ModelBox(root, 320, 0, 92F, -156F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 91F, -156F, -5F, 1, 4, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 90F, -156F, -5F, 1, 2, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 89F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 70F, -156F, -9F, 1, 13, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 68F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 64F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 54F, -156F, -9F, 7, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 50F, -156F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 46F, -156F, -9F, 1, 6, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 45F, -156F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 38F, -156F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 37F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 28F, -156F, -5F, 2, 1, 11, 0F, false));
        // One of the tallest boxes here: y -156..-140, 16 units. Its texture area is 2*(1+20) = 42
        // by 20+16 = 36 texels from v = 32, so it reaches v = 68.
        root.field_78804_l.add(new ModelBox(root, 320, 32, 27F, -156F, -9F, 1, 16, 20, 0F, false));
        // Same height, but from v = 64, so its texture area reaches v = 64 + 36 = 100. That is the
        // deepest reach in this method, so the texture must be at least 100 texels tall as well as
        // 462 wide.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 25F, -156F, -9F, 1, 16, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 9F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 8F, -156F, -5F, 1, 4, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 1F, -156F, -5F, 1, 3, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 0F, -156F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -3F, -156F, -5F, 3, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -4F, -156F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -6F, -156F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -7F, -156F, -5F, 1, 4, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -12F, -156F, -5F, 1, 7, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -14F, -156F, -9F, 1, 6, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -15F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -16F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -17F, -156F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -20F, -156F, -5F, 3, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -21F, -156F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -23F, -156F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -27F, -156F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -28F, -156F, -9F, 1, 5, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -29F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -41F, -156F, -9F, 2, 13, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -42F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -43F, -156F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -46F, -156F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -49F, -156F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -52F, -156F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -53F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -55F, -156F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -58F, -156F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -61F, -156F, -9F, 3, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -65F, -156F, -9F, 1, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -69F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -90F, -156F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -91F, -156F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -92F, -156F, -5F, 1, 4, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -94F, -156F, -5F, 2, 1, 11, 0F, false));
        // Row y = -155. This box's texture area is 2*(3+11) = 28 by 11+3 = 14 texels from (64,
        // 32).
        root.field_78804_l.add(new ModelBox(root, 64, 32, 92F, -155F, -5F, 3, 3, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 89F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 72F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 71F, -155F, -9F, 1, 12, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 68F, -155F, -9F, 1, 13, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 67F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 66F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 65F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 64F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 63F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 61F, -155F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 50F, -155F, -9F, 4, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 37F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 31F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 30F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 29F, -155F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 28F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 20F, -155F, -9F, 1, 1, 20, 0F, false));
        // Fifteen units tall from the middle band (x 9..10, y -155..-140, z -5..6). Its texture
        // area is 2*(1+11) = 24 by 11+15 = 26 texels from (320, 0).
        root.field_78804_l.add(new ModelBox(root, 320, 0, 9F, -155F, -5F, 1, 15, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 0F, -155F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -3F, -155F, -5F, 3, 2, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -5F, -155F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, -6F, -155F, -5F, 1, 5, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -13F, -155F, -9F, 1, 6, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -17F, -155F, -9F, 3, 8, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -18F, -155F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -20F, -155F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -22F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -24F, -155F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -27F, -155F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -29F, -155F, -5F, 1, 2, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -30F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -31F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -38F, -155F, -9F, 1, 10, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -39F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -43F, -155F, -9F, 2, 6, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -44F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -45F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -46F, -155F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -51F, -155F, -9F, 5, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -52F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -58F, -155F, -9F, 6, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -63F, -155F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -64F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -68F, -155F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -69F, -155F, -9F, 1, 12, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -91F, -155F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -95F, -155F, -5F, 3, 3, 11, 0F, false));
        // Row y = -154. This box starts at x = 95, and the row's last box (x = -96, size 1) ends
        // at -95. So this row spans x -96..96, 192 units, the widest row listed.
        root.field_78804_l.add(new ModelBox(root, 64, 32, 95F, -154F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 88F, -154F, -5F, 3, 2, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 64, 86F, -154F, -5F, 2, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 72F, -154F, -9F, 1, 9, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 67F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 66F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 65F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 64F, -154F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 63F, -154F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, 62F, -154F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, 61F, -154F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 60F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 54F, -154F, -9F, 6, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 45F, -154F, -9F, 1, 4, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 42F, -154F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 38F, -154F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, 37F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 31F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, 29F, -154F, -5F, 2, 2, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 28F, -154F, -9F, 1, 16, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 20F, -154F, -9F, 1, 16, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 0, 2F, -154F, -5F, 1, 5, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, 0F, -154F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -4F, -154F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 0, -5F, -154F, -5F, 1, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -18F, -154F, -9F, 1, 2, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 32, -21F, -154F, -5F, 3, 1, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -22F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -24F, -154F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -27F, -154F, -9F, 3, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 0, -30F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -31F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -39F, -154F, -9F, 1, 9, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -47F, -154F, -9F, 4, 5, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -51F, -154F, -9F, 4, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -52F, -154F, -9F, 1, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -62F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, -63F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -64F, -154F, -9F, 1, 3, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 384, 0, -67F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, -68F, -154F, -9F, 1, 12, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, -70F, -154F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 0, 32, -88F, -154F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 64, 32, -91F, -154F, -5F, 3, 2, 11, 0F, false));
        // Together with the box at x = 95 that starts this row, this sets the row's outer edge at
        // x -96 and 96.
        root.field_78804_l.add(new ModelBox(root, 64, 32, -96F, -154F, -5F, 1, 1, 11, 0F, false));
        // Row y = -153 is the last row this method lists. Its first box spans x 83..88 and z
        // -5..6, and its texture area is 2*(5+11) = 32 by 11+2 = 13 texels from (64, 32).
        root.field_78804_l.add(new ModelBox(root, 64, 32, 83F, -153F, -5F, 5, 2, 11, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 32, 82F, -153F, -9F, 1, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 192, 64, 80F, -153F, -9F, 2, 1, 20, 0F, false));
        root.field_78804_l.add(new ModelBox(root, 320, 64, 67F, -153F, -9F, 1, 1, 20, 0F, false));
        // Eleven units tall, spanning y -153..-142. Like the other tall boxes, it reaches below
        // the rows listed in this method.
        root.field_78804_l.add(new ModelBox(root, 192, 64, 66F, -153F, -9F, 1, 11, 20, 0F, false));
    }

}
