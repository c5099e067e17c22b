// Stand-in for Minecraft 1.12.2: a literal text component
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    @Override
    public String func_150261_e() { return text; }

}
