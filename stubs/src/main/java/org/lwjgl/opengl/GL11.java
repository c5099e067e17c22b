// Stand-in for LWJGL 2: GL11 (constants; calls are dropped, queries answer with nothing set)
package org.lwjgl.opengl;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;

public class GL11 {
    public static final int GL_QUADS = 7;
    public static final int GL_DEPTH_BUFFER_BIT = 0x100;
    public static final int GL_LEQUAL = 0x203;
    public static final int GL_CULL_FACE = 0xB44;
    public static final int GL_LIGHTING = 0xB50;
    public static final int GL_COLOR_MATERIAL = 0xB57;
    public static final int GL_FOG = 0xB60;
    public static final int GL_DEPTH_TEST = 0xB71;
    public static final int GL_DEPTH_WRITEMASK = 0xB72;
    public static final int GL_DEPTH_FUNC = 0xB74;
    public static final int GL_MODELVIEW_MATRIX = 0xBA6;
    public static final int GL_ALPHA_TEST = 0xBC0;
    public static final int GL_ALPHA_TEST_FUNC = 0xBC1;
    public static final int GL_ALPHA_TEST_REF = 0xBC2;
    public static final int GL_BLEND_DST = 0xBE0;
    public static final int GL_BLEND_SRC = 0xBE1;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_CURRENT_COLOR = 0xB00;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_TEXTURE_BINDING_2D = 0x8069;
    public static final int GL_CLIP_PLANE0 = 0x3000;

    /**
     * Does nothing here; LWJGL passes these calls to OpenGL.
     */
    public static void glEnable(int cap) {}

    public static void glDisable(int cap) {}

    public static void glClipPlane(int plane, DoubleBuffer equation) {}

    /**
     * Queries give false or 0 and fill no buffer here; LWJGL returns current OpenGL state.
     */
    public static boolean glGetBoolean(int pname) {
        return false;
    }

    public static int glGetInteger(int pname) {
        return 0;
    }

    public static float glGetFloat(int pname) {
        return 0f;
    }

    public static void glGetFloat(int pname, FloatBuffer params) {}
}
