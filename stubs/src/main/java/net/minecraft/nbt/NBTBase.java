// Stand-in for Minecraft 1.12.2: the base of all NBT tags
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean func_82582_d() { return false; }

    protected String func_150285_a_() { return toString(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a();
    }

    @Override
    public int hashCode() { return func_74732_a(); }
}
