// Stand-in for Minecraft 1.12.2: client I18n, resolving keys through the mod's en_us.lang
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    private static Map<String, String> table;

    public static String func_135052_a(String key, Object... args) {
        String value = lang().get(key);
        if (value == null)
            return key;
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized Map<String, String> lang() {
        if (table != null)
            return table;
        table = new HashMap<String, String>();
        // the game's own button labels the mod's screens use (the game's lang file is not here)
        table.put("gui.cancel", "Cancel");
        table.put("gui.done", "Done");
        InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/renmerix/lang/en_us.lang");
        if (in == null)
            return table;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0)
                    table.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            // a half-read table keeps what was read
        }
        return table;
    }
}
