/*
 * Registers three client key bindings, checks them once per client tick, and sends one
 * KamuiKeyMessage to the server for each new press, carrying action byte 0, 1 or 2. register
 * builds a single handler, stores the bindings in its fields and puts it on the Forge event bus,
 * so the tick and tooltip handlers read the same bindings. The three wasDown flags carry each
 * key's state from one tick to the next, so a held key sends only once. The tooltip handler adds
 * the current key names to two Mangekyo helmet items.
 */
package com.renmerix.client;

import com.renmerix.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemMangekyoSharinganEternal;
import net.narutomod.item.ItemMangekyoSharinganObito;

/** Registers the Kamui hotkeys and lists them in the Mangekyo helmet
 *  tooltips. Each key press sends its action to the server. */
@SideOnly(Side.CLIENT)
public class KamuiKeybind {
	/**
	 * Assigned only in register; both handlers expect register to have run before any event
	 * reaches this instance.
	 */
	private KeyBinding seizeKey;
	private KeyBinding retrieveKey;
	private KeyBinding projectileKey;
	/**
	 * Key state from the previous tick, which pressEdge uses to find the up-to-down change; all
	 * three start false.
	 */
	private boolean seizeWasDown;
	private boolean retrieveWasDown;
	private boolean projectileWasDown;

	public static void register() {
		KamuiKeybind handler = new KamuiKeybind();
		// The middle argument is the default key code, which players may rebind. The action byte
		// for each key is set by its call in onClientTick: seize 0, retrieve 1, projectile 2.
		handler.seizeKey = new KeyBinding("key.renmerix.kamui_grab", 34, "key.renmerix.category");
		handler.retrieveKey = new KeyBinding("key.renmerix.kamui_retrieve", 35, "key.renmerix.category");
		handler.projectileKey = new KeyBinding("key.renmerix.kamui_projectile", 36, "key.renmerix.category");
		ClientRegistry.registerKeyBinding(handler.seizeKey);
		ClientRegistry.registerKeyBinding(handler.retrieveKey);
		ClientRegistry.registerKeyBinding(handler.projectileKey);
		// The handler is registered only after all three bindings are set, so its handlers never
		// see a null key field.
		MinecraftForge.EVENT_BUS.register(handler);
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Runs at the END phase and only while a local player exists, so nothing is sent without a
		// player.
		if (event.phase == TickEvent.Phase.END && Minecraft.func_71410_x().field_71439_g != null) {
			// While any screen is open, every key counts as up. A key still held when the screen
			// closes therefore fires on the next tick, because false was stored for it.
			boolean inGame = Minecraft.func_71410_x().field_71462_r == null;
			// Example: if the key reads held on three ticks in a row, only the first tick sees
			// wasDown false, so exactly one packet is sent; the returned true is stored each time.
			this.seizeWasDown = pressEdge(inGame && this.seizeKey.func_151470_d(), this.seizeWasDown, (byte) 0);
			this.retrieveWasDown = pressEdge(inGame && this.retrieveKey.func_151470_d(), this.retrieveWasDown, (byte) 1);
			this.projectileWasDown = pressEdge(inGame && this.projectileKey.func_151470_d(), this.projectileWasDown, (byte) 2);
		}
	}

	/** Sends one packet when the key goes down; returns the current key state. */
	private static boolean pressEdge(boolean down, boolean wasDown, byte action) {
		if (down && !wasDown) {
			NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.KamuiKeyMessage(action));
		}
		return down;
	}

	@SubscribeEvent
	public void onItemTooltip(ItemTooltipEvent event) {
		// Only the two helmet items get the extra lines; every other stack returns with its
		// tooltip unchanged.
		Item item = event.getItemStack().func_77973_b();
		if (item != ItemMangekyoSharinganObito.helmet && item != ItemMangekyoSharinganEternal.helmet)
			return;
		// The seize key name is shown on the seize, banish and toggle lines, which share that key.
		// Names are read each time the tooltip is built, so a rebound key shows at once.
		String key = this.seizeKey.getDisplayName();
		event.getToolTip().add("");
		event.getToolTip().add(TextFormatting.DARK_PURPLE + I18n.func_135052_a("tooltip.renmerix.kamui.header"));
		event.getToolTip().add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.renmerix.kamui.seize", key));
		event.getToolTip().add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.renmerix.kamui.banish", key));
		event.getToolTip().add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.renmerix.kamui.toggle", key));
		event.getToolTip().add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.renmerix.kamui.retrieve",
				this.retrieveKey.getDisplayName()));
		event.getToolTip().add(TextFormatting.GRAY + I18n.func_135052_a("tooltip.renmerix.kamui.projectile",
				this.projectileKey.getDisplayName()));
	}
}
