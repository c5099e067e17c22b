// Stand-in for narutomod: eye techniques worn on the head, and when an entity last wore one
package net.narutomod.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.narutomod.NarutomodModVariables;

public class ItemDojutsu {
    public static boolean wearingAnyDojutsu(EntityLivingBase entity) {
        return entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof Base;
    }

    public static boolean hasAnyDojutsu(EntityPlayer player) {
        List<ItemStack> all = new ArrayList<ItemStack>(player.field_71071_by.field_70462_a);
        all.addAll(player.field_71071_by.field_70460_b);
        all.addAll(player.field_71071_by.field_184439_c);
        for (ItemStack stack : all) {
            if (stack.func_77973_b() instanceof Base) return true;
        }
        return false;
    }

    // Asking while one is worn records the current time as the last time worn.
    public static long getMostRecentWornTime(EntityLivingBase entity) {
        if (wearingAnyDojutsu(entity))
            entity.getEntityData().func_74772_a(NarutomodModVariables.MostRecentWornDojutsuTime,
                    entity.field_70170_p.func_82737_E());
        return entity.getEntityData().func_74763_f(NarutomodModVariables.MostRecentWornDojutsuTime);
    }

    public static class Base extends ItemArmor {
        public Base(String name) {
            super(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.HEAD);
            this.setRegistryName(new ResourceLocation("narutomod", name));
            this.func_77655_b(name);
        }

        @Override
        public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped fallback) {
            return new ClientModel.ModelHelmetSnug();
        }
    }

    public static class ClientModel {
        // A close helmet with two extra head parts: the eyes' highlight and the forehead plate.
        public static class ModelHelmetSnug extends ModelBiped {
            private final ModelRenderer highlight;
            private final ModelRenderer forehead;
            private boolean highlightHide;
            private boolean foreheadHide;

            public ModelHelmetSnug() {
                super(0.0F, 0.0F, 64, 16);
                this.highlight = new ModelRenderer(this, 24, 0);
                this.highlight.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.05F);
                this.forehead = new ModelRenderer(this, 0, 0);
                this.forehead.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 3, 1, 0.1F);
            }

            @Override
            public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                    float netHeadYaw, float headPitch, float scale) {
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                ModelBase.func_178685_a(this.field_78116_c, this.highlight);
                ModelBase.func_178685_a(this.field_78116_c, this.forehead);
                if (!this.highlightHide) this.highlight.func_78785_a(scale);
                if (!this.foreheadHide) this.forehead.func_78785_a(scale);
            }
        }
    }
}
