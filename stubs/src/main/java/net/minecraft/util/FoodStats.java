// Stand-in for Minecraft 1.12.2: a player's hunger
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;

    public void func_75114_a(int food) { foodLevel = food; }
}
