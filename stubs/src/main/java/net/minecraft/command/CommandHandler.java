// Stand-in for Minecraft 1.12.2: looks up and runs commands, checking the sender's permission
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public abstract class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();
    private final Set<ICommand> commandSet = new HashSet<ICommand>();

    protected abstract MinecraftServer func_184879_a();

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] parts = rawCommand.split(" ");
        String name = parts[0];
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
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
        commandSet.add(command);
        for (String alias : command.func_71514_a()) {
            ICommand old = commandMap.get(alias);
            if (old == null || !old.func_71517_b().equals(alias)) commandMap.put(alias, command);
        }
        return command;
    }

    @Override
    public List<String> func_180524_a(ICommandSender sender, String input, @Nullable BlockPos pos) {
        String[] parts = input.split(" ", -1);
        String name = parts[0].startsWith("/") ? parts[0].substring(1) : parts[0];
        List<String> out = new ArrayList<String>();
        if (parts.length == 1) {
            for (Map.Entry<String, ICommand> e : commandMap.entrySet())
                if (CommandBase.func_71523_a(name, e.getKey()) && e.getValue().func_184882_a(func_184879_a(), sender)) out.add(e.getKey());
            Collections.sort(out);
            return out;
        }
        ICommand command = commandMap.get(name);
        if (command == null || !command.func_184882_a(func_184879_a(), sender)) return out;
        return command.func_184883_a(func_184879_a(), sender, Arrays.copyOfRange(parts, 1, parts.length), pos);
    }

    @Override
    public List<ICommand> func_71557_a(ICommandSender sender) {
        List<ICommand> out = new ArrayList<ICommand>();
        for (ICommand c : commandSet) if (c.func_184882_a(func_184879_a(), sender)) out.add(c);
        Collections.sort(out);
        return out;
    }

    @Override
    public Map<String, ICommand> func_71555_a() { return commandMap; }
}
