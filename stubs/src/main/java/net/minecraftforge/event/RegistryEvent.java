// Stand-in for Forge 1.12.2: registry events (Register, MissingMappings) for one registry type
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> clazz) { super(clazz); }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation name;

        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }

        public ResourceLocation getName() { return name; }
    }

    public static class MissingMappings<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final List<Mapping<T>> mappings;

        public MissingMappings(IForgeRegistry<T> registry, List<Mapping<T>> mappings) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
            this.mappings = mappings;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }

        public List<Mapping<T>> getAllMappings() { return new ArrayList<Mapping<T>>(mappings); }

        /**
         * Only ignore() is offered here, while Forge's Mapping also has remap, warn and fail.
         */
        public static class Mapping<T extends IForgeRegistryEntry<T>> {
            public final IForgeRegistry<T> registry;
            public final ResourceLocation key;
            public final int id;
            private boolean ignored;

            public Mapping(IForgeRegistry<T> registry, ResourceLocation key, int id) {
                this.registry = registry;
                this.key = key;
                this.id = id;
            }

            /**
             * Only sets a private flag that nothing reads, whereas Forge records the IGNORE action
             * for this entry.
             */
            public void ignore() { ignored = true; }
        }
    }
}
