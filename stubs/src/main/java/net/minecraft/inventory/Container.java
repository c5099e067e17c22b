// Stand-in for Minecraft 1.12.2: an open inventory screen's server side (the player's own by default)
package net.minecraft.inventory;

public abstract class Container {
}
