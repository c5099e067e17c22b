/*
 * Four item types that differ only in the name they pass to named, so each is built the same way:
 * registry name under the "renmerix" namespace, that same name given to func_77655_b, the
 * EdenTab.TAB tab, and 1 given to func_77625_d.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The treasured tools. They are withheld (see Unfinished), so they never reach the registry. */
public final class ItemTreasuredTools {

	private ItemTreasuredTools() { }

	/**
	 * Works on the item it is handed and returns it, so a constructor can call it on this.
	 */
	private static Item named(Item item, String name) {
		item.setRegistryName(new ResourceLocation("renmerix", name));
		item.func_77655_b(name);
		item.func_77637_a(EdenTab.TAB);
		item.func_77625_d(1);
		return item;
	}

	public static class Kokinjo extends Item {
		public Kokinjo() { named(this, "kokinjo"); }
	}

	public static class Shichiseiken extends Item {
		public Shichiseiken() { named(this, "shichiseiken"); }
	}

	public static class Benihisago extends Item {
		public Benihisago() { named(this, "benihisago"); }
	}

	public static class AmberPotItem extends Item {
		public AmberPotItem() { named(this, "amber_pot"); }
	}
}
