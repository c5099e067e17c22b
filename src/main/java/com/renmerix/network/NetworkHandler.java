/*
 * Declares one Forge SimpleNetworkWrapper channel and every message type it carries. Each message
 * is a static nested IMessage with a no-argument constructor, a toBytes and fromBytes pair that
 * must write and read fields in the same order, and a Handler. Server-bound messages carry a
 * client's key press or screen pick; their handlers take the sending player from the connection
 * and pass the work to func_152344_a on that player's world. Client-bound messages copy server
 * state to the client: they write marks into an entity's data tag, update client-side state
 * holders, or open screens through RenmeRixMod.proxy. init must register every type before any
 * message is sent.
 */
package com.renmerix.network;

import com.renmerix.RenmeRixMod;
import com.renmerix.client.DojutsuPlate;
import com.renmerix.client.EdoAshState;
import com.renmerix.client.EdoIntegrityState;
import com.renmerix.client.MorphRenderer;
import com.renmerix.edo.ContractBreak;
import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.EdoWound;
import com.renmerix.edo.ShikiPending;
import com.renmerix.edo.SoulClaimsClient;
import com.renmerix.entity.EntityShinigami;
import com.renmerix.item.ItemEdoTensei;
import com.renmerix.kamui.KamuiGrabManager;
import com.renmerix.kamui.KamuiRecords;
import com.renmerix.kamui.KamuiVortexState;
import com.renmerix.soul.DeathRegistry;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {

    /**
     * The channel name must be the same on client and server. Every message in this class goes
     * through this one wrapper, so INSTANCE is also what other code calls to send them.
     */
    public static final SimpleNetworkWrapper INSTANCE =
            NetworkRegistry.INSTANCE.newSimpleChannel("renmerix:a");

    /**
     * Each registration ties a handler and message class to a discriminator id and to the side
     * that receives it. Side.SERVER marks a message the client sends to the server, and
     * Side.CLIENT the reverse. The id is written on the wire to choose the class on arrival, so
     * both sides must register the same classes under the same ids 0 to 21. Renumbering, or
     * inserting a type in the middle, breaks decoding against a build that uses the old order.
     * Call this once, before anything is sent.
     */
    public static void init() {
        // id: 0
        INSTANCE.registerMessage(KamuiKeyMessage.Handler.class,
                KamuiKeyMessage.class, 0, Side.SERVER);
        // id: 1
        INSTANCE.registerMessage(RetrieveListMessage.Handler.class,
                RetrieveListMessage.class, 1, Side.CLIENT);
        // id: 2
        INSTANCE.registerMessage(RetrievePickMessage.Handler.class,
                RetrievePickMessage.class, 2, Side.SERVER);
        // id: 3
        INSTANCE.registerMessage(VortexMessage.Handler.class,
                VortexMessage.class, 3, Side.CLIENT);
        // id: 4
        INSTANCE.registerMessage(EdoListMessage.Handler.class,
                EdoListMessage.class, 4, Side.CLIENT);
        // id: 5
        INSTANCE.registerMessage(EdoPickMessage.Handler.class,
                EdoPickMessage.class, 5, Side.SERVER);
        // id: 6
        INSTANCE.registerMessage(EdoVesselsMessage.Handler.class,
                EdoVesselsMessage.class, 6, Side.CLIENT);
        // id: 7
        INSTANCE.registerMessage(EdoOrderMessage.Handler.class,
                EdoOrderMessage.class, 7, Side.SERVER);
        // id: 8
        INSTANCE.registerMessage(EdoMarkMessage.Handler.class,
                EdoMarkMessage.class, 8, Side.CLIENT);
        // id: 9
        INSTANCE.registerMessage(EdoDebugMessage.Handler.class,
                EdoDebugMessage.class, 9, Side.CLIENT);
        // id: 10
        INSTANCE.registerMessage(EdoDeleteMessage.Handler.class,
                EdoDeleteMessage.class, 10, Side.SERVER);
        // id: 11
        INSTANCE.registerMessage(SoulClaimsMessage.Handler.class,
                SoulClaimsMessage.class, 11, Side.CLIENT);
        // id: 12
        INSTANCE.registerMessage(MorphMessage.Handler.class,
                MorphMessage.class, 12, Side.CLIENT);
        // id: 13
        INSTANCE.registerMessage(AshMessage.Handler.class,
                AshMessage.class, 13, Side.CLIENT);
        // id: 14
        INSTANCE.registerMessage(ContractMessage.Handler.class,
                ContractMessage.class, 14, Side.SERVER);
        // id: 15
        INSTANCE.registerMessage(IntegrityMessage.Handler.class,
                IntegrityMessage.class, 15, Side.CLIENT);
        // id: 16
        INSTANCE.registerMessage(ShikiChoiceMessage.Handler.class,
                ShikiChoiceMessage.class, 16, Side.CLIENT);
        // id: 17
        INSTANCE.registerMessage(SealedArmsMessage.Handler.class,
                SealedArmsMessage.class, 17, Side.CLIENT);
        // id: 18
        INSTANCE.registerMessage(ShikiGripMessage.Handler.class,
                ShikiGripMessage.class, 18, Side.CLIENT);
        // id: 19
        INSTANCE.registerMessage(ShikiSealMessage.Handler.class,
                ShikiSealMessage.class, 19, Side.CLIENT);
        // id: 20
        INSTANCE.registerMessage(ShikiTearMessage.Handler.class,
                ShikiTearMessage.class, 20, Side.CLIENT);
        // id: 21
        INSTANCE.registerMessage(ShikiWoundMessage.Handler.class,
                ShikiWoundMessage.class, 21, Side.CLIENT);
    }

    // ================================================================
    // SHINIGAMI MARKS — mirrored into the client entity's data tag
    // ================================================================

    public static class ShikiGripMessage implements IMessage {
        /**
         * The network id of the entity to mark, resolved against the client world when the message
         * arrives.
         */
        private int entityId;
        private boolean held;

        /**
         * Forge builds incoming messages through this no-argument constructor and then fills the
         * fields in fromBytes. Every message class below keeps such a constructor for the same
         * reason.
         */
        public ShikiGripMessage() {}

        public ShikiGripMessage(int entityId, boolean held) {
            this.entityId = entityId;
            this.held = held;
        }

        /**
         * Five bytes on the wire: a 4-byte entity id, then one boolean byte. fromBytes reads them
         * back in the same order.
         */
        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entityId);
            buf.writeBoolean(held);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            held = buf.readBoolean();
        }

        public static class Handler implements IMessageHandler<ShikiGripMessage, IMessage> {
            @Override
            public IMessage onMessage(final ShikiGripMessage message, MessageContext ctx) {
                // The entity lookup and the tag edit run inside the lambda passed to
                // func_152344_a. The handler itself returns null, so no reply message is sent
                // back.
                Minecraft mc = Minecraft.func_71410_x();
                mc.func_152344_a(() -> {
                    // Without a client world there is nothing to mark, so the message is dropped.
                    // The same happens below when the entity id is not loaded on this client.
                    if (mc.field_71441_e == null) return;
                    Entity e = mc.field_71441_e.func_73045_a(message.entityId);
                    if (e == null) return;
                    // held writes 1 under the grip key, and false removes the key, so readers only
                    // need to test whether the key is present.
                    if (message.held) {
                        e.getEntityData().func_74768_a("renmerix_shiki_grip", 1);
                    } else {
                        e.getEntityData().func_82580_o("renmerix_shiki_grip");
                    }
                });
                return null;
            }
        }
    }

    public static class ShikiSealMessage implements IMessage {
        private int entityId;
        private int at;
        /**
         * Starts empty, so a message built through the no-argument constructor still has a string
         * to write.
         */
        private String whose = "";

        public ShikiSealMessage() {}

        public ShikiSealMessage(int entityId, int at, String whose) {
            this.entityId = entityId;
            this.at = at;
            // A null owner is stored as an empty string, so toBytes always has a string to write.
            this.whose = whose == null ? "" : whose;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entityId);
            buf.writeInt(at);
            // The string goes after the two ints, and fromBytes must read int, int, string in that
            // order.
            ByteBufUtils.writeUTF8String(buf, whose);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            at = buf.readInt();
            whose = ByteBufUtils.readUTF8String(buf);
        }

        public static class Handler implements IMessageHandler<ShikiSealMessage, IMessage> {
            @Override
            public IMessage onMessage(final ShikiSealMessage message, MessageContext ctx) {
                Minecraft mc = Minecraft.func_71410_x();
                mc.func_152344_a(() -> {
                    if (mc.field_71441_e == null) return;
                    Entity e = mc.field_71441_e.func_73045_a(message.entityId);
                    if (e == null) return;
                    // at serves as both value and switch. Zero removes the seal key and the owner
                    // key together. Any other value, for example 40, stores 40 under the seal key
                    // and whose under the owner key. The two keys are therefore always present or
                    // absent as a pair.
                    if (message.at == 0) {
                        e.getEntityData().func_82580_o("renmerix_shiki_seal");
                        e.getEntityData().func_82580_o("renmerix_shiki_seal_whose");
                    } else {
                        e.getEntityData().func_74768_a("renmerix_shiki_seal", message.at);
                        e.getEntityData().func_74778_a("renmerix_shiki_seal_whose", message.whose);
                    }
                });
                return null;
            }
        }
    }

    public static class ShikiTearMessage implements IMessage {
        private int entityId;
        private int at;

        public ShikiTearMessage() {}

        public ShikiTearMessage(int entityId, int at) {
            this.entityId = entityId;
            this.at = at;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // Two ints, 8 bytes, read back as entity id then at.
            buf.writeInt(entityId);
            buf.writeInt(at);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            at = buf.readInt();
        }

        public static class Handler implements IMessageHandler<ShikiTearMessage, IMessage> {
            @Override
            public IMessage onMessage(final ShikiTearMessage message, MessageContext ctx) {
                Minecraft mc = Minecraft.func_71410_x();
                mc.func_152344_a(() -> {
                    if (mc.field_71441_e == null) return;
                    Entity e = mc.field_71441_e.func_73045_a(message.entityId);
                    if (e == null) return;
                    // Zero removes the tear key instead of storing 0, so the key is present only
                    // while a nonzero value was last sent.
                    if (message.at == 0) {
                        e.getEntityData().func_82580_o("renmerix_shiki_tear");
                    } else {
                        e.getEntityData().func_74768_a("renmerix_shiki_tear", message.at);
                    }
                });
                return null;
            }
        }
    }

    public static class ShikiWoundMessage implements IMessage {
        private int entityId;
        private int at;

        public ShikiWoundMessage() {}

        public ShikiWoundMessage(int entityId, int at) {
            this.entityId = entityId;
            this.at = at;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // Same 8-byte layout as the tear message: the entity id, then at.
            buf.writeInt(entityId);
            buf.writeInt(at);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            at = buf.readInt();
        }

        public static class Handler implements IMessageHandler<ShikiWoundMessage, IMessage> {
            @Override
            public IMessage onMessage(final ShikiWoundMessage message, MessageContext ctx) {
                Minecraft mc = Minecraft.func_71410_x();
                mc.func_152344_a(() -> {
                    if (mc.field_71441_e == null) return;
                    Entity e = mc.field_71441_e.func_73045_a(message.entityId);
                    if (e == null) return;
                    // As with the tear mark, zero removes the wound key and any other value is
                    // stored as sent.
                    if (message.at == 0) {
                        e.getEntityData().func_82580_o("renmerix_shiki_wound");
                    } else {
                        e.getEntityData().func_74768_a("renmerix_shiki_wound", message.at);
                    }
                });
                return null;
            }
        }
    }

    public static class SealedArmsMessage implements IMessage {
        private int entityId;
        private int grade;
        private int at;

        public SealedArmsMessage() {}

        public SealedArmsMessage(int entityId, int grade, int at) {
            this.entityId = entityId;
            this.grade = grade;
            this.at = at;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // Three ints, 12 bytes, read back in the order id, grade, at.
            buf.writeInt(entityId);
            buf.writeInt(grade);
            buf.writeInt(at);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            grade = buf.readInt();
            at = buf.readInt();
        }

        public static class Handler implements IMessageHandler<SealedArmsMessage, IMessage> {
            @Override
            public IMessage onMessage(final SealedArmsMessage message, MessageContext ctx) {
                Minecraft mc = Minecraft.func_71410_x();
                mc.func_152344_a(() -> {
                    if (mc.field_71441_e == null) return;
                    Entity e = mc.field_71441_e.func_73045_a(message.entityId);
                    if (e == null) return;
                    // grade decides the branch, not at. Grade 0 removes both keys whatever at
                    // holds, while grade 2 with at 15 stores 2 and 15. The at key is never written
                    // without the grade key.
                    if (message.grade == 0) {
                        e.getEntityData().func_82580_o("renmerix_sealed_arms");
                        e.getEntityData().func_82580_o("renmerix_sealed_arms_at");
                    } else {
                        e.getEntityData().func_74768_a("renmerix_sealed_arms", message.grade);
                        e.getEntityData().func_74768_a("renmerix_sealed_arms_at", message.at);
                    }
                });
                return null;
            }
        }
    }

    public static class ShikiChoiceMessage implements IMessage {
        /**
         * Starts true, so a message built with the no-argument constructor offers the soul option.
         * On receipt, fromBytes always overwrites it.
         */
        private boolean canTakeSoul = true;

        public ShikiChoiceMessage() {}

        public ShikiChoiceMessage(boolean canTakeSoul) {
            this.canTakeSoul = canTakeSoul;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeBoolean(canTakeSoul);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            canTakeSoul = buf.readBoolean();
        }

        public static class Handler implements IMessageHandler<ShikiChoiceMessage, IMessage> {
            @Override
            public IMessage onMessage(final ShikiChoiceMessage message, MessageContext ctx) {
                final boolean soul = message.canTakeSoul;
                // The choice screen is opened through the proxy inside the queued task, and the
                // proxy is told whether the soul option is offered.
                Minecraft.func_71410_x().func_152344_a(() ->
                        RenmeRixMod.proxy.openShikiChoice(soul));
                return null;
            }
        }
    }

    public static class ContractMessage implements IMessage {
        private boolean sealing;

        public ContractMessage() {}
        public ContractMessage(boolean sealing) { this.sealing = sealing; }

        @Override public void toBytes(ByteBuf buf) { buf.writeBoolean(sealing); }
        @Override public void fromBytes(ByteBuf buf) { sealing = buf.readBoolean(); }

        public static class Handler implements IMessageHandler<ContractMessage, IMessage> {
            @Override
            public IMessage onMessage(ContractMessage message, MessageContext ctx) {
                // The player is taken from the connection's server handler, not from the payload,
                // so the sealing change applies to the player who sent the message.
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                final boolean on = message.sealing;
                // ContractBreak.setSealing runs in the task given to the player's world, and
                // receives the flag exactly as sent.
                player.func_71121_q().func_152344_a(
                        () -> ContractBreak.setSealing(player, on));
                return null;
            }
        }
    }

    public static class AshMessage implements IMessage {
        private int entityId;
        /**
         * Sent as a 4-byte float, so fractional values such as 0.25 arrive unchanged.
         */
        private float progress;

        public AshMessage() {}

        public AshMessage(int entityId, float progress) {
            this.entityId = entityId;
            this.progress = progress;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entityId);
            buf.writeFloat(progress);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            progress = buf.readFloat();
        }

        public static class Handler implements IMessageHandler<AshMessage, IMessage> {
            @Override
            public IMessage onMessage(final AshMessage message, MessageContext ctx) {
                // Unlike the mark handlers above, this one calls EdoAshState.set directly rather
                // than passing a task to func_152344_a.
                EdoAshState.set(message.entityId, message.progress);
                return null;
            }
        }
    }

    public static class MorphMessage implements IMessage {
        private int playerId;
        /**
         * Starts as an empty tag, so toBytes has a tag to write even when the two-argument
         * constructor was not used.
         */
        private NBTTagCompound body = new NBTTagCompound();

        public MorphMessage() {}

        public MorphMessage(int playerId, NBTTagCompound bodyIn) {
            this.playerId = playerId;
            // A null body becomes an empty tag, which the handler treats as the end of the morph.
            this.body = bodyIn == null ? new NBTTagCompound() : bodyIn;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(playerId);
            ByteBufUtils.writeTag(buf, body);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            playerId = buf.readInt();
            // The whole compound tag is written and read with ByteBufUtils, after the 4-byte
            // player id.
            body = ByteBufUtils.readTag(buf);
        }

        public static class Handler implements IMessageHandler<MorphMessage, IMessage> {
            @Override
            public IMessage onMessage(final MorphMessage message, MessageContext ctx) {
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // an empty body tag ends the morph
                    if (message.body == null || message.body.func_186856_d() == 0) {
                        MorphRenderer.clear(message.playerId);
                    } else {
                        // MorphRenderer.set receives the player id and the full tag exactly as it
                        // was sent.
                        MorphRenderer.set(message.playerId, message.body);
                    }
                });
                return null;
            }
        }
    }

    public static class SoulClaimsMessage implements IMessage {
        /**
         * UUIDs travel as their string form, so both ends hold strings, and the handler parses
         * them back.
         */
        private final List<String> souls = new ArrayList<>();

        public SoulClaimsMessage() {}

        public SoulClaimsMessage(List<UUID> soulsIn) {
            // soulsIn must not be null. Each UUID is turned into its 36-character text with
            // toString.
            for (UUID u : soulsIn) souls.add(u.toString());
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // Wire layout is an int count, then that many UTF-8 strings. An empty list is just the
            // 4-byte count 0.
            buf.writeInt(souls.size());
            for (String s : souls) ByteBufUtils.writeUTF8String(buf, s);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            int n = buf.readInt();
            for (int i = 0; i < n; i++) souls.add(ByteBufUtils.readUTF8String(buf));
        }

        public static class Handler implements IMessageHandler<SoulClaimsMessage, IMessage> {
            @Override
            public IMessage onMessage(final SoulClaimsMessage message, MessageContext ctx) {
                List<UUID> ids = new ArrayList<>();
                // A string that does not parse as a UUID is skipped, so one bad entry does not
                // lose the rest. SoulClaimsClient.replace then receives the whole parsed list in a
                // single call, and that list may be empty.
                for (String s : message.souls) {
                    try { ids.add(UUID.fromString(s)); }
                    catch (IllegalArgumentException ignored) {}
                }
                SoulClaimsClient.replace(ids);
                return null;
            }
        }
    }

    public static class IntegrityMessage implements IMessage {

        private int entityId;
        private List<EdoWound> wounds = new ArrayList<>();

        public IntegrityMessage() {}

        public IntegrityMessage(int entityId, List<EdoWound> woundsIn) {
            this.entityId = entityId;
            // The caller's list is stored as given, and toBytes walks it when the message is
            // encoded.
            this.wounds = woundsIn;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entityId);
            // The count takes one byte and fromBytes reads it unsigned, so lists of 0 to 255
            // wounds round-trip. Each wound adds 16 bytes as four floats in x, y, z, radius order.
            // Three wounds, for example, take 4 + 1 + 48 = 53 bytes.
            buf.writeByte(wounds.size());
            for (EdoWound wound : wounds) {
                buf.writeFloat(wound.x);
                buf.writeFloat(wound.y);
                buf.writeFloat(wound.z);
                buf.writeFloat(wound.radius);
            }
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            int n = buf.readUnsignedByte();
            for (int w = 0; w < n; w++) {
                // Java evaluates constructor arguments left to right, so the four reads fill x, y,
                // z and radius in the order toBytes wrote them.
                wounds.add(new EdoWound(buf.readFloat(), buf.readFloat(), buf.readFloat(),
                        buf.readFloat()));
            }
        }

        public static class Handler implements IMessageHandler<IntegrityMessage, IMessage> {
            @Override
            public IMessage onMessage(final IntegrityMessage message, MessageContext ctx) {
                // The decoded wound list goes straight to EdoIntegrityState.set under the entity
                // id, with no task passed to func_152344_a.
                EdoIntegrityState.set(message.entityId, message.wounds);
                return null;
            }
        }
    }

    public static class KamuiKeyMessage implements IMessage {
        /**
         * Holds one of the ACTION_ constants below. The byte is forwarded unchanged to
         * KamuiGrabManager.onKeyPressed on the server.
         */
        private byte action;
        public static final byte ACTION_SEIZE = 0;
        public static final byte ACTION_RETRIEVE = 1;
        public static final byte ACTION_PROJECTILE = 2;

        public KamuiKeyMessage() {}

        public KamuiKeyMessage(byte action) {
            this.action = action;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeByte(action);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            action = buf.readByte();
        }

        public static class Handler implements IMessageHandler<KamuiKeyMessage, IMessage> {
            @Override
            public IMessage onMessage(final KamuiKeyMessage message, MessageContext ctx) {
                // The sender comes from the connection and the action is copied into a final local
                // before the task is queued on the sender's world.
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                final byte action = message.action;
                player.func_71121_q().func_152344_a(
                        () -> KamuiGrabManager.onKeyPressed(player, action));
                return null;
            }
        }
    }

    public static class RetrieveListMessage implements IMessage {
        /**
         * Each entry holds three strings: the target UUID, the display name, and "1" for a player
         * or "0" otherwise. The handler passes this list straight to the retrieve screen.
         */
        public final List<String[]> entries = new ArrayList<>();

        public RetrieveListMessage() {}

        public RetrieveListMessage(List<KamuiRecords.Record> records) {
            for (KamuiRecords.Record r : records) {
                entries.add(new String[]{
                        r.targetId.toString(), r.displayName, r.isPlayer ? "1" : "0"});
            }
        }

        @Override
        public void toBytes(ByteBuf buf) {
            // Layout is an int count, then three strings per entry. toBytes needs every array to
            // hold at least three elements.
            buf.writeInt(entries.size());
            for (String[] e : entries) {
                ByteBufUtils.writeUTF8String(buf, e[0]);
                ByteBufUtils.writeUTF8String(buf, e[1]);
                ByteBufUtils.writeUTF8String(buf, e[2]);
            }
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            int n = buf.readInt();
            for (int i = 0; i < n; i++) {
                // The three reads fill the array in element order, matching the id, name, flag
                // order of toBytes.
                entries.add(new String[]{
                        ByteBufUtils.readUTF8String(buf),
                        ByteBufUtils.readUTF8String(buf),
                        ByteBufUtils.readUTF8String(buf)});
            }
        }

        public static class Handler implements IMessageHandler<RetrieveListMessage, IMessage> {
            @Override
            public IMessage onMessage(final RetrieveListMessage message, MessageContext ctx) {
                Minecraft.func_71410_x().func_152344_a(() ->
                        RenmeRixMod.proxy.openRetrieveGui(message.entries));
                return null;
            }
        }
    }

    public static class RetrievePickMessage implements IMessage {
        private String uuid = "";
        private boolean forget;

        public RetrievePickMessage() {}

        public RetrievePickMessage(String uuid) {
            // The one-argument form is a plain pick, with forget set to false.
            this(uuid, false);
        }

        public RetrievePickMessage(String uuid, boolean forget) {
            this.uuid = uuid;
            this.forget = forget;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            ByteBufUtils.writeUTF8String(buf, uuid);
            buf.writeBoolean(forget);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            uuid = ByteBufUtils.readUTF8String(buf);
            forget = buf.readBoolean();
        }

        public static class Handler implements IMessageHandler<RetrievePickMessage, IMessage> {
            @Override
            public IMessage onMessage(final RetrievePickMessage message, MessageContext ctx) {
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                final UUID target;
                // A string that does not parse as a UUID ends handling here, before anything is
                // queued on the server.
                try {
                    target = UUID.fromString(message.uuid);
                } catch (IllegalArgumentException e) {
                    return null;
                }
                final boolean forget = message.forget;
                player.func_71121_q().func_152344_a(() -> {
                    // forget routes to onRetrieveForgotten and otherwise to onRetrievePicked. Both
                    // receive the sending player and the parsed target.
                    if (forget) {
                        KamuiGrabManager.onRetrieveForgotten(player, target);
                    } else {
                        KamuiGrabManager.onRetrievePicked(player, target);
                    }
                });
                return null;
            }
        }
    }

    public static class VortexMessage implements IMessage {
        private int entityId;
        private int progress;

        public VortexMessage() {}

        public VortexMessage(int entityId, int progress) {
            this.entityId = entityId;
            this.progress = progress;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entityId);
            // progress is sent as one byte and read back signed with readByte, so only values from
            // -128 to 127 arrive unchanged. For example, 100 stays 100, while 200 would arrive as
            // -56.
            buf.writeByte(progress);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            progress = buf.readByte();
        }

        public static class Handler implements IMessageHandler<VortexMessage, IMessage> {
            @Override
            public IMessage onMessage(final VortexMessage message, MessageContext ctx) {
                // Written straight into KamuiVortexState under the entity id, without a task
                // passed to func_152344_a.
                KamuiVortexState.set(message.entityId, message.progress);
                return null;
            }
        }
    }

    // ================================================================
    // EDO TENSEI
    // ================================================================

    public static class EdoVesselsMessage implements IMessage {
        /**
         * Every vessel entry is exactly six strings on the wire. There is no length per entry, so
         * both sides rely on this constant to find where one entry ends.
         */
        private static final int FIELDS = 6;
        public final List<String[]> entries = new ArrayList<>();

        public EdoVesselsMessage() {}

        public EdoVesselsMessage(List<String[]> entriesIn) {
            // The list itself belongs to this message, but the arrays are the caller's own arrays
            // and are not copied.
            entries.addAll(entriesIn);
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entries.size());
            for (String[] e : entries) {
                for (int f = 0; f < FIELDS; f++) {
                    // Each array must have at least six elements. Two entries, for example,
                    // produce a count of 2 followed by 12 strings.
                    ByteBufUtils.writeUTF8String(buf, e[f]);
                }
            }
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            int n = buf.readInt();
            for (int i = 0; i < n; i++) {
                String[] e = new String[FIELDS];
                for (int f = 0; f < FIELDS; f++) {
                    e[f] = ByteBufUtils.readUTF8String(buf);
                }
                entries.add(e);
            }
        }

        public static class Handler implements IMessageHandler<EdoVesselsMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoVesselsMessage message, MessageContext ctx) {
                Minecraft.func_71410_x().func_152344_a(() ->
                        RenmeRixMod.proxy.openEdoCommandGui(message.entries));
                return null;
            }
        }
    }

    public static class EdoOrderMessage implements IMessage {
        private int vesselId;
        private int order;

        public EdoOrderMessage() {}

        public EdoOrderMessage(int vesselId, int order) {
            this.vesselId = vesselId;
            this.order = order;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(vesselId);
            // The order code is one byte read back signed, so codes from -128 to 127 arrive
            // unchanged.
            buf.writeByte(order);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            vesselId = buf.readInt();
            order = buf.readByte();
        }

        public static class Handler implements IMessageHandler<EdoOrderMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoOrderMessage message, MessageContext ctx) {
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                final int id = message.vesselId;
                final int order = message.order;
                // onOrder receives the sending player, the vessel id and the order code as ints.
                player.func_71121_q().func_152344_a(
                        () -> EdoTenseiManager.onOrder(player, id, order));
                return null;
            }
        }
    }

    public static class EdoListMessage implements IMessage {
        public final List<String[]> entries = new ArrayList<>(); // id, name, kind
        /**
         * facesCaster starts true and the other three flags start false. The constructor does not
         * touch them, so a sender sets these public fields before sending. All four are passed to
         * openEdoGui along with the entries.
         */
        public boolean facesCaster = true;
        public boolean lidsShut;
        public boolean arriveAsleep;
        public boolean staysOpen;

        public EdoListMessage() {}

        /**
         * Vault entries are added first with kind "2", then dead souls with "1" for players and
         * "0" for others, so the screen receives them in that order.
         */
        public EdoListMessage(List<DeathRegistry.DeadSoul> dead, List<String[]> vault) {
            for (String[] v : vault) {
                // the "vault:" prefix keeps these ids apart from the dead list's UUIDs
                entries.add(new String[]{"vault:" + v[0], v[1], "2"});
            }
            for (DeathRegistry.DeadSoul s : dead) {
                entries.add(new String[]{
                        s.id.toString(), s.displayName, s.isPlayer ? "1" : "0"});
            }
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entries.size());
            for (String[] e : entries) {
                ByteBufUtils.writeUTF8String(buf, e[0]);
                ByteBufUtils.writeUTF8String(buf, e[1]);
                ByteBufUtils.writeUTF8String(buf, e[2]);
            }
            // The four flags follow the last entry in this fixed order, and fromBytes reads them
            // back in the same order after the entries.
            buf.writeBoolean(facesCaster);
            buf.writeBoolean(lidsShut);
            buf.writeBoolean(arriveAsleep);
            buf.writeBoolean(staysOpen);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            int n = buf.readInt();
            for (int i = 0; i < n; i++) {
                entries.add(new String[]{
                        ByteBufUtils.readUTF8String(buf),
                        ByteBufUtils.readUTF8String(buf),
                        ByteBufUtils.readUTF8String(buf)});
            }
            facesCaster = buf.readBoolean();
            lidsShut = buf.readBoolean();
            arriveAsleep = buf.readBoolean();
            staysOpen = buf.readBoolean();
        }

        public static class Handler implements IMessageHandler<EdoListMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoListMessage message, MessageContext ctx) {
                Minecraft.func_71410_x().func_152344_a(() ->
                        RenmeRixMod.proxy.openEdoGui(
                                message.entries, message.facesCaster,
                                message.lidsShut, message.arriveAsleep,
                                message.staysOpen));
                return null;
            }
        }
    }

    public static class EdoPickMessage implements IMessage {
        /**
         * Carries any pick string from the screens. It may be a fixed command with a vault:,
         * shiki: or edo: prefix, a vault index form, or a dead soul's UUID. The Handler tells
         * these apart.
         */
        private String uuid = "";

        public EdoPickMessage() {}

        public EdoPickMessage(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            ByteBufUtils.writeUTF8String(buf, uuid);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            uuid = ByteBufUtils.readUTF8String(buf);
        }

        /**
         * Looks at two held stacks, matching the either-hand rule noted below. Only the
         * edo:command and edo:vault picks use it.
         */
        private static boolean holdsEdoTensei(EntityPlayerMP player) {
            return player.func_184614_ca().func_77973_b() instanceof ItemEdoTensei
                    || player.func_184592_cb().func_77973_b() instanceof ItemEdoTensei;
        }

        public static class Handler implements IMessageHandler<EdoPickMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoPickMessage message, MessageContext ctx) {
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                final String picked = message.uuid;

                // The exact-match commands are tested first, and the order matters. "vault:lids"
                // also starts with "vault:", so if the prefix branches below ran first it would
                // reach Integer.parseInt, fail, and be dropped.
                if ("vault:facing".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.toggleRowFacing(player));
                    return null;
                }
                if ("vault:lids".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.toggleLidsShut(player));
                    return null;
                }
                if ("vault:sleep".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.toggleArriveAsleep(player));
                    return null;
                }
                if ("vault:open".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.openWaitingCoffins(player));
                    return null;
                }
                if ("vault:staysopen".equals(picked)) {
                    player.func_184102_h().func_152344_a(
                            () -> EdoTenseiManager.toggleStaysOpen(player));
                    return null;
                }
                if ("vault:close".equals(picked)) {
                    player.func_184102_h().func_152344_a(
                            () -> EdoTenseiManager.closeOpenCoffins(player));
                    return null;
                }

                // Both shiki picks share one branch. arms is true only for "shiki:arms", so
                // EntityShinigami.choose gets false for "shiki:soul".
                if ("shiki:soul".equals(picked) || "shiki:arms".equals(picked)) {
                    final boolean arms = "shiki:arms".equals(picked);
                    player.func_71121_q().func_152344_a(() ->
                            EntityShinigami.choose(player, arms));
                    return null;
                }
                if ("shiki:cancel".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> ShikiPending.cancel(player));
                    return null;
                }
                if ("shiki:pull".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> EntityShinigami.pullFor(player));
                    return null;
                }

                // these need the Edo Tensei scroll in either hand
                if ("edo:command".equals(picked)) {
                    player.func_71121_q().func_152344_a(() -> {
                        // The scroll check runs inside the queued task, against the player's held
                        // items at that moment. Without the scroll, the player gets the needscroll
                        // text and nothing is requested.
                        if (!holdsEdoTensei(player)) {
                            player.func_146105_b(new TextComponentTranslation(
                                    "chattext.renmerix.edo.needscroll"), true);
                            return;
                        }
                        EdoTenseiManager.requestVessels(player);
                    });
                    return null;
                }
                if ("edo:vault".equals(picked)) {
                    player.func_71121_q().func_152344_a(() -> {
                        if (!holdsEdoTensei(player)) {
                            player.func_146105_b(new TextComponentTranslation(
                                    "chattext.renmerix.edo.needscroll"), true);
                            return;
                        }
                        EdoTenseiManager.requestVault(player);
                    });
                    return null;
                }
                // Matched exactly here, ahead of the prefix tests, for the same reason as the
                // fixed vault commands above.
                if ("vault:wake".equals(picked)) {
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.wakeVessels(player));
                    return null;
                }

                // several vault entries at once: "vault:sel:<i>,<j>,..."
                if (picked.startsWith("vault:sel:")) {
                    // "vault:sel:2,5" gives parts {"2","5"} and indices {2,5}. Any part that is
                    // not an integer drops the whole pick, as with "vault:sel:2,x" or a bare
                    // "vault:sel:", whose empty remainder splits into one empty string. This test
                    // must come before the single "vault:" test, or "sel:2,5" would fail to parse
                    // there.
                    String[] parts = picked.substring("vault:sel:".length()).split(",");
                    final int[] indices = new int[parts.length];
                    try {
                        for (int i = 0; i < parts.length; i++) {
                            indices[i] = Integer.parseInt(parts[i]);
                        }
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.onVaultSummonSome(player, indices));
                    return null;
                }
                // a single vault entry: "vault:<index>"
                if (picked.startsWith("vault:")) {
                    final int index;
                    try {
                        // "vault:7" gives index 7. Any remainder that is not an integer, such as
                        // an unrecognised command word, drops the pick without a reply.
                        index = Integer.parseInt(picked.substring("vault:".length()));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    player.func_71121_q().func_152344_a(
                            () -> EdoTenseiManager.onVaultSummon(player, index));
                    return null;
                }

                // otherwise the pick is a dead soul's UUID
                final UUID id;
                try {
                    // Whatever is left must be a UUID. Anything else, including an unknown shiki:
                    // or edo: word, is ignored without a reply.
                    id = UUID.fromString(picked);
                } catch (IllegalArgumentException e) {
                    return null;
                }
                player.func_71121_q().func_152344_a(
                        () -> EdoTenseiManager.onPick(player, id));
                return null;
            }
        }
    }

    public static class EdoDeleteMessage implements IMessage {
        /**
         * Forwarded unparsed to EdoTenseiManager.onDelete along with the sending player.
         */
        private String id;

        public EdoDeleteMessage() {}

        public EdoDeleteMessage(String id) {
            this.id = id;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            ByteBufUtils.writeUTF8String(buf, id);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            id = ByteBufUtils.readUTF8String(buf);
        }

        public static class Handler implements IMessageHandler<EdoDeleteMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoDeleteMessage message, MessageContext ctx) {
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                final String id = message.id;
                player.func_71121_q().func_152344_a(
                        () -> EdoTenseiManager.onDelete(player, id));
                return null;
            }
        }
    }

    public static class EdoDebugMessage implements IMessage {
        private String mode = "";
        private float value;

        public EdoDebugMessage() {}

        public EdoDebugMessage(String mode, float value) {
            this.mode = mode;
            this.value = value;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            ByteBufUtils.writeUTF8String(buf, mode);
            buf.writeFloat(value);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            mode = ByteBufUtils.readUTF8String(buf);
            value = buf.readFloat();
        }

        public static class Handler implements IMessageHandler<EdoDebugMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoDebugMessage message, MessageContext ctx) {
                // mode and value go straight to the proxy's reportEdoState. Nothing is queued and
                // mode is not interpreted here.
                RenmeRixMod.proxy.reportEdoState(message.mode, message.value);
                return null;
            }
        }
    }

    public static class EdoMarkMessage implements IMessage {
        private int entityId;
        /**
         * edo, coat and asleep are independent flags for one entity, and each is stored into
         * EdoClientState under the entity id.
         */
        private boolean edo;
        private boolean coat;
        private boolean asleep;

        public EdoMarkMessage() {}

        public EdoMarkMessage(int entityId, boolean edo, boolean coat, boolean asleep) {
            this.entityId = entityId;
            this.edo = edo;
            this.coat = coat;
            this.asleep = asleep;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(entityId);
            buf.writeBoolean(edo);
            buf.writeBoolean(coat);
            buf.writeBoolean(asleep);
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            entityId = buf.readInt();
            edo = buf.readBoolean();
            coat = buf.readBoolean();
            asleep = buf.readBoolean();
        }

        public static class Handler implements IMessageHandler<EdoMarkMessage, IMessage> {
            @Override
            public IMessage onMessage(final EdoMarkMessage message, MessageContext ctx) {
                // The four fields are copied into final locals, which the queued lambda then
                // captures.
                final int id = message.entityId;
                final boolean edo = message.edo;
                final boolean coat = message.coat;
                final boolean asleep = message.asleep;
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // the Edo flag flipped: drop what the plate cached for this body
                    if (EdoClientState.changes(id, edo))
                        DojutsuPlate.forgetBody(id);
                    // The flip test above runs before set, so it is made against the state held
                    // before this message is applied.
                    EdoClientState.set(id, edo);
                    EdoClientState.setCoat(id, coat);
                    EdoClientState.setAsleep(id, asleep);
                });
                return null;
            }
        }
    }

}
