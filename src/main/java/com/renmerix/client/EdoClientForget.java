package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.entity.EntityCoffin;
import com.renmerix.entity.EntityEdoNinja;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Clears the client's per-entity state when an entity joins the world.
 *
 * <p>That state is keyed by entity id, and ids get reused, so an entity arriving under
 * an id must not inherit what was stored for an earlier one.
 */
@SideOnly(Side.CLIENT)
public final class EdoClientForget {

	public static void install() {
		MinecraftForge.EVENT_BUS.register(new EdoClientForget());
	}

	@SubscribeEvent
	public void onJoin(EntityJoinWorldEvent event) {
		// In single player the integrated server's world fires this event too, for entities that
		// share these ids, so only client-world joins are handled.
		if (!event.getWorld().field_72995_K) return;
		// The local player keeps its own state when it joins a world.
		if (event.getEntity() instanceof EntityPlayerSP) return;
		settleRotations(event.getEntity());
		forget(event.getEntity().func_145782_y());
		DojutsuPlate.forgetBody(event.getEntity().func_145782_y());
	}

	/**
	 * Sets the previous-frame rotations to the current ones for coffins and Edo ninjas,
	 * so their first frames don't interpolate from stale values.
	 */
	private static void settleRotations(Entity entity) {
		// Only coffins and Edo ninjas are settled. Other entities keep their rotations as they
		// arrive.
		if (!(entity instanceof EntityCoffin)
				&& !(entity instanceof EntityEdoNinja)) return;
		entity.field_70126_B = entity.field_70177_z;
		entity.field_70127_C = entity.field_70125_A;
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase body = (EntityLivingBase) entity;
			body.field_70758_at = body.field_70759_as;
			// Body yaw and its previous value both take the entity's current yaw.
			body.field_70761_aq = body.field_70760_ar = body.field_70177_z;
		}
	}

	/**
	 * -1 stands for no view entity.
	 */
	private int lastEye = -1;

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// Runs once per tick, at its end.
		if (event.phase != TickEvent.Phase.END) return;
		// When the view entity changes, reset the plate state of both the old and the new one.
		Entity eye = Minecraft.func_71410_x().func_175606_aa();
		int eyeId = eye == null ? -1 : eye.func_145782_y();
		if (eyeId != lastEye) {
			if (lastEye != -1) DojutsuPlate.forgetBody(lastEye);
			if (eyeId != -1) DojutsuPlate.forgetBody(eyeId);
			lastEye = eyeId;
		}

		// World change: drop cached textures and settle every dojutsu plate.
		Minecraft mc = Minecraft.func_71410_x();
		Object world = mc.field_71441_e;
		// Compared by identity. The first tick with a world, and the switch to no world, both
		// count as a change.
		if (world != lastWorld) {
			lastWorld = world;
			EdoScleraLayer.forgetTextures();
			DojutsuPlate.settleAll();
		}
	}

	private Object lastWorld;

	/** Clears every piece of per-entity client state for one entity. */
	public static void forget(int entityId) {
		// Sclera textures and dojutsu plates are not cleared here, so callers that need them reset
		// handle those separately.
		EdoClientState.forget(entityId);
		EdoIntegrityState.forget(entityId);
		EdoAshState.forget(entityId);
		EdoCracksLayer.forget(entityId);
		EdoFaceCracks.forget(entityId);
		ArmourTear.forget(entityId);
		MorphRenderer.clear(entityId);
	}

	/** Clears the state of every entity. */
	public static void forgetAll() {
		EdoClientState.forgetAll();
		EdoIntegrityState.forgetAll();
		EdoAshState.forgetAll();
		EdoCracksLayer.forgetAll();
		EdoFaceCracks.forgetAll();
		ArmourTear.forgetAll();
		MorphRenderer.clearAll();
		// Unlike forget, this also drops the cached sclera textures.
		EdoScleraLayer.forgetTextures();
	}

	/** True for an entity that is an Edo or has broken integrity. */
	static boolean isTracked(Entity entity) {
		return EdoClientState.isEdo(entity.func_145782_y())
				|| EdoIntegrityState.isBroken(entity.func_145782_y());
	}
}
