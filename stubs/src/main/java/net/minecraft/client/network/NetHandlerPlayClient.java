// Stand-in for Minecraft 1.12.2: the client's connection; its tab list is the server's player list
package net.minecraft.client.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayClient {
    private final MinecraftServer server;
    private final Map<UUID, NetworkPlayerInfo> infos = new HashMap<UUID, NetworkPlayerInfo>();

    public NetHandlerPlayClient(MinecraftServer server) { this.server = server; }

    /**
     * Rebuilds the tab list from the server's player list on every lookup, reusing entries by
     * UUID; Minecraft fills it from received packets instead.
     */
    private Collection<NetworkPlayerInfo> refresh() {
        Map<UUID, NetworkPlayerInfo> now = new HashMap<UUID, NetworkPlayerInfo>();
        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
            NetworkPlayerInfo info = infos.get(p.func_110124_au());
            if (info == null) info = new NetworkPlayerInfo(p.func_146103_bH());
            info.gameType = p.field_71134_c.func_73081_b();
            now.put(p.func_110124_au(), info);
        }
        infos.clear();
        infos.putAll(now);
        return infos.values();
    }

    public NetworkPlayerInfo func_175102_a(UUID id) {
        refresh();
        return infos.get(id);
    }

    public NetworkPlayerInfo func_175104_a(String name) {
        for (NetworkPlayerInfo info : refresh()) if (info.func_178845_a().getName().equals(name)) return info;
        return null;
    }
}
