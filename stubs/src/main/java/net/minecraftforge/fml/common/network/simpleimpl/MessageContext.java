// Stand-in for Forge 1.12.2: where a message came from
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    private final EntityPlayerMP sender;

    public MessageContext(EntityPlayerMP sender, Side side) {
        this.sender = sender;
        this.side = side;
    }

    /**
     * This reads the sender's field_71135_a, so a null sender throws here, whereas Forge casts the
     * network handler it stores.
     */
    public NetHandlerPlayServer getServerHandler() { return sender.field_71135_a; }
}
