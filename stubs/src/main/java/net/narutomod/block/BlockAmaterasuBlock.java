// Stand-in for narutomod: the Amaterasu flame block's material
package net.narutomod.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockAmaterasuBlock {
    public static final Material AMATERASU = new Material(MapColor.field_151660_b);
}
