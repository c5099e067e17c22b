// Stand-in for Forge 1.12.2: a handle naming one kind of capability an object may have
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) { this.name = name; }

    public String getName() { return name; }
}
