// Stand-in for Minecraft 1.12.2: shows a title, subtitle or action bar line.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.text.ITextComponent;

public class SPacketTitle implements Packet<INetHandlerPlayClient> {

    private final Type type;
    private final ITextComponent message;
    private final int fadeIn, stay, fadeOut;

    public SPacketTitle(Type type, ITextComponent message) {
        this(type, message, -1, -1, -1);
    }

    public SPacketTitle(Type type, ITextComponent message, int fadeIn, int stay, int fadeOut) {
        this.type = type;
        this.message = message;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    public Type func_179807_a() {
        return type;
    }

    public ITextComponent func_179805_b() {
        return message;
    }

    public enum Type {
        TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
    }
}
