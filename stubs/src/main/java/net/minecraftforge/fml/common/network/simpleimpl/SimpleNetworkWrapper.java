// Stand-in for Forge 1.12.2: a network channel; each message is written to a ByteBuf, read back
// into a new instance and queued for the other side, which the start delivers each tick
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private static final List<SimpleNetworkWrapper> CHANNELS = new ArrayList<SimpleNetworkWrapper>();
    private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<String, IMessageHandler<IMessage, IMessage>>();
    private final List<Object[]> queue = new ArrayList<Object[]>();

    public SimpleNetworkWrapper(String channelName) { CHANNELS.add(this); }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        // The discriminator is ignored and handlers are keyed by side and message class, so
        // registering the same pair again replaces the first handler; Forge tells messages apart
        // by the discriminator byte.
        handlers.put(side + requestMessageType.getName(), (IMessageHandler<IMessage, IMessage>) make(messageHandler));
    }

    private static Object make(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot build " + c.getName(), e);
        }
    }

    // Writes the message and reads it back into a new instance, then queues it with its target.
    private synchronized void send(IMessage message, Side to, Object target) {
        if (!handlers.containsKey(to + message.getClass().getName())) {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = (IMessage) make(message.getClass());
        copy.fromBytes(buf);
        queue.add(new Object[] {copy, to, target});
    }

    public void sendTo(IMessage message, EntityPlayerMP player) { send(message, Side.CLIENT, player); }

    public void sendToAllTracking(IMessage message, Entity entity) { send(message, Side.CLIENT, entity); }

    public void sendToDimension(IMessage message, int dimensionId) { send(message, Side.CLIENT, dimensionId); }

    public void sendToServer(IMessage message) { send(message, Side.SERVER, null); }

    // Whether a client-bound message reaches the host's client: sent to it, tracked by it, or in its dimension.
    private static boolean reaches(Object target, EntityPlayerMP host) {
        if (target instanceof EntityPlayerMP) return ((EntityPlayerMP) target).func_70005_c_().equals(host.func_70005_c_());
        // Any entity in the host's world other than the host counts as tracked here, while Forge
        // sends only to players that are tracking the entity.
        if (target instanceof Entity) return target != host && ((Entity) target).field_70170_p == host.field_70170_p;
        return target instanceof Integer && (Integer) target == host.field_71093_bK;
    }

    public static void hostDeliver(EntityPlayerMP host) {
        for (SimpleNetworkWrapper channel : new ArrayList<SimpleNetworkWrapper>(CHANNELS)) {
            List<Object[]> batch;
            synchronized (channel) {
                batch = new ArrayList<Object[]>(channel.queue);
                channel.queue.clear();
            }
            for (Object[] m : batch) channel.deliver((IMessage) m[0], (Side) m[1], m[2], host);
        }
    }

    private void deliver(IMessage message, Side side, Object target, EntityPlayerMP host) {
        if (host == null || side == Side.CLIENT && !reaches(target, host)) return;
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side + message.getClass().getName());
        // The handler runs on the thread that calls hostDeliver, whereas Forge calls onMessage on
        // the network thread.
        IMessage reply = handler.onMessage(message, new MessageContext(side == Side.SERVER ? host : null, side));
        if (reply != null && side == Side.CLIENT) sendToServer(reply);
        if (reply != null && side == Side.SERVER) sendTo(reply, host);
    }

    public static void hostReset() {
        for (SimpleNetworkWrapper channel : CHANNELS) channel.queue.clear();
    }
}
