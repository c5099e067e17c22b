// Stand-in for Forge 1.12.2: builds an EntityEntry
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
    private Class<? extends E> entityClass;
    private ResourceLocation id;
    private String name;

    public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<E>(); }

    @SuppressWarnings("unchecked")
    public <T extends E> EntityEntryBuilder<T> entity(Class<T> entity) {
        this.entityClass = entity;
        return (EntityEntryBuilder<T>) this;
    }

    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        return this;
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The tracker settings, like the network id passed to id(), are dropped here, while Forge uses
     * both for the entity type.
     */
    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) { return this; }

    public EntityEntry build() {
        EntityEntry entry = new EntityEntry(entityClass, name);
        entry.setRegistryName(id);
        return entry;
    }
}
