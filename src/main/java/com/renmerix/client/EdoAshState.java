package com.renmerix.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Edo bodies that are turning to ash, with their crumble progress.
 *
 * <p>The target progress comes from the server; the shown progress chases it smoothly
 * on the client.
 */
public class EdoAshState {

	/** Progress as last reported, per entity: 0 whole --&gt; 1 gone. */
	private static final Map<Integer, Float> TARGET = new ConcurrentHashMap<>();
	/** Progress as drawn, chasing {@link #TARGET} so a late update doesn't jump. */
	private static final Map<Integer, Float> SHOWN = new ConcurrentHashMap<>();

	/** Share of the remaining gap the drawn progress closes on each advance. */
	private static final float CHASE = 0.08F;

	/**
	 * @param progress how far the body has turned to ash; a negative value removes it
	 */
	public static void set(int entityId, float progress) {
		// Any negative progress ends the crumble for that entity and drops both the target and the
		// drawn value.
		if (progress < 0F) {
			TARGET.remove(entityId);
			SHOWN.remove(entityId);
		} else {
			TARGET.put(entityId, progress);
			// The first report is shown as-is rather than ramped up from zero.
			SHOWN.putIfAbsent(entityId, progress);
		}
	}

	/** Drops all state for one entity. */
	public static void forget(int entityId) {
		TARGET.remove(entityId);
		SHOWN.remove(entityId);
	}

	/** Drops all state for every entity. */
	public static void forgetAll() {
		TARGET.clear();
		SHOWN.clear();
	}

	public static boolean isCrumbling(int entityId) {
		return TARGET.containsKey(entityId);
	}

	/** The shown progress, without advancing it. */
	public static float peek(int entityId) {
		Float shown = SHOWN.get(entityId);
		return shown == null ? 0F : shown;
	}

	/** Moves the shown progress a step toward the target and returns it. */
	public static float advance(int entityId) {
		Integer key = entityId;
		Float target = TARGET.get(key);
		// Without a target, nothing is stored and zero is returned.
		if (target == null) return 0F;
		// With no drawn value yet, it starts at the target, so the first step shows no jump.
		float shown = SHOWN.getOrDefault(key, target);
		// Each call closes 8% of the gap. Going from 0 toward 1 it reads 0.08, then 0.1536, and
		// after 28 calls about 0.097 of the gap is still left.
		shown += (target - shown) * CHASE;
		SHOWN.put(key, shown);
		return shown;
	}
}
