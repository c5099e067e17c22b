// Stand-in for Minecraft 1.12.2: TextureManager (keeps the registered texture objects; binding draws nothing)
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    private final Map<String, Integer> counters = new HashMap<String, Integer>();
    private final IResourceManager resources;

    public TextureManager(IResourceManager resources) {
        this.resources = resources;
    }

    /**
     * Loads once and binds nothing; the game binds the GL texture on each call.
     */
    public void func_110577_a(ResourceLocation location) {
        if (textures.containsKey(location))
            return;
        try {
            textures.put(location, new DynamicTexture(TextureUtil.func_177053_a(resources.func_110536_a(location).func_110527_b())));
        } catch (Exception e) {
            textures.put(location, null); // missing: drawn as the missing texture, not read again
        }
    }

    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        Integer n = counters.get(name);
        n = n == null ? 1 : n + 1;
        counters.put(name, n);
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + n);
        textures.put(location, texture);
        return location;
    }

    public void func_147645_c(ResourceLocation location) {
        // Only forgets the entry; the game also frees the GL texture.
        textures.remove(location);
    }
}
