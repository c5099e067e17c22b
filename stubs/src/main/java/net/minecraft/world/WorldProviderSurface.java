// Stand-in for Minecraft 1.12.2: the overworld's provider; its terrain is a flat floor at y 63 (the player spawns on it).
package net.minecraft.world;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProviderSurface extends WorldProvider {

    @Override
    public DimensionType func_186058_p() {
        return DimensionType.OVERWORLD;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        // Each chunk is one layer of one block at y 63 with no biomes, structures or spawns,
        // unlike the game's generated overworld terrain.
        return new IChunkGenerator() {
            public Chunk func_185932_a(int x, int z) {
                ChunkPrimer primer = new ChunkPrimer();
                for (int i = 0; i < 16; i++) for (int k = 0; k < 16; k++) primer.func_177855_a(i, 63, k, Blocks.field_150347_e.func_176223_P());
                return new Chunk(field_76579_a, primer, x, z);
            }
            public void func_185931_b(int x, int z) {}
            public boolean func_185933_a(Chunk chunk, int x, int z) { return false; }
            public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType type, BlockPos pos) { return Collections.emptyList(); }
            public BlockPos func_180513_a(World world, String name, BlockPos pos, boolean unexplored) { return null; }
            public void func_180514_a(Chunk chunk, int x, int z) {}
            public boolean func_193414_a(World world, String name, BlockPos pos) { return false; }
        };
    }
}
