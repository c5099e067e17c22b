// Stand-in for Minecraft 1.12.2: a registry of objects by name and numeric id
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> field_82596_a = new LinkedHashMap<K, V>();
    private final Map<V, K> names = new HashMap<V, K>();
    private final Map<Integer, V> byId = new HashMap<Integer, V>();
    private final Map<V, Integer> ids = new HashMap<V, Integer>();

    public void func_177775_a(int id, K key, V value) {
        byId.put(id, value);
        ids.put(value, id);
        func_82595_a(key, value);
    }

    public void func_82595_a(K key, V value) {
        field_82596_a.put(key, value);
        names.put(value, key);
    }

    public V func_82594_a(K key) { return field_82596_a.get(key); }

    public V func_148754_a(int id) { return byId.get(id); }

    public int func_148757_b(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    /**
     * Walks every named value in insertion order, id or not; the real registry iterates only
     * id-registered values.
     */
    @Override
    public Iterator<V> iterator() { return field_82596_a.values().iterator(); }
}
