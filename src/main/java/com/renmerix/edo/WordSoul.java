package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Word Soul Technique. Each living thing has a word: for a player, the word they have said most
 * in chat this session; otherwise its name. A drawn victim can then be cursed; once cursed,
 * speaking its word seals it into BENIHISAGO for the hunter. A drawing lapses after
 * {@link #DRAWN_TICKS} ticks.
 */
public class WordSoul {

	/** How long a drawing lasts, in ticks. */
	private static final int DRAWN_TICKS = 600;

	/** how many times each player has used each word this session */
	private static final Map<UUID, Map<String, Integer>> SAID = new HashMap<>();
	/** victim -> the drawn state */
	private static final Map<UUID, State> HUNTED = new HashMap<>();

	/**
	 * Holds the entities themselves; HUNTED is keyed by the victim's UUID.
	 */
	private static class State {
		final EntityLivingBase victim;
		final EntityLivingBase hunter;
		boolean cursed;
		/**
		 * Counts ticks since the draw, or since the curse once cursed.
		 */
		int ticks;

		State(EntityLivingBase victim, EntityLivingBase hunter) {
			this.victim = victim;
			this.hunter = hunter;
		}
	}

	// ── word per player (server-side, session-only) ─────────────────────────────────

	/** Read every player chat line: tally its words, then check whether it spoke the speaker's word. */
	@SubscribeEvent
	public void onChat(net.minecraftforge.event.ServerChatEvent event) {
		EntityPlayerMP speaker = event.getPlayer();
		if (speaker == null) return;
		remember(speaker.func_110124_au(), event.getMessage());
		// The message is tallied first, so it can change the word it is checked against. If
		// "hello" and "no" both stand at 5, saying "no" lifts it to 6, makes it the word, and
		// takes the speaker.
		heard(speaker, event.getMessage()); // does what was said speak his word?
	}

	static void remember(UUID who, String message) {
		Map<String, Integer> counts = SAID.computeIfAbsent(who, k -> new HashMap<>());
		// Splits on anything but letters and apostrophes. Root locale keeps lower-casing
		// independent of the server language.
		for (String raw : message.toLowerCase(java.util.Locale.ROOT).split("[^\\p{L}']+"))
			if (raw.length() >= 2) counts.merge(raw, 1, (a, b) -> a + b); // tally every word of two or more letters
	}

	/**
	 * The word that curses someone: for a player, what they have said most this session, else
	 * their name; for anything else, its name. Always lower case.
	 */
	public static String wordOf(EntityLivingBase who) {
		// heard compares single tokens of letters and apostrophes, so a name holding a space or
		// digit is never matched by chat.
		if (!(who instanceof EntityPlayer)) return who.func_70005_c_().toLowerCase(java.util.Locale.ROOT);
		Map<String, Integer> counts = SAID.get(who.func_110124_au());
		if (counts == null || counts.isEmpty()) return who.func_70005_c_().toLowerCase(java.util.Locale.ROOT);
		String best = null;
		int most = 0;
		for (Map.Entry<String, Integer> e : counts.entrySet())
			if (e.getValue() > most) { best = e.getKey(); most = e.getValue(); }
		return best == null ? who.func_70005_c_().toLowerCase(java.util.Locale.ROOT) : best;
	}

	// ── the drawing ──────────────────────────────────────────────────────────────────────────

	/**
	 * Draw a living thing, if not already drawn. Not cursed yet.
	 *
	 * @return true if this touch drew them (false if already drawn).
	 */
	public static boolean draw(EntityLivingBase victim, EntityLivingBase hunter) {
		if (victim == null || victim.field_70170_p.field_72995_K) return false;
		// A second draw neither changes the hunter nor resets the timer.
		if (HUNTED.containsKey(victim.func_110124_au())) return false; // already drawn
		HUNTED.put(victim.func_110124_au(), new State(victim, hunter));
		if (victim instanceof EntityPlayer) ((EntityPlayer) victim).func_145747_a(
				new net.minecraft.util.text.TextComponentTranslation("chattext.renmerix.wordsoul.drawn"));
		return true;
	}

	/** Curses the drawn soul. False if not drawn or already cursed. */
	public static boolean curse(EntityLivingBase victim) {
		State s = victim == null ? null : HUNTED.get(victim.func_110124_au());
		if (s == null || s.cursed) return false;
		s.cursed = true;
		// Cursing restarts the lapse timer.
		s.ticks = 0;
		if (victim instanceof EntityPlayer) ((EntityPlayer) victim).func_145747_a(
				new net.minecraft.util.text.TextComponentTranslation("chattext.renmerix.wordsoul.cursed", wordOf(victim)));
		return true;
	}

	/** Whether {@code victim} is currently drawn by word soul. */
	public static boolean isDrawn(EntityLivingBase victim) {
		return victim != null && HUNTED.containsKey(victim.func_110124_au());
	}

	/** Whether {@code victim} is drawn and cursed. */
	public static boolean isCursed(EntityLivingBase victim) {
		State s = victim == null ? null : HUNTED.get(victim.func_110124_au());
		return s != null && s.cursed;
	}

	/** Did this cursed player's chat speak his own word? */
	private static void heard(EntityPlayerMP speaker, String message) {
		State s = HUNTED.get(speaker.func_110124_au());
		// Only a cursed victim's own chat can take them.
		if (s == null || !s.cursed) return;
		String word = wordOf(speaker);
		for (String said : message.toLowerCase(java.util.Locale.ROOT).split("[^\\p{L}']+"))
			if (said.equals(word)) { take(s); return; }
	}

	/** Players can always speak; a non-player Edo only if it has a voice. */
	public static boolean canSpeak(EntityLivingBase who) {
		if (who instanceof EntityPlayer) return true;
		// Non-players that are not Edo count as able to speak.
		return !EdoTenseiManager.isEdo(who) || EdoTenseiManager.hasVoice(who);
	}

	/** A cursed soul that speaks is taken. */
	public static void speaks(EntityLivingBase who) {
		State s = who == null ? null : HUNTED.get(who.func_110124_au());
		if (s == null || !s.cursed) return;
		// Takes on any speech, whatever the word.
		take(s);
	}

	// Ends the drawing and seals the victim into BENIHISAGO for the hunter.

	private static void take(State s) {
		// The drawing ends before sealing. The hunter is whatever draw was given.
		HUNTED.remove(s.victim.func_110124_au());
		EdoSealing.sealInto(s.victim, s.hunter, "BENIHISAGO");
	}

	// ── drawing upkeep ────────────────────────────────

	/**
	 * Per server tick: drop dead or missing victims, show smoke over the rest, and release any
	 * drawn for more than {@link #DRAWN_TICKS} ticks.
	 */
	public static void tick(MinecraftServer server) {
		if (HUNTED.isEmpty()) return;
		// Iterates a copy, since entries are removed during the loop.
		for (State s : new ArrayList<>(HUNTED.values())) {
			if (s.victim == null || s.victim.field_70128_L) {
				// Dead victims are dropped without a message.
				HUNTED.remove(s.victim == null ? null : s.victim.func_110124_au());
				continue;
			}
			// Incremented before the check, so release comes on the 601st tick after the draw or
			// curse.
			s.ticks++;
			// curse-smoke above the drawn; dark red once cursed, pale yellow while only drawn
			NarutomodApi.spawnParticle(s.victim.field_70170_p, NarutomodApi.ParticleType.SMOKE, s.victim.field_70165_t,
					s.victim.field_70163_u + s.victim.field_70131_O + 0.6, s.victim.field_70161_v, 2, 0.12, 0.12, 0.12, 0, 0.01, 0,
					s.cursed ? 0xFF7C1F26 : 0xFFE8D26A, 6, 14);
			// Cursed victims are released too.
			if (s.ticks > DRAWN_TICKS) { // the drawing has run its course — let them go
				HUNTED.remove(s.victim.func_110124_au());
				if (s.victim instanceof EntityPlayer) ((EntityPlayer) s.victim).func_145747_a(
						new net.minecraft.util.text.TextComponentTranslation("chattext.renmerix.wordsoul.returned"));
			}
		}
	}

	/** Each drawn soul's word, with whether it is cursed. */
	public static List<String> describe() {
		List<String> out = new ArrayList<>();
		for (State s : HUNTED.values()) out.add(String.format("  %s — word \"%s\"%s",
				s.victim.func_70005_c_(), wordOf(s.victim), s.cursed ? " §c(cursed)§r" : " §7(drawn, not cursed)§r"));
		return out;
	}

	/** The hunter who drew this soul, or null. */
	@Nullable
	public static Entity hunterOf(EntityLivingBase victim) {
		// Unlike the other lookups, this one takes no null victim.
		State s = HUNTED.get(victim.func_110124_au());
		return s == null ? null : s.hunter;
	}
}
