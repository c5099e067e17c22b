// Stand-in for Forge 1.12.2: commands run on the client, before the server sees the chat line
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        // Here an alias may overwrite another command's name; the game's handler prevents that.
        for (String alias : command.func_71514_a()) commands.put(alias, command);
        return command;
    }

    public int func_71556_a(ICommandSender sender, String message) {
        String[] words = message.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commands.get(words[0]);
        if (command == null) return 0;
        // Unlike Forge, no permission check or CommandEvent.
        try {
            command.func_184881_a(FMLCommonHandler.instance().getMinecraftServerInstance(), sender,
                    Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        }
        return 1;
    }
}
