// Stand-in for Minecraft 1.12.2: translation through the mod's lang file on the classpath
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<String, String>();
        // a few messages the stand-in's own command code raises (the game's own lang file is not here)
        table.put("commands.generic.num.invalid", "'%s' is not a valid number");
        table.put("commands.generic.player.notFound", "Player '%s' cannot be found");
        table.put("commands.generic.player.unspecified", "You must specify which player you wish to perform this action on.");
        table.put("commands.generic.usage", "Usage: %s");
        table.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        table.put("commands.generic.permission", "You do not have permission to use this command");
        table.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
        // The table holds only the seven strings above and this one mod file, while the game loads
        // its whole English lang file.
        load("assets/renmerix/lang/en_us.lang");
        return table;
    }

    private static void load(String file) {
        InputStream in = I18n.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.charAt(0) == '#' || eq < 0) continue;
                table.put(line.substring(0, eq), line.substring(eq + 1).replaceAll("%(\\d+\\$)?[\\d\\.]*[df]", "%$1s"));
            }
        } catch (java.io.IOException e) {
            // A read error fails the lookup in this stub, while the game's language map ignores
            // it.
            throw new RuntimeException(e);
        }
    }

    public static String func_74838_a(String key) {
        String v = table().get(key);
        return v == null ? key : v;
    }

    public static boolean func_94522_b(String key) { return table().containsKey(key); }
}
