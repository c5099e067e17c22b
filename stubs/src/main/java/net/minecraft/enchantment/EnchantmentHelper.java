// Stand-in for Minecraft 1.12.2: enchantment look-ups; the stand-in has no enchantments, so every level is 0
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute) { return 0f; }
    public static int func_77501_a(EntityLivingBase entity) { return 0; }
    public static int func_90036_a(EntityLivingBase entity) { return 0; }
    public static int func_185293_e(EntityLivingBase entity) { return 0; }
    /**
     * Both hooks do nothing here; Minecraft runs the enchantment callbacks of the user and the
     * attacker.
     */
    public static void func_151384_a(EntityLivingBase user, Entity attacker) {}
    public static void func_151385_b(EntityLivingBase user, Entity target) {}
}
