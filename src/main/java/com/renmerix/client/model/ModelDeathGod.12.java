package com.renmerix.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelDeathGod extends ModelBase
{
    private final ModelRenderer root;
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
