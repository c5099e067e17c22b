// Stand-in for Minecraft 1.12.2 (with Forge's register): the kinds of dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

public class DimensionType {

    private static final List<DimensionType> ALL = new ArrayList<DimensionType>();

    public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);
    /**
     * The Nether and the End both get the surface provider in this stub, so they make the same
     * flat floor, while the game gives them their own nether and end providers.
     */
    public static final DimensionType NETHER = register("the_nether", "_nether", -1, WorldProviderSurface.class, false);
    public static final DimensionType THE_END = register("the_end", "_end", 1, WorldProviderSurface.class, false);

    private final int id;
    private final String name;
    private final Class<? extends WorldProvider> providerClass;

    private DimensionType(int id, String name, Class<? extends WorldProvider> providerClass) {
        this.id = id;
        this.name = name;
        this.providerClass = providerClass;
    }

    public static DimensionType register(String name, String suffix, int id,
            Class<? extends WorldProvider> provider, boolean keepLoaded) {
        DimensionType type = new DimensionType(id, name, provider);
        for (int i = 0; i < ALL.size(); i++) {
            if (ALL.get(i).id == id) {
                ALL.set(i, type);
                return type;
            }
        }
        ALL.add(type);
        return type;
    }

    public WorldProvider func_186070_d() {
        try {
            return providerClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create a provider for " + name, e);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
