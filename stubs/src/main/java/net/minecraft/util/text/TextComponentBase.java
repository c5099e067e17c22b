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
    public List<ITextComponent> func_150253_a() { return field_150264_a; }

    @Override
    public ITextComponent func_150258_a(String text) { return func_150257_a(new TextComponentString(text)); }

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

    protected <T extends TextComponentBase> T copyRest(T copy) {
        copy.func_150255_a(func_150256_b().func_150232_l());
        for (ITextComponent c : field_150264_a) copy.func_150257_a(c.func_150259_f());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextComponentBase && getClass() == o.getClass() && func_150261_e().equals(((TextComponentBase) o).func_150261_e())
                && field_150264_a.equals(((TextComponentBase) o).field_150264_a);
    }

    @Override
    public int hashCode() { return func_150261_e().hashCode() * 31 + field_150264_a.hashCode(); }

    @Override
    public String toString() { return func_150260_c(); }
}
