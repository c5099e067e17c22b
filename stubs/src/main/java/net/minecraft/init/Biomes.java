// Stand-in for Minecraft 1.12.2: the game's biomes the mod names.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {

    public static final Biome field_76771_b = new Biome("Ocean");
    public static final Biome field_76772_c = new Biome("Plains");
}
