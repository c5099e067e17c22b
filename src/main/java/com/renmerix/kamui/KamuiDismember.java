package com.renmerix.kamui;

import com.renmerix.basemod.NarutomodApi;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Vec3d;

/**
 * Body parts as bits: 1 head, 2 and 4 the arms, 8 and 16 the legs (the smaller bit on the model's
 * negative x side), 32 the body. Torn parts are kept in the synced flag renmerix_torn_limbs.
 */
public final class KamuiDismember {

	public static final String TORN_NBT = "renmerix_torn_limbs";

	private KamuiDismember() { }

	/** The part a world point on or near the victim strikes. */
	public static int partFromHit(EntityLivingBase victim, @Nullable Vec3d hit) {
		if (hit == null || victim.field_70131_O <= 0.0F) return 32;
		double dx = hit.field_72450_a - victim.field_70165_t, dz = hit.field_72449_c - victim.field_70161_v;
		double up = (hit.field_72448_b - victim.field_70163_u) / victim.field_70131_O;
		// Sideways offset in the body's frame, in model pixels for a body 0.6 wide.
		double yaw = Math.toRadians(victim.field_70761_aq);
		double side = (dx * Math.cos(yaw) + dz * Math.sin(yaw)) * 16.0 * 0.6 / Math.max(victim.field_70130_N, 0.1F);
		if (up >= 0.75) return 1;
		if (up < 0.375) return side < 0.0 ? 8 : 16;
		if (Math.abs(side) > 4.0) return side < 0.0 ? 2 : 4;
		return 32;
	}

	/** Tears the part off: its bit joins the victim's torn parts, synced to clients. */
	public static void tear(EntityLivingBase victim, int bit, @Nullable Entity by) {
		if (victim.field_70170_p.field_72995_K) return;
		int torn = victim.getEntityData().func_74762_e(TORN_NBT);
		NarutomodApi.setEntitySyncFlag(victim, TORN_NBT, torn | bit);
		bloodBurst(victim, new Vec3d(victim.field_70165_t,
				victim.field_70163_u + victim.field_70131_O * (bit == 1 ? 0.85 : bit >= 8 && bit <= 16 ? 0.25 : 0.6),
				victim.field_70161_v), 0.6F);
	}

	/** Kamui's crush: the part is torn off, and a crushed head or body is fatal. */
	public static void crush(EntityLivingBase victim, int part, @Nullable Entity by) {
		if (victim.field_70170_p.field_72995_K) return;
		tear(victim, part, by);
		boolean fatal = part == 1 || part == 32;
		float damage = fatal ? victim.func_110143_aJ() + victim.func_110138_aP() : victim.func_110138_aP() * KamuiGrabManager.CRUSH_DAMAGE_FRACTION;
		victim.func_70097_a(NarutomodApi.causeJutsuDamage(by, null), damage);
	}

	/** A spray of blood at a point, sized by scale. */
	public static void bloodBurst(Entity entity, Vec3d at, float scale) {
		if (entity.field_70170_p.field_72995_K) return;
		NarutomodApi.spawnParticle(entity.field_70170_p, NarutomodApi.ParticleType.SMOKE,
				at.field_72450_a, at.field_72448_b, at.field_72449_c,
				Math.max(1, (int) (14 * scale)), 0.2D * scale, 0.2D * scale, 0.2D * scale,
				0.0D, 0.05D, 0.0D, 0xFF8A0A0A, (int) (6 * scale) + 1, 12);
	}
}
