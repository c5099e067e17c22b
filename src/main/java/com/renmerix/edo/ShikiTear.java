package com.renmerix.edo;

import com.renmerix.network.NetworkHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Tear opened on an entity, synced to clients. Stored as an int (0 = closed, otherwise the world time it opened);
 * openness() eases it from 0 to 1 over OPEN_TICKS.
 */
public final class ShikiTear {
	public static final String NBT = "renmerix_shiki_tear";
	/** Ticks the tear takes to open. */
	public static final int OPEN_TICKS = 30;

	public static void open(EntityLivingBase who) {
		// Opening a tear that is already open does nothing, so the original opening time is kept.
		if (who != null && !who.field_70170_p.field_72995_K && !has(who)) {
			int at = (int) (who.field_70170_p.func_82737_E() & 0x7fffffff);
			who.getEntityData().func_74768_a(NBT, at == 0 ? 1 : at);
			announce(who);
		}
	}

	/** Closes the tear. Returns whether it was open. */
	public static boolean close(Entity who) {
		if (who != null && !who.field_70170_p.field_72995_K && has(who)) {
			who.getEntityData().func_82580_o(NBT);
			announce(who);
			return true;
		}
		return false;
	}

	public static int tornAt(Entity who) {
		return who == null ? 0 : who.getEntityData().func_74762_e(NBT);
	}

	public static boolean has(Entity who) {
		return tornAt(who) != 0;
	}

	/** 0 closed -> 1 fully open, eased over OPEN_TICKS. */
	public static float openness(Entity who, float partialTicks) {
		int at = tornAt(who);
		if (at == 0) {
			return 0.0F;
		}
		// This is elapsed ticks plus the partial tick. If the masked world time wraps past the int
		// range, t goes negative and the tear counts as fully open.
		float t = (int) (who.field_70170_p.func_82737_E() & 0x7fffffff) - at + partialTicks;
		// Before the opening time or once the opening has finished, the tear counts as fully open.
		if (t < 0.0F || t >= (float) OPEN_TICKS) {
			return 1.0F;
		}
		// For example, a tear opened at 1000 and rendered at time 1015 with partial 0 gives 15/30
		// = 0.5, and smoothstep gives 0.25 * 2 = 0.5.
		t /= (float) OPEN_TICKS;
		return t * t * (3.0F - 2.0F * t); // smoothstep ease
	}

	private static void announce(Entity who) {
		NetworkHandler.ShikiTearMessage message = new NetworkHandler.ShikiTearMessage(who.func_145782_y(), tornAt(who));
		NetworkHandler.INSTANCE.sendToAllTracking(message, who);
		if (who instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(message, (EntityPlayerMP) who);
		}
	}

	@SubscribeEvent
	public void onStartTracking(PlayerEvent.StartTracking event) {
		// A player who starts tracking the entity is sent an existing tear now.
		if (has(event.getTarget()) && event.getEntityPlayer() instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(
					new NetworkHandler.ShikiTearMessage(event.getTarget().func_145782_y(), tornAt(event.getTarget())),
					(EntityPlayerMP) event.getEntityPlayer());
		}
	}

	/** Copies the tear onto the cloned player; it is announced again on respawn. */
	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event) {
		if (has(event.getOriginal())) {
			// The tear is only copied here. The copy is announced on respawn.
			event.getEntityPlayer().getEntityData().func_74768_a(NBT, tornAt(event.getOriginal()));
		}
	}

	@SubscribeEvent
	public void onRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
		if (has(event.player)) {
			announce(event.player);
		}
	}

	@SubscribeEvent
	public void onLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
		if (!has(event.player)) {
			return;
		}
		// A tear without a seal is closed on login; otherwise it is announced again.
		if (!ShikiSeal.has(event.player)) {
			// Closing also removes the key and announces the closed state to trackers and the
			// player.
			close(event.player);
			return;
		}
		announce(event.player);
	}

}
