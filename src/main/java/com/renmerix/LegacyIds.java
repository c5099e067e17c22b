/*
 * Lets worlds saved while the addon used the id in OLD_MODID still load. The item and entity
 * missing-mapping events both go through one generic helper. It marks every entry under that old
 * id as ignored and gathers the path names of those entries for a single warning.
 */
package com.renmerix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Ignores missing item and entity mappings saved under the addon's old modid, and logs which
 * ones were dropped.
 */
@Mod.EventBusSubscriber(modid = RenmeRixMod.MODID)
public final class LegacyIds {

    private static final String OLD_MODID = "narutoaddon";

    private LegacyIds() {
    }

    @SubscribeEvent
    public static void items(RegistryEvent.MissingMappings<Item> event) {
        dropOurs(event, "item");
    }

    @SubscribeEvent
    public static void entities(RegistryEvent.MissingMappings<EntityEntry> event) {
        dropOurs(event, "entity");
    }

    /**
     * Mappings under any other namespace, including the current mod id, are left untouched.
     * Ignoring a mapping drops the saved objects instead of stopping the world from loading.
     */
    private static <T extends IForgeRegistryEntry<T>> void dropOurs(RegistryEvent.MissingMappings<T> event, String kind) {
        List<String> dropped = new ArrayList<>();
        for (RegistryEvent.MissingMappings.Mapping<T> mapping : event.getAllMappings()) {
            if (OLD_MODID.equals(mapping.key.func_110624_b())) {
                mapping.ignore();
                dropped.add(mapping.key.func_110623_a());
            }
        }
        // The logger is only set in preInit, so this check keeps the cleanup itself from depending
        // on it. An event with no old-id entries logs nothing.
        if (!dropped.isEmpty() && RenmeRixMod.logger != null) {
            RenmeRixMod.logger.warn("This world was saved with the addon under its old id \"{}\". "
                            + "The mod is \"{}\" now, so {} {} type(s) from it are dropped: {}. "
                            + "This is the rename, not corruption \u2014 see LegacyIds.",
                    OLD_MODID, RenmeRixMod.MODID, dropped.size(), kind, dropped);
        }
    }
}
