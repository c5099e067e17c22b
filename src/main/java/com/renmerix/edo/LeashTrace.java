package com.renmerix.edo;

import com.renmerix.RenmeRixMod;

import net.minecraft.entity.Entity;

/**
 * Logs writes to leash fields, scoped to one entity name (or "any"), together
 * with the mod frames that made each write.
 */
public final class LeashTrace {

	private static String watching;

	private LeashTrace() {}

	/**
	 * Null, empty or "off" (any case) disarms. Any other value is matched case-insensitively
	 * against entity names, and "any" matches every entity.
	 */
	public static String arm(String who) {
		if (who == null || who.isEmpty() || "off".equalsIgnoreCase(who)) {
			watching = null;
			return "leash trace off";
		}
		watching = who;
		return "leash trace armed for \u00a7e" + who
				+ "\u00a7r \u2014 take control and release, then read the server log (or /edodebug soul " + who + ")";
	}

	public static boolean isArmed() {
		return watching != null;
	}

	/**
	 * A leash field on an entity changed. Who caused it goes in the line.
	 */
	public static void wrote(Entity e, String what, Object value) {
		if (watching == null || e == null) {
			return;
		}
		if (!"any".equalsIgnoreCase(watching) && !watching.equalsIgnoreCase(e.func_70005_c_())) {
			return;
		}
		StringBuilder line = new StringBuilder();
		line.append("[leash] ").append(e.func_70005_c_()).append(" id=").append(e.func_145782_y()).append(' ')
				.append(e.getClass().getSimpleName()).append(e.getEntityData().func_74767_n("renmerix_edo_standin") ? "(standin)" : "")
				.append("  ").append(what).append(" := ").append(value)
				.append("   by:");
		int shown = 0;
		// Keeps only frames from com.renmerix classes, and skips this class's own frames. At most
		// 6 are listed, so deeper mod callers are left off the line.
		for (StackTraceElement frame : new Throwable().getStackTrace()) {
			if (!frame.getClassName().startsWith("com.renmerix")
					|| frame.getClassName().endsWith("LeashTrace")) {
				continue;
			}
			line.append(' ').append(frame.getClassName().substring(frame.getClassName().lastIndexOf('.') + 1))
					.append('.').append(frame.getMethodName()).append(':').append(frame.getLineNumber());
			if (++shown >= 6) {
				break;
			}
		}
		// The line is always logged once the name filter passes, even when no mod frame was found.
		RenmeRixMod.logger.info(line.toString());
	}
}
