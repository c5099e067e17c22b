// Stand-in for Minecraft 1.12.2: answer of a GuiYesNo
package net.minecraft.client.gui;

public interface GuiYesNoCallback {
    void func_73878_a(boolean result, int id);
}
