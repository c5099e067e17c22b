// Stand-in for Forge 1.12.2: strings and NBT tags in a ByteBuf
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

public class ByteBufUtils {
    /**
     * Forge writes the length as a varint of at most two bytes and rejects strings over 32767
     * UTF-8 bytes, while this stub writes a four-byte int and accepts any length.
     */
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

    // A tag is its type id, then its payload; a null compound is type 0.
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        to.writeByte(tag == null ? 0 : 10);
        if (tag != null) write(to, tag);
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        return from.readByte() == 0 ? null : (NBTTagCompound) read(from, (byte) 10);
    }

    private static void write(ByteBuf to, NBTBase tag) {
        switch (tag.func_74732_a()) {
            case 1: to.writeByte(((NBTPrimitive) tag).func_150290_f()); break;
            case 2: to.writeShort(((NBTPrimitive) tag).func_150289_e()); break;
            case 3: to.writeInt(((NBTPrimitive) tag).func_150287_d()); break;
            case 4: to.writeLong(((NBTPrimitive) tag).func_150291_c()); break;
            case 5: to.writeFloat(((NBTPrimitive) tag).func_150288_h()); break;
            case 6: to.writeDouble(((NBTPrimitive) tag).func_150286_g()); break;
            case 8: writeUTF8String(to, ((NBTTagString) tag).func_150285_a_()); break;
            case 9:
                NBTTagList list = (NBTTagList) tag;
                to.writeByte(list.func_150303_d());
                to.writeInt(list.func_74745_c());
                for (NBTBase element : list) write(to, element);
                break;
            // Only the types above and compounds are handled, so an array tag reaches this
            // compound cast; Forge writes every tag type and ends a compound with an end tag
            // rather than a leading count.
            default:
                NBTTagCompound compound = (NBTTagCompound) tag;
                to.writeInt(compound.func_150296_c().size());
                for (String key : compound.func_150296_c()) {
                    NBTBase child = compound.func_74781_a(key);
                    to.writeByte(child.func_74732_a());
                    writeUTF8String(to, key);
                    write(to, child);
                }
        }
    }

    private static NBTBase read(ByteBuf from, byte type) {
        switch (type) {
            case 1: return new NBTTagByte(from.readByte());
            case 2: return new NBTTagShort(from.readShort());
            case 3: return new NBTTagInt(from.readInt());
            case 4: return new NBTTagLong(from.readLong());
            case 5: return new NBTTagFloat(from.readFloat());
            case 6: return new NBTTagDouble(from.readDouble());
            case 8: return new NBTTagString(readUTF8String(from));
            case 9:
                NBTTagList list = new NBTTagList();
                byte elements = from.readByte();
                for (int n = from.readInt(); n > 0; n--) list.func_74742_a(read(from, elements));
                return list;
            default:
                NBTTagCompound compound = new NBTTagCompound();
                for (int n = from.readInt(); n > 0; n--) {
                    byte child = from.readByte();
                    compound.func_74782_a(readUTF8String(from), read(from, child));
                }
                return compound;
        }
    }
}
