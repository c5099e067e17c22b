// Stand-in for Minecraft 1.12.2: an entity's attributes by name
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAttributeMap {
    protected final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return attributesByName.get(attribute.func_111108_a()); }
    /**
     * Exact names only; Minecraft's AttributeMap also finds an attribute by its legacy
     * description.
     */
    public IAttributeInstance func_111152_a(String name) { return attributesByName.get(name); }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (attributesByName.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance instance = new ModifiableAttributeInstance(this, attribute);
        attributesByName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    public Collection<IAttributeInstance> func_111146_a() { return attributesByName.values(); }
}
