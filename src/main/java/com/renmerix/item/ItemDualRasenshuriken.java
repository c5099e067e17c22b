/*
 * Futon jutsu item that spawns a held pair of rasenshuriken on the server during the first ticks
 * of use. It grows the pair with the charge power and raises the user's arms through a synced
 * flag. On release it clears the flag, runs the base release and then discards the held pair.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.Unfinished;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.entity.EntityDualRasenshuriken;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/** Dual Rasenshuriken: holds a pair of rasenshuriken that grow while the jutsu is charged. */
public class ItemDualRasenshuriken extends ItemJutsu.Base {
	public static final ItemJutsu.JutsuEnum DUAL_RASENSHURIKEN = new ItemJutsu.JutsuEnum(0,
			"jutsu.dual_rasenshuriken", 350, 900.0, new EntityDualRasenshuriken.EC.Jutsu());

	public ItemDualRasenshuriken() {
		super(ItemJutsu.JutsuEnum.Type.FUTON, DUAL_RASENSHURIKEN);
		this.setRegistryName(new ResourceLocation("renmerix", "dual_rasenshuriken"));
		this.func_77655_b("dual_rasenshuriken");
		this.func_77637_a(EdenTab.TAB);
		this.defaultCooldownMap[0] = 0l;
	}

	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase entity, int timeLeft) {
		super.onUsingTick(stack, entity, timeLeft);
		if (!entity.field_70170_p.field_72995_K) {
			// Ticks elapsed since use began: for example, a maximum duration of 100 and a timeLeft
			// of 97 give 3.
			int held = this.func_77626_a(stack) - timeLeft;
			EntityDualRasenshuriken.EC[] pair = EntityDualRasenshuriken.getHeldPair(entity);
			// The pair is spawned only while held is at most 5; if none exists after that window,
			// none is created for this use.
			if (pair == null && held <= 5) {
				EntityDualRasenshuriken.spawnHeldPair(entity);
				NarutomodApi.setEntitySyncFlag(entity, "renmerix_raising_arms", true);
			} else if (pair != null) {
				// Scale follows the charge power but never drops below 0.15; dead members of the
				// pair are skipped.
				float power = Math.max(0.15f, this.getPower(stack, entity, timeLeft));
				for (EntityDualRasenshuriken.EC b : pair)
					if (!b.field_70128_L)
						b.setEntityScale(power);
			}
		}
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
		if (!world.field_72995_K)
			NarutomodApi.clearEntitySyncFlag(entity, "renmerix_raising_arms");
		super.func_77615_a(stack, world, entity, timeLeft);
		// The pair is discarded only after super, so it still exists while the base release runs.
		if (!world.field_72995_K)
			EntityDualRasenshuriken.discardHeldPair(entity);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Hidden from the creative tab listing while Unfinished withholds this item.
		if (Unfinished.isWithheld(this)) return;
		super.func_150895_a(tab, items);
	}
}
