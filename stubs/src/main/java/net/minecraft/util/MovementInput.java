// Stand-in for Minecraft 1.12.2: a player's movement keys this tick
package net.minecraft.util;

public class MovementInput {
    public boolean field_78899_d;
}
