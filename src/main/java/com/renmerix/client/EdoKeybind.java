package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.entity.EntityEdoNinja;
import com.renmerix.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Registers the Edo key bindings and, every client tick, sends their presses
 * to the server.
 *
 * <p>It also keeps the player's body and camera aligned while the player is an
 * Edo or is viewing the world through an Edo or an Edo ninja.
 */
@SideOnly(Side.CLIENT)
public class EdoKeybind {

    /**
     * The bindings are static, but the press flags belong to the one instance that register puts
     * on the event bus.
     */
    private static KeyBinding coatKey;
    private boolean wasDown;

    private static KeyBinding sealKey;
    private boolean wasSealing;

    private static KeyBinding commandKey;
    private boolean wasCommanding;

    private static KeyBinding vaultKey;
    private boolean wasVaulting;

    /**
     * The keys are assigned before the instance joins the event bus, so onClientTick never meets a
     * null binding.
     */
    public static void register() {
        EdoKeybind instance = new EdoKeybind();

        coatKey = new KeyBinding("key.renmerix.edo_coat", Keyboard.KEY_K, "key.renmerix.category");
        ClientRegistry.registerKeyBinding(coatKey);

        sealKey = new KeyBinding("key.renmerix.edo_break", Keyboard.KEY_Y, "key.renmerix.category");
        ClientRegistry.registerKeyBinding(sealKey);

        commandKey = new KeyBinding("key.renmerix.edo_command", Keyboard.KEY_V, "key.renmerix.category");
        ClientRegistry.registerKeyBinding(commandKey);

        vaultKey = new KeyBinding("key.renmerix.edo_vault", Keyboard.KEY_B, "key.renmerix.category");
        ClientRegistry.registerKeyBinding(vaultKey);

        MinecraftForge.EVENT_BUS.register(instance);
    }

    /** Display names of the bindings, or "?" before they are registered. */
    public static String coatKeyName() {
        // These can be called before register and then show "?".
        return coatKey == null ? "?" : coatKey.getDisplayName();
    }

    public static String breakKeyName() {
        return sealKey == null ? "?" : sealKey.getDisplayName();
    }

    public static String commandKeyName() {
        return commandKey == null ? "?" : commandKey.getDisplayName();
    }

    public static String vaultKeyName() {
        return vaultKey == null ? "?" : vaultKey.getDisplayName();
    }

    /**
     * While the view is through an Edo ninja, keep the player from sneaking.
     */
    private static void holdTheCrouch(Minecraft mc) {
        // This does nothing while there is no player or while the view is the player's own.
        if (mc.field_71439_g == null || mc.func_175606_aa() == mc.field_71439_g) {
            return;
        }

        if (!(mc.func_175606_aa() instanceof EntityEdoNinja)) {
            return;
        }

        // Release the sneak key so the player does not crouch while the view is elsewhere.
        KeyBinding.func_74510_a(mc.field_71474_y.field_74311_E.func_151463_i(), false);

        // field_71158_b can be null. When present, its flag is cleared as well as the key.
        if (mc.field_71439_g.field_71158_b != null) {
            mc.field_71439_g.field_71158_b.field_78899_d = false;
        }

        mc.field_71439_g.func_70095_a(false);
    }

    /**
     * Straightens the camera, then, while the player stands still, lines the
     * player's body and head up with its yaw. Only applies when the player is
     * an Edo or is viewing through another entity.
     */
    private static void holdTheBodyStraight(Minecraft mc) {
        // The camera is straightened first, even when the body check below returns early.
        straightenTheCamera(mc);

        // The body is left alone only when the player is not an Edo and views through its own
        // eyes.
        if (!EdoClientState.isEdo(mc.field_71439_g.func_145782_y()) && mc.func_175606_aa() == mc.field_71439_g) {
            return;
        }

        // The summed squares must stay below 1.0E-4, a horizontal speed under 0.01. For example,
        // 0.006 and 0.007 give 0.000085, which counts as still.
        boolean still = mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w
                + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y < 1.0E-4;

        if (!still) {
            return;
        }

        mc.field_71439_g.field_70761_aq = mc.field_71439_g.field_70177_z;
        mc.field_71439_g.field_70760_ar = mc.field_71439_g.field_70177_z;

        mc.field_71439_g.field_70759_as = mc.field_71439_g.field_70177_z;
        mc.field_71439_g.field_70758_at = mc.field_71439_g.field_70177_z;
    }

    /**
     * When viewing through an Edo or an Edo ninja, turns that entity to face
     * along its body and copies its heading and pitch onto the player.
     */
    private static void straightenTheCamera(Minecraft mc) {
        Entity camera = mc.func_175606_aa();

        if (camera == null || camera == mc.field_71439_g) {
            return;
        }

        if (!(camera instanceof EntityEdoNinja) && !EdoClientState.isEdo(camera.func_145782_y())) {
            return;
        }

        // Living entities take their heading from field_70761_aq; others use field_70177_z.
        float heading = (camera instanceof EntityLivingBase)
                ? ((EntityLivingBase) camera).field_70761_aq
                : camera.field_70177_z;
        float pitch = camera.field_70125_A;

        camera.field_70126_B = heading;
        camera.field_70177_z = heading;

        if (camera instanceof EntityLivingBase) {
            ((EntityLivingBase) camera).field_70759_as = heading;
            ((EntityLivingBase) camera).field_70758_at = heading;
        }

        // The player's angles are overwritten from the camera entity every tick, so they cannot
        // drift from the view.
        mc.field_71439_g.field_70126_B = mc.field_71439_g.field_70177_z = heading;
        mc.field_71439_g.field_70127_C = mc.field_71439_g.field_70125_A = pitch;
        mc.field_71439_g.field_70759_as = mc.field_71439_g.field_70758_at = heading;
        mc.field_71439_g.field_70761_aq = mc.field_71439_g.field_70760_ar = heading;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the end phase counts, and everything below reads the player.
        if (event.phase != TickEvent.Phase.END || mc.field_71439_g == null) return;

        holdTheCrouch(mc);
        holdTheBodyStraight(mc);

        // Once every 20 player ticks, sweep the client-side caches.
        if (mc.field_71439_g.field_70173_aa % 20 == 0) {
            EdoCustomEyesLayer.keepLast();
            FaceGate.sweep();
            CoatOverArmour.sweep();
        }

        // Sent on press only, and only while the player is an Edo.
        boolean down = mc.field_71462_r == null && coatKey.func_151470_d();
        if (down && !wasDown && com.renmerix.edo.EdoClientState.isEdo(mc.field_71439_g.func_145782_y())) {
            NetworkHandler.INSTANCE.sendToServer(
                    new NetworkHandler.EdoOrderMessage(mc.field_71439_g.func_145782_y(), 12));
        }
        wasDown = down;

        // Hold-to-break: the key state is sent whenever it changes.
        boolean sealing = mc.field_71462_r == null && sealKey.func_151470_d()
                && com.renmerix.edo.EdoClientState.isEdo(mc.field_71439_g.func_145782_y());
        // Unlike the other keys, releases are sent too. Opening a screen or ceasing to be an Edo
        // also sends false.
        if (sealing != wasSealing) {
            NetworkHandler.INSTANCE.sendToServer(
                    new NetworkHandler.ContractMessage(sealing));
            wasSealing = sealing;
        }

        // A key held while a screen is open counts as up, so closing the screen with the key still
        // held sends a fresh press.
        boolean commanding = mc.field_71462_r == null && commandKey.func_151470_d();
        // Unlike the coat key, command and vault are sent without an isEdo check.
        if (commanding && !wasCommanding) {
            NetworkHandler.INSTANCE.sendToServer(
                    new NetworkHandler.EdoPickMessage("edo:command"));
        }
        wasCommanding = commanding;

        boolean vaulting = mc.field_71462_r == null && vaultKey.func_151470_d();
        if (vaulting && !wasVaulting) {
            NetworkHandler.INSTANCE.sendToServer(
                    new NetworkHandler.EdoPickMessage("edo:vault"));
        }
        wasVaulting = vaulting;
    }
}
