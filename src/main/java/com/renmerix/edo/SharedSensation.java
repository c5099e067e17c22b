package com.renmerix.edo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Remembers, for each pair of living entities, when each last hurt the
 * other and what the last hit taken was, so a technique can check that the
 * two have recently struck each other.
 */
public class SharedSensation {

    /** How recently, in ticks, both hits must have landed. */
    private static final long WINDOW = 20L * 30L;

    /** What one entity remembers of another, by world time. */
    private static class Touch {
        long theyHurtMe;   // taken from
        long iHurtThem;     // landed on
        String theirs;      // kind of the last hit taken
    }

    /**
     * Keyed by the remembering entity, then by the other one. Held only in memory and not
     * synchronized, so it is cleared by a restart.
     */
    private static final Map<UUID, Map<UUID, Touch>> MEMORY = new HashMap<>();

    private static Touch touch(UUID mine, UUID theirs) {
        return MEMORY.computeIfAbsent(mine, k -> new HashMap<>())
                .computeIfAbsent(theirs, k -> new Touch());
    }

    /** Records both sides of every hit between two living entities. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onHurt(LivingHurtEvent event) {
        // LOWEST priority records the hit after other handlers. A hit another handler cancels is
        // not recorded.
        EntityLivingBase victim = event.getEntityLiving();
        if (victim == null || victim.field_70170_p.field_72995_K) {
            return;
        }
        Entity source = event.getSource() == null ? null : event.getSource().func_76346_g();
        // Self-inflicted damage is not an exchange and is ignored.
        if (!(source instanceof EntityLivingBase) || source == victim) {
            return;
        }
        long now = victim.field_70170_p.func_82737_E();
        Touch felt = touch(victim.func_110124_au(), source.func_110124_au());
        felt.theyHurtMe = now;
        felt.theirs = nameOf(event.getSource());
        // Each hit updates both directions: the victim's record of being hurt and the source's
        // record of landing a hit.
        touch(source.func_110124_au(), victim.func_110124_au()).iHurtThem = now;
    }

    static String nameOf(@javax.annotation.Nullable DamageSource source) {
        if (source == null) {
            return "contact";
        }
        Entity immediate = source.func_76364_f();
        Entity trueSource = source.func_76346_g();
        if (immediate != null && immediate != trueSource) {
            // A projectile is named by its own class, not by its thrower.
            return immediate.getClass().getSimpleName();
        }
        return source.func_76355_l();
    }

    /** The kind of hit last taken from {@code target}, if recent. */
    @Nullable
    public static String lastFelt(EntityLivingBase caster, EntityLivingBase target) {
        Map<UUID, Touch> mine = MEMORY.get(caster.func_110124_au());
        Touch t = mine == null ? null : mine.get(target.func_110124_au());
        // A field of 0 means never. Here a null kind already covers a pair that has only landed
        // hits.
        if (t == null || t.theirs == null
                || caster.field_70170_p.func_82737_E() - t.theyHurtMe > WINDOW) {
            return null;
        }
        return t.theirs;
    }

    /**
     * Whether the caster has both hurt and been hurt by the target within
     * the window.
     */
    public static boolean shared(EntityLivingBase caster, EntityLivingBase target) {
        if (caster == null || target == null) {
            return false;
        }
        Map<UUID, Touch> mine = MEMORY.get(caster.func_110124_au());
        Touch t = mine == null ? null : mine.get(target.func_110124_au());
        if (t == null) {
            return false;
        }
        long now = caster.field_70170_p.func_82737_E();
        // The > 0 checks matter early in a world: with now = 300, a never-set field of 0 would
        // still pass 300 <= 600.
        return now - t.theyHurtMe <= WINDOW && now - t.iHurtThem <= WINDOW
                && t.theyHurtMe > 0L && t.iHurtThem > 0L;
    }

    /**
     * Which half of the exchange is missing: "taken" when only the caster's
     * hit landed, "struck" when only the target's did, "neither" otherwise.
     */
    public static String missing(EntityLivingBase caster, EntityLivingBase target) {
        Map<UUID, Touch> mine = MEMORY.get(caster.func_110124_au());
        Touch t = mine == null ? null : mine.get(target.func_110124_au());
        long now = caster.field_70170_p.func_82737_E();
        boolean struck = t != null && t.iHurtThem > 0L && now - t.iHurtThem <= WINDOW;
        boolean taken = t != null && t.theyHurtMe > 0L && now - t.theyHurtMe <= WINDOW;
        if (struck && !taken) {
            return "taken";
        }
        if (taken && !struck) {
            return "struck";
        }
        return "neither";
    }

    /** Once a minute, forgets pairs that have been idle for four windows. */
    public static void tick(MinecraftServer server) {
        // Runs only on ticks divisible by 1200, once a minute at 20 ticks per second.
        if (MEMORY.isEmpty() || server.func_71259_af() % 1200 != 0) {
            return;
        }
        // Ages are measured against dimension 0's world time.
        long now = server.func_71218_a(0).func_82737_E();
        MEMORY.values().forEach(inner ->
                inner.values().removeIf(t -> now - Math.max(t.iHurtThem, t.theyHurtMe) > WINDOW * 4L));
        // Owners left with no pairs are dropped, so the outer map does not keep empty entries.
        MEMORY.values().removeIf(Map::isEmpty);
    }
}
