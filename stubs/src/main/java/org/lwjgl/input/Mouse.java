// Stand-in for LWJGL 2: the mouse; the host never scrolls
package org.lwjgl.input;

public class Mouse {
    public static int getEventDWheel() { return 0; }
}
