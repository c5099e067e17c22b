/*
 * Marks an entity with a seal stored as two entity data entries: an int time and a string naming
 * who applied it. Both are pushed to clients in a ShikiSealMessage whenever they change. apply()
 * and clear() act only when the world's field_72995_K flag is false, while the readers work
 * anywhere and treat a missing int as 0, meaning no seal. Clone copies the seal to the new player,
 * and tracking, respawn and login send it again.
 */
package com.renmerix.edo;

import com.renmerix.network.NetworkHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Seal mark on an entity, synced to clients. Stored as an int (0 = none, otherwise the world time it was applied)
 * together with who applied it.
 */
public final class ShikiSeal {
	public static final String NBT = "renmerix_shiki_seal";
	public static final String WHOSE_NBT = "renmerix_shiki_seal_whose";
	public static final int BLOOM_TICKS = 80;

	public static void apply(EntityLivingBase who, String whose) {
		if (who != null && !who.field_70170_p.field_72995_K) {
			// The world time is masked to a non-negative int, so a time of 2^31 + 5 stores 5.
			int at = (int) (who.field_70170_p.func_82737_E() & 0x7fffffff);
			// 0 means no seal, so a time that masks to 0 is stored as 1 instead.
			who.getEntityData().func_74768_a(NBT, at == 0 ? 1 : at);
			// A null applier is stored as an empty string, matching what whose() gives for an
			// absent key. A repeat apply() replaces both values and announces again.
			who.getEntityData().func_74778_a(WHOSE_NBT, whose == null ? "" : whose);
			announce(who);
		}
	}

	public static int sealedAt(Entity who) {
		return who == null ? 0 : who.getEntityData().func_74762_e(NBT);
	}

	public static boolean has(Entity who) {
		return sealedAt(who) != 0;
	}

	public static String whose(Entity who) {
		// getString returns "" when absent.
		return who == null ? "" : who.getEntityData().func_74779_i(WHOSE_NBT);
	}

	/** Removes the seal and who applied it. Returns whether there was a seal to clear. */
	public static boolean clear(Entity who) {
		// Returns false and sends nothing for an unsealed entity or when the world's field_72995_K
		// flag is set.
		if (who != null && !who.field_70170_p.field_72995_K && has(who)) {
			who.getEntityData().func_82580_o(NBT);
			who.getEntityData().func_82580_o(WHOSE_NBT);
			announce(who);
			return true;
		}
		return false;
	}

	private static void announce(Entity who) {
		// Reads the values back after the change, so after clear() the message carries 0 and an
		// empty applier.
		NetworkHandler.ShikiSealMessage message = new NetworkHandler.ShikiSealMessage(who.func_145782_y(), sealedAt(who), whose(who));
		NetworkHandler.INSTANCE.sendToAllTracking(message, who);
		if (who instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(message, (EntityPlayerMP) who);
		}
	}

	@SubscribeEvent
	public void onStartTracking(PlayerEvent.StartTracking event) {
		if (has(event.getTarget()) && event.getEntityPlayer() instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(
					new NetworkHandler.ShikiSealMessage(event.getTarget().func_145782_y(), sealedAt(event.getTarget()), whose(event.getTarget())),
					(EntityPlayerMP) event.getEntityPlayer());
		}
	}

	/** The seal outlasts death and dimension change: copy it onto the cloned player and announce it again. */
	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event) {
		// Both entries are copied so that sealedAt() and whose() on the new player match the
		// original.
		if (has(event.getOriginal())) {
			event.getEntityPlayer().getEntityData().func_74768_a(NBT, sealedAt(event.getOriginal()));
			event.getEntityPlayer().getEntityData().func_74778_a(WHOSE_NBT, whose(event.getOriginal()));
			announceLater(event.getEntityPlayer());
		}
	}

	private static void announceLater(EntityPlayer who) {
		// Sends only for server players on a world whose field_72995_K flag is false.
		if (who instanceof EntityPlayerMP && !who.field_70170_p.field_72995_K) {
			announce(who);
		}
	}

	@SubscribeEvent
	public void onRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
		// Resends the current values on respawn; an unsealed player gets nothing.
		if (has(event.player)) {
			announce(event.player);
		}
	}

	@SubscribeEvent
	public void onLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
		if (has(event.player)) {
			announce(event.player);
		}
	}
}
