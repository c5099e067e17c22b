// Stand-in for Minecraft 1.12.2: measures text (6 pixels a glyph) and keeps what the frame drew
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    private final List<String> drawn = new ArrayList<String>();

    public List<String> hostDrawn() { return drawn; }

    /**
     * Nothing is drawn; the text is only recorded for hostDrawn.
     */
    public int func_175063_a(String text, float x, float y, int color) {
        if (text != null && !text.isEmpty()) drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    public int func_78276_b(String text, int x, int y, int color) { return func_175063_a(text, x, y, color); }

    /**
     * Every glyph counts 6 pixels here, while the game sums each character's own width.
     */
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) i++;
            else width += 6;
        }
        return width;
    }

    public String func_78269_a(String text, int width) {
        int i = text.length();
        while (i > 0 && func_78256_a(text.substring(0, i)) > width) i--;
        return text.substring(0, i);
    }
}
