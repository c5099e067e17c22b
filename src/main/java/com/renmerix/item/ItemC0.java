/*
 * Registers a bakuton jutsu item that carries the single C0 jutsu, whose casting is handed to the
 * EntityC0Detonation callback.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.entity.EntityC0Detonation;

import net.minecraft.util.ResourceLocation;
import net.narutomod.item.ItemJutsu;

/** C0 — a bakuton jutsu item. */
public class ItemC0 extends ItemJutsu.Base {
	public static final ItemJutsu.JutsuEnum C0 = new ItemJutsu.JutsuEnum(0, "jutsu.renmerix_c0",
			350, 0.0, new EntityC0Detonation.Jutsu());

	public ItemC0() {
		super(ItemJutsu.JutsuEnum.Type.BAKUTON, C0);
		this.setRegistryName(new ResourceLocation("renmerix", "c0"));
		this.func_77655_b("c0");
		this.func_77637_a(EdenTab.TAB);
		// Sets slot 0 of the default cooldown map to zero.
		defaultCooldownMap[0] = 0L;
	}
}
