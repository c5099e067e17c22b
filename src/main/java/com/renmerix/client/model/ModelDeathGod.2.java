package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase {
   /**
    * Every box in this section is added straight onto root, not onto child renderers. They all
    * share root's pivot and rotation, so the section can only move as one rigid piece.
    */
   private final ModelRenderer root;

   // Adds one section of the body's cubes to the root renderer.
   private void body3() {
      // The ModelBox arguments are: owner, texture offset u and v, corner x, y and z, size along
      // x, y and z, inflation, and mirror flag. For example, this box starts at (16, -207, -5) and
      // spans 1×16×11, so it fills x 16..17, y -207..-191 and z -5..6.
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 16.0F, -207.0F, -5.0F, 1, 16, 11, 0.0F, false));
      // UVs use the standard box unwrap: a region 2·(dx+dz) wide and dz+dy tall, starting at (u,
      // v). Here that is 2·(1+20) = 42 by 20+16 = 36, covering u 320..362 and v 32..68 of the
      // texture.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -21.0F, -207.0F, -9.0F, 1, 16, 20, 0.0F, false));
      // Many boxes share the offset (192, 64) but have different sizes, so their texture regions
      // overlap. A 1×16×20 box reads u 192..234 and v 64..100, while a 1×6×20 box reads only v
      // 64..90. Repainting that area changes all of them at once.
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -23.0F, -207.0F, -9.0F, 1, 16, 20, 0.0F, false));
      // These one-wide columns sit on odd x from 3 down to -9. The boxes at y -195 fill the even x
      // between them. All coordinates and sizes are whole numbers, so neighbouring boxes meet
      // exactly face to face. A fractional offset here would open a gap or make faces overlap.
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 3.0F, -196.0F, -9.0F, 1, 14, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 1.0F, -196.0F, -9.0F, 1, 13, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -1.0F, -196.0F, -9.0F, 1, 11, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -3.0F, -196.0F, -9.0F, 1, 11, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -5.0F, -196.0F, -9.0F, 1, 13, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -7.0F, -196.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -9.0F, -196.0F, -9.0F, 1, 6, 20, 0.0F, false));
      // Rows are listed by ascending y, from -207 down the figure, since y grows downward in model
      // space. Within a row, x mostly runs from high to low. A box's height reaches below its own
      // row: this one covers y -195..-190.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 18.0F, -195.0F, -9.0F, 1, 5, 20, 0.0F, false));
      // Depth 11 from z -5 gives an inner layer over z -5..6. The depth-20 boxes from z -9 cover z
      // -9..11, so the inner layer lies fully inside their depth range: 4 units back from their
      // front face and 5 units in from their back face.
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 9.0F, -195.0F, -5.0F, 1, 9, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 7.0F, -195.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 5.0F, -195.0F, -9.0F, 1, 6, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 0.0F, -195.0F, -9.0F, 1, 11, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -2.0F, -195.0F, -9.0F, 1, 10, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -4.0F, -195.0F, -9.0F, 1, 11, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 22.0F, -194.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 20.0F, -194.0F, -9.0F, 1, 5, 20, 0.0F, false));
      // Texture offset (320, 0) with size 1×3×11 unwraps to 24 by 14, which reads u 320..344 and v
      // 0..14. This region does not overlap the (320, 32) slab region used by the 20-deep boxes.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 13.0F, -194.0F, -5.0F, 1, 3, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 11.0F, -194.0F, -5.0F, 1, 6, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 4.0F, -194.0F, -9.0F, 1, 6, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 2.0F, -194.0F, -9.0F, 1, 12, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -6.0F, -194.0F, -9.0F, 1, 13, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -8.0F, -194.0F, -9.0F, 1, 15, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -10.0F, -194.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -12.0F, -194.0F, -5.0F, 1, 10, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -14.0F, -194.0F, -5.0F, 1, 6, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -16.0F, -194.0F, -5.0F, 1, 4, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -18.0F, -194.0F, -5.0F, 1, 3, 11, 0.0F, false));
      // Boxes from (0, 32) are mostly 1 tall. A 1×1×20 box reads 42 by 21 texels, u 0..42 and v
      // 32..53. The 2-tall box here reaches v 54.
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 17.0F, -193.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 15.0F, -193.0F, -5.0F, 1, 3, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 8.0F, -193.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 6.0F, -193.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -20.0F, -193.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -22.0F, -193.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -24.0F, -193.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 21.0F, -192.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 19.0F, -192.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 12.0F, -192.0F, -5.0F, 1, 3, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 10.0F, -192.0F, -5.0F, 1, 4, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -11.0F, -192.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -13.0F, -192.0F, -5.0F, 1, 5, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -15.0F, -192.0F, -5.0F, 1, 2, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -17.0F, -192.0F, -5.0F, 1, 2, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -19.0F, -192.0F, -9.0F, 1, 2, 20, 0.0F, false));
      // Inflation is 0.0F and mirror is false on every box. A nonzero inflation would grow the box
      // on all sides without changing its UVs, which would make neighbouring boxes overlap.
      // Setting mirror to true would flip the UVs across x.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 24.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 23.0F, -191.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 17.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 16.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 8.0F, -191.0F, -5.0F, 1, 6, 11, 0.0F, false));
      // This box needs the widest texture region of the section: 384 + 2·(1+20) = 426 texels. The
      // tallest reach is 64 + 20 + 16 = 100 texels, from the 16-tall boxes at (192, 64). The
      // texture size set on root must be at least 426 by 100 for every region to stay inside the
      // image.
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 7.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -10.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -11.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -18.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      // Some boxes are 2 or 3 wide instead of 1, so a single box covers neighbouring columns of
      // the same row with one texture. Here, 2 wide from x -22 fills -22..-20. Splitting it into
      // 1-wide boxes would change the UVs each column samples.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -22.0F, -191.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -25.0F, -191.0F, -9.0F, 3, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -26.0F, -191.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 25.0F, -190.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 24.0F, -190.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 22.0F, -190.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 17.0F, -190.0F, -9.0F, 3, 5, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 16.0F, -190.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 15.0F, -190.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 14.0F, -190.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 7.0F, -190.0F, -5.0F, 1, 4, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 6.0F, -190.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -9.0F, -190.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -10.0F, -190.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -11.0F, -190.0F, -5.0F, 1, 4, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -16.0F, -190.0F, -5.0F, 2, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -18.0F, -190.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -20.0F, -190.0F, -9.0F, 2, 13, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -26.0F, -190.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 26.0F, -189.0F, -9.0F, 1, 1, 20, 0.0F, false));
      // At 16 tall from y -189, this column reaches y -173, below the row at -179 that ends the
      // list. The deepest boxes in the section, at x 8 and 15 from y -180, reach y -164. The
      // section therefore spans y -207..-164, not just the row coordinates listed.
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 25.0F, -189.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 20.0F, -189.0F, -9.0F, 1, 7, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 16.0F, -189.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 15.0F, -189.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 14.0F, -189.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 6.0F, -189.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 5.0F, -189.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -10.0F, -189.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -15.0F, -189.0F, -5.0F, 1, 2, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -18.0F, -189.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -21.0F, -189.0F, -9.0F, 1, 13, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -23.0F, -189.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -189.0F, -9.0F, 3, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -27.0F, -189.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 27.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 26.0F, -188.0F, -9.0F, 1, 9, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 23.0F, -188.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 21.0F, -188.0F, -9.0F, 2, 7, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 15.0F, -188.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 14.0F, -188.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 13.0F, -188.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 10.0F, -188.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 6.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 5.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 4.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -9.0F, -188.0F, -9.0F, 1, 14, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -10.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -14.0F, -188.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -17.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -18.0F, -188.0F, -9.0F, 1, 9, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -22.0F, -188.0F, -9.0F, 1, 7, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -23.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -28.0F, -188.0F, -9.0F, 2, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -29.0F, -188.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 28.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 27.0F, -187.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 14.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 13.0F, -187.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 6.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 5.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 4.0F, -187.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -10.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -16.0F, -187.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -17.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -23.0F, -187.0F, -9.0F, 1, 7, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -24.0F, -187.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -187.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -187.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 29.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 28.0F, -186.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 24.0F, -186.0F, -9.0F, 1, 2, 20, 0.0F, false));
      // Tall columns started in different rows overlap later rows: this one covers y -186..-170.
      // Boxes added further down at x 23 and the same z range share volume with it. Their faces
      // then lie in the same plane at the shared surfaces, which can flicker.
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 23.0F, -186.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 16.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 14.0F, -186.0F, -9.0F, 1, 5, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 13.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 12.0F, -186.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 9.0F, -186.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 7.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 5.0F, -186.0F, -9.0F, 2, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -10.0F, -186.0F, -9.0F, 1, 13, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -11.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -14.0F, -186.0F, -5.0F, 2, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -16.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -17.0F, -186.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -24.0F, -186.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -25.0F, -186.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -30.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -31.0F, -186.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 30.0F, -185.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 29.0F, -185.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 18.0F, -185.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 17.0F, -185.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 16.0F, -185.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 15.0F, -185.0F, -9.0F, 1, 5, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 13.0F, -185.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 12.0F, -185.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 8.0F, -185.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 7.0F, -185.0F, -9.0F, 1, 1, 20, 0.0F, false));
      // Width 3 from x -3 fills -3..0. Its texture region is 2·(3+20) = 46 wide from u 320, so it
      // reads further right than the 1-wide boxes at the same offset.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -3.0F, -185.0F, -9.0F, 3, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -11.0F, -185.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -13.0F, -185.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -15.0F, -185.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -16.0F, -185.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -28.0F, -185.0F, -9.0F, 3, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -32.0F, -185.0F, -9.0F, 4, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -33.0F, -185.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 33.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 32.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 30.0F, -184.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 27.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 24.0F, -184.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 19.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 18.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 17.0F, -184.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 16.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 12.0F, -184.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 11.0F, -184.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 7.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 4.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 0.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -2.0F, -184.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -4.0F, -184.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -12.0F, -184.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -15.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -25.0F, -184.0F, -9.0F, 1, 9, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -26.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -27.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -28.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -184.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -30.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -31.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -32.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -34.0F, -184.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -35.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -36.0F, -184.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 35.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 32.0F, -183.0F, -9.0F, 3, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 27.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 19.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 18.0F, -183.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 16.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 11.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 10.0F, -183.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 8.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 6.0F, -183.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 5.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 4.0F, -183.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 1.0F, -183.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 0.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -2.0F, -183.0F, -5.0F, 2, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -3.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -5.0F, -183.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -11.0F, -183.0F, -9.0F, 1, 15, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -12.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -14.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -15.0F, -183.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -28.0F, -183.0F, -9.0F, 3, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -30.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -32.0F, -183.0F, -9.0F, 2, 1, 20, 0.0F, false));
      // This is the only box whose z starts at -20. With depth 6 it covers z -20..-14, which lies
      // 5 units in front of the -9 face of the slabs around it. It does not touch them. Its region
      // at (256, 64) is 2·(1+6) = 14 by 7 texels.
      this.root.field_78804_l.add(new ModelBox(this.root, 256, 64, -33.0F, -183.0F, -20.0F, 1, 1, 6, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -36.0F, -183.0F, -9.0F, 3, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -37.0F, -183.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -39.0F, -183.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 38.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 37.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 36.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 34.0F, -182.0F, -9.0F, 2, 1, 20, 0.0F, false));
      // Width 5 from x 29 fills 29..34 and reads 2·(5+20) = 50 texels from u 320, that is u
      // 320..370.
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 29.0F, -182.0F, -9.0F, 5, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 28.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 27.0F, -182.0F, -9.0F, 1, 8, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 20.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 19.0F, -182.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 16.0F, -182.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 13.0F, -182.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 12.0F, -182.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 11.0F, -182.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 10.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 9.0F, -182.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 8.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 5.0F, -182.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 2.0F, -182.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 0.0F, -182.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -3.0F, -182.0F, -5.0F, 3, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -4.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -5.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -13.0F, -182.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -14.0F, -182.0F, -9.0F, 1, 5, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -182.0F, -9.0F, 1, 12, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -27.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -28.0F, -182.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -31.0F, -182.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -32.0F, -182.0F, -9.0F, 1, 3, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -33.0F, -182.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -35.0F, -182.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 29.0F, -181.0F, -9.0F, 4, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 28.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 22.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 21.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 20.0F, -181.0F, -9.0F, 1, 5, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 14.0F, -181.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 10.0F, -181.0F, -9.0F, 1, 6, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 9.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 8.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 7.0F, -181.0F, -9.0F, 1, 12, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 6.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 4.0F, -181.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 1.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 0.0F, -181.0F, -5.0F, 1, 1, 11, 0.0F, false));
      // This inner block is 3×9×11 from (-3, -181, -5), filling x -3..0 and y -181..-172. Together
      // with the 2×9×11 block at x 0 a row below, it forms a 5-wide inner column, but the two
      // halves start one unit apart in y. Both use offset (64, 32), so they read overlapping
      // texels: 28 by 20 and 26 by 20.
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -3.0F, -181.0F, -5.0F, 3, 9, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -4.0F, -181.0F, -5.0F, 1, 2, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -5.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -6.0F, -181.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -13.0F, -181.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -22.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -27.0F, -181.0F, -9.0F, 1, 15, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -28.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -33.0F, -181.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 35.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 33.0F, -180.0F, -9.0F, 2, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 32.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 31.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 30.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 28.0F, -180.0F, -9.0F, 2, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 22.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 21.0F, -180.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 17.0F, -180.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 15.0F, -180.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 13.0F, -180.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 9.0F, -180.0F, -9.0F, 1, 4, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 8.0F, -180.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 6.0F, -180.0F, -9.0F, 1, 6, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 3.0F, -180.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 2.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      // 2 wide from x 0 fills 0..2 and y -180..-171, directly beside the 3-wide inner block at x
      // -3..0. Together they cover x -3..2 in the inner layer.
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 0.0F, -180.0F, -5.0F, 2, 9, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -5.0F, -180.0F, -5.0F, 1, 1, 11, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -7.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -22.0F, -180.0F, -9.0F, 1, 5, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -23.0F, -180.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -28.0F, -180.0F, -9.0F, 1, 16, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -31.0F, -180.0F, -9.0F, 3, 1, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -33.0F, -180.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -34.0F, -180.0F, -9.0F, 1, 1, 20, 0.0F, false));
      // The list ends partway into row y -179, with only two boxes in that row. Boxes in the same
      // row added by other methods on root would join this same list and share the same pivot.
      this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 31.0F, -179.0F, -9.0F, 1, 2, 20, 0.0F, false));
      this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 30.0F, -179.0F, -9.0F, 1, 1, 20, 0.0F, false));
   }
}
