// Stand-in for Minecraft 1.12.2: left or right side
package net.minecraft.util;

public enum EnumHandSide {
    LEFT, RIGHT;
}
