// Stand-in for Minecraft 1.12.2: a text component's colour, inherited from a parent style
package net.minecraft.util.text;

public class Style {
    private Style parentStyle;
    private TextFormatting color;

    public TextFormatting func_150215_a() { return color != null || parentStyle == null ? color : parentStyle.func_150215_a(); }

    public Style func_150238_a(TextFormatting c) {
        color = c;
        return this;
    }

    public Style func_150221_a(Style parent) {
        parentStyle = parent;
        return this;
    }

    public String func_150218_j() { return func_150215_a() == null ? "" : func_150215_a().toString(); }

}
