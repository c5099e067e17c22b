// Stand-in for Minecraft 1.12.2: looks up and runs commands, checking the sender's permission
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public abstract class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    protected abstract MinecraftServer func_184879_a();

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] parts = rawCommand.split(" ");
        String name = parts[0];
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        // Player selectors such as @p are not expanded and no Forge command event is posted here,
        // unlike Forge's command handler.
        ICommand command = commandMap.get(name);
        if (command == null) {
            fail(sender, new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_184882_a(func_184879_a(), sender)) {
            fail(sender, new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try {
            command.func_184881_a(func_184879_a(), sender, args);
            return 1;
        } catch (WrongUsageException e) {
            fail(sender, new TextComponentTranslation("commands.generic.usage",
                    new TextComponentTranslation(e.getMessage(), e.func_74844_a())));
        } catch (CommandException e) {
            fail(sender, new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            fail(sender, new TextComponentTranslation("commands.generic.exception"));
        }
        return 0;
    }

    private static void fail(ICommandSender sender, TextComponentTranslation message) {
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            ICommand old = commandMap.get(alias);
            if (old == null || !old.func_71517_b().equals(alias)) commandMap.put(alias, command);
        }
        return command;
    }
}
