// Stand-in for Minecraft 1.12.2: an unknown command
package net.minecraft.command;

public class CommandNotFoundException extends CommandException {
    public CommandNotFoundException() { this("commands.generic.notFound"); }

    public CommandNotFoundException(String message, Object... args) { super(message, args); }
}
