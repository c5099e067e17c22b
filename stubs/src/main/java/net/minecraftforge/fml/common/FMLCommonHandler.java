// Stand-in for Forge 1.12.2: the running server
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private MinecraftServer server;

    public static FMLCommonHandler instance() { return INSTANCE; }

    /**
     * Gives only the server last passed to hostSetServer, or null before any such call, whereas
     * Forge asks its side delegate for the running server.
     */
    public MinecraftServer getMinecraftServerInstance() { return server; }

    public void hostSetServer(MinecraftServer server) { this.server = server; }
}
