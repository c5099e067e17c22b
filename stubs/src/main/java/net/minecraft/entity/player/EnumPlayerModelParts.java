// Stand-in for Minecraft 1.12.2: the outer skin layers a player can show
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
    CAPE(0), JACKET(1), LEFT_SLEEVE(2), RIGHT_SLEEVE(3), LEFT_PANTS_LEG(4), RIGHT_PANTS_LEG(5), HAT(6);

    private final int partMask;

    EnumPlayerModelParts(int id) { this.partMask = 1 << id; }

    public int func_179327_a() { return partMask; }
}
