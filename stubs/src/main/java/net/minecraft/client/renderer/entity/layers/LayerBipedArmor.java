// Stand-in for Minecraft 1.12.2: LayerBipedArmor (worn armour would be drawn here; nothing is drawn)
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
    public LayerBipedArmor(RenderLivingBase<?> renderer) {}

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
            float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
