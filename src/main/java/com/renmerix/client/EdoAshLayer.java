package com.renmerix.client;

import com.renmerix.client.model.ModelEdoCrackShell;

import java.nio.DoubleBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Turns a crumbling Edo vessel <em>to ash</em>, from the feet up.
 *
 * <p>An ash-textured shell is drawn over the body and diced against a front line that
 * rises with the crumble progress from {@link EdoAshState}.
 */
@SideOnly(Side.CLIENT)
public class EdoAshLayer implements LayerRenderer<EntityLivingBase> {

	private static final ResourceLocation ASH = new ResourceLocation("renmerix", "textures/entity/edo_ash.png");

	/** Cell size the shell parts are diced into. */
	private static final float RELEASE_CELL = 0.25F;

	/** Where the model's origin sits, measured up from the feet. */
	private static final double ORIGIN_ABOVE_FEET = 1.501D;

	/** Multiple of the body's height the front travels, so it passes the whole figure. */
	private static final double OVERSHOOT = 1.35D;

	/** The fraction of the progress at which the front reaches its final height. */
	private static final double CLOSES_AT = 0.8D;

	private static final float[] JOINT = { 0, 0, 2, 2, 12, 12 };
	private static final float[] REACH = { -8, 12, 12, 12, 12, 12 };

	public static final int PARTS = 6;

	private final RenderLivingBase<?> renderer;

	public EdoAshLayer(RenderLivingBase<?> renderer) {
		this.renderer = renderer;
	}

	/** How far the crack shell is inflated over the wearer's model. */
	private static float expand = 0.09F;
	private static ModelEdoCrackShell shell = new ModelEdoCrackShell(expand);

	public static float expand() {
		return expand;
	}

	/**
	 * A new shell is built from the new value, because the shell in use was built with the old
	 * one.
	 */
	public static void setExpand(float value) {
		expand = value;
		shell = new ModelEdoCrackShell(expand);
	}

	/**
	 * When on, the ash is lit brighter as it crumbles; when off, the room light is used
	 * but never below a floor.
	 */
	public static boolean glow = false;

	/**
	 * Adds one layer to each player renderer in the skin map, and to every other living renderer
	 * in the class map. The identity set stops a renderer that is listed under several classes, or
	 * was already handled as a player renderer, from getting a second layer. Nothing here checks
	 * for layers added earlier, so a second call adds them all again.
	 */
	public static void install() {
		RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
		Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<>());
		for (RenderPlayer rp : rm.getSkinMap().values()) {
			rp.func_177094_a(new EdoAshLayer(rp));
			done.add(rp);
		}
		for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : rm.field_78729_o.entrySet()) {
			Render<? extends Entity> render = entry.getValue();
			if (render instanceof RenderLivingBase && done.add(render)) {
				RenderLivingBase<?> living = (RenderLivingBase<?>) render;
				living.func_177094_a(new EdoAshLayer(living));
			}
		}
	}

	/**
	 * How far the front has travelled down from the model origin at the given progress.
	 */
	public static double reachedBy(EntityLivingBase entity, float progress) {
		double height = entity.field_70131_O;
		// Grows linearly until progress reaches CLOSES_AT, then holds. For a body 1.8 high,
		// progress 0.4 gives 1.8 × 1.35 × 0.5 = 1.215. Any progress from 0.8 on gives 2.43.
		return height * OVERSHOOT * Math.min(1.0, progress / CLOSES_AT);
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}

	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
	                          float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (HudWatch.flatHud()) return;
		if (!EdoAshState.isCrumbling(entity.func_145782_y())) return;
		// Each call steps the shown progress, so the chase toward the target moves once per draw
		// of this layer, not once per tick.
		float progress = EdoAshState.advance(entity.func_145782_y());
		// A crumble that has barely begun draws nothing.
		if (progress <= 0.001F) return;

		ModelBiped wearer;
		if (renderer.func_177087_b() instanceof ModelBiped) {
			wearer = (ModelBiped) renderer.func_177087_b();
		} else {
			wearer = standIn;
			wearer.field_78091_s = false;
			wearer.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}

		// At progress zero the line sits at ORIGIN_ABOVE_FEET. At full reach for a body 1.8 high
		// it is 1.501 - 2.43 = -0.929.
		double line = ORIGIN_ABOVE_FEET - reachedBy(entity, progress);

		// Brighten while it crumbles, restoring the previous lightmap afterwards.
		float lastX = OpenGlHelper.lastBrightnessX;
		float lastY = OpenGlHelper.lastBrightnessY;
		if (glow) {
			// Progress 0.5 lights at 227.5, and progress 1 at 255.
			float lit = 200.0F + 55.0F * progress;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lit, lit);
		} else {
			int brightness = entity.func_70070_b();
			// The packed value holds one light level in its low 16 bits and the other above them,
			// so 15728880 splits into 240 and 240. Either level below 220 is raised to 220.
			float roomX = brightness % 65536;
			float roomY = brightness / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, Math.max(roomX, 220F), Math.max(roomY, 220F));
		}
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(ASH);

		EyeDepth.push(12.0F);
		shell.func_178686_a(wearer);
		shell.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
		// cleared in the finally below so the front never outlives this layer
		CrustFront.capture(line, 0.07F, 1.6F);
		shell.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		ModelRenderer[] parts = {
			shell.field_78116_c, shell.field_178720_f, shell.field_78115_e,
			shell.field_178723_h, shell.field_178724_i, shell.field_178721_j, shell.field_178722_k
		};
		try {
			for (ModelRenderer part : parts) {
				if (part == null) continue;
				// Only the first two parts are flagged as head for the model-space transform.
				boolean head = part == shell.field_78116_c || part == shell.field_178720_f;
				// Each part gets its own matrix push, so one part's transform never carries into
				// the next.
				GlStateManager.func_179094_E();
				PartGuard.applyModelSpace(shell, entity, head, scale);
				EdoShatterLayer.diceAgainstFront(part, scale, ASH, RELEASE_CELL);
				GlStateManager.func_179121_F();
			}
		} finally {
			CrustFront.clear();
		}
		EyeDepth.drop();

		// Restores the lightmap and colour, so later layers and entities are not drawn with the
		// ash's light.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
	}

	private static final DoubleBuffer PLANE = BufferUtils.createDoubleBuffer(4);

	private final ModelBiped standIn = new ModelBiped(0F);

	/** Children of other parts are drawn by their parents. */
	private static boolean isChildPart(ModelBase model, ModelRenderer part) {
		for (ModelRenderer other : model.field_78092_r) {
			if (other == null || other == part || other.field_78805_m == null) continue;
			for (ModelRenderer child : other.field_78805_m)
				if (child == part) return true;
		}
		return false;
	}

	/** Draws the renderer's own visible top-level parts in ash, clipped by a plane at the line. */
	@SuppressWarnings("unused")
	private void coverExtras(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
	                         float ageInTicks, float netHeadYaw, float headPitch, float scale, double line) {
		ModelBase model = renderer.func_177087_b();
		if (model == null || model.field_78092_r == null || model.field_78092_r.isEmpty()) return;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(ASH);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		EyeDepth.push(10.0F);

		PLANE.clear();
		PLANE.put(0.0).put(1.0).put(0.0).put(-line);
		PLANE.flip();
		GL11.glClipPlane(GL11.GL_CLIP_PLANE0, PLANE);
		GL11.glEnable(GL11.GL_CLIP_PLANE0);

		ModelBiped biped = model instanceof ModelBiped ? (ModelBiped) model : null;
		try {
			for (ModelRenderer part : model.field_78092_r) {
				if (part == null || !part.field_78806_j || part.field_78807_k || isChildPart(model, part)) continue;
				boolean head = biped != null && (part == biped.field_78116_c || part == biped.field_178720_f);
				GlStateManager.func_179094_E();
				PartGuard.applyModelSpace(model, entity, head, scale);
				part.func_78785_a(scale);
				GlStateManager.func_179121_F();
			}
		} finally {
			GL11.glDisable(GL11.GL_CLIP_PLANE0);
			EyeDepth.drop();
		}
	}
}
