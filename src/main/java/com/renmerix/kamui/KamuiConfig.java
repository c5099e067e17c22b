/*
 * Holds the Kamui switches as public static booleans, which Forge's config system fills from the
 * renmerix config under the kamui category; each switch defaults to true. Sync copies edited
 * values back into these fields when the config changes in game, but only once an instance of it
 * is registered on an event bus, since its handler is not static.
 */
package com.renmerix.kamui;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The Kamui switches. RenmeRixMod.init reads them once to decide which Kamui handlers to register.
 */
@Config(modid = "renmerix", category = "kamui")
public class KamuiConfig {

	@Config.Name("Seize and banish")
	@Config.Comment("The Kamui keys: grab, banish or crush, retrieve and absorb.")
	public static boolean seize = true;

	@Config.Name("Cast feedback")
	@Config.Comment("The base mod's look-Kamui holds its target in the vortex, then sends, records and lands it (or crushes it in hurt mode).")
	public static boolean castFeedback = true;

	@Config.Name("Kamui dimension terrain")
	@Config.Comment("Block columns placed in the Kamui dimension.")
	public static boolean dimensionTerrain = true;

	public static class Sync {
		@SubscribeEvent
		public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
			// Every mod's config edits raise this same event, so only edits to renmerix's config
			// trigger a re-read.
			if ("renmerix".equals(event.getModID()))
				ConfigManager.sync("renmerix", Config.Type.INSTANCE);
		}
	}
}
