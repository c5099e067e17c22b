// Stand-in for Minecraft 1.12.2: a packet.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
}
