// Stand-in for Minecraft 1.12.2: an entity that cannot be found
package net.minecraft.command;

public class EntityNotFoundException extends CommandException {
    public EntityNotFoundException() { this("commands.generic.entity.notFound"); }

    public EntityNotFoundException(String message, Object... args) { super(message, args); }
}
