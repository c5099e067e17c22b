package com.renmerix.client;

import javax.annotation.Nullable;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** The texture a living renderer paints for an entity: {@link RenderTextures#of}
 *  for non-players; for players the Customizer skin when one is selected,
 *  otherwise the player's own skin. */
@SideOnly(Side.CLIENT)
public final class LivingSkin {
	private LivingSkin() {
	}

	@Nullable
	public static ResourceLocation of(EntityLivingBase entity, RenderLivingBase<?> renderer) {
		// Only client players go through the skin lookup; all other entities use the renderer's
		// texture.
		if (!(entity instanceof AbstractClientPlayer))
			return RenderTextures.of(renderer, entity);
		ResourceLocation skin = customizerSkinOf(entity);
		if (skin != null)
			return skin;
		// no Customizer skin (or no Customizer installed): the player's own skin
		return ((AbstractClientPlayer) entity).func_110306_p();
	}

	/** The player's Customizer skin, looked up from the skin index the
	 *  Customizer persists; null when absent or unavailable. */
	@Nullable
	public static ResourceLocation customizerSkinOf(Entity entity) {
		if (!(entity instanceof EntityPlayer))
			return null;
		try {
			// Reached by reflection, so this works without the Customizer installed. A missing
			// class or method, or a null index, ends in the catch below and returns null.
			Class<?> nbt = Class.forName("net.mcreator.narutocustomizer.client.customization.util.CustomizationNbtHelper");
			int index = (Integer) nbt.getMethod("readPersistedIndex", EntityPlayer.class, String.class)
					.invoke(null, entity, "naruto_skin_index");
			return CustomizerFace.skinByIndex(index);
		} catch (ReflectiveOperationException | RuntimeException ignored) {
			return null;
		}
	}
}
