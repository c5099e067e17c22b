// Stand-in for Minecraft 1.12.2: what handles packets.
package net.minecraft.network;

public interface INetHandler {
}
