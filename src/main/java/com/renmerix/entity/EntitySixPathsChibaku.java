package com.renmerix.entity;

import com.renmerix.VoidDeath;
import com.renmerix.basemod.NarutomodApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.entity.EntityChibakuTenseiBall;
import net.narutomod.entity.EntityEarthBlocks;
import net.narutomod.item.ItemJutsu;

/**
 * Six Paths Chibaku Tensei: rips terrain around the cast point into a giant sphere
 * and imprisons living targets caught inside it. Once sealed, the collected blocks
 * are laid out as a solid crust. The sealed core can be worn down by damage or
 * dissolved by its caster.
 */
public class EntitySixPathsChibaku extends EntityChibakuTenseiBall.EntityCustom {
	public static final int ENTITYID = 6;

	private static final float CORE_SCALE = 180.0F;
	private static final int CRUST_INNER = 28;     // inner radius the crust begins at
	private static final int CRUST_OUTER = 30;     // outer radius the crust ends at
	private static final int COLLECT_TARGET = 24000; // collected blocks needed before the sphere seals
	private static final int RIP_RADIUS = 90;       // terrain ripped within this horizontal radius
	/**
	 * Per-tick budgets that bound how much work one server tick does.
	 */
	private static final int CLUSTERS_PER_TICK = 6;
	private static final int MAX_LIVE_CLUSTERS = 80;
	private static final int PLACE_PER_TICK = 600;

	public static final String SEALED_NBT = "renmerix_chibaku_sealed";

	/** True once the sphere has been sealed in place. */
	private boolean sealed;
	/** True once the shell has been placed as a solid block structure. */
	private boolean solidified;
	private double sealX;
	private double sealY;
	private double sealZ;
	/** Remaining health of the sealed core. */
	private float coreHealth = 400.0F;

	/**
	 * UUIDs rather than entity references, so prisoners can be looked up again after a reload;
	 * imprison() keeps duplicates out.
	 */
	private final List<UUID> imprisoned = new ArrayList<>();
	private final List<IBlockState> collected = new ArrayList<>();
	private final List<EntityEarthBlocks.Base> clusters = new ArrayList<>();
	/**
	 * Radius of the next ring generateRing() builds; it starts at CRUST_INNER, and once it passes
	 * CRUST_OUTER solidification ends.
	 */
	private int shellRadius = CRUST_INNER;
	private final List<BlockPos> currentRing = new ArrayList<>();
	/**
	 * Cast point fixed by the shooter constructor; terrain is always ripped around it even while
	 * the sphere itself moves.
	 */
	private double groundX;
	private double groundY;
	private double groundZ;

	public EntitySixPathsChibaku(World world) {
		super(world);
	}

	public EntitySixPathsChibaku(EntityLivingBase shooter) {
		super(shooter);
		this.groundX = shooter.field_70165_t;
		this.groundY = shooter.field_70163_u;
		this.groundZ = shooter.field_70161_v;
	}

	/** Live sphere centre. */
	private Vec3d center() {
		return new Vec3d(this.field_70165_t, this.field_70163_u + this.field_70131_O * 0.5F, this.field_70161_v);
	}

	/** Seals the sphere at its current centre. */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		// Only the server seals, and only once; later calls leave the stored centre unchanged.
		if (!this.sealed && !this.field_70170_p.field_72995_K) {
			this.sealed = true;
			Vec3d c = center();
			this.sealX = c.field_72450_a;
			this.sealY = c.field_72448_b;
			this.sealZ = c.field_72449_c;
			NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "tengaishinsei",
					SoundCategory.PLAYERS, 3.0F, 0.8F);
		}
	}

	private void imprison(EntityLivingBase entity) {
		if (this.imprisoned.contains(entity.func_110124_au()))
			return;
		this.imprisoned.add(entity.func_110124_au());
		entity.getEntityData().func_74757_a(SEALED_NBT, true);
		NarutomodApi.haltTargetInput(entity, true);
		entity.func_189654_d(true);
		if (entity instanceof EntityLiving) {
			((EntityLiving) entity).func_110163_bv();
		}
	}

	/** Holds all imprisoned entities frozen on fixed slots around the sphere. */
	private void maintainPrisoners() {
		// Before sealing the centre follows the sphere; afterwards the stored seal point is used.
		Vec3d c = this.sealed ? new Vec3d(this.sealX, this.sealY, this.sealZ) : center();
		int slot = 0;
		for (UUID id : this.imprisoned) {
			Entity e = ((WorldServer) this.field_70170_p).func_175733_a(id);
			// Missing or dead entries are skipped and take no slot, so the remaining prisoners
			// move up.
			if (!(e instanceof EntityLivingBase) || !e.func_70089_S())
				continue;
			EntityLivingBase living = (EntityLivingBase) e;
			// Slots step 120 degrees; slot 0 sits at the centre, slot 1 one block out, the rest
			// two blocks out, so slot 5 lands on slot 2's spot.
			double a = slot * (2.0D * Math.PI / 3.0D);
			double r = Math.min(slot, 2);
			e.func_70107_b(c.field_72450_a + Math.cos(a) * r, c.field_72448_b - living.field_70131_O * 0.5F,
					c.field_72449_c + Math.sin(a) * r);
			// Zeroing motion and fall distance every tick stops drift and keeps fall damage from
			// building up.
			e.field_70159_w = e.field_70181_x = e.field_70179_y = 0.0D;
			e.field_70143_R = 0.0F;
			// Effects last 60 ticks and are renewed each tick, so they run out about 3 seconds
			// after a prisoner stops being maintained.
			living.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 60, 4, false, false));
			living.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 60, 0, false, false));
			living.func_70050_g(300);
			// Input halt and no-gravity are applied again every 40 ticks, not only on capture.
			if ((this.field_70173_aa % 40) == 0) {
				NarutomodApi.haltTargetInput(living, true);
				living.func_189654_d(true);
			}
			slot++;
		}
	}

	@Override
	public void func_70071_h_() {
		if (this.sealed) {
			// Sealed sphere: stay put, keep imprisoned enemies contained.
			func_70030_z();
			// Sets the feet half a height below the seal point, so the centre stays on it every
			// tick.
			func_70107_b(this.sealX, this.sealY - this.field_70131_O * 0.5F, this.sealZ);
			if (this.field_70170_p.field_72995_K)
				return;
			// Crust placement is spread over ticks, at most PLACE_PER_TICK blocks each, until
			// solidified is set.
			if (!this.solidified) {
				solidifyCrust();
			}
			maintainPrisoners();
			return;
		}
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
			return;

		// For the first 100 ticks only the parent behaviour runs; after that the sphere is at full
		// scale and pulls terrain.
		if (this.ticksAlive >= 100) {
			setEntityScale(CORE_SCALE);
			ripTerrain();
			flyClusters();
		}
		maintainPrisoners();
		// Seals on enough blocks or after 1800 ticks, whichever comes first; the arguments are
		// ignored.
		if (this.collected.size() >= COLLECT_TARGET || this.ticksAlive > 1800) {
			func_70186_c(0.0, 0.0, 0.0, 0.0F, 0.0F);
		}
	}

	/** Dislodges block clusters from the ground around the cast point. */
	private void ripTerrain() {
		for (int i = 0; i < CLUSTERS_PER_TICK && this.clusters.size() < MAX_LIVE_CLUSTERS
				&& this.collected.size() < COLLECT_TARGET; i++) {
			double a = this.field_70146_Z.nextDouble() * Math.PI * 2.0D;
			// Radius falls between 6 and 96, leaving a 6-block zone around the cast point
			// untouched.
			double rr = 6.0D + this.field_70146_Z.nextDouble() * RIP_RADIUS;
			int x = (int) (this.groundX + Math.cos(a) * rr);
			int z = (int) (this.groundZ + Math.sin(a) * rr);
			BlockPos top = this.field_70170_p.func_175645_m(new BlockPos(x, 0, z));
			// Columns topping out at y 2 or lower, or not loaded, are skipped.
			if (top.func_177956_o() <= 2 || !this.field_70170_p.func_175667_e(top))
				continue;
			// Starts at the block below the top position, with a size of 8 to 13.
			EntityEarthBlocks.Base cluster = NarutomodApi.dislodgeBlocks(this.field_70170_p, top.func_177977_b(),
					8 + this.field_70146_Z.nextInt(6));
			if (cluster != null) {
				cluster.field_70181_x = 0.4D;
				this.clusters.add(cluster);
			}
		}
	}

	/** Pulls live cluster entities to the shell and stores their blocks for solidification. */
	private void flyClusters() {
		Vec3d c = center();
		Iterator<EntityEarthBlocks.Base> it = this.clusters.iterator();
		while (it.hasNext()) {
			EntityEarthBlocks.Base cluster = it.next();
			if (cluster.field_70128_L) {
				it.remove();
				continue;
			}
			Vec3d d = c.func_178786_a(cluster.field_70165_t, cluster.field_70163_u, cluster.field_70161_v);
			double dist = d.func_72433_c();
			// A cluster counts as arrived within half the width plus 3; e.g. width 10 gives 8
			// blocks.
			if (dist < this.field_70130_N * 0.5F + 3.0D) {
				collectCluster(cluster);
				it.remove();
			} else {
				// Speed is set to 2.2 per tick straight at the centre; dist is at least 3 here, so
				// the division is never by zero.
				Vec3d step = d.func_186678_a(2.2D / dist);
				NarutomodApi.setVelocity(cluster, step.field_72450_a, step.field_72448_b, step.field_72449_c);
			}
		}
	}

	private void collectCluster(EntityEarthBlocks.Base cluster) {
		// The cap is checked before adding, so one cluster can push past 28000; past it, blocks
		// are thrown away but the cluster is still removed.
		if (this.collected.size() < COLLECT_TARGET + 4000) {
			this.collected.addAll(cluster.getBlocksMap().values());
		}
		cluster.getBlocksMap().clear();
		cluster.func_70106_y();
	}

	/** Pushes collected blocks outward filling the crust shell layer by layer. */
	private void solidifyCrust() {
		Vec3d c = new Vec3d(this.sealX, this.sealY, this.sealZ);
		int placed = 0;
		while (placed < PLACE_PER_TICK && !this.collected.isEmpty()
				&& (this.shellRadius <= CRUST_OUTER || !this.currentRing.isEmpty())) {
			// Regenerate the ring whenever it is empty; rings are emitted in shuffled order
			// so the crust materializes as a randomized sphere, not a sequential dig-out.
			if (this.currentRing.isEmpty()) {
				generateRing(c);
				if (this.currentRing.isEmpty())
					break;
			}
			// Taking from the end of both lists avoids shifting; a spot filled since the ring was
			// built costs no block.
			BlockPos pos = this.currentRing.remove(this.currentRing.size() - 1);
			if (this.field_70170_p.func_175623_d(pos)) {
				this.field_70170_p.func_180501_a(pos, this.collected.remove(this.collected.size() - 1), 2);
				placed++;
			}
		}
		// Leftover collected blocks are discarded once the ring at CRUST_OUTER is filled.
		if (this.collected.isEmpty() || (this.shellRadius > CRUST_OUTER && this.currentRing.isEmpty())) {
			// Shell fully formed or material exhausted - solidified.
			this.solidified = true;
			this.collected.clear();
		}
	}

	/** Builds the next shell ring and randomizes its order. */
	private void generateRing(Vec3d c) {
		// Radii with no air in their shell are skipped, so one call can advance several; the ring
		// stays empty only past CRUST_OUTER.
		while (this.currentRing.isEmpty() && this.shellRadius <= CRUST_OUTER) {
			int r = this.shellRadius;
			for (int dx = -r; dx <= r; dx++) {
				for (int dy = -r; dy <= r; dy++) {
					for (int dz = -r; dz <= r; dz++) {
						int d2 = dx * dx + dy * dy + dz * dz;
						// Keeps squared distances between (r-1)² and r², e.g. r = 28 keeps 729 to
						// 784.
						if (d2 < (r - 1) * (r - 1) || d2 > r * r)
							continue;
						BlockPos pos = new BlockPos(c.field_72450_a + dx, c.field_72448_b + dy, c.field_72449_c + dz);
						if (this.field_70170_p.func_175623_d(pos)) {
							this.currentRing.add(pos);
						}
					}
				}
			}
			this.shellRadius++;
			if (!this.currentRing.isEmpty()) {
				// Seeding with the entity id and radius gives each ring a fixed order for this
				// entity.
				Collections.shuffle(this.currentRing, new Random(this.func_145782_y() * 31L + r));
			}
		}
	}

	@Override
	public void func_70108_f(Entity entity) {
		if (this.field_70170_p.field_72995_K)
			return;
		// Clusters touching the sphere are absorbed even if untracked; removing an absent one
		// changes nothing.
		if (entity instanceof EntityEarthBlocks.Base) {
			collectCluster((EntityEarthBlocks.Base) entity);
			this.clusters.remove(entity);
			return;
		}
		// The caster, untargetable entities and creative players are never imprisoned; others only
		// within 0.3 of the width from the centre.
		if (entity instanceof EntityLivingBase && !entity.equals(this.shootingEntity)
				&& NarutomodApi.canTargetJutsu(entity)
				&& !(entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_())) {
			Vec3d c = center();
			if (entity.func_70011_f(c.field_72450_a, c.field_72448_b, c.field_72449_c) < this.field_70130_N * 0.3F) {
				imprison((EntityLivingBase) entity);
			}
		}
	}

	/** Lets the caster dissolve the sealed sphere by interacting with it. */
	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		if (!this.field_70170_p.field_72995_K && hand == EnumHand.MAIN_HAND && this.sealed
				&& player.equals(this.shootingEntity)) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.chibaku.unsealed"), true);
			dissolve();
			return true;
		}
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Client side, unsealed or void damage goes to the parent; everything else is taken by the
		// core and reported as handled.
		if (this.field_70170_p.field_72995_K || !this.sealed || VoidDeath.is(source)) {
			return super.func_70097_a(source, amount);
		}
		// While sealed, non-void damage wears down the core.
		this.coreHealth -= amount;
		NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "highpitch",
				SoundCategory.NEUTRAL, 1.0F, 0.6F);
		// Core health can go below zero; dissolve runs as soon as it reaches zero.
		if (this.coreHealth <= 0.0F) {
			dissolve();
		}
		return true;
	}

	/** Releases prisoners and removes the sphere. */
	private void dissolve() {
		// Prisoners are freed here; the removal override then finds an empty list.
		releaseAll();
		if (this.field_70170_p instanceof WorldServer) {
			((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t,
					this.field_70163_u, this.field_70161_v, 8, 2.0D, 2.0D, 2.0D, 0.0D);
		}
		NarutomodApi.playSound(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, "poof", SoundCategory.NEUTRAL, 2.0F, 0.7F);
		func_70106_y();
	}

	private void releaseAll() {
		// Prisoners not found in the world are dropped from the list untouched; Release lets them
		// go when they are back.
		for (UUID id : this.imprisoned) {
			Entity e = this.field_70170_p instanceof WorldServer
					? ((WorldServer) this.field_70170_p).func_175733_a(id) : null;
			if (e instanceof EntityLivingBase) {
				release((EntityLivingBase) e);
			}
		}
		this.imprisoned.clear();
	}

	@Override
	public void func_70106_y() {
		if (!this.field_70170_p.field_72995_K) {
			releaseAll();
		}
		super.func_70106_y();
	}

	/**
	 * A prisoner away when its sphere went (its player offline, or its chunk unloaded) keeps the
	 * sealed mark; once it is back and no sphere in its world holds it, it is let go.
	 */
	public static class Release {
		@SubscribeEvent
		public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			if (entity.field_70170_p.field_72995_K || entity.field_70173_aa % 20 != 0
					|| !entity.getEntityData().func_74767_n(SEALED_NBT))
				return;
			for (Entity e : entity.field_70170_p.field_72996_f)
				if (e instanceof EntitySixPathsChibaku && !e.field_70128_L
						&& ((EntitySixPathsChibaku) e).imprisoned.contains(entity.func_110124_au()))
					return;
			release(entity);
		}
	}

	/** Gives a prisoner back its input and gravity and takes off the sealed mark. */
	private static void release(EntityLivingBase prisoner) {
		NarutomodApi.haltTargetInput(prisoner, false);
		prisoner.func_189654_d(false);
		prisoner.getEntityData().func_82580_o(SEALED_NBT);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.sealed = nbt.func_74767_n("sixPathsSealed");
		this.solidified = nbt.func_74767_n("sixPathsSolidified");
		this.sealX = nbt.func_74769_h("sealX");
		this.sealY = nbt.func_74769_h("sealY");
		this.sealZ = nbt.func_74769_h("sealZ");
		this.coreHealth = nbt.func_74760_g("coreHealth");
		this.imprisoned.clear();
		NBTTagList list = nbt.func_150295_c("imprisoned", 8);
		for (int i = 0; i < list.func_74745_c(); i++) {
			this.imprisoned.add(UUID.fromString(list.func_150307_f(i)));
		}
		if (!this.sealed) {
			// An unsealed sphere does not survive a reload.
			func_70106_y();
		} else {
			// The collected list is not saved, so a reloaded sealed sphere never places crust
			// again.
			this.solidified = true;
			setEntityScale(CORE_SCALE);
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74757_a("sixPathsSealed", this.sealed);
		nbt.func_74757_a("sixPathsSolidified", this.solidified);
		nbt.func_74780_a("sealX", this.sealX);
		nbt.func_74780_a("sealY", this.sealY);
		nbt.func_74780_a("sealZ", this.sealZ);
		nbt.func_74776_a("coreHealth", this.coreHealth);
		NBTTagList list = new NBTTagList();
		for (UUID id : this.imprisoned) {
			list.func_74742_a(new NBTTagString(id.toString()));
		}
		nbt.func_74782_a("imprisoned", list);
	}

	/**
	 * Six Paths Chibaku jutsu callback. Blocked while another Chibaku Tensei is active.
	 */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
			if (entity.getEntityData().func_74767_n("chibakutensei_active"))
				return false;
			entity.field_70170_p.func_72838_d(new EntitySixPathsChibaku(entity));
			NarutomodApi.playSound(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "ChibakuTensei",
					SoundCategory.PLAYERS, 3.0F, 1.0F);
			return true;
		}

		public float getBasePower() {
			return 1.0F;
		}

		public float getPowerupDelay() {
			return 300.0F;
		}

		public float getMaxPower() {
			return 1.0F;
		}
	}
}
