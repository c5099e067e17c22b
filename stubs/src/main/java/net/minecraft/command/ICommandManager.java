// Stand-in for Minecraft 1.12.2: runs typed commands
package net.minecraft.command;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String rawCommand);
}
