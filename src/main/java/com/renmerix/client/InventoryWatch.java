package com.renmerix.client;

import java.io.File;
import java.lang.reflect.Field;
import java.security.ProtectionDomain;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.IEventListener;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Logs screen requests and openings, clears a stale client death flag, and
 * reopens an inventory whose request was cancelled.
 */
@SideOnly(Side.CLIENT)
public class InventoryWatch {

	/**
	 * The log keeps the 12 newest lines and drops the oldest from the front.
	 */
	private static final int KEEP = 12;
	private static final Deque<String> LOG = new ArrayDeque<String>();
	private static int deathFlagsCleared;
	private static String lastScreen = "none";
	private static int screenAge;

	/**
	 * report reads LOG under the same lock.
	 */
	private static void note(String line) {
		synchronized (LOG) {
			LOG.addLast(line);
			while (LOG.size() > KEEP) {
				LOG.removeFirst();
			}
		}
	}

	private static String vitals() {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null) {
			return "no player";
		}
		return String.format(
				"dead=%s hp=%.1f alive=%s mode=%s container=%s",
				mc.field_71439_g.field_70128_L ? "\u00a7cYES\u00a7r" : "no", mc.field_71439_g.func_110143_aJ(),
				mc.field_71439_g.func_70089_S() ? "yes" : "\u00a7cNO\u00a7r",
				mc.field_71442_b == null ? "?" : String.valueOf(mc.field_71442_b.func_178889_l()),
				mc.field_71439_g.field_71070_bA == null ? "none" : mc.field_71439_g.field_71070_bA.getClass().getSimpleName());
	}

	/** Tick at which a cancelled inventory request was seen, or -1. */
	private static int waitingSince = -1;
	/** Set while this class opens the inventory itself, so its request is un-cancelled. */
	private static boolean reopening;
	/** When set, every inventory request is un-cancelled. */
	public static boolean forceInventory;

	/**
	 * receiveCanceled lets requests cancelled by earlier listeners still arrive here.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onGuiOpen(GuiOpenEvent event) {
		// A null screen request, which closes the current screen, is logged as "null".
		String name = event.getGui() == null ? "null" : event.getGui().getClass().getName();
		note((event.isCanceled() ? "\u00a7crequested/CANCELLED\u00a7r " : "requested ") + shorten(name) + "  " + vitals());
		boolean isInventory = event.getGui() instanceof GuiInventory;
		if (!isInventory) {
			return;
		}
		if (reopening || forceInventory) {
			// Runs last, so any cancel by another listener is undone here.
			if (event.isCanceled()) {
				event.setCanceled(false);
				note("\u00a7aun-cancelled\u00a7r an inventory  " + vitals());
			}
			waitingSince = -1;
		} else {
			// Remember a cancelled request so the tick handler can reopen it.
			waitingSince = event.isCanceled() ? screenTicks : -1;
		}
	}

	/**
	 * Counts END ticks that have a player and a world, and is the clock waitingSince is measured
	 * on.
	 */
	private static int screenTicks;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || mc.field_71441_e == null) {
			return;
		}
		if (mc.field_71439_g.field_70128_L && mc.field_71439_g.func_110143_aJ() > 0.0F && !(mc.field_71462_r instanceof GuiGameOver)) {
			// Marked dead with health left and no death screen: the flag is stale.
			mc.field_71439_g.field_70128_L = false;
			deathFlagsCleared++;
			note("\u00a7erepaired\u00a7r a stale client death flag  " + vitals());
		}
		screenTicks++;
		// The counter is incremented first, so a request seen at 100 reopens at 111 at the
		// earliest, and only once no screen is open. While another screen stays open the wait
		// carries on.
		if (waitingSince >= 0 && mc.field_71462_r == null && screenTicks - waitingSince > 10) {
			// A cancelled request left no screen open for ten ticks; open the inventory ourselves.
			waitingSince = -1;
			// The finally clears reopening even if opening the screen throws, so later requests
			// are not un-cancelled by mistake.
			reopening = true;
			try {
				mc.func_147108_a(new GuiInventory(mc.field_71439_g));
			} finally {
				reopening = false;
			}
		}
		// screenAge counts the ticks the same screen, or no screen, has been current.
		String now = mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getName();
		if (now.equals(lastScreen)) {
			screenAge++;
			return;
		}
		if ("none".equals(now)) {
			note("closed " + shorten(lastScreen) + " after " + screenAge + "t  " + vitals());
		} else {
			note("opened " + shorten(now) + "  " + vitals());
		}
		lastScreen = now;
		screenAge = 0;
	}

	/** Strips the package and marks which mod the class belongs to. */
	private static String shorten(String className) {
		// A name without a dot is kept whole. Markers are matched against the full name, and the
		// first match wins.
		int cut = className.lastIndexOf('.');
		String simple = cut < 0 ? className : className.substring(cut + 1);
		if (className.contains("mcreator")) {
			return simple + " \u00a77(expansion)\u00a7r";
		}
		if (className.contains("narutomod")) {
			return simple + " \u00a77(base mod)\u00a7r";
		}
		if (className.contains("renmerix")) {
			return simple + " \u00a77(addon)\u00a7r";
		}
		return simple;
	}

	public static List<String> report() {
		List<String> out = new ArrayList<String>();
		out.add("gui log \u2014 newest last. deathFlagsCleared=" + deathFlagsCleared + "  forceInventory="
				+ (forceInventory ? "\u00a7aON\u00a7r" : "off"));
		out.add("now: " + vitals());
		synchronized (LOG) {
			if (LOG.isEmpty()) {
				out.add("\u00a77nothing recorded yet \u2014 press the inventory key, then run this again\u00a7r");
			}
			out.addAll(LOG);
		}
		out.addAll(nameTheCanceller());
		return out;
	}

	/**
	 * Fires a probe inventory event at each listener on the bus in turn and
	 * reports the ones that cancel it, with the location they were loaded from.
	 */
	private static List<String> nameTheCanceller() {
		List<String> out = new ArrayList<String>();
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null) {
			return out;
		}
		try {
			GuiOpenEvent probe = new GuiOpenEvent(new GuiInventory(mc.field_71439_g));
			// The bus id selects which of the event's listener arrays belongs to this bus.
			Field busIdField = EventBus.class.getDeclaredField("busID");
			busIdField.setAccessible(true);
			int busId = (Integer) busIdField.get(MinecraftForge.EVENT_BUS);
			IEventListener[] listeners = probe.getListenerList().getListeners(busId);
			out.add("\u00a7bwho cancels a GuiInventory:\u00a7r " + listeners.length + " handlers on the bus");
			boolean found = false;
			for (IEventListener listener : listeners) {
				String who = String.valueOf(listener);
				// Our own listener is skipped by its string form, so it cannot un-cancel the
				// probe.
				if (who.contains("InventoryWatch")) {
					continue;
				}
				probe.setCanceled(false);
				try {
					listener.invoke(probe);
				} catch (Throwable t) {
					out.add("  \u00a77" + who + " threw " + t.getClass().getSimpleName() + "\u00a7r");
					continue;
				}
				if (probe.isCanceled()) {
					out.add("  \u00a7c>>> " + who + " CANCELS IT <<<\u00a7r");
					out.add("  \u00a7cloaded from: " + fileOf(who) + "\u00a7r");
					found = true;
				}
			}
			if (!found) {
				out.add(
						"  \u00a77no handler cancelled it when asked on its own \u2014 so the cancel depends on state that this probe does not reproduce\u00a7r");
			}
		} catch (Throwable t) {
			out.add("\u00a77could not walk the listener list: " + t + "\u00a7r");
		}
		return out;
	}

	/**
	 * The code source location of the class named after "class" in a listener's
	 * string form.
	 */
	private static String fileOf(String listenerToString) {
		// Takes the token after "class". If "class" is missing or is the last token, no name is
		// found.
		String[] parts = listenerToString.split("\\s+");
		String name = null;
		for (int i = 0; i < parts.length - 1; i++) {
			if ("class".equals(parts[i])) {
				name = parts[i + 1];
				break;
			}
		}
		if (name == null) {
			return "\u00a77unknown (could not read a class name out of '" + listenerToString + "')\u00a7r";
		}
		try {
			// Passing false loads the class without running its static initializer.
			Class<?> c = Class.forName(name, false, InventoryWatch.class.getClassLoader());
			ProtectionDomain pd = c.getProtectionDomain();
			if (pd == null || pd.getCodeSource() == null || pd.getCodeSource().getLocation() == null) {
				return "\u00a77" + name + " \u2014 no code source (loaded from memory?)\u00a7r";
			}
			return String.valueOf(pd.getCodeSource().getLocation());
		} catch (Throwable t) {
			return "\u00a77" + name + " \u2014 " + t + "\u00a7r";
		}
	}

	/** Lists the loaded mods with their versions and source files. */
	public static List<String> loadedMods() {
		List<String> out = new ArrayList<String>();
		try {
			List<ModContainer> mods = Loader.instance().getModList();
			out.add("\u00a7b" + mods.size() + " mods loaded:\u00a7r");
			for (ModContainer mod : mods) {
				// A mod with no source file is shown as "?".
				File source = mod.getSource();
				out.add(String.format("  %s \u00a77%s\u00a7r  <- %s", mod.getModId(), mod.getVersion(),
						source == null ? "?" : source.getName()));
			}
		} catch (Throwable t) {
			out.add("\u00a77could not read the mod list: " + t + "\u00a7r");
		}
		return out;
	}
}
