// Stand-in for Minecraft 1.12.2: a status effect kind, with the registry by id and name
package net.minecraft.potion;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Potion {
    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<ResourceLocation, Potion>();
    private String name = "";
    private ResourceLocation registryName;

    /**
     * Both arguments are ignored, unlike the game, which keeps the harmful flag and the colour.
     */
    protected Potion(boolean isBadEffect, int liquidColor) {}

    @Nullable
    public static Potion func_188412_a(int id) { return field_188414_b.func_148754_a(id); }

    public static int func_188409_a(Potion potion) { return field_188414_b.func_148757_b(potion); }

    @Nullable
    public static Potion func_180142_b(String name) { return field_188414_b.func_82594_a(new ResourceLocation(name)); }

    // the vanilla effects that act over time; the others are read by the entity code where they apply
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        String id = String.valueOf(registryName);
        if (id.equals("minecraft:regeneration")) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (id.equals("minecraft:poison")) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (id.equals("minecraft:wither")) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
    }

    public boolean func_76397_a(int duration, int amplifier) {
        String id = String.valueOf(registryName);
        int every = id.equals("minecraft:regeneration") ? 50 : id.equals("minecraft:poison") ? 25 : id.equals("minecraft:wither") ? 40 : 0;
        // The game's check also returns true on every tick for hunger; here every effect but these
        // three gives false.
        if (every == 0) return false;
        int k = every >> amplifier;
        return k <= 0 || duration % k == 0;
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() { return name; }

    public ResourceLocation getRegistryName() { return registryName; }

    /**
     * The game also registers luck and unluck as ids 26 and 27; here those ids give null.
     */
    public static void func_188411_k() {
        reg(1, "speed", false, "effect.moveSpeed");
        reg(2, "slowness", true, "effect.moveSlowdown");
        reg(3, "haste", false, "effect.digSpeed");
        reg(4, "mining_fatigue", true, "effect.digSlowDown");
        reg(5, "strength", false, "effect.damageBoost");
        reg(6, "instant_health", false, "effect.heal");
        reg(7, "instant_damage", true, "effect.harm");
        reg(8, "jump_boost", false, "effect.jump");
        reg(9, "nausea", true, "effect.confusion");
        reg(10, "regeneration", false, "effect.regeneration");
        reg(11, "resistance", false, "effect.resistance");
        reg(12, "fire_resistance", false, "effect.fireResistance");
        reg(13, "water_breathing", false, "effect.waterBreathing");
        reg(14, "invisibility", false, "effect.invisibility");
        reg(15, "blindness", true, "effect.blindness");
        reg(16, "night_vision", false, "effect.nightVision");
        reg(17, "hunger", true, "effect.hunger");
        reg(18, "weakness", true, "effect.weakness");
        reg(19, "poison", true, "effect.poison");
        reg(20, "wither", true, "effect.wither");
        reg(21, "health_boost", false, "effect.healthBoost");
        reg(22, "absorption", false, "effect.absorption");
        reg(23, "saturation", false, "effect.saturation");
        reg(24, "glowing", false, "effect.glowing");
        reg(25, "levitation", true, "effect.levitation");
    }

    private static void reg(int id, String name, boolean bad, String key) {
        Potion potion = new Potion(bad, 0).func_76390_b(key);
        potion.registryName = new ResourceLocation(name);
        field_188414_b.func_177775_a(id, potion.registryName, potion);
    }

    static {
        func_188411_k();
    }
}
