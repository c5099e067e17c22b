// Stand-in for Minecraft 1.12.2: a chat text component
package net.minecraft.util.text;

public interface ITextComponent extends Iterable<ITextComponent> {
    ITextComponent func_150255_a(Style style);
    Style func_150256_b();
    ITextComponent func_150257_a(ITextComponent sibling);
    String func_150261_e();
    String func_150260_c();
    String func_150254_d();
}
