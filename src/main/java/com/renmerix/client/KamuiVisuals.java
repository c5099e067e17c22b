/*
 * Draws the Kamui absorption effect on the client from a progress value in 0..1, derived from a
 * stage number kept for each entity. For living entities, onRenderLivingPre cancels the normal
 * render and draws several spun, scaled copies plus spiral arms. The smearing flag makes the Pre
 * and Post events fired by those nested renders take the ordinary path. Non-living entities get
 * only the arms, in onRenderWorldLast. onRenderTick starts or stops a post-processing shader for
 * the local player and updates its Angle uniform each frame; shaderActive and angleUniform are
 * shared by start, stop and update.
 */
package com.renmerix.client;

import com.renmerix.RenmeRixMod;
import com.renmerix.kamui.KamuiVortexState;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.shader.Shader;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.client.shader.ShaderUniform;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Client-side Kamui rendering: absorbing living entities are drawn as a
 *  screen-facing spiral with smearing afterimages, other absorbing entities
 *  get spiral arms, torn limbs are hidden, and a swirl shader runs while the
 *  local player is being absorbed or casting. */
@SideOnly(Side.CLIENT)
public class KamuiVisuals {
	private static final ResourceLocation SHADER = new ResourceLocation("renmerix", "shaders/post/kamui.json");
	/**
	 * Total copies drawn per living entity, the front render included; copy 0 is the opaque one
	 * and the rest are afterimages.
	 */
	private static final int SMEAR_COPIES = 6;

	/**
	 * True only between a successful startShader and the next stopShader, so this class stops only
	 * a shader it started.
	 */
	private boolean shaderActive;
	private ShaderUniform angleUniform;
	/**
	 * Set while onRenderLivingPre re-renders the entity, so the nested Pre and Post events skip
	 * the swirl instead of recursing.
	 */
	private boolean smearing;

	public static void install() {
		MinecraftForge.EVENT_BUS.register(new KamuiVisuals());
	}

	/** Absorption progress 0..1 for an entity (entity data or vortex state cache). */
	private static float progress(Entity entity) {
		// Takes the larger of the stage stored on the entity and the KamuiVortexState cache for
		// its id, so either source alone can start the effect.
		int stage = Math.max(entity.getEntityData().func_74762_e("renmerix_kamui_vortex"),
				KamuiVortexState.get(entity.func_145782_y()));
		// The stage is read in hundredths: 50 gives 0.5, 100 or more is capped at 1, and zero or
		// less gives 0, which makes every caller skip the entity.
		return stage <= 0 ? 0f : Math.min(stage / 100f, 1f);
	}

	// --- living swirl: the entity itself spirals into the plane ---

	@SubscribeEvent
	public void onRenderLivingPre(RenderLivingEvent.Pre<?> event) {
		// Limbs are hidden before the smearing check, so the nested renders of each copy hide them
		// too.
		applyTornMask(event, false);
		if (this.smearing)
			return;
		EntityLivingBase entity = event.getEntity();
		float p = progress(entity);
		if (p <= 0f)
			return;
		// Cancelling drops the normal single render; from here on, all drawing for this entity
		// happens in this method.
		event.setCanceled(true);
		float pt = event.getPartialRenderTick();
		float age = entity.field_70173_aa + pt;
		// Yaw is interpolated by the partial tick and passed to every copy, so all copies face the
		// same way.
		float interpYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * pt;
		// The spin centre sits 0.6 of the entity's height above its feet, in the event's render
		// coordinates.
		double cx = event.getX(), cy = event.getY() + entity.field_70131_O * 0.6f, cz = event.getZ();
		// The render manager's two view angles turn the spin axis toward the camera; the same pair
		// is passed to drawVortexArms.
		float cy0 = event.getRenderer().func_177068_d().field_78735_i;
		float cx0 = event.getRenderer().func_177068_d().field_78732_j;
		this.smearing = true;
		try {
			// back-to-front: afterimages first, the live render last
			for (int i = SMEAR_COPIES - 1; i >= 0; --i) {
				// back is 0 for the front copy and 1 for the deepest; with 6 copies, i=3 gives
				// 0.6.
				float back = i / (float) (SMEAR_COPIES - 1);
				// the spiral winds faster the deeper the copy sits in the plane
				float local = p * (0.35f + 0.65f * back);
				// Example at p=0.5 and i=5 (back=1): local=0.5,
				// spin=age*6.5+0.25*640*0.5=age*6.5+80 degrees, scale=1-0.9*0.5=0.55, thin=0.75.
				float spin = age * (1.5f + 10f * p) + local * local * 640f * p;
				float scale = 1f - (0.15f + 0.75f * back) * p;
				// each afterimage thins as it winds into the plane
				float thin = 1f - local * 0.5f;
				// Afterimage alpha falls from 0.48 for copy 1 (back=0.2) to 0.12 for copy 5.
				float alpha = i == 0 ? 1f : 0.12f + (1f - back) * 0.45f;
				// afterimages are skipped while the swirl has barely started
				if (i > 0 && p < 0.03f)
					continue;
				// Move to the centre, turn to face the view, spin about the view axis, scale with
				// depth flattened by thin, then undo the turn and the move. The spin and scale
				// thus pivot on the centre in a camera-facing frame, and the renderer's own
				// positioning still applies.
				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(cx, cy, cz);
				GlStateManager.func_179114_b(-cy0, 0f, 1f, 0f);
				GlStateManager.func_179114_b(cx0, 1f, 0f, 0f);
				GlStateManager.func_179114_b(spin, 0f, 0f, 1f);
				GlStateManager.func_179152_a(scale, scale, scale * thin);
				GlStateManager.func_179114_b(-cx0, 1f, 0f, 0f);
				GlStateManager.func_179114_b(cy0, 0f, 1f, 0f);
				GlStateManager.func_179137_b(-cx, -cy, -cz);
				// Only afterimages are blended and tinted slightly blue; the front copy keeps
				// normal colour.
				if (i > 0) {
					GlStateManager.func_179147_l();
					GlStateManager.func_179131_c(0.85f, 0.85f, 1f, alpha);
				}
				renderUnchecked(event.getRenderer(), entity, event.getX(), event.getY(), event.getZ(),
						interpYaw, pt);
				// Colour is reset before the pop, so the tint cannot reach the next copy or later
				// renders.
				GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
				GlStateManager.func_179121_F();
			}
			// long-arm spiral strokes reaching past the silhouette
			drawVortexArms(cx, cy, cz, p, age, cy0, cx0);
		} finally {
			// In finally because a throw inside the renderer would otherwise leave smearing set,
			// and every later living entity would then skip the swirl and the limb restore.
			this.smearing = false;
			// The nested Post events returned early while smearing was set, so the limbs are shown
			// again here.
			applyTornMask(event, true);
		}
	}

	private static void renderUnchecked(RenderLivingBase renderer,
			EntityLivingBase entity, double x, double y, double z, float yaw, float pt) {
		renderer.func_76986_a(entity, x, y, z, yaw, pt);
	}

	@SubscribeEvent
	public void onRenderLivingPost(RenderLivingEvent.Post<?> event) {
		if (this.smearing)
			return;
		applyTornMask(event, true);
	}

	/** Hides/shows the model parts matching the entity's torn-limb mask. */
	private static void applyTornMask(RenderLivingEvent<?> event, boolean restore) {
		// Only biped models have the parts this mask addresses; other models are left as they are.
		if (!(event.getRenderer().func_177087_b() instanceof ModelBiped))
			return;
		// On restore the mask is -1, so every bit is set and every listed part is shown, whatever
		// the entity's mask holds now. A stored mask of 0 means nothing is hidden.
		int mask = restore ? -1
				: event.getEntity().getEntityData().func_74762_e("renmerix_torn_limbs");
		if (mask == 0)
			return;
		ModelBiped model = (ModelBiped) event.getRenderer().func_177087_b();
		// Bit 1 switches two parts together and bits 2 to 16 one part each; player models switch
		// one more part for each bit from 2 to 16.
		if ((mask & 1) != 0) { model.field_78116_c.field_78806_j = restore; model.field_178720_f.field_78806_j = restore; }
		if ((mask & 2) != 0) model.field_178723_h.field_78806_j = restore;
		if ((mask & 4) != 0) model.field_178724_i.field_78806_j = restore;
		if ((mask & 8) != 0) model.field_178721_j.field_78806_j = restore;
		if ((mask & 16) != 0) model.field_178722_k.field_78806_j = restore;
		if (model instanceof ModelPlayer) {
			ModelPlayer mp = (ModelPlayer) model;
			if ((mask & 2) != 0) mp.field_178732_b.field_78806_j = restore;
			if ((mask & 4) != 0) mp.field_178734_a.field_78806_j = restore;
			if ((mask & 8) != 0) mp.field_178731_d.field_78806_j = restore;
			if ((mask & 16) != 0) mp.field_178733_c.field_78806_j = restore;
		}
	}

	// --- spiral arms: smeared strokes curling off the dissolving silhouette ---

	/** Three spiral strokes around the vortex centre plus a small core disc,
	 *  turned to face the camera by the given view angles. */
	private static void drawVortexArms(double cx, double cy, double cz, float p, float age,
			float viewY, float viewX) {
		// Pushes a matrix and turns it toward the view. Drawing then runs with texturing and
		// lighting off, alpha blending on, depth writes and face culling off; the closing lines
		// set each of these back before the pop.
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(cx, cy, cz);
		GlStateManager.func_179114_b(-viewY, 0f, 1f, 0f);
		GlStateManager.func_179114_b(viewX, 1f, 0f, 0f);
		GlStateManager.func_179090_x();
		GlStateManager.func_179140_f();
		GlStateManager.func_179147_l();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
		GlStateManager.func_179132_a(false);
		// strokes are visible from both sides
		GlStateManager.func_179129_p();

		Tessellator tess = Tessellator.func_178181_a();
		BufferBuilder buf = tess.func_178180_c();
		// Arm length grows with progress, from 0.5 at p=0 to 2.2 at p=1; angle turns all arms over
		// time, faster as p rises.
		float reach = 0.5f + 1.7f * p;
		float angle = age * (0.25f + 0.55f * p);
		int arms = 3, stepsPerArm = 24;
		for (int arm = 0; arm < arms; ++arm) {
			float offset = arm * ((float) (Math.PI * 2) / arms);
			// Mode 5 is a triangle strip: each step adds one vertex on each side of the curve, so
			// one arm of 24 steps has 50 vertices.
			buf.func_181668_a(5, DefaultVertexFormats.field_181706_f);
			for (int s = 0; s <= stepsPerArm; ++s) {
				float u = s / (float) stepsPerArm;
				// curve swings from just off the centre out past the silhouette
				float radius = 0.06f + u * reach;
				// The arms are 120 degrees apart by offset, and each curls through 7 radians from
				// root to tip.
				float theta = offset - angle - u * 7f;
				// Example at p=1 (reach 2.2): half-width is 0.10*2.2=0.22 at the root and
				// 0.26*2.2*0.45≈0.26 at the tip.
				float width = (0.10f + 0.16f * u) * reach * (1f - u * 0.55f);
				// Alpha fades from 0.85 at the root to 0.2 at the tip, times a factor from 0.35 to
				// 1 set by progress.
				float alpha = (0.85f - 0.65f * u) * (0.35f + 0.65f * p);
				float cos = MathHelper.func_76134_b(theta);
				float sin = MathHelper.func_76126_a(theta);
				// perpendicular offset gives each curve a smeared body
				buf.func_181662_b(cos * radius - sin * width, sin * radius + cos * width, 0.0)
						.func_181666_a(0.04f, 0.02f, 0.08f, alpha).func_181675_d();
				buf.func_181662_b(cos * radius + sin * width, sin * radius - cos * width, 0.0)
						.func_181666_a(0.04f, 0.02f, 0.08f, alpha).func_181675_d();
			}
			// Each arm is drawn as its own strip, so no triangles join one arm to the next.
			tess.func_78381_a();
		}
		// dark core disc joins the arms at the centre
		{
			float core = 0.10f + 0.14f * p;
			// Mode 6 is a triangle fan around the centre vertex; s=0 and s=16 land on the same
			// point, which closes the rim.
			buf.func_181668_a(6, DefaultVertexFormats.field_181706_f);
			buf.func_181662_b(0.0, 0.0, 0.0).func_181666_a(0.02f, 0.01f, 0.05f, 0.95f).func_181675_d();
			for (int s = 0; s <= 16; ++s) {
				float theta = s / 16f * (float) Math.PI * 2f;
				buf.func_181662_b(MathHelper.func_76134_b(theta) * core,
						MathHelper.func_76126_a(theta) * core, 0.0)
					.func_181666_a(0.02f, 0.01f, 0.05f, 0.4f).func_181675_d();
			}
			tess.func_78381_a();
		}

		GlStateManager.func_179132_a(true);
		GlStateManager.func_179089_o();
		GlStateManager.func_179084_k();
		GlStateManager.func_179145_e();
		GlStateManager.func_179098_w();
		GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
		GlStateManager.func_179121_F();
	}

	// --- vortex shader + spiral arms for other entities ---

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		// Returns early when there is no world or when the render manager field checked here is
		// null.
		if (mc.field_71441_e == null || mc.func_175598_ae().field_78733_k == null)
			return;
		float pt = event.getPartialTicks();
		for (Entity e : mc.field_71441_e.field_72996_f) {
			if (e instanceof EntityLivingBase)
				continue; // drawn by the living swirl
			float p = progress(e);
			if (p <= 0f)
				continue;
			// The position is interpolated by the partial tick and shifted by the render manager's
			// offset to match the frame drawVortexArms draws in; the centre is raised by half the
			// entity's height.
			double x = e.field_70142_S + (e.field_70165_t - e.field_70142_S) * pt - mc.func_175598_ae().field_78730_l;
			double y = e.field_70137_T + (e.field_70163_u - e.field_70137_T) * pt + e.field_70131_O * 0.5f
					- mc.func_175598_ae().field_78731_m;
			double z = e.field_70136_U + (e.field_70161_v - e.field_70136_U) * pt - mc.func_175598_ae().field_78728_n;
			// Non-living entities use 70% of their progress, which makes their arms shorter,
			// slower and fainter.
			drawVortexArms(x, y, z, p * 0.7f, e.field_70173_aa + pt, mc.func_175598_ae().field_78735_i,
					mc.func_175598_ae().field_78732_j);
		}
	}

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event) {
		// Runs once per frame at START, before the world is drawn, so the uniform set here applies
		// to this frame.
		if (event.phase != TickEvent.Phase.START)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		if (player == null) {
			// With no player, any shader this class started is removed.
			stopShader(mc);
			return;
		}
		float p = progress(player);
		boolean casting = player.getEntityData().func_74767_n("renmerix_kamui_casting");
		boolean want = p > 0f || casting;
		// Starts only when no shader group is loaded, so another active post shader is never
		// replaced; the effect waits until that one is gone.
		if (want && !this.shaderActive && mc.field_71460_t.func_147706_e() == null) {
			startShader(mc);
		} else if (!want && this.shaderActive) {
			stopShader(mc);
		}
		if (this.shaderActive && this.angleUniform != null) {
			float age = player.field_70173_aa + event.renderTickTime;
			// Example: p=0.5 gives 1.5 plus or minus 0.15; casting with no absorption swings
			// between 0.25 and 0.65.
			float angle = p > 0f
					// about one full turn at full absorption, with a slight wobble
					? p * p * 6f + MathHelper.func_76126_a(age * 0.4f) * 0.15f
					: 0.45f + MathHelper.func_76126_a(age * 0.25f) * 0.2f;
			this.angleUniform.func_148090_a(angle);
		}
	}

	private void startShader(Minecraft mc) {
		try {
			// EntityRenderer.loadShader is private
			Method m = ReflectionHelper
					.findMethod(EntityRenderer.class, "loadShader", "func_175069_a",
							new Class[] { ResourceLocation.class });
			// After this call the renderer's shader group is the Kamui one, and it is searched for
			// the Angle uniform.
			m.invoke(mc.field_71460_t, SHADER);
			this.shaderActive = true;
			this.angleUniform = findAngleUniform(mc.field_71460_t.func_147706_e());
		} catch (Exception e) {
			RenmeRixMod.logger.warn("Kamui swirl shader unavailable", e);
			this.shaderActive = false;
			this.angleUniform = null;
		}
	}

	private void stopShader(Minecraft mc) {
		if (this.shaderActive) {
			mc.field_71460_t.func_181022_b();
			this.shaderActive = false;
			this.angleUniform = null;
		}
	}

	@Nullable
	private static ShaderUniform findAngleUniform(
			@Nullable ShaderGroup group) throws Exception {
		if (group == null)
			return null;
		// ShaderGroup's shader list field name is mapping-dependent: collect
		// every List field holding Shaders, then read a program's "Angle"
		List<Shader> shaders = new ArrayList<>();
		for (Field f : ShaderGroup.class.getDeclaredFields()) {
			if (f.getType() != List.class)
				continue;
			f.setAccessible(true);
			Object v = f.get(group);
			// A List field is taken only when its first element is a Shader; empty lists are
			// skipped.
			if (v instanceof List && !((List<?>) v).isEmpty()
					&& ((List<?>) v).get(0) instanceof Shader)
				shaders.addAll((List<Shader>) v);
		}
		for (Shader shader : shaders) {
			// The first program in list order that exposes Angle is used; if none does, null is
			// returned and onRenderTick sets no angle.
			ShaderUniform u = shader.func_148043_c().func_147991_a("Angle");
			if (u != null)
				return u;
		}
		return null;
	}
}
