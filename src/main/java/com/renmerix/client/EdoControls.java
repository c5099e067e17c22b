package com.renmerix.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The controls, listed: {@code /edokeys} prints them.
 */
@SideOnly(Side.CLIENT)
public final class EdoControls {

	private EdoControls() {}

	public static void install() {
		// A client command runs locally, with no round trip to the server.
		ClientCommandHandler.instance.func_71560_a(new Command());
	}

	/** The Use Item key, named as the player currently has it bound. */
	private static String useKey() {
		// The binding is read on each call, so a key rebound in the options shows up in the next
		// text built.
		return I18n.func_135052_a("gui.renmerix.edo.controls.usekey",
				Minecraft.func_71410_x().field_71474_y.field_74313_G.getDisplayName());
	}

	/** The three lines added to a tooltip. */
	public static void tooltip(List<String> out) {
		// The lines come in the same order as the guide's caster group: ritual, command, vault.
		out.add(I18n.func_135052_a("gui.renmerix.edo.controls.tip.ritual", useKey()));
		out.add(I18n.func_135052_a("gui.renmerix.edo.controls.tip.command", EdoKeybind.commandKeyName()));
		out.add(I18n.func_135052_a("gui.renmerix.edo.controls.tip.vault", EdoKeybind.vaultKeyName()));
	}

	/**
	 * A footer line naming the keys for the other screens than the one shown.
	 */
	public static String otherScreens(boolean onTheSummoningScreen) {
		// Each footer names the keys for the two screens not shown. On the summoning screen that
		// is the command and vault keys; otherwise it is the Use Item key and the vault key.
		return onTheSummoningScreen
				? I18n.func_135052_a("gui.renmerix.edo.controls.foot.summon",
						EdoKeybind.commandKeyName(), EdoKeybind.vaultKeyName())
				: I18n.func_135052_a("gui.renmerix.edo.controls.foot.command",
						useKey(), EdoKeybind.vaultKeyName());
	}

	/**
	 * The whole list, assembled from translation keys.
	 */
	public static List<String> guide() {
		List<String> lines = new ArrayList<>();
		lines.add(I18n.func_135052_a("gui.renmerix.edo.controls.header"));
		lines.add(I18n.func_135052_a("gui.renmerix.edo.controls.group.caster"));
		lines.add(row(useKey(), "gui.renmerix.edo.controls.ritual"));
		lines.add(row(EdoKeybind.commandKeyName(), "gui.renmerix.edo.controls.command"));
		lines.add(row(EdoKeybind.vaultKeyName(), "gui.renmerix.edo.controls.vault"));
		lines.add(I18n.func_135052_a("gui.renmerix.edo.controls.group.vessel"));
		lines.add(row(EdoKeybind.coatKeyName(), "gui.renmerix.edo.controls.coat"));
		lines.add(row(EdoKeybind.breakKeyName(), "gui.renmerix.edo.controls.break"));
		return lines;
	}

	/** A key name padded to a fixed width, followed by what it does. */
	private static String row(String key, String whatItDoes) {
		// Names shorter than 13 characters are padded with spaces to 13, so "R" becomes R followed
		// by 12 spaces. Longer names are kept whole, so their rows fall out of line.
		StringBuilder padded = new StringBuilder(key);
		while (padded.length() < 13) padded.append(' ');
		return I18n.func_135052_a("gui.renmerix.edo.controls.row", padded.toString(),
				I18n.func_135052_a(whatItDoes));
	}

	/**
	 * Client-side command, registered with the client command handler.
	 */
	public static class Command extends CommandBase {

		@Override
		public String func_71517_b() { return "edokeys"; }

		@Override
		public String func_71518_a(ICommandSender sender) { return "/edokeys"; }

		/**
		 * Level 0, and the check below always passes, so anyone may run it.
		 */
		@Override
		public int func_82362_a() { return 0; }

		@Override
		public boolean func_184882_a(MinecraftServer server,
		                             ICommandSender sender) {
			return true;
		}

		@Override
		public void func_184881_a(MinecraftServer server,
		                          ICommandSender sender, String[] args) {
			// Each line is sent as its own chat message.
			for (String line : guide()) {
				sender.func_145747_a(new TextComponentString(line));
			}
		}
	}
}
