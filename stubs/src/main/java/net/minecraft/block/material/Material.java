// Stand-in for Minecraft 1.12.2: what a block is made of.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151577_b = new Material(MapColor.field_151660_b);
    public static final Material field_151578_c = new Material(MapColor.field_151660_b);
    public static final Material field_151575_d = new Material(MapColor.field_151660_b);
    public static final Material field_151576_e = new Material(MapColor.field_151660_b);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151581_o = new Material(false, false);
    public static final Material field_151595_p = new Material(MapColor.field_151660_b);
    public static final Material field_151592_s = new Material(MapColor.field_151660_b);
    public static final Material field_151597_y = new Material(false, false);
    public static final Material field_151571_B = new Material(MapColor.field_151660_b);

    private final boolean solid;
    private final boolean liquid;

    /**
     * The colour is ignored here, while the game's Material keeps it as its map colour.
     */
    public Material(MapColor colour) {
        this(true, false);
    }

    private Material(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76224_d() {
        return liquid;
    }

}
