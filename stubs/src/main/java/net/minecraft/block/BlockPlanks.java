// Stand-in for Minecraft 1.12.2: planks of each wood.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockPlanks extends Block {

    public static final PropertyEnum<BlockPlanks.EnumType> field_176383_a = PropertyEnum.func_177709_a("variant",
            BlockPlanks.EnumType.class);

    public BlockPlanks() {
        super(Material.field_151575_d, field_176383_a);
    }

    /**
     * These are bare constants; the game's values also carry a meta, a name and a map colour.
     */
    public enum EnumType {
        OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK
    }
}
