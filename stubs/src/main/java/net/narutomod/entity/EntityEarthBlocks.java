// Stand-in for narutomod: a flying cluster of blocks torn out of the ground
package net.narutomod.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityEarthBlocks {
    public static class Base extends Entity {
        // Block states by their offset from the entity.
        private final Map<BlockPos, IBlockState> blocksMap = new HashMap<BlockPos, IBlockState>();

        public Base(World world) {
            super(world);
        }

        public Base(World world, Map<BlockPos, IBlockState> blocks) {
            this(world);
            this.blocksMap.putAll(blocks);
        }

        public Map<BlockPos, IBlockState> getBlocksMap() {
            return this.blocksMap;
        }

        protected void func_70088_a() {
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                    this.field_70161_v + this.field_70179_y);
            if (this.blocksMap.isEmpty() || this.field_70173_aa > 600) this.func_70106_y();
        }

        protected void func_70037_a(NBTTagCompound nbt) {
        }

        protected void func_70014_b(NBTTagCompound nbt) {
        }
    }
}
