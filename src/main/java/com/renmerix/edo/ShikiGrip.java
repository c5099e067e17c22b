/*
 * Keeps an integer grip flag on entities under the NBT key. take() and release() change it only
 * when the world's field_72995_K flag is false, then push a ShikiGripMessage to every tracking
 * player, and to the entity itself when it is a server player. A server tick check releases
 * players that EntityShinigami.anyoneHolds() no longer reports. Three interaction handlers read
 * the flag to refuse jutsu and dojutsu items.
 */
package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.entity.EntityShinigami;
import com.renmerix.network.NetworkHandler;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;

/**
 * Shiki's grip flag on an entity, synced to clients. While it is set, jutsu and dojutsu items can't be used; it is
 * released once no shinigami holds the entity any more.
 */
public final class ShikiGrip {
	/**
	 * has() reads this key from the entity's data, and release() removes it there as well as
	 * clearing the sync flag.
	 */
	public static final String NBT = "renmerix_shiki_grip";

	/**
	 * Does nothing when the grip is already on, so repeated calls send no extra message.
	 */
	public static void take(EntityLivingBase who) {
		if (who != null && !who.field_70170_p.field_72995_K && !has(who)) {
			NarutomodApi.setEntitySyncFlag(who, NBT, 1);
			announce(who);
		}
	}

	/**
	 * Removing the key directly makes has() read 0 right away, so the message from announce()
	 * carries false.
	 */
	public static void release(Entity who) {
		if (who != null && !who.field_70170_p.field_72995_K && has(who)) {
			NarutomodApi.clearEntitySyncFlag(who, NBT);
			who.getEntityData().func_82580_o(NBT);
			announce(who);
		}
	}

	public static boolean has(Entity who) {
		return who != null && who.getEntityData().func_74762_e(NBT) != 0;
	}

	/**
	 * sendToAllTracking reaches players tracking the entity, and the separate send covers a
	 * gripped player's own client.
	 */
	private static void announce(Entity who) {
		NetworkHandler.ShikiGripMessage message = new NetworkHandler.ShikiGripMessage(who.func_145782_y(), has(who));
		NetworkHandler.INSTANCE.sendToAllTracking(message, who);
		if (who instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(message, (EntityPlayerMP) who);
		}
	}

	/**
	 * A player that starts tracking a gripped entity later missed the earlier announce(), so it is
	 * sent true here.
	 */
	@SubscribeEvent
	public void onStartTracking(PlayerEvent.StartTracking event) {
		if (has(event.getTarget()) && event.getEntityPlayer() instanceof EntityPlayerMP) {
			NetworkHandler.INSTANCE.sendTo(new NetworkHandler.ShikiGripMessage(event.getTarget().func_145782_y(), true),
					(EntityPlayerMP) event.getEntityPlayer());
		}
	}

	/** Every 20 ticks, releases the grip on players that no shinigami holds any more. */
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Each server tick fires this handler for more than one phase, and only END is handled.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// func_71259_af() % 20 must be 0, so for example 40 passes and 41 returns, giving one
		// check per 20 ticks.
		if (server == null || server.func_71259_af() % 20 != 0) {
			return;
		}
		// Walks a copy of the player list rather than the server's own list while releasing.
		for (EntityPlayerMP player : new ArrayList<EntityPlayerMP>(server.func_184103_al().func_181057_v())) {
			if (has(player) && !EntityShinigami.anyoneHolds(player)) {
				release(player);
			}
		}
	}

	/**
	 * HIGHEST priority lets the refusal act before handlers at lower priority.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onUseItem(PlayerInteractEvent.RightClickItem event) {
		if (refuses(event.getEntityLiving(), event.getItemStack())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onUseOnBlock(PlayerInteractEvent.RightClickBlock event) {
		if (refuses(event.getEntityLiving(), event.getItemStack())) {
			// On a block only the item use is denied; the block's own interaction result is left
			// unchanged.
			event.setUseItem(Event.Result.DENY);
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onUseOnEntity(PlayerInteractEvent.EntityInteract event) {
		if (refuses(event.getEntityLiving(), event.getItemStack())) {
			event.setCanceled(true);
		}
	}

	/** While the grip is on, jutsu and dojutsu items are refused; other items are untouched. */
	private static boolean refuses(EntityLivingBase who, ItemStack stack) {
		// An entity without the grip, or a null or empty stack, is never refused.
		if (!has(who) || stack == null || stack.func_190926_b()) {
			return false;
		}
		if (stack.func_77973_b() instanceof ItemJutsu.Base
				|| stack.func_77973_b() instanceof ItemDojutsu.Base) {
			// The chat text goes only to server players, but the refusal holds for any gripped
			// entity.
			if (who instanceof EntityPlayerMP) {
				((EntityPlayerMP) who).func_146105_b(
						new TextComponentTranslation("chattext.renmerix.seal.gripnojutsu"), true);
			}
			return true;
		}
		return false;
	}
}
