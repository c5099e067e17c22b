/*
 * Builds each Pure Land chunk column by column, asking SealPlaces which block belongs at each
 * height in a narrow band around a fixed floor and leaving everything else as air. The finished
 * chunk has every biome entry set to plains. The remaining overrides do nothing, return false,
 * return an empty spawn list or return null.
 */
package com.renmerix.dim;

import com.renmerix.edo.SealPlaces;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Builds the Pure Land from the blocks SealPlaces gives for each column, on a
 * single plains biome. No structures, no population, no spawns.
 */
public class ChunkGeneratorPureLand implements IChunkGenerator {

    /** The height the realm's floor stands at. */
    public static final int FLOOR_Y = 64;

    /**
     * Passed into every new Chunk, so each chunk is built for the world this generator was made
     * with.
     */
    private final World world;

    public ChunkGeneratorPureLand(World world) {
        this.world = world;
    }

    @Override
    public Chunk func_185932_a(int chunkX, int chunkZ) {
        // A fresh primer holds only air, so any height SealPlaces answers with null stays empty.
        ChunkPrimer primer = new ChunkPrimer();

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Local column offsets become world coordinates: chunkX -2 with x 5 gives -32 + 5
                // = -27.
                int wx = chunkX * 16 + x;
                int wz = chunkZ * 16 + z;

                // The band runs from 62 to 84 inclusive, 23 layers, so SealPlaces content outside
                // it is never generated.
                for (int y = FLOOR_Y - 2; y <= FLOOR_Y + 20; y++) {
                    // Only the band around the floor is asked for; null means air.
                    IBlockState palette = SealPlaces.blockAt(wx, y, wz, FLOOR_Y);
                    if (palette != null) {
                        primer.func_177855_a(x, y, z, palette);
                    }
                }
            }
        }

        Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);

        // Writing straight into the chunk's biome array keeps every chunk consistent with the
        // single plains biome set by WorldProviderPureLand.
        byte[] biomes = chunk.func_76605_m();
        // The plains biome id is cast to byte to fit the array.
        byte plains = (byte) Biome.func_185362_a(Biomes.field_76772_c);
        for (int i = 0; i < biomes.length; i++) {
            biomes[i] = plains;
        }

        chunk.func_76603_b();
        return chunk;
    }

    // Nothing to populate, decorate or locate.

    @Override
    public void func_185931_b(int chunkX, int chunkZ) {
    }

    @Override
    public boolean func_185933_a(Chunk chunk, int chunkX, int chunkZ) {
        return false;
    }

    @Override
    public List<Biome.SpawnListEntry> func_177458_a(net.minecraft.entity.EnumCreatureType type, BlockPos pos) {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
        return null;
    }

    @Override
    public void func_180514_a(Chunk chunk, int chunkX, int chunkZ) {
    }

    @Override
    public boolean func_193414_a(World worldIn, String structureName, BlockPos position) {
        return false;
    }
}
