// Stand-in for narutomod: entity NBT flags and render distance kept in step with the client
package net.narutomod.procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class ProcedureSync {
    // The client's world holds the same entities, so writing the tag is the sync.
    public static class EntityNBTTag {
        public static void setAndSync(Entity entity, String key, boolean value) {
            entity.getEntityData().func_74757_a(key, value);
        }

        public static void setAndSync(Entity entity, String key, int value) {
            entity.getEntityData().func_74768_a(key, value);
        }

        public static void removeAndSync(Entity entity, String key) {
            entity.getEntityData().func_82580_o(key);
        }
    }

    public static class RenderDistance {
        private static final Map<UUID, Integer> CHUNKS = new HashMap<UUID, Integer>();

        public interface IHandler {
            void handleClientPacket(EntityPlayer player, int oldChunkDistance);
        }

        // Sets the player's render distance; the source hears the distance it replaced.
        public static void sendToSelf(EntityPlayerMP player, int chunks, Entity source) {
            Integer old = CHUNKS.put(player.func_110124_au(), chunks);
            if (source instanceof IHandler) ((IHandler) source).handleClientPacket(player, old == null ? 12 : old);
        }
    }
}
