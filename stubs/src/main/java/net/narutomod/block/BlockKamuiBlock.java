// Stand-in for narutomod: the block the Kamui dimension is built of
package net.narutomod.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockKamuiBlock {
    public static final Block block = new Block(Material.field_151576_e);
}
