package com.renmerix.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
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

    public ModelDeathGod()
    {
        // The body boxes read u up to 462 and v up to 107.
        this.field_78090_t = 512;
        this.field_78089_u = 128;
        this.root = new ModelRenderer(this);
        this.root.func_78793_a(0.0F, 0.0F, 0.0F);
        // Each body method runs once, after root is set and before the first render.
        this.body0();
        this.body3();
        this.body4();
        this.body5();
        this.body6();
        this.body11();
        this.body13();
        this.body15();
        this.body17();
        this.body18();
        this.body19();

        // Beads and marks on the god's reaching arm: upper arm from the shoulder, then forearm and hand.
        for (int i = 0; i < 2; i++)
        {
            this.piece(this.root, -14.0F, -88.0F + 8.0F * i, 11.0F, 0.0F, 0.0F, 0.0F, "bead_upper" + i).func_78789_a(-5.0F, -1.0F, -1.0F, 10, 2, 2);
            this.piece(this.root, -14.0F, -86.0F + 8.0F * i, 16.0F, 0.0F, 0.0F, 0.0F, "mark_upper" + i).func_78789_a(-2.0F, -2.0F, 0.0F, 4, 4, 1);
        }
        for (int i = 0; i < 5; i++)
        {
            this.piece(this.root, -14.0F, -70.0F + 4.0F * i, 11.0F, 0.0F, 0.0F, 0.0F, "bead_fore" + i).func_78789_a(-4.0F, -1.0F, -1.0F, 8, 2, 2);
        }
        for (int i = 0; i < 4; i++)
        {
            this.piece(this.root, -14.0F, -68.0F + 4.0F * i, 16.0F, 0.0F, 0.0F, 0.0F, "mark_fore" + i).func_78789_a(-1.5F, -1.5F, 0.0F, 3, 3, 1);
        }
        this.piece(this.root, -14.0F, -46.0F, 16.0F, 0.0F, 0.0F, 0.0F, "mark_hand").func_78789_a(-2.0F, -2.0F, 0.0F, 4, 4, 1);

        // The ether arm: a 16 px forearm along z (stretched to the reach), 10 px across so that
        // LIMB_CENTRE centres it, with the wrist, hand, fingers and thumb chained off its end.
        ModelRenderer fore = this.piece(this.root, -14.0F, -88.0F, 11.0F, 0.0F, 0.0F, 0.0F, "ether_fore");
        fore.func_78789_a(-5.0F, 0.0F, 0.0F, 10, 10, 16);
        for (int i = 0; i < 3; i++)
        {
            this.piece(fore, 0.0F, 5.0F, 4.0F + 4.0F * i, 0.0F, 0.0F, 0.0F, "ether_bead" + i).func_78789_a(-6.0F, -1.0F, -1.0F, 12, 2, 2);
        }
        // 11 px tall, so that WRIST_CENTRE centres it.
        ModelRenderer wrist = this.piece(fore, 0.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, "ether_wrist");
        wrist.func_78789_a(-5.5F, 0.0F, 0.0F, 11, 11, 4);
        ModelRenderer hand = this.piece(wrist, 0.0F, 5.5F, 4.0F, 0.0F, 0.0F, 0.0F, "ether_hand");
        hand.func_78789_a(-6.0F, -2.0F, 0.0F, 12, 4, 10);
        for (int i = 0; i < 4; i++)
        {
            this.piece(hand, -4.5F + 3.0F * i, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, "ether_finger" + i).func_78789_a(-1.0F, -1.0F, 0.0F, 2, 2, 8);
        }
        this.piece(hand, 6.0F, 0.0F, 3.0F, 0.0F, 0.55F, 0.0F, "ether_thumb").func_78789_a(0.0F, -1.0F, 0.0F, 2, 2, 6);

        // The hair strands that bind the caster's soul: 38 px long, pivoted at their anchors on
        // the head (see RenderShinigami's hair).
        for (int i = 0; i < 4; i++)
        {
            this.piece(this.root, -34.0F + 22.7F * i, -180.0F, -6.0F, 0.0F, 0.0F, 0.0F, "bind" + i).func_78789_a(-1.0F, 0.0F, -1.0F, 2, 38, 2);
        }
        this.rest();
    }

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

    /**
     * Adds a series of model boxes to the root renderer's cube list.
     */
    private void body15()
    {
        // ModelBox arguments are: owner, texture u and v, the minimum corner x, y, z, the
        // whole-unit sizes dx, dy, dz, an inflation delta, and a mirror flag. Here the box spans x
        // -56..-54, y -105..-104 and z -9..11, and its texture block starts at u 320, v 32.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -56.0F, -105.0F, -9.0F, 2, 1, 20, 0.0F, false));
        // This box covers y -105..-103 at x -60, and the box with dy 16 at x -60 starts at y -103.
        // The two touch but do not overlap.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -60.0F, -105.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -72.0F, -105.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -73.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // At u 384 a 1,1,20 box needs u 384..426 and v 0..21. The texture must have real pixels
        // that far to the right, or these faces sample outside the painted area.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -74.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -75.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -79.0F, -105.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -82.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -83.0F, -105.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -86.0F, -105.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -87.0F, -105.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // Boxes are listed row by row by their starting y, from -105 down to -98. Within a row,
        // the positive-x boxes mostly come first and then x falls toward the negative side.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 86.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 80.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 70.0F, -104.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 62.0F, -104.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 58.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 57.0F, -104.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 55.0F, -104.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 54.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // This is the first of the shallower boxes. z -5 with depth 11 spans -5..6, which lies
        // inside the -9..11 range of the 20-deep slabs.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 64, 53.0F, -104.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 52.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, 36.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 35.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 30.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 27.0F, -104.0F, -5.0F, 1, 4, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 13.0F, -104.0F, -9.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 12.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 6.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -7.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -13.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -14.0F, -104.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -22.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // Tall columns such as this one (dy 13, y -104..-91) have their lower part filled only by
        // themselves. Boxes in later rows at the same x must start at or below y -91, or they
        // would intersect this column.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -32.0F, -104.0F, -9.0F, 1, 13, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -34.0F, -104.0F, -9.0F, 1, 12, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -38.0F, -104.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -41.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -43.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -49.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -50.0F, -104.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -53.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -55.0F, -104.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -56.0F, -104.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -59.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -65.0F, -104.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -66.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -73.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // This shallow 1,1,11 box at u 384, v 32 uses u 384..408 and v 32..44. That region lies
        // below the u 384, v 0 blocks used by the 20-deep boxes and must not overlap them.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -74.0F, -104.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -75.0F, -104.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -82.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -85.0F, -104.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -87.0F, -104.0F, -9.0F, 2, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 81.0F, -103.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 80.0F, -103.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 75.0F, -103.0F, -9.0F, 1, 15, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 72.0F, -103.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 71.0F, -103.0F, -5.0F, 1, 1, 11, 0.0F, false));
        // dy 16 is the tallest size used here. At u 192, v 64 with depth 20 the texture block
        // reaches v 100, which is the lowest texel any box in this method reads.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 59.0F, -103.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 54.0F, -103.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 53.0F, -103.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 40.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 36.0F, -103.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 34.0F, -103.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 30.0F, -103.0F, -9.0F, 1, 11, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 14.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 13.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 12.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 6.0F, -103.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 5.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 4.0F, -103.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 1.0F, -103.0F, -5.0F, 3, 2, 11, 0.0F, false));
        // This is the only box that starts at z -13. With depth 18 it spans -13..5, so it stands 4
        // units past the -9 face of the slabs and ends 6 units short of their far face.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 32, -6.0F, -103.0F, -13.0F, 1, 1, 18, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -7.0F, -103.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -22.0F, -103.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -37.0F, -103.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -39.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -42.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -43.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -49.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -54.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -55.0F, -103.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -59.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        // Together with the box at x -59, which also has dy 16, this forms a 2-wide column. It
        // covers y -103..-87 and y -102..-86, so the column bottom is stepped by one unit.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -60.0F, -103.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -66.0F, -103.0F, -9.0F, 1, 15, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -74.0F, -103.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -77.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -78.0F, -103.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -80.0F, -103.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -81.0F, -103.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -82.0F, -103.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -84.0F, -103.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -85.0F, -103.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 86.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 83.0F, -102.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 82.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 74.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 71.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 58.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 52.0F, -102.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 51.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 40.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 37.0F, -102.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 35.0F, -102.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 26.0F, -102.0F, -5.0F, 1, 7, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 25.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 24.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 19.0F, -102.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 16.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 15.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 14.0F, -102.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 13.0F, -102.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 12.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 11.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 5.0F, -102.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 4.0F, -102.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -1.0F, -102.0F, -5.0F, 1, 4, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -2.0F, -102.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -6.0F, -102.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -13.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -14.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -39.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -42.0F, -102.0F, -9.0F, 2, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -43.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -49.0F, -102.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -52.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -53.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -54.0F, -102.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -58.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -59.0F, -102.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -71.0F, -102.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -77.0F, -102.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -78.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -83.0F, -102.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -84.0F, -102.0F, -9.0F, 1, 2, 20, 0.0F, false));
        // The y -101 row begins here. dy 11 from -101 gives a bottom edge at y -90.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 86.0F, -101.0F, -9.0F, 1, 11, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 82.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 80.0F, -101.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 70.0F, -101.0F, -9.0F, 2, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 69.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 58.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 57.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 54.0F, -101.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 51.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 41.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 38.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        // With dx 2 at u 384 the block needs 2*(2+20) = 44 texels, which reaches u 428. That is
        // the rightmost texel read here, so the texture the root maps onto must be at least 428 by
        // 100 texels.
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 36.0F, -101.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 31.0F, -101.0F, -9.0F, 2, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 25.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 23.0F, -101.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 16.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 15.0F, -101.0F, -9.0F, 1, 3, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 12.0F, -101.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 4.0F, -101.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 3.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 2.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 1.0F, -101.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -2.0F, -101.0F, -5.0F, 1, 3, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, -4.0F, -101.0F, -5.0F, 2, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -5.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -13.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -21.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -101.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -38.0F, -101.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -43.0F, -101.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -52.0F, -101.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -53.0F, -101.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -70.0F, -101.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -72.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -73.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -74.0F, -101.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -77.0F, -101.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -80.0F, -101.0F, -9.0F, 1, 5, 20, 0.0F, false));
        // This box spans x -88..-87 and is the leftmost edge of the geometry built here.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -88.0F, -101.0F, -5.0F, 1, 1, 11, 0.0F, false));
        // This box spans x 87..88, mirroring the -88 edge. The method's boxes therefore cover x
        // -88..88, which is 176 units across.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 87.0F, -100.0F, -5.0F, 1, 4, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, 82.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 74.0F, -100.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 68.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 62.0F, -100.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 53.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 50.0F, -100.0F, -5.0F, 3, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 49.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 42.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 0, 38.0F, -100.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 37.0F, -100.0F, -5.0F, 1, 3, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 36.0F, -100.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 28.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 27.0F, -100.0F, -5.0F, 1, 2, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 11.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 10.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 3.0F, -100.0F, -9.0F, 1, 10, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 2.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -3.0F, -100.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -4.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -5.0F, -100.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -12.0F, -100.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -13.0F, -100.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -21.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -28.0F, -100.0F, -9.0F, 2, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -29.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -39.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        // dx 3 covers x -48..-45 in one box instead of three 1-wide boxes. Merging same-texture
        // neighbours this way keeps the cube list and the compiled display list smaller.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -48.0F, -100.0F, -9.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -49.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, -50.0F, -100.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -51.0F, -100.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -52.0F, -100.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -57.0F, -100.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -58.0F, -100.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -65.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -69.0F, -100.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -76.0F, -100.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -79.0F, -100.0F, -9.0F, 3, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -81.0F, -100.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -82.0F, -100.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -83.0F, -100.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -85.0F, -100.0F, -9.0F, 2, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 0, -88.0F, -100.0F, -9.0F, 1, 9, 20, 0.0F, false));
        // The y -99 row begins here. From this row on, several boxes start one unit lower than
        // their neighbours above and continue downward.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 73.0F, -99.0F, -9.0F, 1, 13, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 69.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 67.0F, -99.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 66.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 65.0F, -99.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 63.0F, -99.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 61.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 58.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 57.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 53.0F, -99.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 52.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 51.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 49.0F, -99.0F, -5.0F, 2, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 44.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 64, 43.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 42.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 41.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 0, 38.0F, -99.0F, -5.0F, 1, 3, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 32.0F, -99.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 31.0F, -99.0F, -9.0F, 1, 13, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 29.0F, -99.0F, -9.0F, 1, 16, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 28.0F, -99.0F, -9.0F, 1, 5, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 25.0F, -99.0F, -5.0F, 1, 6, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 18.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 17.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 16.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 11.0F, -99.0F, -9.0F, 1, 8, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 10.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 9.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 2.0F, -99.0F, -9.0F, 1, 9, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 1.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -3.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -4.0F, -99.0F, -9.0F, 1, 6, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -11.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -21.0F, -99.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -26.0F, -99.0F, -9.0F, 1, 7, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -29.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -41.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -42.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F, false));
        // This box is 4 wide and covers x -47..-43. It is the widest single box in this method,
        // and it abuts the box at x -48 on its left.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -47.0F, -99.0F, -9.0F, 4, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -48.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -49.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -50.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F, false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -51.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F, false));
        // The arguments here are wrapped across two lines, but their order is the same as in the
        // single-line calls above. The mirror flag is still the last argument.
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -56.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -68.0F, -99.0F, -9.0F, 1, 8, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -72.0F, -99.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -73.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -74.0F, -99.0F, -9.0F, 1, 4, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -78.0F, -99.0F, -9.0F, 2, 8, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -79.0F, -99.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -84.0F, -99.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 64, -86.0F, -99.0F, -9.0F, 2, 1, 20, 0.0F,
                                                 false));
        // dy 16 from y -99 gives a bottom edge at y -83 for the x -87 column.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -87.0F, -99.0F, -9.0F, 1, 16, 20, 0.0F,
                                                 false));
        // This 2-wide, 16-tall box spans x 84..86 and y -98..-82. Along with the x -12 box, it
        // sets the lowest edge reached by this method, y -82.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 84.0F, -98.0F, -9.0F, 2, 16, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 79.0F, -98.0F, -9.0F, 1, 16, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 69.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 66.0F, -98.0F, -9.0F, 1, 5, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 58.0F, -98.0F, -9.0F, 1, 11, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 57.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 52.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 32, 50.0F, -98.0F, -5.0F, 2, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 49.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 47.0F, -98.0F, -5.0F, 2, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 46.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 45.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 44.0F, -98.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 43.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 42.0F, -98.0F, -9.0F, 1, 4, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, 27.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 17.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, 16.0F, -98.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 15.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 14.0F, -98.0F, -9.0F, 1, 2, 20, 0.0F,
                                                 false));
        // dy 12 from y -98 ends at y -86. This leaves the x 10 column four units shorter than the
        // 16-tall columns that start in the same row.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 10.0F, -98.0F, -9.0F, 1, 12, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, 8.0F, -98.0F, -9.0F, 2, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, 1.0F, -98.0F, -9.0F, 1, 8, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, 0.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 384, 0, -1.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 320, 32, -2.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -3.0F, -98.0F, -9.0F, 1, 5, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 0, 32, -11.0F, -98.0F, -9.0F, 1, 1, 20, 0.0F,
                                                 false));
        // This is the second box that reaches y -82. Any box added below it at x -12 must start at
        // y -82 or lower so that the two still only touch.
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -12.0F, -98.0F, -9.0F, 1, 16, 20, 0.0F,
                                                 false));
        this.root.field_78804_l.add(new ModelBox(this.root, 192, 64, -18.0F, -98.0F, -9.0F, 1, 6, 20, 0.0F,
                                                 false));
        // This shallow box at x -40, y -98 is the last one appended, so it is the last cube
        // compiled into the root's display list.
        this.root.field_78804_l.add(new ModelBox(this.root, 64, 32, -40.0F, -98.0F, -5.0F, 1, 1, 11, 0.0F,
                                                 false));
    }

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

    private final Map<String, ModelRenderer> parts = new HashMap<>();

    /**
     * Creates a child part under parent and registers it by name. A repeated name replaces the map
     * entry, but the earlier part stays attached to its parent.
     */
    private ModelRenderer piece(ModelRenderer parent, float px, float py, float pz, float rx, float ry, float rz, String name)
    {
        ModelRenderer part = new ModelRenderer(this);
        part.func_78793_a(px, py, pz);
        part.field_78795_f = rx;
        part.field_78796_g = ry;
        part.field_78808_h = rz;
        parent.func_78792_a(part);
        this.parts.put(name, part);
        return part;
    }

    public ModelRenderer part(String name)
    {
        ModelRenderer found = this.parts.get(name);

        // Unknown names get a hidden placeholder that is not attached to the model.
        if (found == null)
        {
            found = new ModelRenderer(this);
            found.field_78807_k = true;
            // Caching the placeholder makes later lookups return the same object, so writes to it
            // persist yet never reach the screen.
            this.parts.put(name, found);
        }

        return found;
    }

    /**
     * Puts every listed part back to its resting pose and switches all of them off, so each one
     * must be shown again before it draws.
     */
    public void rest()
    {
        this.reset("bead_fore0", 0.0F, 0.0F, 0.3F, false);
        this.reset("bead_fore1", 0.0F, 0.0F, -0.3F, false);
        this.reset("bead_fore2", 0.0F, 0.0F, 0.3F, false);
        this.reset("bead_fore3", 0.0F, 0.0F, -0.3F, false);
        this.reset("bead_fore4", 0.0F, 0.0F, 0.3F, false);
        this.reset("bead_upper0", 0.0F, 0.0F, -0.3F, false);
        this.reset("bead_upper1", 0.0F, 0.0F, 0.3F, false);
        this.reset("mark_hand", 0.0F, 0.0F, 0.0F, false);
        this.reset("mark_fore0", 0.0F, 0.0F, 0.0F, false);
        this.reset("mark_fore1", 0.0F, 0.0F, 0.0F, false);
        this.reset("mark_fore2", 0.0F, 0.0F, 0.0F, false);
        this.reset("mark_fore3", 0.0F, 0.0F, 0.0F, false);
        this.reset("mark_upper0", 0.0F, 0.0F, 0.0F, false);
        this.reset("mark_upper1", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_fore", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_wrist", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_hand", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_finger0", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_finger1", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_finger2", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_finger3", 0.0F, 0.0F, 0.0F, false);
        // The only resting pose here with a nonzero second angle.
        this.reset("ether_thumb", 0.0F, 0.55F, 0.0F, false);
        this.reset("ether_bead0", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_bead1", 0.0F, 0.0F, 0.0F, false);
        this.reset("ether_bead2", 0.0F, 0.0F, 0.0F, false);
        this.reset("bind0", 0.0F, 0.0F, 0.0F, false);
        this.reset("bind1", 0.0F, 0.0F, 0.0F, false);
        this.reset("bind2", 0.0F, 0.0F, 0.0F, false);
        this.reset("bind3", 0.0F, 0.0F, 0.0F, false);
    }

    private void reset(String name, float rx, float ry, float rz, boolean shown)
    {
        ModelRenderer part = this.part(name);
        part.field_78795_f = rx;
        part.field_78796_g = ry;
        part.field_78808_h = rz;
        // Clears any offset left over from an earlier pose.
        part.field_82907_q = 0.0F;
        part.field_82908_p = 0.0F;
        part.field_82906_o = 0.0F;
        part.field_78806_j = shown;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only root is drawn, so parts reach the screen only through its child chain.
        this.root.func_78785_a(scale);
    }
}
