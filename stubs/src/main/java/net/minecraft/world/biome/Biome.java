// Stand-in for Minecraft 1.12.2: a biome, with the id registry the chunk's biome bytes use.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

public class Biome {

    private static final List<Biome> REGISTRY = new ArrayList<Biome>();

    private final String name;

    public Biome(String name) {
        this.name = name;
        REGISTRY.add(this);
    }

    public static int func_185362_a(Biome biome) {
        return REGISTRY.indexOf(biome);
    }

    @Override
    public String toString() {
        return name;
    }

    public static class SpawnListEntry {
    }
}
