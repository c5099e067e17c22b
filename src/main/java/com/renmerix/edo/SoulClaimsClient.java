package com.renmerix.edo;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client-side copy of the souls the local player claims, mirroring the server's <|SoulClaims|> registry.
 */
public class SoulClaimsClient {
	/**
	 * Concurrent set. holds() may briefly see an empty or partial set while replace() runs, since
	 * clearing and adding are separate steps.
	 */
	private static final Set<UUID> MINE = ConcurrentHashMap.newKeySet();

	/** Replaces the whole set of souls the local player claims. */
	public static void replace(Iterable<UUID> souls) {
		MINE.clear();
		for (UUID soul : souls) {
			MINE.add(soul);
		}
	}

	/** True when the local player currently claims |soul|. */
	public static boolean holds(UUID soul) {
		return MINE.contains(soul);
	}
}
