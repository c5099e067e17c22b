package com.renmerix.basemod.hook;

import com.renmerix.basemod.JutsuOwnership;
import com.renmerix.basemod.NarutomodApi;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/**
 * Widens Basemod's ownership checks to every entity that
 * {@link JutsuOwnership#counts} as the owner.
 */
public final class OwnershipHook {

    private OwnershipHook() {}

    /**
     * Basemod's {@code isOwner}.
     *
     * @param stockAnswer what the base mod computed; a true answer is kept
     */
    public static boolean isOwner(boolean stockAnswer, ItemStack itemstack, EntityLivingBase entity) {
        // A true stock answer is never overturned, so this hook only widens ownership.
        if (stockAnswer) {
            return true;
        }
        try {
            // The tag is checked before it is read; the owner must be stored as a UUID under
            // OwnerIdKey.
            if (itemstack == null || !itemstack.func_77942_o()
                    || !itemstack.func_77978_p().func_186855_b("OwnerIdKey")) {
                return false; // no owner recorded
            }
            return JutsuOwnership.counts(itemstack.func_77978_p().func_186857_a("OwnerIdKey"), entity);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Basemod's {@code isOriginalOwner}. Jutsu scrolls keep the stock verdict.
     *
     * @param stockAnswer what the base mod computed; a true answer is kept
     */
    public static boolean isOriginalOwner(boolean stockAnswer, EntityLivingBase attacker, ItemStack itemstack) {
        if (stockAnswer) {
            return true;
        }
        try {
            // Scrolls are excluded here so they keep the stock verdict.
            if (itemstack == null || NarutomodApi.isJutsuScroll(itemstack)) {
                return false;
            }
            return JutsuOwnership.counts(NarutomodApi.itemOwnerId(itemstack), attacker);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Keeps a saved jutsu index inside the item's jutsu list; an out-of-range
     * index is reset to 0 on the stack as well.
     */
    public static int clampJutsuIndex(int index, Object list, ItemStack itemstack) {
        try {
            int size = NarutomodApi.jutsuListSize(list);
            // A negative size is taken as unknown, so any non-negative index passes. With size 3,
            // index 2 is kept and index 3 becomes 0.
            if (index >= 0 && (size < 0 || index < size)) {
                return index;
            }
            if (itemstack != null && itemstack.func_77942_o()) {
                // Writes 0 back so later reads of the stack start in range.
                itemstack.func_77978_p().func_74768_a("JutsuIndexKey", 0); // heal the stack
            }
            return 0;
        } catch (Throwable t) {
            // On failure only a negative index is replaced, and the stack is left untouched.
            return index >= 0 ? index : 0;
        }
    }

}
