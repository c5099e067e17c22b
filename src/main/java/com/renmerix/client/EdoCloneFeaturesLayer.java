package com.renmerix.client;

import com.renmerix.entity.EntityEdoNinja;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the summoning Edo's features on a body that was summoned by it.
 *
 * <p>The summoner is found by calling a {@code getSummoner} method reflectively, so
 * this works without a compile-time reference to the summoned entity's class.
 */
@SideOnly(Side.CLIENT)
public class EdoCloneFeaturesLayer implements LayerRenderer<EntityLivingBase> {

	private final EdoVesselFeaturesLayer features;

	public EdoCloneFeaturesLayer(RenderLivingBase<?> renderer) {
		this.features = new EdoVesselFeaturesLayer(renderer);
	}

	/**
	 * Every living renderer in the class map gets one layer, even one that serves several entity
	 * classes. Each call adds a further layer to every renderer.
	 */
	public static void install() {
		RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
		Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<>());
		for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : rm.field_78729_o.entrySet()) {
			Render<? extends Entity> render = entry.getValue();
			if (render instanceof RenderLivingBase && done.add(render)) {
				RenderLivingBase<?> living = (RenderLivingBase<?>) render;
				living.func_177094_a(new EdoCloneFeaturesLayer(living));
			}
		}
	}

	/** The Edo that summoned this body, or null if there is none. */
	private static EntityEdoNinja vesselBehind(EntityLivingBase entity) {
		// An Edo itself is not drawn with another's features.
		if (entity instanceof EntityEdoNinja) return null;
		try {
			// getMethod finds only public methods, inherited ones included, and the lookup runs on
			// every draw.
			Object summoner = entity.getClass().getMethod("getSummoner").invoke(entity);
			// A summoner that is not an Edo ninja counts as none.
			return (summoner instanceof EntityEdoNinja) ? (EntityEdoNinja) summoner : null;
		} catch (ReflectiveOperationException | RuntimeException e) {
			// No getSummoner on this entity, or the call failed: draw nothing extra.
			return null;
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}

	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
	                          float partialTicks, float ageInTicks, float netHeadYaw, float headPitch,
	                          float scale) {
		EntityEdoNinja vessel = vesselBehind(entity);
		if (vessel != null) {
			// The Edo's features are drawn with this body's limb and head angles, so they follow
			// the body being rendered, not the Edo.
			features.func_177141_a(vessel, limbSwing, limbSwingAmount, partialTicks,
					ageInTicks, netHeadYaw, headPitch, scale);
		}
	}
}
