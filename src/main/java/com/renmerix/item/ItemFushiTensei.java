/*
 * Jutsu item whose callback succeeds only when a server-side player casts it and
 * EdoTenseiManager.executeFushi reports success. It is hidden from the creative tab while
 * Unfinished withholds it.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.Unfinished;
import com.renmerix.edo.EdoTenseiManager;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.narutomod.item.ItemJutsu;

/** Fushi Tensei: cast by a player, it runs the fushi tensei through the Edo Tensei manager. */
public class ItemFushiTensei extends ItemJutsu.Base {
	public static final ItemJutsu.JutsuEnum FUSHI_TENSEI = new ItemJutsu.JutsuEnum(0,
			"jutsu.renmerix_fushi_tensei", 300, 200.0, new Jutsu());

	public ItemFushiTensei() {
		super(ItemJutsu.JutsuEnum.Type.OTHER, FUSHI_TENSEI);
		this.setRegistryName(new ResourceLocation("renmerix", "fushi_tensei"));
		this.func_77655_b("fushi_tensei");
		this.func_77637_a(EdenTab.TAB);
		// Sets slot 0 of the default cooldown map to zero.
		this.defaultCooldownMap[0] = 0l;
	}

	/**
	 * Stateless callback shared by all casts through FUSHI_TENSEI.
	 */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// Short-circuits: non-player or client-side casters never reach executeFushi and
			// return false.
			return entity instanceof EntityPlayerMP
					&& EdoTenseiManager.executeFushi((EntityPlayerMP) entity);
		}

		/**
		 * Fixed callback values: no power-up delay and a base power of 1. The power argument is
		 * unused.
		 */
		public float getPowerupDelay() {
			return 0f;
		}

		public float getBasePower() {
			return 1f;
		}
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (Unfinished.isWithheld(this)) return;
		super.func_150895_a(tab, items);
	}
}
