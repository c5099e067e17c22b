// Stand-in for Minecraft 1.12.2: lying snow, one to eight layers deep.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnow extends Block {

    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    public BlockSnow() {
        super(Material.field_151597_y, field_176315_a);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
        return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, (state.func_177229_b(field_176315_a) - 1) * 0.125D, 1.0D);
    }
}
