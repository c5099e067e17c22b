package com.renmerix.edo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Subdue: damage an Edo takes is banked against it, so callers can check whether it has been
 * worn down enough.
 *
 * <p>The record fades: banked damage decays linearly to nothing over {@link #WINDOW} ticks.
 */
public class Subdued {

	/** How long a dealing keeps its weight, in ticks. */
	public static final int WINDOW = 600;

	/**
	 * The damage to bank, as a multiple of the Edo's own max health. Floor of 20 so a body with
	 * little health is not free.
	 */
	public static final float BARS = 2.0f;

	/**
	 * Banked damage as of tick last. Decay is applied only when the record is read or written,
	 * never per tick.
	 */
	private static class Battering {
		float amount;
		long last;
	}

	private static final Map<UUID, Battering> MEMORY = new HashMap<>();

	/**
	 * Every blow an Edo takes is banked, whatever dealt it. Edo-only. Runs at the lowest priority
	 * and never cancels the event; this only keeps count.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onHurt(LivingHurtEvent event) {
		EntityLivingBase body = event.getEntityLiving();
		// Non-positive amounts are never banked, here or in record.
		if (body == null || body.field_70170_p.field_72995_K || event.getAmount() <= 0.0f) return;
		if (!EdoTenseiManager.isEdo(body)) return;
		record(body, event.getAmount());
	}

	/** Bank {@code amount} against {@code body} directly, for damage not seen by {@link #onHurt}. */
	public static void record(Entity body, float amount) {
		if (body == null || amount <= 0.0f) return;
		long now = body.field_70170_p.func_82737_E();
		Battering b = MEMORY.computeIfAbsent(body.func_110124_au(), k -> new Battering());
		// Fade the old total to now before adding, then restamp, so the whole sum starts a fresh
		// fade. With 100 banked 300 ticks ago, a new 10 gives 50 + 10 = 60.
		b.amount = decayed(b, now) + amount;
		b.last = now;
	}

	/** A record's standing at {@code now}, fading to nothing over {@link #WINDOW}. */
	private static float decayed(Battering b, long now) {
		long age = now - b.last;
		// Covers a read on the same tick, and a clock earlier than last, by returning the amount
		// unfaded.
		if (age <= 0L) return b.amount;
		if (age >= WINDOW) return 0.0f;
		// Linear fade: after 300 of 600 ticks, half remains.
		return b.amount * (1.0f - (float) age / WINDOW);
	}

	/** The weight currently bearing on {@code body}. */
	public static float taken(EntityLivingBase body) {
		if (body == null) return 0.0f;
		Battering b = MEMORY.get(body.func_110124_au());
		return b == null ? 0.0f : decayed(b, body.field_70170_p.func_82737_E());
	}

	/** The weight {@code body} needs to have borne to count as worn down. Scales with the Edo. */
	public static float needed(EntityLivingBase body) {
		if (body == null) return 0.0f;
		// With 200 max health the threshold is 400; with 5 it is 20, because 10 is under the
		// floor.
		return Math.max(20.0f, body.func_110138_aP() * BARS);
	}

	/** Whether enough has been borne. */
	public static boolean wornDown(EntityLivingBase body) {
		return body != null && taken(body) >= needed(body);
	}

	/** e.g. "worn down 142/400 (35%)". */
	public static String describe(EntityLivingBase body) {
		if (body == null) return "no target";
		float have = taken(body), need = needed(body);
		// need is at least 20 for any non-null body, so the division is defined; the percentage is
		// capped at 100.
		return String.format("worn down %.0f/%.0f (%.0f%%)", have, need, 100.0f * Math.min(1.0f, have / need));
	}

	/** Every 600 server ticks, drop records that have fully decayed. */
	public static void tick(MinecraftServer server) {
		// Records past WINDOW already read as 0, so this sweep only frees memory and may lag by up
		// to 600 ticks.
		if (!MEMORY.isEmpty() && server.func_71259_af() % 600 == 0) {
			long now = server.func_71218_a(0).func_82737_E();
			MEMORY.values().removeIf(b -> now - b.last > WINDOW);
		}
	}

	public static List<String> all() {
		return new ArrayList<>(MEMORY.keySet()).stream()
				.map(id -> "  " + id)
				.collect(Collectors.toList());
	}
}
