package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.Concerned;
import com.renmerix.edo.EdoSealing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/**
 * Sand tomb raised around a held victim. The victim is kept motionless at the
 * tomb's position while the sand shell rises; when the tomb ends, the sand it
 * placed is removed and the victim released.
 */
public class EntitySandMausoleum extends Entity {

	public static final int ENTITYID = 13;
	/** Ticks before the tomb collapses on its own. */
	private static final int LIFETIME = 1800;
	/** Ticks over which the sand shell rises. */
	private static final int RAISE = 40;
	private static final DataParameter<Integer> VICTIM_ID = EntityDataManager.<Integer>func_187226_a(
			EntitySandMausoleum.class, DataSerializers.field_187192_b);

	private EntityLivingBase victim;
	private final List<BlockPos> placed = new ArrayList<BlockPos>();
	private int radius = 4;

	public EntitySandMausoleum(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70145_X = true;
		this.func_189654_d(true);
		this.field_70158_ak = true;
	}

	public EntitySandMausoleum(EntityLivingBase caster, EntityLivingBase victim, float power) {
		this(caster.field_70170_p);
		this.victim = victim;
		// Power is capped at 3 and rounded: power 1 gives radius 4, power 3 or more gives 6.
		this.radius = 3 + Math.round(Math.min(power, 3.0F));
		this.func_184212_Q().func_187227_b(VICTIM_ID, victim.func_145782_y());
		this.func_70107_b(victim.field_70165_t, victim.field_70163_u, victim.field_70161_v);
	}

	@Override
	protected void func_70088_a() {
		this.func_184212_Q().func_187214_a(VICTIM_ID, Integer.valueOf(-1));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K) {
			sandInTheAir();
			return;
		}
		// If the victim is gone or dead, the tomb collapses at once.
		if (this.victim == null || this.victim.field_70128_L) {
			collapse();
			return;
		}
		// Re-held, stilled and pinned to the tomb centre every tick, with fall distance reset so
		// release causes no fall damage.
		EdoSealing.hold(this.victim, true);
		this.victim.field_70179_y = this.victim.field_70181_x = this.victim.field_70159_w = 0D;
		this.victim.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.victim.field_70143_R = 0F;
		if (this.field_70173_aa <= RAISE) {
			// The shell grows with the ticks until it reaches its full height.
			layer(this.field_70173_aa * (this.radius + 3) / RAISE);
		}
		if (this.field_70173_aa == RAISE) {
			NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "sabakusoso",
					SoundCategory.PLAYERS, 2.0F, 0.7F);
		}
		if (this.field_70173_aa > LIFETIME) {
			collapse();
		}
	}

	/** Place the sand shell up to the given height: all sides, plus a roof at that level once it is the full height. */
	private void layer(int upTo) {
		BlockPos center = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		IBlockState sand = Blocks.field_150354_m.func_176223_P();
		for (int dy = 0; dy <= upTo; dy++) {
			// The body roof tapers gently so the mound rounds off like a
			// burial barrow instead of a flat-topped cube.
			int r = Math.max(0, this.radius - dy / 2);
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					// Only the ring's edge is filled, except the top row at full height, which is
					// filled across as a roof.
					boolean shell = Math.abs(dx) == r || Math.abs(dz) == r || (dy == upTo && upTo == this.radius + 3);
					if (!shell)
						continue;
					BlockPos pos = center.func_177982_a(dx, dy, dz);
					// Only air is replaced, so existing blocks are untouched and the list holds
					// each position once.
					if (this.field_70170_p.func_175623_d(pos)) {
						// Flag 2 sends the change to clients.
						this.field_70170_p.func_180501_a(pos, sand, 2);
						this.placed.add(pos);
					}
				}
			}
		}
	}

	private void collapse() {
		for (BlockPos pos : this.placed) {
			// A position is cleared only if it still holds sand. Whatever replaced the sand since
			// is left alone.
			if (this.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150354_m)
				this.field_70170_p.func_175698_g(pos);
		}
		this.placed.clear();
		if (this.victim != null && !this.victim.field_70128_L)
			EdoSealing.hold(this.victim, false);
		this.func_70106_y();
	}

	private void sandInTheAir() {
		// Client dust every other tick.
		if (this.field_70173_aa % 2 != 0)
			return;
		this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST,
				this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (this.radius * 2),
				this.field_70163_u + this.field_70146_Z.nextDouble() * 3D,
				this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (this.radius * 2),
				0D, 0.1D, 0D, Block.func_176210_f(Blocks.field_150354_m.func_176223_P()));
	}

	@Override
	public void func_70106_y() {
		// On the server, removal with sand still placed goes through collapse. collapse empties
		// the list and calls back here, which then reaches the real removal.
		if (!this.field_70170_p.field_72995_K && !this.placed.isEmpty()) {
			this.collapse();
		} else {
			super.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		// A tomb read from disk removes itself and restores nothing.
		this.func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	/** Jutsu callback: the mausoleum rises around the looked-at enemy. */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase caster, float power) {
			// Without sand the jutsu fails, and a player is told why in the action bar.
			if (!NarutomodApi.carriesSand(caster)) {
				if (caster instanceof EntityPlayerMP) {
					((EntityPlayerMP) caster).func_146105_b(
							new TextComponentTranslation(
									"chattext.renmerix.sand.nosand"), true);
				}
				return false;
			}
			RayTraceResult hit = NarutomodApi.lookingAt(caster, 20.0D, 1.5D);
			Entity target = hit == null ? null : hit.field_72308_g;
			// Only living targets other than the caster that the base mod allows.
			if (!(target instanceof EntityLivingBase) || target.equals(caster)
					|| !NarutomodApi.canTargetJutsu(target))
				return false;
			caster.field_70170_p.func_72838_d(new EntitySandMausoleum(caster, (EntityLivingBase) target, power));
			NarutomodApi.playSound(caster.field_70170_p, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v,
					"sabakusoso", SoundCategory.PLAYERS, 1.4F, 1.0F);
			Concerned.tell(new TextComponentTranslation(
					"chattext.renmerix.sand.buried", target.func_70005_c_()), caster, target);
			return true;
		}

		@Override
		public float getBasePower() {
			return 1.0F;
		}

		@Override
		public float getPowerupDelay() {
			return 20.0F;
		}
	}
}
