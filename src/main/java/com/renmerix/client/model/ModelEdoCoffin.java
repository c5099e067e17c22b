package com.renmerix.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Edo Coffin — an open-topped box with a lid of angled planks hinged at its top edge. In animation mode 0 the
 * box rises and then the lid opens; in any other mode the lid closes and then the box sinks.
 */
@SideOnly(Side.CLIENT)
public class ModelEdoCoffin extends ModelBase {
    /**
     * The two phases run back to back, so a full animation takes 30 ticks: ticks 0-15 for the
     * first phase, 15-30 for the second.
     */
    private static final float RISE_TICKS = 15F;
    private static final float LID_TICKS = 15F;

    /** The coffin's height in model units. */
    public static final float HEIGHT = 42F;

    /** The four angled lid planks beside the centre plank, each as {x, z, yaw}. Static geometry. */
    private static final float[][] ARCH = {
            {-9.5989F, -0.9026F, 0.5285F},
            {-6.5874F, -2.3239F, 0.3534F},
            { 6.5874F, -2.3239F, -0.3534F},
            { 9.5989F, -0.9026F, -0.5285F},
    };
    /**
     * Matches the centre plank's z offset of -3.5 in the lid, so the end fills line up with the
     * lid planks.
     */
    private static final float CROWN_Z = -3.5F;
    /** Fully open lid angle. */
    private static final float LID_MAX = (float) Math.PI / 2F;
    /**
     * The hinge drops by CROWN_DROP * sin(angle): 0 when closed, 4.5 units at the fully open angle
     * of pi/2.
     */
    private static final float CROWN_DROP = 4.5F;

    /**
     * Cast to int for the boxes, so it must stay a whole number.
     */
    private static final float DEPTH = 14F; // the two side-wall panels carry this span along z

    private final ModelRenderer coffin;
    private final ModelRenderer lid;

    public ModelEdoCoffin() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Origin at the base centre.
        this.coffin = new ModelRenderer(this);
        this.coffin.func_78793_a(0F, 0F, 0F);
        this.coffin.field_78804_l.add(new ModelBox(this.coffin, 0, 0, -11F, 0F, 7F, 22, 42, 2, 0F, false)); // rear wall
        this.coffin.field_78804_l.add(new ModelBox(this.coffin, 48, 0, -11F, 0F, -5F, 2, 42, (int) DEPTH, 0F, false)); // side (-x)
        this.coffin.field_78804_l.add(new ModelBox(this.coffin, 48, 0, 9F, 0F, -5F, 2, 42, (int) DEPTH, 0F, true)); // side (+x)
        this.coffin.field_78804_l.add(new ModelBox(this.coffin, 0, 58, -9F, 0F, -5F, 18, 2, (int) DEPTH, 0F, false)); // base
        this.coffin.field_78804_l.add(new ModelBox(this.coffin, 0, 58, -9F, 40F, -5F, 18, 2, (int) DEPTH, 0F, true)); // top
        endFill(0F); // fill panels following the lid's plank shape at the bottom
        endFill(40F); // and at the top

        // The lid pivots at the top edge of the box; its planks hang from the pivot.
        this.lid = new ModelRenderer(this);
        // Pivot z -5 is the front edge where the side walls start. The y value is overwritten on
        // every render.
        this.lid.func_78793_a(0F, 42F, -5F);
        this.coffin.func_78792_a(this.lid);
        board(this.lid, 82, 0, 0F, -3.5F, 0F, 10); // the centre plank
        for (float[] p : ARCH) board(this.lid, 106, 0, p[0], p[1], p[2], 4);
    }

    private void board(ModelRenderer lid, int u, int v, float x, float y, float yaw, int width) {
        ModelRenderer plank = new ModelRenderer(this);
        plank.func_78793_a(x, 0F, y);
        plank.field_78796_g = yaw;
        lid.func_78792_a(plank);
        // Each plank reaches from -42 up to the pivot, so it covers the full coffin height.
        plank.field_78804_l.add(new ModelBox(plank, u, v, -width * 0.5F, -42F, -1F, width, 42, 1, 0.05F, false));
    }

    private void endFill(float y) {
        fillBoard(24, 76, y, 0F, CROWN_Z, 0F, 10);
        for (float[] p : ARCH) fillBoard(0, 76, y, p[0], p[1], p[2], 4);
    }

    private void fillBoard(int u, int v, float y, float x, float z, float yaw, int width) {
        ModelRenderer fill = new ModelRenderer(this);
        // z is given relative to the front edge at -5, the same frame the lid planks use.
        fill.func_78793_a(x, y, -5F + z);
        fill.field_78796_g = yaw;
        this.coffin.func_78792_a(fill);
        fill.field_78804_l.add(new ModelBox(fill, u, v, -width * 0.5F, 0F, 0F, width, 2, 5, 0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float netHeadYaw, float headPitch, float scale) {
        // Entities without the hook are drawn fully risen with the lid shut.
        float riseT = 1F;
        float lidT = 0F;
        if (entity instanceof IExpansionModelEntity) {
            IExpansionModelEntity state = (IExpansionModelEntity) entity;
            // Adds the fractional third argument to the whole ticks so motion stays smooth between
            // ticks.
            float t = state.getLifeTicks() + partialTicks;
            if (state.getAnimationMode() == 0) {
                riseT = clamp01(t / RISE_TICKS);
                float f = clamp01((t - RISE_TICKS) / LID_TICKS);
                // For example, t = 22.5 gives f = 0.5 and lidT = 0.25.
                lidT = f * f; // the lid opening accelerates
            } else {
                float r = clamp01(t / RISE_TICKS);
                // For example, t = 7.5 gives r = 0.5 and lidT = 0.75. The lid is shut from tick
                // 15, and only then does the box sink.
                lidT = 1F - r * r; // the lid closes first, then the box sinks
                riseT = 1F - clamp01((t - RISE_TICKS) / LID_TICKS);
            }
        }
        float shapeT = ease(riseT);
        // Shift the whole box by up to its height as it rises or sinks.
        this.coffin.field_78797_d = HEIGHT * (1F - shapeT);

        float lid = (float) Math.PI / 2F * lidT;
        this.lid.field_78795_f = lid;
        // Lower the hinge as the lid swings open.
        this.lid.field_78797_d = HEIGHT - CROWN_DROP * (float) Math.sin(lid);
        this.coffin.func_78785_a(scale);
    }

    private static float clamp01(float t) {
        return t < 0F ? 0F : (t > 1F ? 1F : t);
    }

    private static float ease(float t) {
        // Smoothstep: ease(0.25) = 0.15625 and ease(0.5) = 0.5. It is only meaningful on 0..1,
        // which callers ensure by clamping.
        return t * t * (3F - 2F * t);
    }
}
