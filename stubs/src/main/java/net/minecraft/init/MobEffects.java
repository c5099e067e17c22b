// Stand-in for Minecraft 1.12.2: the vanilla status effects
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76421_d = get("slowness");
    public static final Potion field_76430_j = get("jump_boost");
    public static final Potion field_76431_k = get("nausea");
    public static final Potion field_76429_m = get("resistance");
    public static final Potion field_76426_n = get("fire_resistance");
    public static final Potion field_76441_p = get("invisibility");
    public static final Potion field_76440_q = get("blindness");
    public static final Potion field_76438_s = get("hunger");
    public static final Potion field_76436_u = get("poison");
    public static final Potion field_82731_v = get("wither");

    /**
     * Returns null for an unknown name; the game throws instead.
     */
    private static Potion get(String name) { return Potion.func_180142_b(name); }
}
