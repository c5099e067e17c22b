// Stand-in for Minecraft 1.12.2: the death screen; its button respawns the player
package net.minecraft.client.gui;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiGameOver extends GuiScreen {
    // Whose screen this is: the client's own player, or (host) another player's, shown through `as <name>`.
    private final String who;

    public GuiGameOver() { this(null); }

    public GuiGameOver(String who) { this.who = who; }

    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 4 + 72, "Respawn"));
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        field_146289_q.func_175063_a("You died!", field_146294_l / 2 - 30, 60, 0xFFFFFF);
    }

    protected void func_146284_a(GuiButton button) {
        PlayerList players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
        EntityPlayerMP dead = players.func_152612_a(who != null ? who : field_146297_k.field_71439_g.func_70005_c_());
        if (dead != null) players.func_72368_a(dead, dead.field_71093_bK, false);
        if (who == null) field_146297_k.func_147108_a(null);
    }

    public boolean func_73868_f() { return false; }
}
