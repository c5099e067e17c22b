// Stand-in for Minecraft 1.12.2: a block state, as its block and a value for each of its properties.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStateBase implements IBlockState {

    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    public BlockStateBase(Block block, Map<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<IProperty<?>, Comparable<?>>(values));
    }

    public Block func_177230_c() {
        return block;
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block);
        }
        return property.func_177699_b().cast(values.get(property));
    }

    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        if (!values.containsKey(property) || !property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value
                    + " on " + block);
        }
        Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
        next.put(property, value);
        // Each call builds a fresh state here; the game hands back one shared, prebuilt state for
        // each combination of values, so its states compare by identity, while equals below
        // compares contents.
        return new BlockStateBase(block, next);
    }

    public Map<IProperty<?>, Comparable<?>> func_177228_b() {
        return values;
    }

    public Material func_185904_a() {
        return block.func_149688_o(this);
    }

    @Nullable
    public AxisAlignedBB func_185890_d(World world, BlockPos pos) {
        return block.func_180646_a(this, world, pos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockStateBase && ((BlockStateBase) o).block == block
                && ((BlockStateBase) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
