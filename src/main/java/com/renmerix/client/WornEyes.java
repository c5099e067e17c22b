package com.renmerix.client;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemDojutsu;

/**
 * Whether an entity's eyes are covered by a dojutsu: either the base mod says so, or the worn
 * helmet draws the dojutsu helmet model, or the helmet's registry name contains an eye word.
 */
@SideOnly(Side.CLIENT)
public final class WornEyes {

    private WornEyes() {}

    /** Words in a helmet's registry path that mark it as eye gear. */
    private static final String[] EYE_WORDS = {
            "dojutsu", "sharingan", "mangekyo", "mangekyou", "byakugan", "rinnegan",
            "rinne_sharingan", "tenseigan", "jougan", "jogan", "ketsuryugan", "karma",
            "eyes", "_eye", "eye_"
    };

    /** True when the entity's eyes are covered by a dojutsu. */
    public static boolean covering(EntityLivingBase entity) {
        if (entity == null) return false;
        try {
            // Throwable is caught so a missing or failing base mod check falls through to the
            // helmet checks.
            if (ItemDojutsu.wearingAnyDojutsu(entity)) return true;    // the base mod's own answer
        } catch (Throwable ignored) {
            // a failure here falls through to the checks below
        }
        try {
            ItemStack head = entity.func_184582_a(EntityEquipmentSlot.HEAD);
            // Only ItemArmor helmets can count; anything else stops here.
            if (head == null || head.func_190926_b() || !(head.func_77973_b() instanceof ItemArmor)) return false;

            // Vanilla helmets never count.
            ResourceLocation name = head.func_77973_b().getRegistryName();
            if (name == null || "minecraft".equals(name.func_110624_b())) return false;

            // The model check runs before the name match, and its result is cached per item.
            if (drawsEyePlate(entity, head)) return true;

            String path = name.func_110623_a().toLowerCase(Locale.ROOT);
            // Substring match on the lowercased path, first word wins: "ghost_eyes" matches
            // "eyes".
            for (String word : EYE_WORDS) if (path.contains(word)) return true;
        } catch (Throwable ignored) {}
        return false;
    }

    /** Whether this helmet's armour model is the dojutsu helmet model; cached per item. */
    private static boolean drawsEyePlate(EntityLivingBase entity, ItemStack head) {
        Boolean cached = EYE_PLATE.get(head.func_77973_b());
        if (cached != null) return cached;
        boolean plate = false;
        try {
            ModelBiped model = ((ItemArmor) head.func_77973_b()).getArmorModel(entity, head, EntityEquipmentSlot.HEAD, null);
            // Walks superclasses, so models extending the dojutsu helmet model count too. Matching
            // by name suffix needs no compile-time reference to that class.
            for (Class<?> c = model == null ? null : model.getClass(); c != null && !plate; c = c.getSuperclass())
                plate = c.getName().endsWith("ItemDojutsu$ClientModel$ModelHelmetSnug");
        } catch (Throwable ignored) {}
        // Cached by item identity, including false after a throw; the entry is never cleared.
        EYE_PLATE.put(head.func_77973_b(), plate);
        return plate;
    }

    private static final Map<Object, Boolean> EYE_PLATE =
            new IdentityHashMap<Object, Boolean>();

    /** Human-readable report of every signal {@link #covering} looks at. */
    public static String describe(EntityLivingBase entity) {
        // A null entity reads as an empty head slot.
        ItemStack head = entity == null ? ItemStack.field_190927_a : entity.func_184582_a(EntityEquipmentSlot.HEAD);
        String worn = head == null || head.func_190926_b() ? "(empty)" : String.valueOf(head.func_77973_b().getRegistryName());
        String basemod;
        try { basemod = ItemDojutsu.wearingAnyDojutsu(entity) ? "yes" : "no"; }
        catch (Throwable t) { basemod = "threw"; }
        // The name match is only reported where covering would evaluate it: on non-vanilla armour.
        String matched = "none";
        try {
            Item armorItem = head == null || head.func_190926_b() ? null : head.func_77973_b();
            if (armorItem instanceof ItemArmor) {
                ResourceLocation n = armorItem.getRegistryName();
                if (n != null && !"minecraft".equals(n.func_110624_b())) {
                    String path = n.func_110623_a().toLowerCase(Locale.ROOT);
                    matched = "none";
                    // Reports the first word in array order, so a path containing "mangekyou"
                    // shows "mangekyo".
                    for (String word : EYE_WORDS) if (path.contains(word)) { matched = word; break; }
                } else matched = n == null ? "none" : "(vanilla, never counts)";
            } else if (head != null && !head.func_190926_b()) matched = "(not ItemArmor, never counts)";
        } catch (Throwable t) { matched = "threw"; }
        String itemClass = "-";
        String plate = "-";
        try {
            if (head != null && !head.func_190926_b()) {
                itemClass = head.func_77973_b().getClass().getName();
                if (head.func_77973_b() instanceof ItemArmor) {
                    ModelBiped model = ((ItemArmor) head.func_77973_b())
                            .getArmorModel(entity, head, EntityEquipmentSlot.HEAD, null);
                    plate = model == null ? "(none)" : model.getClass().getName();
                }
            }
        } catch (Throwable t) { plate = "threw " + t.getClass().getSimpleName(); }
        // Calls covering and drawsEyePlate themselves, so the report can fill the model cache as a
        // side effect.
        return "worn eyes: covering=" + (covering(entity) ? "YES" : "no")
                + "  head=" + worn + "  basemodTest=" + basemod + "  nameMatch=" + matched
                + "\n  item=" + itemClass
                + "\n  headModel=" + plate
                + "  drawsEyePlate=" + (!(head == null || head.func_190926_b()) && head.func_77973_b() instanceof ItemArmor && drawsEyePlate(entity, head) ? "YES" : "no");
    }
}
