// Stand-in for narutomod: gravity power tearing a ball of blocks out of the ground as one flying entity
package net.narutomod.procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.narutomod.entity.EntityEarthBlocks;

public class ProcedureGravityPower {
    public static EntityEarthBlocks.Base dislodgeBlocks(World world, BlockPos center, int radius) {
        Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = center.func_177982_a(dx, dy, dz);
                    if (dx * dx + dy * dy + dz * dz > radius * radius || world.func_175623_d(pos)) continue;
                    blocks.put(new BlockPos(dx, dy, dz), world.func_180495_p(pos));
                    world.func_175698_g(pos);
                }
        if (blocks.isEmpty()) return null;
        EntityEarthBlocks.Base entity = new EntityEarthBlocks.Base(world, blocks);
        entity.func_70107_b(center.func_177958_n() + 0.5D, center.func_177956_o(), center.func_177952_p() + 0.5D);
        world.func_72838_d(entity);
        return entity;
    }
}
