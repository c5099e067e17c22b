// Stand-in for Forge 1.12.2: the armour hooks, which ask the item first
package net.minecraftforge.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ForgeHooksClient {
    public static ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped fallback) {
        ModelBiped model = stack.func_77973_b().getArmorModel(entity, stack, slot, fallback);
        return model == null ? fallback : model;
    }

    public static String getArmorTexture(Entity entity, ItemStack stack, String fallback, EntityEquipmentSlot slot, String type) {
        String texture = stack.func_77973_b().getArmorTexture(stack, entity, slot, type);
        return texture == null ? fallback : texture;
    }
}
