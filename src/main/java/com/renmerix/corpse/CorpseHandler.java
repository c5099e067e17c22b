/*
 * Decides, when a living thing dies on the server, whether it leaves a corpse, an ash body or
 * nothing, and spawns and manages those corpse entities. onLivingDeath runs a chain of refusals
 * (config, body shape, base-mod death animation, reincarnation, spent sacrifice), then classifies
 * the damage into a fate, a wound type and a wound part and hands them to spawnFor. spawnFor
 * copies the body's looks and armour, fades the owner's earlier corpses and the oldest ones past
 * maxCorpses, then adds the new corpse. onCorpseJoin applies the one-owner-one-body rule again
 * whenever a corpse enters any world. A static trace flag, flipped by toggleTrace, makes each
 * decision print to players in the victim's world.
 */
package com.renmerix.corpse;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.Bipeds;
import com.renmerix.edo.EdoSacrifice;
import com.renmerix.edo.EdoSealing;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.PureWorld;
import com.renmerix.edo.ShikiGrip;
import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.kamui.KamuiDismember;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemSword;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class CorpseHandler {

	/**
	 * Shared by every handler instance; while true, refused echoes each death decision as a chat
	 * line.
	 */
	private static boolean trace = false;

	/** Toggle the death trace. Returns the new state. */
	public static boolean toggleTrace() {
		trace = !trace;
		return trace;
	}

	/**
	 * Despite its name this is also called when a body is left, so with trace on each death that
	 * reaches the checks produces exactly one line.
	 */
	private static void refused(EntityLivingBase victim, String why) {
		if (!trace) return;
		String line = "§7corpse: " + victim.func_70005_c_() + " — " + why + "§r";
		for (EntityPlayer p : victim.field_70170_p.field_73010_i)
			p.func_145747_a(new TextComponentString(line));
	}

	/** Lowest priority: decides whether the dying body leaves a corpse, ash or nothing. */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onLivingDeath(LivingDeathEvent event) {
		// Runs at LOWEST priority so handlers at higher priorities see the death first; each
		// refusal below prints one trace line and returns, so only a death passing all of them
		// reaches classification.
		EntityLivingBase victim = event.getEntityLiving();
		if (victim.field_70170_p.field_72995_K)
			return;
		// Only 0 disables corpses; -1 (forever) and positive durations both pass.
		if (CorpseConfig.durationSeconds == 0) {
			refused(victim, "corpses are switched off in the config (durationSeconds=0)");
			return;
		}
		if (!isCorpseCandidate(victim)) {
				refused(victim, victim instanceof EntityPlayer
						? "a player, and either playerCorpses is off or they are not being held"
						: "not person-shaped as far as Bipeds.is can tell — this is the one that depends on the base mod");
				return;
		}
		// A positive death-animation time on the entity data means the base mod dissolves the body
		// itself, so no corpse is added on top.
		if (victim.getEntityData().func_74769_h(NarutomodApi.deathAnimationTimeKey()) > 0.0) {
			refused(victim, "the base mod is playing its own dissolve death animation ("
					+ NarutomodApi.deathAnimationTimeKey() + ")");
			return;
		}
		/* Reincarnated bodies and spent sacrifices leave no corpse here. */
		if (EdoTenseiManager.isEdo(victim) || EdoTenseiManager.isBeingReleased(victim)) {
			refused(victim, "a reincarnated body — it crumbles to dust instead");
			return;
		}
		if (EdoSacrifice.takeConsumedMark(victim)) {
			refused(victim, "a spent sacrifice — its body is left later, by EdoSacrifice");
			return;
		}
		DamageSource source = event.getSource();
		Fate fate = classifyFate(source);
		if (fate == Fate.NONE) {
			refused(victim, "the damage leaves nothing behind: " + source.field_76373_n);
			if (victim.field_70170_p instanceof WorldServer) {
				((WorldServer) victim.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
						victim.field_70165_t, victim.field_70163_u + victim.field_70131_O * 0.5F, victim.field_70161_v,
						30, 0.3D, 0.4D, 0.3D, 0.02D);
			}
			return;
		}
		/* Seals, tears and grips on the dying body are cleared before the corpse is made. */
		clearOldDamage(victim);
		// Ash always uses wound type 3, part 0 (whole body) and variant 1, ignoring the source; a
		// normal corpse classifies both from the source.
		int woundType = fate == Fate.ASH ? 3 : classifyWound(source);
		int woundPart = fate == Fate.ASH ? 0 : locateWound(victim, source);
		refused(victim, "body left (" + (fate == Fate.ASH ? "ash" : "corpse") + ")");
		spawnFor(victim, source, woundType, woundPart, fate == Fate.ASH ? 1 : 0);
	}

	/* ---- Spawning ---- */

	/**
	 * Build a corpse from a living body — appearance and armour are copied
	 * at this instant.
	 */
	private static void spawnFor(EntityLivingBase victim, DamageSource source,
			int woundType, int woundPart, int variant) {
		// The corpse is placed 0.8 blocks from the body along its body yaw (yaw 0 gives +0.8 on z,
		// yaw 90 gives -0.8 on x), 0.05 up, facing the same way.
		EntityCorpse corpse = new EntityCorpse(victim.field_70170_p);
		double yaw = Math.toRadians(victim.field_70761_aq);
		corpse.func_70107_b(victim.field_70165_t - Math.sin(yaw) * 0.8D,
				victim.field_70163_u + 0.05D, victim.field_70161_v + Math.cos(yaw) * 0.8D);
		corpse.field_70177_z = victim.field_70761_aq;

		// Players get an empty type plus name and UUID; other creatures also record their registry
		// key, and one without a key returns here before anything is faded or spawned.
		String type = "", profileName = "", profileUuid = "";
		if (victim instanceof EntityPlayer) {
			profileName = victim.func_70005_c_();
			profileUuid = victim.func_110124_au().toString();
		} else {
			ResourceLocation key =
					EntityList.func_191301_a(victim);
			if (key == null)
				return;	/* unregistered creatures leave no corpse */
			type = key.toString();
			profileUuid = victim.func_110124_au().toString();
			profileName = victim.func_70005_c_();
		}
		// The seed is drawn from the victim's own random in the range [0, Integer.MAX_VALUE).
		corpse.setup(type, profileName, profileUuid,
				victim.func_70681_au().nextInt(Integer.MAX_VALUE), 0,
				woundType, woundPart, variant);
		if (victim instanceof EntityPlayer)
			corpse.copyLooksFrom((EntityPlayer) victim);
		corpse.copyArmourFrom(victim);

		/* A little momentum away from whatever killed it. */
		Entity killer = source == null ? null : source.func_76346_g();
		// Horizontal push of 0.25 away from the killer: with dx=3 and dz=4 the distance is 5, so
		// motion becomes 0.15 and 0.2; the 0.01 floor stops a killer at the same spot from
		// dividing by zero, and null sources or self-kills get no push.
		if (killer != null && killer != victim) {
			double dx = victim.field_70165_t - killer.field_70165_t;
			double dz = victim.field_70161_v - killer.field_70161_v;
			double d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
			corpse.field_70159_w = (dx / d) * 0.25D;
			corpse.field_70179_y = (dz / d) * 0.25D;
		}

		// The owner's earlier corpses fade and the cap is enforced before the new corpse joins the
		// world, so the new one is neither counted nor chosen as oldest.
		removeCorpsesOf(victim.func_184102_h(), victim.func_110124_au());	/* never two of the same */
		enforceCap(victim.field_70170_p);
		victim.field_70170_p.func_72838_d(corpse);
	}

	/**
	 * Used only on the death path: players need playerCorpses and must be held or sealed, while
	 * other creatures must pass Bipeds.is.
	 */
	private static boolean isCorpseCandidate(EntityLivingBase victim) {
		/* Players only while held in PureWorld or sealed. */
		if (victim instanceof EntityPlayer)
			return CorpseConfig.playerCorpses
					&& stillGone(victim.func_110124_au());
		return Bipeds.is(victim);
	}

	/** Whether the owner is held in PureWorld or sealed. */
	public static boolean stillGone(UUID who) {
		return who != null && (PureWorld.get().holds(who) || EdoSealing.isSealed(who));
	}

	/** Leaves an unwounded corpse for the given body, if corpses are allowed for it. */
	public static void leaveSoullessBody(EntityLivingBase victim) {
		// Unlike onLivingDeath, players here need only playerCorpses, not to be held or sealed,
		// and nothing is traced; the null source gives wound 0, part 0 and no push.
		if (victim == null || victim.field_70170_p.field_72995_K || CorpseConfig.durationSeconds == 0)
			return;
		if (victim instanceof EntityPlayer
				? !CorpseConfig.playerCorpses : !Bipeds.is(victim))
			return;
		spawnFor(victim, null, 0, 0, 0);
	}

	/* ---- One owner, one body ---- */

	/** Remove every corpse this owner has anywhere in the server. */
	public static void removeCorpsesOf(MinecraftServer server, UUID owner) {
		if (server == null || owner == null)
			return;
		for (WorldServer world : server.field_71305_c) {
			if (world == null)
				continue;
			// Iterates a copy of each world's entity list so that changes to the list during the
			// loop cannot break the iteration.
			for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
				if (entity instanceof EntityCorpse && !entity.field_70128_L
						&& owner.equals(((EntityCorpse) entity).ownerId()))
					((EntityCorpse) entity).fadeAway();
			}
		}
	}

	/** When an owned corpse joins a world, older corpses of the same owner fade. */
	@SubscribeEvent
	public void onCorpseJoin(EntityJoinWorldEvent event) {
		if (event.getWorld().field_72995_K || !(event.getEntity() instanceof EntityCorpse))
			return;
		EntityCorpse arriving = (EntityCorpse) event.getEntity();
		// Shed corpses neither trigger the fade nor are faded by it, and ownerless corpses are
		// skipped.
		if (arriving.isShed())
			return;
		UUID who = arriving.ownerId();
		if (who == null)
			return;
		// Scans every loaded dimension, so an owner's corpse in another world also fades when a
		// new one arrives.
		for (WorldServer world : DimensionManager.getWorlds()) {
			for (Entity other : new ArrayList<Entity>(world.field_72996_f)) {
				if (other == arriving || !(other instanceof EntityCorpse)
						|| other.field_70128_L)
					continue;
				EntityCorpse older = (EntityCorpse) other;
				if (!older.isShed() && who.equals(older.ownerId()))
					older.fadeAway();
			}
		}
	}

	/** The one body this owner has, or null. */
	public static EntityCorpse bodyOf(MinecraftServer server, UUID who) {
		if (server == null || who == null)
			return null;
		for (WorldServer world : server.field_71305_c) {
			if (world == null)
				continue;
			// Returns the first live, non-shed match, in world order and then entity order.
			for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
				if (entity instanceof EntityCorpse && !entity.field_70128_L
						&& !((EntityCorpse) entity).isShed()
						&& who.equals(((EntityCorpse) entity).ownerId()))
					return (EntityCorpse) entity;
			}
		}
		return null;
	}

	public static void clearOldDamage(EntityLivingBase victim) {
		if (victim == null || victim.field_70170_p.field_72995_K)
			return;
		ShikiSeal.clear(victim);
		ShikiTear.close(victim);
		ShikiGrip.release(victim);
		// A bitmask of torn limbs; 0 or an absent tag means there is nothing to keep.
		int torn = victim.getEntityData().func_74762_e("renmerix_torn_limbs");
		if (torn != 0) {
			/* Only limbs that are also sealed stay torn. */
			int sealed = torn & EdoSealing.sealedParts(victim);
			// E.g. torn 0b0110 with sealed parts 0b0011 leaves 0b0010; the sync flag is written
			// even when the result is 0, and the tag is dropped afterwards.
			NarutomodApi.setEntitySyncFlag(victim, "renmerix_torn_limbs", sealed);
			if (sealed == 0)
				victim.getEntityData().func_82580_o("renmerix_torn_limbs");
		}
	}

	/** Clears old damage on respawn and removes the player's corpse unless they are still held or sealed. */
	@SubscribeEvent
	public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
		EntityPlayer player = event.player;
		if (player.field_70170_p.field_72995_K)
			return;
		// Damage is cleared on every respawn, but the corpse stays while stillGone holds, so a
		// held or sealed player's body remains in the world.
		clearOldDamage(player);

		if (stillGone(player.func_110124_au()))
			return;
		removeCorpsesOf(player.func_184102_h(), player.func_110124_au());
	}

	/* ---- Classification ---- */

	private enum Fate { CORPSE, ASH, NONE }

	/**
	 * Only two fates come out here: ash when the direct source's class name contains "amaterasu"
	 * or the source is that one built-in DamageSource; everything else is a corpse.
	 */
	private static Fate classifyFate(DamageSource source) {
		String cls = source.func_76364_f() != null
				? source.func_76364_f().getClass().getName().toLowerCase() : "";
		if (cls.contains("amaterasu") || source == DamageSource.field_76371_c)
			return Fate.ASH;
		return Fate.CORPSE;
	}

	/**
	 * Codes: 4 lightning-like, 5 rasengan-like and the default, 3 explosion or fire, 2 projectile,
	 * 1 sword melee. Branches run in this order, so a direct-source class named "raitonkunai"
	 * gives 4, not 2.
	 */
	private static int classifyWound(DamageSource source) {
		String cls = source.func_76364_f() != null
				? source.func_76364_f().getClass().getName().toLowerCase() : "";
		if (cls.contains("chidori") || cls.contains("raiton") || cls.contains("lightning")
				|| source == DamageSource.field_180137_b)
			return 4;
		if (cls.contains("rasengan") || cls.contains("rasenshuriken"))
			return 5;
		if (source.func_94541_c() || source.func_76347_k())
			return 3;
		if (source.func_76364_f() instanceof EntityArrow
				|| cls.contains("senbon") || cls.contains("shuriken") || cls.contains("kunai"))
			return 2;
		Entity attacker = source.func_76346_g();
		// A hit counts as melee only when the living attacker is itself the direct source; its
		// main-hand item is a sword if it is an ItemSword or its class name contains "sword",
		// otherwise the code is 5.
		if (attacker instanceof EntityLivingBase
				&& source.func_76364_f() == attacker) {
			boolean sword = ((EntityLivingBase) attacker).func_184614_ca().func_77973_b()
					instanceof ItemSword
					|| ((EntityLivingBase) attacker).func_184614_ca().func_77973_b()
							.getClass().getName().toLowerCase().contains("sword");
			return sword ? 1 : 5;
		}
		return 5;
	}

	/**
	 * Part 0 (whole body) covers explosions and fire, and any hit with neither a separate direct
	 * source nor a living attacker; otherwise KamuiDismember.partFromHit maps a point to a part.
	 */
	private static int locateWound(EntityLivingBase victim, DamageSource source) {
		if (source.func_94541_c() || source.func_76347_k())
			return 0;	/* whole body */
		Entity immediate = source.func_76364_f();
		// A direct source distinct from the attacker, such as a projectile, is taken to strike at
		// its own mid-height.
		if (immediate != null && immediate != source.func_76346_g()) {
			return KamuiDismember.partFromHit(victim,
					immediate.func_174791_d().func_72441_c(0.0D, immediate.field_70131_O * 0.5D, 0.0D));
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) {
			// For melee the hit point is projected from the attacker's eyes along its look vector
			// by the distance to the victim plus 0.3; at 2.0 blocks away the point lies 2.3 along
			// the look.
			Vec3d eyes = attacker.func_174791_d().func_72441_c(0.0D, attacker.func_70047_e(), 0.0D);
			Vec3d hit = eyes.func_178787_e(attacker.func_70040_Z().func_186678_a(attacker.func_70032_d(victim) + 0.3D));
			return KamuiDismember.partFromHit(victim, hit);
		}
		return 0;
	}

	/**
	 * Counts live corpses in this world only and fades until fewer than maxCorpses remain, leaving
	 * room for the corpse about to be added: with maxCorpses 48 and 48 present, one fades and the
	 * new one brings the count back to 48. The corpse with the highest tick age counts as oldest.
	 */
	private static void enforceCap(World world) {
		List<EntityCorpse> corpses = new ArrayList<EntityCorpse>();
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityCorpse && !entity.field_70128_L)
				corpses.add((EntityCorpse) entity);
		while (corpses.size() >= CorpseConfig.maxCorpses) {
			EntityCorpse oldest = corpses.get(0);
			for (EntityCorpse c : corpses)
				if (c.field_70173_aa > oldest.field_70173_aa)
					oldest = c;
			corpses.remove(oldest);
			oldest.fadeAway();
		}
	}
}
