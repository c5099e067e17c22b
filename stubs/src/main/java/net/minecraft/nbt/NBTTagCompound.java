// Stand-in for Minecraft 1.12.2: the compound NBT tag (named tags, insertion order kept)
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * Insertion order is kept, so the key set, copies and the string form follow it; Minecraft's
     * compound uses a hash map with no set order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() { return 10; }

    public Set<String> func_150296_c() { return tags.keySet(); }

    public int func_186856_d() { return tags.size(); }

    public void func_74782_a(String key, NBTBase value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        tags.put(key, value);
    }

    public void func_74774_a(String key, byte v) { tags.put(key, new NBTTagByte(v)); }
    public void func_74777_a(String key, short v) { tags.put(key, new NBTTagShort(v)); }
    public void func_74768_a(String key, int v) { tags.put(key, new NBTTagInt(v)); }
    public void func_74772_a(String key, long v) { tags.put(key, new NBTTagLong(v)); }
    public void func_74776_a(String key, float v) { tags.put(key, new NBTTagFloat(v)); }
    public void func_74780_a(String key, double v) { tags.put(key, new NBTTagDouble(v)); }
    public void func_74778_a(String key, String v) { tags.put(key, new NBTTagString(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    public void func_186854_a(String key, UUID id) {
        func_74772_a(key + "Most", id.getMostSignificantBits());
        func_74772_a(key + "Least", id.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key) {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    public byte func_150299_b(String key) {
        NBTBase tag = tags.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public NBTBase func_74781_a(String key) { return tags.get(key); }

    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTPrimitive num(String key) {
        return func_150297_b(key, 99) ? (NBTPrimitive) tags.get(key) : new NBTTagByte((byte) 0);
    }

    public byte func_74771_c(String key) { return num(key).func_150290_f(); }
    public short func_74765_d(String key) { return num(key).func_150289_e(); }
    public int func_74762_e(String key) { return num(key).func_150287_d(); }
    public long func_74763_f(String key) { return num(key).func_150291_c(); }
    public float func_74760_g(String key) { return num(key).func_150288_h(); }
    public double func_74769_h(String key) { return num(key).func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? tags.get(key).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (func_150299_b(key) == 9) {
            NBTTagList list = (NBTTagList) tags.get(key);
            if (list.func_82582_d() || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) { tags.remove(key); }

    @Override
    public boolean func_82582_d() { return tags.isEmpty(); }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return super.equals(o) && tags.equals(((NBTTagCompound) o).tags); }

    /**
     * Hashes only the map, where Minecraft XORs it with the tag id.
     */
    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Keys are never quoted here, unlike Minecraft, which quotes keys holding characters outside a
     * plain set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
