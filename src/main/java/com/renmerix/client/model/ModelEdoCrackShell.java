package com.renmerix.client.model;

import com.renmerix.client.EdoArmPose;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The illusion's cracked-glass shell, drawn over the wearer's own model. It is a live {@link ModelBiped} that
 * copies the current pose from whichever biped model is wearing it, so the shell follows the wearer's animation.
 * The boxes are the biped boxes grown by a hair so the overlay floats just outside the skin.
 */
@SideOnly(Side.CLIENT)
public class ModelEdoCrackShell extends ModelBiped {

    /**
     * Null until func_178686_a receives a ModelBiped, and then it keeps the last biped it was
     * given.
     */
    private ModelBiped wearerModel;

    /** Grow each box this far (model units) past the skin so the shell sits just proud of the mob model. */
    public static final float DEFAULT_EXPAND = 0.015F;

    public ModelEdoCrackShell() {
        this(DEFAULT_EXPAND);
    }

    public ModelEdoCrackShell(float expand) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.field_78116_c = new ModelRenderer(this);
        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
        // Every box uses the same expand value, so the shell keeps an even gap over all parts.
        this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, expand, false));

        // The hat layer gets no box and stays hidden.
        this.field_178720_f = new ModelRenderer(this);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_178720_f.field_78806_j = false;

        this.field_78115_e = new ModelRenderer(this);
        this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 40, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, expand, false));

        this.field_178723_h = new ModelRenderer(this);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 48, 48, -3.0F, -2.0F, -2.0F, 4, 12, 4, expand, false));

        this.field_178724_i = new ModelRenderer(this);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, expand, false));

        this.field_178721_j = new ModelRenderer(this);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, expand, false));

        this.field_178722_k = new ModelRenderer(this);
        this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
        this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, expand, false));
    }

    @Override
    public void func_178686_a(ModelBase model) {
        super.func_178686_a(model);
        // A non-biped model leaves wearerModel unchanged, so any earlier biped is still followed.
        if (model instanceof ModelBiped) {
            this.wearerModel = (ModelBiped) model;
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        ModelBiped wearer = this.wearerModel;
        if (wearer == null) {
            // Unknown wearer model: fall back to a self-animated biped, lowering the arm pivots
            // half a unit for players with the slim skin.
            if (entity instanceof AbstractClientPlayer && "slim".equals(((AbstractClientPlayer) entity).func_175154_l())) {
                // These pivots are only moved on this path. The copy path takes its pivots from
                // the wearer instead.
                this.field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
                this.field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
            }
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            return;
        }
        // Copy the wearer's driven pose onto the shell so the cracked glass follows the mob's animation.
        func_178685_a(wearer.field_78116_c, this.field_78116_c);
        func_178685_a(wearer.field_178720_f, this.field_178720_f);
        func_178685_a(wearer.field_78115_e, this.field_78115_e);
        func_178685_a(wearer.field_178723_h, this.field_178723_h);
        func_178685_a(wearer.field_178724_i, this.field_178724_i);
        func_178685_a(wearer.field_178721_j, this.field_178721_j);
        func_178685_a(wearer.field_178722_k, this.field_178722_k);
        // Copies this flag along with the part poses, so the shell matches the wearer in this
        // respect too.
        this.field_78117_n = wearer.field_78117_n;
        // Apply the edo arm pose on top so the shell's arms follow it too.
        EdoArmPose.apply(entity, ageInTicks, this.field_178723_h, this.field_178724_i);
    }
}
