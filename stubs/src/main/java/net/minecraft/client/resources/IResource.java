// Stand-in for Minecraft 1.12.2: IResource
package net.minecraft.client.resources;

import java.io.Closeable;
import java.io.InputStream;

public interface IResource extends Closeable {
    InputStream func_110527_b();

    String func_177240_d();
}
