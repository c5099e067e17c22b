package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The class is kept only on the physical client and stripped from a dedicated server, so it may be
 * referenced only from client-side code.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{
	/**
	 * Every box in body11 is built against root and added to its list, so all of them share root's
	 * rotation point, angles and visibility and are drawn in one pass. It is final, so it must be
	 * assigned in the constructor before body11 can use it.
	 */
	private final ModelRenderer root;
	
	/**
	 * Appends boxes to root's box list and never removes any, so each extra call adds a second
	 * copy of every box. The copies would share faces exactly and flicker against each other. root
	 * must be non-null when this runs. It must also run before root is first rendered, because
	 * ModelRenderer builds its display list once from the boxes present at that time, and later
	 * additions never show.
	 */
	private void body11()
	{
		// The arguments are texture offset (u, v), the box's low corner (x, y, z), its size in
		// whole units (dx, dy, dz), inflation 0 and no mirroring. This box covers x 38..40, y
		// -130..-129 and z -9..11. Its texture block is 2*(dx+dz) = 2*(2+20) = 44 wide and dz+dy =
		// 20+1 = 21 tall, so it reads u 320..364 and v 32..53.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 38.0F, -130.0F, -9.0F, 2, 1, 20, 0.0F, false));
		// Boxes with the same (u, v) read texels from the same top-left corner, so repainting one
		// offset changes every box that uses it. A box with a larger dx or dy reads further past
		// that corner than a smaller one.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 35.0F, -130.0F, -9.0F, 3, 6, 20, 0.0F, false));
		// This is the first box of the shallower kind: z -5 with depth 11 spans z -5..6, inside
		// the -9..11 span of the depth-20 boxes. Only depth-11 boxes use offsets (64,0), (64,32),
		// (320,0) and (384,32), and only depth-20 boxes use the other six. A box moved between
		// depths should also move to an offset of its new kind, because depth sets how much
		// texture the box reads.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 33.0F, -130.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		// This box spans y -130..-126 and ends where the 16-tall box at x 22 (line 318) begins, so
		// together they form one unbroken column from y -130 to -110.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 22.0F, -130.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 11.0F, -130.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 10.0F, -130.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// Each box's own z and depth fix its depth span; x alone decides its horizontal place.
		// Boxes at the same x but in different layers stack into columns, such as x 8 here and at
		// line 327.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 8.0F, -130.0F, -5.0F, 2, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 6.0F, -130.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 0.0F, -130.0F, -5.0F, 4, 2, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -2.0F, -130.0F, -5.0F, 1, 6, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -3.0F, -130.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -10.0F, -130.0F, -5.0F, 2, 5, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -11.0F, -130.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -14.0F, -130.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		// From here to line 63, layer -130 uses only depth-20 boxes at z -9. The shallower
		// depth-11 boxes in this layer sit between x -14 and 33.
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -18.0F, -130.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -20.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -21.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -23.0F, -130.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -26.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// This is the widest depth-20 box: dx 8 gives a texture width of 2*(8+20) = 56, so at
		// (192,64) it reads u 192..248.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -45.0F, -130.0F, -9.0F, 8, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -46.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -47.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -48.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -50.0F, -130.0F, -9.0F, 2, 1, 20, 0.0F, false));
		
		// This is the furthest texture reach in the file. With dx 2 and dz 20 at u 384, the block
		// is 44 wide and ends at u 428. The model's texture width must be at least 428 for these
		// faces to stay on the sheet.
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -52.0F, -130.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -54.0F, -130.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -55.0F, -130.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -56.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -57.0F, -130.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -59.0F, -130.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -62.0F, -130.0F, -9.0F, 3, 1, 20, 0.0F, false));
		// This is a 16-unit column: y -130..-114, since y grows downward in model space. Its
		// texture height is 20+16 = 36, so at (192,64) it reads v 64..100. The same size appears
		// at lines 85, 172, 259 and 318.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -63.0F, -130.0F, -9.0F, 1, 16, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -69.0F, -130.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -70.0F, -130.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -74.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -75.0F, -130.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -80.0F, -130.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -81.0F, -130.0F, -9.0F, 1, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -84.0F, -130.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -88.0F, -130.0F, -9.0F, 1, 4, 20, 0.0F, false));
		
		// Layer y -129 starts here. Boxes are listed one-unit layer by layer, starting at y -130.
		// Within a layer, x runs from high to low, and the next layer begins where x jumps back
		// up. New boxes should be placed where their layer and x fall, so the list stays
		// searchable.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 82.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 79.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 78.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 77.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 73.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 63.0F, -129.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 62.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 61.0F, -129.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 51.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 50.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 48.0F, -129.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 47.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 46.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 45.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 44.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 42.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 39.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 38.0F, -129.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 33.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 32.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 21.0F, -129.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 20.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 19.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 14.0F, -129.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 12.0F, -129.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 10.0F, -129.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 6.0F, -129.0F, -5.0F, 2, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -7.0F, -129.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -8.0F, -129.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -11.0F, -129.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -14.0F, -129.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -15.0F, -129.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -20.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -21.0F, -129.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -26.0F, -129.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -44.0F, -129.0F, -9.0F, 7, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -46.0F, -129.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -48.0F, -129.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -49.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -50.0F, -129.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -51.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -52.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -53.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -54.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -56.0F, -129.0F, -9.0F, 1, 3, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -60.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -62.0F, -129.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -73.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -74.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -79.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -80.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -82.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -83.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -84.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -87.0F, -129.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// Layer y -128 starts here, in the middle of a group, at x 86.
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 86.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 85.0F, -128.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 83.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 82.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 81.0F, -128.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 78.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 72.0F, -128.0F, -9.0F, 3, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 62.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 59.0F, -128.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 57.0F, -128.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 56.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 51.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 49.0F, -128.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 48.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 47.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 46.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 45.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 44.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 41.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 40.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 20.0F, -128.0F, -9.0F, 2, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 19.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 17.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 15.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 14.0F, -128.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 12.0F, -128.0F, -5.0F, 1, 3, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 10.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 5.0F, -128.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 2.0F, -128.0F, -5.0F, 3, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 0.0F, -128.0F, -5.0F, 2, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -3.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -6.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -7.0F, -128.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -14.0F, -128.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -16.0F, -128.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -17.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -20.0F, -128.0F, -9.0F, 3, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -22.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -23.0F, -128.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -27.0F, -128.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -32.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -36.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -37.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -41.0F, -128.0F, -9.0F, 4, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -42.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -43.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -44.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -45.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -46.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -47.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -49.0F, -128.0F, -5.0F, 2, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -50.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -51.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -52.0F, -128.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -53.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -54.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -60.0F, -128.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -62.0F, -128.0F, -9.0F, 2, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -67.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -68.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -69.0F, -128.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -73.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -76.0F, -128.0F, -9.0F, 3, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -79.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -80.0F, -128.0F, -9.0F, 1, 5, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -82.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -83.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -84.0F, -128.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -85.0F, -128.0F, -9.0F, 1, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -86.0F, -128.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -87.0F, -128.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		// Layer y -127 starts here.
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 87.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 86.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		// This is the tallest box at (320,64): 20+8 = 28 rows, covering v 64..92.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 83.0F, -127.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 82.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 78.0F, -127.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 77.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 71.0F, -127.0F, -9.0F, 1, 7, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 70.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 69.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 60.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 58.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 56.0F, -127.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 55.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 54.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 53.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 52.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 50.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 49.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 48.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 47.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 42.0F, -127.0F, -9.0F, 1, 3, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 41.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 39.0F, -127.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 34.0F, -127.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 33.0F, -127.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 32.0F, -127.0F, -9.0F, 1, 4, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 19.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 15.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 13.0F, -127.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 10.0F, -127.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 4.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 2.0F, -127.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -3.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -5.0F, -127.0F, -5.0F, 2, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -6.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -12.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -13.0F, -127.0F, -5.0F, 1, 3, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -18.0F, -127.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -20.0F, -127.0F, -9.0F, 2, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -22.0F, -127.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -25.0F, -127.0F, -9.0F, 1, 16, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -26.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -32.0F, -127.0F, -9.0F, 1, 14, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -36.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -37.0F, -127.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -40.0F, -127.0F, -9.0F, 3, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -42.0F, -127.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -43.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -44.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -45.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -46.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -47.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -48.0F, -127.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -49.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -51.0F, -127.0F, -9.0F, 2, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -53.0F, -127.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -54.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -59.0F, -127.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -60.0F, -127.0F, -9.0F, 1, 11, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -67.0F, -127.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -70.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -71.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -73.0F, -127.0F, -9.0F, 2, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -78.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -79.0F, -127.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -83.0F, -127.0F, -9.0F, 2, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -84.0F, -127.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -87.0F, -127.0F, -9.0F, 1, 4, 20, 0.0F, false));
		// Layer y -126 starts here.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 82.0F, -126.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 80.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 79.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 78.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 77.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 76.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 70.0F, -126.0F, -9.0F, 1, 6, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 69.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 65.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 61.0F, -126.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 59.0F, -126.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 58.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 56.0F, -126.0F, -5.0F, 2, 2, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 55.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 53.0F, -126.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 48.0F, -126.0F, -9.0F, 4, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 46.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 45.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 44.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 41.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 39.0F, -126.0F, -9.0F, 2, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 22.0F, -126.0F, -9.0F, 1, 16, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 21.0F, -126.0F, -9.0F, 1, 2, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 19.0F, -126.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 17.0F, -126.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 14.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 11.0F, -126.0F, -5.0F, 1, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 9.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 8.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		// This is the widest depth-11 box: 2*(7+11) = 36 wide and 11+1 = 12 tall, so at (64,32) it
		// reads u 64..100 and v 32..44. The tallest (64,0) box (line 155, dy 2) ends at v 13, so
		// the two offsets do not share texels.
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 1.0F, -126.0F, -5.0F, 7, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 0.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -8.0F, -126.0F, -5.0F, 6, 2, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, -11.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -12.0F, -126.0F, -5.0F, 1, 4, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -14.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -17.0F, -126.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -21.0F, -126.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -126.0F, -9.0F, 1, 10, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -39.0F, -126.0F, -9.0F, 2, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -43.0F, -126.0F, -9.0F, 4, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -44.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -45.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -46.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -47.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -48.0F, -126.0F, -9.0F, 1, 3, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -49.0F, -126.0F, -9.0F, 1, 4, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -54.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -57.0F, -126.0F, -9.0F, 2, 1, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -59.0F, -126.0F, -9.0F, 2, 10, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -68.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -69.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -70.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -71.0F, -126.0F, -9.0F, 1, 7, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -77.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -78.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -82.0F, -126.0F, -5.0F, 1, 1, 11, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -83.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -84.0F, -126.0F, -9.0F, 1, 3, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -88.0F, -126.0F, -9.0F, 1, 1, 20, 0.0F, false));
		// This is the tallest box at offset (320,32): dy 8 gives a texture height of 20+8 = 28,
		// covering v 32..60. It stops short of v 64, where the (320,64) boxes start. Raising dy
		// past 11 here would make it read into their texels.
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 86.0F, -125.0F, -9.0F, 1, 8, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 84.0F, -125.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 81.0F, -125.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 80.0F, -125.0F, -9.0F, 1, 4, 20, 0.0F, false));
		
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 79.0F, -125.0F, -9.0F, 1, 2, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 78.0F, -125.0F, -9.0F, 1, 1, 20, 0.0F, false));
		this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 77.0F, -125.0F, -9.0F, 1, 1, 20, 0.0F, false));
	}
}
