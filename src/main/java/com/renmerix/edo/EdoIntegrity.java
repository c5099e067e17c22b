package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.network.NetworkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;

/**
 * Wounds on revived (edo) bodies.
 *
 * <p>Each hurt body keeps a short list of {@link EdoWound open wounds} in model space. A hit that is strong enough opens
 * a wound at the struck point, sized by the hit; wounds close a little every tick and the list is sent to clients as a
 * {@link NetworkHandler.IntegrityMessage}.
 */
public class EdoIntegrity {
	/** Most wounds a body carries before the earliest is dropped. */
	private static final int MAX_WOUNDS = 12;
	/** Amount each wound closes per tick. */
	private static final float CLOSE_PER_TICK = 0.016F;
	/** Wound radius range, in model voxels. */
	private static final float WOUND_MIN = 1.8F;
	private static final float WOUND_MAX = 11F;
	/** Multiplier on the share of max health a single hit takes. */
	private static final float WOUND_PER_MAX_HEALTH = 7F;
	private static final float ORIGIN_ABOVE_FEET = 1.5F;

	private static final Random RNG = new Random();

	private static class Body {
		final Entity entity;
		final List<EdoWound> wounds = new ArrayList<>();
		Body(Entity entity) { this.entity = entity; }
	}

	private static final Map<UUID, Body> HURT = new HashMap<>();

	/**
	 * Debug: when on, every damage application to an edo prints how much, of what kind, and the chosen wound size to all
	 * players.
	 */
	public static boolean TRACE = false;

	/** Damage at which a hit reads as full severity on its own. */
	private static final float FULL_FORCE = 45F;

	/** Minimum damage that opens a wound, for sharp and for blunt damage. */
	private static final float SHARP_FLOOR = 3F;
	private static final float BLUNT_FLOOR = 14F;

	/** Damage types treated as blunt force. */
	private static final String[] PHYSICAL = {"player", "mob", "fall", "cactus", "inWall", "starve", "drown", "generic"};

	/** Damage kinds guessed from the damage type name: none, cut, pierce, erase. */
	private static final int BLADE_NONE = 0, BLADE_CUT = 1, BLADE_PIERCE = 2, BLADE_ERASE = 3;

	/** Opens a wound on an edo body for this hurt, if it is strong enough to mark. */
	public static void onHurt(EntityLivingBase victim, float amount, @Nullable DamageSource source) {
		// Runs on the server only, and only for a live edo; a hit of zero or less never opens a
		// wound.
		if (victim.field_70170_p.field_72995_K || amount <= 0F || !EdoTenseiManager.isEdo(victim)
				|| EdoCrumble.isCrumbling(victim)) return;
		boolean marks = marks(amount, source);
		// The radius is only worked out for a hit that marks; the trace shows 0 otherwise.
		float radius = marks ? radiusFor(victim, amount, source) : 0F;
		if (TRACE) trace(victim, amount, source, marks, radius);
		if (!marks) return;
		// locate runs before open, so any channel wounds it adds are already in the list when open
		// syncs.
		open(victim, locate(victim, source, radius), radius);
	}

	/** Prints one line about this hurt to every player on the server. */
	private static void trace(EntityLivingBase victim, float amount, @Nullable DamageSource source, boolean marks, float radius) {
		String type = source == null ? "(none)" : source.field_76373_n;
		String flags = source == null ? ""
				: (source.func_94541_c() ? " explosion" : "") + (source.func_76352_a() ? " projectile" : "")
				+ (source.func_76347_k() ? " fire" : "") + (source.func_82725_o() ? " magic" : "");
		String[] kinds = {"none", "cut", "pierce", "erase"};
		Entity by = source == null ? null : source.func_76364_f();
		String from = by == null ? "-" : by.getClass().getSimpleName();
		String line = String.format("\u00a77[wound] %s dmg=%.1f type=%s%s by=%s kind=%s -> %s r=%.1f",
				victim.func_70005_c_(), amount, type, flags, from,
				WoundProfiles.of(source) != null ? WoundProfiles.describe(source)
						: kinds[source == null ? BLADE_NONE : kind(source)] + "(flags)",
				marks ? "\u00a7awound\u00a77" : "\u00a78none (under floor)\u00a77", radius);
		for (EntityPlayerMP watcher : victim.field_70170_p.func_73046_m().func_184103_al().func_181057_v())
			watcher.func_145747_a(new TextComponentString(line));
	}

	/**
	 * Lowercase substring match on the type name. The order decides overlaps: a name with both
	 * "dust" and "sword" reads as erase, not cut.
	 */
	private static int kind(DamageSource source) {
		String name = source.field_76373_n;
		if (name == null) return BLADE_NONE;
		name = name.toLowerCase(Locale.ROOT);
		if (name.contains("jinton") || name.contains("dust") || name.contains("kamui") || name.contains("shinra") || name.contains("bijudama")) return BLADE_ERASE;
		if (name.contains("chidori") || name.contains("raikiri") || name.contains("senbon") || name.contains("kunai")
				|| name.contains("spear") || name.contains("arrow")) return BLADE_PIERCE;
		if (name.contains("sword") || name.contains("blade") || name.contains("kubikiribocho")
				|| name.contains("wind") || name.contains("kaze") || name.contains("slash")) return BLADE_CUT;
		return BLADE_NONE;
	}

	/** How widely a hit of this kind spreads, as a share of its own size. */
	private static float spread(@Nullable DamageSource source) {
		WoundProfiles.Profile named = WoundProfiles.of(source);
		if (named != null) return named.spread;
		if (source == null) return 0.6F;
		switch (kind(source)) {
			case BLADE_CUT:
				return 0.8F;
			case BLADE_PIERCE:
				return 0.35F;
			case BLADE_ERASE:
				return 2.0F;
			default:
				// Checked in order, so a source that is both explosion and projectile spreads like
				// a blast.
				if (source.func_94541_c()) return 1.7F;   // a blast bruises and breaks
				if (source.func_76352_a()) return 0.45F;  // a shot is a point
				if (source.func_76347_k()) return 0.85F;
				return 0.6F;                              // blunt is a bruise, not a hole
		}
	}

	/** How far along the shot ray the wound sits, as a share of its radius; negative sits on top of the skin. */
	private static float depth(@Nullable DamageSource source) {
		WoundProfiles.Profile named = WoundProfiles.of(source);
		if (named != null) return named.depth;
		if (source == null) return -0.4F;
		switch (kind(source)) {
			case BLADE_CUT:
				return 0.15F;  // a line just under the stroke
			case BLADE_PIERCE:
				return 1.1F;   // the shaft runs in
			case BLADE_ERASE:
				return 0.8F;
			default:
				if (source.func_94541_c()) return 0.3F;
				if (source.func_76352_a()) return 1.0F;
				if (source.func_76347_k()) return 0.1F;
				return -0.4F;
		}
	}

	/** Wound radius (voxels) for a hurt, from this hit alone. */
	private static float radiusFor(EntityLivingBase victim, float amount, @Nullable DamageSource source) {
		// Severity is the larger of the absolute damage and the share of max health, capped at 1.
		float absolute = amount / FULL_FORCE;
		// Max health below 1 is treated as 1, so a tiny maximum cannot blow up the share.
		float relative = (amount / Math.max(1F, victim.func_110138_aP())) * WOUND_PER_MAX_HEALTH;
		float severity = Math.min(1F, Math.max(absolute, relative));
		// Example: 3 cut damage on a 100-health body gives absolute 0.067 and relative 0.21, so
		// severity 0.21 and radius 1.8 + 9.2 × 0.21 × 0.8 ≈ 3.35. A spread of 2.0 can pass
		// WOUND_MAX and is clamped below.
		float radius = WOUND_MIN + (WOUND_MAX - WOUND_MIN) * severity * spread(source);
		// A named profile never renders smaller than its own minimum.
		WoundProfiles.Profile named = WoundProfiles.of(source);
		if (named != null) radius = Math.max(radius, named.min);
		// The clamp comes after the profile minimum, so a profile minimum above 11 still renders
		// at 11.
		return Math.max(0.9F, Math.min(WOUND_MAX, radius));
	}

	/** Whether a hit is strong enough to open a wound at all. */
	private static boolean marks(float amount, @Nullable DamageSource source) {
		WoundProfiles.Profile named = WoundProfiles.of(source);
		if (named != null) return amount >= named.floor;
		// A null source counts as blunt and needs 14 damage.
		return amount >= (blunt(source) ? BLUNT_FLOOR : SHARP_FLOOR);
	}

	/** True for damage that is blunt force / environmental rather than a sharp / energetic wound. */
	private static boolean blunt(@Nullable DamageSource source) {
		if (source == null) return true;
		String type = source.field_76373_n;
		if (type == null) return true;
		// Exact, case-sensitive match, unlike the substring test in kind.
		for (String plain : PHYSICAL) if (plain.equals(type)) return true;
		return false;
	}

	/** Model-space boxes (x0,y0,z0,x1,y1,z1) for the body: head, body, two arms, two legs. */
	private static final float[][] BOXES = {
		{-4, -8, -4, 4, 0, 4},      // head
		{-4, 0, -2, 4, 12, 2},      // body
		{-8, 0, -2, -4, 12, 2},     // left arm
		{4, 0, -2, 8, 12, 2},       // right arm
		{-4, 12, -2, 0, 24, 2},     // left leg
		{0, 12, -2, 4, 24, 2}       // right leg
	};

	/**
	 * Where this hurt lands in model space: along the attacker's look ray if it hits the body, else the point of the
	 * body nearest to the damage location, else a random point on the body.
	 */
	private static float[] locate(EntityLivingBase victim, @Nullable DamageSource source, float radius) {
		if (source == null) return somewhereOn(victim);
		Entity attacker = source.func_76346_g();
		// With no living attacker there is no look ray, so the source's own position is used.
		if (!(attacker instanceof EntityLivingBase)) {
			Vec3d located = source.func_188404_v();
			if (located != null) return nearestOnModel(toModelSpace(victim, located));
			return somewhereOn(victim);
		}
		// Trace from the attacker's eye along their look ray and open the wound where it lands.
		float[] eye = toModelSpace(victim, attacker.func_174824_e(1F));
		float[] dir = directionToModel(victim, attacker.func_70040_Z());
		float[] hit = traceModel(eye, dir);
		if (hit != null) {
			// Only wounds that actually meet the model can leave a channel.
			if (channels(source)) {
				// A piercing hit also opens a channel further along the ray.
				for (int step = 1; step <= 2; step++) {
					// For r = 5 the channel wounds sit 5.5 and 11 voxels past the surface, with
					// radii 4 and 3.
					float along = radius * 1.1F * step;
					openAt(victim, new float[]{hit[0] + dir[0] * along, hit[1] + dir[1] * along, hit[2] + dir[2] * along}, radius * (1F - 0.2F * step));
				}
			}
			return sink(hit, dir, radius, source);
		}
		// Missed the model: the nearest part of the body to the damage location.
		Vec3d located = source.func_188404_v();
		if (located != null) return nearestOnModel(toModelSpace(victim, located));
		return somewhereOn(victim);
	}

	/** Moves the wound from the surface along the ray by its depth, clamped to the wound's size and 6 voxels. */
	private static float[] sink(float[] hit, float[] dir, float radius, @Nullable DamageSource source) {
		// The share is capped at 0.65, so a pierce's 1.1 sinks no deeper than a share of 0.65.
		// Example: r = 8 sinks 5.2 voxels; r = 10 is stopped at 6. A blunt share of -0.4 with r =
		// 5 moves the wound 2 voxels back toward the attacker.
		float share = Math.min(depth(source), 0.65F);
		float depth = Math.max(-radius * 0.6F, Math.min(radius * share, 6F));
		return new float[]{hit[0] + dir[0] * depth, hit[1] + dir[1] * depth, hit[2] + dir[2] * depth};
	}

	/** Whether a hit goes in deep enough to leave a channel behind the wound. */
	private static boolean channels(@Nullable DamageSource source) {
		WoundProfiles.Profile named = WoundProfiles.of(source);
		if (named != null) return "pierce".equals(named.kind);
		return source != null && (kind(source) == BLADE_PIERCE || source.func_76352_a());
	}

	/** Open an extra wound at an explicit local point without effects or sync; the main wound is opened by {@link #open}. */
	private static void openAt(EntityLivingBase victim, float[] local, float radius) {
		// Adds no particles and no sync; the caller must sync. A radius is never below 0.6 here.
		Body body = HURT.computeIfAbsent(victim.func_110124_au(), k -> new Body(victim));
		body.wounds.add(new EdoWound(local[0], local[1], local[2], Math.max(0.6F, radius)));
		while (body.wounds.size() > MAX_WOUNDS) body.wounds.remove(0);
	}

	/** First body-part intersection along origin + t*dir, or null. */
	@Nullable
	private static float[] traceModel(float[] from, float[] dir) {
		float best = Float.MAX_VALUE;
		for (float[] box : BOXES) {
			float t = slab(from, dir, box);
			// Keeps the nearest box in front. An origin inside a box gives 0, so the hit is the
			// origin itself.
			if (t >= 0F && t < best) best = t;
		}
		if (best == Float.MAX_VALUE) return null;
		return new float[]{from[0] + dir[0] * best, from[1] + dir[1] * best, from[2] + dir[2] * best};
	}

	/** Slab ray/AABB entry distance (-1 if no hit in front). */
	private static float slab(float[] from, float[] dir, float[] box) {
		float near = -Float.MAX_VALUE, far = Float.MAX_VALUE;
		for (int axis = 0; axis < 3; axis++) {
			float o = from[axis], d = dir[axis], lo = box[axis], hi = box[axis + 3];
			// A ray parallel to this axis can only hit if the origin already lies between the two
			// faces.
			if (Math.abs(d) < 1.0E-6F) {
				if (o < lo || o > hi) return -1F;
			} else {
				float t1 = (lo - o) / d, t2 = (hi - o) / d;
				if (t1 > t2) { float swap = t1; t1 = t2; t2 = swap; }
				near = Math.max(near, t1);
				far = Math.min(far, t2);
				if (near > far) return -1F;
			}
		}
		// The whole box is behind the origin.
		if (far < 0F) return -1F;
		return Math.max(near, 0F);
	}

	private static float[] nearestOnModel(float[] at) {
		float[] best = at;
		float bestDist = Float.MAX_VALUE;
		for (float[] box : BOXES) {
			// The point is clamped into each box. A point inside a box comes back unchanged; on a
			// tie the earlier box, head first, wins.
			float x = Math.max(box[0], Math.min(at[0], box[3]));
			float y = Math.max(box[1], Math.min(at[1], box[4]));
			float z = Math.max(box[2], Math.min(at[2], box[5]));
			float dx = x - at[0], dy = y - at[1], dz = z - at[2];
			float d = dx * dx + dy * dy + dz * dz;
			if (d < bestDist) { bestDist = d; best = new float[]{x, y, z}; }
		}
		return best;
	}

	/** Open a fresh wound on this body at this model-space point. */
	private static void open(EntityLivingBase victim, float[] local, float radius) {
		Body body = HURT.computeIfAbsent(victim.func_110124_au(), k -> new Body(victim));
		body.wounds.add(new EdoWound(local[0], local[1], local[2], radius));
		while (body.wounds.size() > MAX_WOUNDS) body.wounds.remove(0);
		// Model y counts down from 1.5 blocks (24 voxels) above the feet, so (24 - y) / 16 is the
		// height in blocks. Example: y = -4 gives 1.75 blocks, and r = 5 gives 28 particles.
		NarutomodApi.spawnParticle(victim.field_70170_p, NarutomodApi.ParticleType.SMOKE,
				victim.field_70165_t, victim.field_70163_u + (24F - local[1]) / 16F, victim.field_70161_v, (int) (radius * 4F) + 8,
				0.22D, 0.18D, 0.22D, 0D, 0.06D, 0D, 0xFFD6CFC2, 2, 5);
		sync(body);
	}

	/** World point to victim model VOXEL space (origin 1.5 blocks above the feet, Y down). */
	private static float[] toModelSpace(EntityLivingBase victim, double wx, double wy, double wz) {
		double dx = wx - victim.field_70165_t, dy = wy - victim.field_70163_u, dz = wz - victim.field_70161_v;
		// Body yaw in degrees to radians.
		float yaw = victim.field_70761_aq * 0.017453292F;
		double sin = Math.sin(yaw), cos = Math.cos(yaw);
		double forward = -dx * sin + dz * cos;
		double side = dx * cos + dz * sin;
		// 16 model voxels per block.
		float mx = (float) (side * 16D);
		float mz = (float) (-forward * 16D);
		if (flipAxes) { mx = -mx; mz = -mz; }
		float my = (float) ((1.5D - dy) * 16D); // world y -> model down
		return new float[]{mx, my, mz};
	}

	/** Unit direction from a world vector into victim model VOXEL space. */
	private static float[] directionToModel(EntityLivingBase victim, Vec3d dir) {
		float yaw = victim.field_70761_aq * 0.017453292F;
		double sin = Math.sin(yaw), cos = Math.cos(yaw);
		double forward = -dir.field_72450_a * sin + dir.field_72449_c * cos;
		double side = dir.field_72450_a * cos + dir.field_72449_c * sin;
		float mx = (float) side;
		float mz = (float) -forward;
		if (flipAxes) { mx = -mx; mz = -mz; }
		// The direction is not scaled by 16 because it is normalised next.
		float my = (float) -dir.field_72448_b;
		float len = (float) Math.sqrt(mx * mx + my * my + mz * mz);
		// A zero-length direction falls back to +Z so callers never divide by zero.
		if (len < 1.0E-6F) return new float[]{0F, 0F, 1F};
		return new float[]{mx / len, my / len, mz / len};
	}

	private static float[] toModelSpace(EntityLivingBase victim, Vec3d from) {
		return toModelSpace(victim, from.field_72450_a, from.field_72448_b, from.field_72449_c);
	}

	private static float[] somewhereOn(EntityLivingBase victim) {
		// A random point in a box about the body, x -6 to 6, y -4 to 22, z -3 to 3; it is not
		// snapped onto a body part.
		return new float[]{RNG.nextFloat() * 12F - 6F, RNG.nextFloat() * 26F - 4F, RNG.nextFloat() * 6F - 3F};
	}

	/**
	 * Every part that is torn but not sealed becomes a fresh wound at that part; the torn mask is then reduced to the
	 * sealed parts and the wounds are synced.
	 */
	static void regrowTornLimbs(EntityLivingBase victim) {
		int torn = victim.getEntityData().func_74762_e("renmerix_torn_limbs");
		// Returns when nothing is torn or every torn part is sealed.
		if (torn == 0 || torn == (torn & EdoSealing.sealedParts(victim))) return;
		int[] bits = {1, 2, 4, 8, 16};
		// Each row is x, y, z, radius at the centre of the head, left arm, right arm, left leg and
		// right leg boxes, in the order of bits.
		float[][] where = {{0F, -4F, 0F, 6F}, {-6F, 6F, 0F, 6.5F}, {6F, 6F, 0F, 6.5F},
				{-2F, 18F, 0F, 6.5F}, {2F, 18F, 0F, 6.5F}};
		int sealed = EdoSealing.sealedParts(victim) & torn;
		for (int i = 0; i < bits.length; i++) {
			if ((torn & bits[i]) != 0 && (sealed & bits[i]) == 0) openAt(victim, new float[]{where[i][0], where[i][1], where[i][2]}, where[i][3]);
		}
		// Only the sealed parts stay marked, so regrown parts are not opened again on the next
		// call.
		NarutomodApi.setEntitySyncFlag(victim, "renmerix_torn_limbs", sealed);
		// openAt does not sync, so send the new wounds here.
		Body body = HURT.computeIfAbsent(victim.func_110124_au(), k -> new Body(victim));
		sync(body);
	}

	/** Closes every wound a little each tick, and drops bodies that are gone or no longer edo. */
	public static void tick(MinecraftServer server) {
		if (HURT.isEmpty()) return;
		// A copy, because bodies are removed from HURT inside the loop.
		for (Body body : new ArrayList<>(HURT.values())) {
			Entity entity = body.entity;
			if (entity == null || entity.field_70128_L || !EdoTenseiManager.isEdo(entity)) {
				// An empty list is sent so clients clear the wounds of a body that is dead or no
				// longer edo.
				if (entity != null) { HURT.remove(entity.func_110124_au()); send(entity, new ArrayList<>()); }
				continue;
			}
			boolean changed = false;
			for (Iterator<EdoWound> it = body.wounds.iterator(); it.hasNext();) {
				// A wound that reports closed is removed; changed is true whenever the body still
				// had any wound.
				if (it.next().close(CLOSE_PER_TICK)) it.remove();
				changed = true;
			}
			if (!changed) continue;
			// One puff of smoke every fourth tick of entity age, at the height of a random wound.
			if (entity.field_70173_aa % 4 == 0 && !body.wounds.isEmpty()) {
				EdoWound w = body.wounds.get(RNG.nextInt(body.wounds.size()));
				NarutomodApi.spawnParticle(entity.field_70170_p, NarutomodApi.ParticleType.SMOKE,
						entity.field_70165_t, entity.field_70163_u + (24F - w.y) / 16F, entity.field_70161_v, 3,
						0.22D, 0.22D, 0.22D, 0D, -0.01D, 0D, 0xFFE0DACD, 2, 4);
			}
			// Sync every other tick, and always once the last wound has closed.
			if (entity.field_70173_aa % 2 == 0 || body.wounds.isEmpty()) sync(body);
			// Removed only after the empty list has been sent.
			if (body.wounds.isEmpty()) HURT.remove(entity.func_110124_au());
		}
	}

	/** Broadcast this body's current wound list to tracking players and the body itself. */
	private static void sync(Body body) {
		send(body.entity, body.wounds);
	}

	private static void send(Entity entity, List<EdoWound> wounds) {
		NetworkHandler.INSTANCE.sendToAllTracking(new NetworkHandler.IntegrityMessage(entity.func_145782_y(), wounds), entity);
		// Tracking players do not include the entity itself, so a player body gets its own copy.
		if (entity instanceof EntityPlayerMP) NetworkHandler.INSTANCE.sendTo(new NetworkHandler.IntegrityMessage(entity.func_145782_y(), wounds), (EntityPlayerMP) entity);
	}

	/** Sends this body's wound list (empty if it has none) to one player. */
	public static void sendTo(Entity entity, EntityPlayerMP to) {
		Body body = HURT.get(entity.func_110124_au());
		NetworkHandler.INSTANCE.sendTo(new NetworkHandler.IntegrityMessage(entity.func_145782_y(),
				body == null ? new ArrayList<EdoWound>() : body.wounds), to);
	}

	/** Wounds still open on this edo's body. */
	public static int woundCount(@Nullable Entity entity) {
		Body body = entity == null ? null : HURT.get(entity.func_110124_au());
		return body == null ? 0 : body.wounds.size();
	}

	/** One line per hurt body listing its wounds. */
	public static List<String> describe() {
		List<String> out = new ArrayList<>();
		for (Body body : HURT.values()) {
			StringBuilder line = new StringBuilder("  " + body.entity.func_70005_c_() + " " + body.wounds.size() + " wounds:");
			for (EdoWound w : body.wounds) line.append(String.format(" (%.0f,%.0f,%.0f r%.1f)", w.x, w.y, w.z, w.radius));
			out.add(line.toString());
		}
		return out;
	}

	/** Drop all wounds on a body and re-broadcast an empty list. */
	public static void makeWhole(Entity entity) {
		// Sends only if the body had an entry.
		if (HURT.remove(entity.func_110124_au()) != null) send(entity, new ArrayList<>());
	}

	/**
	 * Open one wound on an edo body from outside the damage path, at the body point nearest to {@code at}, or at a
	 * random point if it is null. Returns the model-space point, or null on the client or for a non-edo.
	 */
	public static float[] tear(EntityLivingBase victim, float radius, @Nullable Vec3d at) {
		if (victim.field_70170_p.field_72995_K || !EdoTenseiManager.isEdo(victim)) return null;
		// Ignores any look ray and takes the nearest body point, or a random one.
		float[] local = at != null ? nearestOnModel(toModelSpace(victim, at)) : somewhereOn(victim);
		open(victim, local, radius);
		return local;
	}

	/** Debug: mirror the model X and Z axes when mapping world space to model space. */
	public static boolean flipAxes = false;
}
