/*
 * Runs a coffin entity that rises from the ground, holds open and then sinks, all timed by one
 * synced age counter. On the server it takes one of two paths. It can build a body from saved NBT,
 * keep that body hidden and untracked inside the box, and reveal it at DELIVER_AT. Or it can close
 * over a body that is already there, pull it in, and store its NBT in VesselVault at SEAL_AT. Two
 * synced flags stop the clock: WAITING pins it at RISEN_SHUT before the reveal, and STAYS_OPEN
 * pins it at the end of the hold. Static helpers scan the loaded worlds to find, hand over or drop
 * the bodies that coffins hold, and a coffin loaded from disk ends itself on its first tick
 * through the removal path.
 */
package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.client.model.IExpansionModelEntity;
import com.renmerix.edo.EdoTenseiManager;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * AGE phases in ticks: 0 to 29 opening (mode 0), 30 to 59 lid clear, 60 to 90 closing (mode 1).
 * The coffin is removed once age passes 90. The body fields are set only on the server and are not
 * synced.
 */
public class EntityCoffin extends Entity implements IExpansionModelEntity {
	public static final int ENTITYID = 9;
	private static final int OPEN_TICKS = 30;
	private static final int HOLD_TICKS = 30;
	private static final int CLOSE_TICKS = 30;
	/**
	 * A built body is revealed at this age, one tick after the box has fully risen at RISEN_SHUT.
	 */
	private static final int DELIVER_AT = 16;
	private static final int BUILD_AT = 1;
	private static final double HIDDEN_DROP = 0.0;
	/**
	 * Synced to clients, so the animation and risen() read the same count on both sides; only the
	 * server tick advances it.
	 */
	private static final DataParameter<Integer> AGE = EntityDataManager.func_187226_a(EntityCoffin.class, DataSerializers.field_187192_b);
	/**
	 * An interred body is stored and removed at this age. Age 68 is closing life 8, before the box
	 * starts sinking at closing life 15.
	 */
	private static final int SEAL_AT = 68;

	/**
	 * Saved entity NBT of the body still to be built. build() consumes it, and removal stores it
	 * back in the vault if it was never built.
	 */
	private NBTTagCompound occupant;
	/**
	 * When set, reveal() puts the revealed body to sleep through EdoTenseiManager.
	 */
	private boolean asleep;
	private UUID scrollHolderId;
	/**
	 * The height the box stands on: bodies are held and revealed at this Y, and dust, smoke and
	 * sounds are placed relative to it.
	 */
	private double groundY;
	private Entity interring;
	private Entity delivering;
	/**
	 * Set once the built body has gone to deliverTo. Until then the age is held at 0, and a
	 * STAYS_OPEN coffin does not count empty ticks.
	 */
	private boolean soulCalled;
	/**
	 * Remembers the last age that rumbled, so ages reached again after the clock is reset to 0 do
	 * not rumble twice.
	 */
	private int lastRumble = -1;
	/**
	 * The body's own name-tag setting from before hide() turned it off; reveal and vaulting
	 * restore it.
	 */
	private boolean hiddenNameAlways;
	/** What a coffin read from disk was saved with, until its first tick. */
	private NBTTagCompound reloaded;
	/**
	 * Consecutive ticks with no Edo body inside a STAYS_OPEN coffin; it returns to 0 whenever one
	 * is found.
	 */
	private int emptyTicks;
	/**
	 * After 60 empty ticks, three seconds at 20 ticks per second, STAYS_OPEN is cleared and the
	 * lid closes.
	 */
	private static final int LEFT_FOR_GOOD = 60;
	/**
	 * Ticks taken to rise fully, and in the closing phase to sink; also the age at which a WAITING
	 * coffin is pinned.
	 */
	private static final int RISEN_SHUT = 15;

	/**
	 * Base constructor used for spawning and reload: a 1 by 2.6 block entity with gravity off, so
	 * it stays at the height it was placed.
	 */
	public EntityCoffin(World world) {
		super(world);
		this.setSize(1.0f, 2.6f);
		this.field_70145_X = false;
		this.setNoGravity(true);
		this.field_70156_m = true;
	}

	/**
	 * Delivery constructor: the first server tick builds the body from summonedNbt, and yaw
	 * decides which way the body faces when revealed.
	 */
	public EntityCoffin(World world, double x, double y, double z, float yaw, NBTTagCompound summonedNbt,
			UUID scrollHolderUuid) {
		this(world);
		this.groundY = y;
		this.occupant = summonedNbt;
		this.scrollHolderId = scrollHolderUuid;
		this.field_70177_z = yaw;
		this.func_70107_b(x, y, z);
	}

	// The other direction: the body is already here, so rather than conjuring a
	// vessel, close a casket over it. Placed at the body's own feet and turned to
	// match.
	public static EntityCoffin forInterment(World world, Entity target, UUID scrollHolderUuid) {
		EntityCoffin coffin = new EntityCoffin(world);
		coffin.groundY = target.field_70163_u;
		coffin.scrollHolderId = scrollHolderUuid;
		// With interring set before any tick, the tick starts pulling the target in at once, from
		// age 31.
		coffin.interring = target;
		coffin.field_70177_z = target.field_70177_z;
		coffin.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
		coffin.func_184212_Q().func_187227_b(AGE, OPEN_TICKS); // born already open
		return coffin;
	}

	@Override
	protected void func_70088_a() {
		// Registers the three synced values with their starting values before anything reads or
		// writes them.
		this.func_184212_Q().func_187214_a(AGE, 0);
		this.func_184212_Q().func_187214_a(WAITING, false);
		this.func_184212_Q().func_187214_a(STAYS_OPEN, false);
	}

	private static final DataParameter<Boolean> WAITING = EntityDataManager.func_187226_a(EntityCoffin.class,
			DataSerializers.field_187198_h);
	// Standing open until it is closed or left empty for good.
	private static final DataParameter<Boolean> STAYS_OPEN = EntityDataManager.func_187226_a(EntityCoffin.class,
			DataSerializers.field_187198_h);
	/**
	 * Age 59, the last tick of the hold. A STAYS_OPEN coffin is pinned here so the lid stays
	 * clear.
	 */
	private static final int OPEN_AND_WAITING = OPEN_TICKS + HOLD_TICKS - 1;
	/**
	 * Entity-data flag put on a boxed body. isBeingDelivered and flaggedInABox read it, and reveal
	 * or vaulting removes it.
	 */
	private static final String IN_A_BOX_NBT = "renmerix_coffin_holding";

	private int age() {
		return this.func_184212_Q().func_187225_a(AGE);
	}

	public boolean isLidClear() {
		// True for ages 30 to 59, the hold between opening and closing.
		int age = this.age();
		return age >= OPEN_TICKS && age < OPEN_TICKS + HOLD_TICKS;
	}

	public void waitShut() {
		// The tick then pins the age at RISEN_SHUT, one below DELIVER_AT, so the box stays up with
		// its body unrevealed until openNow or closeNow.
		this.func_184212_Q().func_187227_b(WAITING, true);
	}

	public void deliversAsleep() {
		this.asleep = true;
	}

	public boolean isWaiting() {
		return this.func_184212_Q().func_187225_a(WAITING);
	}

	public void staysOpen() {
		this.func_184212_Q().func_187227_b(STAYS_OPEN, true);
	}

	public boolean isStandingOpen() {
		// Reads false while the coffin is still opening, even if the flag is already set, until
		// the age reaches the pin point.
		return this.func_184212_Q().func_187225_a(STAYS_OPEN) && age() >= OPEN_AND_WAITING;
	}

	// Closes a standing-open coffin, or seals a waiting one at once.
	public boolean closeNow() {
		if (this.isWaiting()) {
			this.func_184212_Q().func_187227_b(WAITING, false);
			this.func_184212_Q().func_187227_b(STAYS_OPEN, false);
			this.vaultHidden();
			// Age 75 is closing life 15, the last fully risen tick, so the box sinks from here and
			// is removed after 90.
			this.func_184212_Q().func_187227_b(AGE, 75);
			return true;
		}
		if (!this.isStandingOpen()) {
			return false;
		}
		this.func_184212_Q().func_187227_b(STAYS_OPEN, false);
		// On the server, an Edo body of this coffin's summoner standing inside becomes the
		// interred body. It is stored at SEAL_AT as closing resumes from 59.
		if (this.interring == null && !this.field_70170_p.field_72995_K) {
			this.interring = this.occupantStandingInside();
		}
		return true;
	}

	// Files the hidden body into the vault, as the seal-complete path does.
	private void vaultHidden() {
		Entity body = this.delivering;
		if (body == null || this.field_70170_p.field_72995_K) {
			return;
		}
		this.delivering = null;
		// The flag is removed first, so the body stops reading as delivered even when it cannot be
		// stored.
		body.getEntityData().func_82580_o(IN_A_BOX_NBT);
		// Only a live body with a known holder and a registered type is stored. Its name tag and
		// visibility are restored before it is written, so the stored copy comes back as a normal
		// body.
		if (!body.field_70128_L && this.scrollHolderId != null) {
			NBTTagCompound cast = new NBTTagCompound();
			ResourceLocation typeId = EntityList.func_191301_a(body);
			if (typeId != null) {
				if (body instanceof EntityLiving) {
					((EntityLiving) body).func_174805_g(this.hiddenNameAlways);
				}
				body.func_82142_c(false);
				body.func_189511_e(cast);
				cast.func_74778_a("id", typeId.toString());
				cast.func_74778_a("renmerix_vault_name", body.func_70005_c_());
				com.renmerix.edo.VesselVault.get().store(this.scrollHolderId, cast);
			}
		}
		// Stored or not, the hidden body leaves the world here.
		if (!body.field_70128_L) {
			body.func_70106_y();
		}
	}

	// Hands the vessel to the nearest coffin within two blocks that is still
	// free to take it.
	public static boolean closeOver(Entity target) {
		if (target == null || target.field_70170_p == null || target.field_70170_p.field_72995_K) {
			return false;
		}
		EntityCoffin best = null;
		double bestDist = 0.0D;
		for (Entity candidate : new ArrayList<Entity>(target.field_70170_p.field_72996_f)) {
			if (!(candidate instanceof EntityCoffin) || candidate.field_70128_L) {
				continue;
			}
			EntityCoffin c = (EntityCoffin) candidate;
			// This is a squared distance, so the 4.0 limit is two blocks.
			double dist = c.func_70068_e(target);
			// A candidate must not already be interring, must be no older than SEAL_AT and risen
			// above the ground, and must hold no unbuilt NBT; its hidden body must be absent or
			// the target itself. On equal distances the first one found wins.
			if (c.interring == null && !(dist > 4.0D) && c.age() <= SEAL_AT && !(c.risen() <= 0.0F)
					&& (c.delivering == null || c.delivering == target) && c.occupant == null
					&& (best == null || dist < bestDist)) {
				best = c;
				bestDist = dist;
			}
		}
		if (best == null) {
			return false;
		}
		// Clearing STAYS_OPEN lets a coffin pinned at the end of its hold go on to close.
		best.func_184212_Q().func_187227_b(STAYS_OPEN, false);
		// A waiting coffin vaults its hidden body and seals at once, storing the target on the
		// next tick when it was not that body. Otherwise the target is pulled in by the tick and
		// stored at SEAL_AT.
		boolean hidesTarget = best.isWaiting() && best.delivering == target;
		if (best.isWaiting()) {
			best.closeNow();
		}
		if (!hidesTarget) {
			best.interring = target;
		}
		return true;
	}

	private boolean hasOccupantInside() {
		// Its own box stretched half a block up and down. Any live Edo body counts, whoever
		// summoned it.
		AxisAlignedBB box = this.func_174813_aQ().func_72314_b(0.0D, 0.5D, 0.0D);
		for (Entity e : this.field_70170_p.func_72839_b(this, box)) {
			if (e instanceof EntityLivingBase && !e.field_70128_L && EdoTenseiManager.isEdo(e)) {
				return true;
			}
		}
		return false;
	}

	private Entity occupantStandingInside() {
		// Searches a block further out on each side. A body matches when its summoner tag equals
		// the holder's UUID; with no holder, any Edo body matches.
		for (Entity e : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
			if (e instanceof EntityLivingBase && !e.field_70128_L && EdoTenseiManager.isEdo(e)) {
				if (this.scrollHolderId == null || this.scrollHolderId.toString()
						.equals(e.getEntityData().func_74779_i("renmerix_edo_summoner"))) {
					return e;
				}
			}
		}
		return null;
	}

	// Lets a waiting coffin carry on.
	public boolean openNow() {
		if (!this.isWaiting()) {
			return false;
		}
		// Clearing WAITING lets the tick advance the age past RISEN_SHUT again.
		this.func_184212_Q().func_187227_b(WAITING, false);
		return true;
	}

	public boolean answersTo(Entity scrollHolder) {
		// Always false for a coffin with no holder.
		return this.scrollHolderId != null && this.scrollHolderId.equals(scrollHolder.func_110124_au());
	}

	public boolean releaseOccupant() {
		// Removes the hidden body from its world, or just discards the unbuilt NBT without
		// vaulting it. Returns false only when there is neither.
		if (this.delivering != null) {
			Entity released = this.delivering;
			this.delivering = null;
			if (!released.field_70128_L) {
				released.field_70170_p.func_72900_e(released);
			}
			this.occupant = null;
			return true;
		}
		if (this.occupant == null) {
			return false;
		}
		this.occupant = null;
		return true;
	}

	// Whether any loaded coffin still holds the given profile, stored, being
	// interred or being delivered.
	public static boolean anyHolds(MinecraftServer server, UUID profile) {
		if (server == null || profile == null) {
			return false;
		}
		// Profiles are compared as strings: the edoProfileUuid tag of the NBT, and
		// getProfileUuid() of a held EntityEdoNinja.
		String wanted = profile.toString();
		for (WorldServer world : server.field_71305_c) {
			for (Entity entity : world.field_72996_f) {
				if (entity instanceof EntityCoffin) {
					EntityCoffin coffin = (EntityCoffin) entity;
					if (coffin.occupant != null && wanted.equals(coffin.occupant.func_74779_i("edoProfileUuid"))) {
						return true;
					}
					if (holds(coffin.interring, wanted) || holds(coffin.delivering, wanted)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private static boolean holds(Entity held, String wanted) {
		// Only EntityEdoNinja bodies carry a profile here, so any other held body never matches.
		return held instanceof EntityEdoNinja && wanted.equals(((EntityEdoNinja) held).getProfileUuid());
	}

	// Drops the given profile from every loaded coffin; returns how many were dropped.
	public static int dropSoul(MinecraftServer server, UUID profile) {
		if (server == null || profile == null) {
			return 0;
		}
		String wanted = profile.toString();
		int cleared = 0;
		for (WorldServer world : server.field_71305_c) {
			for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
				if (entity instanceof EntityCoffin) {
					EntityCoffin coffin = (EntityCoffin) entity;
					// One coffin can add up to three to the count, since its NBT, interred body
					// and hidden body are each checked.
					if (coffin.occupant != null && wanted.equals(coffin.occupant.func_74779_i("edoProfileUuid"))) {
						coffin.occupant = null;
						cleared++;
					}
					if (holds(coffin.interring, wanted)) {
						Entity body = coffin.interring;
						coffin.interring = null;
						// The body is removed from its own world, and the coffin carries on
						// without it.
						body.field_70170_p.func_72900_e(body);
						cleared++;
					}
					if (holds(coffin.delivering, wanted)) {
						Entity body = coffin.delivering;
						coffin.delivering = null;
						body.field_70170_p.func_72900_e(body);
						cleared++;
					}
				}
			}
		}
		return cleared;
	}

	// Whether some coffin is currently closing over this body.
	public static boolean isBeingInterred(Entity body) {
		if (body == null || body.field_70170_p == null || body.field_70170_p.field_72995_K) {
			return false;
		}
		// Scans only the body's own world and matches by reference.
		for (Entity entity : body.field_70170_p.field_72996_f) {
			if (entity instanceof EntityCoffin && ((EntityCoffin) entity).interring == body) {
				return true;
			}
		}
		return false;
	}

	public static boolean isBeingDelivered(Entity body) {
		if (body == null || body.field_70170_p == null || body.field_70170_p.field_72995_K) {
			return false;
		}
		// The cheap flag check runs first, so an unflagged body never costs a scan.
		if (!body.getEntityData().func_74767_n(IN_A_BOX_NBT)) {
			return false;
		}
		for (Entity entity : body.field_70170_p.field_72996_f) {
			if (entity instanceof EntityCoffin && ((EntityCoffin) entity).delivering == body) {
				return true;
			}
		}
		body.getEntityData().func_82580_o(IN_A_BOX_NBT); // flag outlived its coffin
		return false;
	}

	// Reads the flag without clearing it.
	public static boolean flaggedInABox(Entity body) {
		return body != null && body.getEntityData().func_74767_n(IN_A_BOX_NBT);
	}

	// The body stays untracked for as long as the box is closed; it is
	// broadcast again when it steps out.
	private void untrack(Entity body) {
		// Only a server world has an entity tracker; elsewhere this does nothing.
		if (this.field_70170_p instanceof WorldServer) {
			((WorldServer) this.field_70170_p).func_73039_n().func_72790_b(body);
		}
	}

	private void retrack(Entity body) {
		// Adds the body back to the tracker, so nearby clients are sent it again.
		if (this.field_70170_p instanceof WorldServer) {
			((WorldServer) this.field_70170_p).func_73039_n().func_72786_a(body);
		}
	}

	private float facing() {
		return this.field_70177_z;
	}

	private float facingForOccupant() {
		// Returns the coffin's own yaw.
		return this.facing();
	}

	@Override
	public int getAnimationMode() {
		// Mode 0 while opening and holding (age below 60), mode 1 while closing.
		return this.age() < OPEN_TICKS + HOLD_TICKS ? 0 : 1;
	}

	@Override
	public int getLifeTicks() {
		int age = this.age();
		// Age within the current mode: age 70 gives mode 1 and life 10.
		return this.getAnimationMode() == 0 ? age : age - (OPEN_TICKS + HOLD_TICKS);
	}

	// The animation clock holds still while the coffin is held in place.
	public boolean isClockPinned() {
		// The clock is pinned in three cases: a built body not yet delivered, WAITING at or past
		// RISEN_SHUT, or standing open.
		return (!this.soulCalled && this.delivering != null)
				|| (this.isWaiting() && this.age() >= RISEN_SHUT)
				|| this.isStandingOpen();
	}

	// State of the last drawn frame. Valid only while the mode and whole-tick
	// life repeat.
	private int drawnMode = -1;
	private int drawnLife = -1;
	/**
	 * Highest phase drawn so far within the mode. Later frames never draw below it, so the lid
	 * never steps backwards.
	 */
	private float drawnPhase = -1.0F;
	// Age only moves inside ticks, but frames are drawn between them, so the lid
	// keeps playing from the last tick at tick cadence, capped at COAST_TICKS.
	private long ageMovedAt;
	private static final float COAST_TICKS = 10.0F;
	/**
	 * Static switch for the traceTick chat and log output.
	 */
	public static boolean trace;
	/**
	 * One tick in milliseconds at 20 ticks per second; also the threshold for logging a slow build
	 * or reveal.
	 */
	private static final long SLOW_MS = 50L;
	/**
	 * Signature of the last traced state; a trace is sent only when it changes.
	 */
	private String tracedLast;

	public float steadyPartial(float partialTicks) {
		// Returns the fraction to add to getLifeTicks() for this frame in place of the raw
		// partialTicks, so the lid keeps moving smoothly between ticks.
		int mode = this.getAnimationMode();
		int life = this.getLifeTicks();
		if (this.isClockPinned()) {
			this.drawnMode = mode;
			this.drawnLife = life;
			this.drawnPhase = life;
			this.ageMovedAt = System.currentTimeMillis();
			return 0.0F; // frozen
		}
		long now = System.currentTimeMillis();
		// At life 0 the mode has just begun, so no earlier phase is carried over.
		if (life <= 0) {
			this.drawnMode = mode;
			this.drawnLife = life;
			this.drawnPhase = 0.0F;
			this.ageMovedAt = now;
			return 0.0F;
		}
		// On a new tick the coasting clock restarts, and within the same mode a frame that coasted
		// ahead keeps its phase. For example, after drawing 7.4, life 6 with partial 0.2 still
		// draws 7.4 and returns 1.4.
		if (mode != this.drawnMode || life != this.drawnLife) {
			boolean sameBeat = mode == this.drawnMode;
			this.drawnMode = mode;
			this.drawnLife = life;
			this.ageMovedAt = now;
			float phase = life + partialTicks;
			if (sameBeat && phase < this.drawnPhase) {
				phase = this.drawnPhase;
			}
			this.drawnPhase = phase;
			return phase - life;
		}
		// Between ticks the phase advances by elapsed time in ticks or by partialTicks, whichever
		// is larger. Life 5, 120 ms since the last change and partial 0.3 give coasted 2.4, phase
		// 7.4 and a return of 2.4; coasting adds at most 10 ticks.
		float coasted = Math.min((now - this.ageMovedAt) / (float) SLOW_MS, COAST_TICKS);
		float phase = life + Math.max(partialTicks, coasted);
		if (mode == 0 && life < DELIVER_AT) {
			phase = Math.min(phase, DELIVER_AT); // never coast past the reveal - the tick brings it
		}
		if (phase < this.drawnPhase) {
			phase = this.drawnPhase;
		}
		this.drawnPhase = phase;
		return phase - life;
	}

	private void timed(String step) {
		long start = System.nanoTime();
		// Any step other than build runs reveal.
		if ("build".equals(step)) {
			this.build();
		} else {
			this.reveal();
		}
		// Whole milliseconds; only server coffins with a holder log a slow step.
		long took = (System.nanoTime() - start) / 1_000_000L;
		if (took >= SLOW_MS && this.scrollHolderId != null && !this.field_70170_p.field_72995_K) {
			traceLog("coffin " + step + " took " + took + " ms");
		}
	}

	private void traceTick(int age) {
		if (!trace || this.scrollHolderId == null) {
			return;
		}
		// The trace goes only to the holder, and only when the holder is a server player in this
		// world.
		net.minecraft.entity.player.EntityPlayer scrollHolder =
				this.field_70170_p.func_152378_a(this.scrollHolderId);
		if (!(scrollHolder instanceof net.minecraft.entity.player.EntityPlayerMP)) {
			return;
		}
		// Lid fraction from the raw age: 0 up to age 15, rising to 1 at age 30.
		float risen = age <= RISEN_SHUT ? 0.0F
				: Math.min(1.0F, (age - RISEN_SHUT) / (float) RISEN_SHUT);
		StringBuilder line = new StringBuilder("\u00a77coffin#").append(this.func_145782_y())
				.append(" t=").append(age)
				.append(" risen=").append(String.format("%.2f", this.risen()))
				.append(" lid=").append(String.format("%.2f", risen))
				.append(this.isWaiting() ? " waiting" : "")
				.append(age >= OPEN_TICKS + HOLD_TICKS ? " \u00a7d[CLOSING]\u00a7r" : "")
				.append(age == DELIVER_AT ? " \u00a76<- REVEAL\u00a7r" : "").append("\u00a7r");
		// The signature keeps only what should trigger a new message: the reveal tick, and each
		// nearby living entity's id, invisibility and number of tracking players, but not
		// positions.
		StringBuilder signature = new StringBuilder(age == DELIVER_AT ? "reveal" : "");
		line.append(" \u00a77box y=").append(String.format("%.2f",
				this.groundY)).append("\u00a7r");
		// Living entities within 3 blocks sideways and 5 up or down of the box.
		for (Entity entity : this.field_70170_p.func_72839_b(this,
				this.func_174813_aQ().func_72314_b(3.0D, 5.0D, 3.0D))) {
			if (!(entity instanceof EntityLivingBase)) {
				continue;
			}
			int watchers = 0;
			if (this.field_70170_p instanceof WorldServer) {
				java.util.Set<? extends net.minecraft.entity.player.EntityPlayer> tracking =
						((WorldServer) this.field_70170_p).func_73039_n().getTrackingPlayers(entity);
				watchers = tracking == null ? 0 : tracking.size();
			}
			signature.append(entity.func_145782_y()).append(':').append(entity.func_82150_aj())
					.append(':').append(watchers).append('|');
			line.append("\n  ").append(entity.getClass().getSimpleName()).append('#')
					.append(entity.func_145782_y())
					.append(entity == this.delivering ? " \u00a76(this coffin's occupant)\u00a7r" : "")
					.append(" inv=").append(entity.func_82150_aj()).append(" y=")
					.append(String.format("%.2f", entity.field_70163_u))
					.append(watchers > 0 ? " \u00a7cseenBy=" : " \u00a7aseenBy=").append(watchers).append("\u00a7r");
			if (entity instanceof net.minecraft.entity.player.EntityPlayerMP) {
				line.append(" mode=").append(
						((net.minecraft.entity.player.EntityPlayerMP) entity).field_71134_c.func_73081_b());
			}
		}
		String sig = signature.toString();
		if (sig.equals(this.tracedLast)) {
			return;
		}
		this.tracedLast = sig;
		scrollHolder.func_145747_a(new net.minecraft.util.text.TextComponentString(line.toString()));
		traceLog("SERVER " + line.toString());
	}

	public static void traceLog(String message) {
		// Strips formatting codes, a section sign plus the next character, and joins lines for the
		// log.
		org.apache.logging.log4j.LogManager.getLogger("renmerix-flash")
				.info(message.replaceAll("\u00a7.", "").replace("\n", " | "));
	}

	@Override
	public void func_70071_h_() {
		// Everything after the superclass tick runs only on the server; clients only see AGE
		// change.
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		// A coffin loaded from disk looks up the bodies it held by UUID and removes itself.
		// Removal then reveals the hidden body, vaults unbuilt NBT and frees the interred one.
		if (this.reloaded != null) {
			this.delivering = this.heldBefore("Delivering");
			this.interring = this.heldBefore("Interring");
			this.func_70106_y();
			return;
		}
		int age = this.age();
		this.traceTick(age);
		// WAITING pins the age at RISEN_SHUT and keeps the body hidden. A still-unbuilt occupant
		// is built while the age is pinned there.
		if (this.isWaiting() && age >= RISEN_SHUT) {
			this.func_184212_Q().func_187227_b(AGE, RISEN_SHUT);
			this.holdHidden();
			if (age == RISEN_SHUT && this.occupant != null) {
				this.build();
			}
			return;
		}
		// STAYS_OPEN holds the age at 59. Before delivery it simply waits; after delivery it lets
		// go only after LEFT_FOR_GOOD straight ticks with no Edo body inside.
		if (this.func_184212_Q().func_187225_a(STAYS_OPEN) && age >= OPEN_AND_WAITING) {
			if (this.field_70170_p.field_72995_K || !this.soulCalled) {
				this.func_184212_Q().func_187227_b(AGE, OPEN_AND_WAITING);
				return;
			}
			this.emptyTicks = (this.hasOccupantInside()) ? 0 : this.emptyTicks + 1;
			if (this.emptyTicks >= LEFT_FOR_GOOD) {
				this.func_184212_Q().func_187227_b(STAYS_OPEN, false); // the rite ends with the emptying
				this.emptyTicks = 0;
			}
			// If the flag was cleared this tick, the code falls through and closing starts.
			if (this.func_184212_Q().func_187225_a(STAYS_OPEN)) {
				this.func_184212_Q().func_187227_b(AGE, OPEN_AND_WAITING);
				return;
			}
		}
		// Delivery takes two ticks at age 0. The first builds the body from the NBT; the next,
		// with the NBT gone and the body set, marks the soul called and hands an EntityEdoNinja to
		// deliverTo. If build finds no entity type, both fields end up empty and the coffin runs
		// on as a plain one.
		if (!this.soulCalled && (this.occupant != null || this.delivering != null)) {
			this.func_184212_Q().func_187227_b(AGE, 0);
			this.holdHidden();
			if (this.occupant != null) {
				this.timed("build");
			} else {
				this.soulCalled = true;
				if (this.delivering instanceof EntityEdoNinja) {
					EdoTenseiManager.deliverTo((EntityEdoNinja) this.delivering);
				}
			}
			return;
		}
		// Normal path: one tick of age, with any hidden body pinned to the box again.
		++age;
		this.func_184212_Q().func_187227_b(AGE, age);
		this.holdHidden();
		// Rumbles every fourth tick while rising (ages 4, 8 and 12), with dust from the block
		// under groundY.
		if (age <= RISEN_SHUT && age % 4 == 0 && age > this.lastRumble) {
			this.lastRumble = age;
			((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, this.field_70165_t,
					this.groundY + 0.2, this.field_70161_v, 20, 0.5, 0.1, 0.5, 0.1,
					Block.func_176210_f(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t,
							this.groundY - 1.0D, this.field_70161_v))));
			NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.groundY, this.field_70161_v, "rocks",
					SoundCategory.BLOCKS, 0.8F, 0.7F);
		}
		if (this.interring != null) {
			if (this.interring.field_70128_L) {
				this.interring = null;
			} else if (age < SEAL_AT) {
				Entity target = this.interring;
				target.field_70179_y = 0.0D;
				target.field_70181_x = 0.0D;
				target.field_70159_w = 0.0D;
				double blend = 0.35D; // settles onto the axis rather than snapping to the centre
				target.func_70107_b(target.field_70165_t + (this.field_70165_t - target.field_70165_t) * blend,
						this.groundY, target.field_70161_v + (this.field_70161_v - target.field_70161_v) * blend);
				target.field_70177_z = target.field_70126_B = this.facing();
				if (target instanceof EntityLiving) {
					((EntityLiving) target).field_70759_as = target.field_70177_z;
					((EntityLiving) target).field_70761_aq = target.field_70177_z;
					((EntityLiving) target).func_94061_f(true);
				}
			} else {
				// At SEAL_AT the target is saved with its type id and name into the holder's
				// vault, then removed either way.
				Entity target = this.interring;
				this.interring = null;
				NBTTagCompound cast = new NBTTagCompound();
				ResourceLocation typeId = EntityList.func_191301_a(target);
				if (typeId != null) { // a typeless body cannot be stored
					target.func_189511_e(cast);
					cast.func_74778_a("id", typeId.toString());
					cast.func_74778_a("renmerix_vault_name", target.func_70005_c_());
					com.renmerix.edo.VesselVault.get().store(this.scrollHolderId, cast);
				}
				NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.field_70165_t,
						this.groundY + 1.0, this.field_70161_v, 50, 0.35, 0.6, 0.35, 0.0, 0.03, 0.0, -6645098, 14, 16);
				NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.groundY, this.field_70161_v, "rocks",
						SoundCategory.BLOCKS, 1.2F, 0.5F);
				target.func_70106_y();
			}
		}
		// The reveal runs once, on the tick the age reaches 16.
		if (age == DELIVER_AT) {
			this.timed("reveal");
		}
		// Removed after age 90, the end of the closing phase.
		if (age > OPEN_TICKS + HOLD_TICKS + CLOSE_TICKS) {
			this.func_70106_y();
		}
	}

	private void build() {
		NBTTagCompound cast = this.occupant;
		this.occupant = null;
		// The NBT's id tag picks the entity type. An unknown type leaves the NBT consumed and
		// nothing built.
		Entity occupant = EntityList.func_188429_b(new ResourceLocation(cast.func_74779_i("id")), this.field_70170_p);
		if (occupant == null) {
			return;
		}
		occupant.func_70020_e(cast);
		occupant.field_70128_L = false;
		occupant.func_70107_b(this.field_70165_t, this.groundY - HIDDEN_DROP, this.field_70161_v);
		faceNow(occupant, this.facing());
		// Living bodies start at full health.
		if (occupant instanceof EntityLiving) {
			((EntityLiving) occupant).func_70606_j(((EntityLiving) occupant).func_110138_aP());
		}
		// Hidden before joining the world and untracked once spawned, so clients are not sent it
		// until reveal tracks it again.
		this.hide(occupant);
		this.field_70170_p.func_72838_d(occupant);
		this.untrack(occupant);
		this.delivering = occupant;
		if (occupant instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) occupant;
			NarutomodApi.haltTargetInput(living, false);
			NarutomodApi.purgeHarmfulEffects(living);
			living.func_189654_d(false);
			living.field_70143_R = 0.0F;
			living.field_70179_y = 0.0D;
			living.field_70181_x = 0.0D;
			living.field_70159_w = 0.0D;
			NarutomodApi.clearAmaterasu(living);
			EdoTenseiManager.setControl(living, 0);
			EdoTenseiManager.aimEcho(living, this.facingForOccupant());
		}
		EdoTenseiManager.syncEdoMark(occupant);
		EdoTenseiManager.echoEdoMark(occupant);
	}

	private void hide(Entity body) {
		body.getEntityData().func_74757_a(IN_A_BOX_NBT, true);
		body.func_82142_c(true);
		body.func_189654_d(true); // no gravity while the box holds it
		if (body instanceof EntityLiving) {
			EntityLiving living = (EntityLiving) body;
			living.func_94061_f(true);
			// Saved here for reveal and vaultHidden to restore; the body is also made invulnerable
			// below.
			this.hiddenNameAlways = living.func_174833_aM();
			living.func_174805_g(false); // no floating name while boxed; restored at reveal
		}
		if (body instanceof EntityLivingBase) {
			((EntityLivingBase) body).func_184224_h(true);
		}
	}

	private void holdHidden() {
		Entity body = this.delivering;
		if (body == null) {
			return;
		}
		if (body.field_70128_L) {
			this.delivering = null; // the thing inside the box died in it
			return;
		}
		// Runs every server tick: motion is zeroed and the position reset to the box so the hidden
		// body cannot drift.
		body.field_70179_y = 0.0D;
		body.field_70181_x = 0.0D;
		body.field_70159_w = 0.0D;
		body.func_70107_b(this.field_70165_t, this.groundY - HIDDEN_DROP, this.field_70161_v);
        if (!body.func_82150_aj()) { // keep it invisible while boxed
            body.func_82142_c(true);
        }
	}

	// Turns the body and its head fully to the given yaw.
	static void faceNow(Entity body, float yaw) {
		// The previous values are set too, so rendering does not interpolate from the old yaw.
		body.field_70126_B = yaw;
		body.field_70177_z = yaw;
		body.func_70034_d(yaw);
		if (body instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) body;
			living.field_70758_at = yaw;
			living.field_70759_as = yaw;
			living.field_70760_ar = yaw;
			living.field_70761_aq = yaw;
		}
	}

	private void reveal() {
		Entity body = this.delivering;
		this.delivering = null;
		if (body != null) {
			// The flag, facing, tracking and mark sync are handled even for a dead body;
			// everything below needs a live one.
			body.getEntityData().func_82580_o(IN_A_BOX_NBT);
			faceNow(body, this.facingForOccupant());
			this.retrack(body);
			EdoTenseiManager.syncEdoMark(body);
			EdoTenseiManager.echoEdoMark(body);
		}
		if (body != null && !body.field_70128_L) {
			body.func_70107_b(this.field_70165_t, this.groundY, this.field_70161_v);
			if (body instanceof EntityLivingBase) {
				// The previous Y values are also set to groundY, so the body does not appear to
				// slide from its hidden height.
				body.field_70167_r = body.field_70137_T = this.groundY;
			}
			body.func_82142_c(false);
			body.func_189654_d(false);
			if (body instanceof EntityLiving) {
				((EntityLiving) body).func_174805_g(this.hiddenNameAlways);
			}
			if (body instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) body;
				living.func_184224_h(false);
				if (living instanceof EntityLiving) {
					((EntityLiving) living).func_94061_f(false);
				}
				EdoTenseiManager.armForCombat(living);
				if (this.asleep) {
					EdoTenseiManager.sleep(living);
				}
				EdoTenseiManager.holdWhereItStands(living);
				EdoTenseiManager.aimEcho(living, this.facingForOccupant());
				if (living instanceof EntityEdoNinja) {
					EdoTenseiManager.deliverTo((EntityEdoNinja) living);
				}
			}
		}
		// Smoke and sound play whether or not there was a body.
		NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.field_70165_t, this.groundY + 1.2,
				this.field_70161_v, 80, 0.4, 0.9, 0.4, 0.0, 0.05, 0.0, -4672860, 14, 15);
		NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.groundY, this.field_70161_v, "guttural",
				SoundCategory.BLOCKS, 1.6F, 0.6F);
	}

	@Override
	public void func_70106_y() {
		// Server-side removal releases whatever is still held. A hidden body is revealed in place,
		// unbuilt NBT goes back to the holder's vault, and an interred target gets its AI back.
		if (!this.field_70170_p.field_72995_K && this.delivering != null) {
			this.reveal();
		}
		if (!this.field_70170_p.field_72995_K && this.occupant != null && this.scrollHolderId != null) {
			com.renmerix.edo.VesselVault.get().store(this.scrollHolderId, this.occupant); // a removed coffin returns its body to the vault
			this.occupant = null;
		}
		if (!this.field_70170_p.field_72995_K && this.interring != null) {
			if (this.interring instanceof EntityLiving) {
				((EntityLiving) this.interring).func_94061_f(false);
			}
			this.interring = null; // the target itself is left alive
		}
		super.func_70106_y();
	}

	@Override
	public boolean func_70067_L() {
		// Collidable only while risen above zero.
		return !this.field_70128_L && this.solid();
	}

	private boolean solid() {
		return this.risen() > 0.0F;
	}

	@Override
	public AxisAlignedBB func_70046_E() {
		float age = this.risen();
		if (age <= 0.0F || !this.solid()) {
			return null;
		}
		// 1.4 blocks wide, with its height following risen(): at risen 0.5 the box is 1.3 blocks
		// tall.
		double w = 0.7D;
		return new AxisAlignedBB(this.field_70165_t - w, this.field_70163_u, this.field_70161_v - w,
				this.field_70165_t + w, this.field_70163_u + 2.6D * age, this.field_70161_v + w);
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	private float risen() {
		// Mode 0 rises over the first 15 ticks, so life 6 gives 0.4. Mode 1 stays at 1 for 15
		// ticks and then sinks to 0 over the next 15, so life 20 gives 1 - 5/15 = 0.67.
		int life = this.getLifeTicks();
		if (this.getAnimationMode() == 0) {
			return life >= RISEN_SHUT ? 1.0F : life / (float) RISEN_SHUT;
		}
		int sink = life - RISEN_SHUT;
		return sink <= 0 ? 1.0F : Math.max(0.0F, 1.0F - sink / (float) RISEN_SHUT);
	}

	/**
	 * A coffin read from disk never outlives a reload: on its first tick it finds the bodies it
	 * held and removes itself, and the removal path above vaults or releases whatever it held.
	 */
	protected void func_70037_a(NBTTagCompound compound) {
		// The Delivering and Interring UUIDs are not read here; they stay in reloaded for the
		// first tick to look up.
		this.occupant = compound.func_74764_b("Occupant") ? compound.func_74775_l("Occupant") : null;
		this.scrollHolderId = compound.func_186855_b("ScrollHolder") ? compound.func_186857_a("ScrollHolder") : null;
		this.groundY = compound.func_74769_h("GroundY");
		this.hiddenNameAlways = compound.func_74767_n("NameAlways");
		this.asleep = compound.func_74767_n("Asleep");
		this.reloaded = compound;
	}

	protected void func_70014_b(NBTTagCompound compound) {
		if (this.occupant != null) compound.func_74782_a("Occupant", this.occupant);
		if (this.scrollHolderId != null) compound.func_186854_a("ScrollHolder", this.scrollHolderId);
		// Held bodies are saved only by UUID; they are world entities of their own, and heldBefore
		// finds them again.
		if (this.delivering != null) compound.func_186854_a("Delivering", this.delivering.func_110124_au());
		if (this.interring != null) compound.func_186854_a("Interring", this.interring.func_110124_au());
		compound.func_74780_a("GroundY", this.groundY);
		compound.func_74757_a("NameAlways", this.hiddenNameAlways);
		compound.func_74757_a("Asleep", this.asleep);
	}

	// A body this coffin held before the reload, once the world has loaded it again.
	private Entity heldBefore(String key) {
		// Null when the key was not saved or no loaded entity has that UUID yet.
		return this.reloaded.func_186855_b(key)
				? ((WorldServer) this.field_70170_p).func_175733_a(this.reloaded.func_186857_a(key)) : null;
	}
}
