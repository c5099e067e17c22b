// Stand-in for Minecraft 1.12.2: the colour a material shows on maps.
package net.minecraft.block.material;

public class MapColor {

    public static final MapColor field_151660_b = new MapColor(0);

    public final int field_76291_p;

    private MapColor(int colour) {
        this.field_76291_p = colour;
    }
}
