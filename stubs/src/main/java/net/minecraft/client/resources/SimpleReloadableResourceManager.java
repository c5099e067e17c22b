// Stand-in for Minecraft 1.12.2: the resource manager, reading assets/<domain>/<path> from the classpath
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager {
    @Override
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        // Classpath only; the game searches its loaded resource packs.
        final String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        final URL url = SimpleReloadableResourceManager.class.getClassLoader().getResource(path);
        if (url == null)
            throw new FileNotFoundException(location.toString());
        final InputStream in = url.openStream();
        return new IResource() {
            @Override
            public InputStream func_110527_b() {
                return in;
            }

            @Override
            public String func_177240_d() {
                // the jar or folder the resource was found in
                String s = url.toString();
                int bang = s.indexOf("!/");
                // Gives the jar file name or the folder URL prefix, not a pack name.
                return bang >= 0 ? s.substring(s.lastIndexOf('/', bang) + 1, bang) : s.substring(0, s.length() - path.length());
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }
}
