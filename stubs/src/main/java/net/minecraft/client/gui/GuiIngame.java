// Stand-in for Minecraft 1.12.2: the in-game HUD (record-playing line)
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
    public void func_110326_a(String message, boolean isPlaying) {
    }
}
