// Stand-in for Forge 1.12.2: keeps the static fields of @Config classes in sync with their config files
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class ConfigManager {
    private static final List<Class<?>> CLASSES = new ArrayList<Class<?>>();

    public static void hostRegister(Class<?> c) {
        if (!CLASSES.contains(c)) CLASSES.add(c);
    }

    // Reads each of the mod's config files into the fields, then writes the fields back out.
    public static void sync(String modid, Config.Type type) {
        Map<String, List<Class<?>>> byFile = new LinkedHashMap<String, List<Class<?>>>();
        for (Class<?> c : CLASSES) {
            Config cfg = c.getAnnotation(Config.class);
            if (!cfg.modid().equals(modid)) continue;
            String file = (cfg.name().isEmpty() ? modid : cfg.name()) + ".cfg";
            if (!byFile.containsKey(file)) byFile.put(file, new ArrayList<Class<?>>());
            byFile.get(file).add(c);
        }
        for (Map.Entry<String, List<Class<?>>> e : byFile.entrySet()) {
            File f = new File(Loader.instance().getConfigDir(), e.getKey());
            try {
                Map<String, List<String>> values = f.isFile() ? read(f) : new HashMap<String, List<String>>();
                StringBuilder out = new StringBuilder("# Configuration file\n");
                for (Class<?> c : e.getValue()) out.append(apply(c, values));
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | IllegalAccessException ex) {
                throw new RuntimeException("Config " + f + ": " + ex, ex);
            }
        }
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    // Entries keyed "category/name"; a list's values one per element.
    private static Map<String, List<String>> read(File f) throws IOException {
        Map<String, List<String>> values = new HashMap<String, List<String>>();
        String category = "";
        List<String> list = null;
        for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
            String s = line.trim();
            if (list != null) {
                if (s.equals(">")) list = null;
                else list.add(s);
            } else if (s.isEmpty() || s.startsWith("#")) {
                continue;
            } else if (s.endsWith("{")) {
                category = unquote(s.substring(0, s.length() - 1));
            } else if (s.equals("}")) {
                category = "";
            } else if (s.endsWith("<")) {
                list = new ArrayList<String>();
                values.put(category + "/" + unquote(s.substring(s.indexOf(':') + 1, s.length() - 1)), list);
            } else if (s.indexOf('=') > 0) {
                List<String> one = new ArrayList<String>();
                one.add(s.substring(s.indexOf('=') + 1).trim());
                values.put(category + "/" + unquote(s.substring(s.indexOf(':') + 1, s.indexOf('='))), one);
            }
        }
        return values;
    }

    private static String apply(Class<?> c, Map<String, List<String>> values) throws IllegalAccessException {
        String category = c.getAnnotation(Config.class).category();
        StringBuilder out = new StringBuilder("\n" + category + " {\n");
        for (Field field : c.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isPublic(mod) || !Modifier.isStatic(mod) || Modifier.isFinal(mod)) continue;
            Config.Name n = field.getAnnotation(Config.Name.class);
            String name = n != null ? n.value() : field.getName();
            List<String> v = values.get(category + "/" + name);
            if (v != null) {
                try {
                    set(field, v);
                } catch (RuntimeException bad) {
                    // an unreadable value keeps the field as it was
                }
            }
            Config.Comment comment = field.getAnnotation(Config.Comment.class);
            if (comment != null) {
                for (String line : comment.value()) out.append("    # ").append(line).append('\n');
            }
            String key = name.matches("[A-Za-z0-9_.-]+") ? name : "\"" + name + "\"";
            Class<?> t = field.getType();
            // Forge maps more field types, such as enums, maps and nested objects as
            // subcategories; here any other type is written as S: and set never assigns it.
            String prefix = t == boolean.class ? "B:" : t == int.class ? "I:" : t == double.class ? "D:" : "S:";
            if (t == String[].class) {
                out.append("    ").append(prefix).append(key).append(" <\n");
                for (String s : (String[]) field.get(null)) out.append("        ").append(s).append('\n');
                out.append("     >\n\n");
            } else {
                out.append("    ").append(prefix).append(key).append('=').append(field.get(null)).append("\n\n");
            }
        }
        return out.append("}\n").toString();
    }

    private static void set(Field field, List<String> v) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (t == String[].class) {
            field.set(null, v.toArray(new String[0]));
        } else if (t == boolean.class) {
            field.setBoolean(null, Boolean.parseBoolean(v.get(0)));
        } else if (t == int.class) {
            Config.RangeInt r = field.getAnnotation(Config.RangeInt.class);
            int i = Integer.parseInt(v.get(0));
            field.setInt(null, r == null ? i : Math.max(r.min(), Math.min(r.max(), i)));
        } else if (t == double.class) {
            field.setDouble(null, Double.parseDouble(v.get(0)));
        } else if (t == String.class) {
            field.set(null, v.get(0));
        }
    }
}
