// Stand-in for Minecraft 1.12.2: Shader (one post-processing pass)
package net.minecraft.client.shader;

import java.io.IOException;
import net.minecraft.client.resources.IResourceManager;

public class Shader {
    private final ShaderManager field_148051_c;

    /**
     * No framebuffers, unlike the game's pass.
     */
    public Shader(IResourceManager resources, String program) throws IOException {
        this.field_148051_c = new ShaderManager(resources, program);
    }

    public ShaderManager func_148043_c() {
        return field_148051_c;
    }
}
