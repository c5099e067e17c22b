// Stand-in for Minecraft 1.12.2: the player's inventory screen
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiScreen {
    public GuiInventory(EntityPlayer player) {
    }
}
