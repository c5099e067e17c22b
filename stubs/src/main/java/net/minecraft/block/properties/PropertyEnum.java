// Stand-in for Minecraft 1.12.2: a block state property over an enum.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

/**
 * Equality here is identity; the game's enum property compares its name and its values.
 */
public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {

    private final String name;
    private final Class<T> type;

    protected PropertyEnum(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
        return new PropertyEnum<T>(name, type);
    }

    public String func_177701_a() {
        return name;
    }

    public Collection<T> func_177700_c() {
        return Arrays.asList(type.getEnumConstants());
    }

    public Class<T> func_177699_b() {
        return type;
    }
}
