/*
 * Jutsu item whose cast, for a server-side player only, does one of two things. It ends an active
 * DirectControl possession, or otherwise asks EdoTenseiManager for the raised-vessel list. The
 * tooltip adds the EdoControls hints after the base lines.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.client.EdoControls;
import com.renmerix.edo.DirectControl;
import com.renmerix.edo.EdoTenseiManager;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemJutsu;

/** Edo Tensei. Casting it requests the list of raised vessels, or releases a
 *  vessel the caster is currently possessing. */
public class ItemEdoTensei extends ItemJutsu.Base {
	public static final ItemJutsu.JutsuEnum EDO_TENSEI = new ItemJutsu.JutsuEnum(0,
			"jutsu.renmerix_edo_tensei", 1000, 50.0, new Jutsu());

	public ItemEdoTensei() {
		super(ItemJutsu.JutsuEnum.Type.OTHER, EDO_TENSEI);
		this.setRegistryName(new ResourceLocation("renmerix", "edo_tensei"));
		this.func_77655_b("edo_tensei");
		this.func_77637_a(EdenTab.TAB);
		this.defaultCooldownMap[0] = 0l;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
		super.func_77624_a(itemstack, world, list, flag);
		EdoControls.tooltip(list);
	}

	/**
	 * Stateless callback passed into EDO_TENSEI; one instance serves all casts.
	 */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// Casters that are not server players, including mobs, always get false.
			if (entity instanceof EntityPlayerMP) {
				// already possessing a vessel — this cast returns you to yourself
				if (DirectControl.isPossessing((EntityPlayerMP) entity))
					return DirectControl.release((EntityPlayerMP) entity);
				// The cast's result is whatever requestList reports.
				return EdoTenseiManager.requestList((EntityPlayerMP) entity);
			}
			return false;
		}

		/**
		 * Fixed callback values: no power-up delay and a base power of 1. createJutsu ignores the
		 * power argument.
		 */
		public float getPowerupDelay() {
			return 0f;
		}

		public float getBasePower() {
			return 1f;
		}
	}
}
