package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Tells us which player lit the Amaterasu on someone.
 *
 *   The igniter is stamped when the flame arrives on a body, in the
 * potion-added event: the caster carried on the effect, traced back to
 * the player behind it, or, when the effect carries no player, the
 * nearest player casting Amaterasu.
 *
 *   A re-application with no resolvable igniter only refreshes the
 * grace window of an existing record without rewriting the owner. The
 * record lives until the effect lapses plus GRACE_TICKS.
 */
public class FlameOrigin {
    /**
     * Grace added after the effect's own remaining duration: 200 ticks. An effect with 100 ticks
     * left, applied at world time 1000, gives a record that lapses after 1300.
     */
    private static final long GRACE_TICKS = 20 * 10;

    private static class Stamp {
        final UUID igniter;
        final String name;
        long expiresAt;
        Stamp(UUID igniter, String name, long expiresAt) {
            this.igniter = igniter; this.name = name; this.expiresAt = expiresAt;
        }
    }

    private static final int MAX_REMEMBERED = 256;

    /** Recency-bounded, so the ledger cannot grow with every body that
     * has ever burned on a long-running server. */
    private static final Map<UUID, Stamp> LIT = new LinkedHashMap<UUID, Stamp>() {
        // The map holds at most 256 records. The 257th insert evicts the eldest. Order is
        // insertion order, and re-putting an existing key does not move it.
        @Override protected boolean removeEldestEntry(Map.Entry<UUID, Stamp> eldest) {
            return size() > MAX_REMEMBERED;
        }
    };

    /**
     * HIGHEST, so the record is written before handlers at lower priority see the same event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPotionAdded(PotionEvent.PotionAddedEvent event) {
        EntityLivingBase victim = event.getEntityLiving();
        PotionEffect effect = event.getPotionEffect();
        // Only the Amaterasu effect is stamped. Anything else, or a victim without a world, leaves
        // the ledger untouched.
        if (victim == null || victim.field_70170_p == null || victim.field_70170_p.field_72995_K
                || effect == null
                || effect.func_188419_a() != NarutomodApi.amaterasuFlame()) {
            return;
        }
        long now = victim.field_70170_p.func_82737_E();
        // A negative duration is counted as 0, so the record always lasts at least GRACE_TICKS
        // past now.
        long until = now + Math.max(effect.func_76459_b(), 0) + GRACE_TICKS;
        // Resolved outside the lock, since it walks the world's player list.
        EntityPlayer igniter = resolve(victim, effect);
        synchronized (LIT) {
            // Pruning first means a lapsed record is gone before the lookup, so an igniter-less
            // re-application cannot revive it.
            prune(now);
            Stamp existing = LIT.get(victim.func_110124_au());
            if (igniter == null) {
                // Keeps the later expiry; an igniter-less re-application never shortens a record.
                if (existing != null) existing.expiresAt = Math.max(existing.expiresAt, until);
                return;
            }
            // A resolved igniter replaces owner and expiry outright, even with an earlier expiry.
            LIT.put(victim.func_110124_au(),
                    new Stamp(igniter.func_110124_au(), igniter.func_70005_c_(), until));
        }
    }

    @Nullable
    private static EntityPlayer resolve(EntityLivingBase victim, PotionEffect effect) {
        Entity caster = NarutomodApi.potionCaster(effect);
        if (caster != null) {
            Entity behind = TechniqueOrigin.resolve(caster);
            if (behind instanceof EntityPlayer) return (EntityPlayer) behind;
        }
        // No player behind the effect: fall back to the nearest player
        // casting Amaterasu within 64 blocks.
        EntityPlayer best = null;
        // Squared distance, 4096 = 64 * 64. With strict less-than, a player at exactly 64 blocks
        // is not chosen, and on a tie the first in the list wins.
        double nearest = 64 * 64.0;
        for (EntityPlayer candidate : victim.field_70170_p.field_73010_i) {
            if (candidate == victim || !NarutomodApi.isCastingAmaterasu(candidate)) continue;
            double d = candidate.func_70068_e(victim);
            if (d < nearest) {
                nearest = d;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Who lit this body's Amaterasu. Lapsed records are erased on asking.
     */
    @Nullable
    public static UUID igniterOf(@Nullable EntityLivingBase victim) {
        if (victim == null || victim.field_70170_p == null) return null;
        synchronized (LIT) {
            Stamp stamp = LIT.get(victim.func_110124_au());
            if (stamp == null) return null;
            // Strictly greater: the record still answers on the tick equal to expiresAt.
            if (victim.field_70170_p.func_82737_E() > stamp.expiresAt) {
                LIT.remove(victim.func_110124_au());
                return null;
            }
            return stamp.igniter;
        }
    }

    /**
     * Whether a player is on record as having lit this body.
     */
    public static boolean litByPlayer(@Nullable EntityLivingBase victim) {
        UUID igniter = igniterOf(victim);
        if (igniter == null || victim == null) return false;
        for (EntityPlayer player : victim.field_70170_p.field_73010_i) {
            if (player.func_110124_au().equals(igniter)) return true;
        }
        // The igniter may be offline; it was still a player.
        return true;
    }

    /**
     * near must be non-null and in a world. A victim not loaded in near's world is shown by its
     * UUID. After prune, ticks left is never negative.
     */
    public static List<String> describe(EntityLivingBase near) {
        List<String> lines = new ArrayList<>();
        long now = near.field_70170_p.func_82737_E();
        synchronized (LIT) {
            prune(now);
            for (Map.Entry<UUID, Stamp> entry : LIT.entrySet()) {
                String victim = entry.getKey().toString();
                for (Entity e : near.field_70170_p.field_72996_f) {
                    if (e.func_110124_au().equals(entry.getKey())) {
                        victim = e.func_70005_c_();
                        break;
                    }
                }
                lines.add(String.format("  %s lit by %s, %d ticks left",
                        victim, entry.getValue().name, entry.getValue().expiresAt - now));
            }
        }
        return lines;
    }

    /**
     * Callers hold the LIT lock; this iterates and removes from the map directly.
     */
    private static void prune(long now) {
        Iterator<Map.Entry<UUID, Stamp>> it = LIT.entrySet().iterator();
        while (it.hasNext()) {
            if (now > it.next().getValue().expiresAt) it.remove();
        }
    }
}
