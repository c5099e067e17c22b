// Stand-in for Minecraft 1.12.2: an entity's typed data entries, keyed by per-class ids
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();
    private final Entity entity;
    private final Map<Integer, Object> entries = new HashMap<Integer, Object>();

    public EntityDataManager(Entity entity) { this.entity = entity; }

    // ids continue from the nearest superclass that declared keys, as the game numbers them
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
        entries.put(id, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.func_187155_a())) throw new NullPointerException("No data entry for id " + key.func_187155_a());
        return (T) entries.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (Objects.equals(value, func_187225_a(key))) return;
        entries.put(key.func_187155_a(), value);
        // The game also marks the entry and the manager dirty so the change reaches clients; this
        // stub keeps no dirty state.
        if (entity != null) entity.func_184206_a(key);
    }
}
