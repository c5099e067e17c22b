package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from the dedicated server. Any reference to it from code that also runs
 * on the server fails there with NoClassDefFoundError.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{
	/**
	 * Every line of body13 dereferences root. It must therefore be assigned before body13 runs, or
	 * the first add throws a NullPointerException. Being final, it is assigned once during
	 * construction and never swapped.
	 */
	private final ModelRenderer root;

	/**
	 * Adds a series of boxes to the root renderer's box list.
	 */
	private void body13()
	{
		// Arguments in order: the owning renderer, texture u and v, the box's corner x, y and z,
		// its whole-number size along x, y and z, an inflation of zero, and no mirroring. This box
		// spans x -6 to 0, y -120 to -119 and z -5 to 6. Its texture footprint is 2*(dx+dz) wide
		// and dz+dy tall, here 2*(6+11) = 34 by 11+1 = 12. Starting at u 64, v 32, it reads u 64
		// to 98 and v 32 to 44.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -6.0F, -120.0F, -5.0F, 6, 1, 11, 0.0F, false));
		// All boxes in this method pass false for mirror. Boxes on the negative-x side (down to
		// -87) and the positive-x side (up to 87) each read their texture unflipped. A left/right
		// pair that should look mirrored needs matching UVs, not this flag.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -8.0F, -120.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// Many boxes share a texture origin such as 64,0 or 192,64. Boxes with the same origin and
		// size draw identical faces. Boxes with the same origin but a different size read a larger
		// or smaller region from the same corner. Repainting one origin's region changes every box
		// that uses it.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -10.0F, -120.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// An inflation of 0.0F keeps each box exactly its integer size. This box covers x -11 to
		// -10 and the previous one covers -10 to -9, so they meet at -10 without overlapping. A
		// positive value would push every face outward, and neighbours like these would
		// interpenetrate and z-fight.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -11.0F, -120.0F, -5.0F, 1, 7, 11, 0.0F, false));
		// The corner is the minimum on each axis, and negative y is higher in model space. This
		// box rises no higher than -120 and extends down to -110. Every box in this method sits
		// between y -120 and -97.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -16.0F, -120.0F, -9.0F, 1, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -20.0F, -120.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -24.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -29.0F, -120.0F, -9.0F, 3, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -38.0F, -120.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -61.0F, -120.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -62.0F, -120.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -68.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// A u of 384 gives the widest reach in this method. A 1 by 1 by 20 box needs 2*(1+20) = 42
		// columns and 20+1 = 21 rows, so it reads u 384 to 426 and v 0 to 21. The texture size the
		// root renders with must be at least 426 wide, or these faces sample past the image edge.
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -72.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -73.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -74.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -75.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -77.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// Heights differ box by box within a row. Any single box can be moved or resized without
		// touching the others, because nothing here links one box's coordinates to another's.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -78.0F, -120.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -79.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -80.0F, -120.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -81.0F, -120.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -84.0F, -120.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -85.0F, -120.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -86.0F, -120.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The row at y -119 starts here. Each row's boxes all start at the same y and hang
		// downward by their dy. Rows are not sorted by x: this row runs from positive x down to
		// negative x, while the row above starts at negative x.
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 84.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 82.0F, -119.0F, -9.0F, 2, 2, 20, 0.0F, false));
		// Texture origin 0,32 is the only one at u 0. A 1 by 1 by 20 box there reads u 0 to 42 and
		// v 32 to 53.
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 79.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// Texture origin 192,0 appears only on a few 1- and 2-tall boxes. With dz 20, its
		// footprint is 42 wide and 21 to 22 tall.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 78.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 77.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 73.0F, -119.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 72.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 71.0F, -119.0F, -9.0F, 1, 11, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 70.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 69.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 60.0F, -119.0F, -9.0F, 1, 7, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 59.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// Only two depth profiles occur. One starts at z -5 with depth 11 (z -5 to 6). The other
		// starts at z -9 with depth 20 (z -9 to 11). The thinner one lies wholly inside the
		// thicker one's z range. Neither is centred on z 0: their midpoints are 0.5 and 1.
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 57.0F, -119.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 52.0F, -119.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 51.0F, -119.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 50.0F, -119.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 49.0F, -119.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 28.0F, -119.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 27.0F, -119.0F, -9.0F, 1, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 18.0F, -119.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 16.0F, -119.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 15.0F, -119.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 14.0F, -119.0F, -9.0F, 1, 11, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 12.0F, -119.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 11.0F, -119.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 8.0F, -119.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 5.0F, -119.0F, -5.0F, 2, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 0.0F, -119.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -1.0F, -119.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -3.0F, -119.0F, -5.0F, 2, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -6.0F, -119.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -7.0F, -119.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -9.0F, -119.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -10.0F, -119.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -15.0F, -119.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -19.0F, -119.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -20.0F, -119.0F, -9.0F, 1, 7, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -24.0F, -119.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -119.0F, -9.0F, 3, 2, 20, 0.0F, false));
		// A dy of 16 from y -119 reaches down to -103. The 16-tall boxes in later rows start lower
		// and reach further. The lowest in this method start at -113 and end at -97.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -37.0F, -119.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -38.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -64.0F, -119.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -65.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -67.0F, -119.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -68.0F, -119.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -71.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// A 2-wide, 14-tall box at x -73 spans x -73 to -71 and y -119 to -105. It shares its x
		// range with the narrower boxes at -73 in neighbouring rows.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -73.0F, -119.0F, -9.0F, 2, 14, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -74.0F, -119.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -75.0F, -119.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -77.0F, -119.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -79.0F, -119.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -86.0F, -119.0F, -5.0F, 1, 3, 11, 0.0F, false));
		// The row at y -118 starts here. Boxes placed in earlier rows with a dy greater than 1
		// already occupy parts of this row, so a new box here can overlap one added above.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 85.0F, -118.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 84.0F, -118.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 79.0F, -118.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 78.0F, -118.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 77.0F, -118.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 76.0F, -118.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 72.0F, -118.0F, -9.0F, 1, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 70.0F, -118.0F, -9.0F, 1, 13, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 68.0F, -118.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 65.0F, -118.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 64.0F, -118.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 59.0F, -118.0F, -9.0F, 1, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 57.0F, -118.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 41.0F, -118.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 40.0F, -118.0F, -9.0F, 1, 15, 20, 0.0F, false));
		// This is the deepest texture read in this method. A v of 64 plus dz 20 plus dy 16 reaches
		// v 100, so the texture must be at least 100 tall. Raising dy on any 192,64 or 320,64 box
		// pushes that bound further.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 24.0F, -118.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 19.0F, -118.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 12.0F, -118.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 8.0F, -118.0F, -5.0F, 2, 8, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 1.0F, -118.0F, -5.0F, 4, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -1.0F, -118.0F, -5.0F, 1, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -6.0F, -118.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -9.0F, -118.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -13.0F, -118.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -19.0F, -118.0F, -9.0F, 2, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -30.0F, -118.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -38.0F, -118.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -62.0F, -118.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -65.0F, -118.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// A 16-tall box from y -118 ends at -102. The columns at x -71, -70 and -69 in successive
		// rows each end one unit lower, at -102, -101 and -100.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -71.0F, -118.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -74.0F, -118.0F, -9.0F, 1, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -76.0F, -118.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -81.0F, -118.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -82.0F, -118.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -85.0F, -118.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The row at y -117 starts here and again begins at positive x. The box at x 86 with width
		// 1 reaches x 87, the same distance from 0 as the -87 box at the row's end.
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 86.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 85.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 83.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 82.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 80.0F, -117.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 79.0F, -117.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 78.0F, -117.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 75.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 69.0F, -117.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 68.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 67.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 65.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 62.0F, -117.0F, -9.0F, 1, 13, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 61.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 58.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 56.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 52.0F, -117.0F, -9.0F, 1, 13, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 34.0F, -117.0F, -9.0F, 1, 14, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 23.0F, -117.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 16.0F, -117.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 13.0F, -117.0F, -9.0F, 1, 7, 20, 0.0F, false));
		// With an 8-wide box on the 11-deep profile, the footprint is 2*(8+11) = 38 columns. It
		// reads u 64 to 102 from the shared 64,32 origin, further right than the 1-wide boxes
		// there.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 0.0F, -117.0F, -5.0F, 8, 1, 11, 0.0F, false));
		// The 11-deep boxes near x 0 come in two texture origins, 320,0 and 64,32. Swapping the
		// origin on one of them changes only its colouring, not its shape.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -2.0F, -117.0F, -5.0F, 1, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -4.0F, -117.0F, -5.0F, 2, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -6.0F, -117.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -9.0F, -117.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -12.0F, -117.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -15.0F, -117.0F, -9.0F, 3, 9, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -27.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -117.0F, -9.0F, 2, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -38.0F, -117.0F, -9.0F, 1, 11, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -61.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -64.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -68.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -70.0F, -117.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -80.0F, -117.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -81.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -84.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -85.0F, -117.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -87.0F, -117.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// The row at y -116 starts here. Several boxes in this row share the u 64, v 32 origin
		// with the z -5 profile. That gives each the same 2*(1+11) = 24 by 12 footprint, so they
		// draw identical texture.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 86.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 84.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 83.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 82.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 77.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 76.0F, -116.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 75.0F, -116.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 68.0F, -116.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 66.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 61.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 57.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 56.0F, -116.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 51.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 49.0F, -116.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 26.0F, -116.0F, -9.0F, 1, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 17.0F, -116.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 12.0F, -116.0F, -9.0F, 1, 9, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 11.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 7.0F, -116.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 0.0F, -116.0F, -5.0F, 7, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -7.0F, -116.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -9.0F, -116.0F, -5.0F, 2, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -10.0F, -116.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -26.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -27.0F, -116.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -39.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -40.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// A 2 by 12 by 20 box at u 320, v 64 reads u 320 to 364 and v 64 to 96. It therefore
		// overlaps in texture with every other 320,64 box of the same depth.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -42.0F, -116.0F, -9.0F, 2, 12, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -51.0F, -116.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -52.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -58.0F, -116.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -60.0F, -116.0F, -9.0F, 2, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -62.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -65.0F, -116.0F, -9.0F, 1, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -68.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -69.0F, -116.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -75.0F, -116.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -78.0F, -116.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -79.0F, -116.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -80.0F, -116.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -86.0F, -116.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// The row at y -115 starts here.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 84.0F, -115.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 83.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 82.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 77.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 67.0F, -115.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 66.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 65.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 61.0F, -115.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 58.0F, -115.0F, -9.0F, 1, 9, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 57.0F, -115.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 50.0F, -115.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 41.0F, -115.0F, -9.0F, 1, 14, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 31.0F, -115.0F, -9.0F, 1, 14, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 28.0F, -115.0F, -9.0F, 3, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 25.0F, -115.0F, -9.0F, 1, 13, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 18.0F, -115.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 15.0F, -115.0F, -9.0F, 1, 11, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 11.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 5.0F, -115.0F, -5.0F, 2, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 1.0F, -115.0F, -5.0F, 4, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 0.0F, -115.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -3.0F, -115.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -6.0F, -115.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -7.0F, -115.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -12.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -18.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -19.0F, -115.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -115.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -30.0F, -115.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -33.0F, -115.0F, -9.0F, 1, 4, 20, 0.0F, false));
		// These two boxes use the 11-deep profile, although most of their neighbours at this x are
		// 20 deep. This leaves them recessed by 4 units at the front (z -9 to -5) and 5 at the
		// back (z 6 to 11).
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -39.0F, -115.0F, -5.0F, 1, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -40.0F, -115.0F, -5.0F, 1, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -52.0F, -115.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -62.0F, -115.0F, -9.0F, 2, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -64.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -68.0F, -115.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -79.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -81.0F, -115.0F, -9.0F, 1, 7, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -84.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -85.0F, -115.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -86.0F, -115.0F, -9.0F, 1, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -87.0F, -115.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// The row at y -114 starts here. This box is 2 by 16 by 20 at u 192, v 64, so it reads u
		// 192 to 236 and v 64 to 100, the same depth bound as the 16-tall boxes.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 84.0F, -114.0F, -9.0F, 2, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 83.0F, -114.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 82.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 81.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 79.0F, -114.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 77.0F, -114.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 76.0F, -114.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 73.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 65.0F, -114.0F, -9.0F, 2, 15, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 55.0F, -114.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 54.0F, -114.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 51.0F, -114.0F, -9.0F, 1, 12, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 50.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 49.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 48.0F, -114.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 47.0F, -114.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 30.0F, -114.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 29.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 28.0F, -114.0F, -9.0F, 1, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 11.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 3.0F, -114.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 2.0F, -114.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 1.0F, -114.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -1.0F, -114.0F, -5.0F, 1, 8, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -6.0F, -114.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -10.0F, -114.0F, -5.0F, 1, 5, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -12.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -18.0F, -114.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -24.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -56.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -59.0F, -114.0F, -9.0F, 3, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -60.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -63.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -64.0F, -114.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -67.0F, -114.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -77.0F, -114.0F, -9.0F, 3, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -78.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -79.0F, -114.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -83.0F, -114.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -84.0F, -114.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -85.0F, -114.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// The row at y -113 starts here and runs to the end of the method.
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 82.0F, -113.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 81.0F, -113.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 73.0F, -113.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 64.0F, -113.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 56.0F, -113.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 55.0F, -113.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 49.0F, -113.0F, -9.0F, 2, 13, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 38.0F, -113.0F, -9.0F, 1, 12, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 29.0F, -113.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 17.0F, -113.0F, -9.0F, 1, 14, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 11.0F, -113.0F, -9.0F, 1, 11, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 10.0F, -113.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 4.0F, -113.0F, -5.0F, 4, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 2.0F, -113.0F, -5.0F, 2, 1, 11, 0.0F, false));
		// This box is 15 tall from y -113, so it reaches -98, just above the 16-tall boxes in the
		// same row that end at -97.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 0.0F, -113.0F, -5.0F, 1, 15, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -2.0F, -113.0F, -5.0F, 1, 5, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -5.0F, -113.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -8.0F, -113.0F, -5.0F, 3, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -9.0F, -113.0F, -5.0F, 1, 5, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -11.0F, -113.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -12.0F, -113.0F, -9.0F, 1, 13, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -17.0F, -113.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -24.0F, -113.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -30.0F, -113.0F, -9.0F, 1, 16, 20, 0.0F, false));
		// Boxes are only appended, never removed or deduplicated. Calling body13 a second time
		// would add every box again and draw each one twice. The boxes also need to be in
		// field_78804_l before the root is first rendered. The renderer compiles its box list into
		// a display list once, and later additions are not drawn.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -32.0F, -113.0F, -9.0F, 1, 1, 20, 0.0F, false));
	}

}
