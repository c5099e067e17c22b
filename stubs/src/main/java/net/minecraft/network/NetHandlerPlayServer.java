// Stand-in for Minecraft 1.12.2: the server's end of a player's connection.
package net.minecraft.network;

import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {

    public EntityPlayerMP field_147369_b;
    private final MinecraftServer server;

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
        this.server = server;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** What reaches the player is shown: titles as lines; the rest changes nothing seen here. */
    public void func_147359_a(Packet<?> packet) {
        // The game sends every packet to the client; this stub drops all but titles with a
        // message.
        if (packet instanceof SPacketTitle && ((SPacketTitle) packet).func_179805_b() != null) {
            SPacketTitle title = (SPacketTitle) packet;
            Launch.show(field_147369_b, "[" + title.func_179807_a().name().toLowerCase() + "] "
                    + title.func_179805_b().func_150260_c());
        }
    }

    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        // The game sends the move to the client and waits for it to confirm; here the player
        // simply moves.
        field_147369_b.func_70080_a(x, y, z, yaw, pitch);
    }

    /** Each coordinate named in the flags is relative to where the player is. */
    public void func_175089_a(double x, double y, double z, float yaw, float pitch,
            Set<SPacketPlayerPosLook.EnumFlags> relative) {
        EntityPlayerMP p = field_147369_b;
        func_147364_a(relative.contains(SPacketPlayerPosLook.EnumFlags.X) ? p.field_70165_t + x : x,
                relative.contains(SPacketPlayerPosLook.EnumFlags.Y) ? p.field_70163_u + y : y,
                relative.contains(SPacketPlayerPosLook.EnumFlags.Z) ? p.field_70161_v + z : z,
                relative.contains(SPacketPlayerPosLook.EnumFlags.Y_ROT) ? p.field_70177_z + yaw : yaw,
                relative.contains(SPacketPlayerPosLook.EnumFlags.X_ROT) ? p.field_70125_A + pitch : pitch);
    }
}
