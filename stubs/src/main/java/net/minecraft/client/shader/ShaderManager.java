// Stand-in for Minecraft 1.12.2: ShaderManager (a shader program's uniforms, read from its json)
package net.minecraft.client.shader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ShaderManager {
    private final Map<String, ShaderUniform> uniforms = new HashMap<String, ShaderUniform>();

    public ShaderManager(IResourceManager resources, String program) throws IOException {
        ResourceLocation name = new ResourceLocation(program);
        ResourceLocation json = new ResourceLocation(name.func_110624_b(), "shaders/program/" + name.func_110623_a() + ".json");
        try (IResource r = resources.func_110536_a(json)) {
            JsonObject root = new JsonParser().parse(new InputStreamReader(r.func_110527_b(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (root.has("uniforms"))
                for (JsonElement u : root.getAsJsonArray("uniforms")) {
                    String uniform = u.getAsJsonObject().get("name").getAsString();
                    // Only names are kept; the game also reads each uniform's type and values and
                    // compiles the program.
                    uniforms.put(uniform, new ShaderUniform());
                }
        }
    }

    public ShaderUniform func_147991_a(String name) {
        return uniforms.get(name);
    }
}
