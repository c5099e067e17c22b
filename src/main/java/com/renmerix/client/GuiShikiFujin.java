package com.renmerix.client;

import com.renmerix.entity.EntityShinigami;
import com.renmerix.network.NetworkHandler;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Poll shown to the caster when the shinigami asks: take the soul (only when strong enough), take the arms, or
 * cancel. The screen never pauses the game and ignores keys; {@link Guard} reopens it while the poll is pending
 * and closes it once the poll can no longer be answered.
 */
@SideOnly(Side.CLIENT)
public class GuiShikiFujin extends GuiScreen {

 private static final int ID_SOUL = 100, ID_ARMS = 101, ID_STOP = 102;
    private static int askedAt;   // player tick count when the ask arrived, for the countdown readout
    /**
     * Static so the Guard and each newly built screen share one poll state.
     */
    private static boolean canTakeSoul = true, pending;

    @Override public boolean func_73868_f() { return false; }

    @Override
    public void func_73866_w_() {
        int y = this.field_146295_m / 2 - 10;
        GuiButton soul = new GuiButton(ID_SOUL, this.field_146294_l / 2 - 155, y, 150, 20,
 (canTakeSoul ? "\u00a74" : "\u00a78") + I18n.func_135052_a("gui.renmerix.shiki.soul"));
        // A too-weak caster sees the soul choice greyed and cannot press it.
        soul.field_146124_l = canTakeSoul;
        this.field_146292_n.add(soul);
        this.field_146292_n.add(new GuiButton(ID_ARMS, this.field_146294_l / 2 + 5, y, 150, 20,
  "\u00a76" + I18n.func_135052_a("gui.renmerix.shiki.arms")));
        this.field_146292_n.add(new GuiButton(ID_STOP, this.field_146294_l / 2 - 75, y + 26, 150, 20,
  "\u00a77" + I18n.func_135052_a("gui.renmerix.shiki.cancel")));
    }

    /** Marks a poll pending and starts the local countdown; {@link Guard} brings up the screen. */
    public static void asked(boolean strongEnough) {
        canTakeSoul = strongEnough; pending = true;
        Minecraft mc = Minecraft.func_71410_x();
        // With no player yet, the countdown is measured from tick 0.
        askedAt = mc.field_71439_g == null ? 0 : mc.field_71439_g.field_70173_aa;
        Guard.install();
    }

    /** Ticks left on the local countdown (0..240). */
    private static int left() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return 0;
        // 240 ticks is 12 seconds at 20 ticks per second. Example: asked at tick 1000, now at
        // 1100, leaves 140.
        return Math.max(0, 240 - (mc.field_71439_g.field_70173_aa - askedAt));
    }

 /** Whether a poll is open. */
 public static boolean isPending() { return pending; }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == ID_SOUL || button.field_146127_k == ID_ARMS) {
            // "shiki:soul" / "shiki:arms"
            NetworkHandler.INSTANCE.sendToServer(
   new NetworkHandler.EdoPickMessage(button.field_146127_k == ID_ARMS ? "shiki:arms" : "shiki:soul"));
            // pending must be false before the screen closes below; otherwise the Guard's
            // onGuiOpen would cancel that close.
            pending = false;
        } else if (button.field_146127_k == ID_STOP) {
            NetworkHandler.INSTANCE.sendToServer(
   new NetworkHandler.EdoPickMessage("shiki:cancel"));
            pending = false;
        }
        // Every button closes the screen. Because pending is already cleared, the Guard will not
        // bring it back.
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // keys, Escape included, are ignored: the poll is answered with the buttons
    }

    @Override
    public void func_73876_c() {
        // close once the poll has ended elsewhere
        if (!pending) this.field_146297_k.func_147108_a(null);
    }

 /**
  * Client-side watcher, registered on the first ask: while a poll is pending it reopens this screen when nothing
  * else is shown, keeps Escape and the pause menu from closing it, and ends the poll once it can no longer be
  * answered.
  */
 public static class Guard {
  private static boolean installed;

  static void install() {
   // Registered once per client session, on the first ask.
   if (!installed) { MinecraftForge.EVENT_BUS.register(new Guard()); installed = true; }
  }

  /** Whether the ask can still be answered: a live shinigami bound to this player, not in mode 2, aged below 690.
   *  With none in view the poll stays open. */
  private static boolean stillAskable(Minecraft mc) {
   if (mc.field_71441_e == null || mc.field_71439_g == null) return false;
   for (Entity e : mc.field_71441_e.field_72996_f)
    if (e instanceof EntityShinigami && !e.field_70128_L) {
   EntityShinigami god = (EntityShinigami) e;
    // The first matching shinigami decides the answer.
    if (god.casterEntity() == mc.field_71439_g && god.mode() != EntityShinigami.MODE_RELEASE) return god.aged() < EntityShinigami.GRIP;
   }
   return left() > -20;   // god gone from this client's view: leave the timing to the server
  }

  @SubscribeEvent
  public void onTick(TickEvent.ClientTickEvent event) {
   // Runs once per tick, at the end phase, and only while a poll is open.
   if (event.phase != TickEvent.Phase.END || !pending) return;
   Minecraft mc = Minecraft.func_71410_x();
   if (!stillAskable(mc)) {
    // Cleared before closing, because onGuiOpen cancels a close while the poll is pending.
    pending = false;
    // Close only if this GUI is what is open, so other screens are left alone.
    if (mc.field_71462_r instanceof GuiShikiFujin) mc.func_147108_a(null);
    return;
   }
   // Only an empty screen slot is filled; another open screen is left in place.
   if (mc.field_71462_r == null) mc.func_147108_a(new GuiShikiFujin());
  }

  /** While the poll is showing, closing it or opening the pause menu is cancelled. */
  @SubscribeEvent
  public void onGuiOpen(GuiOpenEvent event) {
   if (!pending) return;
   // Only guards while this screen is the current one, so other screens open and close normally.
   if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiShikiFujin)) return;
   // A null screen means a close. Both it and the pause menu are cancelled, keeping the poll up.
   if (event.getGui() == null || event.getGui() instanceof GuiIngameMenu) event.setCanceled(true);
  }
 }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.shiki.title"), this.field_146294_l / 2, this.field_146295_m / 2 - 46, 0xFFD0D0);
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.shiki.subtitle"),
      this.field_146294_l / 2, this.field_146295_m / 2 - 32, 0xA0A0A0);
        if (!canTakeSoul)
   this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.shiki.tooweak"),
     this.field_146294_l / 2, this.field_146295_m / 2 - 18, 0xFF8080);   // arms only
        // Example: 21 ticks shows 2, 20 shows 1 and 0 shows 0. From 3 seconds down the text turns
        // red.
        int display = (left() + 19) / 20;   // seconds left, rounded up
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a(canTakeSoul ? "gui.renmerix.shiki.default" : "gui.renmerix.shiki.defaultarms", display),
  this.field_146294_l / 2, this.field_146295_m / 2 + 54, display <= 3 ? 0xFF6060 : 0x808080);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
