package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.EdoWrapState;
import com.renmerix.edo.SealGeometry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.narutomod.procedure.ProcedureSync;

/**
 * Ritual entity ridden by the caster while the sacrifice is drawn to its
 * position and wrapped over the ritual's duration.
 */
public class EntityEdoRitual extends Entity implements ProcedureSync.RenderDistance.IHandler {

	public static final int ENTITYID = 10;

	/** Id of the sacrifice, synced so clients can show the wrap. */
	private static final DataParameter<Integer> SACRIFICE = EntityDataManager.<Integer>func_187226_a(
			EntityEdoRitual.class, DataSerializers.field_187192_b);

	private EntityLivingBase owner;
	private int duration = 400;
	/** Client-side only: id of the entity whose wrap state was last set. */
	private int wrapped = -1;
	/** Ticks over which the sacrifice is drawn to the focus. */
	private static final int DRAW_IN = 25;

	public EntityEdoRitual(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		// A hovering point: no gravity and no push toward the blocks below it.
		this.field_70145_X = true;
		this.func_189654_d(true);
		this.func_184224_h(true);
		// Rendered regardless of its tiny box.
		this.field_70158_ak = true;
		this.field_70178_ae = true;
	}

	public EntityEdoRitual(EntityLivingBase owner, EntityLivingBase focus, int durationTicks) {
		this(owner.field_70170_p);
		this.duration = durationTicks;
		// Sit on the victim, facing along the line from the caster to the victim.
		double dx = focus.field_70165_t - owner.field_70165_t;
		double dz = focus.field_70161_v - owner.field_70161_v;
		// Falls back to the caster's yaw when the two stand within 0.01 blocks of each other,
		// where atan2 has no usable direction. Otherwise yaw points from caster to victim: a
		// victim 3 blocks toward +x gives atan2(-3, 0) = -90°.
		float yaw = dx * dx + dz * dz < 1.0E-4D
				? owner.field_70177_z : (float) Math.toDegrees(Math.atan2(-dx, dz));
		this.func_70012_b(focus.field_70165_t, focus.field_70163_u, focus.field_70161_v, yaw, 0F);
		this.field_70126_B = yaw;
		this.field_70127_C = 0F;
		this.owner = owner;
		// The caster rides the ritual from the start; onUpdate remounts them if they leave.
		owner.func_184220_m(this);
	}

	@Override
	protected void func_70088_a() {
		this.func_184212_Q().func_187214_a(SACRIFICE, Integer.valueOf(-1));
	}

	public void setSacrifice(Entity sacrifice) {
		this.func_184212_Q().func_187227_b(SACRIFICE, Integer.valueOf(sacrifice.func_145782_y()));
	}

	/** Whether a live ritual holds the given entity as its sacrifice. */
	public static boolean isUnderCrust(Entity body) {
		if (body != null && body.field_70170_p != null) {
			for (Entity entity : body.field_70170_p.field_72996_f) {
				if (entity instanceof EntityEdoRitual && !entity.field_70128_L && ((EntityEdoRitual) entity).sacrifice() == body) {
					return true;
				}
			}
		}
		return false;
	}

	private Entity sacrifice() {
		int id = this.func_184212_Q().func_187225_a(SACRIFICE).intValue();
		return id < 0 ? null : field_70170_p.func_73045_a(id);
	}

	@Override
	public void func_184232_k(Entity passenger) {
		super.func_184232_k(passenger);
		if (!(passenger instanceof EntityPlayer))
			return;
		// Only players are moved to the seal's entry point, not the default mount position, and
		// their motion is cleared so they hold there.
		Vec3d entry = SealGeometry.entry(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z);
		passenger.func_70107_b(entry.field_72450_a, entry.field_72448_b, entry.field_72449_c);
		passenger.field_70179_y = passenger.field_70181_x = passenger.field_70159_w = 0D;
	}

	/** Point the sacrifice is drawn to. */
	public Vec3d focus() {
		return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public float progress(float partialTicks) {
		// Clamped to 0..1. With the default 400-tick duration, tick 200 gives 0.5.
		return MathHelper.func_76131_a((this.field_70173_aa + partialTicks) / (float) this.duration, 0F, 1F);
	}

	@Override
	public boolean shouldRiderSit() {
		return false;
	}

	@Override
	public boolean shouldDismountInWater(Entity rider) {
		return false;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Cancelled every tick so the ritual never drifts from the victim's spot.
		this.field_70179_y = this.field_70181_x = this.field_70159_w = 0D;
		// Remounts the owner whenever they are off, so they cannot dismount while the ritual
		// lasts.
		if (this.owner != null && !this.func_184188_bt().contains(this.owner)) {
			this.owner.func_184220_m(this);
		}
		// The client only mirrors wrap progress and returns. Clearing the previous id first keeps
		// a replaced sacrifice from staying wrapped.
		if (this.field_70170_p.field_72995_K) {
			// Push the wrap progress for the current sacrifice, clearing a previous one.
			Entity sac = this.sacrifice();
			int id = sac == null ? -1 : sac.func_145782_y();
			if (wrapped != -1 && wrapped != id)
				EdoWrapState.clear(wrapped);
			wrapped = id;
			if (sac != null)
				EdoWrapState.set(id,
						MathHelper.func_76131_a((float) this.field_70173_aa / (float) this.duration, 0F, 1F));
			return;
		}
		this.holdSacrifice();
		// Runs once, on tick 2, for players within 64 blocks (4096 is 64 squared).
		if (this.field_70173_aa == 2) {
			for (EntityPlayer player : this.field_70170_p.field_73010_i) {
				if (player.func_70068_e(this) < 4096D) {
					NarutomodApi.changeFog(player, 1D, 100, 0, 0F, 0F, 0F, 0F);
				}
			}
		}
		// Only the single nearest player within 10 blocks, other than the caster and the
		// sacrifice, is affected each tick. The 100-tick effects are reapplied while they stay nearby.
		EntityPlayer nearby = null;
		Entity held = this.sacrifice();
		for (EntityPlayer player : this.field_70170_p.field_73010_i) {
			double d = player.func_70068_e(this);
			if (player != this.owner && player != held && !player.func_175149_v() && d < 100D
					&& (nearby == null || d < nearby.func_70068_e(this)))
				nearby = player;
		}
		if (nearby != null) {
			nearby.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
			if (NarutomodApi.paralysisPotion() != null) {
				nearby.func_70690_d(new PotionEffect(NarutomodApi.paralysisPotion(), 100, 0));
			}
		}
		// Ends after the duration, or as soon as the owner is missing or dead.
		if (this.field_70173_aa > this.duration || this.owner == null || !this.owner.func_70089_S()) {
			this.end();
		}
	}

	/**
	 * Draws the sacrifice to the focus with an eased step over DRAW_IN ticks,
	 * turns it opposite to the ritual's yaw and cancels its motion. Players are
	 * moved through their connection so the client follows.
	 */
	private void holdSacrifice() {
		Entity target = this.sacrifice();
		if (!(target instanceof EntityLivingBase) || target.field_70128_L)
			return;
		Vec3d pitKnee = focus();
		// At tick 0 this is 0, so the victim does not move; from tick 25 on it is 1 and they snap
		// onto the focus.
		double along = MathHelper.func_151237_a(this.field_70173_aa / (double) DRAW_IN, 0D, 1D);
		// Smoothstep 3t² − 2t³, for example t = 0.2 gives 0.104. Each tick blends from the
		// victim's current position, so the steps compound.
		along = along * along * (3D - 2D * along);
		double x = target.field_70165_t + (pitKnee.field_72450_a - target.field_70165_t) * along;
		double y = target.field_70163_u + (pitKnee.field_72448_b - target.field_70163_u) * along;
		double z = target.field_70161_v + (pitKnee.field_72449_c - target.field_70161_v) * along;
		// Adds 180° to the caster-to-victim yaw, so the victim faces back toward the caster.
		float face = this.field_70177_z + 180F;
		target.field_70177_z = target.field_70126_B = face;
		((EntityLivingBase) target).field_70759_as = face;
		((EntityLivingBase) target).field_70761_aq = face;
		target.field_70179_y = target.field_70181_x = target.field_70159_w = 0D;
		target.field_70143_R = 0F;
		if (target instanceof EntityPlayerMP) {
			((EntityPlayerMP) target).field_71135_a.func_147364_a(x, y, z, face, target.field_70125_A);
		} else {
			target.func_70107_b(x, y, z);
		}
	}

	/**
	 * Spawns paper scraps around the sacrifice's body, more of them as the
	 * ritual progresses.
	 */
	private void shedPaper() {
		Entity target = this.sacrifice();
		if (target == null)
			return;
		float p = MathHelper.func_76131_a(this.field_70173_aa / (float) this.duration, 0F, 1F);
		// One scrap below 35% progress, then 2 + floor(p·3): 3 at p = 0.5, 5 at p = 1.
		int count = p < 0.35F ? 1 : 2 + (int) (p * 3F);
		double rx = target.field_70130_N * 0.5D + 0.06D;
		// Height band the scraps come from, rising with progress.
		double frontness = MathHelper.func_76131_a((p - 0.20F) / 0.75F, 0F, 1F);
		for (int i = 0; i < count; i++) {
			double angle = this.field_70146_Z.nextDouble() * Math.PI * 2.0D;
			double dx = Math.cos(angle);
			double dz = Math.sin(angle);
			double front = frontness + (this.field_70146_Z.nextDouble() - 0.5D) * 0.35D;
			// Kept between 5% and 95% of the body height so scraps never start at the feet or
			// above the head.
			double y = (double) MathHelper.func_76131_a((float) front, 0.05F, 0.95F) * target.field_70131_O;
			NarutomodApi.spawnParticle(this.field_70170_p,
					NarutomodApi.ParticleType.PAPER,
					target.field_70165_t + dx * rx, target.field_70163_u + y, target.field_70161_v + dz * rx,
					1, 0.04D, 0.05D, 0.04D, Math.abs(dx) * 0.015D, 0.02D, Math.abs(dz) * 0.015D);
		}
	}

	public void end() {
		// Passengers are removed before death, so the caster is dismounted.
		this.func_184226_ay();
		this.func_70106_y();
	}

	@Override
	public void func_70106_y() {
		// Only the client holds wrap state, so only it has an id to clear.
		if (this.field_70170_p.field_72995_K && wrapped != -1) {
			EdoWrapState.clear(wrapped);
			wrapped = -1;
		}
		super.func_70106_y();
	}

	@Override
	public void handleClientPacket(EntityPlayer player, int oldChunkDistance) {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		// A ritual does not survive a reload; it ends as soon as it is read back.
		this.end();
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}
}
