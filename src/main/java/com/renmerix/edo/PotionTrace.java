/*
 * Keeps at most one watch per player, keyed by UUID, which arm sets or clears, while install
 * registers one instance on the Forge event bus so that onPotionAdded sees each added effect. For
 * an armed player, each matching application is reported in chat with its level, duration and the
 * caller chain built by callers(). The watch counts down and removes itself after the last report.
 * Arming has no visible effect until install has run.
 */
package com.renmerix.edo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Debug tool for an effect that will not expire: tells the armed player which
 * code is applying a watched effect to them, for a limited number of applications.
 */
public class PotionTrace {

    /**
     * Arming the same player again replaces the watch and resets the count to SHOTS.
     */
    private static final Map<UUID, Watch> ARMED = new HashMap<UUID, Watch>();
    private static final int SHOTS = 6;

    private static final class Watch {
        /**
         * A null potion means any effect matches; lastPrinted starts empty, and callers() never
         * returns an empty string, so the first match is always printed.
         */
        final Potion potion; int left; String lastPrinted = "";
        Watch(Potion potion, int left) { this.potion = potion; this.left = left; }
    }

    public static void install() { MinecraftForge.EVENT_BUS.register(new PotionTrace()); }

    public static String arm(EntityPlayerMP player, String name) {
        if (name == null || "off".equals(name)) {
            ARMED.remove(player.func_110124_au());
            return "potion trace: OFF";
        }
        Potion potion = null;
        if (!"any".equals(name)) {
            // Bare names get the vanilla namespace, so "nausea" is looked up as
            // "minecraft:nausea", while "mod:thing" is used as given.
            potion = Potion.func_180142_b(name.indexOf(':') < 0 ? "minecraft:" + name : name);
            if (potion == null) return "potion trace: \u00a7cno effect called '" + name + "'\u00a7r - try nausea, blindness, or 'any'";
        }
        ARMED.put(player.func_110124_au(), new Watch(potion, SHOTS));
        return "potion trace: watching " + (potion == null ? "any effect" : name)
            + " on you, next " + SHOTS + " applications.\n  \u00a77An effect that will not expire"
            + " is being re-applied; these lines say by what.\u00a7r";
    }

    @SubscribeEvent
    public void onPotionAdded(PotionEvent.PotionAddedEvent event) {
        // Fast exit for the common case where no player is armed.
        if (ARMED.isEmpty()) return;
        EntityLivingBase entity = event.getEntityLiving();
        if (!(entity instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) entity;
        Watch watch = ARMED.get(player.func_110124_au());
        if (watch == null) return;

        PotionEffect effect = event.getPotionEffect();
        // Compared by identity with the instance looked up in arm.
        if (watch.potion != null && effect.func_188419_a() != watch.potion) return;

        String where = callers();
        // Only consecutive repeats are dropped, and they use up no shots; A, B, A prints all
        // three.
        if (where.equals(watch.lastPrinted)) return; // the same caller chain repeating
        watch.lastPrinted = where;

        PotionEffect old = event.getOldPotionEffect();
        // The amplifier is zero-based, so level 0 shows as x1; durations are in ticks.
        player.func_145747_a(new TextComponentString(String.format(
            "\u00a7epotion:\u00a7r %s x%d for %dt%s",
            effect.func_188419_a().getRegistryName(), effect.func_76458_c() + 1,
            effect.func_76459_b(), old == null ? "" : "  (replacing " + old.func_76459_b() + "t)")));
        player.func_145747_a(new TextComponentString(where));

        // With SHOTS at 6, left goes 6 to 0 over six printed applications, and the sixth disarms.
        if (--watch.left <= 0) {
            ARMED.remove(player.func_110124_au());
            player.func_145747_a(new TextComponentString("potion trace: done, disarmed"));
        }
    }

    /** The callers that matter: code outside the engine that leads to the application. */
    private static String callers() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StringBuilder out = new StringBuilder();
        int shown = 0;
        // The first frame is callers itself, dropped by the PotionTrace prefix together with
        // onPotionAdded; only the first kept frame gets the arrow.
        for (int i = 0; i < stack.length && shown < 6; i++) {
            String cls = stack[i].getClassName();
            if (cls.startsWith("com.renmerix.edo.PotionTrace")) continue;
            if (cls.startsWith("net.minecraftforge.fml.common.eventhandler")) continue;
            if (cls.startsWith("net.minecraftforge.common.MinecraftForge")) continue;
            if (cls.contains("ASMEventHandler")) continue;
            // the entity classes that only pass the effect through
            if (cls.equals("net.minecraft.entity.EntityLivingBase")) continue;
            if (cls.equals("net.minecraft.entity.player.EntityPlayer")) continue;
            if (cls.equals("net.minecraft.entity.player.EntityPlayerMP")) continue;
            out.append("\n  ").append(shown == 0 ? "\u00a7a-> \u00a7r" : "     ")
               .append(cls).append('.').append(stack[i].getMethodName()).append(':').append(stack[i].getLineNumber());
            shown++;
        }
        return out.length() == 0 ? "\n  (no frames outside the engine)" : out.toString();
    }
}
