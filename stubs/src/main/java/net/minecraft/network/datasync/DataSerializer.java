// Stand-in for Minecraft 1.12.2: a kind of value the entity data manager holds
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    DataParameter<T> func_187161_a(int id);
}
