// Stand-in for Minecraft 1.12.2: GLAllocation
package net.minecraft.client.renderer;

import java.nio.FloatBuffer;
import org.lwjgl.BufferUtils;

public class GLAllocation {
    public static FloatBuffer func_74529_h(int capacity) {
        return BufferUtils.createFloatBuffer(capacity);
    }
}
