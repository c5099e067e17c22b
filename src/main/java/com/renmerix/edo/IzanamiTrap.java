/*
 * Keeps a table of armed Izanami traps keyed by the target's UUID, filled by set and emptied by
 * onHurt or by tick. set stores the caster, the target, the caster's dimension and the blow kind
 * that SharedSensation reports. It refuses if the target already has a pending trap or nothing was
 * felt. onHurt finds the trap held on whoever struck the caster and compares the incoming blow's
 * kind with the recorded one. A match removes the entry, cancels the damage and hands both bodies
 * to ForcedRelease.begin. tick ages every entry once per call and drops it once the window passes;
 * set and onHurt do nothing on the client side.
 */
package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Izanami, set in advance.
 *
 * The caster records the kind of blow they last took from a target
 * (SharedSensation). If the target hurts the caster the same way again
 * within WINDOW ticks, that hit is cancelled and the target is caught
 * in ForcedRelease's loop.
 */
public class IzanamiTrap {
    private static class Photograph {
        final UUID caster;
        final UUID target;
        /**
         * Taken from the caster when the trap is set and only shown by describe; onHurt does not
         * compare it.
         */
        final int dimension;
        final String sensation;
        /**
         * Counts tick calls since the trap was set, starting at zero, and is compared against
         * WINDOW.
         */
        int ticks;
        Photograph(UUID caster, UUID target, int dimension, String sensation) {
            this.caster = caster;
            this.target = target;
            this.dimension = dimension;
            this.sensation = sensation;
        }
    }

    /** Pending traps, keyed by target; one per target at a time. */
    private static final Map<UUID, Photograph> WAITING = new HashMap<>();
    /**
     * 120 seconds at 20 ticks per second; an entry is dropped on the tick call that raises its
     * count to 2401.
     */
    private static final int WINDOW = 20 * 120;

    public static boolean isSet(EntityLivingBase target) {
        return target != null && WAITING.containsKey(target.func_110124_au());
    }

    /** The kind of a blow: the class of whatever carried it when that is
     * not the attacker itself, otherwise the damage type. */
    private static String sensationOf(@Nullable DamageSource source) {
        if (source == null) {
            return "contact";
        }
        Entity immediate = source.func_76364_f();
        Entity trueSource = source.func_76346_g();
        // A projectile or other carrier differs from the attacker, so its entity class name is the
        // kind; a bare melee hit has the immediate source equal to the attacker and falls through
        // to the damage type string. For the trap to spring, this must equal what
        // SharedSensation.lastFelt recorded.
        if (immediate != null && immediate != trueSource) {
            return immediate.getClass().getSimpleName();
        }
        return source.func_76355_l();
    }

    /**
     * Set the trap. Returns the kind of blow recorded, or null.
     */
    @Nullable
    public static String set(EntityLivingBase caster, EntityLivingBase target) {
        if (caster == null || target == null || caster.field_70170_p.field_72995_K || isSet(target)) {
            return null;
        }
        // Null means no blow is on record between the two, so no trap is armed.
        String sensation = SharedSensation.lastFelt(caster, target);
        if (sensation == null) {
            return null;
        }
        // Keyed by the target, so that onHurt can find the trap from whoever strikes the caster.
        WAITING.put(target.func_110124_au(), new Photograph(
                caster.func_110124_au(), target.func_110124_au(), caster.field_71093_bK, sensation));
        NarutomodApi.playSound(caster.field_70170_p, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v,
                "sharingansfx", SoundCategory.PLAYERS, 0.7F, 1.3F);
        NarutomodApi.spawnParticle(caster.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                caster.field_70165_t, caster.field_70163_u + caster.func_70047_e(), caster.field_70161_v,
                12, 0.25, 0.15, 0.25, 0.0, 0.01, 0.0, 0xFFB01A1A, 3, 12);
        return sensation;
    }

    /**
     * Runs after the higher-priority handlers; cancelling here stops the blow from landing.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onHurt(LivingHurtEvent event) {
        EntityLivingBase victim = event.getEntityLiving();
        if (victim == null || victim.field_70170_p.field_72995_K) {
            return;
        }
        Entity source = event.getSource() == null ? null : event.getSource().func_76346_g();
        if (!(source instanceof EntityLivingBase)) {
            return;
        }
        // The attacker must be the trap's target and the victim must be the caster who set it; a
        // hit on anyone else leaves the trap armed.
        Photograph waiting = WAITING.get(source.func_110124_au());
        if (waiting == null || !waiting.caster.equals(victim.func_110124_au())) {
            return;
        }
        if (!waiting.sensation.equals(sensationOf(event.getSource()))) {
            return;
        }
        // Removed before springing so the trap fires once. If ForcedRelease.begin refuses because
        // the target is already caught, the trap is still spent and the blow still cancelled.
        WAITING.remove(source.func_110124_au());
        event.setCanceled(true);
        spring((EntityLivingBase) source, victim);
    }

    private static void spring(EntityLivingBase target, EntityLivingBase caster) {
        NarutomodApi.playSound(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                "genjutsu", SoundCategory.PLAYERS, 1.8F, 0.6F);
        NarutomodApi.spawnParticle(target.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.7, target.field_70161_v,
                60, 0.4, 0.5, 0.4, 0.0, 0.03, 0.0, 0xFFB01A1A, 8, 20);
        if (caster instanceof EntityPlayer) {
            ((EntityPlayer) caster).func_145747_a(new TextComponentTranslation(
                    "chattext.renmerix.izanami.sprung", target.func_70005_c_()));
        }
        ForcedRelease.begin(target, caster);
    }

    public static void tick(MinecraftServer server) {
        if (WAITING.isEmpty()) {
            return;
        }
        // Iterates a copy because expired entries are removed from WAITING inside the loop.
        for (Photograph waiting : new ArrayList<>(WAITING.values())) {
            if (++waiting.ticks > WINDOW) {
                WAITING.remove(waiting.target);
                EntityPlayer caster = server.func_184103_al().func_177451_a(waiting.caster);
                if (caster != null) {
                    caster.func_145747_a(new TextComponentTranslation(
                            "chattext.renmerix.izanami.notrepeated", nameOf(server, waiting.target)));
                }
            }
        }
    }

    private static String nameOf(MinecraftServer server, UUID id) {
        EntityPlayer p = server.func_184103_al().func_177451_a(id);
        if (p != null) {
            return p.func_70005_c_();
        }
        // An offline player or a non-player entity is looked up by UUID in each loaded world.
        for (WorldServer world : server.field_71305_c) {
            Entity e = world.func_175733_a(id);
            if (e != null) {
                return e.func_70005_c_();
            }
        }
        // Last resort when nothing is found: the first eight characters of the UUID, which is its
        // first hex group.
        return id.toString().substring(0, 8);
    }

    public static List<String> describe() {
        List<String> out = new ArrayList<>();
        // Without a running server, both names fall back to raw UUID strings.
        MinecraftServer server = FMLCommonHandler
                .instance().getMinecraftServerInstance();
        for (Photograph waiting : WAITING.values()) {
            out.add(String.format("  %s is waiting for %s to do '%s' again (%d ticks left, dim %d)",
                    server == null ? waiting.caster.toString() : nameOf(server, waiting.caster),
                    server == null ? waiting.target.toString() : nameOf(server, waiting.target),
                    waiting.sensation, WINDOW - waiting.ticks, waiting.dimension));
        }
        return out;
    }
}
