// Stand-in for Minecraft 1.12.2: the base of commands, with the argument parsers and their errors
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }

    @Override
    public List<String> func_71514_a() { return Collections.<String>emptyList(); }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return Collections.<String>emptyList();
    }

    @Override
    public int compareTo(ICommand o) { return func_71517_b().compareTo(o.func_71517_b()); }

    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    public static double func_175765_c(String input) throws NumberInvalidException {
        try {
            double d = Double.parseDouble(input);
            if (!Double.isFinite(d)) throw new NumberInvalidException("commands.generic.num.invalid", input);
            return d;
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("commands.generic.player.unspecified");
    }

    public static boolean func_71523_a(String original, String region) {
        return region.regionMatches(true, 0, original, 0, original.length());
    }

    public static List<String> func_71530_a(String[] args, String... possibilities) {
        return func_175762_a(args, java.util.Arrays.asList(possibilities));
    }

    public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
        String last = args[args.length - 1];
        List<String> out = new ArrayList<String>();
        for (Object o : possibilities) {
            String s = o instanceof ResourceLocation ? o.toString() : String.valueOf(o);
            // Full-name and path matches are gathered in one pass, while the game tries paths only
            // when no full name matches: with last word "st", stuff:a and minecraft:stone both
            // match here, but the game returns only stuff:a.
            if (func_71523_a(last, s) || (o instanceof ResourceLocation && func_71523_a(last, ((ResourceLocation) o).func_110623_a()))) out.add(s);
        }
        return out;
    }
}
