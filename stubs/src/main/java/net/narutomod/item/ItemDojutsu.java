// Stand-in for narutomod: eye techniques worn on the head, and when an entity last wore one
package net.narutomod.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

    public static class Base extends Item {
        public Base(String name) {
            this.func_77655_b(name);
            this.func_77625_d(1);
        }

        @Override
        public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) {
            return slot == EntityEquipmentSlot.HEAD;
        }
    }
}
