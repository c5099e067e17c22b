/*
 * Sharingan jutsu that sets an Izanami trap on the living entity a player is looking at. The
 * callback checks, in order, the eye, the target, shared sensation and the absence of an existing
 * trap. Each failure sends a message and returns false before any cost. On success it tells the
 * caster in chat what IzanamiTrap recorded and spends one eye.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.Unfinished;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.ForcedRelease;
import com.renmerix.edo.IzanamiTrap;
import com.renmerix.edo.SharedSensation;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.narutomod.item.ItemJutsu;

/** Izanami — cast on a living target you are looking at (not yourself), once you share
 *  sensations with it. Costs one eye when it lands. */
public class ItemIzanami extends ItemJutsu.Base {
	public static final ItemJutsu.JutsuEnum IZANAMI = new ItemJutsu.JutsuEnum(0,
			"jutsu.renmerix_izanami", 2500, 600.0, new Jutsu());

	public ItemIzanami() {
		super(ItemJutsu.JutsuEnum.Type.SHARINGAN, IZANAMI);
		this.setRegistryName(new ResourceLocation("renmerix", "izanami"));
		this.func_77655_b("izanami");
		this.func_77637_a(EdenTab.TAB);
		this.defaultCooldownMap[0] = 0l;
	}

	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// Only players can cast; anything else fails silently.
			if (!(entity instanceof EntityPlayer))
				return false;
			ItemStack eye = NarutomodApi.wornDojutsu((EntityPlayer) entity);
			// Fails when no dojutsu is worn or the worn one is burnt out.
			if (eye.func_190926_b() || NarutomodApi.isBurntOutEye(eye)) {
				say(entity, "chattext.renmerix.izanami.noeye");
				return false;
			}
			// The target is the entity hit by a look trace with a reach of 6.0; a miss gives null.
			RayTraceResult rt = NarutomodApi.lookingAt(entity, 6.0d, 1.5d);
			Entity target = rt == null ? null : rt.field_72308_g;
			if (!(target instanceof EntityLivingBase) || target.equals(entity)) {
				say(entity, "chattext.renmerix.seal.notarget");
				return false;
			}
			// missing supplies the suffix of the message key that names which sensation is not
			// shared.
			if (!SharedSensation.shared(entity, (EntityLivingBase) target)) {
				String missing = SharedSensation.missing(entity, (EntityLivingBase) target);
				say(entity, "chattext.renmerix.izanami.nosensation." + missing);
				return false;
			}
			// Refuses targets already caught by ForcedRelease or already trapped, so a second trap
			// is not set on them.
			if (ForcedRelease.isCaught((EntityLivingBase) target) || IzanamiTrap.isSet((EntityLivingBase) target)) {
				say(entity, "chattext.renmerix.izanami.alreadyset");
				return false;
			}
			String set = IzanamiTrap.set(entity, (EntityLivingBase) target);
			// A null result from set is reported as a taken sensation and costs nothing.
			if (set == null) {
				say(entity, "chattext.renmerix.izanami.nosensation.taken");
				return false;
			}
			// This message goes to chat, unlike say, which uses the action bar.
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).func_145747_a(new TextComponentTranslation(
						"chattext.renmerix.izanami.photographedwhat", new Object[]{set}));
			int spent = NarutomodApi.spendOneEye(eye);
			// A spend count of 2 or more picks the message for both eyes.
			say(entity, spent >= 2 ? "chattext.renmerix.izanami.costboth"
					: "chattext.renmerix.izanami.cost");
			return true;
		}

		/**
		 * Sends an action-bar message to server players; other entities get nothing.
		 */
		private static void say(EntityLivingBase entity, String key) {
			if (entity instanceof EntityPlayerMP)
				((EntityPlayerMP) entity).func_146105_b(new TextComponentTranslation(key, new Object[0]), true);
		}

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
