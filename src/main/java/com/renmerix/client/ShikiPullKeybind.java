package com.renmerix.client;

import com.renmerix.entity.EntityShinigami;
import com.renmerix.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * The key to be pressed during the "shiki:pull" phase of the fight.
 *
 * <p>While an EntityShinigami cast by the local player is waiting, the key's state is polled every
 * client tick and, on the first press, an {@link NetworkHandler.EdoPickMessage} with
 * {@code "shiki:pull"} is sent to the server from {@code onTick}.
 *
 * <p>While it waits, a prompt naming the bound key is drawn near the bottom of the screen, using
 * {@link KeyBinding#getDisplayName()} so a rebind changes the prompt too. The prompt is drawn from
 * {@link RenderGameOverlayEvent.Post}.
 */
@SideOnly(Side.CLIENT)
public class ShikiPullKeybind {

    private KeyBinding pullKey;

    /** Last tick's state of the key, for edge detection, so holding the key is one press. */
    private boolean wasDown;

    public static void register() {
        ShikiPullKeybind instance = new ShikiPullKeybind();

        // The default key is N, and players can rebind it under the mod's category.
        instance.pullKey = new KeyBinding(
                "key.renmerix.shiki_pull",
                Keyboard.KEY_N,
                "key.renmerix.category");

        ClientRegistry.registerKeyBinding(instance.pullKey);
        MinecraftForge.EVENT_BUS.register(instance);
    }

    /* ===== is this our god, waiting ===== */

    /** The god cast by this player that is waiting on the key, if any. Scoped to the caster
        so another player's seal cannot prompt or fire on yours. */
    private EntityShinigami waiting(Minecraft mc) {
        if (mc.field_71441_e == null || mc.field_71439_g == null) return null;
        for (Entity e : mc.field_71441_e.field_72996_f) {
            if (!(e instanceof EntityShinigami) || e.field_70128_L) continue;
            EntityShinigami god = (EntityShinigami) e;
            // A god whose mode() is 2 never counts as waiting, so it gets no prompt and no press.
            if (god.casterEntity() == mc.field_71439_g && god.mode() != EntityShinigami.MODE_RELEASE
                    && god.waiting()) {
                return god;
            }
        }
        return null;
    }

    /* ===== the press ===== */

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        // END only, so the key is polled once per client tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();

        /* Poll the raw key state as well as the binding's own state. */
        int code = pullKey.func_151463_i();
        // Only a positive code is polled raw. For any other code, the binding's own state decides.
        boolean raw = code > 0 && mc.field_71462_r == null && Keyboard.isKeyDown(code);
        boolean down = raw || pullKey.func_151470_d();
        // The queued click is read whenever no screen is open, so a click made while the key is
        // held is used up then; it only counts when the key is not already down.
        if (mc.field_71462_r == null && pullKey.func_151468_f() && !down) {
            /* A press that started and ended between two ticks leaves only the binding's
               queued click; count it as a fresh press, but not while a screen is open. */
            down = true;
            wasDown = false;
        }
        // Holding the key over many ticks counts as a single press.
        boolean pressed = down && !wasDown;
        // wasDown is updated before the checks below, so a key held down before a god starts
        // waiting does not fire when the waiting begins.
        wasDown = down;
        if (!pressed) return;

        if (mc.field_71439_g == null) return;
        EntityShinigami god = waiting(mc);
        if (god == null) return;

        /* If the key is bound, release its state so nothing else in the game acts on the same press. */
        if (code > 0) KeyBinding.func_74510_a(code, false);

        // Every fresh press while a god waits sends one message. Nothing here limits repeats.
        NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage("shiki:pull"));
    }

    /* ===== the prompt ===== */

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        Minecraft mc = Minecraft.func_71410_x();

        EntityShinigami god = waiting(mc);
        if (god == null) return;

        ScaledResolution res = new ScaledResolution(mc);

        /* The key's current label, read every frame, so a rebind relabels the prompt. */
        String key = pullKey.getDisplayName();
        String line = I18n.func_135052_a("gui.renmerix.shiki.pullprompt", key);

        int width = mc.field_71466_p.func_78256_a(line);
        // This is the same bar height as the cinematic bars: a scaled height of 240 gives a bar of
        // 26 and puts the prompt at y = 192.
        int bar = Math.max(14, res.func_78328_b() / 9);
        int y = res.func_78328_b() - bar - 22;

        /* A slow pulse on the prompt's alpha. */
        float beat = 0.72f + 0.28f * MathHelper.func_76126_a(mc.field_71439_g.field_70173_aa * 0.12f);
        // The alpha goes into the top byte and is ORed with the RGB colour below.
        int alpha = ((int) (beat * 255f)) << 24;

        // The prompt is centred horizontally on the scaled width.
        mc.field_71466_p.func_175063_a(line, (res.func_78326_a() - width) / 2f, y, 0xFFD37A | alpha);
    }

}
