/*
 * Developer-only server commands and a tick hook for inspecting and adjusting the addon's
 * reincarnation, sealing, Shinigami and rendering state. /edodebug dispatches on its first
 * argument through a long chain of exact string checks in execute. Some branches print server
 * state to the sender's chat, some only forward a mode string and a float to that player's client
 * through NetworkHandler, and a few do both, server first. /infchakra flips a boolean in the
 * player's entity data, and the tick handler that register() puts on the event bus reads that same
 * flag every server tick to top chakra up. Both commands pass the vanilla permission check,
 * DebugAccess and requireEnabled before doing anything, and share aimedEntity and shikiPhase as
 * helpers for crosshair picking and Shinigami status text.
 */
package com.renmerix;

import com.renmerix.basemod.JutsuOwnership;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.edo.ContractBreak;
import com.renmerix.edo.EdoCrumble;
import com.renmerix.edo.EdoIntegrity;
import com.renmerix.edo.EdoSealing;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.FlameOrigin;
import com.renmerix.edo.LeashTrace;
import com.renmerix.edo.PotionTrace;
import com.renmerix.edo.PullTrace;
import com.renmerix.edo.PureWorld;
import com.renmerix.edo.ShikiGrip;
import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.edo.ShikiWound;
import com.renmerix.edo.Subdued;
import com.renmerix.edo.WoundProfiles;
import com.renmerix.network.NetworkHandler;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Debug commands, gated by {@link DebugAccess} and the developer-commands
 * switch.
 */
public class DebugCommands {

    /** NBT tag toggled by {@code /infchakra}. */
    private static final String INF_CHAKRA_NBT = "renmerix_inf_chakra";

    /**
     * Puts a fresh instance on the Forge event bus so that onPlayerTick starts receiving player
     * ticks; the two command classes are not touched here. Calling it twice would register two
     * instances and run the refill twice per tick.
     */
    public static void register() {
        MinecraftForge.EVENT_BUS.register(new DebugCommands());
    }

    /**
     * Player ticks fire on both logical sides and in both START and END phases. The phase and
     * isRemote checks keep the refill to one server-side run per player per tick, and only for
     * players whose INF_CHAKRA_NBT flag is set; a player who never used /infchakra has no such
     * key, which reads as false.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Refills chakra every tick while infinite chakra is on.
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K
                && event.player.getEntityData().func_74767_n(INF_CHAKRA_NBT)) {
            // The same large negative amount is passed every tick, whatever the player's current
            // chakra is.
            NarutomodApi.consumeChakra(event.player, -1e7D);
        }
    }

    /**
     * Called first in both execute methods, so the config switch blocks the commands even when
     * they are registered and the sender passes the permission check. Returning quietly means
     * enabled; otherwise the CommandException carries the how-to-enable text back to the sender as
     * the command's error.
     */
    static void requireEnabled() throws CommandException {
        if (RenmeRixMod.devCommands()) {
            return;
        }
        throw new CommandException("Eden Addon developer commands are switched off. "
                + "Turn on Mods -> Eden Addon -> Config -> debug -> \"Enable developer commands\" "
                + "(config/renmerix-debug.cfg), then leave the world and rejoin \u2014 they are "
                + "registered when a world loads. -Dedenaddon.dev=true does the same from the launcher.");
    }

    /** The {@code /edodebug} developer command. */
    public static class CommandEdoDebug extends CommandBase {
        /**
         * The word typed after the slash; the server routes /edodebug here by it.
         */
        @Override public String func_71517_b() { return "edodebug"; }
        /**
         * Shown as the usage hint. The text is written by hand and is not derived from the
         * branches in execute, so a new branch has to be added here separately.
         */
        @Override public String func_71518_a(ICommandSender s) {
            return "/edodebug [vessel | soul [name] | leash <name|off> | skin | view | gui | inv | mods | letgo | damage | self | coat | eyes | ring | ringtest <0-5> | eyefill <value> | eyereach <value> | eyelift <value> | plate <units> | face | lids | layers | shatter | crumble | integrity | deaths | flame | tear [radius] | holeaxis | jutsus | arms | ash <value> | ashglow | part <robe|cracks|sclera|customeyes|plate|alleyes|none> | nodepth | expand <value> | facecrack [vanilla|other] <X> <Y> <W> <H> | facecrack bias <units> | facecrack standoff <units> | facecrack res <w> <h> | facecrack clip | facecrack ink <1-4> | cast | facecrackfit [vanilla|customizer] <inflate> | crackbias <units> | hud | hudlayers | hudmute [n] | hudkeep <n> | hudhair | huddepth | flash | sclera | seal [player] | shiki | rise | corpse | pull [player]]";
        }
        /**
         * Permission level 2, which the inherited permission check compares against the sender's
         * operator level.
         */
        @Override public int func_82362_a() { return 2; }
        /**
         * Both gates must pass: the inherited level check and DebugAccess.allows. Because &&
         * short-circuits, DebugAccess is consulted only for senders who already have the level.
         */
        @Override public boolean func_184882_a(net.minecraft.server.MinecraftServer server, ICommandSender sender) {
            return super.func_184882_a(server, sender) && DebugAccess.allows(sender);
        }

        /**
         * Each branch matches args[0] exactly and returns, so order decides precedence and the
         * first match wins. A subcommand that needs a value but is typed without one, such as
         * "eyelift" alone (length 1 fails the args.length > 1 test), matches nothing and drops
         * through to the nearby-entities listing at the end, as do an unknown word and no argument
         * at all.
         */
        @Override
        public void func_184881_a(net.minecraft.server.MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            // Checked before the sender is resolved as a player, so with the switch off even the
            // console gets the switch message rather than a not-a-player error.
            requireEnabled();
            // Throws a CommandException when the sender is not a player, such as the console or a
            // command block, so every branch below can rely on a live EntityPlayerMP.
            EntityPlayerMP player = func_71521_c(sender);
            if (args.length > 1 && "part".equals(args[0])) {
                // The part name travels inside the mode string after a colon: "part robe" sends
                // "part:robe" with value 0. The name is not checked against the list in the usage
                // text.
                sendToClient(player, "part:" + args[1], 0.0f);
                return;
            }
            if (args.length > 1 && "eyelift".equals(args[0])) {
                // The parse helper throws a CommandException for non-numeric text, so a bad value
                // ends the command with an error and nothing is sent; the double is narrowed to
                // float to fit the message.
                sendToClient(player, "eyelift", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 0 && "face".equals(args[0])) {
                sendToClient(player, "face", 0.0f);
                return;
            }
            // cracksheet, plate, pupil and eyereach below follow the same pattern as eyelift: a
            // required number, parsed with an error on bad input.
            if (args.length > 1 && "cracksheet".equals(args[0])) {
                sendToClient(player, "cracksheet", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 1 && "plate".equals(args[0])) {
                sendToClient(player, "plate", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 1 && "pupil".equals(args[0])) {
                sendToClient(player, "pupil", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 1 && "eyereach".equals(args[0])) {
                sendToClient(player, "eyereach", (float) func_175765_c(args[1]));
                return;
            }
            // core: which classes the coremod patched, as it recorded them in
            // the renmerix.core.sites system property.
            if (args.length > 0 && "core".equals(args[0])) {
                // A missing property falls back to the default, so it is reported exactly like a
                // property that holds no entries.
                String sites = System.getProperty("renmerix.core.sites", "");
                if (sites.isEmpty()) {
                    // The § sequences are Minecraft chat formatting codes: §c red, §a green, §6
                    // gold, §7 grey, §r reset.
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "§ccoremod: no classes patched§r — either the base mod is not installed, "
                            + "or this jar was not loaded as a coremod (check the FMLCorePlugin line "
                            + "in its manifest)"));
                    return;
                }
                player.func_145747_a(new net.minecraft.util.text.TextComponentString("§6coremod sites§r"));
                // Entries are comma-separated and each is printed whole, green or red. Example:
                // "A=x,B=-y,C" prints A green, B red because its value starts with '-', and C red
                // because it has no '=' at all.
                for (String entry : sites.split(",")) {
                    // lastIndexOf means only the text after the final '=' is judged, so a name
                    // that itself contains '=' is still split at the right place.
                    int eq = entry.lastIndexOf('=');
                    boolean missed = eq < 0 || entry.substring(eq + 1).startsWith("-");
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString("  "
                            + (missed ? "§c" : "§a") + entry + "§r"
                            + (missed ? "  (left untouched — that feature is off)" : "")));
                }
                return;
            }
            // shiki: every living Shinigami in this world, its phase, mode,
            // caster and victim.
            if (args.length > 0 && "shiki".equals(args[0])) {
                boolean any = false;
                // Walks the loaded-entity list of the sender's own world only, so a Shinigami in
                // another dimension is never reported; dead entities still in the list are
                // skipped.
                for (net.minecraft.entity.Entity e : player.field_70170_p.field_72996_f) {
                    if (!(e instanceof com.renmerix.entity.EntityShinigami) || e.field_70128_L) {
                        continue;
                    }
                    any = true;
                    com.renmerix.entity.EntityShinigami god =
                            (com.renmerix.entity.EntityShinigami) e;
                    net.minecraft.entity.Entity caster = god.casterEntity();
                    net.minecraft.entity.Entity victim = god.victimEntity();
                    // Mode MODE_RELEASE prints release, 1 prints arms and any other value prints
                    // soul; caster and victim print "-" when their lookup returns null.
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            String.format("§6shiki§r t=%d %s  mode=%s  caster=%s victim=%s",
                                    god.field_70173_aa, shikiPhase(god),
                                    god.mode() == com.renmerix.entity.EntityShinigami.MODE_RELEASE ? "release"
                                    : god.mode() == 1 ? "arms" : "soul",
                                    caster == null ? "-" : caster.func_70005_c_(),
                                    victim == null ? "-" : victim.func_70005_c_())));
                    // Grip is asked of the victim and the belly seal of the caster, each only when
                    // that side is present.
                    if (victim != null) {
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                "  grip=" + ShikiGrip.has(victim)));
                    }
                    if (caster != null) {
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                "  belly seal at=" + ShikiSeal.sealedAt(caster)
                                        + " whose=\"" + ShikiSeal.whose(caster) + "\""));
                    }
                }
                // any is set only after a live Shinigami passes the filter, so the empty message
                // appears only when none were printed.
                if (!any) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "§7no Shinigami standing in this world§r"));
                }
                return;
            }
            if (args.length > 0 && "eyes".equals(args[0])) {
                sendToClient(player, "eyes", 0.0f);
                return;
            }
            if (args.length > 0 && "ring".equals(args[0])) {
                sendToClient(player, "ring", 0.0f);
                return;
            }
            // ringtest — optional value (0-5) passed to the client, 0 by default.
            if (args.length > 0 && "ringtest".equals(args[0])) {
                // The value is parsed but not range-checked here; with no second word the client
                // gets 0.
                sendToClient(player, "ringtest", args.length > 1
                        ? (float) func_175765_c(args[1]) : 0f);
                return;
            }
            if (args.length > 1 && "eyefill".equals(args[0])) {
                sendToClient(player, "eyefill", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 0 && "nodepth".equals(args[0])) {
                sendToClient(player, "nodepth", 0.0f);
                return;
            }
            // facecrack: bare, or with one of the named settings, or with the
            // four UV numbers of the crack quad.
            if (args.length > 0 && "facecrack".equals(args[0])) {
                // Sub-forms are told apart by exact argument count plus the second word.
                // "facecrack bias" with no number has length 2, so it is neither bias nor
                // clip/reload and ends in the usage error below.
                if (args.length == 1) {
                    sendToClient(player, "facecrack", 0.0f);
                    return;
                }
                if (args.length == 3 && "standoff".equals(args[1])) {
                    sendToClient(player, "facecrackstandoff", (float) func_175765_c(args[2]));
                    return;
                }
                if (args.length == 3 && "bias".equals(args[1])) {
                    sendToClient(player, "facecrackbias", (float) func_175765_c(args[2]));
                    return;
                }
                if (args.length == 3 && "ink".equals(args[1])) {
                    // ink is parsed as an int, so a fractional value like 2.5 is rejected with a
                    // command error; the int widens to float for sending, and no 1-4 range is
                    // enforced here.
                    sendToClient(player, "facecrackink", func_175755_a(args[2]));
                    return;
                }
                if (args.length == 2 && "clip".equals(args[1])) {
                    sendToClient(player, "facecrackclip", 0.0f);
                    return;
                }
                if (args.length == 2 && "reload".equals(args[1])) {
                    sendToClient(player, "facecrackreload", 0.0f);
                    return;
                }
                if (args.length == 4 && "res".equals(args[1])) {
                    // Both sizes ride in the mode string, not the float: "facecrack res 64 32"
                    // sends "facecrackres:64.0,32.0" with value 0.
                    sendToClient(player, "facecrackres:" + (float) func_175765_c(args[2])
                            + "," + (float) func_175765_c(args[3]), 0.0f);
                    return;
                }
                // [vanilla|other] x y w h: where the crack quad sits, in the
                // units of Blockbench's per-face UV panel.
                int at = 1;
                String kind = "vanilla";
                if (args.length == 6) {
                    kind = args[1];
                    at = 2;
                } else if (args.length != 5) {
                    throw new net.minecraft.command.WrongUsageException(
                            "/edodebug facecrack [vanilla|other] <X> <Y> <W> <H>"
                                    + "  (Blockbench's per-face UV panel, in UV units)");
                }
                // Example: "facecrack other 1 2 3 4" builds "facecrackuv:other,1.0,2.0,3.0,4.0".
                // Every number goes through the same parse helper, so one bad number aborts before
                // anything is sent.
                StringBuilder packed = new StringBuilder("facecrackuv:").append(kind);
                for (int i = 0; i < 4; i++) {
                    packed.append(',').append((float) func_175765_c(args[at + i]));
                }
                sendToClient(player, packed.toString(), 0.0f);
                return;
            }
            // fit: inflate, for the vanilla head or, with "other" or
            // "customizer", for the customizer.
            if (args.length > 1 && "facecrackfit".equals(args[0])) {
                // The number is always the last argument, and the flag is true only with at least
                // three arguments and an other or customizer second word. "facecrackfit 0.5" and
                // "facecrackfit vanilla 0.5" send "facecrackfit:false" with 0.5; "facecrackfit
                // other 0.5" sends "facecrackfit:true".
                boolean customizer = args.length > 2
                        && ("other".equals(args[1]) || "customizer".equals(args[1]));
                sendToClient(player, "facecrackfit:" + customizer,
                        (float) func_175765_c(args[args.length - 1]));
                return;
            }
            if (args.length > 1 && "crackbias".equals(args[0])) {
                sendToClient(player, "crackbias", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 1 && "expand".equals(args[0])) {
                sendToClient(player, "expand", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 0 && "skin".equals(args[0])) {
                sendToClient(player, "skin", 0.0f);
                return;
            }
            if (args.length > 0 && "layers".equals(args[0])) {
                sendToClient(player, "layers", 0.0f);
                return;
            }
            // seal [player]: the server's seal, tear and wound state for a
            // player, then the client's.
            if (args.length > 0 && "seal".equals(args[0])) {
                // Defaults to the sender; a name that matches no online player silently falls back
                // to the sender instead of failing, so the name in the reply shows who was
                // actually read.
                net.minecraft.entity.EntityLivingBase who = player;
                if (args.length > 1) {
                    net.minecraft.entity.player.EntityPlayerMP other =
                            player.func_184102_h().func_184103_al().func_152612_a(args[1]);
                    if (other != null) {
                        who = other;
                    }
                }
                // worldTime is the total world time masked to its low 31 bits, which keeps the
                // printed value non-negative and within int range.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "§bseal (server)§r " + who.func_70005_c_()
                                + " sealedAt=" + ShikiSeal.sealedAt(who)
                                + " whose=\"" + ShikiSeal.whose(who)
                                + "\" tornAt=" + ShikiTear.tornAt(who)
                                + " woundAt=" + ShikiWound.openedAt(who)
                                + " worldTime=" + (who.field_70170_p.func_82737_E() & 0x7fffffffL)));
                // The client request always goes to the sender, even when another player was
                // named.
                sendToClient(player, "seal", 0.0f);
                return;
            }
            if (args.length > 0 && "shatter".equals(args[0])) {
                sendToClient(player, "shatter", 0.0f);
                return;
            }
            if (args.length > 0 && ("armour".equals(args[0]) || "armor".equals(args[0]))) {
                sendToClient(player, "armour", 0.0f);
                return;
            }
            if (args.length > 0 && "dojutsu".equals(args[0])) {
                sendToClient(player, "dojutsu", 0.0f);
                return;
            }
            if (args.length > 0 && "reblacken".equals(args[0])) {
                sendToClient(player, "reblacken", 0.0f);
                return;
            }
            // hudmute [n] — value passed to the client, 0 when missing.
            if (args.length > 0 && "hudmute".equals(args[0])) {
                // Unlike the numeric branches above, a missing or unparsable number becomes 0
                // instead of a command error, so "hudmute abc" also sends 0.
                sendToClient(player, "hudmute", numberOrZero(args));
                return;
            }
            // hudkeep <n> — value passed to the client, 0 when missing.
            if (args.length > 0 && "hudkeep".equals(args[0])) {
                sendToClient(player, "hudkeep", numberOrZero(args));
                return;
            }
            // flash — toggles the coffin trace.
            if (args.length > 0 && "flash".equals(args[0])) {
                // trace is a static field, so the toggle is shared by every player and world in
                // this server process until it is flipped back.
                com.renmerix.entity.EntityCoffin.trace =
                        !com.renmerix.entity.EntityCoffin.trace;
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        com.renmerix.entity.EntityCoffin.trace
                                ? "§eflash trace ON§r §7— raise a coffin and paste what it prints. "
                                        + "seenBy=0 means no client is told that body exists, so it "
                                        + "cannot be the flash whatever it looks like; seenBy>0 on a "
                                        + "body standing in the open is§r"
                                : "§7flash trace off§r"));
                return;
            }
            if (args.length > 0 && "huddepth".equals(args[0])) {
                sendToClient(player, "huddepth", 0.0f);
                return;
            }
            if (args.length > 0 && "hudhair".equals(args[0])) {
                sendToClient(player, "hudhair", 0.0f);
                return;
            }
            if (args.length > 0 && "hudlayers".equals(args[0])) {
                sendToClient(player, "hudlayers", 0.0f);
                return;
            }
            if (args.length > 0 && "sclera".equals(args[0])) {
                sendToClient(player, "sclera", 0.0f);
                return;
            }
            if (args.length > 0 && "hud".equals(args[0])) {
                sendToClient(player, "hud", 0.0f);
                return;
            }
            if (args.length > 0 && "lids".equals(args[0])) {
                sendToClient(player, "lids", 0.0f);
                return;
            }
            if (args.length > 0 && "gui".equals(args[0])) {
                sendToClient(player, "gui", 0.0f);
                return;
            }
            if (args.length > 0 && "mods".equals(args[0])) {
                sendToClient(player, "mods", 0.0f);
                return;
            }
            if (args.length > 0 && "inv".equals(args[0])) {
                sendToClient(player, "inv", 0.0f);
                return;
            }
            if (args.length > 0 && "possess".equals(args[0])) {
                sendToClient(player, "possess", 0.0f);
                return;
            }
            if (args.length > 0 && "letgo".equals(args[0])) {
                // release reports whether a body was being driven, and that boolean alone picks
                // the reply.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        com.renmerix.edo.DirectControl.release(player)
                                ? "Let go of the body." : "You are not driving anything."));
                return;
            }
            // corpse — toggles the corpse trace.
            if (args.length > 0 && "corpse".equals(args[0])) {
                // toggleTrace flips the state itself and returns the new value, which picks the
                // reply.
                boolean on = com.renmerix.corpse.CorpseHandler.toggleTrace();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(on
                        ? "§7corpse trace ON — kill something; the reason will be printed here.§r"
                        : "§7corpse trace off.§r"));
                return;
            }
            if (args.length > 0 && "pull".equals(args[0])) {
                // Same fallback as seal: an unknown name means the sender is watched.
                net.minecraft.entity.player.EntityPlayerMP target = player;
                if (args.length > 1) {
                    net.minecraft.entity.player.EntityPlayerMP other =
                            player.func_184102_h().func_184103_al().func_152612_a(args[1]);
                    if (other != null) {
                        target = other;
                    }
                }
                // The sender receives the output and the target is keyed by UUID; 200 ticks at the
                // standard 20 ticks a second are the ten seconds promised in the reply.
                PullTrace.arm(player, target.func_110124_au(), 200);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "§7Watching " + target.func_70005_c_()
                                + " for ten seconds: every teleport by the Pure Land "
                                + "or by a seal will be printed here.§r"));
                return;
            }
            // rise — watch the next raise and report the body's facing.
            if (args.length > 0 && "rise".equals(args[0])) {
                // Only arms the watch; the report comes later, when the next raise happens.
                EdoTenseiManager.armRiseWatch(player);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "§7Armed. Cast the ritual; the next body you raise will report its facing "
                                + "for three seconds.§r"));
                return;
            }
            // view — the server's side of this player's state, then the client's.
            if (args.length > 0 && "view".equals(args[0])) {
                // When not spectating, the spectated entity is the player itself, which prints
                // "self"; otherwise the entity's string form is shown.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: mode=%s spectating=%s dim=%d invisible=%s",
                        player.field_71134_c.func_73081_b(),
                        player.func_175398_C() == player ? "self" : String.valueOf(player.func_175398_C()),
                        player.field_71093_bK, player.func_82150_aj() ? "§cyes§r" : "no")));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: edo=%s bound=%s control=%d hasBody=%s",
                        EdoTenseiManager.isEdo(player) ? "yes" : "no",
                        EdoTenseiManager.isBound(player) ? "yes" : "no",
                        EdoTenseiManager.controlOf(player),
                        EdoTenseiManager.hasBody(player) ? "yes" : "no")));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "server: " + EdoTenseiManager.describeCameraHolds(player)));
                // The district is looked up from the horizontal position alone, x and z, while
                // Pure Land membership goes through isPureLand.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: at %.1f %.1f %.1f  dim=%d pureland=%s district=%s",
                        player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_71093_bK,
                        PureLandDimension.isPureLand(player) ? "§cyes§r" : "no",
                        com.renmerix.edo.SealPlaces.at(player.field_70165_t, player.field_70161_v).titleKey)));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "server: " + ClassCheck.describe()));
                // heldInPureLand here and heldByPureLand a few lines below come from the same
                // PureWorld.holds call, only coloured differently.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: heldInPureLand=%s inCoffin=%s sealed=%s",
                        PureWorld.get().holds(player.func_110124_au()) ? "§cyes§r" : "no",
                        com.renmerix.edo.InTheCoffin.holds(player.func_110124_au()) ? "§cyes§r" : "no",
                        com.renmerix.edo.EdoSealing.isSealed(player.func_110124_au()) ? "§cyes§r" : "no")));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: pendingBody=%s",
                        PureWorld.get().pendingFor(player.func_110124_au()) != null
                                ? "§eyes§r §7(any Pure Land hold on you will be dropped)§r" : "no")));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: heldByPureLand=%s",
                        PureWorld.get().holds(player.func_110124_au()) ? "§eyes§r" : "no")));
                // isEnabled is called twice, once for the value and once for the hint, so the hint
                // appears only when the Pure Land is closed.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: pureLandOpen=%s%s",
                        PureWorld.get().isEnabled() ? "§ayes§r" : "§cNO§r",
                        PureWorld.get().isEnabled() ? "" : " §7<- the dead stay here; "
                                + "/pureworld on to open it§r")));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: possessing=%s driving=%d",
                        com.renmerix.edo.DirectControl.isPossessing(player)
                                ? "§eyes§r" : "no",
                        player.getEntityData().func_74762_e("renmerix_dc_driving"))));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "server: " + com.renmerix.edo.DirectControl.describe(player)));
                // Every carried eye: its owner, whether it counts for this
                // player, whether it is burnt out, and its durability.
                for (net.minecraft.item.ItemStack eye
                        : NarutomodApi.carriedEyes(player)) {
                    java.util.UUID owner = NarutomodApi.ownerOf(eye);
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                            "server: eye=%s owner=%s counts=%s burntOut=%s dur=%d/%d",
                            eye.func_77973_b().getRegistryName(), owner,
                            JutsuOwnership.counts(owner, player) ? "§ayes§r"
                                    : "§cno - this blinds you§r",
                            NarutomodApi.isBurntOutEye(eye) ? "§cYES - this blinds you every tick§r"
                                    : "no",
                            eye.func_77958_k() - eye.func_77952_i(),
                            eye.func_77958_k())));
                }
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "server: lastForeignEye=" + player.getEntityData().func_186857_a(
                                "lastWornForeignDojutsu")));
                // Every carried Eight Gates: its battle experience, owner,
                // whether it counts, and whether a dojutsu is worn on the head.
                for (net.minecraft.item.ItemStack gates
                        : NarutomodApi.carried(player)) {
                    // Stacks that are not Eight Gates are skipped, so carrying none prints no
                    // gates line.
                    if (!NarutomodApi.isEightGates(gates)) {
                        continue;
                    }
                    java.util.UUID owner = NarutomodApi.ownerOf(gates);
                    boolean helmet = NarutomodApi.isDojutsu(
                            player.func_184582_a(net.minecraft.inventory.EntityEquipmentSlot.HEAD));
                    int xp = NarutomodApi.battleExperience(gates);
                    // The mastered amount is a fixed denominator in the output and is not read from the stack.
                    // The head check does not depend on the stack either, so every Eight Gates
                    // line shows the same dojutsuOnHead.
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                            "server: gates xp=%d/%d owner=%s counts=%s dojutsuOnHead=%s",
                            xp, NarutomodApi.EIGHT_GATES_MASTERED,
                            owner,
                            JutsuOwnership.counts(owner, player) ? "§ayes§r" : "§cno§r",
                            helmet ? "§cYES - refuses outright§r" : "no")));
                }
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "server: eyeBlinded=" + (NarutomodApi.isEyeBlinded(player)
                                ? "§cYES - reapplied every tick§r" : "no")));
                // The lostEyes cell has three outcomes. isLostEyeBlinded is tested first, so the
                // creative-mode note appears only when that is false and wouldBeLostEyeBlinded is
                // true.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: lostEyes=%s carriesDojutsu=%s wornAt=%d lastDeath=%d",
                        NarutomodApi.isLostEyeBlinded(player)
                                ? "§cYES - blinds you every tick, /effect clear cannot lift it§r"
                                : NarutomodApi.wouldBeLostEyeBlinded(player)
                                        ? "§eheld off only by creative — survival would be blind§r"
                                        : "no",
                        NarutomodApi.hasAnyDojutsu(player) ? "yes" : "no",
                        NarutomodApi.lastWornDojutsuTime(player),
                        NarutomodApi.lastDeathTime(player))));
                // The live blindness effect, null when none is active, printed next to the
                // eye-blindness flags above for comparison.
                net.minecraft.potion.PotionEffect blind =
                        player.func_70660_b(net.minecraft.init.MobEffects.field_76440_q);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "server: blindnessPotion=" + (blind == null
                                ? "none" : blind.func_76459_b() + " ticks left")));
                // Which body this player is graded by, its control, and
                // whether the player may speak.
                net.minecraft.entity.Entity holder = EdoTenseiManager.graded(player);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: graded=%s control=%d maySpeak=%s",
                        holder == player ? "self" : String.valueOf(holder.func_70005_c_()),
                        EdoTenseiManager.controlOf(holder),
                        EdoTenseiManager.maySpeak(player) ? "§aYES§r" : "§cno§r")));
                // Yaw, head yaw and body offset of this player and, when
                // spectating a body, of that body too.
                net.minecraft.entity.Entity watched = player.func_175398_C();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "server: you yaw=%.1f head=%.1f offset=%.1f",
                        player.field_70177_z, player.field_70759_as, player.field_70761_aq)));
                // Only a living spectated entity other than the player gets the body line.
                if (watched instanceof net.minecraft.entity.EntityLivingBase
                        && watched != player) {
                    net.minecraft.entity.EntityLivingBase body = (net.minecraft.entity.EntityLivingBase) watched;
                    // wrapDegrees brings the yaw difference into the -180..180 range before abs,
                    // so headings either side of the wrap compare correctly: yaw 350 and head 10
                    // differ by 340, wrapped to -20, shown as 20 and "in step". Anything over 25
                    // degrees is marked DIVERGED.
                    float divergence = Math.abs(net.minecraft.util.math.MathHelper.func_76142_g(
                            body.field_70177_z - body.field_70759_as));
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                            "server: body yaw=%.1f head=%.1f offset=%.1f  §e%s %.1f deg§r",
                            body.field_70177_z, body.field_70759_as, body.field_70761_aq,
                            divergence > 25.0f ? "DIVERGED" : "in step", divergence)));
                }
                // Every server line is sent before the client is asked, so the server half arrives
                // first.
                sendToClient(player, "view", 0.0f);
                return;
            }
            if (args.length > 0 && "turns".equals(args[0])) {
                sendToClient(player, "turns", 0.0f);
                return;
            }
            // damage — toggle this player's trace of hits on vessels.
            if (args.length > 0 && "damage".equals(args[0])) {
                // Membership decides the direction: when the UUID is present, remove returns true
                // and the negation makes on false; when absent, add returns true. The set is
                // shared, but each player's entry toggles only their own trace.
                boolean on = EdoTenseiManager.DAMAGE_TRACE.contains(player.func_110124_au())
                        ? !EdoTenseiManager.DAMAGE_TRACE.remove(player.func_110124_au())
                        : EdoTenseiManager.DAMAGE_TRACE.add(player.func_110124_au());
                player.func_145747_a(new net.minecraft.util.text.TextComponentString("damage trace: " + (on ? "ON" : "OFF")));
                return;
            }
            if (args.length > 1 && "ash".equals(args[0])) {
                sendToClient(player, "ash", (float) func_175765_c(args[1]));
                return;
            }
            if (args.length > 0 && "ashglow".equals(args[0])) {
                sendToClient(player, "ashglow", 0.0f);
                return;
            }
            // cast — line up every reason this addon could refuse this
            // player's technique, and say whether any applies.
            if (args.length > 0 && "cast".equals(args[0])) {
                // The Pure Land is detected here by comparing the dimension id, while view uses
                // PureLandDimension.isPureLand.
                boolean pureLand = player.field_71093_bK == PureLandDimension.ID;
                boolean edo = EdoTenseiManager.isEdo(player);
                boolean bound = EdoTenseiManager.isBound(player);
                boolean atSummoner = EdoTenseiManager.refusesTechniqueAtSummoner(player);
                // A missing key reads as an empty string, which the message below reports as no
                // summoner recorded.
                String summoner = player.getEntityData().func_74779_i("renmerix_edo_summoner");
                player.func_145747_a(new net.minecraft.util.text.TextComponentString("§ewhy a technique would be refused§r"));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "  Pure Land: %s   reincarnated: %s   bound: %s",
                        pureLand ? "§cYES — nothing casts here§r" : "§ano§r",
                        edo ? "yes" : "no", bound ? "yes" : "no")));
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "  aimed at your own summoner: %s   %s",
                        atSummoner ? "§cYES — the press is refused§r" : "§ano§r",
                        summoner.isEmpty() ? "§7(no summoner recorded)§r"
                                : "§7summoner " + summoner + "§r")));
                // Only pureLand and atSummoner decide the verdict; reincarnated and bound are
                // shown for context and never turn this line red.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        (pureLand || atSummoner)
                                ? "§c→ this addon is refusing the cast, for the reason above§r"
                                : "§a→ this addon is not refusing anything; the technique is "
                                        + "failing somewhere in the base mod§r"));
                return;
            }
            // tear [radius] — tear the vessel under the crosshair, or this
            // player when nothing is aimed at.
            if (args.length > 0 && "tear".equals(args[0])) {
                // Radius defaults to 5 and is parsed with the same error-on-bad-input helper as
                // elsewhere.
                float radius = args.length > 1 ? (float) func_175765_c(args[1]) : 5f;
                // This pick repeats aimedEntity's ray but also keeps the hit point, which tear
                // takes as its position; aimedEntity returns only the entity.
                net.minecraft.util.math.Vec3d eyes = player.func_174824_e(1.0f);
                net.minecraft.util.math.Vec3d look = player.func_70040_Z();
                // The ray runs 24 blocks from the eyes along the look vector; candidates are
                // living entities inside the sender's box grown by 24 in every direction.
                net.minecraft.util.math.Vec3d far = eyes.func_72441_c(look.field_72450_a * 24, look.field_72448_b * 24, look.field_72449_c * 24);
                net.minecraft.entity.EntityLivingBase aimedAt = null;
				net.minecraft.util.math.Vec3d where = null;
                double nearest = Double.MAX_VALUE;
                for (net.minecraft.entity.EntityLivingBase candidate : player.field_70170_p.func_72872_a(
                        net.minecraft.entity.EntityLivingBase.class, player.func_174813_aQ().func_186662_g(24))) {
                    if (candidate == player) {
                        continue;
                    }
                    // Each candidate's box is grown by 0.15 before the intercept test, which
                    // yields null on a miss. Blocks are not tested, so a body behind a wall can
                    // still be chosen.
                    net.minecraft.util.math.RayTraceResult hit =
                            candidate.func_174813_aQ().func_186662_g(0.15).func_72327_a(eyes, far);
                    if (hit != null && hit.field_72307_f != null) {
                        // Squared distance is enough to rank hits, and the closest one wins.
                        double d = eyes.func_72436_e(hit.field_72307_f);
                        if (d < nearest) {
                            nearest = d;
							aimedAt = candidate;
							where = hit.field_72307_f;
                        }
                    }
                }
                if (aimedAt != null) {
                    // tear returns null for a body that is not reincarnated, and otherwise three
                    // numbers that are printed as the model-space point next to the world point.
                    float[] local = EdoIntegrity.tear(aimedAt, radius, where);
                    if (local == null) {
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                "\u00A7c" + aimedAt.func_70005_c_() + " is not reincarnated — nothing to tear. "
                                        + "/edodebug vessel lists what is."));
                        return;
                    }
					player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                            "tore %s at world (%.2f %.2f %.2f) = model (%.1f %.1f %.1f) r=%.1f",
                            aimedAt.func_70005_c_(), where.field_72450_a, where.field_72448_b, where.field_72449_c,
                            local[0], local[1], local[2], radius)));
                } else {
                    // With no body hit, the tear is placed on the sender, 0.4 blocks in front of
                    // the eyes. Its return value is not checked here, so the reply is the same
                    // whether or not the sender is a vessel.
                    EdoIntegrity.tear(player, radius, eyes.func_72441_c(look.field_72450_a * 0.4, look.field_72448_b * 0.4, look.field_72449_c * 0.4));
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "nothing under the crosshair — tore at yourself instead (needs /edodebug self if "
                                    + "you are not a vessel)"));
                }
                return;
            }
            // jutsus — what the body under the crosshair may cast, read from
            // every jutsu scroll it carries.
            if (args.length > 0 && "jutsus".equals(args[0])) {
                // Uses the shared pick, so the same 24-block reach and no block test apply as for
                // tear.
                net.minecraft.entity.EntityLivingBase aimed = aimedEntity(player);
                if (aimed == null) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "§cnothing under the crosshair — look at a vessel"));
                    return;
                }
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- " + aimed.func_70005_c_() + ": what it may cast ---"));
                int scrolls = 0;
                for (net.minecraft.item.ItemStack stack : EdoTenseiManager.everythingCarriedBy(aimed)) {
                    // Empty stacks and items that are not jutsu scrolls are skipped and not
                    // counted.
                    if (stack.func_190926_b() || !(stack.func_77973_b() instanceof net.narutomod.item.ItemJutsu.Base)) {
                        continue;
                    }
                    scrolls++;
                    // The summoner's-own flag only adds the note; that scroll's techniques are
                    // still listed.
                    boolean summoners = EdoTenseiManager.isSummonersOwn(stack);
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "§e" + stack.func_82833_r() + (summoners
                                    ? " §c[the summoner's own — never cast by AI]" : "")));
                    net.narutomod.item.ItemJutsu.Base scroll = (net.narutomod.item.ItemJutsu.Base) stack.func_77973_b();
                    for (net.narutomod.item.ItemJutsu.JutsuEnum technique : NarutomodApi.allJutsus(scroll)) {
                        // A technique whose check throws is listed as locked.
                        boolean learned = false;
                        try {
                            // Asked per stack and technique, so two copies of the same scroll can
                            // list differently.
                            learned = scroll.isJutsuEnabled(stack, technique);
                        } catch (Throwable ignored) {
                        }
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                                "  " + (learned ? "§aLEARNED  " : "§8locked   ") + "§r" + technique.getName()));
                    }
                }
                if (scrolls == 0) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "  §7no jutsu scroll on it at all"));
                }
                return;
            }
            // arms — this player's edo mark and pose, then the client's view
            // of what is drawing.
            if (args.length > 0 && "arms".equals(args[0])) {
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- worn pieces, and what is drawing ---"));
                // pose is read from entity data as an int, 0 when the key is absent.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "  edo=" + EdoTenseiManager.isEdo(player)
                                + " pose=" + player.getEntityData().func_74762_e("renmerix_edo_pose")));
                sendToClient(player, "arms", 0.0f);
                return;
            }
            // holeaxis — flip the wound axes.
            if (args.length > 0 && "holeaxis".equals(args[0])) {
                // flipAxes is static, so the flip is shared across the server process until run
                // again.
                EdoIntegrity.flipAxes = !EdoIntegrity.flipAxes;
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "wound axes flipped: " + EdoIntegrity.flipAxes));
                return;
            }
            // wounds [on|off|reload] — the wound trace: "on" turns it on, any
            // other word turns it off, no word toggles it. "reload" rereads
            // the wound profiles instead.
            if (args.length > 0 && "wounds".equals(args[0])) {
                // reload is tested before the trace logic, so "wounds reload" never changes TRACE.
                if (args.length > 1 && "reload".equals(args[1])) {
                    WoundProfiles.reload();
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "wound profiles reloaded from " + WoundProfiles.overrideFile().getPath()
                                    + (WoundProfiles.restoredFile
                                    ? " — the file was missing and has been written out fresh from "
                                    + "the shipped table" : "")));
                    return;
                }
                EdoIntegrity.TRACE = args.length > 1
                        ? "on".equals(args[1]) : !EdoIntegrity.TRACE;
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "wound trace: " + (EdoIntegrity.TRACE ? "ON" : "OFF")
                                + " — every hit on a vessel prints its damage type, its flags and what they decided."));
                return;
            }
            // defiance [on|off] — whether stronger vessels may refuse a
            // standing order.
            if (args.length > 0 && "defiance".equals(args[0])) {
                // Same three-way rule as wounds: "on" turns it on, any other word turns it off, no
                // word toggles. The flag is static and shared.
                EdoTenseiManager.defianceEnabled = args.length > 1
                        ? "on".equals(args[1]) : !EdoTenseiManager.defianceEnabled;
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "vessels stronger than you may refuse standing orders: "
                                + (EdoTenseiManager.defianceEnabled ? "on" : "off")));
                return;
            }
            // integrity — every body with missing pieces.
            if (args.length > 0 && "integrity".equals(args[0])) {
                // One line per broken body; an empty list swaps the header for the all-whole
                // message.
                java.util.List<String> broken = EdoIntegrity.describe();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        broken.isEmpty() ? "every body is whole" : "--- missing pieces ---"));
                for (String line : broken) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // crumble — every body that is crumbling.
            if (args.length > 0 && "crumble".equals(args[0])) {
                java.util.List<String> falling = EdoCrumble.describe();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        falling.isEmpty() ? "nothing is crumbling" : "--- crumbling ---"));
                for (String line : falling) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // flame — what is remembered as burning in black flame.
            if (args.length > 0 && "flame".equals(args[0])) {
                // Unlike integrity and crumble, FlameOrigin.describe is given the sender.
                java.util.List<String> lit = FlameOrigin.describe(player);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        lit.isEmpty() ? "nothing is remembered as burning" : "--- black flame ---"));
                for (String line : lit) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // deaths — the roll of the dead as recorded for this player.
            if (args.length > 0 && "deaths".equals(args[0])) {
                // The header count is one less than the number of lines returned.
                java.util.List<String> roll = com.renmerix.soul.DeathRegistry.get().describe(player);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- roll of the dead, " + (roll.size() - 1) + " records ---"));
                for (String line : roll) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // seals — every soul currently sealed, with where its seal sits.
            if (args.length > 0 && "seals".equals(args[0])) {
                // Each soul's place is looked up from its sealing method alone, so souls sealed
                // the same way print the same coordinates.
                java.util.List<com.renmerix.soul.SoulRegistry.SealedSoul> sealed =
                        EdoSealing.all();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- sealed souls, " + sealed.size() + " ---"));
                for (com.renmerix.soul.SoulRegistry.SealedSoul soul : sealed) {
                    com.renmerix.edo.SealPlaces.Place place =
                            com.renmerix.edo.SealPlaces.of(soul.method);
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            String.format("  §f%s§7 — %s, held at %d,%d%s",
                                    soul.displayName, soul.method,
                                    place.x, place.z,
                                    soul.isPlayer ? " §8(a person)§r" : "")));
                }
                // Sealed away but still reincarnated.
                com.renmerix.edo.EdoContainment store =
                        com.renmerix.edo.EdoContainment.get();
                // EdoContainment is a store separate from EdoSealing.all, counted by its own size.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- sealed away, still reincarnated: " + store.size() + " ---"));
                for (String line : store.describe()) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                // The three lists below print a header only when they are non-empty, unlike the
                // two above, which always print one. ForcedRelease is the same list that izanami
                // prints.
                java.util.List<String> hunted = com.renmerix.edo.WordSoul.describe();
                if (!hunted.isEmpty()) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "--- word souls drawn ---"));
                    for (String line : hunted) {
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                    }
                }
                java.util.List<String> called = com.renmerix.edo.AmberPot.describe();
                if (!called.isEmpty()) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "--- the pot is listening ---"));
                    for (String line : called) {
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                    }
                }
                java.util.List<String> caught = com.renmerix.edo.ForcedRelease.describe();
                if (!caught.isEmpty()) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "--- inside Izanami ---"));
                    for (String line : caught) {
                        player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                    }
                }
                return;
            }
            // izanami — every instant laid and waiting, and who is inside the loop.
            if (args.length > 0 && "izanami".equals(args[0])) {
                // Both headers here always print with their counts, even at zero.
                java.util.List<String> laid = com.renmerix.edo.IzanamiTrap.describe();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- instants photographed and waiting (" + laid.size() + ") ---"));
                for (String line : laid) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                java.util.List<String> inside = com.renmerix.edo.ForcedRelease.describe();
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "--- inside the loop (" + inside.size() + ") ---"));
                for (String line : inside) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // subdued — whether the body under the crosshair is reincarnated,
            // sealable and subdued, and what holds it.
            if (args.length > 0 && "subdued".equals(args[0])) {
                // Picks through NarutomodApi.lookingAt with 24.0 and 2.0, not through aimedEntity.
                // A miss, or a hit on an entity that is not living, prints nothing in view.
                net.minecraft.util.math.RayTraceResult rt =
                        com.renmerix.basemod.NarutomodApi.lookingAt(player, 24.0, 2.0);
                net.minecraft.entity.Entity hit = rt == null ? null : rt.field_72308_g;
                if (!(hit instanceof net.minecraft.entity.EntityLivingBase)) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "nothing in view"));
                    return;
                }
                net.minecraft.entity.EntityLivingBase target =
                        (net.minecraft.entity.EntityLivingBase) hit;
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "%s: edo=%s sealable=%s subdued=%s  %s",
                        target.func_70005_c_(),
                        EdoTenseiManager.isEdo(target) ? "yes" : "no",
                        EdoSealing.isSealableVessel(target) ? "yes" : "§cno§r",
                        EdoSealing.isSubdued(target) ? "§ayes§r" : "§cno§r",
                        Subdued.describe(target))));
                return;
            }
            // soul [name] — the souls as this player knows them.
            if (args.length > 0 && "soul".equals(args[0])) {
                for (String line : EdoTenseiManager.describeSouls(
                        player, args.length > 1 ? args[1] : "")) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // leash <name|off> — arm or disarm the leash trace.
            if (args.length > 0 && "leash".equals(args[0])) {
                // With no name, "off" is passed to disarm; the reply text comes from arm itself.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        LeashTrace.arm(args.length > 1 ? args[1] : "off")));
                return;
            }
            // vessel — list this summoner's vessels.
            if (args.length > 0 && "vessel".equals(args[0])) {
                for (String line : EdoTenseiManager.describeVessels(player)) {
                    player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
                }
                return;
            }
            // potion [name] — arm the potion trace, for any potion by default.
            if (args.length > 0 && "potion".equals(args[0])) {
                // arm returns the reply text; without a name "any" is passed.
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        PotionTrace.arm(player, args.length > 1 ? args[1] : "any")));
                return;
            }
            // break — list the contract gates around this player.
            if (args.length > 0 && "break".equals(args[0])) {
                breakFree(player);
                return;
            }
            // self — mark YOURSELF as an Edo vessel or remove the mark.
            if (args.length > 0 && "self".equals(args[0])) {
                selfEdo(player);
                return;
            }
            // coat — toggle the funeral coat on yourself.
            if (args.length > 0 && "coat".equals(args[0])) {
                // The new state is the opposite of the current one, so repeated calls alternate.
                boolean coat = !EdoTenseiManager.hasCoat(player);
                EdoTenseiManager.setCoat(player, coat);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                        "Edo funeral coat: " + (coat ? "ON" : "OFF")));
                return;
            }
            // Reached when no branch matched. The box is the sender's grown by 32 blocks each way
            // and contains the sender, so the header count includes the sender even though the
            // loop skips them.
            List<EntityLivingBase> near = player.field_70170_p.func_72872_a(EntityLivingBase.class,
                    player.func_174813_aQ().func_186662_g(32D));
            player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                    "--- edo state, " + near.size() + " entities in 32 blocks ---"));
            for (EntityLivingBase e : near) {
                if (e == player) continue;
                // Only the server's edo flag is shown per entity, together with its entity id.
                boolean edo = EdoTenseiManager.isEdo(e);
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(String.format(
                        "  %s id=%d  server=%s", e.func_70005_c_(), e.func_145782_y(), edo ? "EDO" : "-")));
            }
            // The client reports its own side of the same state.
            sendToClient(player, "", 0.0f);
        }

        /** The numeric argument for a client adjustment, zero when missing or
         *  not a number. */
        private static float numberOrZero(String[] args) {
            // Only args[1] is read; further words are ignored.
            if (args.length < 2) {
                return 0.0f;
            }
            try {
                // Float.parseFloat also accepts forms like "1e2" and "NaN", which pass through
                // unchanged.
                return Float.parseFloat(args[1]);
            } catch (NumberFormatException ignored) {
                return 0.0f;
            }
        }

        /** Sends a debug action to this player's client. */
        private static void sendToClient(EntityPlayerMP player, String mode, float value) {
            // Mode and value are wrapped in one EdoDebugMessage and sent to this player's
            // connection alone.
            NetworkHandler.INSTANCE.sendTo(
                    new NetworkHandler.EdoDebugMessage(mode, value), player);
        }

        /** Prints the contract gates described for this player. */
        private static void breakFree(EntityPlayerMP player) {
            // Each line from describeGates is sent as its own chat message; nothing is changed.
            for (String line : ContractBreak.describeGates(player)) {
                player.func_145747_a(new net.minecraft.util.text.TextComponentString(line));
            }
        }

        /** Toggles the Edo mark on the player. */
        private static void selfEdo(EntityPlayerMP player) {
            // The new state is the opposite of what isEdo reports. The tag is written before
            // syncEdoMark is called, so the sync sees the new value.
            boolean on = !EdoTenseiManager.isEdo(player);
            player.getEntityData().func_74757_a("renmerix_edo", on);
            EdoTenseiManager.syncEdoMark(player);
            player.func_145747_a(new net.minecraft.util.text.TextComponentString(on
                    ? "You are marked as an Edo Tensei vessel. Third-person (F5) to see it. "
                            + "/edodebug coat to take the funeral coat off, /edodebug self to undo."
                    : "Edo Tensei mark removed."));
        }
    }

    /** Top-level {@code /infchakra}. */
    public static class CommandInfiniteChakra extends CommandBase {
        @Override public String func_71517_b() { return "infchakra"; }
        @Override public String func_71518_a(ICommandSender s) { return "/infchakra"; }
        @Override public int func_82362_a() { return 2; }
        /**
         * The same double gate as /edodebug: operator level 2, then DebugAccess.
         */
        @Override public boolean func_184882_a(net.minecraft.server.MinecraftServer server, ICommandSender sender) {
            return super.func_184882_a(server, sender) && DebugAccess.allows(sender);
        }

        @Override
        public void func_184881_a(net.minecraft.server.MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            requireEnabled();
            EntityPlayerMP player = func_71521_c(sender);
            // An absent key reads false, so the first use turns the flag on; onPlayerTick reads
            // the same key each tick to decide whether to refill.
            boolean enabled = !player.getEntityData().func_74767_n(INF_CHAKRA_NBT);
            player.getEntityData().func_74757_a(INF_CHAKRA_NBT, enabled);
            player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                    "Infinite chakra: " + (enabled ? "ON" : "OFF")));
        }
    }
    /**
     * The entity under the crosshair, or null. Used where a command means
     * "the body I am looking at" rather than who is typing it.
     */
    private static net.minecraft.entity.EntityLivingBase aimedEntity(EntityPlayer player) {
        // Eye position at partial tick 1.0 and the look vector give a ray 24 blocks long.
        net.minecraft.util.math.Vec3d eyes = player.func_174824_e(1.0f);
        net.minecraft.util.math.Vec3d look = player.func_70040_Z();
        net.minecraft.util.math.Vec3d far = eyes.func_72441_c(look.field_72450_a * 24, look.field_72448_b * 24, look.field_72449_c * 24);
        net.minecraft.entity.EntityLivingBase aimed = null;
        double nearest = Double.MAX_VALUE;
        // Any living entity within 24 blocks of the sender's box is a candidate. Each box grown by
        // 0.15 is intersected with the ray, and the closest hit by squared distance wins; blocks
        // are never tested.
        for (net.minecraft.entity.EntityLivingBase candidate : player.field_70170_p.func_72872_a(
                net.minecraft.entity.EntityLivingBase.class, player.func_174813_aQ().func_186662_g(24))) {
            if (candidate == player) {
                continue;
            }
            net.minecraft.util.math.RayTraceResult hit =
                    candidate.func_174813_aQ().func_186662_g(0.15).func_72327_a(eyes, far);
            if (hit != null && hit.field_72307_f != null) {
                double d = eyes.func_72436_e(hit.field_72307_f);
                if (d < nearest) {
                    nearest = d;
                    aimed = candidate;
                }
            }
        }
        // Null when the ray meets no candidate; callers report that as nothing under the
        // crosshair.
        return aimed;
    }

    /** The phase a Shinigami is in, by ticks since its pull or, before the
     *  pull, by its age. */
    private static String shikiPhase(com.renmerix.entity.EntityShinigami god) {
        // sincePull is asked with 0.0f, and a negative result is taken as no pull yet, so the
        // phase is then judged by the entity's age instead.
        int t = god.field_70173_aa;
        float since = god.sincePull(0.0f);
        if (since >= 0.0f) {
            // after the pull the count is its own
            int in = (int) since;
            String when = "  (pull+" + in + ")";
            if (in < com.renmerix.entity.EntityShinigami.PULL_RUN) return "§bextracting§r" + when;
            if (in < com.renmerix.entity.EntityShinigami.SEAL_AT) return "§bout§r" + when;
            if (in < com.renmerix.entity.EntityShinigami.DEVOUR_END) return "§5devouring§r" + when;
            if (in < com.renmerix.entity.EntityShinigami.CLAIM_AT) return "§4turning on the caster§r" + when;
            return "§4fading§r" + when;
        }
        // Before the pull, the entity's age walks the same kind of ladder, each threshold being an
        // exclusive upper bound.
        if (t < com.renmerix.entity.EntityShinigami.GATHER) return "§7gathering (interruptible)§r";
        if (t < com.renmerix.entity.EntityShinigami.MANIFEST) return "§7manifesting§r";
        if (t < com.renmerix.entity.EntityShinigami.BEADS) return "§5winding the beads§r";
        if (t < com.renmerix.entity.EntityShinigami.MARKS) return "§5the mark spreading§r";
        if (t < com.renmerix.entity.EntityShinigami.BOUND) return "§bbinding the caster's soul§r";
        if (t < com.renmerix.entity.EntityShinigami.REACH) return "§bthe soul hangs bound§r";
        if (t < com.renmerix.entity.EntityShinigami.PIERCE) return "§4reaching§r";
        if (t < com.renmerix.entity.EntityShinigami.GRIP) return "§4through the belly§r";
        // Past GRIP the remaining patience is 1290 minus the age: at age 1200 it prints 90 ticks,
        // and the number goes negative after 1290.
        return "§6holding — waiting on the caster§r  (" + (1290 - t) + " ticks of patience left)";
    }

}
