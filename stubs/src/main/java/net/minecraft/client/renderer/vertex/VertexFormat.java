// Stand-in for Minecraft 1.12.2: VertexFormat (a name only; nothing is drawn)
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
