// Stand-in for Minecraft 1.12.2: the server's command manager
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler {
    private final MinecraftServer server;

    /**
     * Registers no commands, unlike Minecraft's constructor.
     */
    public ServerCommandManager(MinecraftServer server) { this.server = server; }

    @Override
    protected MinecraftServer func_184879_a() { return server; }
}
