/*
 * Runs an operator command that opens or closes the Pure Land, shows who is waiting in it, and
 * lets one or all waiting players go. The first argument picks the subcommand, and with no
 * argument it shows the status. Every hold is read through asked, which turns a failure into "not
 * held", so a registry that cannot be read makes a player look free rather than stopping the
 * command. A player whose soul is sealed is sent to unsealInstead rather than resurrected, and a
 * release that throws falls back to forceOut. Players who are offline are resolved by id through
 * the server's profile cache, both for tab completion and for release.
 */
package com.renmerix;

import com.renmerix.dim.PureLandDimension;
import com.renmerix.edo.EdoSealing;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.InTheCoffin;
import com.renmerix.edo.PureWorld;
import com.renmerix.soul.DeathRegistry;
import com.renmerix.soul.SoulRegistry;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

public class PureWorldCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        // The word players type after the slash.
        return "pureworld";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/pureworld <on|off|status|release <player>|releaseall>";
    }

    @Override
    public int func_82362_a() {
        // Permission level 2 limits the command to operators.
        return 2;
    }

    /**
     * Completes the subcommand words for the first argument and player names for the second
     * argument of release; for example "release Al" offers online names and waiting offline names
     * that start with Al.
     */
    @Override
    public List<String> func_184883_a(final MinecraftServer server, final ICommandSender sender, final String[] args,
                                      final BlockPos pos) {
        if (args.length == 1) return func_71530_a(args, new String[] { "on", "off", "status", "release", "releaseall" });
        if (args.length == 2 && "release".equals(args[0])) {
            // Online players, plus anyone still waiting but currently offline.
            final List<String> names = new ArrayList<>(Arrays.asList(server.func_71213_z()));
            for (final PureWorld.Held h : PureWorld.get().waiting()) {
                final GameProfile p = server.func_152358_ax().func_152652_a(h.id);
                // A waiting player who is already in the online list is not added twice, and a
                // player with no entry in the profile cache is skipped.
                if (p != null && p.getName() != null && !names.contains(p.getName())) names.add(p.getName());
            }
            return func_175762_a(args, names);
        }
        return Collections.emptyList();
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args)
            throws CommandException {
        final PureWorld wall = PureWorld.get();
        final String sub = args.length > 0 ? args[0] : "status";

        if ("on".equals(sub) || "off".equals(sub)) {
            final boolean open = "on".equals(sub);
            wall.setEnabled(open);
            // Closing only reports how many are still waiting; this branch leaves the list itself
            // alone, and the message points to releaseall.
            final int waiting = wall.waiting().size();
            reply(sender, open
                    ? "The Pure Land is open. The dead stay dead until somebody calls them back."
                    : "The Pure Land is closed to new deaths."
                            + (waiting == 0 ? "" : " The " + waiting
                                    + " already waiting stay where they are \u2014 /pureworld releaseall lets them go."));
            return;
        }

        if ("releaseall".equals(sub)) {
            // Count the sealed souls before releasing; releaseAll leaves them where they are.
            int sealed = 0;
            for (final PureWorld.Held h : wall.waiting()) {
                if (asked(() -> PureWorld.heldElsewhere(h.id))) sealed++;
            }
            // freed is whatever releaseAll reports; the sealed count only adds the note about
            // seals.
            final int freed = wall.releaseAll(server);
            String note = sealed == 0 ? "" : " " + sealed + " sealed soul" + (sealed == 1 ? " is" : "s are")
                    + " left where they are \u2014 a seal is opened with its own key, not with this.";
            reply(sender, (freed == 0 ? "Nobody is waiting in the Pure Land." : freed + " let go.") + note);
            return;
        }

        if ("release".equals(sub)) {
            // Release without a name fails with the usage text.
            if (args.length < 2) throw new WrongUsageException(func_71518_a(sender));
            final EntityPlayerMP target = server.func_184103_al().func_152612_a(args[1]);
            if (target == null) {
                // Offline: resolve the name through the profile cache and release by id.
                final UUID id = offlineId(server, args[1]);
                // A name that neither the player list nor the profile cache knows is reported as
                // player-not-found.
                if (id == null) throw new PlayerNotFoundException("commands.generic.player.notFound", args[1]);
                // The same holds as the online path, apart from the dimension, which needs a live player.
                if (!asked(() -> wall.holds(id)) && !asked(() -> InTheCoffin.holds(id))
                        && !asked(() -> PureWorld.heldElsewhere(id))) {
                    reply(sender, args[1] + " is not in the Pure Land.");
                    return;
                }
                // As on the online path, a soul held elsewhere is unsealed, or left in its coffin or scroll.
                if (asked(() -> PureWorld.heldElsewhere(id))) {
                    unsealInstead(server, sender, args[1], id);
                    return;
                }
                // Reached when the wall or a coffin holds the player but no seal does.
                wall.releaseOffline(server, id);
                reply(sender, args[1]
                        + " is not logged in. They have been let go of \u2014 the Pure Land will put them out the"
                        + " moment they connect.");
                return;
            }
            // Each |= still runs its question after one is already true, so every hold is asked
            // and any failure is logged.
            boolean anywhere = PureLandDimension.isPureLandProper(target);
            anywhere |= asked(() -> wall.holds(target.func_110124_au()));
            anywhere |= asked(() -> InTheCoffin.holds(target.func_110124_au()));
            // A sealed soul counts as held whether or not they are in the dimension.
            anywhere |= asked(() -> PureWorld.heldElsewhere(target.func_110124_au()));
            if (!anywhere) {
                reply(sender, target.func_70005_c_() + " is not in the Pure Land.");
                return;
            }
            // heldElsewhere is asked a second time here; if that read fails it counts as false,
            // and the player goes through the normal release.
            if (asked(() -> PureWorld.heldElsewhere(target.func_110124_au()))) {
                // Sealed: try unsealing instead of resurrecting.
                unsealInstead(server, sender, target.func_70005_c_(), target.func_110124_au());
                return;
            }
            // Any Throwable from release, errors included, is logged and forceOut takes over.
            // forceOut catches its own failures, so the sender is told "let go" either way.
            try {
                wall.release(target);
            } catch (final Throwable t) {
                RenmeRixMod.logger.error("The Pure Land release of " + target.func_70005_c_()
                        + " did not complete; forcing them out anyway", t);
                forceOut(target);
            }
            reply(sender, target.func_70005_c_() + " has been let go.");
            return;
        }

        // Open and closed are shown in different colours; the status lines run for "status", for
        // no argument, and for any unknown subcommand.
        sender.func_145747_a(new TextComponentString(
            "Pure Land: " + (wall.isEnabled() ? "\u00a7aopen\u00a7r \u2014 players who die stay dead"
                                              : "\u00a77closed to new deaths\u00a7r \u2014 those already waiting still wait")));

        final List<PureWorld.Held> waiting = wall.waiting();
        sender.func_145747_a(new TextComponentString("  waiting: " + waiting.size()));
        for (final PureWorld.Held h : waiting) {
            // A player counts as here only if the player list finds their id; offline entries are
            // shown grey and marked "(offline)".
            final boolean here = server.func_184103_al().func_177451_a(h.id) != null;
            String shown = nameOf(server, h);
            // Coordinates are rounded to whole blocks by %.0f, so x = 12.6 is shown as 13.
            sender.func_145747_a(new TextComponentString(String.format("   %s%s\u00a7r  %s  (%.0f, %.0f, %.0f)",
                    here ? "\u00a7f" : "\u00a77", shown, here ? "" : "\u00a78(offline)\u00a7r", h.x, h.y, h.z)));
        }

        // An unknown subcommand still shows the status, then the usage.
        if (!"status".equals(sub) && !"".equals(sub)) throw new WrongUsageException(func_71518_a(sender));
    }

    /** The best name anything can still produce for a waiting player, or their ID. */
    private static String nameOf(final MinecraftServer server, final PureWorld.Held h) {
        // Tries the online player, then the record's saved name, the death roll, the seal registry
        // and the profile cache, in that order, and takes the first name that is not empty.
        final EntityPlayerMP online = server.func_184103_al().func_177451_a(h.id);
        if (online != null) return online.func_70005_c_();
        if (h.name != null && !h.name.isEmpty()) return h.name; // the record's saved name
        // No saved name: try the dead roll, then the seal registry. Either may fail without stopping the command.
        try {
            final DeathRegistry.DeadSoul rec = DeathRegistry.get().byId(h.id);
            if (rec != null && rec.displayName != null && !rec.displayName.isEmpty()) return rec.displayName;
        } catch (final Throwable ignored) {}
        try {
            for (final SoulRegistry.SealedSoul ss : SoulRegistry.get().all()) {
                if (ss.victimId.equals(h.id) && ss.displayName != null && !ss.displayName.isEmpty())
                    return ss.displayName;
            }
        } catch (final Throwable ignored) {}
        // Last: the server's profile cache.
        try {
            final GameProfile p = server.func_152358_ax().func_152652_a(h.id);
            if (p != null && p.getName() != null && !p.getName().isEmpty()) return p.getName();
        } catch (final Throwable ignored) {}
        // Falls back to the id's text, so every waiting entry still prints something.
        return h.id.toString();
    }

    /** Resolve a player who is not logged in through the server's profile cache.
        Null when the name is unknown or the lookup fails. */
    private static UUID offlineId(final MinecraftServer server, final String name) {
        try {
            final GameProfile p = server.func_152358_ax().func_152655_a(name);
            return p == null ? null : p.getId();
        } catch (final Throwable t) {
            RenmeRixMod.logger.warn("could not look up the offline player " + name, t);
            return null;
        }
    }

    /**
     * Sends the text to the sender as one plain chat line.
     */
    private static void reply(final ICommandSender sender, final String text) {
        sender.func_145747_a(new TextComponentString(text));
    }

    /** A soul held elsewhere is unsealed rather than resurrected; failing that, says where it is held. */
    private static void unsealInstead(final MinecraftServer server, final ICommandSender sender, final String name,
            final UUID id) {
        // out stays null when unseal throws or returns null; both cases lead to the coffin or
        // scroll explanation below.
        Object out = null;
        try {
            out = EdoSealing.unseal(id, server);
        } catch (final Throwable t) {
            RenmeRixMod.logger.error("Unsealing " + name + " through /pureworld release failed", t);
        }
        if (out != null) {
            reply(sender, name
                    + " is out of the seal. They were sealed, not dead \u2014 nothing has been resurrected.");
        } else if (asked(() -> InTheCoffin.holds(id))) {
            // A coffin is summoned from the command centre; releasing here would duplicate the stored body.
            reply(sender, name
                    + " is in a coffin, not in the Pure Land. Summon them from the command centre \u2014"
                    + " releasing them here would stand a second copy up beside the stored one.");
        } else {
            // Neither the seal nor a coffin gave them up, so the sender is pointed to the scroll
            // or to /edensoul free.
            reply(sender, name
                    + " is sealed in a scroll, not dead. Open the scroll, or use \u00a7e/edensoul free\u00a7r"
                    + " \u2014 this command resurrects, and there is nothing here to resurrect.");
        }
    }

    /** A hold that cannot be read simply does not stand. */
    private static boolean asked(final Callable<Boolean> question) {
        try {
            // Boolean.TRUE.equals treats a null answer as false, the same as an exception, which
            // is logged as a warning.
            return Boolean.TRUE.equals(question.call());
        } catch (final Throwable t) {
            RenmeRixMod.logger.warn("a Pure Land hold could not be read", t);
            return false;
        }
    }

    /**
     * Last resort for a player whose release threw: survival mode, full health,
     * and sent to the overworld spawn.
     */
    private static void forceOut(final EntityPlayerMP target) {
        try {
            // World 0 is the overworld; the position used is that world's spawn point.
            final WorldServer overworld = target.func_184102_h().func_71218_a(0);
            final BlockPos bed = overworld.func_175694_M();
            // The game mode is set and health is filled to its maximum before the move.
            EdoTenseiManager.setMode(target, GameType.SURVIVAL);
            target.func_70606_j(target.func_110138_aP());
            // Adds 0.5 to x and z to centre the player on the block, and 1 to y so they stand
            // above it; a spawn at (100, 64, -20) gives (100.5, 65, -19.5).
            PureLandDimension.send(target, 0,
                    bed.func_177958_n() + 0.5, bed.func_177956_o() + 1, bed.func_177952_p() + 0.5);
        } catch (final Throwable t) {
            RenmeRixMod.logger.error("could not force " + target.func_70005_c_() + " out of the Pure Land", t);
        }
    }
}
