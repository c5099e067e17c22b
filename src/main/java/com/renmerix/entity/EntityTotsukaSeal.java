/*
 * Runs a server-side pull-and-seal effect. The nested Jutsu callback ray-traces from the caster
 * and either spawns this entity for a sealable target or hits and shoves an unsealable one. Once
 * spawned, the entity ticks on the server and moves the victim along a straight line from where it
 * stood toward a point in front of the caster's eyes, with gravity off and input halted. On the
 * last pull tick the victim is handed to EdoSealing or SoulRegistry and the entity removes itself;
 * if the pull breaks first, releaseVictim restores the victim. The server logic uses the direct
 * caster and victim fields, while the synced ids let the two getters look both entities up by id.
 */
package com.renmerix.entity;

import com.renmerix.VoidDeath;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.EdoSealing;
import com.renmerix.kamui.KamuiGrabManager;
import com.renmerix.soul.SoulRegistry;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/**
 * Totsuka seal: drags the targeted entity to a point in front of the
 * caster over PULL_TICKS ticks, then seals it. The pull is cancelled
 * if either side dies or they drift more than 14 blocks apart.
 */
public class EntityTotsukaSeal extends Entity {
	public static final int ENTITYID = 5;
	/**
	 * Length of the pull in ticks; it sets the interpolation fraction, the vortex growth rate and
	 * the tick on which sealing happens.
	 */
	private static final int PULL_TICKS = 35;
	/**
	 * The default registered for this id is -1, and only the two-argument constructor overwrites
	 * it.
	 */
	private static final DataParameter<Integer> CASTER_ID = EntityDataManager.<Integer>func_187226_a(EntityTotsukaSeal.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> VICTIM_ID = EntityDataManager.<Integer>func_187226_a(EntityTotsukaSeal.class, DataSerializers.field_187192_b);
	/**
	 * Only the two-argument constructor sets these; an instance built from the world alone keeps
	 * them null, so its first server tick removes it.
	 */
	private EntityLivingBase caster;
	private EntityLivingBase victim;
	/**
	 * The victim's position at cast time is the fixed start of the path, while the end follows the
	 * caster every tick.
	 */
	private Vec3d startPos;

	/**
	 * The entity is small, noclip and gravity-free, so it can follow the victim's centre without
	 * being pushed or falling.
	 */
	public EntityTotsukaSeal(World world) {
		super(world);
		func_70105_a(0.5f, 0.5f);
		field_70145_X = true;
		func_189654_d(true);
	}

	public EntityTotsukaSeal(EntityLivingBase casterIn, EntityLivingBase victimIn) {
		this(casterIn.field_70170_p);
		this.caster = casterIn;
		this.victim = victimIn;
		this.startPos = victimIn.func_174791_d();
		this.func_184212_Q().func_187227_b(CASTER_ID, Integer.valueOf(casterIn.func_145782_y()));
		this.func_184212_Q().func_187227_b(VICTIM_ID, Integer.valueOf(victimIn.func_145782_y()));
		this.func_70107_b(casterIn.field_70165_t, (casterIn.field_70163_u + 1.0), casterIn.field_70161_v);
	}

	protected void func_70088_a() {
		this.func_184212_Q().func_187214_a(CASTER_ID, Integer.valueOf(-1));
		this.func_184212_Q().func_187214_a(VICTIM_ID, Integer.valueOf(-1));
	}

	@Nullable
	public EntityLivingBase getCasterEntity() {
		Entity e = field_70170_p.func_73045_a(this.func_184212_Q().func_187225_a(CASTER_ID).intValue());
		return (e instanceof EntityLivingBase) ? (EntityLivingBase) e : null;
	}

	@Nullable
	public EntityLivingBase getVictimEntity() {
		Entity e = field_70170_p.func_73045_a(this.func_184212_Q().func_187225_a(VICTIM_ID).intValue());
		return (e instanceof EntityLivingBase) ? (EntityLivingBase) e : null;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
			return;
		// Before the entity is removed, releaseVictim undoes the freeze so the victim is not left
		// without gravity or input.
		if (this.caster == null || this.victim == null || this.caster.field_70128_L || this.victim.field_70128_L
				|| this.caster.func_70032_d((Entity) this.victim) > 14.0f) {
			releaseVictim();
			this.func_70106_y();
			return;
		}
		// Input halt and gravity-off are applied once, on the tick the count reaches 1;
		// releaseVictim and the soul-seal branch of sealVictim turn them back.
		if (this.field_70173_aa == 1) {
			NarutomodApi.haltTargetInput(this.victim, true);
			this.victim.func_189654_d(true);
		}
		// 35-tick linear drag to the caster's gaze point.
		float t = Math.min(this.field_70173_aa / (float) PULL_TICKS, 1.0f);
		// The focus is 2.2 blocks along the caster's look vector from eye height. It is recomputed
		// each tick, so it tracks the caster's aim.
		Vec3d focus = this.caster.func_174791_d().func_72441_c(0.0, (double) this.caster.func_70047_e(), 0.0)
				.func_178787_e(this.caster.func_70040_Z().func_186678_a(2.2));
		// At tick 7, t = 7/35 = 0.2, so the victim sits a fifth of the way from startPos to focus;
		// from tick 35 on, t is clamped to 1.
		Vec3d pos = this.startPos.func_178787_e(focus.func_178788_d(this.startPos).func_186678_a((double) t));
		// Subtracting half the height puts the victim's middle, not its feet, on the path.
		this.victim.func_70107_b(pos.field_72450_a, pos.field_72448_b - (double) this.victim.field_70131_O * 0.5f,
				pos.field_72449_c);
		// Motion and fall distance are zeroed so the victim's own physics does not fight the
		// forced position and no fall damage builds up.
		this.victim.field_70159_w = (this.victim.field_70181_x = (this.victim.field_70179_y = 0.0));
		this.victim.field_70143_R = 0.0f;
		// The vortex value grows by integer division from 20 toward 100 at tick 35; at tick 7 it
		// is 20 + 560/35 = 36.
		KamuiGrabManager.syncVortex(this.victim, 20 + this.field_70173_aa * 80 / PULL_TICKS);
		// The seal entity itself follows the victim's centre.
		this.func_70107_b(this.victim.field_70165_t, this.victim.field_70163_u + (double) this.victim.field_70131_O * 0.5,
				this.victim.field_70161_v);
		// Once the count reaches PULL_TICKS the victim is sealed and the entity marks itself dead.
		if (this.field_70173_aa >= PULL_TICKS) {
			sealVictim();
			this.func_70106_y();
		}
	}

	// Edo vessels are handed to EdoSealing; any other target is
	// soul-sealed and taken out of the world.
	private void sealVictim() {
		// Edo vessels keep their body: they are handed to EdoSealing, the vortex is cleared, amber
		// plays the effects, and the method returns before the soul-seal path.
		if (EdoSealing.isSealableVessel(this.victim)) {
			EdoSealing.seal(this.victim, this.caster, "TOTSUKA");
			KamuiGrabManager.syncVortex(this.victim, 0);
			amber();
			if (this.caster instanceof EntityPlayerMP) {
				((EntityPlayerMP) this.caster).func_146105_b(
						new TextComponentTranslation("chattext.renmerix.totsuka.sealed",
								new Object[] { this.victim.func_70005_c_() }),
						true);
			}
			return;
		}
		// The victim is recorded in the soul registry while it is still alive, and effects play at
		// its position.
		SoulRegistry.get().seal(this.victim, this.caster, "TOTSUKA");
		NarutomodApi.playSound(this.field_70170_p, this.victim.field_70165_t, this.victim.field_70163_u,
				this.victim.field_70161_v, "genjutsu", SoundCategory.PLAYERS, 1.2f, 1.0f);
		NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.victim.field_70165_t,
				this.victim.field_70163_u + (double) this.victim.field_70131_O * 0.5, this.victim.field_70161_v, 60,
				0.2, 0.4, 0.2, 0.0, 0.1, 0.0, -18384, 14, 14);
		KamuiGrabManager.syncVortex(this.victim, 0);
		// Input and gravity are restored before the kill or removal.
		NarutomodApi.haltTargetInput(this.victim, false);
		this.victim.func_189654_d(false);
		// Players are killed with the void damage source; other entities are removed.
		if (this.victim instanceof EntityPlayer) {
			this.victim.func_70097_a(VoidDeath.source(), Float.MAX_VALUE);
		} else {
			this.victim.func_70106_y();
		}
		if (this.caster instanceof EntityPlayerMP) {
			((EntityPlayerMP) this.caster).func_146105_b(
					new TextComponentTranslation("chattext.renmerix.totsuka.sealed",
							new Object[] { this.victim.func_70005_c_() }),
					true);
		}
	}

	/**
	 * These are the Edo-branch effects, heavier than the soul-seal ones: 80 particles instead of
	 * 60, volume 1.6 instead of 1.2, and pitch 0.75 instead of 1.0.
	 */
	private void amber() {
		NarutomodApi.spawnParticle(this.field_70170_p, NarutomodApi.ParticleType.SMOKE, this.victim.field_70165_t,
				this.victim.field_70163_u + (double) this.victim.field_70131_O * 0.5, this.victim.field_70161_v, 80,
				0.25, 0.5, 0.25, 0.0, 0.18, 0.0, -18384, 10, 22);
		NarutomodApi.playSound(this.field_70170_p, this.victim.field_70165_t, this.victim.field_70163_u,
				this.victim.field_70161_v, "genjutsu", SoundCategory.PLAYERS, 1.6f, 0.75f);
	}

	/**
	 * Only a null victim is guarded against, since the cancel branch in onUpdate can run with the
	 * victim unset.
	 */
	private void releaseVictim() {
		if (this.victim != null) {
			NarutomodApi.haltTargetInput(this.victim, false);
			this.victim.func_189654_d(false);
			KamuiGrabManager.syncVortex(this.victim, 0);
		}
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Caster and victim are never written out, so a seal loaded from disk removes itself rather
	 * than run without them.
	 */
	protected void func_70037_a(NBTTagCompound nbt) {
		this.func_70106_y();
	}

	protected void func_70014_b(NBTTagCompound nbt) {
	}

	/**
	 * Cast callback: it checks the target, requires Susanoo, then chooses between sealing and
	 * striking.
	 */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase caster, float power) {
			// A miss, a non-living hit, the caster itself, or a target refused by canTargetJutsu
			// ends the cast with false.
			RayTraceResult rt = NarutomodApi.lookingAt(caster, 8.0, 1.5);
			if (rt == null || rt.field_72308_g == null
					|| !(rt.field_72308_g instanceof EntityLivingBase)
					|| rt.field_72308_g.equals(caster)
					|| !NarutomodApi.canTargetJutsu(rt.field_72308_g))
				return false;
			// Without Susanoo out, players get a message and nothing else happens.
			if (!NarutomodApi.hasSusanooOut(caster)) {
				if (caster instanceof EntityPlayerMP) {
					((EntityPlayerMP) caster).func_146105_b(
							new TextComponentTranslation("chattext.renmerix.totsuka.nosusanoo",
									new Object[0]),
							true);
				}
				return false;
			}
			EntityLivingBase victim = (EntityLivingBase) rt.field_72308_g;
			// Only Edo vessels, weakened targets (<= 40% health) or weak
			// targets (max health <= 40) can be sealed; anything else is
			// struck, slowed and yanked toward the caster instead.
			boolean sealable = EdoSealing.isSealableVessel(victim)
					|| victim.func_110143_aJ() <= victim.func_110138_aP() * 0.4f || victim.func_110138_aP() <= 40.0f;
			if (!sealable) {
				// The target takes 6 damage and Slowness at amplifier 2 for 100 ticks.
				victim.func_70097_a(NarutomodApi.causeJutsuDamage(caster, (Entity) null), 6.0f);
				victim.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 2, false, false));
				// The direction is normalized and scaled to 0.8, but only its x and z parts are
				// added, plus a fixed 0.2 upward.
				Vec3d pull = caster.func_174791_d().func_178788_d(victim.func_174791_d()).func_72432_b()
						.func_186678_a(0.8);
				victim.field_70159_w += pull.field_72450_a;
				victim.field_70181_x += 0.2;
				victim.field_70179_y += pull.field_72449_c;
				// Marking the velocity as changed makes the added motion reach clients.
				victim.field_70133_I = true;
				NarutomodApi.playSound(caster.field_70170_p, victim.field_70165_t, victim.field_70163_u,
						victim.field_70161_v, "ting", SoundCategory.PLAYERS, 1.0f, 0.7f);
				return true;
			}
			// Sealable targets get a new seal entity, whose ticks then run the pull and the seal.
			caster.field_70170_p.func_72838_d((Entity)new EntityTotsukaSeal(caster, victim));
			NarutomodApi.playSound(caster.field_70170_p, caster.field_70165_t, caster.field_70163_u,
					caster.field_70161_v, "genjutsu", SoundCategory.PLAYERS, 1.0f, 1.1f);
			return true;
		}

		public float getBasePower() {
			return 1.0f;
		}

		public float getPowerupDelay() {
			return 0.0f;
		}
	}
}
