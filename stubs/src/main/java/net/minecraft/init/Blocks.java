// Stand-in for Minecraft 1.12.2: the game's blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.material.Material;

/**
 * Blocks are built here, not read from the game's registry, and some names differ: the game names
 * cobblestone stonebrick.
 */
public class Blocks {

    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    public static final Block field_150347_e = new Block(Material.field_151576_e).func_149663_c("cobblestone");
    public static final Block field_150344_f = new BlockPlanks().func_149663_c("planks");
    public static final Block field_150354_m = new Block(Material.field_151595_p).func_149663_c("sand");
    public static final Block field_150364_r = new Block(Material.field_151575_d).func_149663_c("log");
    public static final Block field_150431_aC = new BlockSnow().func_149663_c("snow_layer");
    public static final Block field_150424_aL = new Block(Material.field_151576_e).func_149663_c("netherrack");
    public static final Block field_150480_ab = new Block(Material.field_151581_o).func_149663_c("fire");
    public static final Block field_150419_aX = new Block(Material.field_151575_d).func_149663_c("red_mushroom_block");
    public static final Block field_150399_cn = new BlockStainedGlass(Material.field_151592_s).func_149663_c("stained_glass");
    public static final Block field_150405_ch = new Block(Material.field_151576_e).func_149663_c("hardened_clay");
    public static final Block field_185767_cT = new Block(Material.field_151576_e).func_149663_c("purpur_block");
    public static final Block field_192443_dR = new BlockColored(Material.field_151576_e).func_149663_c("concrete");
}
