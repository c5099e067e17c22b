package com.renmerix.client;

import com.renmerix.entity.EntityShinigami;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The stance of a Reaper Death Seal's caster and victim. The server pins both to their anchors and
 * puts them back when they drift, and the client would show that as walking on the spot; while a
 * live god holds them, they are drawn standing still. The caster's arms are posed by EdoArmPose.
 */
@SideOnly(Side.CLIENT)
public final class ShikiStance {

	private float keepSwing;
	private float keepSwingAmount;
	private float keepPrevSwingAmount;
	private EntityLivingBase held;

	private ShikiStance() { }

	public static void install() {
		MinecraftForge.EVENT_BUS.register(new ShikiStance());
	}

	/** Whether a live god in the entity's world has it as caster or victim. */
	private static boolean pinned(Entity e) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71441_e == null) return false;
		for (Entity o : mc.field_71441_e.field_72996_f) {
			if (o instanceof EntityShinigami && !o.field_70128_L
					&& (((EntityShinigami) o).casterEntity() == e || ((EntityShinigami) o).victimEntity() == e)) {
				return true;
			}
		}
		return false;
	}

	@SubscribeEvent(priority = EventPriority.LOW)
	public void onPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
		EntityLivingBase e = event.getEntity();
		if (this.held != null || !pinned(e)) return;
		this.held = e;
		this.keepSwing = e.field_184619_aG;
		this.keepSwingAmount = e.field_70721_aZ;
		this.keepPrevSwingAmount = e.field_184618_aE;
		e.field_184619_aG = 0.0F;
		e.field_70721_aZ = 0.0F;
		e.field_184618_aE = 0.0F;
	}

	@SubscribeEvent
	public void onPost(RenderLivingEvent.Post<EntityLivingBase> event) {
		// The walk is put back after the draw, so the entity's own animation carries on unchanged.
		if (this.held != event.getEntity()) return;
		this.held.field_184619_aG = this.keepSwing;
		this.held.field_70721_aZ = this.keepSwingAmount;
		this.held.field_184618_aE = this.keepPrevSwingAmount;
		this.held = null;
	}
}
