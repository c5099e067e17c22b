package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.entity.EntityShinigami;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Reaper calls waiting on a caster's answer, keyed by the caster's UUID. The answer picks the mode the shinigami is
 * summoned with; an unanswered question expires into a mode 0 call. Server-side only, kept in memory.
 */
public final class ShikiPending {
	/** How long the question waits, in the caster's ticks: 12 seconds. */
	public static final int WINDOW = 240;
	/** Chakra refunded when the call is cancelled or the target is gone. */
	private static final double COST = 2200.0;
	/**
	 * One pending question per caster. Asking again replaces the old question without a refund.
	 */
	private static final Map<UUID, Ask> WAITING = new HashMap<UUID, Ask>();

	private static final class Ask {
		/**
		 * The victim is kept by entity id and looked up again in the caster's world at call time.
		 * An id that no longer resolves counts as the target being gone.
		 */
		private final int victimId;
		/**
		 * This is the caster's own tick counter, not server time. WINDOW is measured against the
		 * same counter.
		 */
		private final int asked;

		private Ask(int victimId, int asked) {
			this.victimId = victimId;
			this.asked = asked;
		}
	}

	/** Is a question waiting on this caster right now? */
	public static boolean waitingOn(Entity caster) {
		return caster != null && WAITING.containsKey(caster.func_110124_au());
	}

	public static void ask(EntityPlayerMP caster, EntityLivingBase victim) {
		WAITING.put(caster.func_110124_au(), new Ask(victim.func_145782_y(), caster.field_70173_aa));
	}

	/**
	 * Answers the caster's pending question (arms gives mode 1, otherwise mode 0); false means there was no question
	 * to answer.
	 */
	public static boolean answer(EntityPlayerMP caster, boolean arms) {
		// The question is removed before the call, so a second answer finds nothing and returns
		// false.
		Ask ask = WAITING.remove(caster.func_110124_au());
		if (ask == null) {
			return false;
		}
		call(caster, ask, arms ? 1 : 0);
		return true;
	}

	/** Whether the caster can take the victim's whole soul; EntityShinigami decides. */
	public static boolean canTakeSoul(EntityPlayerMP caster, EntityLivingBase victim) {
		return EntityShinigami.canTakeWholeSoul(caster, victim);
	}


	/** Calls off the pending question and refunds the chakra; false when there was no question. */
	public static boolean cancel(EntityPlayerMP caster) {
		if (WAITING.remove(caster.func_110124_au()) == null) {
			return false;
		}
		// The refund happens only when a question was actually removed.
		NarutomodApi.restoreChakra(caster, COST);
		NarutomodApi.playSound(caster.field_70170_p, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, "poof",
				SoundCategory.PLAYERS, 1.0f, 1.2f);
		caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.calledoff"), true);
		return true;
	}

	private static void call(EntityPlayerMP caster, Ask ask, int mode) {
		Entity victim = caster.field_70170_p.func_73045_a(ask.victimId);
		// A missing, non-living or dead target gets a refund and no shinigami.
		if (!(victim instanceof EntityLivingBase) || victim.field_70128_L) {
			// The target is gone: refund the chakra and tell the caster.
			NarutomodApi.restoreChakra(caster, COST);
			caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.targetgone"), true);
			return;
		}
		// Only mode 0 is checked. When the whole soul is out of reach, the call drops to mode 1
		// and still goes ahead.
		if (mode == 0 && !EntityShinigami.canTakeWholeSoul(caster, (EntityLivingBase) victim)) {
			// The whole soul is out of reach, so fall back to mode 1.
			mode = 1;
			caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.outmatched",
					victim.func_70005_c_()), false);
		}
		caster.field_70170_p.func_72838_d(new EntityShinigami(caster, (EntityLivingBase) victim, mode));
		caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.reaperon", victim.func_70005_c_()), true);
	}

	/** Unanswered questions expire into a mode 0 call; questions of casters who are gone are dropped. */
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END || WAITING.isEmpty()) {
			return;
		}
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if (server == null) {
			// With no server, every question is dropped with no refund and no call.
			WAITING.clear();
			return;
		}
		for (Iterator<Map.Entry<UUID, Ask>> it = WAITING.entrySet().iterator(); it.hasNext();) {
			Map.Entry<UUID, Ask> entry = it.next();
			EntityPlayerMP caster = server.func_184103_al().func_177451_a(entry.getKey());
			// A question whose caster is offline or dead is dropped with no refund and no call.
			if (caster == null || caster.field_70128_L) {
				it.remove();
			} else if (caster.field_70173_aa - entry.getValue().asked >= WINDOW) {
				// Removal goes through the iterator, because removing through WAITING during this
				// loop would break the iteration.
				it.remove();
				call(caster, entry.getValue(), 0);
			}
		}
	}
}
