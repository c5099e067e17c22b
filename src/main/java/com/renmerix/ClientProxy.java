/*
 * Client-side half of the proxy. Two lifecycle hooks install keybinds, render layers, HUD hooks
 * and an event listener in two batches. Four open methods put a screen on the display, two of them
 * after first passing choices through a static staging call on the screen class. Most of the file
 * is one dispatcher that takes a mode string and a float, queues the work for the client thread,
 * and either prints diagnostics to the local player's chat or flips static flags and tuning values
 * on the render classes. Those static fields are read by the renderers, so a change made here
 * affects every later frame until it is changed again.
 */
package com.renmerix;

import com.renmerix.client.ArmourTear;
import com.renmerix.client.ClientFlashWatch;
import com.renmerix.client.ClosedEyes;
import com.renmerix.client.CoffinCloak;
import com.renmerix.client.CustomizerFace;
import com.renmerix.client.DojutsuPlate;
import com.renmerix.client.EdoAshLayer;
import com.renmerix.client.EdoClientForget;
import com.renmerix.client.EdoCloneFeaturesLayer;
import com.renmerix.client.EdoControls;
import com.renmerix.client.EdoCracksLayer;
import com.renmerix.client.EdoCustomEyesLayer;
import com.renmerix.client.EdoFaceCracks;
import com.renmerix.client.EdoIntegrityState;
import com.renmerix.client.EdoKeybind;
import com.renmerix.client.EdoPartHider;
import com.renmerix.client.EdoPoseLayer;
import com.renmerix.client.EdoScleraLayer;
import com.renmerix.client.EdoShatterLayer;
import com.renmerix.client.EdoWrapLayer;
import com.renmerix.client.EyeDepth;
import com.renmerix.client.FaceGate;
import com.renmerix.client.FaceState;
import com.renmerix.client.FreshFacing;
import com.renmerix.client.GuiEdoCommand;
import com.renmerix.client.GuiEdoTensei;
import com.renmerix.client.GuiRetrieve;
import com.renmerix.client.GuiShikiFujin;
import com.renmerix.client.HudMute;
import com.renmerix.client.HudPortraitDepth;
import com.renmerix.client.HudWatch;
import com.renmerix.client.InventoryWatch;
import com.renmerix.client.KamuiKeybind;
import com.renmerix.client.KamuiVisuals;
import com.renmerix.client.LayerPeek;
import com.renmerix.client.LivingSkin;
import com.renmerix.client.MaskFaceLayer;
import com.renmerix.client.MaskHeldHide;
import com.renmerix.client.MorphRenderer;
import com.renmerix.client.PartGuard;
import com.renmerix.client.PartRestoreLayer;
import com.renmerix.client.PureLandVisuals;
import com.renmerix.client.RaisedArmsPose;
import com.renmerix.client.RenderCorpse;
import com.renmerix.client.RenderEdoNinja;
import com.renmerix.client.RingTest;
import com.renmerix.client.RitualHush;
import com.renmerix.client.SealedArmsLayer;
import com.renmerix.client.ShikiCinema;
import com.renmerix.client.ShikiLateDraw;
import com.renmerix.client.ShikiPullKeybind;
import com.renmerix.client.ShikiSealMark;
import com.renmerix.client.ShikiStance;
import com.renmerix.client.TurnWatch;
import com.renmerix.client.WornEyes;
import com.renmerix.corpse.EntityCorpse;
import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;
import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.edo.ShikiWound;
import com.renmerix.entity.EntityEdoNinja;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.narutomod.PlayerInput;

/**
 * Client-side proxy: installs the client renderers, layers and keybinds,
 * opens the guis, and answers the server's diagnostic and tuning requests.
 */
public class ClientProxy implements IProxy {

	@Override
	public void init() {
		// First batch of client setup, mostly static install or register calls that hook each
		// class in. The second batch is left to postInit.
		KamuiKeybind.register();
		EdoKeybind.register();
		EdoControls.install();
		PureLandVisuals.install();
		RitualHush.install();
		EdoClientForget.install();
		ClientFlashWatch.install();
		TurnWatch.install();
		CoffinCloak.install();
		MorphRenderer.install();
		EdoAshLayer.install();
		FreshFacing.install();
		EdoPartHider.install();
		RingTest.install();
		EdoPoseLayer.install();
		EdoShatterLayer.install();
		PartGuard.install();
		// Registered as an object rather than through a static install call, so the event bus
		// delivers events to this instance's subscribed methods.
		MinecraftForge.EVENT_BUS.register(new InventoryWatch());
	}

	@Override
	public void postInit() {
		RaisedArmsPose.install();
		KamuiVisuals.install();
		EdoCracksLayer.install();
		// Reads the face crack data once at start-up. The facecrackreload mode repeats this call
		// at runtime and then prints the result.
		EdoFaceCracks.load();
		EdoCloneFeaturesLayer.install();
		EdoWrapLayer.install();
		SealedArmsLayer.install();
		MaskFaceLayer.install();
		MaskHeldHide.install();
		ShikiSealMark.install();
		ShikiStance.install();
		ShikiLateDraw.register();
		ShikiCinema.register();
		ShikiPullKeybind.register();
		PartRestoreLayer.install();
		EdoScleraLayer.install();
		ArmourTear.install();
		EdoCustomEyesLayer.install();
		HudWatch.install();
		HudMute.install();
		HudPortraitDepth.install();
	}

	@Override
	public void openRetrieveGui(List<String[]> entries) {
		// Replaces whatever screen is open with a new retrieve screen. The layout of each string
		// array is defined by GuiRetrieve.
		Minecraft.func_71410_x().func_147108_a(new GuiRetrieve(entries));
	}

	@Override
	public void openEdoGui(List<String[]> entries, boolean facesCaster, boolean lidsShut, boolean arriveAsleep,
			boolean staysOpen) {
		// The four choices go through a static staging call before the screen is built, because
		// the constructor takes only the entries.
		GuiEdoTensei.staging(facesCaster, lidsShut, arriveAsleep, staysOpen);
		Minecraft.func_71410_x().func_147108_a(new GuiEdoTensei(entries));
	}

	/**
	 * Opens the command screen, or refreshes it in place when it is already
	 * open so that the new entries show without reopening it.
	 */
	@Override
	public void openEdoCommandGui(List<String[]> entries) {
		// The screen currently displayed. It is null when none is open, which fails the instanceof
		// test and leads to opening a new command screen.
		GuiScreen open = Minecraft.func_71410_x().field_71462_r;
		if (open instanceof GuiEdoCommand) {
			((GuiEdoCommand) open).refresh(entries);
			return;
		}
		Minecraft.func_71410_x().func_147108_a(new GuiEdoCommand(entries));
	}

	/**
	 * Runs a client-side diagnostic or tuning command, chosen by mode, on the
	 * client thread and reports the result in chat.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void reportEdoState(String mode, float value) {
		final Minecraft mc = Minecraft.func_71410_x();
		// The work is queued on the client's scheduled task list, so it runs on the client thread
		// whatever thread calls this, and the caller returns before any of it happens. Branches
		// are tested in order and each one returns, so the first match wins and the loop at the
		// end handles every unmatched mode. The mode must be non-null, because the prefix checks
		// call startsWith on it.
		mc.func_152344_a(() -> {
			// World and player are absent outside a loaded world. Every branch sends chat through
			// the player, so the whole request is dropped without a message in that state.
			if (mc.field_71441_e == null || mc.field_71439_g == null)
				return;
			if ("nodepth".equals(mode)) {
				EdoCracksLayer.debugNoDepth = !EdoCracksLayer.debugNoDepth;
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"cracks depth test: " + (EdoCracksLayer.debugNoDepth
								? "OFF (shell draws through everything)" : "on")));
				return;
			}
			// Suppress one named edo render pass; "none" turns them all back on.
			if (mode.startsWith("part:")) {
				// The example "part:sclera" gives part "sclera". Every skip flag below is
				// reassigned on each call, so only skipSclera ends up true and any earlier
				// suppression is undone. "none" matches no comparison and clears them all.
				String part = mode.substring(5);
				// "alleyes" is a group name that sets all five eye-related flags at once: sclera,
				// custom eyes, face gate, dojutsu extras and plate.
				boolean alleyes = "alleyes".equals(part);
				EdoCracksLayer.skipRobe = "robe".equals(part);
				EdoCracksLayer.skipCracks = "cracks".equals(part);
				// "cracks" suppresses both the body crack pass and the face crack pass, while
				// "facecracks" suppresses only the face pass.
				EdoFaceCracks.skip = "cracks".equals(part) || "facecracks".equals(part);
				EdoScleraLayer.skipSclera = alleyes || "sclera".equals(part);
				EdoCustomEyesLayer.skipCustomEyes = alleyes || "customeyes".equals(part);
				FaceGate.standDown = alleyes || "facegate".equals(part);
				ArmourTear.skipDojutsuExtras = alleyes || "dojutsuextras".equals(part);
				DojutsuPlate.standDown = alleyes || "plate".equals(part);
				List<String> known = Arrays.asList("robe", "cracks", "facecracks", "sclera", "customeyes", "facegate",
					"dojutsuextras", "plate", "alleyes", "none");
				// This check comes after the assignments. An unrecognised name therefore has the
				// same effect as "none": every flag is already cleared, which matches the "nothing
				// was suppressed" message.
				if (!known.contains(part)) {
					mc.field_71439_g.func_145747_a(new TextComponentString(
							"§cno edo piece called '" + part + "' - nothing was suppressed§r"));
					mc.field_71439_g.func_145747_a(new TextComponentString(
							"   §7try: " + String.join(", ", known) + "§r"));
					return;
				}
				// The message is chosen most specific first. Only "none", "alleyes" and "plate"
				// have their own wording, and every other known name gets the generic line.
				String msg = "none".equals(part) ? "all edo pieces drawing again"
					: alleyes ? "§eevery eye pass of ours is standing down§r - whatever you can see now, we are not drawing it"
					: "plate".equals(part) ? "§edojutsu plate suppressed§r - the armour layers have it back, drawn ON the face at 0.01 like every build before 2026-08-12. §7The eye fault is EXPECTED to return while this is on: it is the before half of the comparison, not a regression.§r"
					: "edo piece suppressed: " + part;
				mc.field_71439_g.func_145747_a(new TextComponentString(msg));
				return;
			}
			// Seal, tear and wound state of every living entity within 24 blocks.
			if ("seal".equals(mode)) {
				// The leading colour code is green when the seal drawer reports itself installed
				// and red otherwise, so the state can be read at a glance.
				mc.field_71439_g.func_145747_a(new TextComponentString(
						(ShikiSealMark.isInstalled() ? "§a" : "§c") + "seal drawer registered: "
								+ ShikiSealMark.isInstalled()
								+ "§r §7(RenderLivingEvent.Post — no layer list to fall off)§r"));
				// Growing the player's bounding box by 24 on each axis gives a box, not a sphere.
				// The player is included when it matches the checks below.
				for (EntityLivingBase e : mc.field_71441_e.func_72872_a(
						EntityLivingBase.class, mc.field_71439_g.func_174813_aQ().func_186662_g(24.0))) {
					int at = ShikiSeal.sealedAt(e);
					int torn = ShikiTear.tornAt(e);
					int cut = ShikiWound.openedAt(e);
					// All three lookups returning zero is the only case skipped. A non-zero value
					// from any one of them lists the entity with all three numbers.
					if (at == 0 && torn == 0 && cut == 0)
						continue;
					mc.field_71439_g.func_145747_a(new TextComponentString(
							"§b" + e.func_70005_c_() + "§r sealedAt=" + at + " tornAt=" + torn
									+ " woundAt=" + cut
									+ " openness=" + ShikiTear.openness(e, 1f)
									+ " camera-in-front=" + ShikiSealMark.facingCamera(e, 1f)
									+ " bloom=" + ShikiSealMark.bloom(e, 1f)));
					mc.field_71439_g.func_145747_a(new TextComponentString(
							"  §7last frame:§r " + ShikiSealMark.lastFrame(e)));
				}
				// Printed in every case after the loop, so it also explains an empty listing.
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"§7(nothing listed above the layer lines = no client-side seal or tear "
						+ "on anybody within 24 blocks: the mark is not being drawn because this "
						+ "client does not know about it)§r"));
				return;
			}
			// Lists the layers on every player renderer and flags classes that
			// are installed more often than expected.
			if ("layers".equals(mode)) {
			   	// Only player renderers are walked, one per entry of the skin type map.
			   	RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
			   	for (Map.Entry<String, RenderPlayer> e : rm.getSkinMap().entrySet()) {
			   		// LayerPeek gives null when it cannot read a renderer's list. That renderer is
			   		// reported as unreadable and skipped rather than counted as having no layers.
			   		List<?> layers = LayerPeek.of(e.getValue());
			   		mc.field_71439_g.func_145747_a(new TextComponentString(
			   				"§b" + e.getKey() + "§r  " + (layers == null ? "unreadable" : layers.size() + " layers")));
			   		if (layers == null) continue;
			   		// Insertion order is kept so the duplicate report below follows the order in
			   		// which each class first appears in the layer list.
			   		Map<String, Integer> seen = new LinkedHashMap<>();
			   		int n = 0;
			   		for (Object layer : layers) {
			   			String name = layer.getClass().getName();
			   			// Keeps only the text after the last dot. A name with no dot gives index
			   			// -1 + 1 = 0, which is the whole name, and nested classes keep their
			   			// Outer$Inner form.
			   			name = name.substring(name.lastIndexOf('.') + 1);
			   			seen.put(name, seen.containsKey(name) ? seen.get(name) + 1 : 1);
			   			mc.field_71439_g.func_145747_a(new TextComponentString(
			   					"   " + (n++) + ". " + name));
			   		}
			   		// Counts that are correct by design. Example: FaceGate seen 3 times prints a
			   		// grey "expected" note. Seen 2 times it falls to the else branch and prints
			   		// "installed 2x: FaceGate (expected 3)". Seen once it prints nothing at all,
			   		// since 1 is not above 1.
			   		Map<String, Integer> expected = new HashMap<>();
			   		expected.put("ArmourTear", 2);
			   		expected.put("FaceGate", 3);
			   		for (Map.Entry<String, Integer> dup : seen.entrySet()) {
			   			Integer want = expected.get(dup.getKey());
			   			if (want != null && want.equals(dup.getValue())) {
			   				mc.field_71439_g.func_145747_a(new TextComponentString(
			   						"   §8" + dup.getValue() + "x " + dup.getKey() + " - expected, by design§r"));
			   			} else if (dup.getValue() > 1) {
			   				mc.field_71439_g.func_145747_a(new TextComponentString(
			   						"   §cinstalled " + dup.getValue() + "x: " + dup.getKey()
			   								+ (want == null ? "" : " (expected " + want + ")")));
			   			}
			   		}
			   	}
			   	return;
			}
			// Wounds and the last shatter pass, for us and for the entity under the crosshair.
			if ("shatter".equals(mode)) {
				// woundsOf may return null, which counts as zero wounds. It is called once for the
				// null test and again for the size. The last shatter pass fields describe
				// whichever entity that pass drew, which need not be the player.
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"wounds=%d broken=%s lastPass: entity=%d frame=%d quads=%d",
						EdoIntegrityState.woundsOf(mc.field_71439_g.func_145782_y()) == null ? 0
								: EdoIntegrityState.woundsOf(mc.field_71439_g.func_145782_y()).size(),
						(Object) EdoIntegrityState.isBroken(mc.field_71439_g.func_145782_y()),
						EdoShatterLayer.lastEntity, EdoShatterLayer.lastFrame,
						EdoShatterLayer.lastQuads)));
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"crust: " + EdoCracksLayer.lastCrust));
				// The crosshair target. Only a living entity adds the two "looking at" lines, so a
				// block, a miss or a non-living entity adds nothing.
				RayTraceResult aim = mc.field_71476_x;
				if (aim != null && aim.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase at = (EntityLivingBase) aim.field_72308_g;
					int id = at.func_145782_y();
					List<EdoWound> theirs = EdoIntegrityState.woundsOf(id);
					mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
							"looking at %s#%d: edo=%s wounds=%d draws=%d",
							at.func_70005_c_(), id, (Object) EdoClientState.isEdo(id),
							theirs == null ? 0 : theirs.size(), EdoCracksLayer.draws(id))));
					mc.field_71439_g.func_145747_a(new TextComponentString(
							"  crust: " + EdoCracksLayer.crustOf(id)));
				}
				// Index i here must match index i of the three EdoShatterLayer arrays, so those
				// arrays need at least six entries. Example: a touched part that is still visible
				// and held prints "head=hit/DRAWN/held" with colour codes. An untouched part that
				// is not held prints "head=-/notheld".
				String[] names = { "head", "body", "rarm", "larm", "rleg", "lleg" };
				StringBuilder line = new StringBuilder();
				for (int i = 0; i < names.length; i++) {
					line.append(names[i]).append('=')
							.append(EdoShatterLayer.lastTouched[i] ? "hit" : "-")
							.append(EdoShatterLayer.lastStillVisible[i] ? "§c/DRAWN§r" : "")
							.append(EdoShatterLayer.lastHeldByUs[i] ? "§a/held§r" : "§e/notheld§r")
							.append("  ");
				}
				mc.field_71439_g.func_145747_a(new TextComponentString(line.toString()));
				// Prints what the part hider and the world pass recorded on their most recent run,
				// so these values are only as fresh as the last frame that used them.
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"hider: %s hid=%d entity=%d preCancelled=%s | world pass: holding=%d depth=%d restores=%d",
						EdoPartHider.lastSkipReason, EdoPartHider.lastHidden,
						EdoPartHider.lastHiddenEntity,
						EdoPartHider.lastPreCancelled ? "§cYES§r" : "no",
						EdoShatterLayer.lastGuardHolding, EdoShatterLayer.lastGuardDepth,
						EdoShatterLayer.lastGuardRestores)));
				return;
			}
			// The view entity, our morph, and the edo state and skin of everything nearby.
			if ("possess".equals(mode)) {
				// The render view entity is the one the camera follows. It is printed as "none"
				// when absent, otherwise as its class and id, followed by the player's own id and
				// morph description.
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"§6possess§r  view=%s  me=%d %s",
						mc.func_175606_aa() == null ? "none"
								: mc.func_175606_aa().getClass().getSimpleName() + " id="
										+ mc.func_175606_aa().func_145782_y(),
						mc.field_71439_g.func_145782_y(),
						MorphRenderer.describe(mc.field_71439_g.func_145782_y()))));
				for (EntityLivingBase e : mc.field_71441_e.func_72872_a(
						EntityLivingBase.class, mc.field_71439_g.func_174813_aQ().func_186662_g(24.0))) {
					// The renderer the render manager picks for this entity. The skin is only
					// looked up for living renderers and stays null for any other kind.
					Render<?> r = mc.func_175598_ae().func_78713_a(e);
					ResourceLocation skin = null;
					try {
						if (r instanceof RenderLivingBase) {
							skin = LivingSkin.of(e, (RenderLivingBase) r);
						}
					} catch (Throwable t) {
						skin = null;
					}
					int id = e.func_145782_y();
					mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
							"§b%s§r id=%d edo=%s coat=%s cracksDrew=%d %s\n    skin=%s",
							e.func_70005_c_(), id, EdoClientState.isEdo(id) ? "§ayes§r" : "§cNO§r",
							EdoClientState.hasCoat(id) ? "yes" : "no",
							EdoCracksLayer.draws(id),
							e instanceof EntityPlayer ? MorphRenderer.describe(id) : "",
							skin == null ? "§cnull§r" : skin.toString())));
				}
				return;
			}
			if ("dojutsu".equals(mode)) {
				// The parts are joined with newlines and then split again, so every line,
				// including any inside a describe result, is sent as its own chat message. The
				// last two values are global records, not tied to the eye being worn.
				String report = WornEyes.describe(mc.field_71439_g) + "\n"
						+ DojutsuPlate.describe(mc.field_71439_g) + "\n"
						+ EdoScleraLayer.describeDojutsu(mc.field_71439_g)
						+ "\n" + EdoScleraLayer.describeCarried(mc.field_71439_g)
						+ "\n§8global (last thing that happened, not about the eye you are wearing):§r"
						+ "\n  tear=" + ArmourTear.last + "\n  dice=" + ArmourTear.lastDice;
				for (String line : report.split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			// Drops every cached eye mask so they are rebuilt on the next frame.
			if ("reblacken".equals(mode)) {
				// Drops the cached eye masks. The message explains the purpose: if the eye looks
				// right afterwards, the fault was in the cache.
				EdoScleraLayer.forgetTextures();
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"every eye mask thrown away - they rebuild on the next frame. "
								+ "If the eye is straight now, it was the cache."));
				return;
			}
			if ("armour".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"client: armourTear=" + ArmourTear.last));
				// posedFlags and headTorn are worked out for the local player, while cell is a
				// single shared value from the shatter layer.
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"client: posedFlags=%s cell=%.2f headTorn=%s",
						ArmourTear.posed(mc.field_71439_g) ? "§eyes§r" : "no",
						EdoShatterLayer.cell,
						ArmourTear.toreHead(mc.field_71439_g.func_145782_y()) ? "§eyes§r" : "no")));
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"client: dice=" + ArmourTear.lastDice));
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"client: " + ArmourTear.describeArms(mc.field_71439_g)));
				return;
			}
			// 0 or below toggles the mute; a positive value picks one entry of the list
			if ("hudmute".equals(mode) || "hudkeep".equals(mode)) {
				// The float is truncated toward zero: 2.9 picks entry 2, and 0.5 becomes 0 and
				// toggles. hudkeep passes true as pick's second argument and hudmute passes false,
				// and what that flag does is up to HudMute.
				int which = (int) value;
				mc.field_71439_g.func_145747_a(new TextComponentString(
						which <= 0 ? HudMute.toggle() : HudMute.pick(which, "hudkeep".equals(mode))));
				return;
			}
			if ("sclera".equals(mode)) {
				for (String line : FaceGate.describeSclera())
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("huddepth".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(HudPortraitDepth.toggle()));
				return;
			}
			if ("hudhair".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(CustomizerFace.toggleHairInHud()));
				return;
			}
			if ("hudlayers".equals(mode)) {
				for (String line : HudMute.list())
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("hud".equals(mode)) {
				// The report is read before reset, so the printed lines cover what HudWatch
				// gathered up to this request.
				for (String line : HudWatch.describe())
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				HudWatch.reset();
				return;
			}
			// Texture sheet and lid map of every corpse and vessel within 32 blocks.
			if ("lids".equals(mode)) {
				// Counts corpses and vessels together. The "none" message appears only when both
				// searches within 32 blocks come back empty.
				int found = 0;
				for (Entity e : mc.field_71441_e
						.func_72872_a(EntityCorpse.class,
								mc.field_71439_g.func_174813_aQ().func_186662_g(32.0))) {
					EntityCorpse c = (EntityCorpse) e;
					// A null sheet prints "none", and an image that cannot be read prints "no"
					// instead of its width x height. Both values are still passed to ClosedEyes
					// for the lid status and map.
					ResourceLocation sheet = RenderCorpse.resolveTexture(c);
					BufferedImage img = EdoScleraLayer.readImage(sheet);
					++found;
					mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
							"§b%s§r type=%s skin=%d sheet=%s readable=%s lids=%s",
							c.getProfileName().isEmpty() ? "?" : c.getProfileName(),
							c.getVictimType().isEmpty() ? "player" : c.getVictimType(),
							Integer.valueOf(c.getSkinIndex()),
							sheet == null ? "none" : sheet.toString(),
							img == null ? "no" : img.getWidth() + "x" + img.getHeight(),
							ClosedEyes.statusOf(sheet))));
					for (String line : ClosedEyes.mapOf(sheet))
						mc.field_71439_g.func_145747_a(new TextComponentString(line));
				}
				for (Entity e : mc.field_71441_e
						.func_72872_a(EntityEdoNinja.class,
								mc.field_71439_g.func_174813_aQ().func_186662_g(32.0))) {
					EntityEdoNinja v = (EntityEdoNinja) e;
					ResourceLocation sheet = RenderEdoNinja.resolveTexture(v);
					BufferedImage img = EdoScleraLayer.readImage(sheet);
					++found;
					mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
							"§b%s§r type=%s decoy=%s skin=%d eyeModel=%d sheet=%s readable=%s lids=%s",
							v.getProfileName().isEmpty() ? "?" : v.getProfileName(), "vessel",
							v.isDecoy() ? "§eyes (asleep)§r" : "no",
							Integer.valueOf(v.getSkinIndex()), Integer.valueOf(v.getEyeIndex()),
							sheet == null ? "none" : sheet.toString(),
							img == null ? "no" : img.getWidth() + "x" + img.getHeight(),
							ClosedEyes.statusOf(sheet))));
					for (String line : ClosedEyes.mapOf(sheet))
						mc.field_71439_g.func_145747_a(new TextComponentString(line));
				}
				if (found == 0)
					mc.field_71439_g.func_145747_a(new TextComponentString(
							"no corpses or vessels within 32 blocks"));
				return;
			}
			// Our own model, skin and persisted customizer indices, then the
			// recorded profile and resolved skin of every vessel within 32 blocks.
			if ("skin".equals(mode)) {
				AbstractClientPlayer me = mc.field_71439_g;
				// The skin counts as the player's own only when a tab entry exists and the skin
				// location differs from the default skin for this UUID. Without player info it is
				// reported as the default skin.
				boolean custom = me.func_152123_o()
						&& !me.func_110306_p().equals(
								DefaultPlayerSkin.func_177334_a(me.func_110124_au()));
				// getCompoundTag returns an empty compound when the key is missing, so the hasKey
				// checks below report every field as absent instead of failing.
				NBTTagCompound persisted = me.getEntityData().func_74775_l("PlayerPersisted");
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"§eyou§r model=%s skin=%s uuid=%s",
						"slim".equals(me.func_175154_l()) ? "§cslim (3px arms — this is the thin body)§r"
								: "§aclassic§r",
						custom ? "your own" : "§eMojang default for your uuid§r",
						me.func_110124_au().toString().substring(0, 8))));
				StringBuilder face = new StringBuilder("   persisted:");
				for (String key : new String[] { "naruto_skin_index", "naruto_hair_index", "naruto_eye_index",
						"naruto_hair_color", "naruto_underwear_index" }) {
					// Shortens each key for display. For example, "naruto_skin_index" becomes
					// "skin" and "naruto_hair_color" becomes "hair_color".
					face.append(' ').append(key.replace("naruto_", "").replace("_index", ""))
							.append('=').append(persisted.func_74764_b(key) ? String.valueOf(persisted.func_74762_e(key))
									: "§cabsent§r");
				}
				mc.field_71439_g.func_145747_a(new TextComponentString(face.toString()));
				// getInteger returns 0 for a missing key, so an absent skin index is looked up as
				// index 0 here, even though the line above shows it as absent.
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"   customizer says skin=" + CustomizerFace.describeIndex(me) + "  sheet="
								+ (RenderEdoNinja.customizerSkinByIndex(persisted.func_74762_e("naruto_skin_index")) != null
										? "found" : "§cnone for that index§r")));
				for (Entity e : mc.field_71441_e
						.func_72872_a(EntityEdoNinja.class,
								mc.field_71439_g.func_174813_aQ().func_186662_g(32.0))) {
					EntityEdoNinja n = (EntityEdoNinja) e;
					String id = n.getProfileUuid();
					UUID uuid = null;
					// An empty or malformed profile id leaves uuid null. The id is then shown as
					// EMPTY or BAD, and the live-player and tab lookups are skipped.
					try { uuid = UUID.fromString(id); } catch (IllegalArgumentException ignored) {}
					EntityPlayer live = uuid == null ? null : mc.field_71441_e.func_152378_a(uuid);
					NetworkPlayerInfo tab =
							uuid == null || mc.func_147114_u() == null ? null
									: mc.func_147114_u().func_175102_a(uuid);
					// %06X prints the hair colour as at least six hex digits, so 0xFF8800 shows as
					// FF8800. When the UUID is unusable, skinFor is given the local player's UUID
					// instead.
					mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
							"§b%s§r profile=%s skin=%d hair=%d(%06X) eyes=%d live=%s tab=%s chosen=%s",
							n.getProfileName().isEmpty() ? "§c(no name)§r" : n.getProfileName(),
							id.isEmpty() ? "§cEMPTY§r" : (uuid == null ? "§cBAD§r" : "ok"),
							Integer.valueOf(n.getSkinIndex()), Integer.valueOf(n.getHairIndex()),
							Integer.valueOf(n.getHairColor()), Integer.valueOf(n.getEyeIndex()),
							live == null ? "§cnot in client world§r" : "found",
							tab == null ? "§cnot in tab list§r" : "found",
							RenderEdoNinja.skinFor(uuid == null ? mc.field_71439_g.func_110124_au() : uuid, id,
									n.getProfileName()))));
				}
				return;
			}
			if ("turns".equals(mode)) {
				mc.field_71439_g.func_145747_a(
						new TextComponentString(TurnWatch.toggle()));
				return;
			}
			// The view entity, game modes, input hook, and the yaw of the camera and of ourselves.
			if ("view".equals(mode)) {
				// The player's own tab entry, whose game type is printed as tabMode. It is null
				// when there is no connection or no entry.
				NetworkPlayerInfo me =
						mc.func_147114_u() == null ? null
								: mc.func_147114_u().func_175102_a(mc.field_71439_g.func_110124_au());
				Entity view = mc.func_175606_aa();
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"client: view=%s  tabMode=%s  isSpectator=%s  controller=%s",
						view == mc.field_71439_g ? "§aself§r"
								: "§c" + (view == null ? "null" : view.func_70005_c_()) + "§r",
						me == null ? "§cno tab entry§r" : String.valueOf(me.func_178848_b()),
						mc.field_71439_g.func_175149_v() ? "§cyes§r" : "no",
						mc.field_71442_b == null ? "?" : String.valueOf(mc.field_71442_b.func_178889_l()))));
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"client: invisible=%s  thirdPerson=%d  dim=%d",
						mc.field_71439_g.func_82150_aj() ? "§cyes§r" : "no",
						Integer.valueOf(mc.field_71474_y.field_74320_O),
						Integer.valueOf(mc.field_71439_g.field_71093_bK))));
				// The input hook is read by reflection through the helper below, which returns a
				// marker string instead of failing.
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"client: inputHalted=%s  screen=%s",
						inputHalted(),
						mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName())));
				// Yaw offset and head yaw exist only on living entities, so a camera on any other
				// entity prints 0 for both.
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"client: camera=%s yaw=%.1f prev=%.1f offset=%.1f head=%.1f",
						view == null ? "null"
								: view.getClass().getSimpleName() + "#" + view.func_145782_y(),
						Float.valueOf(view == null ? 0f : view.field_70177_z),
						Float.valueOf(view == null ? 0f : view.field_70126_B),
						Float.valueOf(view instanceof EntityLivingBase ? ((EntityLivingBase) view).field_70761_aq : 0f),
						Float.valueOf(view instanceof EntityLivingBase ? ((EntityLivingBase) view).field_70759_as : 0f))));
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"client: me yaw=%.1f prev=%.1f offset=%.1f head=%.1f  morph=%s",
						Float.valueOf(mc.field_71439_g.field_70177_z), Float.valueOf(mc.field_71439_g.field_70126_B),
						Float.valueOf(mc.field_71439_g.field_70761_aq), Float.valueOf(mc.field_71439_g.field_70759_as),
						MorphRenderer.describe(mc.field_71439_g.func_145782_y()))));
				return;
			}
			if ("gui".equals(mode)) {
				for (String s : InventoryWatch.report())
					mc.field_71439_g.func_145747_a(new TextComponentString(s));
				return;
			}
			if ("mods".equals(mode)) {
				for (String s : InventoryWatch.loadedMods())
					mc.field_71439_g.func_145747_a(new TextComponentString(s));
				return;
			}
			if ("inv".equals(mode)) {
				// A toggle. Each "inv" request flips the flag, and the message shows the new
				// state.
				InventoryWatch.forceInventory = !InventoryWatch.forceInventory;
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"force the inventory open past anybody's cancel: "
								+ (InventoryWatch.forceInventory ? "§aON§r" : "off")));
				return;
			}
			// The tuning commands below each set one value and report the result.
			if ("eyelift".equals(mode)) {
				// Each tuning command hands the raw float to its setter and prints the text that
				// setter returns.
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EyeDepth.set(value)));
				return;
			}
			if ("pupil".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoScleraLayer.setPupilKeep(value)));
				return;
			}
			if ("face".equals(mode)) {
				for (String line : FaceState.describe(mc.field_71439_g).split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("cracksheet".equals(mode)) {
				// The sheet number is the float truncated toward zero, so 1.7 selects sheet 1.
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoCracksLayer.setSheet((int) value)));
				return;
			}
			if ("plate".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						DojutsuPlate.setExpand(value)));
				return;
			}
			if ("eyefill".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoScleraLayer.setEyeFill(value)));
				return;
			}
			if ("ringtest".equals(mode)) {
				// The value is truncated to an int. The multi-line result is split so each line is
				// its own chat message.
				for (String line : RingTest.set((int) value).split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("ring".equals(mode)) {
				for (String line : EdoScleraLayer.describeRing(mc.field_71439_g).split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("eyereach".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoScleraLayer.setEyeReach(value)));
				return;
			}
			if ("arms".equals(mode)) {
				for (String line : ArmourTear.describeWorn(mc.field_71439_g).split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("eyes".equals(mode)) {
				String report = WornEyes.describe(mc.field_71439_g) + "\n"
						+ DojutsuPlate.describe(mc.field_71439_g) + "\n"
						+ EdoScleraLayer.describeDojutsu(mc.field_71439_g) + "\n"
						+ EdoCustomEyesLayer.describe(mc.field_71439_g);
				for (String line : report.split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("ash".equals(mode)) {
				// The message reads the value back through expand(), so it shows what the setter
				// stored rather than what was asked for.
				EdoAshLayer.setExpand(value);
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"ash shell expand: " + EdoAshLayer.expand()));
				return;
			}
			if ("ashglow".equals(mode)) {
				EdoAshLayer.glow = !EdoAshLayer.glow;
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"ash glow: " + (EdoAshLayer.glow ? "ON" : "OFF")));
				return;
			}
			if ("crackbias".equals(mode)) {
				// Stored without clamping. The hint depends on the value: 8 or more adds the high
				// note, 0.5 or less adds the off note, and for example 2 adds nothing.
				EdoCracksLayer.crackBias = value;
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"crack shell depth bias: " + value
								+ (value >= 8f ? "  §7(high — expect cracks over armour)§r"
										: value <= 0.5f ? "  §7(off — a model's own coat will hide them)§r" : "")));
				return;
			}
			// "facecrackuv:<skin>,u0,v0,u1,v1"
			if (mode.startsWith("facecrackuv:")) {
				// "facecrackuv:customizer,0,0,8,8" splits into ["customizer","0","0","8","8"],
				// which sets customizer to true and gives {0,0,8,8}. "other" also selects the
				// customizer sheet, and any other first word does not. Fewer than five parts, or a
				// part that is not a number, throws inside the task and no chat line is sent.
				String[] part = mode.substring("facecrackuv:".length()).split(",");
				boolean customizer = "other".equals(part[0]) || "customizer".equals(part[0]);
				float[] v = new float[4];
				for (int i = 0; i < 4; i++)
					v[i] = Float.parseFloat(part[i + 1]);
				for (String line : EdoFaceCracks.setUv(customizer, v[0], v[1], v[2], v[3]).split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if (mode.startsWith("facecrackres:")) {
				// Expects two comma-separated numbers after the prefix, for example
				// "facecrackres:64,64". The same failure rules apply as for facecrackuv.
				String[] part = mode.substring("facecrackres:".length()).split(",");
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoFaceCracks.setResolution(Float.parseFloat(part[0]), Float.parseFloat(part[1]))));
				return;
			}
			if (mode.startsWith("facecrackfit:")) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoFaceCracks.setInflate(Boolean.parseBoolean(mode.substring("facecrackfit:".length())),
								value)));
				return;
			}
			if ("facecrackstandoff".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoFaceCracks.setStandoff(value)));
				return;
			}
			if ("facecrackbias".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoFaceCracks.setBias(value)));
				return;
			}
			if ("facecrackink".equals(mode)) {
				mc.field_71439_g.func_145747_a(new TextComponentString(
						EdoFaceCracks.setInk((int) value)));
				return;
			}
			if ("facecrackclip".equals(mode)) {
				// A toggle. The message shows the new state.
				EdoFaceCracks.clip = !EdoFaceCracks.clip;
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"face cracks clip: " + (EdoFaceCracks.clip
								? "ON — cut to the skull's own 8x8"
								: "OFF — the Hat Layer's full overhang, as in Blockbench")));
				return;
			}
			if ("facecrackreload".equals(mode)) {
				// Re-reads the face crack data the same way postInit does and then describes the
				// result, while "facecrack" below only describes what is already loaded.
				EdoFaceCracks.load();
				for (String line : EdoFaceCracks.describe().split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("facecrack".equals(mode)) {
				for (String line : EdoFaceCracks.describe().split("\n"))
					mc.field_71439_g.func_145747_a(new TextComponentString(line));
				return;
			}
			if ("expand".equals(mode)) {
				// Echoes the requested value rather than reading it back, unlike the ash branch
				// above.
				EdoCracksLayer.setExpand(value);
				mc.field_71439_g.func_145747_a(new TextComponentString(
						"cracks shell expand: " + value));
				return;
			}
			// Any other mode: report the edo state of every other living entity within 32 blocks.
			for (Entity e : mc.field_71441_e
					.func_72872_a(EntityLivingBase.class, mc.field_71439_g.func_174813_aQ().func_186662_g(32.0))) {
				// The local player is skipped by identity, so only other living entities are
				// listed.
				if (e == mc.field_71439_g) continue;
				boolean marked = EdoClientState.isEdo(e.func_145782_y());
				boolean biped = isBipedRendered(e);
				// Checks whether the cracks layer is present on the renderer the render manager
				// picks for this entity.
				boolean layered = EdoCracksLayer.isInstalledOn(
						Minecraft.func_71410_x().func_175598_ae().func_78713_a(e));
				mc.field_71439_g.func_145747_a(new TextComponentString(String.format(
						"  %s id=%d  client=%s  biped=%s  layer=%s  draws=%d",
						e.func_70005_c_(), e.func_145782_y(), marked ? "EDO" : "-",
						biped ? "yes" : "NO", layered ? "yes" : "NO",
						EdoCracksLayer.draws(e.func_145782_y()))));
			}
		});
	}

	/**
	 * Whether the entity's renderer is a living renderer drawing a biped model.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static boolean isBipedRendered(Entity e) {
		// A renderer that is not a living renderer returns false without its model being looked
		// at.
		Render<?> render =
				Minecraft.func_71410_x().func_175598_ae().func_78713_a(e);
		return render instanceof RenderLivingBase
				&& ((RenderLivingBase) render).func_177087_b()
				instanceof ModelBiped;
	}

	/**
	 * Reads PlayerInput's input hook by reflection; reports it as unreadable
	 * when the field or method cannot be reached.
	 */
	private static String inputHalted() {
		try {
			// A static field is read with a null receiver. getMethod finds only public methods.
			Field f = PlayerInput.class.getDeclaredField("INPUTHOOK");
			f.setAccessible(true);
			Object hook = f.get(null);
			Method m = hook.getClass().getMethod("isInputHalted");
			// Boolean.TRUE.equals gives "no" for a false, null or non-Boolean result. A missing
			// field or method, a null hook or a failed call all reach the catch below.
			return Boolean.TRUE.equals(m.invoke(hook)) ? "§cYES§r" : "no";
		} catch (Throwable notThere) {
			return "§7unreadable§r";
		}
	}

	@Override
	public void openShikiChoice(boolean canTakeSoul) {
		// The flag goes through a static call before the screen is built, because the screen's
		// constructor takes no arguments.
		GuiShikiFujin.asked(canTakeSoul);
		Minecraft.func_71410_x().func_147108_a(new GuiShikiFujin());
	}
}
