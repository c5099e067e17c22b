// Stand-in for Forge 1.12.2: which dimension ids exist, of which type, and their loaded worlds.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class DimensionManager {

    private static final Map<Integer, DimensionType> dimensions = new TreeMap<Integer, DimensionType>();
    private static final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();

    static {
        registerDimension(0, DimensionType.OVERWORLD);
        registerDimension(-1, DimensionType.NETHER);
        registerDimension(1, DimensionType.THE_END);
    }

    /**
     * A taken id is replaced here, while Forge throws on registering it twice.
     */
    public static void registerDimension(int id, DimensionType type) {
        dimensions.put(id, type);
    }

    public static boolean isDimensionRegistered(int dim) {
        return dimensions.containsKey(dim);
    }

    public static DimensionType getProviderType(int dim) {
        if (!dimensions.containsKey(dim)) {
            throw new IllegalArgumentException(String.format("Could not get provider type for dimension %d, does not exist", dim));
        }
        return dimensions.get(dim);
    }

    public static Integer[] getStaticDimensionIDs() {
        return dimensions.keySet().toArray(new Integer[0]);
    }

    public static WorldProvider createProviderFor(int dim) {
        WorldProvider provider = getProviderType(dim).func_186070_d();
        provider.setDimension(dim);
        return provider;
    }

    @Nullable
    public static WorldServer getWorld(int id) {
        return worlds.get(id);
    }

    public static WorldServer[] getWorlds() {
        return worlds.values().toArray(new WorldServer[0]);
    }

    public static void setWorld(int id, @Nullable WorldServer world, MinecraftServer server) {
        if (world != null) {
            worlds.put(id, world);
        } else {
            worlds.remove(id);
        }
        List<WorldServer> ordered = new ArrayList<WorldServer>();
        for (int first : new int[] { 0, -1, 1 }) {
            if (worlds.containsKey(first)) {
                ordered.add(worlds.get(first));
            }
        }
        for (Map.Entry<Integer, WorldServer> e : worlds.entrySet()) {
            if (e.getKey() != 0 && e.getKey() != -1 && e.getKey() != 1) {
                ordered.add(e.getValue());
            }
        }
        server.field_71305_c = ordered.toArray(new WorldServer[0]);
    }

    /**
     * Forge throws if the overworld is not loaded and skips unregistered ids; this stub checks
     * only for a server.
     */
    public static void initDimension(int dim) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server != null) {
            server.hostLoadWorld(dim);
        }
    }

    /** A new server starts with no worlds loaded. */
    public static void hostClearWorlds() {
        worlds.clear();
    }
}
