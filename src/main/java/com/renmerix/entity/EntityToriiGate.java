/*
 * Summons gates that hover above a chosen target, drop onto it and hold it in place for a set time
 * before fading away. The jutsu callback picks the looked-at target and works out the gate count
 * and pin length from power and the target's max health. It then spawns gates with staggered fall
 * delays. Each gate's tick runs only on the server: it counts down its delay, falls until it
 * lands, and plants with a slam that damages and halts a nearby target. It then moves the target
 * onto itself each tick until the pin ends, and lingers 80 ticks before removing itself. Pin state
 * lives only in fields, so a reloaded gate removes itself at once.
 */
package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.narutomod.item.ItemJutsu;

/**
 * Torii gate summoned high above a target; after a short delay it slams down,
 * damaging the target and pinning it in place. After the pin expires the gate
 * lingers briefly before dissolving.
 */
public class EntityToriiGate extends Entity {
	public static final int ENTITYID = 3;

	/**
	 * Planted state, fall delay and scale are kept in the data manager, so values set on the
	 * server reach the client copy.
	 */
	private static final DataParameter<Boolean> PLANTED = EntityDataManager.<Boolean>func_187226_a(EntityToriiGate.class,
			DataSerializers.field_187198_h);
	private static final DataParameter<Integer> FALL_DELAY = EntityDataManager.<Integer>func_187226_a(EntityToriiGate.class,
			DataSerializers.field_187192_b);
	private static final DataParameter<Float> GATE_SCALE = EntityDataManager.<Float>func_187226_a(EntityToriiGate.class,
			DataSerializers.field_187193_c);

	/**
	 * Set only by the targeted constructor; a gate built from the world alone has no target, zero
	 * pin ticks and a ground height of 0.
	 */
	private EntityLivingBase pinTarget;
	private int pinTicks;
	private boolean pinning;
	private boolean lingering;
	private int lingerTicks = 80;
	private double groundY;

	public EntityToriiGate(World world) {
		super(world);
		// A 3.4 by 5.0 box that moves without block collision, which is why landing is also tested
		// against the target's height and the box below.
		this.func_70105_a(3.4F, 5.0F);
		this.field_70145_X = true;
	}

	public EntityToriiGate(World world, EntityLivingBase target, float yawDeg, int fallDelay, int pinTicksIn) {
		this(world);
		this.pinTarget = target;
		this.pinTicks = pinTicksIn;
		this.groundY = target.field_70163_u;
		this.field_70177_z = yawDeg;
		// Starts 20 blocks above the target plus half a block per delay tick, so with delays 0, 7
		// and 14 the gates begin 20, 23.5 and 27 blocks up.
		this.func_70107_b(target.field_70165_t, target.field_70163_u + 20.0D + fallDelay * 0.5D, target.field_70161_v);
		this.func_184212_Q().func_187227_b(FALL_DELAY, fallDelay);
		// scale the gate to the target's size, 1.9 being the reference height
		this.func_184212_Q().func_187227_b(GATE_SCALE, MathHelper.func_76131_a(target.field_70131_O / 1.9F, 0.45F, 2.5F));
	}

	@Override
	protected void func_70088_a() {
		this.func_184212_Q().func_187214_a(PLANTED, false);
		this.func_184212_Q().func_187214_a(FALL_DELAY, 0);
		this.func_184212_Q().func_187214_a(GATE_SCALE, 1.0F);
	}

	public float getGateScale() {
		return this.func_184212_Q().func_187225_a(GATE_SCALE).floatValue();
	}

	public boolean isPlanted() {
		return this.func_184212_Q().func_187225_a(PLANTED);
	}

	public int getFallDelay() {
		return this.func_184212_Q().func_187225_a(FALL_DELAY);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
			return;
		// stagger delay: hover high above, then descend
		int delay = this.func_184212_Q().func_187225_a(FALL_DELAY);
		// The delay is counted down one per tick before any falling starts, and the gate does not
		// move meanwhile.
		if (delay > 0) {
			this.func_184212_Q().func_187227_b(FALL_DELAY, delay - 1);
			return;
		}
		if (!this.isPlanted()) {
			// Downward speed grows by 0.18 per tick and is capped at 2.4, so full speed is reached
			// on the 14th falling tick.
			this.field_70181_x = Math.max(this.field_70181_x - 0.18D, -2.4D);
			this.func_70091_d(MoverType.SELF, 0.0D, this.field_70181_x, 0.0D);
			// Landing has three tests: the on-ground flag, reaching within 0.05 of the target's
			// height at cast time, or the box nudged 0.1 down touching a block.
			boolean landed = this.field_70122_E || this.field_70163_u <= this.groundY + 0.05D
					|| this.field_70170_p.func_184143_b(this.func_174813_aQ().func_72317_d(0.0D, -0.1D, 0.0D));
			if (landed) {
				this.plant();
			}
			return;
		}
		// planted: hold the target at the gate
		if (this.pinning && this.pinTarget != null && this.pinTarget.func_70089_S()
				&& this.pinTarget.func_70032_d(this) < 6.0F) {
			// While pinning, the target is moved onto the gate with motion and fall distance
			// zeroed; if it dies or is 6 or more away, the pin is released instead.
			this.pinTarget.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.pinTarget.field_70159_w = this.pinTarget.field_70181_x = this.pinTarget.field_70179_y = 0.0D;
			this.pinTarget.field_70143_R = 0.0F;
		} else if (this.pinning) {
			releasePin();
		}
		// Pin ticks count down only once planted; at zero the pin is released and the gate lingers
		// 80 more ticks before smoke, sound and removal.
		if (--this.pinTicks <= 0) {
			if (!this.lingering) {
				releasePin();
				this.lingering = true;
			} else if (--this.lingerTicks <= 0) {
				if (this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t,
							this.field_70163_u + 2.0D, this.field_70161_v, 40, 1.2D, 2.0D, 1.2D, 0.02D);
				}
				NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "poof", SoundCategory.NEUTRAL, 1.0F, 0.8F);
				this.func_70106_y();
			}
		}
	}

	/**
	 * Keeps the gate no lower than the target's cast height and marks it planted; only a live
	 * target under 5 blocks away takes 6 damage, loses input and becomes pinned.
	 */
	private void plant() {
		this.field_70181_x = 0.0D;
		this.field_70163_u = Math.max(this.field_70163_u, this.groundY);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.func_184212_Q().func_187227_b(PLANTED, true);
		// huge slam effect
		NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "groundshock", SoundCategory.NEUTRAL, 1.5F, 0.8F);
		// The dust takes the state of the block just under the gate.
		if (this.field_70170_p instanceof WorldServer) {
			((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, this.field_70165_t, this.field_70163_u + 0.2D,
					this.field_70161_v, 60, 1.6D, 0.2D, 1.6D, 0.15D,
					new int[] { Block.func_176210_f(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v))) });
		}
		if (this.pinTarget != null && this.pinTarget.func_70089_S() && this.pinTarget.func_70032_d(this) < 5.0F) {
			this.pinTarget.func_70097_a(NarutomodApi.ninjutsuDamage(), 6.0F);
			NarutomodApi.haltTargetInput(this.pinTarget, true);
			this.pinning = true;
		}
	}

	/**
	 * Input is restored only if a pin was set, so this can run on every exit path without touching
	 * an unpinned target.
	 */
	private void releasePin() {
		if (this.pinning && this.pinTarget != null) {
			NarutomodApi.haltTargetInput(this.pinTarget, false);
		}
		this.pinning = false;
	}

	@Override
	public void func_70106_y() {
		// Ending the pin first means removal hands the target its input back.
		this.releasePin();
		super.func_70106_y();
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		// Nothing is written on save, so a gate read from disk removes itself at once.
		this.func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
	}

	/**
	 * Torii gate callback. Summons 1-3 gates above the living entity the caster
	 * is looking at; they fall, pin and damage it.
	 */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			// Looks up to 30 blocks ahead and fails unless the hit is another living entity the
			// jutsu may target.
			RayTraceResult rt = NarutomodApi.lookingAt(entity, 30.0D, 2D);
			if (rt == null || !(rt.field_72308_g instanceof EntityLivingBase) || rt.field_72308_g.equals(entity)
					|| !NarutomodApi.canTargetJutsu(rt.field_72308_g)) {
				return false;
			}
			EntityLivingBase target = (EntityLivingBase) rt.field_72308_g;
			// Power below 0.7 gives one gate, 0.7 up to 1.4 gives two, and 1.4 or more gives
			// three; at max power 2 that is 1 + 2 = 3.
			int gates = Math.min(1 + (int) (power / 0.7F), 3);
			// Targets with more max health than 20 are pinned for a shorter time.
			float strengthFactor = MathHelper.func_76131_a((float) Math.sqrt(20D / Math.max(20D, target.func_110138_aP())), 0.35F, 1.0F);
			// The factor is sqrt(20 / max health) for health above 20, kept between 0.35 and 1. At
			// power 1 and 80 max health, (160 + 140) × 0.5 gives 150 ticks.
			int pinTicks = (int) ((160.0F + power * 140.0F) * strengthFactor);
			for (int i = 0; i < gates; i++) {
				// Gates fan out at -28, 0 and +28 degrees around a yaw 90 degrees off the target's
				// body, and their delays are 7 ticks apart.
				float yaw = target.field_70761_aq + 90.0F + (i - 1) * 28.0F;
				entity.field_70170_p.func_72838_d(new EntityToriiGate(entity.field_70170_p, target, yaw, i * 7, pinTicks));
			}
			NarutomodApi.playSound(entity.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, "jutsu", SoundCategory.PLAYERS, 1.0F, 0.9F);
			return true;
		}

		public float getBasePower() {
			return 0.4F;
		}

		public float getPowerupDelay() {
			return 120.0F;
		}

		public float getMaxPower() {
			return 2.0F;
		}
	}
}
