// Stand-in for Minecraft 1.12.2: the shared part of text components (style, siblings)
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();
    private Style style;

    @Override
    public ITextComponent func_150257_a(ITextComponent sibling) {
        sibling.func_150256_b().func_150221_a(func_150256_b());
        field_150264_a.add(sibling);
        return this;
    }

    @Override
    public ITextComponent func_150255_a(Style s) {
        style = s;
        for (ITextComponent c : field_150264_a) c.func_150256_b().func_150221_a(style);
        return this;
    }

    @Override
    public Style func_150256_b() {
        if (style == null) func_150255_a(new Style());
        return style;
    }

    protected List<ITextComponent> flat() {
        List<ITextComponent> all = new ArrayList<ITextComponent>();
        all.add(this);
        for (ITextComponent c : field_150264_a) for (ITextComponent d : c) all.add(d);
        return all;
    }

    /**
     * Yields the live components, unlike Minecraft, whose iterator yields copies with copied
     * styles.
     */
    @Override
    public Iterator<ITextComponent> iterator() { return flat().iterator(); }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : this) sb.append(c.func_150261_e());
        return sb.toString();
    }

    @Override
    public String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : this) {
            String text = c.func_150261_e();
            if (!text.isEmpty()) sb.append(c.func_150256_b().func_150218_j()).append(text).append(TextFormatting.RESET);
        }
        return sb.toString();
    }

    /**
     * Gives the plain text; Minecraft's components print their style and siblings instead.
     */
    @Override
    public String toString() { return func_150260_c(); }
}
