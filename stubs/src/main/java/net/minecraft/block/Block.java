// Stand-in for Minecraft 1.12.2: a kind of block, with its default state.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {

    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    private static final List<Block> REGISTRY = new ArrayList<Block>();

    protected final Material field_149764_J;
    private IBlockState defaultState;
    private String name = "block";

    public Block(Material material) {
        this(material, new IProperty<?>[0]);
    }

    protected Block(Material material, IProperty<?>... properties) {
        this.field_149764_J = material;
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> p : properties) {
            values.put(p, p.func_177700_c().iterator().next());
        }
        this.defaultState = new BlockStateBase(this, values);
        REGISTRY.add(this);
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos) {
        // Here the material alone decides; the game's Block returns its full-cube bounding box
        // whatever the material.
        return field_149764_J.func_76230_c() ? field_185505_j : null;
    }

    /**
     * Ids here follow construction order, since every constructed block joins the list; the game
     * reads them from its block registry.
     */
    public static int func_149682_b(Block block) {
        return REGISTRY.indexOf(block);
    }

    /** The block's id, with the value of its first property (ordinal, or the number) as the meta. */
    public static int func_176210_f(IBlockState state) {
        int meta = 0;
        for (Comparable<?> v : state.func_177228_b().values()) {
            meta = v instanceof Enum ? ((Enum<?>) v).ordinal() : v instanceof Integer ? (Integer) v : 0;
            break;
        }
        return func_149682_b(state.func_177230_c()) + (meta << 12);
    }

    @Override
    public String toString() {
        return "Block{" + name + "}";
    }
}
