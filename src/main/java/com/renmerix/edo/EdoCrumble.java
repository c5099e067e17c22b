package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.network.NetworkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * An edo body breaking down into ash when its time runs out.
 *
 * <p>Tracked on the server: the body is held still, sheds particles, and its
 * progress is sent to tracking clients. When the fall completes the release is
 * finished through {@link EdoTenseiManager#finishRelease}.
 */
public class EdoCrumble {

    /** How long a body takes to crumble away, in ticks. */
    public static final int CRUMBLE_TICKS = 400;

    /** Past this the crumbling can no longer be stopped. See {@link #canStillBeStopped}. */
    private static final int POINT_OF_NO_RETURN = CRUMBLE_TICKS * 90 / 100;

    /**
     * Held only in memory and keyed by entity uuid. Crumbling in progress is not saved and is
     * shared across all worlds.
     */
    private static final Map<UUID, State> FALLING = new HashMap<>();

    private static class State {
        final Entity body;
        int ticks;

        State(Entity body) {
            this.body = body;
        }
    }

    public static boolean isCrumbling(Entity body) {
        return body != null && FALLING.containsKey(body.func_110124_au());
    }

    /**
     * Clear the crumbling pose from a body that is no longer crumbling or
     * being sealed.
     */
    public static void clearStalePose(Entity body) {
        if (body == null || body.field_70170_p == null || body.field_70170_p.field_72995_K) {
            return;
        }
        // Pose 3 is the one begin sets. It is cleared only when the body is neither crumbling nor
        // being sealed.
        if (body.getEntityData().func_74762_e("renmerix_edo_pose") == 3 && !isCrumbling(body)
                && !EdoSealing.isBeingSealed(body)) {
            NarutomodApi.clearEntitySyncFlag(body, "renmerix_edo_pose");
        }
    }

    /**
     * Remove a stored entity's own pose flag, before it is recreated.
     */
    public static void stripPose(NBTTagCompound stored) {
        // Only the ForgeData compound is touched. Stored entities without it are left alone.
        if (stored == null || !stored.func_74764_b("ForgeData")) {
            return;
        }
        stored.func_74775_l("ForgeData").func_82580_o("renmerix_edo_pose");
    }

    /** 0 just started, 1 gone. */
    public static float progressOf(Entity body) {
        State state = FALLING.get(body.func_110124_au());
        // Example: 100 of 400 ticks gives 0.25. Clamped so it never passes 1. An untracked body
        // reads 0.
        return state == null ? 0.0f : Math.min(1.0f, state.ticks / (float) CRUMBLE_TICKS);
    }

    /**
     * Whether it can still be told to stop, rather than allowed to finish.
     */
    public static boolean canStillBeStopped(Entity body) {
        State state = FALLING.get(body.func_110124_au());
        // POINT_OF_NO_RETURN is 400 * 90 / 100 = 360, so the crumbling is stoppable through tick
        // 359. A body not crumbling answers false.
        return state != null && state.ticks < POINT_OF_NO_RETURN;
    }

    public static void begin(Entity body) {
        // A second begin on a crumbling body is ignored, so its ticks are not reset.
        if (body == null || body.field_70170_p.field_72995_K || isCrumbling(body)) {
            return;
        }
        FALLING.put(body.func_110124_au(), new State(body));

        // Stop it dead: no target, no path, no AI.
        if (body instanceof EntityLiving) {
            ((EntityLiving) body).func_70624_b(null);
            ((EntityLiving) body).func_70604_c(null);
            ((EntityLiving) body).func_70661_as().func_75499_g();
            ((EntityLiving) body).func_94061_f(true);
        }
        if (body instanceof EntityLivingBase && !(body instanceof EntityPlayer)) {
            NarutomodApi.haltTargetInput((EntityLivingBase) body, true);
        }
        if (body instanceof EntityLivingBase && !(body instanceof EntityPlayer)) {
            NarutomodApi.haltTargetInput((EntityLivingBase) body, true);
        }
        body.field_70179_y = 0;
        body.field_70181_x = 0.0;
        body.field_70159_w = 0.0;

        NarutomodApi.setEntitySyncFlag(body, "renmerix_edo_pose", 3);
        // Clients are told progress 0 at the start.
        sync(body, 0.0f);
    }

    /**
     * Take the ash away and let the body stand again.
     */
    public static void halt(Entity body) {
        // Does nothing for a body that is not crumbling, including one that already finished.
        if (FALLING.remove(body.func_110124_au()) == null) {
            return;
        }
        if (body instanceof EntityLiving) {
            ((EntityLiving) body).func_94061_f(false);
        }
        if (body instanceof EntityLivingBase && !(body instanceof EntityPlayer)) {
            NarutomodApi.haltTargetInput((EntityLivingBase) body, false);
        }
        // undo the wounds
        EdoIntegrity.makeWhole(body);

        NarutomodApi.clearEntitySyncFlag(body, "renmerix_edo_pose");
        // -1 is the value sent whenever the crumbling ends, either halted or finished.
        sync(body, -1.0f);
    }

    public static void tick(MinecraftServer server) {
        if (FALLING.isEmpty()) {
            return;
        }
        // Snapshot, because entries are removed during the loop and finishRelease runs inside it.
        for (State state : new ArrayList<>(FALLING.values())) {
            Entity body = state.body;
            if (body == null || body.field_70128_L || body.field_70170_p == null) {
                FALLING.remove(body == null ? null : body.func_110124_au());
                continue;
            }
            state.ticks++;
            float progress = Math.min(1.0f, state.ticks / (float) CRUMBLE_TICKS);

            // Keep it planted.
            body.field_70179_y = 0;
            body.field_70159_w = 0.0;

            // Over 400 ticks this gives 200 flake bursts and 80 progress updates.
            if (state.ticks % 2 == 0) {
                flakes(body, progress);
            }
            if (state.ticks % 5 == 0) {
                sync(body, progress); // late-joiners learn the stage here
            }

            // The body is taken out of FALLING and its pose is cleared before finishRelease, so by
            // then it no longer counts as crumbling.
            if (state.ticks >= CRUMBLE_TICKS) {
                FALLING.remove(body.func_110124_au());
                NarutomodApi.clearEntitySyncFlag(body, "renmerix_edo_pose");
                sync(body, -1.0f);
                EdoTenseiManager.finishRelease(body);
            }
        }
    }

    /** Ash flakes falling off the body at the current crumbling height. */
    private static void flakes(Entity body, float progress) {
        // The ash line rises with progress. Example: height 1.8 at progress 0.5 puts it 0.9 above
        // the feet.
        double front = body.field_70163_u + body.field_70131_O * progress;
        NarutomodApi.spawnParticle(body.field_70170_p, NarutomodApi.ParticleType.SMOKE, body.field_70165_t, front, body.field_70161_v,
                10, body.field_70130_N * 0.45, 0.06, body.field_70130_N * 0.45, 0.0, 0.05, 0.0, -1909553, 2, 5);
        // and hanging off the part already gone
        if (progress > 0.25f) {
            NarutomodApi.spawnParticle(body.field_70170_p, NarutomodApi.ParticleType.SMOKE, body.field_70165_t,
                    body.field_70163_u + body.field_70131_O * progress * 0.5F, body.field_70161_v,
                    2, body.field_70130_N * 0.4, (double) body.field_70131_O * progress * 0.4, body.field_70130_N * 0.4,
                    0.0, 0.02, 0.0, -4936284, 8, 12);
        }
    }

    private static void sync(Entity body, float progress) {
        NetworkHandler.INSTANCE.sendToAllTracking(
                new NetworkHandler.AshMessage(body.func_145782_y(), progress), body);
        // Tracking players do not include the entity itself, so a crumbling player is sent its own
        // copy.
        if (body instanceof EntityPlayerMP) {
            NetworkHandler.INSTANCE.sendTo(new NetworkHandler.AshMessage(body.func_145782_y(), progress),
                    (EntityPlayerMP) body);
        }
    }

    public static List<String> describe() {
        List<String> out = new ArrayList<>();
        for (State state : FALLING.values()) {
            out.add(String.format("  %s %d/%d%s", state.body.func_70005_c_(), state.ticks, CRUMBLE_TICKS,
                    state.ticks < POINT_OF_NO_RETURN ? " §a(can still break free)§r" : " §c(too late)§r"));
        }
        return out;
    }

    /** Tells those concerned, and the summoner, that the contract with this vessel broke. */
    static void announceBreak(EntityLivingBase vessel) {
        Concerned.tell(new TextComponentTranslation("chattext.renmerix.edo.contractbroken",
                vessel.func_70005_c_()), vessel, EdoTenseiManager.summonerPlayerOf(vessel));
    }
}
