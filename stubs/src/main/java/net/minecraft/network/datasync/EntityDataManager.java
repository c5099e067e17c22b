// Stand-in for Minecraft 1.12.2: an entity's typed, tracked data entries with dirty flags
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();
    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new TreeMap<Integer, DataEntry<?>>();
    private boolean dirty;

    public EntityDataManager(Entity entity) { this.entity = entity; }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id = -1;
        for (Class<?> c = clazz; c != null && id < 0; c = c.getSuperclass()) {
            Integer last = NEXT_ID.get(c);
            if (last != null) id = last;
        }
        id++;
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (entries.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        entries.put(id, new DataEntry<T>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> e = (DataEntry<T>) entries.get(key.func_187155_a());
        if (e == null) throw new NullPointerException("No data entry for id " + key.func_187155_a());
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) { return entry(key).func_187206_b(); }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> e = entry(key);
        if (!java.util.Objects.equals(value, e.func_187206_b())) {
            e.func_187210_a(value);
            if (entity != null) entity.func_184206_a(key);
            e.func_187208_a(true);
            dirty = true;
        }
    }

    public <T> void func_187217_b(DataParameter<T> key) {
        entry(key).func_187208_a(true);
        dirty = true;
    }

    public boolean func_187223_a() { return dirty; }

    public List<DataEntry<?>> func_187221_b() {
        List<DataEntry<?>> out = null;
        if (dirty) {
            for (DataEntry<?> e : entries.values()) {
                if (!e.func_187209_c()) continue;
                e.func_187208_a(false);
                if (out == null) out = new ArrayList<DataEntry<?>>();
                out.add(e.func_192735_d());
            }
        }
        dirty = false;
        return out;
    }

    public List<DataEntry<?>> func_187231_c() {
        List<DataEntry<?>> out = new ArrayList<DataEntry<?>>();
        for (DataEntry<?> e : entries.values()) out.add(e.func_192735_d());
        return out.isEmpty() ? null : out;
    }

    @SuppressWarnings("unchecked")
    public void func_187218_a(List<DataEntry<?>> changes) {
        for (DataEntry<?> c : changes) {
            DataEntry<Object> e = (DataEntry<Object>) entries.get(c.func_187205_a().func_187155_a());
            if (e == null) continue;
            e.func_187210_a(c.func_187206_b());
            if (entity != null) entity.func_184206_a(c.func_187205_a());
        }
    }

    public boolean func_187228_d() { return entries.isEmpty(); }

    public void func_187230_e() {
        dirty = false;
        for (DataEntry<?> e : entries.values()) e.func_187208_a(false);
    }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;
        private boolean dirty = true;

        public DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public DataParameter<T> func_187205_a() { return key; }
        public void func_187210_a(T v) { value = v; }
        public T func_187206_b() { return value; }
        public boolean func_187209_c() { return dirty; }
        public void func_187208_a(boolean d) { dirty = d; }

        public DataEntry<T> func_192735_d() {
            return new DataEntry<T>(key, key.func_187156_b().func_192717_a(value));
        }
    }
}
