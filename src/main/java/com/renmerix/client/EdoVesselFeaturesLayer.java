/*
 * Draws customizer face features for an EntityEdoNinja. It builds a CustomizerFace.Look from the
 * entity's skin, hair, hair colour, eye and underwear indices, and leaves out features on parts
 * that EdoIntegrityState reports as gone. func_177141_a wraps the work in a paired CrustLine.push
 * and pop. drawFeatures chooses between the normal draw and a diced head. dicedFace cuts the hair
 * and eye pieces by wound through EdoShatterLayer.dicePart.
 */
package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;
import com.renmerix.entity.EntityEdoNinja;

import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EdoVesselFeaturesLayer implements LayerRenderer<EntityEdoNinja> {

    private final RenderLivingBase<?> renderer;

    public EdoVesselFeaturesLayer(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityEdoNinja entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        // pop runs only when push returned true, and the finally keeps push and pop paired even if
        // drawing throws.
        boolean buried = CrustLine.push(entity);
        try {
            drawFeatures(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        } finally {
            if (buried) CrustLine.pop();
        }
    }

    private void drawFeatures(EntityEdoNinja entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        ModelBase base = renderer.func_177087_b();
        if (!(base instanceof ModelBiped)) return;
        ModelBiped m = (ModelBiped) base;
        // While WornEyes.covering is true, the Look gets eye index -1 instead of the entity's own
        // eyes.
        boolean dojutsu = WornEyes.covering(entity);
        // Eyes are shut for decoys and for entities EdoClientState reports as asleep.
        boolean shut = entity.isDecoy() || EdoClientState.isAsleep(entity.func_145782_y());
        CustomizerFace.Look look = new CustomizerFace.Look(
                entity.getSkinIndex(), entity.getHairIndex(), entity.getHairColor(),
                dojutsu ? -1 : entity.getEyeIndex(), entity.getUnderwearIndex(), shut);
        int id = entity.func_145782_y();
        List<EdoWound> wounds = EdoIntegrityState.woundsOf(id);
        // A null or empty wound list never counts as a wounded head, so dicedFace isn't called.
        boolean headWounded = wounds != null && !wounds.isEmpty()
                && EdoShatterLayer.wounded(m.field_78116_c, wounds);
        // A wounded head gets its hair and eyes drawn diced; the normal head features are then skipped.
        if (headWounded && dicedFace(m, look, entity, wounds, scale)) {
            // The head flag is false so the normal head features are skipped, while the torso and
            // leg flags still follow the gone checks. This path is taken only when dicedFace drew
            // at least one piece.
            CustomizerFace.draw(m, look, entity.func_70093_af(), scale, true, false,
                    !EdoIntegrityState.gone(id, m.field_78115_e),
                    !EdoIntegrityState.gone(id, m.field_178721_j),
                    !EdoIntegrityState.gone(id, m.field_178722_k));
            return;
        }
        CustomizerFace.draw(m, look, entity.func_70093_af(), scale, true,
                !EdoIntegrityState.gone(id, m.field_78116_c),
                !EdoIntegrityState.gone(id, m.field_78115_e),
                !EdoIntegrityState.gone(id, m.field_178721_j),
                !EdoIntegrityState.gone(id, m.field_178722_k));
    }

    /**
     * Returns true once the hair (type 0) or eyes (type 1) piece has been diced, and skips a piece
     * whose entry, sheet or part is missing. Any exception returns false, so drawFeatures falls
     * back to the normal draw.
     */
    private boolean dicedFace(ModelBiped m, CustomizerFace.Look look, EntityEdoNinja entity,
                              List<EdoWound> wounds, float scale) {
        try {
            boolean drew = false;
            int[] types = {0, 1};
            String[] getters = {"getHair", "getEyes"};
            int[] indices = {look.hair, look.eyes};
            for (int i = 0; i < types.length; i++) {
                Object[] entry = CustomizerFace.pieceEntry(types[i], indices[i]);
                ResourceLocation sheet = CustomizerFace.pieceTexture(entry);
                ModelRenderer part =
                        entry == null ? null : CustomizerFace.pieceOf(entry, getters[i]);
                if (entry == null || sheet == null || part == null) continue;
                // Only hair takes the look's colour; the other passes use -1.
                int tint = types[i] == 0 ? look.hairColor : -1;
                // Eyes get a second, blackened pass on top of the normal sheet.
                ResourceLocation closed = types[i] == 1 ? EdoCustomEyesLayer.blackened(sheet) : null;
                // Each piece gets its own push, popped in finally, so the matrix stack stays
                // balanced even if dicing throws.
                GlStateManager.func_179094_E();
                try {
                    PartGuard.applyModelSpace(m, entity, true, scale);
                    // Applies field_78116_c's transform even while PartGuard keeps that part
                    // hidden, so the diced pieces follow it.
                    PartGuard.postRenderEvenIfHidden(m.field_78116_c, scale);
                    EdoShatterLayer.dicePart(part, wounds, scale, sheet, tint);
                    for (ModelRenderer extra : CustomizerFace.untintedParts(entry)) {
                        EdoShatterLayer.dicePart(extra, wounds, scale, sheet, -1);
                    }
                    if (closed != null) {
                        EdoShatterLayer.dicePart(part, wounds, scale, closed, -1);
                        for (ModelRenderer extra : CustomizerFace.untintedParts(entry)) {
                            EdoShatterLayer.dicePart(extra, wounds, scale, closed, -1);
                        }
                    }
                } finally {
                    GlStateManager.func_179121_F();
                }
                // drew is set only after the matrix pop for that piece has run.
                drew = true;
            }
            return drew;
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
