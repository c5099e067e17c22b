// Stand-in for Minecraft 1.12.2: a text component translated through the lang file, with %s / %1$s arguments
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
        for (Object a : args) if (a instanceof ITextComponent) ((ITextComponent) a).func_150256_b().func_150221_a(func_150256_b());
    }

    @Override
    public ITextComponent func_150255_a(Style s) {
        super.func_150255_a(s);
        for (Object a : formatArgs) if (a instanceof ITextComponent) ((ITextComponent) a).func_150256_b().func_150221_a(s);
        return this;
    }

    @Override
    public String func_150261_e() {
        String format = I18n.func_74838_a(key);
        StringBuilder sb = new StringBuilder();
        Matcher m = ARG.matcher(format);
        int next = 0, last = 0;
        while (m.find()) {
            sb.append(format, last, m.start());
            last = m.end();
            String type = m.group(2);
            if ("%".equals(type)) {
                sb.append('%');
            } else if ("s".equals(type)) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (i >= 0 && i < formatArgs.length) sb.append(argText(formatArgs[i]));
            } else {
                // Any other conversion, such as %d, is copied into the text as written, while the
                // game's translation component rejects it as unsupported.
                sb.append(m.group());
            }
        }
        return sb.append(format.substring(last)).toString();
    }

    private static String argText(Object a) {
        // Arguments become plain text here, so their own styles drop out of the formatted text,
        // unlike the game, which keeps each argument as a styled child component.
        return a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : String.valueOf(a);
    }

}
