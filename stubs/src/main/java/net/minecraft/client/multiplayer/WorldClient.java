// Stand-in for Minecraft 1.12.2: the client's world, over the server world's entities and blocks
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class WorldClient extends World {
    private final WorldServer server;

    public WorldClient(WorldServer server) {
        super(server);
        this.server = server;
    }

    public WorldServer hostServerWorld() { return server; }
}
