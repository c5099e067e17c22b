package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.item.ItemEdoTensei;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Breaking the Edo Tensei contract: a reincarnated player who carries an Edo Tensei
 * scroll with the jutsu mastered can hold the seal for a while and, once it
 * completes, is declared independent of his summoner.
 */
public class ContractBreak {
    /** Four seconds of holding still. */
    private static final int SEAL_TICKS = 80;

    /**
     * Player UUID to ticks held so far. An entry exists only while a seal is in progress.
     */
    private static final Map<UUID, Integer> SEALING = new HashMap<>();

    /**
     * Turning off when not sealing does nothing and sends no message.
     */
    public static void setSealing(EntityPlayerMP player, boolean on) {
        if (!on) {
            // Released early: hand back whatever pose he had before.
            if (SEALING.remove(player.func_110124_au()) != null) {
                restorePose(player);
                player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.sealsbroken"), true);
            }
            return;
        }
        // Asking again while already sealing neither resets nor restarts the count.
        if (SEALING.containsKey(player.func_110124_au()))
            return;
        // Checked before canAttempt so a freed player hears "already free" rather than a refusal.
        if (EdoTenseiManager.isFreed(player)) {
            player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.alreadyfree"), true);
            return;
        }
        if (!canAttempt(player)) {
            // "notlearned" when no mastered scroll is carried; every other refusal gets "noseals".
            player.func_146105_b(new TextComponentTranslation(knowsEdoTensei(player)
                    ? "chattext.renmerix.edo.noseals" : "chattext.renmerix.edo.notlearned"), true);
            return;
        }
        // Starts at 0, so the first tick makes it 1 and completion comes on tick 80.
        SEALING.put(player.func_110124_au(), 0);
        // The seal pose (4), as opposed to the crumble pose (3).
        NarutomodApi.setEntitySyncFlag(player, "renmerix_edo_pose", 4);
    }

    /**
     * A body may break the contract if it is an Edo body that is not yet free, knows
     * Edo Tensei, and either is still in its body or is crumbling but can still be
     * stopped.
     */
    private static boolean canAttempt(EntityPlayerMP player) {
        if (!EdoTenseiManager.isEdo(player) || EdoTenseiManager.isFreed(player))
            return false;
        if (!knowsEdoTensei(player))
            return false;
        // A crumbling body may attempt while it can still be stopped, even without a body; hasBody
        // is asked only when not crumbling.
        if (EdoCrumble.isCrumbling(player))
            return EdoCrumble.canStillBeStopped(player);
        return EdoTenseiManager.hasBody(player);
    }

    /**
     * Everything canAttempt asks, as separate answers, so a player can see why the
     * jutsu declined him.
     */
    public static java.util.List<String> describeGates(EntityPlayerMP player) {
        // Every gate is evaluated, unlike canAttempt, which stops at the first failure. The
        // verdict below must keep canAttempt's order to agree with it.
        boolean edo = EdoTenseiManager.isEdo(player);
        boolean freed = EdoTenseiManager.isFreed(player);
        boolean learned = knowsEdoTensei(player);
        boolean body = EdoTenseiManager.hasBody(player);
        boolean crumbling = EdoCrumble.isCrumbling(player);
        boolean stillOk = crumbling && EdoCrumble.canStillBeStopped(player);

        java.util.List<String> out = new java.util.ArrayList<>();
        // The § codes are Minecraft colour codes: a green, c red, e yellow, r reset.
        out.add(String.format("break free: isEdo=%s isFreed=%s knowsEdoTensei=%s hasBody=%s",
                edo ? "\u00a7ayes\u00a7r" : "\u00a7cNO\u00a7r",
                freed ? "\u00a7cYES\u00a7r" : "no",
                learned ? "\u00a7ayes\u00a7r" : "\u00a7cNO\u00a7r",
                body ? "\u00a7ayes\u00a7r" : "\u00a7cNO\u00a7r"));

        String verdict;
        if (!edo)
            verdict = "\u00a7crefused: not a reincarnated body\u00a7r";
        else if (freed)
            verdict = "\u00a7ealready free \u2014 this gives 'already free', not 'noseals'\u00a7r";
        else if (!learned)
            verdict = "\u00a7crefused: does not know Edo Tensei\u00a7r";
        else if (crumbling)
            verdict = stillOk ? "\u00a7aallowed\u00a7r"
                              : "\u00a7crefused: past the point of no return\u00a7r";
        else
            verdict = body ? "\u00a7aallowed\u00a7r" : "\u00a7crefused: has no body\u00a7r";
        out.add(String.format("  crumbling=%s stillStoppable=%s  ->  %s",
                crumbling ? "yes" : "no",
                crumbling ? (stillOk ? "yes" : "\u00a7cno\u00a7r") : "-",
                verdict));

        if (!learned) {
            // Carrying a scroll is not enough: the jutsu has to be mastered on it.
            int held = 0;
            // Counts every Edo Tensei scroll, mastered or not. This is reached only when none is
            // mastered.
            for (ItemStack stack : EdoTenseiManager.everythingCarriedBy(player))
                if (stack.func_77973_b() instanceof ItemEdoTensei)
                    held++;
            if (held == 0)
                out.add("  \u00a7cno Edo Tensei scroll carried at all\u00a7r");
            else
                out.add("  \u00a7ccarrying " + held + " Edo Tensei scroll(s), none with the technique"
                        + " mastered on it (full JXP, not just some)\u00a7r");
        }
        return out;
    }

    /** Whether he carries an Edo Tensei scroll with the jutsu mastered on it. */
    public static boolean knowsEdoTensei(EntityLivingBase entity) {
        // One mastered scroll anywhere in what he carries is enough.
        for (ItemStack stack : EdoTenseiManager.everythingCarriedBy(entity))
            if (stack.func_77973_b() instanceof ItemEdoTensei
                    && NarutomodApi.masteredJutsu(stack, ItemEdoTensei.EDO_TENSEI))
                return true;
        return false;
    }

    public static void tick(MinecraftServer server) {
        if (SEALING.isEmpty())
            return;
        for (Map.Entry<UUID, Integer> entry : new ArrayList<>(SEALING.entrySet())) {
            // A player no longer online is looked up as null; his entry is dropped and there is no
            // pose to restore.
            EntityPlayerMP player = server.func_184103_al().func_177451_a(entry.getKey());
            // Re-checked every tick, so losing the scroll or passing the point of no return ends
            // the seal without the "sealsbroken" message.
            if (player == null || !canAttempt(player)) {
                SEALING.remove(entry.getKey());
                if (player != null)
                    restorePose(player);
                continue;
            }
            int ticks = entry.getValue() + 1;
            SEALING.put(entry.getKey(), ticks);
            NarutomodApi.spawnParticle(player.field_70170_p, NarutomodApi.ParticleType.PAPER,
                    player.field_70165_t, player.field_70163_u + 1.2, player.field_70161_v,
                    3, 0.45, 0.35, 0.45, 0.0, 0.02, 0.0);
            // Integer percentage every 10 ticks, giving 12, 25, 37, 50, 62, 75, 87, 100. The 100%
            // line goes out on the same tick that completes.
            if (ticks % 10 == 0)
                player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.sealing",
                        new Object[] {ticks * 100 / SEAL_TICKS}), true);
            if (ticks >= SEAL_TICKS) {
                // Removed before completing, so nothing in complete can find him still sealing.
                SEALING.remove(entry.getKey());
                complete(player);
            }
        }
    }

    /** Sealing overwrites the crumble pose and has to hand it back. */
    private static void restorePose(EntityPlayerMP player) {
        // Pose 3 is the crumble pose, put back only if he is still crumbling.
        if (EdoCrumble.isCrumbling(player))
            NarutomodApi.setEntitySyncFlag(player, "renmerix_edo_pose", 3);
        else
            NarutomodApi.clearEntitySyncFlag(player, "renmerix_edo_pose");
    }

    private static void complete(EntityPlayerMP player) {
        EdoCrumble.halt(player);
        // Cleared outright rather than through restorePose, since crumbling has just been halted.
        NarutomodApi.clearEntitySyncFlag(player, "renmerix_edo_pose");
        EdoTenseiManager.declareIndependent(player);
        NarutomodApi.playSound(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                "chains", SoundCategory.PLAYERS, 2.0f, 0.6f);
        NarutomodApi.spawnParticle(player.field_70170_p, NarutomodApi.ParticleType.PAPER,
                player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v,
                120, 0.6, 1.0, 0.6, 0.0, 0.35, 0.0);
        NarutomodApi.spawnParticle(player.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v,
                90, 0.5, 0.9, 0.5, 0.0, 0.25, 0.0, -1514792, 18, 26);
        EdoCrumble.announceBreak(player);
    }
}
