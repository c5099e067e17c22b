package com.renmerix.client;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Reads a living renderer's private layer-renderer list by reflection;
 *  null when it cannot be read. */
@SideOnly(Side.CLIENT)
public final class LayerPeek {
	private LayerPeek() {
	}

	@Nullable
	public static List<?> of(RenderLivingBase<?> renderer) {
		try {
			// Both the plain and the runtime field name are tried. The result is the renderer's
			// own list, so changes to it affect rendering.
			return ReflectionHelper.getPrivateValue(
					RenderLivingBase.class, renderer, "layerRenderers", "field_177097_h");
		} catch (Throwable t) {
			// Any failure gives null; callers must handle it.
			return null;
		}
	}
}
