// Stand-in for Minecraft 1.12.2: EntityRenderer (only its post-processing shader slot)
package net.minecraft.client.renderer;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;

public class EntityRenderer {
    private final IResourceManager field_147711_ac;
    private ShaderGroup field_147707_d;

    public EntityRenderer(IResourceManager resources) {
        this.field_147711_ac = resources;
    }

    private void func_175069_a(ResourceLocation location) {
        try {
            field_147707_d = new ShaderGroup(field_147711_ac, location);
        } catch (Exception e) {
            LogManager.getLogger().warn("Failed to load shader: {}", location, e);
            field_147707_d = null;
        }
    }

    public ShaderGroup func_147706_e() {
        return field_147707_d;
    }

    /**
     * Only drops the reference; Minecraft also deletes the shader group's resources first.
     */
    public void func_181022_b() {
        field_147707_d = null;
    }
}
