// Stand-in for Forge 1.12.2: strings and NBT tags in a ByteBuf
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    // The stand-in's NBT has no binary form: a tag crosses as a copy handed over by index.
    private static final List<NBTTagCompound> TAGS = new ArrayList<NBTTagCompound>();

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        byte[] bytes = new byte[from.readInt()];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static synchronized void writeTag(ByteBuf to, NBTTagCompound tag) {
        if (tag == null) {
            to.writeInt(-1);
            return;
        }
        TAGS.add(tag.func_74737_b());
        to.writeInt(TAGS.size() - 1);
    }

    public static synchronized NBTTagCompound readTag(ByteBuf from) {
        int i = from.readInt();
        NBTTagCompound tag = i < 0 ? null : TAGS.set(i, null);
        while (!TAGS.isEmpty() && TAGS.get(TAGS.size() - 1) == null) TAGS.remove(TAGS.size() - 1);
        return tag;
    }
}
