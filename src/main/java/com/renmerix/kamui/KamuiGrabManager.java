package com.renmerix.kamui;

import com.renmerix.RenmeRixMod;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.network.NetworkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.entity.EntityScalableProjectile;
import net.narutomod.item.ItemMangekyoSharinganEternal;
import net.narutomod.item.ItemMangekyoSharinganObito;

/**
 * Server-side Kamui techniques: grabbing a living entity and banishing it into the Kamui
 * dimension (or crushing it in damage mode), absorbing projectiles, retrieving entities
 * stored in the Kamui dimension, and the delayed look-Kamui finish.
 *
 * <p>The cross-dimension teleport itself goes through {@link NarutomodApi#kamuiTeleportEntity}.</p>
 */
public class KamuiGrabManager {
	/** Max range to lock onto (blocks). */
	private static final double GRAB_RANGE = 4.0;

	/** Last grab time per player (world total time). */
	private static final Map<UUID, Long> GRAB_AT = new HashMap<>();
	/** Ticks after a grab before the next one is allowed. */
	private static final int GRAB_COOLDOWN_TICKS = 100;

	/** Chakra for establishing the grab (free in creative). */
	private static final double GRAB_CHAKRA = 20.0;
	/** Chakra to banish what's held. */
	private static final double BANISH_CHAKRA = 50.0;
	/** Ticks the vortex takes before the target is gone (2 s). */
	public static final int BANISH_TICKS = 40;
	/** Safety cap: a grab that nothing resolves releases itself after this long (10 s). */
	private static final int HOLD_TIMEOUT = 200;

	/** Share of the victim's max health a crushed limb takes (KamuiDismember.crush). */
	static final float CRUSH_DAMAGE_FRACTION = 0.75f;

	/**
	 * One grab per caster, keyed by the caster's UUID; entries leave through the server tick,
	 * logout, death or release.
	 */
	private static final Map<UUID, GrabState> STATES = new HashMap<>();

	/** Cooldown ticks left after grabbing. */
	public static int grabCooldown(EntityPlayer player) {
		Long at = GRAB_AT.get(player.func_110124_au());
		if (at == null) {
			return 0;
		}
		// Elapsed ticks since the grab. With a grab at 1000 and the clock at 1030 the result is 70
		// ticks, shown by tryGrab as "3.5" seconds.
		long since = player.field_70170_p.func_82737_E() - at;
		// A negative gap, where the stored time is ahead of this world's clock, counts as expired
		// rather than as a long cooldown.
		if (since >= 0 && since < GRAB_COOLDOWN_TICKS) {
			return (int) (GRAB_COOLDOWN_TICKS - since);
		}
		// Stale entries are dropped only when queried, so GRAB_AT keeps one entry per player who
		// has grabbed since.
		GRAB_AT.remove(player.func_110124_au());
		return 0;
	}

	private static class GrabState {
		final EntityPlayerMP caster;
		final EntityLivingBase target;
		boolean banishing;
		int ticks;
		Vec3d anchor;
		/** Body-part id of the part struck; used when the target is crushed. */
		int aimPart = 32;

		GrabState(EntityPlayerMP caster, EntityLivingBase target) {
			this.caster = caster;
			this.target = target;
		}
	}

	/**
	 * Kamui key press: action 1 opens the retrieval list, action 2 absorbs a projectile.
	 * Otherwise, with nothing held a sneaking press toggles the mode and a plain press grabs;
	 * while holding, a sneaking press releases and a plain press starts the banish.
	 */
	public static void onKeyPressed(EntityPlayerMP player, byte action) {
		// Checked before the action byte, so turning off seize also blocks retrieval and
		// projectile absorption.
		if (!KamuiConfig.seize) {
			// Grab disabled; keys stay harmless, and tell the caster why.
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.disabled"), true);
			return;
		}
		if (action == 1) {
			if (wearsKamuiEye(player)) {
				tryRetrieve(player);
			} else {
				player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.noeye"), true);
			}
			return;
		}
		if (action == 2) {
			if (wearsKamuiEye(player)) {
				tryAbsorbProjectile(player);
			} else {
				player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.noeye"), true);
			}
			return;
		}
		GrabState state = STATES.get(player.func_110124_au());
		// Sneaking toggles the mode only while nothing is held; while holding, the same input
		// releases instead.
		if (state == null && player.func_70093_af()) {
			toggleMode(player);
			return;
		}
		if (state == null) {
			tryGrab(player);
		} else if (!state.banishing) {
			if (player.func_70093_af()) {
				release(state, true);
			} else {
				beginBanish(state);
			}
		}
	}

	static boolean wearsKamuiEye(EntityPlayer player) {
		// Index 3 of the armor list is the head slot; only these two exact helmet items count.
		Item worn = player.field_71071_by.field_70460_b.get(3).func_77973_b();
		return worn == ItemMangekyoSharinganObito.helmet || worn == ItemMangekyoSharinganEternal.helmet;
	}

	/** Whether the player is in damage mode. */
	private static boolean isHurtMode(EntityPlayer player) {
		// With no stored flag this reads false, so a player starts in teleport mode.
		return player.getEntityData().func_74767_n("renmerix_kamui_hurt_mode");
	}

	/** Toggle between teleport mode and damage mode. */
	private static void toggleMode(EntityPlayerMP player) {
		boolean hurt = !isHurtMode(player);
		player.getEntityData().func_74757_a("renmerix_kamui_hurt_mode", hurt);
		player.func_146105_b(new TextComponentTranslation(hurt
				? "chattext.renmerix.kamui.mode.hurt" : "chattext.renmerix.kamui.mode.teleport"), true);
	}

	/** Key press while aiming at a living entity with nothing held: lock a grab on it. */
	private static boolean tryGrab(EntityPlayerMP player) {
		if (!wearsKamuiEye(player)) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.noeye"), true);
			return true;
		}
		int cooling = grabCooldown(player);
		if (cooling > 0) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.cooldown",
					String.format("%.1f", cooling / 20.0f)), true);
			return true;
		}
		RayTraceResult rt = NarutomodApi.lookingAt(player, GRAB_RANGE, 0.5);
		if (rt != null && rt.field_72308_g instanceof EntityLivingBase && !rt.field_72308_g.equals(player)
				&& NarutomodApi.canTargetJutsu(rt.field_72308_g)) {
			// Shielded targets can't be struck.
			if (EdoTenseiManager.shieldedFrom(player, (EntityLivingBase) rt.field_72308_g)) {
				player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.cannotstrike"), true);
				return true;
			}
			// Charged after the shield check, so a shielded target costs nothing. Creative mode
			// skips the cost.
			if (!player.func_184812_l_() && !NarutomodApi.consumeChakra(player, GRAB_CHAKRA)) {
				return true;
			}
			EntityLivingBase target = (EntityLivingBase) rt.field_72308_g;
			GrabState state = new GrabState(player, target);
			// The part comes from the hit point at grab time and is kept for the crush at the end
			// of the banish, even though the target is moved meanwhile.
			state.aimPart = KamuiDismember.partFromHit(target, rt.field_72307_f);
			STATES.put(player.func_110124_au(), state);
			NarutomodApi.haltTargetInput(target, true);
			target.func_189654_d(true);
			NarutomodApi.setEntitySyncFlag(player, "renmerix_grab_pose", true);
			// The cooldown starts at the grab, not at the banish or the release.
			GRAB_AT.put(player.func_110124_au(), player.field_70170_p.func_82737_E());
			// Put the worn eye item on cooldown.
			ItemStack eye = player.field_71071_by.field_70460_b.get(3);
			if (eye != null && !eye.func_190926_b()) {
				// Same length as GRAB_COOLDOWN_TICKS.
				player.func_184811_cZ().func_185145_a(eye.func_77973_b(), 100);
			}
			playKamuiSound(target, 0.7f, 1.4f);
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.grab",
					target.func_145748_c_()), true);
			return true;
		}
		return false;
	}

	/** Key press while a grab is held: start the 2-second spatial vortex. */
	private static void beginBanish(GrabState state) {
		EntityPlayerMP player = state.caster;
		// Failing to pay for the banish drops the whole grab, and GRAB_CHAKRA already spent stays
		// spent.
		if (!player.func_184812_l_() && !NarutomodApi.consumeChakra(player, BANISH_CHAKRA)) {
			release(state, true);
			return;
		}
		state.banishing = true;
		state.ticks = 0;
		// From here on the tick pins the target at this point instead of following the caster's
		// gaze.
		state.anchor = state.target.func_174791_d();
		// Starts at 2, matching the lower bound in the tick, so a running vortex never sends 0,
		// which release uses to clear it.
		syncVortex(state.target, 2);
		NarutomodApi.setEntitySyncFlag(player, "renmerix_kamui_casting", true);
		playKamuiSound(state.target, 1.0f, 1.0f);
	}

	/** Banish completion: teleport (or crush in damage mode), then nausea on the caster. */
	private static void finishBanish(GrabState state) {
		EntityLivingBase target = state.target;
		if (isHurtMode(state.caster)) {
			// Damage mode: crush the aimed part instead of teleporting.
			KamuiDismember.crush(target, state.aimPart, state.caster);
		} else {
			// A target already inside Kamui is sent to dimension 0 instead, and only moves into
			// Kamui are recorded.
			int dimid = target.field_71093_bK != NarutomodApi.kamuiDimensionId()
					? NarutomodApi.kamuiDimensionId() : 0;
			if (dimid == NarutomodApi.kamuiDimensionId()) {
				// Recorded before the teleport, while this entity object still holds the position
				// and name. Afterwards the target is only found again by UUID.
				KamuiRecords.record(state.caster, target);
				// Keep a stored mob from despawning.
				if (target instanceof EntityLiving) {
					((EntityLiving) target).func_110163_bv();
				}
			}
			NarutomodApi.haltTargetInput(target, false);
			target.func_189654_d(false);
			NarutomodApi.kamuiTeleportEntity(target, (int) target.field_70165_t, (int) target.field_70161_v, dimid);
			if (dimid == NarutomodApi.kamuiDimensionId()) {
				// Players keep their object across the teleport. Other entities are looked up in
				// the Kamui world, and a null result is ignored by ensureSafeArrival.
				ensureSafeArrival(target instanceof EntityPlayerMP ? target : resolveInKamui(target.func_110124_au()));
			}
		}
		playKamuiSound(state.caster, 1.0f, 0.8f);
		state.caster.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 80, 1, false, false));
		// Called after the tick already removed the entry. The second STATES removal finds no key
		// and changes nothing.
		release(state, false);
	}

	/**
	 * Removes from STATES itself, so inside a STATES iteration use releaseWithoutRemove, or call
	 * this only after it.remove().
	 */
	private static void release(GrabState state, boolean message) {
		STATES.remove(state.caster.func_110124_au());
		if (state.target instanceof EntityLivingBase) {
			NarutomodApi.haltTargetInput(state.target, false);
		}
		state.target.func_189654_d(false);
		NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_grab_pose");
		NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_kamui_casting");
		state.target.getEntityData().func_82580_o("renmerix_kamui_vortex");
		syncVortex(state.target, 0);
		if (message) {
			state.caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.release"), true);
		}
	}

	// -------------------------------------------------------------------------
	// Projectile absorption.
	// -------------------------------------------------------------------------

	/** A projectile held inside the vortex until it is removed. */
	private static class ProjectileState {
		final Entity projectile;
		int ticks;
		ProjectileState(Entity projectile) {
			this.projectile = projectile;
		}
	}

	private static final List<ProjectileState> PROJECTILES = new ArrayList<>();

	/** Ticks the projectile spins inside the vortex before it is removed (0.4 s). */
	private static final int PROJECTILE_TICKS = 8;
	/** Max range to catch a projectile aimed along the gaze (blocks). */
	private static final double PROJECTILE_RANGE = 30.0;
	private static final double PROJECTILE_CHAKRA = 30.0;

	/**
	 * Lock onto the non-living projectile most directly ahead of the eye and enclose it in the
	 * vortex. Returns false when nothing suitable is in the gaze.
	 */
	private static boolean tryAbsorbProjectile(EntityPlayerMP player) {
		Vec3d eye = player.func_174791_d().func_72441_c(0.0, player.func_70047_e(), 0.0);
		Vec3d look = player.func_70040_Z();
		Entity hit = null;
		double bestScore = -1.0;
		for (Entity e : player.field_70170_p.func_72839_b(player,
				player.func_174813_aQ().func_186662_g(PROJECTILE_RANGE))) {
			if (e.field_70128_L || e instanceof EntityLivingBase || !isAbsorbableProjectile(e)) {
				continue;
			}
			// Measures from the eye to the projectile's vertical center.
			Vec3d d = e.func_174791_d().func_72441_c(0.0, e.field_70131_O * 0.5f, 0.0).func_178788_d(eye);
			double dist = d.func_72433_c();
			// The search box reaches 30 blocks per axis, so its corners are cut off here. Under
			// 0.5 blocks the direction is too unstable to normalize.
			if (dist > PROJECTILE_RANGE || dist < 0.5) {
				continue;
			}
			// Cosine of the angle between gaze and target. Above 0.94 means within about 20
			// degrees.
			double dot = d.func_186678_a(1.0 / dist).func_72430_b(look);
			// Collinear with the gaze, slightly favoring the nearer of two candidates.
			double score = dot - dist * 0.003;
			if (dot > 0.94 && score > bestScore) {
				bestScore = score;
				hit = e;
			}
		}
		if (hit == null) {
			return false;
		}
		// Chakra is checked only after a target is found. A failed payment still returns true and
		// leaves the projectile untouched.
		if (!player.func_184812_l_() && !NarutomodApi.consumeChakra(player, PROJECTILE_CHAKRA)) {
			return true;
		}
		// Freeze it in place inside the vortex.
		hit.field_70159_w = 0.0;
		hit.field_70181_x = 0.0;
		hit.field_70179_y = 0.0;
		hit.func_189654_d(true);
		// Starts at 20. The tick adds 10 per tick, so it reaches 100 at PROJECTILE_TICKS.
		syncVortex(hit, 20);
		PROJECTILES.add(new ProjectileState(hit));
		playKamuiSound(player, 0.9f, 1.5f);
		return true;
	}

	/** Vanilla and Naruto projectile types only. */
	private static boolean isAbsorbableProjectile(Entity entity) {
		return entity instanceof IProjectile
				|| entity instanceof EntityFireball
				|| entity instanceof EntityScalableProjectile.Base;
	}

	// -------------------------------------------------------------------------
	// Retrieval of entities stored in the Kamui dimension. The target is looked up
	// by UUID in the Kamui world (players through the player list).
	// -------------------------------------------------------------------------

	private static class RetrieveState {
		final EntityPlayerMP caster;
		final UUID targetId;
		Entity target;
		boolean teleported;
		boolean unwinding;
		int ticks;
		/** Ticks spent waiting for the arrived entity to resolve; -1 once given up. */
		int pendingTicks;
		double spotX, spotZ;
		RetrieveState(EntityPlayerMP caster, Entity target) {
			this.caster = caster;
			this.target = target;
			this.targetId = target.func_110124_au();
		}
	}

	private static final Map<UUID, RetrieveState> RETRIEVALS = new HashMap<>();

	private static final int RETRIEVE_OPEN_TICKS = 14;
	private static final int RETRIEVE_UNWIND_TICKS = 55;
	private static final double RETRIEVE_CHAKRA = 60.0;

	/** Retrieve key press: send the caster's stored records to the client to pick from. */
	private static void tryRetrieve(EntityPlayerMP player) {
		// One retrieval at a time per caster; a press during one does nothing.
		if (RETRIEVALS.containsKey(player.func_110124_au())) {
			return;
		}
		java.util.List<KamuiRecords.Record> list = KamuiRecords.get().list(player.func_110124_au());
		if (list.isEmpty()) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.retrieve.none"), true);
			return;
		}
		NetworkHandler.INSTANCE.sendTo(new NetworkHandler.RetrieveListMessage(list), player);
	}

	/** The client picked a record: resolve and retrieve it. */
	public static void onRetrievePicked(EntityPlayerMP player, java.util.UUID targetId) {
		if (RETRIEVALS.containsKey(player.func_110124_au())) {
			return;
		}
		KamuiRecords records = KamuiRecords.get();
		// The UUID from the client must match one of this caster's own records. Anything else does
		// nothing.
		for (KamuiRecords.Record record : records.list(player.func_110124_au())) {
			if (record.targetId.equals(targetId)) {
				resolveAndRetrieve(player, records, record);
				return;
			}
		}
	}

	/** Forget one record from the retrieval list. */
	public static void onRetrieveForgotten(EntityPlayerMP player, java.util.UUID targetId) {
		KamuiRecords records = KamuiRecords.get();
		for (KamuiRecords.Record record : records.list(player.func_110124_au())) {
			if (record.targetId.equals(targetId)) {
				records.remove(player.func_110124_au(), record);
				player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.retrieve.forgotten",
						record.displayName), true);
				return;
			}
		}
	}

	/** Resolve the picked record inside the Kamui world and open the retrieval. */
	private static void resolveAndRetrieve(EntityPlayerMP player, KamuiRecords records, KamuiRecords.Record record) {
		WorldServer kamuiWorld = DimensionManager.getWorld(NarutomodApi.kamuiDimensionId());
		if (kamuiWorld == null) {
			// The Kamui world may be unloaded, so load it. getWorld can still return null
			// afterwards.
			DimensionManager.initDimension(NarutomodApi.kamuiDimensionId());
			kamuiWorld = DimensionManager.getWorld(NarutomodApi.kamuiDimensionId());
		}
		Entity found;
		if (record.isPlayer) {
			// A stored player can only be retrieved while online.
			found = player.field_71133_b.func_184103_al().func_177451_a(record.targetId);
			if (found == null) {
				player.func_146105_b(new TextComponentTranslation(
						"chattext.renmerix.kamui.retrieve.offline", record.displayName), true);
				return;
			}
		} else {
			found = kamuiWorld != null ? kamuiWorld.func_175733_a(record.targetId) : null;
			if (found == null && kamuiWorld != null) {
				// Only x and z select the chunk; loading it brings its stored entities into the
				// world.
				kamuiWorld.func_175726_f(new BlockPos(record.x, 64, record.z)); // loads the recorded chunk
				found = kamuiWorld.func_175733_a(record.targetId);
			}
		}
		// A stored player found online in another dimension also fails here, and the record is
		// dropped as lost.
		if (found == null || found.field_70128_L || found.field_71093_bK != NarutomodApi.kamuiDimensionId()) {
			// Not found in the Kamui world: drop the record.
			records.remove(player.func_110124_au(), record);
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.retrieve.lost",
					record.displayName), true);
			return;
		}
		if (!player.func_184812_l_() && !NarutomodApi.consumeChakra(player, RETRIEVE_CHAKRA)) {
			return; // not enough chakra — keep the record so the retrieval can be retried
		}
		beginRetrieve(player, found, records, record);
	}

	/** Open the retrieval vortex at a point in front of the caster. */
	private static void beginRetrieve(EntityPlayerMP caster, Entity target, KamuiRecords records, KamuiRecords.Record record) {
		// The record is consumed when the vortex opens, so a retrieval that fails after this point
		// does not restore it.
		records.remove(caster.func_110124_au(), record); // one record = one retrieval
		Vec3d look = caster.func_70040_Z();
		RetrieveState state = new RetrieveState(caster, target);
		// Uses the horizontal parts of the look vector without renormalizing. Looking 60 degrees
		// up leaves a length of 0.5, putting the spot 1.25 blocks away instead of 2.5.
		state.spotX = caster.field_70165_t + look.field_72450_a * 2.5;
		state.spotZ = caster.field_70161_v + look.field_72449_c * 2.5;
		RETRIEVALS.put(caster.func_110124_au(), state);
		NarutomodApi.setEntitySyncFlag(caster, "renmerix_grab_pose", true);
		playKamuiSound(caster, 1.2f, 0.85f);
		caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.kamui.retrieve",
				record.displayName != null && !record.displayName.isEmpty()
						? record.displayName : target.func_145748_c_().func_150254_d()), true);
	}

	/**
	 * Vortex open: teleport the target to the spot, locate it in the caster's world and start
	 * the unwind there. Returns false while it can't be located yet; after 10 failed tries
	 * pendingTicks is set to -1.
	 */
	private static boolean beginUnwind(RetrieveState state) {
		EntityPlayerMP caster = state.caster;
		if (!state.teleported) {
			// Teleported once only, and later ticks just look for the arrival. The height comes
			// from the caster when the target is placed below.
			NarutomodApi.kamuiTeleportEntity(state.target, (int) state.spotX, (int) state.spotZ,
					caster.field_71093_bK);
			state.teleported = true;
		}
		Entity arrived = state.target instanceof EntityPlayerMP ? state.target
				: caster.func_71121_q().func_175733_a(state.targetId);
		if (arrived == null) {
			// Fallback linear scan of the caster's world entity list when the UUID lookup misses.
			for (Entity e : caster.func_71121_q().field_72996_f) {
				if (state.targetId.equals(e.func_110124_au())) {
					arrived = e;
					break;
				}
			}
		}
		// Keep waiting a few ticks for the arrival to show up, then give up.
		if (arrived == null || arrived.field_70128_L) {
			// Called once per tick after the opening, so the retrieval gives up on the tenth
			// unresolved tick. The value -1 tells tickRetrievals to drop the state.
			if (++state.pendingTicks < 10) {
				return false;
			}
			RenmeRixMod.logger.warn(
					"Kamui retrieval: could not resolve arrived entity {} near {},{} — releasing",
					state.targetId, (int) state.spotX, (int) state.spotZ);
			state.pendingTicks = -1;
			return false;
		}
		// From here on, state.target refers to the object found in the caster's world.
		state.target = arrived;
		if (arrived instanceof EntityPlayerMP) {
			((EntityPlayerMP) arrived).func_70634_a(state.spotX, caster.field_70163_u + 0.5, state.spotZ);
		} else {
			arrived.func_70634_a(state.spotX, caster.field_70163_u + 0.5, state.spotZ);
		}
		// Hold the arrival inside the unwinding vortex.
		if (state.target instanceof EntityLivingBase) {
			NarutomodApi.haltTargetInput((EntityLivingBase) state.target, true);
		}
		state.target.func_189654_d(true);
		// Unwinding counts down from 95 as 95 - ticks*95/55. At tick 11 it is 76, and at tick 55
		// it is 0.
		syncVortex(state.target, 95);
		playKamuiSound(state.target, 1.0f, 1.0f);
		return true;
	}

	/**
	 * Retrieval finished: release the target and clear the vortex; after a full unwind, push
	 * it gently in the caster's look direction with a small upward kick.
	 */
	private static void finishRetrieve(RetrieveState state) {
		if (state.target instanceof EntityLivingBase) {
			NarutomodApi.haltTargetInput((EntityLivingBase) state.target, false);
		}
		state.target.func_189654_d(false);
		syncVortex(state.target, 0);
		NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_grab_pose");
		// The push happens only after a full unwind. An aborted retrieval just releases the
		// target.
		if (state.unwinding) {
			Vec3d look = state.caster.func_70040_Z();
			state.target.field_70159_w = look.field_72450_a * 0.12;
			state.target.field_70181_x = 0.10;
			state.target.field_70179_y = look.field_72449_c * 0.12;
			state.target.field_70133_I = true;
		}
		NarutomodApi.playSound(state.caster.field_70170_p, state.target.field_70165_t, state.target.field_70163_u,
				state.target.field_70161_v, "dingding", SoundCategory.PLAYERS, 1.0f, 1.0f);
	}

	/** A delayed look-Kamui finish in progress. */
	private static class FinishState {
		final EntityPlayerMP caster;
		final Entity target;
		final int dimid;
		final Vec3d hitVec;
		int ticks;
		FinishState(EntityPlayerMP caster, Entity target, int dimid, Vec3d hitVec) {
			this.caster = caster;
			this.target = target;
			this.dimid = dimid;
			this.hitVec = hitVec;
		}
	}

	private static final List<FinishState> FINISHERS = new ArrayList<>();
	private static final int FINISH_TICKS = 12;

	/**
	 * In damage mode, crush a living target instead of banishing it. Returns whether it did.
	 */
	public static boolean crushInsteadOfBanish(EntityPlayer caster, Entity target, int aimPart) {
		if (caster != null && isHurtMode(caster) && target instanceof EntityLivingBase) {
			// A part of 0 falls back to the same default as a grab.
			KamuiDismember.crush((EntityLivingBase) target, aimPart == 0 ? 32 : aimPart, caster);
			syncVortex(target, 0);
			NarutomodApi.clearEntitySyncFlag(caster, "renmerix_kamui_casting");
			playKamuiSound((EntityLivingBase) target, 1.0f, 0.8f);
			return true;
		}
		return false;
	}

	/**
	 * Start the look-Kamui finish on a target: hold it in the vortex for a few ticks, then
	 * crush (damage mode) or teleport it to the given dimension.
	 */
	public static void finishLookKamui(EntityPlayerMP caster, Entity target, int dimid, Vec3d hitVec) {
		// A missing or dead target starts nothing, so no casting flag is left set.
		if (target == null || target.field_70128_L) {
			return;
		}
		NarutomodApi.setEntitySyncFlag(caster, "renmerix_kamui_casting", true);
		syncVortex(target, 95);
		if (target instanceof EntityLivingBase) {
			NarutomodApi.haltTargetInput((EntityLivingBase) target, true);
		}
		target.func_189654_d(true);
		FINISHERS.add(new FinishState(caster, target, dimid, hitVec));
	}

	private static void tickFinishers() {
		Iterator<FinishState> it = FINISHERS.iterator();
		while (it.hasNext()) {
			FinishState state = it.next();
			if (state.target.field_70128_L) {
				it.remove();
				cleanupFinisher(state);
				continue;
			}
			state.ticks++;
			state.target.field_70159_w = 0.0;
			state.target.field_70181_x = 0.0;
			state.target.field_70179_y = 0.0;
			// Grows as 95 + ticks/2 and is capped: 100 from tick 10 until the finish at
			// FINISH_TICKS.
			syncVortex(state.target, Math.min(95 + state.ticks / 2, 100));
			if (state.ticks < FINISH_TICKS) {
				continue;
			}
			it.remove();
			boolean hurt = isHurtMode(state.caster);
			if (hurt && state.target instanceof EntityLivingBase) {
				// Damage mode: crush the struck part instead of teleporting.
				KamuiDismember.crush((EntityLivingBase) state.target,
						KamuiDismember.partFromHit((EntityLivingBase) state.target, state.hitVec),
						state.caster);
				cleanupFinisher(state);
				continue;
			}
			// Runs before the teleport, so input and gravity are restored and the vortex is
			// cleared on the object still in the original dimension.
			cleanupFinisher(state);
			// The record and persistence rules are the same as in finishBanish, but only when the
			// caller's dimid is Kamui.
			if (state.dimid == NarutomodApi.kamuiDimensionId()) {
				KamuiRecords.record(state.caster, state.target);
				if (state.target instanceof EntityLiving) {
					((EntityLiving) state.target).func_110163_bv();
				}
			}
			NarutomodApi.kamuiTeleportEntity(state.target, (int) state.target.field_70165_t,
					(int) state.target.field_70161_v, state.dimid);
			if (state.dimid == NarutomodApi.kamuiDimensionId()) {
				ensureSafeArrival(state.target instanceof EntityPlayerMP ? state.target
						: resolveInKamui(state.target.func_110124_au()));
			}
		}
	}

	private static void cleanupFinisher(FinishState state) {
		if (state.target instanceof EntityLivingBase) {
			NarutomodApi.haltTargetInput((EntityLivingBase) state.target, false);
		}
		state.target.func_189654_d(false);
		syncVortex(state.target, 0);
		NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_kamui_casting");
	}

	/** The loaded entity in the Kamui world with the given UUID, if any. */
	@Nullable
	private static Entity resolveInKamui(java.util.UUID id) {
		WorldServer w = DimensionManager.getWorld(NarutomodApi.kamuiDimensionId());
		return w != null ? w.func_175733_a(id) : null;
	}

	/**
	 * Make sure an entity arriving in the Kamui dimension stands on solid ground: on the
	 * highest solid block in its column that has headroom, otherwise on a 3x3 Kamui block
	 * platform at y 59 with the space above it cleared.
	 */
	public static void ensureSafeArrival(@Nullable Entity arrived) {
		if (arrived == null || arrived.field_71093_bK != NarutomodApi.kamuiDimensionId()) {
			return;
		}
		World w = arrived.field_70170_p;
		int x = MathHelper.func_76128_c(arrived.field_70165_t);
		int z = MathHelper.func_76128_c(arrived.field_70161_v);
		// Headroom is the height rounded up, at least 1 block. A player 1.8 tall needs 2.
		int need = Math.max(1, MathHelper.func_76123_f(arrived.field_70131_O)); // ≥1-block ceiling above the feet
		// Scans down from y 150 to y 9, and the highest solid block with enough air above wins.
		for (int y = 150; y > 8; y--) {
			if (w.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76220_a()
					&& hasHeadroom(w, x, y + 1, z, need)) {
				arrived.func_70634_a(x + 0.5, y + 1, z + 0.5);
				return;
			}
		}
		// When no column spot exists, builds a 3x3 floor at y 59 and clears need+2 blocks above
		// each floor block, starting at y 60.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				w.func_180501_a(new BlockPos(x + dx, 59, z + dz), NarutomodApi.kamuiBlockDefaultState(), 3);
				for (int dy = 0; dy <= need + 1; dy++) w.func_175698_g(new BlockPos(x + dx, 60 + dy, z + dz));
			}
		}
		arrived.func_70634_a(x + 0.5, 60, z + 0.5);
	}

	/** Air for {@code need} blocks starting AT {@code (x,y,z)} going up — i.e. {@code need}-block headroom. */
	private static boolean hasHeadroom(World w, int x, int y, int z, int need) {
		for (int dy = 0; dy < need; dy++) {
			if (w.func_180495_p(new BlockPos(x, y + dy, z)).func_185904_a().func_76220_a()) {
				return false;
			}
		}
		return true;
	}

	/** Set the vortex progress in the target's synced entity data and send it to the target's dimension. */
	public static void syncVortex(Entity target, int progress) {
		NarutomodApi.setEntitySyncFlag(target, "renmerix_kamui_vortex", progress);
		NetworkHandler.INSTANCE.sendToDimension(
				new NetworkHandler.VortexMessage(target.func_145782_y(), progress), target.field_71093_bK);
	}

	private static void playKamuiSound(Entity at, float volume, float pitch) {
		NarutomodApi.playSound(at.field_70170_p, at.field_70165_t, at.field_70163_u, at.field_70161_v,
				"KamuiSFX", SoundCategory.PLAYERS, volume, pitch);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Acts only in the END phase, so once per server tick.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		// These run before the early return, so projectiles, retrievals and finishers advance even
		// with no grabs.
		tickProjectiles();
		tickRetrievals();
		tickFinishers();
		if (STATES.isEmpty()) {
			return;
		}
		Iterator<GrabState> it = STATES.values().iterator();
		while (it.hasNext()) {
			GrabState state = it.next();
			EntityPlayerMP caster = state.caster;
			EntityLivingBase target = state.target;
			// Before banishing, the grab also ends if the caster loses the eye or is more than 8
			// blocks away. Once banishing, only the first three checks can end it.
			if (caster.field_70128_L || target.field_70128_L || caster.func_193105_t()
					|| (!state.banishing && (!wearsKamuiEye(caster) || caster.func_70032_d(target) > 8.0f))) {
				it.remove();
				releaseWithoutRemove(state);
				continue;
			}
			state.ticks++;
			if (state.banishing) {
				// Pin the target at its anchor while the vortex runs.
				target.func_70107_b(state.anchor.field_72450_a, state.anchor.field_72448_b, state.anchor.field_72449_c);
				target.field_70159_w = 0.0;
				target.field_70181_x = 0.0;
				target.field_70179_y = 0.0;
				// 2.5 per tick: tick 1 gives 2, tick 20 gives 50 and tick 40 gives 100.
				int progress = Math.min(state.ticks * 100 / BANISH_TICKS, 100);
				syncVortex(target, Math.max(progress, 2));
				// Every 5 ticks, which gives 8 bursts over BANISH_TICKS.
				if (state.ticks % 5 == 0) {
					NarutomodApi.spawnParticle(target.field_70170_p, NarutomodApi.ParticleType.PORTAL_SPIRAL,
							target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5f, target.field_70161_v,
							60, 0, 0, 0, 0, 0, 0, 5, 0x20000000, 30);
				}
				if (state.ticks >= BANISH_TICKS) {
					it.remove();
					finishBanish(state);
				}
				continue;
			}
			// Counts only holding time, since beginBanish resets ticks to 0.
			if (state.ticks > HOLD_TIMEOUT) {
				it.remove();
				releaseWithoutRemove(state);
				continue;
			}
			// Hold the target in front of the caster's eyes.
			Vec3d eye = caster.func_174791_d().func_72441_c(0, caster.func_70047_e(), 0);
			Vec3d look = caster.func_70040_Z();
			// Half the target's width plus a margin, so wide mobs don't overlap the caster.
			// Lowering by half the height centers the target on the gaze point.
			double dist = 1.4 + target.field_70130_N * 0.5f;
			Vec3d pos = eye.func_178787_e(look.func_186678_a(dist));
			double y = pos.field_72448_b - target.field_70131_O * 0.5f;
			target.field_70159_w = 0;
			target.field_70181_x = 0;
			target.field_70179_y = 0;
			target.field_70143_R = 0;
			if (target instanceof EntityPlayerMP) {
				// Players are re-seated every other tick.
				if (state.ticks % 2 == 0) {
					target.func_70634_a(pos.field_72450_a, y, pos.field_72449_c);
				}
			} else {
				target.func_70107_b(pos.field_72450_a, y, pos.field_72449_c);
			}
		}
	}

	/** Advance absorbed projectiles: spin inside the vortex, then remove them. */
	private static void tickProjectiles() {
		Iterator<ProjectileState> it = PROJECTILES.iterator();
		while (it.hasNext()) {
			ProjectileState state = it.next();
			Entity projectile = state.projectile;
			if (projectile.field_70128_L) {
				it.remove();
				continue;
			}
			state.ticks++;
			projectile.field_70159_w = 0.0;
			projectile.field_70181_x = 0.0;
			projectile.field_70179_y = 0.0;
			syncVortex(projectile, Math.min(20 + state.ticks * 80 / PROJECTILE_TICKS, 100));
			if (state.ticks >= PROJECTILE_TICKS) {
				it.remove();
				NarutomodApi.spawnParticle(projectile.field_70170_p, NarutomodApi.ParticleType.PORTAL_SPIRAL,
						projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v, 40, 0, 0, 0, 0, 0, 0, 5,
						0x20000000, 20);
				projectile.func_70106_y();
			}
		}
	}

	/** Advance pending retrievals: open the window at the spot, then unwind and release the target. */
	private static void tickRetrievals() {
		Iterator<RetrieveState> it = RETRIEVALS.values().iterator();
		while (it.hasNext()) {
			RetrieveState state = it.next();
			// The caster leaving or the target dying ends the retrieval through finishRetrieve,
			// which skips the push because unwinding is false.
			if (state.caster.field_70128_L || state.caster.func_193105_t()
					|| (state.target.field_70128_L && (state.unwinding || !state.teleported))) {
				it.remove();
				finishRetrieve(state);
				continue;
			}
			state.ticks++;
			if (!state.unwinding) {
				// Opening: spiral particles at the spot in front of the caster.
				double y = state.caster.field_70163_u + 1.0;
				if (state.ticks % 2 == 0) {
					NarutomodApi.spawnParticle(state.caster.field_70170_p, NarutomodApi.ParticleType.PORTAL_SPIRAL,
							state.spotX, y, state.spotZ, 80, 0, 0, 0, 0, 0, 0, 5, 0x20000000, 30);
				}
				// The window is open from tick 14, and beginUnwind is retried each tick until it
				// resolves or gives up.
				if (state.ticks >= RETRIEVE_OPEN_TICKS) {
					if (beginUnwind(state)) {
						state.unwinding = true;
						state.ticks = 0;
					} else if (state.pendingTicks < 0) {
						it.remove();
						// On giving up, only the pose flag is cleared, because the target was
						// never held.
						NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_grab_pose");
						state.caster.func_146105_b(new TextComponentTranslation(
								"chattext.renmerix.kamui.retrieve.lost", state.target.func_145748_c_()), true);
					}
					// else: target not located yet — retry next tick
				}
				continue;
			}
			// Unwinding: the vortex shrinks around the held target, then releases it.
			state.target.field_70159_w = 0.0;
			state.target.field_70181_x = 0.0;
			state.target.field_70179_y = 0.0;
			state.target.field_70143_R = 0.0f;
			int progress = Math.max(95 - state.ticks * 95 / RETRIEVE_UNWIND_TICKS, 0);
			syncVortex(state.target, progress);
			if (state.ticks % 4 == 0) {
				NarutomodApi.spawnParticle(state.target.field_70170_p, NarutomodApi.ParticleType.PORTAL_SPIRAL,
						state.target.field_70165_t, state.target.field_70163_u + state.target.field_70131_O * 0.5f,
						state.target.field_70161_v, 50, 0, 0, 0, 0, 0, 0, 5, 0x20000000, 25);
			}
			if (state.ticks >= RETRIEVE_UNWIND_TICKS) {
				it.remove();
				finishRetrieve(state);
			}
		}
	}

	/** Release a grab without touching STATES; the caller removes the entry. */
	private static void releaseWithoutRemove(GrabState state) {
		if (state.target instanceof EntityLivingBase) {
			NarutomodApi.haltTargetInput(state.target, false);
		}
		state.target.func_189654_d(false);
		NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_grab_pose");
		NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_kamui_casting");
		state.target.getEntityData().func_82580_o("renmerix_kamui_vortex");
		syncVortex(state.target, 0);
	}

	@SubscribeEvent
	public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		// Only grabs keyed by the leaving caster are ended here. Retrievals stop through the
		// tick's check on the caster.
		GrabState state = STATES.remove(event.player.func_110124_au());
		if (state != null) {
			releaseWithoutRemove(state);
		}
	}

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		Iterator<GrabState> it = STATES.values().iterator();
		while (it.hasNext()) {
			GrabState state = it.next();
			// A death on either side ends the grab, including one that is still banishing.
			if (state.caster == event.getEntityLiving() || state.target == event.getEntityLiving()) {
				it.remove();
				releaseWithoutRemove(state);
			}
		}
	}
}
