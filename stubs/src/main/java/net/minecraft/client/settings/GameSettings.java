// Stand-in for Minecraft 1.12.2: the options the mod reads, and the key binding list
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding[] field_74324_K = {field_74311_E, field_74313_G};
    public int field_74320_O;
}
