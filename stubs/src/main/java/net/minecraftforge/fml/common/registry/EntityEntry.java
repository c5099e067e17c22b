// Stand-in for Forge 1.12.2: one registered entity type
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    private final String name;

    /**
     * This only stores both values, whereas Forge's constructor also builds an entity factory from
     * the class.
     */
    public EntityEntry(Class<? extends Entity> cls, String name) {
        this.cls = cls;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() { return cls; }

    public String getName() { return name; }
}
