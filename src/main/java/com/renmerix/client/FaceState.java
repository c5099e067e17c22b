package com.renmerix.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Debug report of a player's face: the skin parts worn, the model's flags at
 * rest, and what was sampled while the plate was being drawn.
 */
@SideOnly(Side.CLIENT)
public final class FaceState {

    private FaceState() {}

    /**
     * These six make up the second skin layer that describe() warns about.
     */
    private static final EnumPlayerModelParts[] PARTS = {
            EnumPlayerModelParts.HAT,
            EnumPlayerModelParts.JACKET,
            EnumPlayerModelParts.LEFT_SLEEVE,
            EnumPlayerModelParts.RIGHT_SLEEVE,
            EnumPlayerModelParts.LEFT_PANTS_LEG,
            EnumPlayerModelParts.RIGHT_PANTS_LEG,
    };

    /** Last sample taken for the local player, and for anyone else. */
    static volatile String lastSelf = "(nothing sampled yet)";
    /**
     * Written from the draw and read by describe(), so both slots are volatile. Each holds only
     * the latest sample.
     */
    static volatile String lastOther = "(nobody else sampled yet)";

    // The distinct scales the plate has been drawn with; more than one is flagged.
    private static final java.util.Set<Float> SCALES =
            java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    /**
     * Records the state of the entity, its renderer and the worn plate at draw time.
     *
     * @param scale the scale the plate is being drawn with
     * @param worn the plate model, or null
     */
    static void sample(EntityLivingBase player, RenderLivingBase<?> renderer,
                       ModelBiped worn, String note, float scale) {
        try {
            StringBuilder s = new StringBuilder();
            // Self is decided by identity with the local player. Every other entity shares the
            // single lastOther slot.
            boolean self = player == Minecraft.func_71410_x().field_71439_g;
            s.append(player.func_70005_c_()).append("  ").append(note);
            if (player instanceof EntityPlayer) {
                EntityPlayer p = (EntityPlayer) player;
                s.append("\n    in-frame: HAT=")
                        .append(p.func_175148_a(EnumPlayerModelParts.HAT) ? "§eon§r" : "off");
                s.append(" customSkin=").append(customSkinActive(p) ? "YES" : "no");
            }
            if (renderer != null && renderer.func_177087_b() instanceof ModelBiped) {
                ModelBiped body = (ModelBiped) renderer.func_177087_b();
                s.append(" bodyHeadwear=").append(flag(body.field_178720_f));
            }
            if (worn != null && worn.field_78116_c != null) {
                ModelRenderer h = worn.field_78116_c;
                // The worn head's rotation, rotation point and offset, with the child flag, as
                // they stand mid-draw.
                s.append(String.format("\n    plate head: rot=%.3f/%.3f/%.3f  point=%.2f/%.2f/%.2f  off=%.3f/%.3f/%.3f  child=%s",
                        h.field_78795_f, h.field_78796_g, h.field_78808_h,
                        h.field_78800_c, h.field_78797_d, h.field_78798_e,
                        h.field_82906_o, h.field_82908_p, h.field_82907_q,
                        worn.field_78091_s));
                // The identity hash shows whether two samples came from the same model instance.
                s.append("  model@").append(Integer.toHexString(System.identityHashCode(worn)));
            }
            // Printed when the scale is new, and every time once there is more than one.
            if (SCALES.add(scale) || SCALES.size() > 1) {
                // The set keeps insertion order and never shrinks, so the first entry is the first
                // scale seen. Floats compare exactly, so values that differ in the last bit count
                // as two scales.
                s.append("\n    scales seen: ").append(SCALES)
                        .append(SCALES.size() > 1
                                ? "  §c<- more than one; the first one is baked into the display list for every wearer§r" : "");
            }
            // The frame number ties samples taken in the same draw together.
            if (worn != null) {
                s.append("  frame=").append(PartGuard.frame);
            }
            if (self) {
                lastSelf = s.toString();
            } else {
                lastOther = s.toString();
            }
        } catch (Throwable ignored) {
            // Sampling must never break the draw it is sampling.
        }
    }

    /** Multi-line face report for a player. */
    public static String describe(EntityPlayer player) {
        StringBuilder out = new StringBuilder();
        boolean custom = customSkinActive(player);
        out.append("face state for ").append(player.func_70005_c_())
                .append("  entityId=").append(player.func_145782_y());
        out.append("\n  customizer skin: ").append(custom ? "§aACTIVE§r" : "no");

        StringBuilder worn = new StringBuilder();
        boolean anyOn = false;
        for (EnumPlayerModelParts part : PARTS) {
            boolean on = player.func_175148_a(part);
            // One part on is enough to trigger the warning below.
            anyOn |= on;
            worn.append(' ').append(part.name()).append('=').append(on ? "§eon§r" : "off");
        }
        out.append("\n  skin parts:").append(worn);
        if (custom && anyOn) {
            // The six parts are the second skin layer - a shell half a unit OUTSIDE
            // the skull, painted with the ACCOUNT'S skin.
            out.append("\n  §c^ a skin part is ON while the customizer is drawing you.§r");
            out.append("\n  §cThat is vanilla's second skin layer, half a unit outside the");
            out.append(" skull, painted from your ACCOUNT skin over a customizer body -");
            out.append(" in front of anything drawn on the face.§r");
        } else if (custom) {
            out.append("\n  §7all six off, which is what the customizer intends.§r");
        }

        // The live boxes, from the actual player model.
        Render<?> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(player);
        if (render instanceof RenderLivingBase
                && ((RenderLivingBase) render).func_177087_b() instanceof ModelBiped) {
            ModelBiped model = (ModelBiped) ((RenderLivingBase) render).func_177087_b();
            out.append("\n  model at rest: head=").append(flag(model.field_78116_c))
                    .append(" headwear=").append(flag(model.field_178720_f))
                    .append(" body=").append(flag(model.field_78115_e));
            List<?> layers = LayerPeek.of((RenderLivingBase) render);
            // A question mark means the layer list could not be read.
            out.append("  layers=").append(layers == null ? "?" : layers.size());
        }

        // The dojutsu plate's own report.
        out.append("\n  ").append(DojutsuPlate.describe(player));

        out.append("\n  §bsampled mid-render:§r");
        out.append("\n   self:  ").append(lastSelf);
        out.append("\n   other: ").append(lastOther);

        out.append("\n  §7Run this on a fresh join and again after dying into the Pure Land,");
        out.append(" and paste both. The diff is the finding; one run says nothing.§r");
        return out.toString();
    }

    /**
     * A null part prints "-". Otherwise it shows on or off, plus "/hidden" when that flag is set.
     */
    private static String flag(ModelRenderer part) {
        if (part == null) { return "-"; }
        return (part.field_78806_j ? "on" : "§eoff§r") + (part.field_78807_k ? "/§ehidden§r" : "");
    }

    /**
     * The class is looked up by reflection on every call. Any failure, including the class being
     * absent, reads as false, so without it the report always says no.
     */
    private static boolean customSkinActive(EntityPlayer player) {
        try {
            Class<?> layer = Class.forName(
                    "net.mcreator.narutocustomizer.client.render.layer.LayerCustomSkin");
            java.lang.reflect.Method test = layer.getMethod(
                    "isCustomSkinActive", net.minecraft.client.entity.AbstractClientPlayer.class);
            Object answer = test.invoke(null, player);
            // Comparing against TRUE also turns a null or non-Boolean result into false.
            return java.lang.Boolean.TRUE.equals(answer);
        } catch (Throwable ignored) {
            return false;
        }
    }
}
