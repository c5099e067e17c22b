/*
 * Defines the DNA syringe item, which stacks to 16, and a nested Sample item, which stacks to 1.
 * Sample.of builds a sample stack tagged with its source's UUID and name. boundUuid reads the UUID
 * back, and the sample tooltip shows the stored name.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** DNA Syringe. The drawn sample is a separate item carrying the source's identity. */
public class ItemDnaSyringe extends Item {
	/**
	 * NBT keys written by Sample.of and read by boundUuid and the tooltip. Samples already stored
	 * in worlds are read only under these exact keys.
	 */
	public static final String TARGET_UUID_NBT = "renmerix_dna_uuid";
	public static final String TARGET_NAME_NBT = "renmerix_dna_name";

	public ItemDnaSyringe() {
		this.setRegistryName(new ResourceLocation("renmerix", "dna_syringe"));
		this.func_77655_b("dna_syringe");
		this.func_77637_a(EdenTab.TAB);
		this.func_77625_d(16);
	}

	/** The sampled DNA — an item naming its source. */
	public static class Sample extends Item {
		public Sample() {
			this.setRegistryName(new ResourceLocation("renmerix", "dna_sample"));
			this.func_77655_b("dna_sample");
			this.func_77637_a(EdenTab.TAB);
			this.func_77625_d(1);
		}

		/** A sample item carrying the given source identity. */
		public static ItemStack of(Item sampleItem, String uuid, String name) {
			ItemStack stack = new ItemStack(sampleItem);
			// A fresh tag is set first so the two string writes have a compound to go into.
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74778_a(TARGET_UUID_NBT, uuid);
			stack.func_77978_p().func_74778_a(TARGET_NAME_NBT, name);
			return stack;
		}

		/**
		 * Returns null for an untagged stack or for one whose tag lacks the UUID key.
		 */
		@Nullable
		public static String boundUuid(ItemStack stack) {
			return stack.func_77942_o() && stack.func_77978_p().func_74764_b(TARGET_UUID_NBT)
					? stack.func_77978_p().func_74779_i(TARGET_UUID_NBT) : null;
		}

		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Untagged samples show no source line; the § code greys the line.
			if (stack.func_77942_o())
				tooltip.add("§7" + I18n.func_135052_a("tooltip.renmerix.dna.of",
						new Object[]{stack.func_77978_p().func_74779_i(TARGET_NAME_NBT)}));
		}
	}
}
