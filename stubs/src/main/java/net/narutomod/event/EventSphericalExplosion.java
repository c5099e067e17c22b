// Stand-in for narutomod: a spherical explosion that clears the blocks within its radius at once
package net.narutomod.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EventSphericalExplosion {
    public EventSphericalExplosion(World world, Entity exploder, int x, int y, int z, int radius, long startTime,
            float dropChance, boolean damageBlocks, boolean playSound) {
        if (world.field_72995_K || !damageBlocks) return;
        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && !world.func_175623_d(pos))
                        world.func_175698_g(pos);
                }
    }
}
