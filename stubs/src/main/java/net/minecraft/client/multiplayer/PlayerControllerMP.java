// Stand-in for Minecraft 1.12.2: the client's game-mode view of its player
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.world.GameType;

public class PlayerControllerMP {
    private final Minecraft mc;
    private final NetHandlerPlayClient connection;

    public PlayerControllerMP(Minecraft mc, NetHandlerPlayClient connection) {
        this.mc = mc;
        this.connection = connection;
    }

    /**
     * Derived from the tab list on each call, not a stored field as in Minecraft.
     */
    public GameType func_178889_l() {
        NetworkPlayerInfo info = mc.field_71439_g == null ? null : connection.func_175102_a(mc.field_71439_g.func_110124_au());
        return info == null ? GameType.SURVIVAL : info.func_178848_b();
    }
}
