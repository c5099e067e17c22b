package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * The Izanami loop.
 *
 *   A caught target is held in place, and every [TURN] ticks put back to
 * the position, facing and health they had when caught. Struggling
 * (swinging, using an item, trying to walk) resets the stillness count;
 * a target who stays still for [ACCEPT_TICKS] has accepted and is
 * released. A target still caught after [LOOP_TICKS] is let go.
 */
public final class ForcedRelease {
    private ForcedRelease() {}

    /** Five minutes before the loop lets go of anyone. */
    public static final int LOOP_TICKS = 20 * 60 * 5;
    /** How often the target is put back to where they were caught. */
    private static final int TURN = 80;
    /** How long without a single deliberate movement before the target
     * is taken as having accepted. */
    private static final int ACCEPT_TICKS = 80;

    /**
     * Snapshot taken at catch time; every put-back restores these values, not later ones.
     */
    private static class Loop {
        final EntityLivingBase victim;
        final EntityLivingBase caster;
        final double x, y, z;
        final float yaw;
        final float health;
        int ticks;
        int turns;
        int stillness;

        Loop(EntityLivingBase victim, EntityLivingBase caster) {
            this.victim = victim;
            this.caster = caster;
            this.x = victim.field_70165_t;
            this.y = victim.field_70163_u;
            this.z = victim.field_70161_v;
            this.yaw = victim.field_70177_z;
            this.health = victim.func_110143_aJ();
        }
    }

    private static final Map<UUID, Loop> CAUGHT = new HashMap<>();

    public static boolean isCaught(EntityLivingBase who) {
        return who != null && CAUGHT.containsKey(who.func_110124_au());
    }

    /**
     * Pin a body into the loop. Refused if the target is already caught.
     */
    public static boolean begin(EntityLivingBase victim, EntityLivingBase caster) {
        // A second catch is refused so the snapshot of the first is not overwritten.
        if (victim == null || victim.field_70170_p.field_72995_K || isCaught(victim)) return false;
        CAUGHT.put(victim.func_110124_au(), new Loop(victim, caster));
        pin(victim);
        NarutomodApi.playSound(victim.field_70170_p, victim.field_70165_t, victim.field_70163_u, victim.field_70161_v,
                "sharingansfx", SoundCategory.PLAYERS, 1.4F, 0.8F);
        if (victim instanceof EntityPlayer) {
            ((EntityPlayer) victim).func_145747_a(new TextComponentTranslation(
                    "chattext.renmerix.izanami.caught"));
        }
        return true;
    }

    /** Keep them paralysed and dazed. */
    private static void pin(EntityLivingBase victim) {
        if (NarutomodApi.paralysisPotion() != null) {
            // Only 60 ticks, but tick() renews it every tick while caught. The 80-tick effect
            // below is never removed on release and simply runs out.
            victim.func_70690_d(new PotionEffect(
                    NarutomodApi.paralysisPotion(), 60, 0, false, false));
        }
        victim.func_70690_d(new PotionEffect(
                MobEffects.field_76431_k, 80, 0, false, false));
    }

    public static void tick(MinecraftServer server) {
        if (CAUGHT.isEmpty()) return;
        // Iterates a copy because entries are removed from CAUGHT inside the loop.
        for (Loop loop : new ArrayList<>(CAUGHT.values())) {
            EntityLivingBase victim = loop.victim;
            // Dead or worldless victims are dropped without accepted() or letGo().
            if (victim == null || victim.field_70128_L || victim.field_70170_p == null) {
                CAUGHT.remove(victim == null ? null : victim.func_110124_au());
                continue;
            }
            loop.ticks++;
            victim.field_70159_w = victim.field_70179_y = 0;
            pin(victim);

            // Any swing, item use or nonzero movement input counts. One such tick resets stillness
            // to 0.
            boolean struggling = victim.field_82175_bq
                    || victim.func_184587_cr()
                    || victim.field_191988_bg != 0 || victim.field_70702_br != 0;
            if (!struggling) loop.stillness++;
            else loop.stillness = 0;

            // Checked before the put-back. A target still from the start reaches 80 on tick 80 and
            // is released before the first put-back on that same tick.
            if (loop.stillness >= ACCEPT_TICKS) {
                CAUGHT.remove(victim.func_110124_au());
                accepted(loop, server);
                continue;
            }

            NarutomodApi.spawnParticle(victim.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                    victim.field_70165_t, victim.field_70163_u + victim.field_70131_O * 0.6, victim.field_70161_v,
                    4, 0.4, 0.5, 0.4, 0.0, 0.02, 0.0, 0xFF8B1A1A, 4, 10);

            // turns counts put-backs and is passed to the chat message.
            if (loop.ticks % TURN == 0) {
                loop.turns++;
                back(loop);
            }
            // On tick 6000 the 75th put-back runs first, then the target is let go in the same
            // tick.
            if (loop.ticks >= LOOP_TICKS) {
                CAUGHT.remove(victim.func_110124_au());
                letGo(loop);
            }
        }
    }

    /** Put the target back where and as they were when caught. */
    private static void back(Loop loop) {
        EntityLivingBase victim = loop.victim;
        victim.func_70634_a(loop.x, loop.y, loop.z);
        victim.field_70177_z = loop.yaw;
        victim.field_70143_R = 0;
        // Restores the caught health exactly, which can heal or lower the target.
        victim.func_70606_j(loop.health);
        victim.field_70737_aN = 0;
        NarutomodApi.playSound(victim.field_70170_p, loop.x, loop.y, loop.z,
                "mindtransfer", SoundCategory.PLAYERS, 1.3F, 0.7F);
        if (victim instanceof EntityPlayer) {
            ((EntityPlayer) victim).func_145747_a(new TextComponentTranslation(
                    "chattext.renmerix.izanami.again", loop.turns));
        }
    }

    /**
     * The target stopped struggling long enough: the paralysis is lifted
     * and, if the target is a player, every Edo Tensei they hold is
     * released.
     */
    private static void accepted(Loop loop, MinecraftServer server) {
        EntityLivingBase victim = loop.victim;
        if (NarutomodApi.paralysisPotion() != null) {
            victim.func_184589_d(NarutomodApi.paralysisPotion());
        }
        NarutomodApi.playSound(victim.field_70170_p, victim.field_70165_t, victim.field_70163_u, victim.field_70161_v,
                "genjutsu", SoundCategory.PLAYERS, 1.5F, 0.9F);
        // Non-player targets only lose the paralysis and hear the sound.
        if (!(victim instanceof EntityPlayerMP)) return;
        // The caught player is the one whose Edo Tensei ends here.
        EntityPlayerMP caster = (EntityPlayerMP) victim;
        caster.func_145747_a(new TextComponentTranslation(
                "chattext.renmerix.izanami.accepted"));
        EdoTenseiManager.releaseAll(caster);
    }

    /**
     * Unlike accepted(), this releases no Edo Tensei.
     */
    private static void letGo(Loop loop) {
        if (NarutomodApi.paralysisPotion() != null) {
            loop.victim.func_184589_d(NarutomodApi.paralysisPotion());
        }
        if (loop.victim instanceof EntityPlayer) {
            ((EntityPlayer) loop.victim).func_145747_a(new TextComponentTranslation(
                    "chattext.renmerix.izanami.faded"));
        }
    }

    public static List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Loop loop : CAUGHT.values()) {
            out.add(String.format("  %s — turn %d, still for %d/%d ticks (%d until the fail-safe)",
                    loop.victim.func_70005_c_(), loop.turns, loop.stillness, ACCEPT_TICKS,
                    LOOP_TICKS - loop.ticks));
        }
        return out;
    }
}
