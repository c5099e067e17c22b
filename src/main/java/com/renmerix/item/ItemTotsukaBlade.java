package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.Unfinished;
import com.renmerix.entity.EntityTotsukaSeal;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.narutomod.item.ItemJutsu;

/**
 * The Totsuka Blade, a Sharingan jutsu item carrying the Totsuka seal
 * (see {@link EntityTotsukaSeal}).
 */
public class ItemTotsukaBlade extends ItemJutsu.Base {

	/**
	 * TOTSUKA is the blade's only jutsu, handed to the base class as a one-element array.
	 */
	public static final ItemJutsu.JutsuEnum TOTSUKA = new ItemJutsu.JutsuEnum(0, "jutsu.renmerix_totsuka", 300, 100.0D,
			new EntityTotsukaSeal.Jutsu());

	public ItemTotsukaBlade() {
		super(ItemJutsu.JutsuEnum.Type.SHARINGAN, new ItemJutsu.JutsuEnum[] { TOTSUKA });
		this.setRegistryName(new ResourceLocation("renmerix", "totsuka_blade"));
		this.func_77655_b("totsuka_blade");
		this.func_77637_a(EdenTab.TAB);
		// With a single jutsu, clearing index 0 clears every default cooldown this item has.
		this.defaultCooldownMap[0] = 0;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Hidden from the creative tabs while withheld as unfinished.
		if (Unfinished.isWithheld(this)) return;
		super.func_150895_a(tab, items);
	}

}
