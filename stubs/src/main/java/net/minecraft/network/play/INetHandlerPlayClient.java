// Stand-in for Minecraft 1.12.2: the client's handler of play packets.
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;

public interface INetHandlerPlayClient extends INetHandler {
}
