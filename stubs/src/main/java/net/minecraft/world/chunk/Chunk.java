// Stand-in for Minecraft 1.12.2: a 16 x 16 column; its blocks live in the world's block map.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {

    public final int field_76635_g;
    public final int field_76647_h;
    private final ChunkPrimer primer;
    private final byte[] biomes = new byte[256];

    public Chunk(World world, int x, int z) {
        this(world, null, x, z);
    }

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.primer = primer;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    public byte[] func_76605_m() {
        return biomes;
    }

    public void func_76603_b() {
    }

    /** Writes the primer's blocks into the world's block map. */
    public void hostCopyInto(World into) {
        if (primer == null) {
            return;
        }
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 256; y++) {
                    into.hostPut(field_76635_g * 16 + x, y, field_76647_h * 16 + z, primer.func_177856_a(x, y, z));
                }
            }
        }
    }
}
