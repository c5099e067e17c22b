package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Only present on the client. Code that also runs on a dedicated server must not reference this
 * class, or loading it fails there.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{
    /**
     * Final, so it is assigned exactly once; body18 dereferences it and must only run after it is
     * set. ModelBox reads the renderer's texture width and height when it builds its faces. Any
     * change to those must come before boxes are added, or the stored UVs stay scaled to the old
     * size.
     */
    private final ModelRenderer root;
// Adds a run of box shapes to the root renderer.
private void body18() {
// Appends only: nothing is cleared or deduplicated, so a second call adds every box again and
// doubles the geometry. ModelRenderer compiles its box list into a display list on its first
// render and reuses it after that, so this has to run before the model is first drawn or the added
// boxes never show. Arguments are texture U, texture V, corner x, y, z, integer size along x, y
// and z, inflation, and mirror. This first box spans x 59..60, y -82..-81 and z -5..6.
root.field_78804_l.add(new ModelBox(root, 384, 32, 59F, -82F, -5F, 1, 1, 11, 0F, false));
// Each box reads a texture block 2*(dx+dz) wide and dz+dy tall from its U,V corner. Here that is
// 2*(1+20) = 42 by 20+13 = 33, so u 192..234 and v 64..97. Many boxes share this corner and
// therefore show the same pixels.
root.field_78804_l.add(new ModelBox(root, 192, 64, 48F, -82F, -9F, 1, 13, 20, 0F, false));
// Inflation is 0 on every box, so faces sit exactly on the integer bounds. This box ends at x=48,
// where the 1x13 box in this row begins; any positive inflation would make such touching boxes
// overlap.
root.field_78804_l.add(new ModelBox(root, 320, 32, 47F, -82F, -9F, 1, 1, 20, 0F, false));
// Mirror is false on every box, so U runs the normal way on each face; true would flip each face's
// texture horizontally.
root.field_78804_l.add(new ModelBox(root, 64, 32, 46F, -82F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 45F, -82F, -9F, 1, 1, 20, 0F, false));
// Boxes with depth 11 start at z=-5 and end at z=6. They sit 4 units inside the front and 5 inside
// the back of the depth-20 boxes, which span z -9..11.
root.field_78804_l.add(new ModelBox(root, 320, 0, 39F, -82F, -5F, 1, 3, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 38F, -82F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 36F, -82F, -9F, 1, 5, 20, 0F, false));
// The position is the box's minimum corner, not its centre: width 2 from x=30 covers x 30..32.
root.field_78804_l.add(new ModelBox(root, 320, 64, 30F, -82F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 7F, -82F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 6F, -82F, -9F, 1, 15, 20, 0F, false));
// Deepest texture reach in this run: 64 + (20+16) = 100, so the texture must be at least 100 tall.
// A 1x16x20 box covers u 192..234 and v 64..100.
root.field_78804_l.add(new ModelBox(root, 192, 64, -6F, -82F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -7F, -82F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -12F, -82F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -15F, -82F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -16F, -82F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -18F, -82F, -9F, 2, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -26F, -82F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -57F, -82F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -64F, -82F, -9F, 1, 2, 20, 0F, false));
// Worked UV for a depth-11 box: 2*(2+11) = 26 wide by 11+5 = 16 tall, so u 64..90 and v 32..48. In
// space it covers x -78..-76 and y -82..-77.
root.field_78804_l.add(new ModelBox(root, 64, 32, -78F, -82F, -5F, 2, 5, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -79F, -82F, -9F, 1, 5, 20, 0F, false));
// Leftmost box of the run: x -86..-85, hanging 14 units down to y=-68.
root.field_78804_l.add(new ModelBox(root, 192, 64, -86F, -82F, -9F, 1, 14, 20, 0F, false));
// Boxes are listed row by row, top row first. In model space y grows downward, so y=-82 is highest
// and each new row starts one unit lower. Within a row, x falls from right to left. No box depends
// on another, so this order only sets list and draw order, not shape.
root.field_78804_l.add(new ModelBox(root, 192, 64, 86F, -81F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 82F, -81F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 81F, -81F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 59F, -81F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 57F, -81F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 56F, -81F, -9F, 1, 1, 20, 0F, false));
// Width 2 from x=46 ends at 48, flush against the box at x=48 in the row above, which also runs
// down to y=-69.
root.field_78804_l.add(new ModelBox(root, 192, 64, 46F, -81F, -9F, 2, 12, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 45F, -81F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 0, 43F, -81F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 41F, -81F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 31F, -81F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 28F, -81F, -9F, 3, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 14F, -81F, -9F, 1, 15, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 7F, -81F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -7F, -81F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -11F, -81F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -12F, -81F, -9F, 1, 1, 20, 0F, false));
// Width 2 and height 16 cover x -16..-14 and y -81..-65. The 1x1 box at x=-16 in the row above
// sits directly on its top.
root.field_78804_l.add(new ModelBox(root, 192, 64, -16F, -81F, -9F, 2, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, -41F, -81F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -56F, -81F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -62F, -81F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -65F, -81F, -9F, 1, 15, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -81F, -81F, -9F, 2, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -84F, -81F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -85F, -81F, -9F, 1, 1, 20, 0F, false));
// Row y=-80. The depth-20 box at x=85 is 2 wide and covers x 85..87.
root.field_78804_l.add(new ModelBox(root, 320, 32, 85F, -80F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 84F, -80F, -9F, 1, 8, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 76F, -80F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 58F, -80F, -9F, 2, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 57F, -80F, -9F, 1, 6, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 56F, -80F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 43F, -80F, -9F, 3, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 41F, -80F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 33F, -80F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 32F, -80F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 31F, -80F, -9F, 1, 12, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 29F, -80F, -9F, 2, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 28F, -80F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -12F, -80F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -14F, -80F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -17F, -80F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -18F, -80F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -30F, -80F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, -41F, -80F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, -42F, -80F, -5F, 1, 2, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -55F, -80F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -62F, -80F, -9F, 1, 13, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -64F, -80F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -75F, -80F, -9F, 1, 8, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -76F, -80F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, -83F, -80F, -5F, 1, 2, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -85F, -80F, -9F, 1, 2, 20, 0F, false));
// x=88 with width 1 ends at 89, the rightmost edge in this run. The leftmost edge is x=-86 in the
// top row, so the run spans 175 units across x.
root.field_78804_l.add(new ModelBox(root, 384, 32, 88F, -79F, -5F, 1, 2, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 85F, -79F, -9F, 2, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 82F, -79F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 78F, -79F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 74F, -79F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 64, 73F, -79F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 72F, -79F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 55F, -79F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 41F, -79F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 0, 39F, -79F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 32F, -79F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 15F, -79F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -9F, -79F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -26F, -79F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -40F, -79F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -41F, -79F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -64F, -79F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -74F, -79F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -76F, -79F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -80F, -79F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -81F, -79F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -82F, -79F, -9F, 1, 2, 20, 0F, false));
// Row y=-78.
root.field_78804_l.add(new ModelBox(root, 0, 32, 81F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 79F, -78F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 0, 75F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 74F, -78F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 73F, -78F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 61F, -78F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 58F, -78F, -9F, 3, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 56F, -78F, -9F, 1, 6, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 44F, -78F, -9F, 2, 10, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 43F, -78F, -9F, 1, 1, 20, 0F, false));
// This box reaches furthest across the texture in this run: 384 + 2*(3+20) = 430. The texture must
// be at least 430 wide for these faces to stay inside it; a narrower texture pushes their U
// coordinates past 1.0.
root.field_78804_l.add(new ModelBox(root, 384, 0, 40F, -78F, -9F, 3, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 39F, -78F, -9F, 1, 1, 20, 0F, false));
// Continues the x=38 column. The 1x4 box above spans y -82..-78 and this one starts at -78, so the
// two meet without overlapping.
root.field_78804_l.add(new ModelBox(root, 320, 32, 38F, -78F, -9F, 1, 14, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 26F, -78F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 15F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -8F, -78F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -13F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -14F, -78F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -26F, -78F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -30F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -37F, -78F, -9F, 2, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -39F, -78F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -41F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 0, -42F, -78F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -61F, -78F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -64F, -78F, -9F, 1, 12, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, -83F, -78F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, -84F, -78F, -5F, 1, 7, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -85F, -78F, -9F, 1, 1, 20, 0F, false));
// Row y=-77. It opens with two depth-11 boxes side by side at x=88 and x=87 that use different
// texture corners.
root.field_78804_l.add(new ModelBox(root, 64, 32, 88F, -77F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 64, 87F, -77F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 82F, -77F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 81F, -77F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 80F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 75F, -77F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 71F, -77F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 64F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 59F, -77F, -9F, 2, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 58F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 54F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, 43F, -77F, -5F, 1, 6, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 0, 41F, -77F, -5F, 2, 3, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 40F, -77F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 39F, -77F, -9F, 1, 15, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 37F, -77F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 36F, -77F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 29F, -77F, -9F, 2, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 15F, -77F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -12F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -13F, -77F, -9F, 1, 16, 20, 0F, false));
// Width 3 covers x -20..-17 and height 11 runs down to y=-66. Texture block: 2*(3+20) = 46 by
// 20+11 = 31, so u 192..238 and v 64..95.
root.field_78804_l.add(new ModelBox(root, 192, 64, -20F, -77F, -9F, 3, 11, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -23F, -77F, -9F, 2, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -24F, -77F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -25F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -26F, -77F, -9F, 1, 9, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -28F, -77F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -31F, -77F, -9F, 2, 11, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -38F, -77F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -41F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, -42F, -77F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -51F, -77F, -9F, 2, 13, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -63F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, -77F, -77F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, -78F, -77F, -5F, 1, 2, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -79F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -82F, -77F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, -83F, -77F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -85F, -77F, -9F, 1, 1, 20, 0F, false));
// Row y=-76.
root.field_78804_l.add(new ModelBox(root, 64, 32, 87F, -76F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, 86F, -76F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 85F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 81F, -76F, -5F, 1, 3, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 80F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 79F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 75F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 73F, -76F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 64F, -76F, -9F, 1, 8, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 58F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 55F, -76F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 54F, -76F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 16F, -76F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -5F, -76F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -12F, -76F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -21F, -76F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -25F, -76F, -9F, 1, 11, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -33F, -76F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -34F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -41F, -76F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -49F, -76F, -9F, 2, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -61F, -76F, -9F, 1, 11, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -63F, -76F, -9F, 1, 10, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -67F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -73F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -74F, -76F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, -77F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -79F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -81F, -76F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -83F, -76F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -85F, -76F, -9F, 1, 5, 20, 0F, false));
// Row y=-75.
root.field_78804_l.add(new ModelBox(root, 320, 0, 86F, -75F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 85F, -75F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 80F, -75F, -5F, 1, 3, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 79F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 77F, -75F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 76F, -75F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 74F, -75F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 70F, -75F, -9F, 1, 6, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 60F, -75F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 59F, -75F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 58F, -75F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 53F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 40F, -75F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -4F, -75F, -9F, 2, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -34F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -40F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -47F, -75F, -9F, 1, 12, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, -67F, -75F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -73F, -75F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -77F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, -78F, -75F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -79F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -80F, -75F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -81F, -75F, -9F, 1, 3, 20, 0F, false));
// Row y=-74.
root.field_78804_l.add(new ModelBox(root, 320, 0, 79F, -74F, -5F, 1, 3, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, 78F, -74F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 75F, -74F, -5F, 2, 2, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 74F, -74F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 73F, -74F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 65F, -74F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 61F, -74F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 57F, -74F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 54F, -74F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 53F, -74F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 41F, -74F, -5F, 2, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 32F, -74F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 30F, -74F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 29F, -74F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 27F, -74F, -9F, 1, 12, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 11F, -74F, -9F, 3, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 7F, -74F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 0F, -74F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -2F, -74F, -9F, 2, 16, 20, 0F, false));
// Tallest box on the 320,64 corner: v reaches 64 + (20+7) = 91.
root.field_78804_l.add(new ModelBox(root, 320, 64, -21F, -74F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -24F, -74F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -34F, -74F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -41F, -74F, -9F, 2, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -46F, -74F, -9F, 2, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -48F, -74F, -9F, 1, 11, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -49F, -74F, -9F, 1, 10, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -60F, -74F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -66F, -74F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -67F, -74F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -72F, -74F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, -76F, -74F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -77F, -74F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, -79F, -74F, -5F, 2, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -80F, -74F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -83F, -74F, -9F, 1, 1, 20, 0F, false));
// Row y=-73.
root.field_78804_l.add(new ModelBox(root, 64, 64, 85F, -73F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 78F, -73F, -5F, 1, 2, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 64, 77F, -73F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 74F, -73F, -5F, 1, 3, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 68F, -73F, -9F, 2, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 58F, -73F, -9F, 1, 6, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, 57F, -73F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 52F, -73F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 42F, -73F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 0, 41F, -73F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 36F, -73F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 33F, -73F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, 30F, -73F, -9F, 1, 1, 20, 0F, false));
// 2 wide and 15 tall: x 7..9, y -73..-58.
root.field_78804_l.add(new ModelBox(root, 192, 64, 7F, -73F, -9F, 2, 15, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 4F, -73F, -9F, 2, 8, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, 2F, -73F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 0F, -73F, -9F, 2, 12, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -24F, -73F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -28F, -73F, -9F, 1, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -60F, -73F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -71F, -73F, -9F, 1, 7, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -72F, -73F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -78F, -73F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, -79F, -73F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, -82F, -73F, -9F, 1, 5, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, -83F, -73F, -9F, 1, 1, 20, 0F, false));
// Last row here, y=-72. Boxes with height 1 in it end at y=-71.
root.field_78804_l.add(new ModelBox(root, 64, 64, 84F, -72F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 82F, -72F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 76F, -72F, -5F, 2, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 64, 32, 75F, -72F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 0, 73F, -72F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 32, 72F, -72F, -5F, 1, 1, 11, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 66F, -72F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 56F, -72F, -9F, 2, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 53F, -72F, -9F, 1, 4, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 0, 32, 52F, -72F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 0, 42F, -72F, -9F, 1, 1, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 384, 0, 41F, -72F, -9F, 1, 1, 20, 0F, false));
// -72 + 16 = -56 is the lowest bottom edge reached here. No box in this run is taller than 16, and
// starts range only from y=-82 to y=-72.
root.field_78804_l.add(new ModelBox(root, 192, 64, 36F, -72F, -9F, 1, 16, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 33F, -72F, -9F, 1, 8, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 30F, -72F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 17F, -72F, -9F, 1, 15, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 192, 64, 2F, -72F, -9F, 2, 3, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 64, -22F, -72F, -9F, 1, 2, 20, 0F, false));
root.field_78804_l.add(new ModelBox(root, 320, 32, -24F, -72F, -9F, 2, 1, 20, 0F, false));
}


}
