// Stand-in for Minecraft 1.12.2: a block with its property values.
package net.minecraft.block.state;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {

    Block func_177230_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Map<IProperty<?>, Comparable<?>> func_177228_b();

    Material func_185904_a();

    @Nullable
    AxisAlignedBB func_185890_d(World world, BlockPos pos);
}
