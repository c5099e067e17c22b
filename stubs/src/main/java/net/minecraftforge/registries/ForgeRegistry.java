// Stand-in for Forge 1.12.2: a registry of named entries kept in order of registration
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(Class<V> type) { this.type = type; }

    public Class<V> getRegistrySuperType() { return type; }

    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        // Registering the same object again under its own name also throws here, while Forge logs
        // a warning and keeps the first registration.
        if (entries.containsKey(key)) throw new IllegalArgumentException("The name " + key + " has been registered twice");
        entries.put(key, value);
        added(entries.size() - 1, key, value);
    }

    protected void added(int id, ResourceLocation key, V value) {}

    public V getValue(ResourceLocation key) { return entries.get(key); }

    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    public Collection<V> getValuesCollection() { return new ArrayList<V>(entries.values()); }

    public Iterator<V> iterator() { return getValuesCollection().iterator(); }

    public void hostClear() { entries.clear(); }
}
