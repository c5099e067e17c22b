package com.renmerix.client;

import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.edo.ShikiWound;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the Shiki seal mark on the belly of every entity that ShikiSeal, ShikiTear or ShikiWound
 * marks, on RenderLivingEvent.Post, so no renderer's layer list can lose it. The seal blooms over
 * ShikiSeal.BLOOM_TICKS; the tear and the wound open with their own openness. What was drawn for
 * each entity in the last frame is kept for the "seal" report.
 */
@SideOnly(Side.CLIENT)
public final class ShikiSealMark {

	private static boolean installed;
	/** Entity id to what was drawn for it in the last frame. */
	private static final Map<Integer, String> LAST = new HashMap<>();

	private ShikiSealMark() { }

	public static void install() {
		MinecraftForge.EVENT_BUS.register(new ShikiSealMark());
		installed = true;
	}

	public static boolean isInstalled() {
		return installed;
	}

	/** Whether the camera is on the entity's front side, where the mark sits. */
	public static boolean facingCamera(Entity e, float partialTicks) {
		Entity view = Minecraft.func_71410_x().func_175606_aa();
		if (view == null || view == e) return false;
		float yaw = e instanceof EntityLivingBase
				? ((EntityLivingBase) e).field_70760_ar + (((EntityLivingBase) e).field_70761_aq - ((EntityLivingBase) e).field_70760_ar) * partialTicks
				: e.field_70177_z;
		double rad = Math.toRadians(yaw);
		double dx = view.field_70165_t - e.field_70165_t, dz = view.field_70161_v - e.field_70161_v;
		// The body faces (-sin yaw, cos yaw).
		return -Math.sin(rad) * dx + Math.cos(rad) * dz > 0.0;
	}

	/** The seal's bloom: 0 when unsealed, easing to 1 over BLOOM_TICKS after it was applied. */
	public static float bloom(Entity e, float partialTicks) {
		int at = ShikiSeal.sealedAt(e);
		if (at == 0) return 0.0F;
		float t = (int) (e.field_70170_p.func_82737_E() & 0x7fffffff) - at + partialTicks;
		if (t < 0.0F || t >= ShikiSeal.BLOOM_TICKS) return 1.0F;
		t /= ShikiSeal.BLOOM_TICKS;
		return t * t * (3.0F - 2.0F * t);
	}

	public static String lastFrame(Entity e) {
		String drawn = LAST.get(e.func_145782_y());
		return drawn == null ? "not drawn" : drawn;
	}

	@SubscribeEvent
	public void onLivingPost(RenderLivingEvent.Post<EntityLivingBase> event) {
		EntityLivingBase e = event.getEntity();
		float pt = event.getPartialRenderTick();
		float seal = bloom(e, pt);
		float tear = ShikiTear.openness(e, pt);
		float wound = ShikiWound.openness(e, pt);
		if (seal <= 0.0F && tear <= 0.0F && wound <= 0.0F) {
			LAST.remove(e.func_145782_y());
			return;
		}
		boolean front = facingCamera(e, pt);
		GlStateManager.func_179094_E();
		try {
			float yaw = e.field_70760_ar + (e.field_70761_aq - e.field_70760_ar) * pt;
			GlStateManager.func_179137_b(event.getX(), event.getY() + e.field_70131_O * 0.55, event.getZ());
			GlStateManager.func_179114_b(-yaw, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179109_b(0.0F, 0.0F, e.field_70130_N * 0.5F + 0.01F);
			GlStateManager.func_179090_x();
			GlStateManager.func_179140_f();
			GlStateManager.func_179147_l();
			GlStateManager.func_179132_a(false);
			// The seal: a dark ring growing with the bloom; the tear and the wound: a red slit.
			if (seal > 0.0F) quad(0.22F * seal, 0.22F * seal, 0.08F, 0.08F, 0.12F, 0.9F * seal);
			if (tear > 0.0F) quad(0.05F, 0.20F * tear, 0.55F, 0.05F, 0.05F, 0.9F);
			if (wound > 0.0F) quad(0.16F * wound, 0.03F, 0.45F, 0.0F, 0.0F, 0.9F);
		} finally {
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179084_k();
			GlStateManager.func_179145_e();
			GlStateManager.func_179098_w();
			GlStateManager.func_179121_F();
		}
		LAST.put(e.func_145782_y(), String.format("seal=%.2f tear=%.2f wound=%.2f front=%s", seal, tear, wound, front));
	}

	/** One flat quad on the belly, centred, half-width w and half-height h. */
	private static void quad(float w, float h, float r, float g, float b, float a) {
		Tessellator tess = Tessellator.func_178181_a();
		BufferBuilder buf = tess.func_178180_c();
		buf.func_181668_a(7, DefaultVertexFormats.field_181706_f);
		buf.func_181662_b(-w, -h, 0.0).func_181666_a(r, g, b, a).func_181675_d();
		buf.func_181662_b(w, -h, 0.0).func_181666_a(r, g, b, a).func_181675_d();
		buf.func_181662_b(w, h, 0.0).func_181666_a(r, g, b, a).func_181675_d();
		buf.func_181662_b(-w, h, 0.0).func_181666_a(r, g, b, a).func_181675_d();
		tess.func_78381_a();
	}
}
