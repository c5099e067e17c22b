// Stand-in for Minecraft 1.12.2: the death screen
package net.minecraft.client.gui;

public class GuiGameOver extends GuiScreen {
    public boolean func_73868_f() { return false; }
}
