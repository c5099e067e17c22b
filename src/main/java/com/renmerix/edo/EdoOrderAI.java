/*
 * Installs a top-priority AI task on revived creatures that carries out the order number stored in
 * the creature's entity data, unless EdoTenseiManager reports it has a body. The start and
 * continue checks both go through wants, which rereads the order and summoner; the update step
 * then acts on those last-read values. Order 1 follows the summoner, 6 follows only while the
 * creature has no living target, 2 walks to a stored point and 4 holds still. Any other order
 * leaves control to the creature's own tasks.
 */
package com.renmerix.edo;

import java.util.UUID;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;

public class EdoOrderAI extends EntityAIBase {
	private final EntityCreature vessel;
	private EntityPlayer summoner;
	private int order;
	private static final float FOLLOW_START = 4.0F;
	private static final float FOLLOW_STOP = 2.5F;

	private EdoOrderAI(EntityCreature vessel) {
		this.vessel = vessel;
		// Mutex bits 3 keep tasks that share either bit from running alongside this one.
		this.func_75248_a(3);
	}

	public static void install(EntityLivingBase revived) {
		if (!(revived instanceof EntityCreature)) return;
		EntityCreature creature = (EntityCreature) revived;
		// A creature that already carries this task is skipped, so repeated installs add it only
		// once.
		for (EntityAITasks.EntityAITaskEntry entry : creature.field_70714_bg.field_75782_a)
			if (entry.field_75733_a instanceof EdoOrderAI) return;
		creature.field_70714_bg.func_75776_a(0, new EdoOrderAI(creature));
	}

	/**
	 * Starting needs the summoner farther than 4 blocks, but continuing only farther than 2.5, so
	 * following does not flicker at one distance; at 3 blocks a following creature keeps walking
	 * while an idle one stays put.
	 */
	@Override public boolean func_75250_a() { return wants(FOLLOW_START); }
	@Override public boolean func_75253_b() { return wants(FOLLOW_STOP); }

	private boolean wants(float followRange) {
		if (!EdoTenseiManager.isEdo(vessel) || EdoTenseiManager.hasBody(vessel)) return false;
		this.order = vessel.getEntityData().func_74762_e("renmerix_edo_order");
		this.summoner = summonerOf(vessel);
		switch (order) {
			case 1:
				return summoner != null && vessel.func_70032_d(summoner) > followRange;
			case 2:
			case 4:
				// Order 4 is always active and falls through to the hold-still branch in the
				// update step.
				return true;
			case 6:
				return summoner != null && !hasQuarry() && vessel.func_70032_d(summoner) > followRange;
			default: // other orders are left to the native AI
				return false;
		}
	}

	private boolean hasQuarry() {
		EntityLivingBase target = vessel.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75246_d() {
		switch (order) {
			case 1:
			case 6:
				if (summoner != null) {
					vessel.func_70671_ap().func_75651_a(summoner, 30F, 30F);
					// A new path is set only when the navigator has none, so the route isn't
					// rebuilt every tick.
					if (vessel.func_70661_as().func_75500_f()) vessel.func_70661_as().func_75497_a(summoner, 1.15D);
				}
				break;
			case 2:
				double gx = vessel.getEntityData().func_74769_h("renmerix_edo_gx");
				double gy = vessel.getEntityData().func_74769_h("renmerix_edo_gy");
				double gz = vessel.getEntityData().func_74769_h("renmerix_edo_gz");
				// Missing goal keys read as 0, so an unset goal points at the world origin.
				if (vessel.func_70011_f(gx, gy, gz) > 3D && vessel.func_70661_as().func_75500_f())
					vessel.func_70661_as().func_75492_a(gx, gy, gz, 1.1D);
				break;
			default: // hold still
				vessel.func_70661_as().func_75499_g();
				vessel.field_70159_w = 0D;
				vessel.field_70179_y = 0D;
				break;
		}
	}

	@Override
	public void func_75251_c() {
		summoner = null;
	}

	/** The summoner, or null if unset, malformed or not in this world. */
	private static EntityPlayer summonerOf(EntityLiving vessel) {
		String id = vessel.getEntityData().func_74779_i("renmerix_edo_summoner");
		if (id.isEmpty()) return null;
		try {
			return vessel.field_70170_p.func_152378_a(UUID.fromString(id));
		} catch (IllegalArgumentException malformed) {
			return null;
		}
	}
}
