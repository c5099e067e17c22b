// Stand-in for Minecraft 1.12.2: BufferBuilder (takes vertices and drops them)
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    /**
     * Never throws when already building, unlike Minecraft's begin.
     */
    public void func_181668_a(int mode, VertexFormat format) {}

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181666_a(float r, float g, float b, float a) {
        return this;
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        return this;
    }

    public void func_181675_d() {}
}
