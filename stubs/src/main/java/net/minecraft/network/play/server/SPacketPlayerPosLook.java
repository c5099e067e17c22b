// Stand-in for Minecraft 1.12.2: moves the client's player; the flags mark relative values.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketPlayerPosLook implements Packet<INetHandlerPlayClient> {

    public enum EnumFlags {
        X, Y, Z, Y_ROT, X_ROT
    }
}
