// Stand-in for Minecraft 1.12.2: the options the mod reads, and the key binding list (hotbar keys included)
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding field_151457_aa = new KeyBinding("key.togglePerspective", 63, "key.categories.misc");
    public KeyBinding[] field_151456_ac = new KeyBinding[9];
    public KeyBinding[] field_74324_K = new KeyBinding[11];
    {
        field_74324_K[0] = field_74311_E;
        field_74324_K[1] = field_74313_G;
        for (int i = 0; i < 9; i++) field_74324_K[2 + i] = field_151456_ac[i] = new KeyBinding("key.hotbar." + (i + 1), 2 + i, "key.categories.inventory");
    }
    public int field_74320_O;
}
