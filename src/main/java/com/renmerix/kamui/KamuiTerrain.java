package com.renmerix.kamui;

import com.renmerix.basemod.NarutomodApi;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Places block columns in the Kamui dimension while chunks are populated.  Each column's size and
 * height are derived from a seed built from the chunk coordinates.
 */
public class KamuiTerrain {

    /** A column is placed in one chunk out of every CELL along each axis. */
    private static final int CELL = 3;

    @SubscribeEvent
    public void onPopulate(PopulateChunkEvent.Post event) {
        // Any failure is swallowed, so population of the chunk carries on without the column.
        try { place(event); } catch (Throwable ignored) {}
    }

    private void place(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        if (world == null || world.field_72995_K || world.field_73011_w == null
                || world.field_73011_w.getDimension() != NarutomodApi.kamuiDimensionId()) return;

        int cx = event.getChunkX(), cz = event.getChunkZ();
        // floorMod keeps negative chunks on the same grid: floorMod(-3, 3) = 0, so chunk -3 gets a
        // column, while -1 gives 2 and is skipped.
        if (Math.floorMod(cx, CELL) != 0 || Math.floorMod(cz, CELL) != 0) return;

        // The block comes from the base mod; if it cannot be resolved, nothing is placed.
        IBlockState stone;
        try { stone = NarutomodApi.kamuiBlockDefaultState(); } catch (Throwable ignored) { return; }

        // The seed uses only the chunk coordinates, so a given chunk always gets the same column,
        // whatever the world seed.
        Random rng = new Random((long) cx * 341873128712L + (long) cz * 132897987541L);
        // half is 5..7, so columns are 11..15 blocks wide. base is 30..54. tall is 30..64, and the
        // loop runs inclusively to base + tall.
        int half = 5 + rng.nextInt(3);
        int base = 30 + rng.nextInt(25);
        int tall = 30 + rng.nextInt(35);
        // The centre is block 8 of the chunk. With half at most 7, the column spans offsets 1..15
        // and stays inside this chunk.
        int ox = cx * 16 + 8, oz = cz * 16 + 8;

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int bx = ox - half; bx <= ox + half; ++bx) {
            for (int bz = oz - half; bz <= oz + half; ++bz) {
                for (int by = base; by <= base + tall; ++by) {
                    pos.func_181079_c(bx, by, bz);
                    world.func_180501_a(pos, stone, 2);
                }
            }
        }
    }
}
