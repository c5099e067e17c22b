package com.renmerix;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Who is allowed to use the developer commands.
 *
 *  1. The console and command blocks are always allowed.
 *  2. The host of a single-player world is always allowed.
 *  3. Any other player must be listed in the 'Developers' config entry, by
 *     name or UUID.
 *
 * Whether the commands are available at all is decided by {@link #source()}.
 */
public final class DebugAccess {

    private DebugAccess() {}

    @Config(modid = "renmerix", name = "renmerix-debug", category = "debug")
    public static class DebugConfig {

        @Config.Name("Developers")
        @Config.Comment({
            "Who may run /edodebug, on top of needing op level 2.",
            "Player names or UUIDs. Empty means nobody on a multiplayer server;",
            "the host of a single player world is always allowed.",
            "These commands are development tools, not gameplay: they can suppress",
            "another player's rendering, force reincarnation, and move people",
            "between dimensions."
        })
        public static String[] developers = new String[0];

        @Config.Name("Enable developer commands")
        @Config.Comment({
            "Whether /edodebug and /infinitechakra are registered at all.",
            "OFF for a published build: these are the workbench, not features.",
            "Turn this on to diagnose a report, then leave the world and rejoin —",
            "commands are registered when a world loads, so a change here does",
            "not take effect until the next one.",
            "The 'Developers' list above still applies on a multiplayer server."
        })
        public static boolean enableDeveloperCommands = false;
    }

    /**
     * Whether this is a published build: detected by a marker resource on the
     * classpath. Cached after the first lookup.
     */
    private static Boolean publishBuild;

    public static boolean isPublishBuild() {
        if (publishBuild == null) {
            // Only whether the resource exists matters; its content is never read.
            publishBuild = DebugAccess.class.getResource("/renmerix-publish.txt") != null;
        }
        return publishBuild;
    }

    public static boolean developerCommandsEnabled() {
        return source() != null;
    }

    /** What unlocked it, for the log line. Null when it is off. */
    public static String source() {
        // Sources are checked in this order and the first match wins. The file is read only when
        // the injected value is false, so a file saying true turns the commands on even then.
        if (Boolean.getBoolean("edenaddon.dev")) return "-Dedenaddon.dev=true";

        if (DebugConfig.enableDeveloperCommands) return "config (injected)";

        if (fromFile()) return "config/renmerix-debug.cfg (read directly — Forge's injection did not reach DebugConfig)";

        return null;
    }

    /**
     * Reads the flag straight from the config file, for when the injected
     * value did not reach {@link DebugConfig}.
     */
    private static boolean fromFile() {
        try {
            File f = new File(Loader.instance().getConfigDir(), "renmerix-debug.cfg");
            if (!f.isFile()) return false;

            // The first line that has an '=' and mentions the entry name decides. An entry written
            // as B:"Enable developer commands"=true matches. parseBoolean gives true only for
            // "true" in any case, so any other value means off.
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                String s = line.trim();
                if (s.startsWith("#")) continue;
                int eq = s.indexOf('=');
                if (eq < 0) continue;
                // Locale.ROOT keeps the lowercase match the same under any default locale.
                if (s.toLowerCase(Locale.ROOT).contains("enable developer commands")) {
                    return Boolean.parseBoolean(s.substring(eq + 1).trim());
                }
            }
        } catch (Throwable ignored) {
            // Unreadable means off, which is the safe answer.
        }
        return false;
    }

    public static boolean allows(ICommandSender sender) {
        // Any sender that is not a player passes without being checked against the list.
        if (!(sender instanceof EntityPlayer)) return true; // console / command block

        EntityPlayer player = (EntityPlayer) sender;

        MinecraftServer server = player.func_184102_h();
        // A null server skips this check and falls through to the Developers list.
        if (server != null && server.func_71264_H() && player.func_70005_c_().equals(server.func_71214_G())) return true;

        String name = player.func_70005_c_();
        String uuid = player.func_110124_au().toString();
        for (String entry : DebugConfig.developers) {
            // Entries are trimmed and compared, ignoring case, against both the name and the UUID
            // string. An empty list therefore lets no other player through.
            if (entry == null) continue;
            String wanted = entry.trim();
            if (wanted.equalsIgnoreCase(name) || wanted.equalsIgnoreCase(uuid)) return true;
        }
        return false;
    }

    /**
     * Re-syncs the config when it is edited through the config GUI.
     */
    public static class Sync {
        @SubscribeEvent
        public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Changes for other mods are ignored. sync copies the edited values back into the
            // DebugConfig fields.
            if ("renmerix".equals(event.getModID())) {
                ConfigManager.sync("renmerix", Config.Type.INSTANCE);
            }
        }
    }
}
