/*
 * Gives a creature a melee attack that mirrors much of a player's hit. The goal's attack check
 * swings and calls strike once the target is in reach and the 20-tick cooldown has run out. strike
 * computes damage from the attack-damage attribute plus the held item's enchantment bonus. Only if
 * the hit lands does it add knockback, fire, a chance to disable a raised shield, and the
 * enchantment hooks. Since strike is public and static, any living attacker can use it outside the
 * goal too.
 */
package com.renmerix.entity.ai;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;

/**
 * Melee-strike AI for Edo Tensei shells: swings the main hand, then
 * deals damage and applies the held item's enchantments, knockback,
 * fire aspect and axe shield-disabling.
 */
public class EntityAIEdoMelee extends EntityAIAttackMelee {
	public EntityAIEdoMelee(EntityCreature attacker, double speed, boolean longMemory) {
		super(attacker, speed, longMemory);
	}

	@Override
	protected void func_190102_a(EntityLivingBase target, double distSq) {
		// Reach and distSq are both squared distances.
		double reach = this.func_179512_a(target);
		if (distSq <= reach && this.field_75439_d <= 0) {
			// The cooldown resets to 20 before striking, so a refused hit still waits the full 20
			// ticks.
			this.field_75439_d = 20;
			this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
			strike(this.field_75441_b, target);
		}
	}

	public static boolean strike(EntityLivingBase attacker, Entity target) {
		// The enchantment bonus and knockback are added only for living targets, because the bonus
		// depends on the target's creature attribute.
		float damage = (float) attacker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;
		if (target instanceof EntityLivingBase) {
			damage += EnchantmentHelper.func_152377_a(attacker.func_184614_ca(),
					((EntityLivingBase) target).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(attacker);
		}
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(attacker), damage);
		// A refused hit returns false with no knockback, fire or enchantment effects.
		if (!hit) {
			return false;
		}
		// Knockback strength is half the enchantment level, applied along the attacker's yaw;
		// level 2 gives 1.0. The attacker's horizontal motion then drops to 60%.
		if (knockback > 0 && target instanceof EntityLivingBase) {
			((EntityLivingBase) target).func_70653_a(attacker, (float) knockback * 0.5f,
					MathHelper.func_76126_a(attacker.field_70177_z * ((float) Math.PI / 180)),
					-MathHelper.func_76134_b(attacker.field_70177_z * ((float) Math.PI / 180)));
			attacker.field_70159_w *= 0.6;
			attacker.field_70179_y *= 0.6;
		}
		int fire = EnchantmentHelper.func_90036_a(attacker);
		// Burn time is the level times 4 seconds, so level 2 sets 8.
		if (fire > 0) {
			target.func_70015_d(fire * 4);
		}
		if (target instanceof EntityPlayer) {
			EntityPlayer playerTarget = (EntityPlayer) target;
			EntityAIEdoMelee.disableShield(attacker, playerTarget);
		}
		if (target instanceof EntityLivingBase) {
			EnchantmentHelper.func_151384_a((EntityLivingBase) target, attacker);
		}
		EnchantmentHelper.func_151385_b(attacker, target);
		return true;
	}

	private static void disableShield(EntityLivingBase attacker, EntityPlayer target) {
		ItemStack held = attacker.func_184614_ca();
		ItemStack blocking = target.func_184587_cr() ? target.func_184607_cu() : ItemStack.field_190927_a;
		// Only an axe hitting a player who is actively using a shield can disable it.
		if (held.func_190926_b() || blocking.func_190926_b() || !(held.func_77973_b() instanceof ItemAxe)
				|| blocking.func_77973_b() != Items.field_185159_cQ) {
			return;
		}
		// The chance starts at 0.25 and rises 0.05 per efficiency level, so level 5 gives 0.5.
		float f = 0.25f + (float) EnchantmentHelper.func_185293_e(attacker) * 0.05f;
		if (attacker.field_70170_p.field_73012_v.nextFloat() < f) {
			// The shield goes on a 100-tick cooldown and the player stops using it.
			target.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 100);
			target.func_184602_cy();
			attacker.field_70170_p.func_72960_a((Entity) target, (byte) 30);
		}
	}
}
