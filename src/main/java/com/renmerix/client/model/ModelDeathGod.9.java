package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Death god model; this section adds the box geometry for a band of the body
 * to the root renderer.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{
    /**
     * Every box in this section is attached to this renderer. It is dereferenced on the first
     * statement of body17, so it must be assigned before that method runs.
     */
    private final ModelRenderer root;

    /**
     * Appends one band of boxes to root and removes nothing. Calling it twice adds every box a
     * second time, doubling the geometry and the vertices drawn. The boxes are grouped into rows
     * by their starting y, from -91 down through -82. Within the first row x runs downward from
     * -16. Every later row starts at its rightmost x and runs down to its leftmost.
     */
    private void body17()
    {
        // Arguments are texture u and v, corner x, y and z, then sizes along x, y and z, then
        // inflation and mirror. This box spans x -16 to -15, y -91 to -84 and z -9 to 11. Every
        // box in this section uses inflation 0 and mirror false, so faces sit exactly on these
        // bounds and the texture is not flipped.
        this.root.field_78804_l.add(new ModelBox(root, 192, 64, -16.0F, -91.0F, -9.0F, 1, 7, 20, 0.0F, false));
		// The texture coordinates are computed when each box is constructed, from root's texture
		// size at that moment. Changing root's texture width or height after this method runs does
		// not rescale these boxes.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -18.0F, -91.0F, -9.0F, 1, 3, 20, 0.0F, false));
		// A box reads a texture region 2*(dx+dz) wide and dz+dy tall, starting at its u,v. For
		// this 1x1x20 box that is 42 by 21, covering columns 320 to 362 and rows 32 to 53.
		root.field_78804_l.add(new ModelBox(root, 320, 32, -19.0F, -91.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -20.0F, -91.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -25.0F, -91.0F, -9.0F, 1, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -26.0F, -91.0F, -9.0F, 1, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -32.0F, -91.0F, -9.0F, 1, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -34.0F, -91.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// This box is 3 wide and spans x -44 to -41. The box on the next line starts at -45, so
		// the two abut with no gap. Keeping corner plus size equal to the neighbour's corner keeps
		// the surface closed.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -44.0F, -91.0F, -9.0F, 3, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -45.0F, -91.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -46.0F, -91.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// This is one of the tallest boxes here, running from y -91 down to -75. It reads a 42 by
		// 36 region from (192,64), covering rows 64 to 100. A box only 1 tall at the same offset
		// uses just rows 64 to 85.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -47.0F, -91.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -68.0F, -91.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -69.0F, -91.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -76.0F, -91.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -77.0F, -91.0F, -9.0F, 1, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -78.0F, -91.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -88.0F, -91.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The second row starts here at y -90. It begins at the positive x side, which the first
		// row never reaches.
		root.field_78804_l.add(new ModelBox(root, 320, 32, 86.0F, -90.0F, -9.0F, 1, 3, 20, 0.0F, false));
		// This box is an inset piece. It is 11 deep from z -5, so it spans z -5 to 6. That sits 4
		// units inside the front face of the full-depth boxes and 5 inside the back face, since
		// those span z -9 to 11.
		root.field_78804_l.add(new ModelBox(root, 64, 32, 76.0F, -90.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 68.0F, -90.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 66.0F, -90.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 65.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 64.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 60.0F, -90.0F, -9.0F, 2, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 54.0F, -90.0F, -9.0F, 1, 13, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 53.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 45.0F, -90.0F, -9.0F, 3, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 44.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 40.0F, -90.0F, -9.0F, 4, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 39.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 36.0F, -90.0F, -9.0F, 1, 8, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 27.0F, -90.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 26.0F, -90.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 25.0F, -90.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// Inset pieces also use the (384,32) offset. Their smaller depth gives a 2*(1+11)=24 wide
		// region, narrower than the 42 that a full-depth box of the same width reads.
		root.field_78804_l.add(new ModelBox(root, 384, 32, 23.0F, -90.0F, -5.0F, 1, 5, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 19.0F, -90.0F, -5.0F, 4, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 18.0F, -90.0F, -5.0F, 1, 2, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 17.0F, -90.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// This box is 3 wide and 16 tall, spanning x 11 to 14 and y -90 to -74. Its texture
		// footprint is 2*(3+20)=46 by 36.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 11.0F, -90.0F, -9.0F, 3, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 5.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 4.0F, -90.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 1.0F, -90.0F, -5.0F, 3, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -2.0F, -90.0F, -9.0F, 3, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -19.0F, -90.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -43.0F, -90.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -44.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -46.0F, -90.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -61.0F, -90.0F, -9.0F, 1, 12, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -64.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -65.0F, -90.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -67.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -68.0F, -90.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -71.0F, -90.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -72.0F, -90.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -78.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -79.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -80.0F, -90.0F, -9.0F, 1, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -81.0F, -90.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -88.0F, -90.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// The third row starts here at y -89.
		root.field_78804_l.add(new ModelBox(root, 384, 0, 76.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 68.0F, -89.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 67.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 65.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 64.0F, -89.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 52.0F, -89.0F, -9.0F, 2, 1, 20, 0.0F, false));
		// This is the widest box in this section: 6 across and 4 tall, spanning x 39 to 45 and y
		// -89 to -85. It reads a 52 by 24 region from (192,64).
		root.field_78804_l.add(new ModelBox(root, 192, 64, 39.0F, -89.0F, -9.0F, 6, 4, 20, 0.0F, false));
		// This box touches the one above at x 39. It uses offset (192,0), so its faces read rows 0
		// to 22 rather than the rows from 64 used by its neighbour.
		root.field_78804_l.add(new ModelBox(root, 192, 0, 38.0F, -89.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 34.0F, -89.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 24.0F, -89.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 19.0F, -89.0F, -5.0F, 4, 3, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 7.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 6.0F, -89.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 5.0F, -89.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 2.0F, -89.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 1.0F, -89.0F, -9.0F, 1, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -15.0F, -89.0F, -9.0F, 1, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -20.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -33.0F, -89.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -34.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -35.0F, -89.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -41.0F, -89.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -43.0F, -89.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -44.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -64.0F, -89.0F, -9.0F, 1, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -67.0F, -89.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -70.0F, -89.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -71.0F, -89.0F, -9.0F, 1, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -76.0F, -89.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, -78.0F, -89.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -79.0F, -89.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -82.0F, -89.0F, -9.0F, 2, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -84.0F, -89.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -88.0F, -89.0F, -9.0F, 1, 3, 20, 0.0F, false));
		// The fourth row starts here at y -88.
		root.field_78804_l.add(new ModelBox(root, 320, 32, 77.0F, -88.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 75.0F, -88.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 66.0F, -88.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 65.0F, -88.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 63.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 61.0F, -88.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 60.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 53.0F, -88.0F, -9.0F, 1, 13, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 52.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 25.0F, -88.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 18.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 17.0F, -88.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 8.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 7.0F, -88.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 2.0F, -88.0F, -9.0F, 4, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -18.0F, -88.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -20.0F, -88.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -27.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -28.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -29.0F, -88.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -34.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, -40.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -41.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -43.0F, -88.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -44.0F, -88.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -66.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -70.0F, -88.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -78.0F, -88.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -79.0F, -88.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -84.0F, -88.0F, -9.0F, 2, 3, 20, 0.0F, false));
		// The fifth row starts here at y -87.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 86.0F, -87.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 75.0F, -87.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 64.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 63.0F, -87.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 60.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 59.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 58.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 51.0F, -87.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 38.0F, -87.0F, -9.0F, 1, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 26.0F, -87.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 18.0F, -87.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 8.0F, -87.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 6.0F, -87.0F, -9.0F, 2, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -19.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -21.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -24.0F, -87.0F, -9.0F, 2, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -27.0F, -87.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// This box is 10 tall, so it spans y -87 to -77 and crosses several later rows at x -28.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -28.0F, -87.0F, -9.0F, 1, 10, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -34.0F, -87.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -40.0F, -87.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -41.0F, -87.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -43.0F, -87.0F, -9.0F, 2, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -60.0F, -87.0F, -9.0F, 1, 13, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -67.0F, -87.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -68.0F, -87.0F, -9.0F, 1, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -78.0F, -87.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -79.0F, -87.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The sixth row starts here at y -86.
		root.field_78804_l.add(new ModelBox(root, 320, 32, 86.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 83.0F, -86.0F, -9.0F, 1, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 76.0F, -86.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 75.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 73.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 63.0F, -86.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 62.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 52.0F, -86.0F, -9.0F, 1, 13, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 51.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 30.0F, -86.0F, -9.0F, 2, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 20.0F, -86.0F, -5.0F, 3, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 19.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 18.0F, -86.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 9.0F, -86.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 8.0F, -86.0F, -9.0F, 1, 12, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -10.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -18.0F, -86.0F, -9.0F, 1, 3, 20, 0.0F, false));
		// A 9 tall box at (320,64) spans y -86 to -77. Its footprint is 42 by 29, covering rows 64
		// to 93.
		root.field_78804_l.add(new ModelBox(root, 320, 64, -20.0F, -86.0F, -9.0F, 1, 9, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -22.0F, -86.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -25.0F, -86.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -27.0F, -86.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -34.0F, -86.0F, -9.0F, 2, 10, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -40.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -52.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -53.0F, -86.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -54.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -59.0F, -86.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -63.0F, -86.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -66.0F, -86.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -67.0F, -86.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -76.0F, -86.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -79.0F, -86.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -88.0F, -86.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The seventh row starts here at y -85. This box spans x 88 to 89, the rightmost edge in
		// this section.
		root.field_78804_l.add(new ModelBox(root, 384, 0, 88.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 86.0F, -85.0F, -9.0F, 2, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 80.0F, -85.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 77.0F, -85.0F, -9.0F, 1, 10, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 75.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 73.0F, -85.0F, -9.0F, 1, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 65.0F, -85.0F, -9.0F, 1, 11, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 64.0F, -85.0F, -9.0F, 1, 8, 20, 0.0F, false));
		// An inset piece sits at x 62 to 63 between full-depth boxes. Its front and back faces are
		// recessed rather than flush.
		root.field_78804_l.add(new ModelBox(root, 64, 32, 62.0F, -85.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 60.0F, -85.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 59.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 58.0F, -85.0F, -9.0F, 1, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 51.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 50.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 49.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 41.0F, -85.0F, -9.0F, 4, 4, 20, 0.0F, false));
		// This box is alone at offset (0,0) in this section. Changing that offset changes no other
		// box here.
		root.field_78804_l.add(new ModelBox(root, 0, 0, 40.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// At x 39 this inset piece sits in front of the full-depth box starting at 40 on the
		// previous line. The two overlap only where their z ranges meet, from -5 to 6.
		root.field_78804_l.add(new ModelBox(root, 320, 0, 39.0F, -85.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 34.0F, -85.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 25.0F, -85.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 23.0F, -85.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 21.0F, -85.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 19.0F, -85.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 9.0F, -85.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -10.0F, -85.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -19.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -21.0F, -85.0F, -9.0F, 1, 9, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -32.0F, -85.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -35.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -40.0F, -85.0F, -9.0F, 1, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -42.0F, -85.0F, -5.0F, 2, 1, 11, 0.0F, false));
		// This box is 15 tall from y -85, reaching -70. It reads a 42 by 35 region from (0,32).
		root.field_78804_l.add(new ModelBox(root, 0, 32, -43.0F, -85.0F, -9.0F, 1, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -52.0F, -85.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -54.0F, -85.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -65.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -66.0F, -85.0F, -9.0F, 1, 11, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -75.0F, -85.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -77.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -81.0F, -85.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -83.0F, -85.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -85.0F, -85.0F, -9.0F, 2, 2, 20, 0.0F, false));
		// Full-depth boxes at x -88 and -89 mark the left edge of the band. Together with the
		// right edge at 89, the band is 178 units across.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -88.0F, -85.0F, -9.0F, 1, 15, 20, 0.0F, false));
		// This box spans x -89 to -88, the leftmost edge in this section.
		root.field_78804_l.add(new ModelBox(root, 192, 0, -89.0F, -85.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The eighth row starts here at y -84. This box is 5 tall, running to -79 at the far
		// right.
		root.field_78804_l.add(new ModelBox(root, 0, 32, 88.0F, -84.0F, -9.0F, 1, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 81.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 80.0F, -84.0F, -9.0F, 1, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 75.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 74.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 62.0F, -84.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 61.0F, -84.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 59.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 57.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 51.0F, -84.0F, -9.0F, 1, 13, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 50.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 49.0F, -84.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 48.0F, -84.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// Two inset pieces stand side by side here, at x 40 and 39. They use different offsets,
		// (320,0) and (64,0).
		root.field_78804_l.add(new ModelBox(root, 320, 0, 40.0F, -84.0F, -5.0F, 1, 5, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 39.0F, -84.0F, -5.0F, 1, 2, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 30.0F, -84.0F, -9.0F, 2, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 24.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 23.0F, -84.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 21.0F, -84.0F, -9.0F, 2, 1, 20, 0.0F, false));
		// This box is 2 wide and 15 tall, spanning x 19 to 21 and y -84 to -69. Its footprint is
		// 2*(2+20)=44 by 35.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 19.0F, -84.0F, -9.0F, 2, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -13.0F, -84.0F, -9.0F, 1, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -17.0F, -84.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -19.0F, -84.0F, -9.0F, 1, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -25.0F, -84.0F, -9.0F, 4, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -26.0F, -84.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -30.0F, -84.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -35.0F, -84.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -41.0F, -84.0F, -5.0F, 1, 3, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -42.0F, -84.0F, -5.0F, 1, 4, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -58.0F, -84.0F, -9.0F, 1, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -63.0F, -84.0F, -9.0F, 1, 7, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -65.0F, -84.0F, -9.0F, 1, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -67.0F, -84.0F, -9.0F, 1, 8, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -77.0F, -84.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -78.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -82.0F, -84.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, -83.0F, -84.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// This box is 14 tall from y -84, so it reaches -70 at x -89. It reads a 42 by 34 region
		// from (384,0).
		root.field_78804_l.add(new ModelBox(root, 384, 0, -89.0F, -84.0F, -9.0F, 1, 14, 20, 0.0F, false));
		// The ninth row starts here at y -83.
		root.field_78804_l.add(new ModelBox(root, 384, 32, 81.0F, -83.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 75.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 74.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 62.0F, -83.0F, -9.0F, 2, 15, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 59.0F, -83.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 57.0F, -83.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 49.0F, -83.0F, -9.0F, 2, 13, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 47.0F, -83.0F, -5.0F, 1, 1, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 46.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 45.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 29.0F, -83.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 26.0F, -83.0F, -9.0F, 1, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 24.0F, -83.0F, -9.0F, 1, 14, 20, 0.0F, false));
		// This box is 2 wide and 16 tall, spanning x 21 to 23 and y -83 to -67. Its footprint
		// reaches the same column width as the box at x 19 above but runs one row deeper.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 21.0F, -83.0F, -9.0F, 2, 16, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -17.0F, -83.0F, -9.0F, 2, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -18.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -24.0F, -83.0F, -9.0F, 3, 6, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -25.0F, -83.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -64.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -76.0F, -83.0F, -9.0F, 2, 3, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -78.0F, -83.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -80.0F, -83.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -82.0F, -83.0F, -9.0F, 1, 4, 20, 0.0F, false));
		// This inset piece spans y -83 to -80 and z -5 to 6. Its footprint is 2*(1+11)=24 by 14,
		// read from (64,32).
		root.field_78804_l.add(new ModelBox(root, 64, 32, -83.0F, -83.0F, -5.0F, 1, 3, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -85.0F, -83.0F, -9.0F, 2, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -87.0F, -83.0F, -9.0F, 1, 14, 20, 0.0F, false));
		// The tenth row starts here at y -82. It is the last row this method adds.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 87.0F, -82.0F, -9.0F, 1, 5, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 86.0F, -82.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 84.0F, -82.0F, -9.0F, 2, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 81.0F, -82.0F, -9.0F, 1, 1, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 79.0F, -82.0F, -9.0F, 1, 4, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 76.0F, -82.0F, -9.0F, 1, 2, 20, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 75.0F, -82.0F, -5.0F, 1, 4, 11, 0.0F, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, 74.0F, -82.0F, -5.0F, 1, 3, 11, 0.0F, false));
		// This box is 2 wide and 4 tall, spanning x 60 to 62 and y -82 to -78. Its footprint is 44
		// by 24, read from (320,32).
		root.field_78804_l.add(new ModelBox(root, 320, 32, 60.0F, -82.0F, -9.0F, 2, 4, 20, 0.0F, false));
    }
}
