// Stand-in for Minecraft 1.12.2: ShaderGroup (the passes of a post-processing json)
package net.minecraft.client.shader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
    private final List<Shader> field_148031_d = new ArrayList<Shader>();

    public ShaderGroup(IResourceManager resources, ResourceLocation location) throws IOException {
        try (IResource r = resources.func_110536_a(location)) {
            JsonObject root = new JsonParser().parse(new InputStreamReader(r.func_110527_b(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only pass names are read; the game also loads targets and pass uniform values.
            if (root.has("passes"))
                for (JsonElement pass : root.getAsJsonArray("passes"))
                    field_148031_d.add(new Shader(resources, pass.getAsJsonObject().get("name").getAsString()));
        }
    }
}
