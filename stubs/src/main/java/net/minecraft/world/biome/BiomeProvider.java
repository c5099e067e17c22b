// Stand-in for Minecraft 1.12.2: which biome stands where.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class BiomeProvider {

}
