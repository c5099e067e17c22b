// Stand-in for Minecraft 1.12.2: the list NBT tag (all elements of one type)
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() { return 9; }

    public void func_74742_a(NBTBase tag) {
        if (tag.func_74732_a() == 0) return;
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tagList.add(tag);
    }

    @Override
    public boolean func_82582_d() { return tagList.isEmpty(); }

    public NBTBase func_179238_g(int index) {
        return index >= 0 && index < tagList.size() ? tagList.get(index) : new NBTTagEnd();
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagDouble ? ((NBTTagDouble) t).func_150286_g() : 0.0D;
    }

    public float func_150308_e(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagFloat ? ((NBTTagFloat) t).func_150288_h() : 0.0F;
    }

    public String func_150307_f(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagString ? t.func_150285_a_() : (t.func_74732_a() == 0 ? "" : t.toString());
    }

    public int func_74745_c() { return tagList.size(); }

    public int func_150303_d() { return tagType; }

    @Override
    public Iterator<NBTBase> iterator() { return tagList.iterator(); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase t : tagList) copy.tagList.add(t.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() { return tagList.hashCode(); }

    /**
     * ArrayList prints a space after each comma, while the game's list tag prints none, as in
     * [1,2].
     */
    @Override
    public String toString() { return tagList.toString(); }
}
