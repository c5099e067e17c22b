// Stand-in for LWJGL 2: key codes, key names and the key state the host sets
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_B = 48, KEY_K = 37, KEY_N = 49, KEY_V = 47, KEY_Y = 21,
            KEY_UP = 200, KEY_DOWN = 208, KEY_PRIOR = 201, KEY_NEXT = 209, KEY_LSHIFT = 42;
    private static final String[] NAMES = new String[256];
    private static final boolean[] DOWN = new boolean[256];

    static {
        name(2, "1234567890");
        name(16, "QWERTYUIOP");
        name(30, "ASDFGHJKL");
        name(44, "ZXCVBNM");
        NAMES[KEY_ESCAPE] = "ESCAPE";
        NAMES[KEY_LSHIFT] = "LSHIFT";
        NAMES[57] = "SPACE";
        NAMES[KEY_UP] = "UP";
        NAMES[KEY_DOWN] = "DOWN";
        NAMES[KEY_PRIOR] = "PRIOR";
        NAMES[KEY_NEXT] = "NEXT";
    }

    private static void name(int first, String keys) {
        for (int i = 0; i < keys.length(); i++) NAMES[first + i] = keys.substring(i, i + 1);
    }

    /**
     * Keys such as F1 or RETURN have no name here, unlike LWJGL.
     */
    public static String getKeyName(int key) { return key >= 0 && key < 256 ? NAMES[key] : null; }

    /**
     * Reads only hostSetKey state, not a keyboard.
     */
    public static boolean isKeyDown(int key) { return key >= 0 && key < 256 && DOWN[key]; }

    public static void hostSetKey(int key, boolean down) {
        if (key >= 0 && key < 256) DOWN[key] = down;
    }
}
