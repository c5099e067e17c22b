/*
 * Checks the chat commands by reading what a game prints back. Most tests hand their command lines
 * to Play.run, or to game, which runs Launch.run with a scripted reader and temporary game
 * directory, then assert on the text collected. The reader resolves "{Name}" from the output
 * already printed, so an "entities" line must come before any line that names an entity that way.
 * One test goes on after its game has ended and sends further commands through console, which
 * reaches the server still held by DimensionManager.
 */
package com.renmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renmerix.soul.SoulRegistry;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.narutomod.Chakra;

import org.junit.Test;

/** The commands typed in chat. */
public class CommandsTest {

    @Test
    public void pureWorldHoldsTheDeadUntilReleased() throws IOException {
        // Bob dies while the Pure Land is open, so the first status lists him. Closing it leaves
        // him waiting, and the release lets him go before the last status.
        String seen = game(true, null, "/pureworld on", "login Bob", "entities", "kill {Bob}", "/pureworld status",
                "/pureworld off", "/pureworld release Bob", "/pureworld status");
        assertTrue(seen, seen.contains("waiting: 1\n   Bob "));
        assertTrue(seen, seen.contains("closed to new deaths. The 1 already waiting stay where they are"));
        assertTrue(seen, seen.contains("Bob has been let go."));
        // The last status must be the final reply before the game's closing "Bye", so its count of
        // 0 is what the release left.
        assertTrue(seen, seen.endsWith("waiting: 0\nBye\n"));
    }

    @Test
    public void soulCommandRollsTheDeadAndHandsOutTheirDna() throws IOException {
        // The villager and Bob both die, so the roll numbers them #0 and #1. "BOB" in capitals
        // still finds Bob, and "#0" finds the villager by its place on the roll.
        String seen = game(true, null, "spawn minecraft:villager 2 64 0", "login Bob", "entities", "kill {Villager}",
                "kill {Bob}", "/edensoul dead", "/edensoul dna BOB", "/edensoul dna #0", "/edensoul");
        assertTrue(seen, seen.contains("The dead: 2\n  #0 Villager (mob)\n  #1 Bob\n"));
        assertTrue(seen, seen.contains("A sample of Bob."));
        assertTrue(seen, seen.contains("A sample of Villager."));
        // With no arguments the command reports the sealed souls, none in this game.
        assertTrue(seen, seen.contains("Sealed souls: 0"));
    }

    @Test
    public void afterTheGameTheCommandsReachThoseWhoLeftAndTheSealed() throws IOException {
        // Bob and Cat die with the Pure Land open; Dan logs in and is never killed. "/edodebug
        // deaths" runs once before any death and once after both.
        String roll = game(true, null, "/pureworld on", "/edodebug deaths", "login Bob", "login Cat", "login Dan", "entities",
                "kill {Bob}", "kill {Cat}", "/edodebug deaths");
        // The roll's head counts its records, not the caster's sacrifice line above them.
        assertTrue(roll, roll.contains("roll of the dead, 0 records") && roll.contains("roll of the dead, 2 records"));
        // The game is over and Bob has left; its server and worlds stay readable.
        MinecraftServer server = DimensionManager.getWorld(0).func_73046_m();
        // Sealed straight into the registry as a mob (false) with the Totsuka method, so the
        // console's "edensoul list" has an entry to show and free.
        SoulRegistry.get().sealSoul(UUID.randomUUID(), "Itachi", false, "minecraft:villager", new NBTTagCompound(),
                null, SoulRegistry.METHOD_TOTSUKA, 0L);
        // Sent as the console after the game is over: the releases by name, releaseall, then a
        // list, a free, a second list and a DNA request.
        String seen = console(server, "pureworld status", "pureworld release Bob", "pureworld release Dan", "pureworld releaseall",
                "edensoul list", "edensoul free itachi", "edensoul list", "edensoul dna #0");
        // A mob is never an offline victim.
        assertFalse(seen, seen.contains("was offline"));
        assertTrue(seen, seen.contains("Bob  (offline)"));
        assertTrue(seen, seen.contains("Bob is not logged in."));
        // Dan left alive: there is nothing to let go of, and nothing is owed to him on his return.
        assertTrue(seen, seen.contains("Dan is not in the Pure Land."));
        // releaseall reports how many it let go on a line of its own.
        assertTrue(seen, seen.contains("\n1 let go.\n"));
        // The list shows Itachi with its method and the "(mob)" mark, and the reply to "free
        // itachi" in lower case follows at once, starting with the name.
        assertTrue(seen, seen.contains("Sealed souls: 1\n  #0 Itachi \u2014 TOTSUKA (mob)\nItachi"));
        // The second list, after the free, is empty.
        assertTrue(seen, seen.contains("Sealed souls: 0"));
        // The DNA goes into a player's hands, so the console is refused before anything is handed out.
        assertTrue(seen, seen.endsWith("You must specify which player you wish to perform this action on.\n"));
    }

    @Test
    public void developerCommandsAnswerOnlyWhenSwitchedOn() throws IOException {
        // Developer switch off and no config file: each of the two commands gets the refusal, so
        // the text splits into three pieces around it.
        String off = game(false, null, "/edodebug self", "/infchakra");
        assertEquals(off, 2, off.split("developer commands are switched off").length - 1);
        assertFalse(off, off.contains("Infinite chakra"));
        // The config file switches them on too; eyelift is tuned on the client, which answers.
        String on = game(false, "debug {\n    B:\"Enable developer commands\"=true\n}\n", "/edodebug self",
                "/edodebug eyelift 0.5");
        assertTrue(on, on.contains("You are marked as an Edo Tensei vessel."));
        assertTrue(on, on.contains("eye lift: 0.5"));
        // It is a static field, so the next test would see it still on without this reset.
        DebugAccess.DebugConfig.enableDeveloperCommands = false; // the injected value outlives the game
    }

    @Test
    public void infiniteChakraTogglesAndRefills() {
        // Two ticks with infinite chakra on fill the pool, and turning it off leaves the amount
        // where it was.
        String seen = Play.run("/infchakra", "tick 2", "/infchakra");
        assertTrue(seen, seen.contains("Infinite chakra: ON\nInfinite chakra: OFF"));
        assertTrue(Chakra.pathway(Minecraft.func_71410_x().field_71439_g).getAmount() > 1e7);
    }

    @Test
    public void edoKeysListsTheControls() {
        String seen = Play.run("/edokeys");
        assertTrue(seen, seen.contains("Edo Tensei controls\nCaster\n"));
        // Key names are padded to 13 columns.
        assertTrue(seen, seen.contains("\nV             command vessels\n"));
        assertTrue(seen, seen.contains("\nY             break the contract\n"));
    }

    @Test
    public void commandParsersRefuseWrongUsageUnknownPlayersAndNonOps() {
        // Each bad line has its own reply: a release without a name prints the usage, unknown
        // names are refused by each command, "abc" is no number, and facecrack with too few
        // numbers prints its usage. The last line is sent as Bob.
        String seen = Play.run("/pureworld release", "/pureworld release Nobody", "/pureworld bogus", "/edensoul free",
                "/edensoul free Nobody", "/edensoul dna Nobody", "/edodebug eyelift abc", "/edodebug facecrack clip 1",
                "login Bob", "as Bob", "/pureworld on");
        assertTrue(seen, seen.contains("Usage: /pureworld <on|off|status|release <player>|releaseall>\nPlayer 'Nobody'"));
        // An unknown subcommand shows the status, then the usage.
        assertTrue(seen, seen.contains("waiting: 0\nUsage: /pureworld"));
        assertTrue(seen, seen.contains("Usage: /edensoul <list|free"));
        assertTrue(seen, seen.contains("No sealed soul by that name."));
        assertTrue(seen, seen.contains("Nobody by that name is on the roll of the dead."));
        assertTrue(seen, seen.contains("'abc' is not a valid number"));
        assertTrue(seen, seen.contains("Usage: /edodebug facecrack [vanilla|other] <X> <Y> <W> <H>"));
        // Bob is not an operator, so his /pureworld on is refused.
        assertTrue(seen, seen.contains("[Bob] You do not have permission to use this command"));
        // The refusal must stop the command before it opens the Pure Land.
        assertFalse(seen, seen.contains("The Pure Land is open."));
    }

    /**
     * A game as Play.run plays it, with the developer switch as given and an optional
     * renmerix-debug.cfg; "{Name}" in a line is that entity's id from the last `entities` listing.
     */
    private static String game(boolean dev, String config, String... lines) throws IOException {
        // clearProperty returns the value it removed, so the finally block can put back exactly
        // what was there, or nothing.
        String was = System.clearProperty("edenaddon.dev");
        if (dev) System.setProperty("edenaddon.dev", "true");
        // A fresh directory per game, so a config written for one game cannot be read by another.
        File dir = Files.createTempDirectory("game").toFile();
        if (config != null) {
            new File(dir, "config").mkdirs();
            Files.write(new File(dir, "config/renmerix-debug.cfg").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("renmerix.gameDir", dir.toString());
        // Shared with the reader below: it reads what the game has printed so far to resolve
        // names, so only text printed before a line is requested can supply an id.
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        Iterator<String> next = Arrays.asList(lines).iterator();
        // Only readLine is overridden; the empty StringReader is never read. Returning null once
        // the lines run out ends the script.
        BufferedReader in = new BufferedReader(new StringReader("")) {
            @Override
            public String readLine() {
                if (!next.hasNext()) return null;
                String line = next.next();
                // Only the first "{word}" decides which name is looked up.
                Matcher name = Pattern.compile("\\{(\\w+)\\}").matcher(line);
                if (!name.find()) return line;
                // A multiline match for a listing line that starts with an id, then one word, then
                // the name. For example, "7 EntityPlayerMP Bob 0.5 64.0 0.5" makes "kill {Bob}"
                // into "kill 7".
                Matcher id = Pattern.compile("(?m)^(\\d+) \\S+ " + name.group(1) + " ")
                        .matcher(new String(seen.toByteArray(), StandardCharsets.UTF_8));
                String found = "?";
                while (id.find()) found = id.group(1);
                return name.replaceAll(found);
            }
        };
        try {
            Launch.run(in, new PrintStream(seen, true, "UTF-8"), "Dev");
        } finally {
            // The developer switch goes back even if the game throws.
            if (was == null) System.clearProperty("edenaddon.dev");
            else System.setProperty("edenaddon.dev", was);
        }
        return new String(seen.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs each line through the server's command manager as the console, and returns what it was told. */
    private static String console(MinecraftServer server, String... lines) {
        // Collects every message the console is sent, one per line.
        StringBuilder seen = new StringBuilder();
        ICommandSender console = new ICommandSender() {
            @Override public String func_70005_c_() { return "Server"; }
            // The section sign and the character after it are removed, so the tests can compare
            // plain text against colour-coded replies.
            @Override public void func_145747_a(ITextComponent c) { seen.append(c.func_150260_c().replaceAll("\u00a7.", "")).append('\n'); }
            // Every permission check passes, so the console can run any command.
            @Override public boolean func_70003_b(int level, String command) { return true; }
            @Override public World func_130014_f_() { return server.func_130014_f_(); }
            @Override public MinecraftServer func_184102_h() { return server; }
        };
        // Each line is passed in without a leading slash and runs at once; its replies are
        // appended in order.
        for (String line : lines) server.func_71187_D().func_71556_a(console, line);
        return seen.toString();
    }
}
