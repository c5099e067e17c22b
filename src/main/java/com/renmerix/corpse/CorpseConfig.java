/*
 * Holds the corpse settings as static fields that Forge's config system fills from the "corpses"
 * category under the renmerix mod id; the nested Sync listener reloads those fields when this
 * mod's config is edited in-game.
 */
package com.renmerix.corpse;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "renmerix", category = "corpses")
public class CorpseConfig {

	@Config.Name("Corpse duration (seconds)")
	@Config.Comment("How long corpses stay. -1 = forever, 0 = corpses disabled.")
	@Config.RangeInt(min = -1, max = 86400)
	public static int durationSeconds = 300;

	@Config.Name("Player corpses")
	@Config.Comment("Whether players leave corpses too.")
	public static boolean playerCorpses = true;

	@Config.Name("Max corpses per world")
	@Config.Comment("Oldest corpses fade early when exceeded.")
	@Config.RangeInt(min = 1, max = 512)
	public static int maxCorpses = 48;

	public static class Sync {
		@SubscribeEvent
		public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
			// Config changes for other mods are ignored; sync copies the edited values back into
			// the static fields above.
			if ("renmerix".equals(event.getModID()))
				ConfigManager.sync("renmerix", Config.Type.INSTANCE);
		}
	}
}
