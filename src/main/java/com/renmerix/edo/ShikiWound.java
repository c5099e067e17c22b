package com.renmerix.edo;

import com.renmerix.network.NetworkHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Wound opened on an entity, synced to clients. Stored as an int (0 = closed, otherwise the world time it opened);
 * openness() eases it from 0 to 1 over OPEN_TICKS.
 */
public final class ShikiWound {
	public static final String NBT = "renmerix_shiki_wound";
	/** Ticks the wound takes to open. */
	public static final int OPEN_TICKS = 50;

	public static void open(EntityLivingBase who) {
		// Unlike the tear, opening again restarts the wound from the current time.
		if (who != null && !who.field_70170_p.field_72995_K) {
			int at = (int) (who.field_70170_p.func_82737_E() & 0x7fffffff);
			who.getEntityData().func_74768_a(NBT, at == 0 ? 1 : at);
			announce(who);
		}
	}

	public static boolean close(Entity who) {
		if (who != null && !who.field_70170_p.field_72995_K && has(who)) {
			who.getEntityData().func_82580_o(NBT);
			announce(who);
			return true;
		}
		return false;
	}

	public static int openedAt(Entity who) {
		return who == null ? 0 : who.getEntityData().func_74762_e(NBT);
	}

	public static boolean has(Entity who) {
		return openedAt(who) != 0;
	}

	/** 0 closed -> 1 fully open, eased over OPEN_TICKS. */
	public static float openness(Entity who, float partialTicks) {
		int at = openedAt(who);
		if (at == 0) {
			return 0.0F;
		}
		// Time at opening counts from here. For example, opened at 1000 and rendered at 1010 gives
		// 10/50 = 0.2, and smoothstep gives 0.04 * 2.6 = 0.104.
		float t = (int) (who.field_70170_p.func_82737_E() & 0x7fffffff) - at + partialTicks;
		// Before the opening time or once the opening has finished, the wound counts as fully open.
		if (t < 0.0F || t >= (float) OPEN_TICKS) {
			return 1.0F;
		}
		t /= (float) OPEN_TICKS;
		return t * t * (3.0F - 2.0F * t); // smoothstep ease
	}

	private static void announce(Entity who) {
		NetworkHandler.ShikiWoundMessage message = new NetworkHandler.ShikiWoundMessage(who.func_145782_y(), openedAt(who));
		NetworkHandler.INSTANCE.sendToAllTracking(message, who);
		if (who instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(message, (EntityPlayerMP) who);
		}
	}

	@SubscribeEvent
	public void onStartTracking(PlayerEvent.StartTracking event) {
		// A player who starts tracking the entity is sent an open wound now.
		if (has(event.getTarget()) && event.getEntityPlayer() instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(
					new NetworkHandler.ShikiWoundMessage(event.getTarget().func_145782_y(), openedAt(event.getTarget())),
					(EntityPlayerMP) event.getEntityPlayer());
		}
	}

	/** The wound closes on clone, respawn and login. */
	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event) {
		// This acts on the original entity. The respawn and login handlers close the wound on the
		// new player entity.
		close(event.getOriginal());
	}

	@SubscribeEvent
	public void onRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
		close(event.player);
	}

	@SubscribeEvent
	public void onLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
		close(event.player);
	}

}
