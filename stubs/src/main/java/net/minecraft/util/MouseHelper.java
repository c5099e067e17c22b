// Stand-in for Minecraft 1.12.2: the mouse movement of the last frame (the host never moves it)
package net.minecraft.util;

public class MouseHelper {
    public int field_74377_a, field_74375_b;
}
