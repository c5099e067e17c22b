package com.renmerix.client;

import com.renmerix.entity.EntityEdoNinja;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Re-draws hair, eyes and underwear from Naruto Customizer's own models.
 *
 * <p>
 * {@code ModelsCustomizerUtil} holds the draw lists, every entry a model paired
 * with a texture, and {@code CustomizationNbtHelper} holds the player's persisted
 * choice for each dimension. Everything is resolved reflectively, so a missing
 * or moved class reads as "not installed" and this class draws nothing instead
 * of crashing inside a render hook.
 * </p>
 */
@SideOnly(Side.CLIENT)
public final class CustomizerFace {

	private static Method getHairs;
	private static Method getEyes;
	private static Method getUnderwear;
	private static Method getSkins;
	private static boolean resolved;

	private CustomizerFace() {
	}

	/** Resolves the customizer's draw lists once. Never throws. */
	private static void resolve() {
		if (resolved)
			return;
		// The flag is set before the lookup, so a failed lookup is never retried and every later
		// call sees the four methods as null.
		resolved = true;
		try {
			Class<?> util = Class.forName("net.mcreator.narutocustomizer.util.ModelsCustomizerUtil");
			getHairs = util.getMethod("getHairs");
			getEyes = util.getMethod("getEyes");
			getUnderwear = util.getMethod("getUnderwear");
			getSkins = util.getMethod("getSkins");
		} catch (Throwable absent) {
			getHairs = null;
			getEyes = null;
			getUnderwear = null;
			getSkins = null;
		}
	}

	/** Whether the draw lists this class re-draws are actually there. */
	public static boolean present() {
		resolve();
		// getSkins is looked up last and all four are nulled together on any failure, so a
		// non-null getSkins means the other three resolved too.
		return getSkins != null;
	}

	/**
	 * Which entry of each draw list this body wears. An index of {@code -1} means
	 * the dimension has nothing to draw.
	 */
	public static final class Look {
		public final int skin;
		public final int hair;
		public final int hairColor;
		public final int eyes;
		public final int underwear;
		public final boolean shut;

		public Look(int skin, int hair, int hairColor, int eyes, int underwear) {
			// Eyes default to open.
			this(skin, hair, hairColor, eyes, underwear, false);
		}

		public Look(int skin, int hair, int hairColor, int eyes, int underwear, boolean shut) {
			this.skin = skin;
			this.hair = hair;
			this.hairColor = hairColor;
			this.eyes = eyes;
			this.underwear = underwear;
			this.shut = shut;
		}

		/** Whether hair, eyes or underwear has an entry to draw. */
		public boolean any() {
			// skin and hairColor do not count, since neither has a piece of its own to draw.
			return hair >= 0 || eyes >= 0 || underwear >= 0;
		}
	}

	/**
	 * The persisted skin index as the customizer reads it back, or a note naming
	 * the failure when the customizer's helper cannot be reached.
	 */
	public static String describeIndex(net.minecraft.entity.player.EntityPlayer player) {
		try {
			// Unlike indexOf, this looks the helper up again on every call.
			Class<?> nbt = Class.forName("net.mcreator.narutocustomizer.client.customization.util.CustomizationNbtHelper");
			Object index = nbt.getMethod("readPersistedIndex",
					net.minecraft.entity.player.EntityPlayer.class, String.class)
					.invoke(null, player, SKIN_KEY);
			// A null result prints as "null" instead of failing.
			return String.valueOf(index);
		} catch (ReflectiveOperationException | RuntimeException absent) {
			return "\u00a7cnot installed / moved (" + absent.getClass().getSimpleName() + ")\u00a7r";
		}
	}

	/** The texture a skin index resolves to, or null. */
	public static net.minecraft.util.ResourceLocation skinByIndex(int index) {
		resolve();
		// A negative index, or a missing skin list, means no texture.
		if (index < 0 || getSkins == null)
			return null;
		try {
			java.util.List<?> skins = (java.util.List<?>) getSkins.invoke(null);
			// An index past the end of the skin list gives null, not an exception.
			if (skins == null || index >= skins.size())
				return null;
			Object entry = skins.get(index);
			Object texture = entry.getClass().getMethod("getTexture").invoke(entry);
			return texture instanceof net.minecraft.util.ResourceLocation ? (net.minecraft.util.ResourceLocation) texture : null;
		} catch (Throwable miss) {
			return null;
		}
	}

	/**
	 * Draws whatever the look carries onto the given model.
	 *
	 * @param head      draw hair and eyes on the head
	 * @param body      draw the underwear's torso piece
	 * @param rightLeg  draw the underwear's right-leg piece
	 * @param leftLeg   draw the underwear's left-leg piece
	 */
	public static void draw(ModelBiped wearer, Look look, boolean sneaking, float scale, boolean blackSclera,
			boolean head, boolean body, boolean rightLeg, boolean leftLeg) {
		resolve();
		if (wearer == null || look == null || !look.any())
			return;
		Object[] hair = entry(getHairs, look.hair);
		Object[] eyes = entry(getEyes, look.eyes);
		Object[] under = entry(getUnderwear, look.underwear);
		// Nothing resolved means nothing to draw, and the method returns before any GL state has
		// been changed.
		if (hair == null && eyes == null && under == null)
			return;

		GlStateManager.func_179094_E();
		if (sneaking && !wearer.field_78091_s)
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		// Back faces are culled only while the flat HUD portrait is up.
		if (HudWatch.flatHud())
			GlStateManager.func_179089_o();
		else
			GlStateManager.func_179129_p();
		GlStateManager.func_179141_d();
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		if (under != null) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a((ResourceLocation) under[1]);
			if (body)
				drawPiece(wearer.field_78115_e, part(under[0], "getBody"), scale);
			if (rightLeg)
				drawPiece(wearer.field_178721_j, part(under[0], "getRightLeg"), scale);
			if (leftLeg)
				drawPiece(wearer.field_178722_k, part(under[0], "getLeftLeg"), scale);
		}
		if (head) {
			// The head transform is applied even when the head is hidden, so hair and eyes still
			// follow the head.
			PartGuard.postRenderEvenIfHidden(wearer.field_78116_c, scale);
			// In the flat HUD portrait, hair is drawn only while hairInHud is on.
			if (hair != null && (hairInHud || !HudWatch.flatHud()))
				drawHair(hair, look.hairColor, scale);
			if (eyes != null)
				drawEyes(eyes, scale, blackSclera, look.shut);
		}
		// Reset color, blend and culling for the rest of the frame.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179084_k();
		GlStateManager.func_179089_o();
		GlStateManager.func_179121_F();
	}

	/** Whether hair is drawn while the flat HUD portrait is up. */
	public static boolean hairInHud = true;

	public static String toggleHairInHud() {
		// Returns a chat-formatted message describing the new state.
		hairInHud = !hairInHud;
		return hairInHud
				? "\u00a77hudhair=on \u00a7r\u2014 hair is painted in the portrait again (back faces culled there)"
				: "\u00a7ehudhair=OFF\u00a7r \u00a77\u2014 no hair is painted in the portrait. If the face is clear now, the thing covering it was the hair's far side, drawn with no depth test\u00a7r";
	}

	/**
	 * Draws the hair strands flat, tinted by {@code hairColor} (white when
	 * negative), then the untinted parts, and restores the strands' pose.
	 *
	 * @param hair {model instance, texture, entry} from {@link #entry}
	 */
	private static void drawHair(Object[] hair, int hairColor, float scale) {
		ModelRenderer strands = part(hair[0], "getHair");
		if (strands == null)
			return;
		// The customizer's own part is shared with its renderer, so its pose and visibility are
		// saved here before flatten overwrites them and restored once the draw is done.
		float rx = strands.field_78795_f;
		float ry = strands.field_78796_g;
		float rz = strands.field_78808_h;
		float ox = strands.field_82906_o;
		float oy = strands.field_82908_p;
		float oz = strands.field_82907_q;
		boolean wasVisible = strands.field_78806_j;
		boolean wasHidden = strands.field_78807_k;
		flatten(strands);

		Minecraft.func_71410_x().func_110434_K().func_110577_a((ResourceLocation) hair[1]);
		// A negative color means no tint. Only the low 24 bits are read, e.g. 0x8B4513 gives red
		// 139/255 ≈ 0.55, green 69/255 ≈ 0.27 and blue 19/255 ≈ 0.07.
		int rgb = hairColor < 0 ? 0xFFFFFF : hairColor;
		GlStateManager.func_179131_c((rgb >> 16 & 0xFF) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f, 1f);
		strands.func_78785_a(scale);
		// Back to white before the untinted parts, so the hair color never bleeds onto them.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

		for (ModelRenderer plain : untinted(hair[2])) {
			if (plain == null)
				continue;
			plain.field_78806_j = true;
			plain.field_78807_k = false;
			plain.func_78785_a(scale);
		}
		strands.field_78795_f = rx;
		strands.field_78796_g = ry;
		strands.field_78808_h = rz;
		strands.field_82906_o = ox;
		strands.field_82908_p = oy;
		strands.field_82907_q = oz;
		strands.field_78806_j = wasVisible;
		strands.field_78807_k = wasHidden;
	}

	/**
	 * Draws the eyes open.
	 *
	 * @param blackSclera also draw the blackened sclera sheet over the eyes
	 */
	private static void drawEyes(Object[] eyes, float scale, boolean blackSclera) {
		drawEyes(eyes, scale, blackSclera, false);
	}

	/**
	 * @param shut  draw the closed-eye sheet from {@link ShutEyes} in place of the
	 *              eye texture, when one exists
	 */
	private static void drawEyes(Object[] eyes, float scale, boolean blackSclera, boolean shut) {
		ModelRenderer eyeball = part(eyes[0], "getEyes");
		if (eyeball == null)
			return;
		// Null when the eyes are open or ShutEyes has no sheet, and the eye texture is drawn in
		// either case.
		ResourceLocation lids = shut ? ShutEyes.of((ResourceLocation) eyes[1]) : null;
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		flatten(eyeball);

		// Depth lift for the eyes, skipped while a dojutsu plate is in force.
		boolean lift = !DojutsuPlate.anyInForce();
		if (lift) EyeDepth.raise();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(lids != null ? lids : (ResourceLocation) eyes[1]);
		eyeball.func_78785_a(scale);
		// The sclera sheet is skipped whenever the closed-eye sheet was drawn instead of the eye
		// texture.
		if (blackSclera && lids == null) {
			ResourceLocation sclera = EdoCustomEyesLayer.blackened((ResourceLocation) eyes[1]);
			if (sclera != null) {
				// Draw the blackened sheet at full brightness, then restore lightmap and lighting.
				float lastX = OpenGlHelper.lastBrightnessX;
				float lastY = OpenGlHelper.lastBrightnessY;
				RenderHelper.func_74518_a();
				GlStateManager.func_179140_f();
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
				Minecraft.func_71410_x().func_110434_K().func_110577_a(sclera);
				opaquely();
				eyeball.func_78785_a(scale);
				blendAgain();
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
				GlStateManager.func_179145_e();
				RenderHelper.func_74519_b();
			}
		}
		// Drop only when raise ran, so the two calls always stay paired.
		if (lift) {
			EyeDepth.drop();
		}
	}

	/** Blending off, alpha test at 0.5: a cutout draw. */
	static void opaquely() {
		GlStateManager.func_179084_k();
		GlStateManager.func_179141_d();
		// 516 is GL_GREATER, so texels with alpha at or below 0.5 are discarded instead of
		// blended.
		GlStateManager.func_179092_a(516, 0.5F);
	}

	static void blendAgain() {
		// Back to a 0.1 alpha threshold with standard alpha blending, matching the state draw sets
		// up.
		GlStateManager.func_179092_a(516, 0.1F);
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * Draws only the blackened sclera sheet of one eye entry over the model's head.
	 *
	 * @return null when drawn, otherwise the reason it could not be
	 */
	public static String drawScleraOver(ModelBiped wearer, int eyeIndex, boolean sneaking, float scale) {
		resolve();
		Object[] eyes = entry(getEyes, eyeIndex);
		// Returns a reason instead of throwing, so a caller can show why nothing was drawn.
		if (wearer == null || eyes == null)
			return wearer == null ? "no biped model" : "the customizer has no eye entry " + eyeIndex;
		ResourceLocation sclera = EdoCustomEyesLayer.blackened((ResourceLocation) eyes[1]);
		ModelRenderer eyeball = part(eyes[0], "getEyes");
		if (sclera == null || eyeball == null)
			return sclera == null ? "no blackened sheet for " + eyes[1] + " (EdoCustomEyesLayer.blackened)"
				: "the customizer's eye model has no getEyes part";
		GlStateManager.func_179094_E();
		if (sneaking && !wearer.field_78091_s)
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		// Culling is off for the sclera draw and switched back on at the end.
		GlStateManager.func_179129_p();
		GlStateManager.func_179141_d();
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		PartGuard.postRenderEvenIfHidden(wearer.field_78116_c, scale);
		flatten(eyeball);
		boolean lift = !DojutsuPlate.anyInForce();
		if (lift) EyeDepth.raise();
		float lastX = OpenGlHelper.lastBrightnessX;
		float lastY = OpenGlHelper.lastBrightnessY;
		RenderHelper.func_74518_a();
		GlStateManager.func_179140_f();
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(sclera);
		opaquely();
		eyeball.func_78785_a(scale);
		blendAgain();
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
		GlStateManager.func_179145_e();
		RenderHelper.func_74519_b();
		if (lift) EyeDepth.drop();
		// Reset blend and culling for the rest of the frame.
		GlStateManager.func_179084_k();
		GlStateManager.func_179089_o();
		GlStateManager.func_179121_F();
		return null;
	}

	/** Resets a piece to its rest pose and makes it visible. */
	private static void flatten(ModelRenderer piece) {
		piece.field_78795_f = 0.0F;
		piece.field_78796_g = 0.0F;
		piece.field_78808_h = 0.0F;
		piece.field_82906_o = 0.0F;
		piece.field_82908_p = 0.0F;
		piece.field_82907_q = 0.0F;
		piece.field_78806_j = true;
		piece.field_78807_k = false;
	}

	/**
	 * Draws a piece flat on the wearer's joint, then restores the piece's own
	 * pose and visibility.
	 */
	private static void drawPiece(ModelRenderer joint, ModelRenderer piece, float scale) {
		// A missing joint or a model without that part draws nothing.
		if (joint == null || piece == null)
			return;
		float rx = piece.field_78795_f;
		float ry = piece.field_78796_g;
		float rz = piece.field_78808_h;
		float ox = piece.field_82906_o;
		float oy = piece.field_82908_p;
		float oz = piece.field_82907_q;
		boolean wasVisible = piece.field_78806_j;
		boolean wasHidden = piece.field_78807_k;
		flatten(piece);
		// Each piece gets its own matrix push, so one joint's transform never carries over onto
		// the next piece.
		GlStateManager.func_179094_E();
		PartGuard.postRenderEvenIfHidden(joint, scale);
		piece.func_78785_a(scale);
		GlStateManager.func_179121_F();
		piece.field_78795_f = rx;
		piece.field_78796_g = ry;
		piece.field_78808_h = rz;
		piece.field_82906_o = ox;
		piece.field_82908_p = oy;
		piece.field_82907_q = oz;
		piece.field_78806_j = wasVisible;
		piece.field_78807_k = wasHidden;
	}

	// ---- keys under which the customizer persists each choice, and the kinds that select them ----

	public static final String HAIR_KEY = "naruto_hair_index";

	public static final String HAIR_COLOR_KEY = "naruto_hair_color";
	public static final String EYE_KEY = "naruto_eye_index";
	public static final String UNDERWEAR_KEY = "naruto_underwear_index";
	public static final String SKIN_KEY = "naruto_skin_index";
	public static final int KIND_HAIR = 0;
	public static final int KIND_EYES = 1;

	public static final int KIND_UNDERWEAR = 2;
	/** The resolved entry of one draw list: {model, texture, entry}, or null. */
	public static Object[] pieceEntry(int kind, int index) {
		resolve();
		// Any kind other than hair or eyes selects the underwear list, KIND_HAIR_COLOR included.
		return entry(kind == KIND_HAIR ? getHairs : kind == KIND_EYES ? getEyes : getUnderwear, index);
	}
	/** Whether this class draws eyes on the given entity. */
	public static boolean drawsEyesOn(EntityLivingBase entity) {
		if (entity == null || !present())
			return false;
		int index;
		if (entity instanceof EntityEdoNinja) {
			EntityEdoNinja vessel = (EntityEdoNinja) entity;
			// A decoy gets -1, so no eyes are reported for it.
			index = vessel.isDecoy() ? -1 : vessel.getEyeIndex();
		} else if (entity instanceof EntityPlayer) {
			index = indexOf((EntityPlayer) entity, KIND_EYES);
		} else {
			return false;
		}
		return index >= 0 && pieceEntry(KIND_EYES, index) != null;
	}
	public static ModelRenderer pieceOf(Object[] resolved, String getter) {
		return resolved == null ? null : part(resolved[0], getter);
	}
	public static ModelRenderer[] untintedParts(Object[] resolved) {
		return resolved == null ? new ModelRenderer[0] : untinted(resolved[2]);
	}
	public static ResourceLocation pieceTexture(Object[] resolved) {
		return resolved == null ? null : (ResourceLocation) resolved[1];
	}

	/**
	 * This player's persisted index for one dimension, or -1 where it cannot be
	 * read.
	 */
	public static int indexOf(net.minecraft.entity.player.EntityPlayer player, int kind) {
		// Lazily resolved on its own flag, separate from resolve(), and a failed lookup is
		// likewise never retried.
		if (!readIndexResolved) {
			readIndexResolved = true;
			try {
				readIndex = Class.forName("net.mcreator.narutocustomizer.client.customization.util.CustomizationNbtHelper")
						.getMethod("readPersistedIndex", net.minecraft.entity.player.EntityPlayer.class, String.class);
			} catch (Throwable absent) {
				readIndex = null;
			}
		}
		if (readIndex == null || player == null)
			return -1;
		try {
			// A null or non-Integer result fails the cast and lands in the catch, giving -1.
			return ((Integer) readIndex.invoke(null, player, keyOf(kind))).intValue();
		} catch (Throwable missing) {
			return -1;
		}
	}

	private static String keyOf(int kind) {
		// Any kind that is not hair, eyes or hair color falls through to the underwear key.
		return kind == KIND_HAIR ? HAIR_KEY : kind == KIND_EYES ? EYE_KEY
				: kind == KIND_HAIR_COLOR ? HAIR_COLOR_KEY : UNDERWEAR_KEY;
	}

	public static final int KIND_HAIR_COLOR = 3;

	/** {@code CustomizationNbtHelper#readPersistedIndex(player, key)}. */
	private static Method readIndex;
	private static boolean readIndexResolved;

	/** Resolves one entry of a draw list to {model, texture, entry}, or null. */
	private static Object[] entry(Method source, int index) {
		if (source == null || index < 0)
			return null;
		try {
			List<?> entries = (List<?>) source.invoke(null);
			// The list is fetched on every call, and an index past its end counts as no entry
			// rather than an error.
			if (entries == null || index >= entries.size())
				return null;
			Object listed = entries.get(index);
			Object model = listed.getClass().getMethod("getModel").invoke(listed);
			Object texture = listed.getClass().getMethod("getTexture").invoke(listed);
			// Only a ModelBiped model with a ResourceLocation texture passes, which is what lets
			// callers cast index 1 to ResourceLocation without checking.
			return model instanceof ModelBiped && texture instanceof ResourceLocation
					? new Object[] { model, texture, listed } : null;
		} catch (Throwable miss) {
			return null;
		}
	}

	/** Calls a part getter on a customizer model, or null if it has no such part. */
	private static ModelRenderer part(Object model, String getter) {
		try {
			Object piece = model.getClass().getMethod(getter).invoke(model);
			return piece instanceof ModelRenderer ? (ModelRenderer) piece : null;
		} catch (Throwable miss) {
			return null;
		}
	}

	/** The hair model's untinted parts for an entry, or none. */
	private static ModelRenderer[] untinted(Object entry) {
		try {
			Object hairModel = entry.getClass().getMethod("getHairModel").invoke(entry);
			Object parts = hairModel.getClass().getMethod("getUntintedParts").invoke(hairModel);
			// Anything other than a ModelRenderer array, or any failed lookup, gives an empty
			// array, so callers can loop without a null check.
			return parts instanceof ModelRenderer[] ? (ModelRenderer[]) parts : new ModelRenderer[0];
		} catch (Throwable legacy) {
			return new ModelRenderer[0];
		}
	}
}
