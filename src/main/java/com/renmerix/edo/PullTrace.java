package com.renmerix.edo;

import com.renmerix.core.CoreLog;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * For a limited number of ticks, reports every pull on one watched player,
 * with where they are and who holds them at that moment.
 */
public final class PullTrace {

	/** The player being watched, and the player to tell. */
	private static UUID watched;
	private static UUID watcher;
	private static int ticksLeft;

	private PullTrace() {}

	/**
	 * Re-arming replaces both the watcher and the target. A tick count of 0 or less leaves the
	 * trace inactive, because note needs ticksLeft above 0.
	 */
	public static void arm(EntityPlayerMP by, UUID target, int ticks) {
		watcher = by.func_110124_au();
		watched = target;
		ticksLeft = ticks;
	}

	/** Called once per server tick; ends the trace when its time runs out. */
	public static void tick(MinecraftServer server) {
		// The count is decremented only while positive, so the "over" message is sent exactly
		// once. The watcher stays set.
		if (ticksLeft > 0 && --ticksLeft == 0) {
			say(server, "\u00a77pull trace over.\u00a7r");
			watched = null;
		}
	}

	/** Something pulled on the watched player. Print who, and the state they are in. */
	public static void note(String by, EntityPlayer person) {
		if (watched == null || ticksLeft <= 0 || person == null) {
			return;
		}
		if (!watched.equals(person.func_110124_au()) || person.func_184102_h() == null) {
			return;
		}
		UUID id = person.func_110124_au();
		boolean held = false, elsewhere = false, sealed = false;
		// If one lookup throws, it and the ones after it stay false, and the line is still
		// printed.
		try {
			held = PureWorld.get().holds(id);
			elsewhere = PureWorld.heldElsewhere(id);
			sealed = EdoSealing.isSealed(id);
		} catch (Throwable ignored) {}
		// Coordinates are cast to int, which truncates toward zero: -3.7 becomes -3. The counter
		// keeps its low 16 bits: 70000 prints as 4464.
		say(person.func_184102_h(), "\u00a7e" + by + "\u00a7r dim=" + person.field_71093_bK
				+ " at " + (int) person.field_70165_t + "," + (int) person.field_70163_u + ","
				+ (int) person.field_70161_v + " held=" + held + " elsewhere=" + elsewhere
				+ " sealed=" + sealed + " t=" + (person.field_70170_p.func_82737_E() & 0xFFFF));
	}

	private static void say(MinecraftServer server, String line) {
		if (server == null || watcher == null) {
			return;
		}
		EntityPlayerMP to = server.func_184103_al().func_177451_a(watcher);
		if (to != null) {
			to.func_145747_a(new TextComponentString(line));
		}
		// Colour codes (the section sign and the character after it) are stripped for the log. The
		// log is written even when the watcher is offline.
		CoreLog.info("pull: " + line.replaceAll("\u00a7.", ""));
	}
}
