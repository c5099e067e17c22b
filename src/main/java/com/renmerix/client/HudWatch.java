/*
 * Captures GL and model state at the moment a player body is drawn, once inside the HUD overlay
 * and once for the client's own player in the world, then prints both captures and their
 * differences as chat lines. Overlay Pre events set inOverlay, and the Post for element ALL clears
 * it and rolls the per-frame counters over. Player renders in between go to the HUD snapshot, and
 * renders outside it go to WORLD only for the local player. Pre handlers run at HIGHEST so they
 * sample state before other listeners change it, and Post handlers run at LOWEST.
 */
package com.renmerix.client;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public final class HudWatch {

	/**
	 * Scratch buffers that both snapshots use; each query is copied into a Snapshot array straight
	 * away, so the next capture can reuse the buffer.
	 */
	private static final FloatBuffer MATRIX = GLAllocation.func_74529_h(16);
	private static final FloatBuffer COLOR = GLAllocation.func_74529_h(16);

	/**
	 * Set by any overlay element's Pre and cleared only by the Post of ALL, so it spans the whole
	 * overlay pass.
	 */
	private static boolean inOverlay;
	/**
	 * seen counts player renders in the current overlay pass; lastSeen keeps the count of the last
	 * finished pass, which is what describe reports.
	 */
	private static int seen, lastSeen;
	/**
	 * Non-player living renders inside the overlay, counted and rolled over the same way as seen.
	 */
	private static int seenLiving, lastSeenLiving;
	private static String lastLivingClass = "-";
	/**
	 * Name of the overlay element whose Pre fired most recently, or "?" when the event had no
	 * type.
	 */
	private static String duringElement = "none";

	private HudWatch() {
	}

	public static void install() {
		MinecraftForge.EVENT_BUS.register(new HudWatch());
	}

	public static boolean inHud() {
		return inOverlay;
	}

	/**
	 * True while inside the overlay and the portrait has not been given its own
	 * depth buffer.
	 */
	public static boolean flatHud() {
		return inOverlay && !com.renmerix.client.HudPortraitDepth.armed();
	}

	/**
	 * One sample of render state. taken records whether any capture has happened since start or
	 * the last reset, and completed whether the matching Post arrived afterwards.
	 */
	private static final class Snapshot {
		boolean taken;
		boolean lighting, blend, alphaTest, depthTest, depthMask, cull, texture2d, rescaleNormal, colorMaterial, fog;
		int blendSrc, blendDst, alphaFunc, depthFunc, boundTexture;
		float alphaRef;
		final float[] colour = new float[4];
		int lightmapX, lightmapY;
		final float[] matrix = new float[16];
		String modelClass = "?";
		String parts = "?";
		int skinParts = -1;
		float bodyYaw, headYaw, netHeadYaw, mirror;
		boolean completed;

		void capture(RenderPlayerEvent event) {
			this.taken = true;
			// A fresh capture counts as unfinished until onPlayerPost sets completed, so a render
			// whose Post never fires shows as not completed.
			this.completed = false;
			this.lighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			this.blend = GL11.glGetBoolean(GL11.GL_BLEND);
			this.blendSrc = GL11.glGetInteger(GL11.GL_BLEND_SRC);
			this.blendDst = GL11.glGetInteger(GL11.GL_BLEND_DST);
			this.alphaTest = GL11.glGetBoolean(GL11.GL_ALPHA_TEST);
			this.alphaFunc = GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC);
			this.alphaRef = GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF);
			this.depthTest = GL11.glGetBoolean(GL11.GL_DEPTH_TEST);
			this.depthMask = GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK);
			this.depthFunc = GL11.glGetInteger(GL11.GL_DEPTH_FUNC);
			this.cull = GL11.glGetBoolean(GL11.GL_CULL_FACE);
			this.texture2d = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
			this.rescaleNormal = GL11.glGetBoolean(GL12.GL_RESCALE_NORMAL);
			this.colorMaterial = GL11.glGetBoolean(GL11.GL_COLOR_MATERIAL);
			this.fog = GL11.glGetBoolean(GL11.GL_FOG);
			this.boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
			// clear resets position and limit so the query gets all 16 slots; only the first four,
			// RGBA, are copied out.
			COLOR.clear();
			GL11.glGetFloat(GL11.GL_CURRENT_COLOR, COLOR);
			COLOR.get(this.colour, 0, 4);
			COLOR.clear();
			// Lightmap coordinates come from the values OpenGlHelper last recorded, truncated to
			// int, rather than from a GL query.
			this.lightmapX = (int) OpenGlHelper.lastBrightnessX;
			this.lightmapY = (int) OpenGlHelper.lastBrightnessY;
			MATRIX.clear();
			GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MATRIX);
			MATRIX.get(this.matrix);
			MATRIX.clear();
			EntityPlayer player = event.getEntityPlayer();
			this.bodyYaw = player.field_70761_aq;
			this.headYaw = player.field_70759_as;
			// Head yaw relative to the body, wrapped into -180..180; head 350 and body 10 give
			// 340, which wraps to -20.
			this.netHeadYaw = MathHelper.func_76142_g(player.field_70759_as - player.field_70761_aq);
			// Sign of the determinant of the rotation/scale part of the modelview matrix. A
			// negative value means an odd number of axis flips, so scale(-1,1,1) gives -1 and
			// prints as MIRRORED.
			this.mirror = Math.signum(determinant(this.matrix));
			this.skinParts = MorphRenderer.skinPartsByte(player);
			// A null renderer or model is recorded as "(none)", and describeParts then reports
			// "(not a biped)".
			ModelBase model = event.getRenderer() == null ? null : event.getRenderer().func_177087_b();
			this.modelClass = model == null ? "(none)" : model.getClass().getSimpleName();
			this.parts = describeParts(model);
		}

		private static String describeParts(ModelBase model) {
			if (!(model instanceof ModelBiped)) {
				return "(not a biped)";
			}
			ModelBiped biped = (ModelBiped) model;
			StringBuilder out = new StringBuilder();
			flag(out, "head", biped.field_78116_c);
			flag(out, "hat", biped.field_178720_f);
			flag(out, "body", biped.field_78115_e);
			// Only ModelPlayer has the overlay layers, so other bipeds list just head, hat and
			// body.
			if (model instanceof ModelPlayer) {
				ModelPlayer p = (ModelPlayer) model;
				flag(out, "jacket", p.field_178730_v);
				flag(out, "lsleeve", p.field_178734_a);
				flag(out, "rsleeve", p.field_178732_b);
				flag(out, "lpant", p.field_178733_c);
				flag(out, "rpant", p.field_178731_d);
			}
			return out.toString();
		}

		private static void flag(StringBuilder out, String name, ModelRenderer part) {
			if (out.length() > 0) {
				out.append(' ');
			}
			out.append(name).append('=');
			if (part == null) {
				out.append('-');
			} else {
				// field_78807_k takes precedence and prints HID whatever field_78806_j holds; a
				// null part prints as "-".
				out.append(part.field_78807_k ? "HID" : part.field_78806_j ? "on" : "off");
			}
		}
	}

	private static final Snapshot WORLD = new Snapshot();
	private static final Snapshot HUD = new Snapshot();

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onPlayerPre(RenderPlayerEvent.Pre event) {
		// The overlay check comes first, so any player drawn during the overlay lands in HUD, not
		// only the local one. Each draw overwrites the previous capture, so with two draws in one
		// frame HUD holds the last.
		if (inOverlay) {
			seen++;
			HUD.capture(event);
		} else if (event.getEntityPlayer() == Minecraft.func_71410_x().field_71439_g) {
			WORLD.capture(event);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerPost(RenderPlayerEvent.Post event) {
		if (inOverlay) {
			HUD.completed = true;
		} else if (event.getEntityPlayer() == Minecraft.func_71410_x().field_71439_g) {
			WORLD.completed = true;
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
		// Players are excluded because onPlayerPre already counts them. lastLivingClass is not
		// reset per frame and keeps the newest name seen.
		if (inOverlay && !(event.getEntity() instanceof EntityPlayer)) {
			seenLiving++;
			lastLivingClass = event.getEntity().getClass().getSimpleName();
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onOverlayPre(RenderGameOverlayEvent.Pre event) {
		inOverlay = true;
		duringElement = event.getType() == null ? "?" : event.getType().name();
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onOverlayPost(RenderGameOverlayEvent.Post event) {
		// Sub-element Posts are ignored, so the counts cover one whole overlay frame; one portrait
		// draw plus one mob draw rolls over as lastSeen=1, lastSeenLiving=1.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			inOverlay = false;
			lastSeen = seen;
			seen = 0;
			lastSeenLiving = seenLiving;
			seenLiving = 0;
		}
	}

	public static List<String> describe() {
		List<String> out = new ArrayList<String>();
		out.add(String.format(
				"hud: playerRendersInOverlay=%d  otherLivingRenders=%d (%s)  (last full frame), during=%s",
				lastSeen, lastSeenLiving, lastLivingClass, duringElement));
		// Any total above one is flagged, whether it is two players or one player plus one other
		// living entity.
		if (lastSeen + lastSeenLiving > 1) {
			out.add("  \u00a7e" + (lastSeen + lastSeenLiving)
					+ " bodies were drawn in the overlay on one frame. A portrait draws one. Two is a second painting on top of the first, which is what \"an inverted face over my face\" would be.\u00a7r");
		}
		// Without a sampled player render there is no portrait state to print, even when other
		// living renders were seen.
		if (!HUD.taken) {
			out.add(
					"  \u00a77no player render has been seen inside the overlay yet \u2014 if this stays at 0 the portrait is not drawn through RenderPlayerEvent and nothing of ours runs in it, which would make every theory so far the wrong shape\u00a7r");
			return out;
		}
		// With only the portrait sampled, the hint is printed and the portrait alone is still
		// listed, without a diff.
		if (!WORLD.taken) {
			out.add(
					"  \u00a77the portrait was sampled but your own body in the world was not \u2014 go into third person (F5) for a moment and run this again; the diff is the whole point of it\u00a7r");
		}
		out.add("  \u00a7e-- the portrait --\u00a7r");
		describeOne(out, HUD);
		if (WORLD.taken) {
			out.add("  \u00a7e-- the same body in the world --\u00a7r");
			describeOne(out, WORLD);
			out.add("  \u00a76-- what differs, and nothing else does --\u00a7r");
			List<String> diff = diff(WORLD, HUD);
			if (diff.isEmpty()) {
				out.add(
						"    \u00a7anothing.\u00a7r \u00a77Every state above is identical in both passes, so the portrait is NOT drawn under different GL or model state and the fault is in what is drawn rather than what it is drawn with. Next: /edodebug hudmute.\u00a7r");
			} else {
				for (String line : diff) {
					out.add("    \u00a7c" + line + "\u00a7r");
				}
			}
		}
		out.add("  " + com.renmerix.client.HudMute.describe());
		out.add("  \u00a77" + com.renmerix.client.HudPortraitDepth.describe()
				+ " \u00a77\u2014 on means the portrait is given its own depth buffer, so the far side of a head loses to the near side and the sclera, cracks, wrappings and ash draw there again\u00a7r");
		out.add(
				"  \u00a77plate in the portrait: " + com.renmerix.client.DojutsuPlate.lastHud + "\u00a7r");
		return out;
	}

	private static void describeOne(List<String> out, Snapshot s) {
		out.add(String.format("    model=%s  completed=%s  skinPartsByte=%s", s.modelClass,
				s.completed ? "yes" : "\u00a7cNO (cancelled)\u00a7r",
				s.skinParts < 0 ? "?" : Integer.toBinaryString(s.skinParts)));
		out.add("    parts: " + s.parts);
		out.add(String.format(
				"    lighting=%s blend=%s(%d,%d) alpha=%s(%d,%.2f) depth=%s mask=%s func=%d cull=%s tex2d=%s fog=%s",
				on(s.lighting), on(s.blend), s.blendSrc, s.blendDst, on(s.alphaTest), s.alphaFunc, s.alphaRef,
				on(s.depthTest), on(s.depthMask), s.depthFunc, on(s.cull), on(s.texture2d), on(s.fog)));
		out.add(String.format("    colour=%.2f,%.2f,%.2f,%.2f  lightmap=%d,%d  boundTex=%d", s.colour[0],
				s.colour[1], s.colour[2], s.colour[3], s.lightmapX, s.lightmapY, s.boundTexture));
		out.add(String.format("    scale x=%.3f y=%.3f z=%.3f  translate z=%.1f  pose body=%.1f head=%.1f",
				length(s.matrix, 0), length(s.matrix, 4), length(s.matrix, 8), s.matrix[14], s.bodyYaw, s.headYaw));
		out.add(String.format("    handedness=%s  netHeadYaw=%.1f",
				s.mirror < 0 ? "\u00a7cMIRRORED\u00a7r" : "normal", s.netHeadYaw));
	}

	private static String on(boolean value) {
		return value ? "on" : "OFF";
	}

	/**
	 * Primitives are boxed for cmp, so floats are compared exactly with Float.equals. Any tiny
	 * difference is reported, and mirror values of 0.0 and -0.0 count as different.
	 */
	private static List<String> diff(Snapshot world, Snapshot hud) {
		List<String> out = new ArrayList<String>();
		cmp(out, "completed", world.completed, hud.completed);
		cmp(out, "model", world.modelClass, hud.modelClass);
		cmp(out, "parts", world.parts, hud.parts);
		cmp(out, "skinPartsByte", world.skinParts, hud.skinParts);
		cmp(out, "lighting", world.lighting, hud.lighting);
		cmp(out, "blend", world.blend, hud.blend);
		cmp(out, "blendSrc", world.blendSrc, hud.blendSrc);
		cmp(out, "blendDst", world.blendDst, hud.blendDst);
		cmp(out, "alphaTest", world.alphaTest, hud.alphaTest);
		cmp(out, "alphaFunc", world.alphaFunc, hud.alphaFunc);
		cmp(out, "alphaRef", world.alphaRef, hud.alphaRef);
		cmp(out, "depthTest", world.depthTest, hud.depthTest);
		cmp(out, "depthMask", world.depthMask, hud.depthMask);
		cmp(out, "depthFunc", world.depthFunc, hud.depthFunc);
		cmp(out, "cull", world.cull, hud.cull);
		cmp(out, "texture2d", world.texture2d, hud.texture2d);
		cmp(out, "rescaleNormal", world.rescaleNormal, hud.rescaleNormal);
		cmp(out, "colorMaterial", world.colorMaterial, hud.colorMaterial);
		cmp(out, "fog", world.fog, hud.fog);
		cmp(out, "lightmapX", world.lightmapX, hud.lightmapX);
		cmp(out, "lightmapY", world.lightmapY, hud.lightmapY);
		cmp(out, "handedness (negative = mirrored)", world.mirror, hud.mirror);
		// Head yaw gets a tolerance instead of an exact compare. World 170 and portrait -170
		// differ by 340, which wraps to -20, so nothing is reported.
		if (Math.abs(MathHelper.func_76142_g(world.netHeadYaw - hud.netHeadYaw)) > 30.0F) {
			out.add("netHeadYaw: world=" + world.netHeadYaw + "  portrait=" + hud.netHeadYaw
					+ "  \u00a77(the portrait is turning the head somewhere else)\u00a7r");
		}
		for (int i = 0; i < 4; i++) {
			cmp(out, "colour[" + i + "]", world.colour[i], hud.colour[i]);
		}
		return out;
	}

	/**
	 * world is never null here, because every field passed in is either a primitive or a String
	 * that capture always assigns.
	 */
	private static void cmp(List<String> out, String name, Object world, Object hud) {
		if (!world.equals(hud)) {
			out.add(name + ": world=" + world + "  portrait=" + hud);
		}
	}

	/**
	 * Determinant of the upper-left 3x3 of a column-major 4x4 matrix. Only its sign is used, and
	 * transposing would not change it.
	 */
	private static float determinant(float[] m) {
		return m[0] * (m[5] * m[10] - m[6] * m[9]) - m[4] * (m[1] * m[10] - m[2] * m[9])
				+ m[8] * (m[1] * m[6] - m[2] * m[5]);
	}

	/**
	 * Euclidean length of the three values starting at index at, which is one basis column of the
	 * matrix.
	 */
	private static float length(float[] m, int at) {
		return (float) Math.sqrt(m[at] * m[at] + m[at + 1] * m[at + 1] + m[at + 2] * m[at + 2]);
	}

	/**
	 * Only the taken flags are cleared. Counters and old values stay, but describe prints no
	 * snapshot detail until a new player render is captured in the overlay.
	 */
	public static void reset() {
		HUD.taken = false;
		WORLD.taken = false;
	}
}
