// Stand-in for Minecraft 1.12.2: wrong usage of a command (message is the usage)
package net.minecraft.command;

public class WrongUsageException extends SyntaxErrorException {
    public WrongUsageException(String message, Object... args) { super(message, args); }
}
