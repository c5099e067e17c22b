// Stand-in for Minecraft 1.12.2: a key binding; the host presses it by description
package net.minecraft.client.settings;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.lwjgl.input.Keyboard;

public class KeyBinding {
    private static final Map<String, KeyBinding> ALL = new LinkedHashMap<String, KeyBinding>();
    private final String description;
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        ALL.put(description, this);
    }

    public static KeyBinding hostFind(String description) {
        return ALL.get(description);
    }

    /**
     * Host-only press: sets pressed, counts a click, posts KeyInputEvent.
     */
    public void hostPress() {
        pressed = true;
        pressTime++;
        Keyboard.hostSetKey(keyCode, true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding key : ALL.values()) if (key.keyCode == keyCode) key.pressed = pressed;
    }

    public static void func_74506_a() {
        for (KeyBinding key : ALL.values()) {
            key.pressed = false;
            // Also clears the host Keyboard state, which the game leaves alone.
            Keyboard.hostSetKey(key.keyCode, false);
        }
    }

    public boolean func_151470_d() { return pressed; }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public int func_151463_i() { return keyCode; }

    public String getDisplayName() {
        if (keyCode < 0) return "Button " + (keyCode + 101);
        String name = Keyboard.getKeyName(keyCode);
        return name == null ? String.valueOf((char) (keyCode - 256)) : name;
    }
}
