package com.renmerix;

import com.renmerix.edo.EdoContainment;
import com.renmerix.edo.EdoSealing;
import com.renmerix.edo.PureWorld;
import com.renmerix.item.ItemDnaSyringe;
import com.renmerix.soul.DeathRegistry;
import com.renmerix.soul.SoulRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

/**
 * /edensoul list  -> scrolls and sealed souls, numbered
 * /edensoul free  -> unseal a soul by name or #index
 * /edensoul dna   -> a DNA sample of one of the dead
 * /edensoul dead  -> the roll of the dead, numbered
 */
public class SoulCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "edensoul";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/edensoul <list|free <name...|#index>|dna <name...|#index>>";
    }

    @Override
    public int func_82362_a() {
        return 2; // op
    }

    @Override
    public List<String> func_184883_a(final MinecraftServer server, final ICommandSender sender, final String[] args, final BlockPos pos) {
        if (args.length == 1) {
            // "dead" is completed too, although the usage text leaves it out.
            return func_71530_a(args, new String[]{"list", "free", "dna", "dead"});
        }
        if (args.length == 2 && "dna".equals(args[0])) {
            final List<String> names = new ArrayList<>();
            for (final DeathRegistry.DeadSoul d : DeathRegistry.get().list()) names.add(d.displayName);
            return func_175762_a(args, names);
        }
        if (args.length == 2 && "free".equals(args[0])) {
            // Sealed souls only.
            final List<String> names = new ArrayList<>();
            // The same list allSealed returns, so completion offers exactly what free can match.
            for (final SoulRegistry.SealedSoul s : EdoSealing.all()) names.add(s.displayName);
            return func_175762_a(args, names);
        }
        return Collections.emptyList();
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        final SoulRegistry reg = SoulRegistry.get();
        // With no arguments the command lists.
        final String sub = args.length > 0 ? args[0] : "list";

        // /edensoul dead - everything on the death roll, numbered the same way /edensoul dna #n counts.
        if ("dead".equals(sub)) {
            final List<DeathRegistry.DeadSoul> all = DeathRegistry.get().list();
            sender.func_145747_a(new TextComponentString("The dead: " + all.size()));
            for (int i = 0; i < all.size(); i++) {
                final DeathRegistry.DeadSoul d = all.get(i);
                sender.func_145747_a(new TextComponentString("  \u00a77#" + i + " \u00a7f" + d.displayName + (d.isPlayer ? "" : "\u00a77 (mob)")));
            }
            return;
        }

        if ("dna".equals(sub)) {
            giveDna(sender, args);
            return;
        }

        if ("free".equals(sub)) {
            if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));
            // Counts the records actually unsealed; a match whose unseal returns null is not
            // counted.
            int n = 0;
            // Starts as the typed text and is replaced by the real name of the last record
            // unsealed.
            String shown = joinRest(args, 1);

            // A #number picks the entry /edensoul list printed at that index; anything else matches by name.
            final int wanted = indexOf(shown);
            final List<SoulRegistry.SealedSoul> sealed = allSealed(reg);
            for (int i = 0; i < sealed.size(); i++) {
                final SoulRegistry.SealedSoul s = sealed.get(i);
                // An index picks one position. A name matches every record with that name,
                // ignoring case, so duplicates are all unsealed.
                if (wanted >= 0 ? wanted != i : !s.displayName.equalsIgnoreCase(shown)) continue;

                if (EdoSealing.unseal(s.victimId, server) == null) continue;
                n++;
                shown = s.displayName; // echo the match's real name, not the spelling typed

                // Checked after unsealing, for the victim's id.
                if (s.isPlayer && server.func_184103_al().func_177451_a(s.victimId) == null) {
                    // Offline victim: report whether the Pure Land took them.
                    reply(sender, "\u00a77" + s.displayName + " was offline; the Pure Land "
                            + (PureWorld.get().holds(s.victimId) ? "now holds them" : "did NOT take them") + ".\u00a7r");
                }
            }

            if (n == 0) {
                // No sealed soul matched: try the scrolls.
                final int fromScrolls = EdoContainment.get().freeByName(shown, server);
                if (fromScrolls > 0) {
                    reply(sender, shown + " is out of the scroll"
                            + (fromScrolls > 1 ? " (" + fromScrolls + " records)" : "")
                            + " and back in the coffin vault \u2014 still reincarnated, still theirs, summonable from"
                            + " the command centre.");
                    return;
                }
                reply(sender, "No sealed soul by that name. /edensoul list shows them numbered"
                        + " \u2014 /edensoul free #2 takes the second.");
                return;
            }

            // A name ending in "'s arms" gets the plural wording, e.g. "Sasuke's arms are free of
            // the seal."
            final boolean arms = shown.endsWith("'s arms");
            reply(sender, arms
                    ? shown + " are free of the seal. Feeling comes back into them, and jutsu will answer again."
                    : shown + " is out of the seal.");
            // More than one record matched and was unsealed.
            if (n > 1) reply(sender, "(" + (n - 1) + " stale records cleared)");
            return;
        }

        // Scrolls are listed separately from the sealed souls.
        final List<String> scrolls = EdoContainment.get().describe();
        if (!scrolls.isEmpty()) {
            sender.func_145747_a(new TextComponentString("In scrolls: " + scrolls.size()));
            for (final String line : scrolls) sender.func_145747_a(new TextComponentString("  " + line));
        }

        final List<SoulRegistry.SealedSoul> all = allSealed(reg);
        sender.func_145747_a(new TextComponentString("Sealed souls: " + all.size()));
        for (int i = 0; i < all.size(); i++) {
            final SoulRegistry.SealedSoul s = all.get(i);
            sender.func_145747_a(new TextComponentString("  \u00a77#" + i + " \u00a7f" + s.displayName + "\u00a77 \u2014 " + s.method + kind(s)));
        }
    }

    private static String kind(final SoulRegistry.SealedSoul s) {
        // The arms prefix is checked before the player flag, so arms never show as (mob).
        if (s.entityType != null && s.entityType.startsWith("renmerix:arms:")) return " (arms)";
        return s.isPlayer ? "" : " (mob)";
    }

    /**
     * Gives the sender a DNA sample of one of the dead, picked by name or #index;
     * dropped at their feet if the inventory is full.
     */
    private void giveDna(final ICommandSender sender, final String[] args) throws CommandException {
        if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));
        // A non-player sender gets an error before anything is handed out.
        final EntityPlayer player = func_71521_c(sender); // throws when the sender is not a player
        final String typed = joinRest(args, 1);
        final int wanted = indexOf(typed);
        final List<DeathRegistry.DeadSoul> all = DeathRegistry.get().list();
        DeathRegistry.DeadSoul soul = null;
        for (int i = 0; i < all.size(); i++) {
            final DeathRegistry.DeadSoul d = all.get(i);
            // An index takes that position. A name takes the first match ignoring case, so later
            // records with the same name cannot be reached by name.
            if (wanted >= 0 ? wanted == i : d.displayName.equalsIgnoreCase(typed)) { soul = d; break; }
        }
        if (soul == null) {
            reply(sender, "Nobody by that name is on the roll of the dead."
                    + " /edensoul dead lists them numbered \u2014 /edensoul dna #2 takes the second.");
            return;
        }
        // Null when no item is registered under that name.
        final Item item = Item.func_111206_d("renmerix:dna_sample");
        if (item == null) { reply(sender, "The sample item is not registered."); return; }
        final ItemStack stack = ItemDnaSyringe.Sample.of(item, soul.id.toString(), soul.displayName);
        if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
        reply(sender, "A sample of " + soul.displayName + ". It can be spent on one summoning.");
    }

    private static void reply(final ICommandSender sender, final String text) {
        sender.func_145747_a(new TextComponentString(text));
    }

    /** The arguments from {@code from} on, joined with spaces, since a name may contain spaces. */
    private static String joinRest(final String[] args, final int from) {
        final StringBuilder b = new StringBuilder();
        for (int i = from; i < args.length; i++) {
            if (b.length() > 0) b.append(' ');
            b.append(args[i]);
        }
        return b.toString();
    }

    /** "#2" -> 2, anything else -1. The hash keeps a name that happens
        to be a number from being read as an index. */
    private static int indexOf(final String token) {
        // "#" alone or a name without a leading "#" gives -1. "# 2" gives 2 after the trim. "#-3"
        // gives -3, which callers treat as no index, so it falls back to matching by name. A
        // number too large for an int throws and gives -1.
        if (token.length() < 2 || token.charAt(0) != '#') return -1;
        try {
            return Integer.parseInt(token.substring(1).trim());
        } catch (final NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Everything sealed, in the order both the listing and "free #n" number it.
     */
    private static List<SoulRegistry.SealedSoul> allSealed(final SoulRegistry reg) {
        return EdoSealing.all();
    }
}
