// Stand-in for Minecraft 1.12.2: updates players' entries in the client's tab list.
package net.minecraft.network.play.server;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketPlayerListItem implements Packet<INetHandlerPlayClient> {

    private final Action action;
    /**
     * Keeps the players themselves; Minecraft's packet stores an entry built from each.
     */
    private final List<EntityPlayerMP> players;

    public SPacketPlayerListItem(Action action, EntityPlayerMP... players) {
        this.action = action;
        this.players = Arrays.asList(players);
    }

    public enum Action {
        ADD_PLAYER, UPDATE_GAME_MODE, UPDATE_LATENCY, UPDATE_DISPLAY_NAME, REMOVE_PLAYER
    }
}
