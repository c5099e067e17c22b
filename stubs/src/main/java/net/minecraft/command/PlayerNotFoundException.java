// Stand-in for Minecraft 1.12.2: a player that cannot be found
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException(String message, Object... args) { super(message, args); }
}
