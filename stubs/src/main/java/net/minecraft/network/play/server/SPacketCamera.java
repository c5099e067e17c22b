// Stand-in for Minecraft 1.12.2: sets the entity the client's camera follows.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketCamera implements Packet<INetHandlerPlayClient> {

    public int field_179781_a;

    public SPacketCamera(Entity entity) {
        this.field_179781_a = entity.func_145782_y();
    }
}
