// Stand-in for Forge 1.12.2: the running server and the side
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private MinecraftServer server;
    private boolean client;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public MinecraftServer getMinecraftServerInstance() { return server; }

    public Side getSide() { return Side.CLIENT; }

    public Side getEffectiveSide() { return client ? Side.CLIENT : Side.SERVER; }

    public void hostSetServer(MinecraftServer server) { this.server = server; }

    public void hostClient(boolean client) { this.client = client; }
}
