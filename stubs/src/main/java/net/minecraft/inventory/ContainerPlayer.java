// Stand-in for Minecraft 1.12.2: the player's own inventory container
package net.minecraft.inventory;

public class ContainerPlayer extends Container {
}
