package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Forge strips this class from the dedicated server. Any reference to it from code that also runs
 * on the server fails there with a missing-class error, so only client-side renderers may
 * construct it.
 */
@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase {

	/**
	 * Every box in body4 is built with this renderer as its owner, so box coordinates are in its
	 * local space and moving or rotating it moves all of them. Being final, it must already be
	 * assigned when body4 runs; reading it earlier yields null and the first add throws.
	 */
	private final ModelRenderer root;

	/**
	 * Adds body boxes to the root renderer's cube list.
	 */
	private void body4() {
		// The ModelBox arguments are: owner, texture u, texture v, min x, min y, min z, size x,
		// size y, size z, inflation, mirror. Boxes are grouped into rows by their top y, from -179
		// down to -166 in one-unit steps, and within a row they run from highest x to lowest. That
		// ordering only sets the draw order; no position depends on it. The renderer compiles its
		// cube list into a display list on the first render, so boxes added after that are not
		// drawn.
		root.field_78804_l.add(new ModelBox(root, 320, 64, 26f, -179f, -9f, 1, 1, 20, 0f, false));
		// Y grows downward in model space, so this 3-tall box covers y -179 to -176. It meets the
		// 1-tall box at the same x in the -176 row edge to edge rather than overlapping it.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 22f, -179f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 18f, -179f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 12f, -179f, -9f, 1, 9, 20, 0f, false));
		// Every depth-20 box here starts at z=-9, so it covers z -9 to 11. Keep that start if one
		// is resized, or its front and back faces will no longer line up with its neighbours.
		root.field_78804_l.add(new ModelBox(root, 0, 32, 2f, -179f, -9f, 1, 1, 20, 0f, false));
		// Every depth-11 box here starts at z=-5, covering z -5 to 6. That lies wholly inside the
		// depth-20 slab, so these boxes only show where no depth-20 box fills the same x and y
		// cell.
		root.field_78804_l.add(new ModelBox(root, 64, 32, -4f, -179f, -5f, 1, 8, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -5f, -179f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -6f, -179f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -8f, -179f, -9f, 2, 2, 20, 0f, false));
		// At 14 tall this box runs from -179 to -165, down past the last row this method starts.
		// Its lower part therefore sits beside boxes from later rows.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -12f, -179f, -9f, 1, 14, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -13f, -179f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -18f, -179f, -9f, 1, 5, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -29f, -179f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -32f, -179f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -34f, -179f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -35f, -179f, -9f, 1, 1, 20, 0f, false));
		// The top y is now one unit lower. Rows widen as they go down: the -179 row spans x -35 to
		// 27, and the -166 row reaches x 61.
		root.field_78804_l.add(new ModelBox(root, 192, 0, 32f, -178f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 29f, -178f, -9f, 2, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 28f, -178f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 26f, -178f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 21f, -178f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 19f, -178f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 18f, -178f, -9f, 1, 1, 20, 0f, false));
		// The texture unwrap of a box is 2*(sx+sz) texels wide and sz+sy tall, measured from (u,
		// v). For this box that is 2*(1+20)=42 by 20+16=36, covering u 192..234 and v 64..100.
		// Resizing a box changes how much of the texture it reads.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 16f, -178f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 13f, -178f, -9f, 1, 12, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 5f, -178f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 3f, -178f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 2f, -178f, -5f, 1, 6, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -5f, -178f, -5f, 1, 7, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 32, -6f, -178f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -23f, -178f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -29f, -178f, -9f, 1, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -30f, -178f, -9f, 1, 1, 20, 0f, false));
		// At u=384 a 3-wide, 20-deep box unwraps to 2*(3+20)=46 texels, reaching u=430. The
		// texture size given to the renderer must be at least that wide for these faces to sample
		// inside it.
		root.field_78804_l.add(new ModelBox(root, 384, 0, -33f, -178f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -34f, -178f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -35f, -178f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -36f, -178f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, -37f, -178f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 35f, -177f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 34f, -177f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 31f, -177f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 21f, -177f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 18f, -177f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 4f, -177f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 3f, -177f, -5f, 1, 5, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -6f, -177f, -5f, 1, 5, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -7f, -177f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -8f, -177f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -14f, -177f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -20f, -177f, -9f, 2, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -32f, -177f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -33f, -177f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -37f, -177f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -38f, -177f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 37f, -176f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 33f, -176f, -9f, 4, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 32f, -176f, -9f, 1, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 30f, -176f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 29f, -176f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 26f, -176f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 22f, -176f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 20f, -176f, -9f, 1, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 17f, -176f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 9f, -176f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 4f, -176f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -7f, -176f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -13f, -176f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -21f, -176f, -9f, 1, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -31f, -176f, -9f, 2, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -32f, -176f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -34f, -176f, -9f, 2, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -35f, -176f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 38f, -175f, -9f, 1, 1, 20, 0f, false));
		// With a width of 5 this box spans x 33 to 38. It abuts the 1-wide box at x=38 on the line
		// above, in the same row.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 33f, -175f, -9f, 5, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 30f, -175f, -9f, 2, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 28f, -175f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 26f, -175f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 22f, -175f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 10f, -175f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 4f, -175f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -7f, -175f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -22f, -175f, -9f, 1, 11, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -25f, -175f, -9f, 1, 5, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -35f, -175f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, -36f, -175f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 42f, -174f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 41f, -174f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 39f, -174f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 38f, -174f, -9f, 1, 15, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 28f, -174f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 27f, -174f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 10f, -174f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 6f, -174f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 5f, -174f, -9f, 1, 2, 20, 0f, false));
		// This depth-11 box is 2 wide, covering x -8 to -6. Its unwrap is 2*(2+11)=26 by 11+1=12
		// texels from (64, 32).
		root.field_78804_l.add(new ModelBox(root, 64, 32, -8f, -174f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -9f, -174f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -18f, -174f, -9f, 1, 14, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -32f, -174f, -9f, 1, 6, 20, 0f, false));
		// This 4-wide, 7-tall box covers x -38..-34 and y -174..-167. Its unwrap is 2*(4+20)=48 by
		// 27 texels, u 192..240 and v 64..91.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -38f, -174f, -9f, 4, 7, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -39f, -174f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -40f, -174f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, -41f, -174f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 46f, -173f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 43f, -173f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 39f, -173f, -9f, 4, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 0, 27f, -173f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 26f, -173f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 25f, -173f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 21f, -173f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 18f, -173f, -9f, 1, 11, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 4f, -173f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -8f, -173f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -10f, -173f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -14f, -173f, -9f, 1, 13, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -43f, -173f, -9f, 4, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -44f, -173f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -46f, -173f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 47f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 45f, -172f, -9f, 2, 14, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 42f, -172f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 39f, -172f, -9f, 3, 5, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 31f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 30f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 29f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 28f, -172f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 27f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 25f, -172f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 5f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 4f, -172f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 2f, -172f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -2f, -172f, -5f, 2, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -3f, -172f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -6f, -172f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -8f, -172f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -10f, -172f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -40f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -42f, -172f, -9f, 2, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -46f, -172f, -9f, 4, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -47f, -172f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -49f, -172f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 48f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 47f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 43f, -171f, -9f, 2, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 42f, -171f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 31f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 30f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 29f, -171f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 28f, -171f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 27f, -171f, -9f, 1, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 22f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 5f, -171f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 4f, -171f, -5f, 1, 2, 11, 0f, false));
		// This box and its twin at x=-6 in the same row are the only depth-5 boxes here. Each
		// starts at z=-8 and covers z -8 to -3, in the front part of the slab.
		root.field_78804_l.add(new ModelBox(root, 384, 64, 3f, -171f, -8f, 1, 1, 5, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 2f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 1f, -171f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 0f, -171f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -4f, -171f, -5f, 2, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -5f, -171f, -5f, 1, 1, 11, 0f, false));
		// Like the other depth-5 box in this row, it spans z -8 to -3. It sits between a depth-11
		// box at x=-5 and one covering x -8 to -6.
		root.field_78804_l.add(new ModelBox(root, 384, 64, -6f, -171f, -8f, 1, 1, 5, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -8f, -171f, -5f, 2, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, -9f, -171f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -10f, -171f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -19f, -171f, -9f, 1, 11, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -20f, -171f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -40f, -171f, -9f, 2, 5, 20, 0f, false));
		// At 8 wide this is the widest box, covering x -50 to -42. Its unwrap is 2*(8+20)=56
		// texels wide, u 192..248, and 20+4=24 tall, v 64..88.
		root.field_78804_l.add(new ModelBox(root, 192, 64, -50f, -171f, -9f, 8, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 51f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 50f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 47f, -170f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 32f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 29f, -170f, -5f, 3, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 28f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 26f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 19f, -170f, -9f, 5, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 12f, -170f, -9f, 1, 5, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 6f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 5f, -170f, -5f, 1, 3, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 2f, -170f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 1f, -170f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -2f, -170f, -5f, 2, 6, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -5f, -170f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -6f, -170f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -9f, -170f, -5f, 1, 3, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -17f, -170f, -9f, 1, 10, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -23f, -170f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -25f, -170f, -9f, 2, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -26f, -170f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -30f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -31f, -170f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -51f, -170f, -9f, 1, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -52f, -170f, -9f, 1, 1, 20, 0f, false));
		// The -169 row spans x -53 to 53, which is two units wider on each side than the -172
		// row's -49 to 48.
		root.field_78804_l.add(new ModelBox(root, 192, 0, 52f, -169f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 49f, -169f, -9f, 3, 1, 20, 0f, false));
		// The 9-tall box runs from -169 to -160 at x 47..49. The 16-tall box at x=44 just below it
		// runs further, to -153.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 47f, -169f, -9f, 2, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 44f, -169f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 43f, -169f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 42f, -169f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 34f, -169f, -9f, 4, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 33f, -169f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 32f, -169f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 31f, -169f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 30f, -169f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, 29f, -169f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 28f, -169f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 26f, -169f, -9f, 1, 7, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 22f, -169f, -9f, 2, 5, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 20f, -169f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 19f, -169f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 7f, -169f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 6f, -169f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 4f, -169f, -5f, 1, 3, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 2f, -169f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 0f, -169f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -5f, -169f, -5f, 3, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -6f, -169f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -8f, -169f, -5f, 2, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -10f, -169f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -16f, -169f, -9f, 1, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -20f, -169f, -9f, 1, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -29f, -169f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -30f, -169f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -31f, -169f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -52f, -169f, -9f, 1, 5, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -53f, -169f, -9f, 1, 1, 20, 0f, false));
		// The -168 row reaches x 55 on the right, from this box at 54 with width 1, and x -55 on
		// the left, from the box at -55.
		root.field_78804_l.add(new ModelBox(root, 192, 0, 54f, -168f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 53f, -168f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 49f, -168f, -9f, 4, 6, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 35f, -168f, -9f, 3, 11, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 34f, -168f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 33f, -168f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, 32f, -168f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 30f, -168f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 29f, -168f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 24f, -168f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 21f, -168f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 20f, -168f, -9f, 1, 13, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, 17f, -168f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 6f, -168f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 1f, -168f, -5f, 3, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 0f, -168f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -6f, -168f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, -10f, -168f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -11f, -168f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -24f, -168f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -25f, -168f, -9f, 1, 9, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -31f, -168f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -32f, -168f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -54f, -168f, -9f, 2, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 0, -55f, -168f, -9f, 1, 1, 20, 0f, false));
		// The -167 row spans x -56 to 56. Most of its width comes from the depth-20 boxes; the
		// depth-11 boxes fill the middle from x -10 to 7.
		root.field_78804_l.add(new ModelBox(root, 0, 32, 55f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 53f, -167f, -9f, 2, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 43f, -167f, -9f, 1, 13, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 42f, -167f, -9f, 1, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 41f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 39f, -167f, -9f, 2, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 33f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 30f, -167f, -9f, 3, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, 5f, -167f, -5f, 2, 4, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 2f, -167f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 1f, -167f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, 0f, -167f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -4f, -167f, -5f, 2, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -5f, -167f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -7f, -167f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -8f, -167f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -9f, -167f, -5f, 1, 6, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -10f, -167f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -15f, -167f, -9f, 1, 7, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -21f, -167f, -9f, 1, 7, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -24f, -167f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -26f, -167f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -29f, -167f, -9f, 1, 11, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -30f, -167f, -5f, 1, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -32f, -167f, -5f, 1, 3, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -33f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -34f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -36f, -167f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -37f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -38f, -167f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, -44f, -167f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 64, -46f, -167f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -50f, -167f, -9f, 4, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, -55f, -167f, -9f, 1, 4, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 384, 0, -56f, -167f, -9f, 1, 1, 20, 0f, false));
		// The -166 row is the last one this method starts. Its 2-wide box at x 59..61 is the
		// right-most edge of the whole set.
		root.field_78804_l.add(new ModelBox(root, 384, 0, 59f, -166f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 55f, -166f, -9f, 4, 2, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 0, 32, 41f, -166f, -9f, 1, 1, 20, 0f, false));
		// This 3-wide, 14-tall box covers x 32..35 and y -166..-152. Its unwrap is 2*(3+20)=46 by
		// 34 texels, u 192..238 and v 64..98.
		root.field_78804_l.add(new ModelBox(root, 192, 64, 32f, -166f, -9f, 3, 14, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 30f, -166f, -9f, 2, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 29f, -166f, -9f, 1, 8, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 21f, -166f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 32, 13f, -166f, -9f, 1, 3, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 11f, -166f, -9f, 1, 16, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 192, 64, 7f, -166f, -9f, 1, 1, 20, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, 2f, -166f, -5f, 3, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 32, -5f, -166f, -5f, 1, 3, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -7f, -166f, -5f, 2, 1, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 64, 0, -8f, -166f, -5f, 1, 2, 11, 0f, false));
		root.field_78804_l.add(new ModelBox(root, 320, 0, -10f, -166f, -5f, 1, 1, 11, 0f, false));
		// A 3-tall box at x -27..-26 covers y -166 to -163. It is the left-most box of this row.
		root.field_78804_l.add(new ModelBox(root, 320, 64, -27f, -166f, -9f, 1, 3, 20, 0f, false));
	}
}
