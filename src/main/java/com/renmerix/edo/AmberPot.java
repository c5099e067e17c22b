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
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Amber Pot: the caller names a target, and if the target answers while the call
 * is open he is sealed into the pot.  A player answers by typing anything into
 * chat; a mob answers if it is able to speak.  Staying silent until the window
 * closes escapes the seal.
 */
public class AmberPot {
    /** How long, in ticks, the target has to hold his tongue. */
    private static final int WINDOW = 120;

    /**
     * One open call. Only tick advances ticks, and it counts from 0 when the call is issued.
     */
    private static class Call {
        final EntityLivingBase target;
        final EntityPlayer caller;
        int ticks;
        Call(EntityLivingBase t, EntityPlayer c) { this.target = t; this.caller = c; }
    }

    /**
     * Keyed by the target's UUID, so a target can be under one call at a time and a second call on
     * him is refused rather than restarting his window.
     */
    private static final Map<UUID, Call> CALLS = new HashMap<>();

    /** Issues the call.  False on the client, for no target, or if he is already being called. */
    public static boolean call(EntityPlayer caller, EntityLivingBase target) {
        // A target already in CALLS makes this return false and leaves his existing call and tick
        // count untouched.
        if (target == null || target.field_70170_p.field_72995_K || CALLS.containsKey(target.func_110124_au()))
            return false;
        CALLS.put(target.func_110124_au(), new Call(target, caller));
        Concerned.tell(new TextComponentTranslation("chattext.renmerix.pot.calls",
                new Object[] {caller.func_70005_c_(), target.func_70005_c_()}), caller, target);
        if (target instanceof EntityPlayer)
            ((EntityPlayer) target).func_145747_a(new TextComponentTranslation("chattext.renmerix.pot.donotanswer"));
        return true;
    }

    /** Anything a called player types counts as his answer, and seals him. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onChat(ServerChatEvent event) {
        // At the lowest priority this runs after every other chat handler, so a message another
        // handler cancels never reaches it and is not an answer.
        EntityPlayerMP speaker = event.getPlayer();
        if (speaker == null)
            return;
        Call order = CALLS.get(speaker.func_110124_au());
        if (order != null) {
            // The entry goes before sealing, so a second chat line from him finds nothing and
            // cannot seal him twice.
            CALLS.remove(speaker.func_110124_au());
            answered(order);
        }
    }

    public static void tick(MinecraftServer server) {
        if (CALLS.isEmpty())
            return;
        // Iterates a copy because entries are removed inside the loop; removing through
        // CALLS.values() directly would throw ConcurrentModificationException.
        for (Call call : new ArrayList<>(CALLS.values())) {
            EntityLivingBase target = call.target;
            // A call whose target or caller has died ends silently, with no message to either
            // side.
            if (target == null || target.field_70128_L || call.caller == null || call.caller.field_70128_L) {
                CALLS.remove(target == null ? null : target.func_110124_au());
                continue;
            }
            call.ticks++;
            NarutomodApi.spawnParticle(target.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                    target.field_70165_t, target.field_70163_u + (double) target.field_70131_O * 0.6, target.field_70161_v,
                    2, 0.3, 0.4, 0.3, 0.0, 0.02, 0.0, -2647509, 5, 12);
            // A mob cannot type, so after a second its answer is whether it can speak at all.
            if (!(target instanceof EntityPlayer) && call.ticks >= 20) {
                // A mob is removed at tick 20 whatever the outcome, so it gets one check and never
                // sits out the full WINDOW.
                CALLS.remove(target.func_110124_au());
                if (WordSoul.canSpeak(target))
                    answered(call);
                else
                    call.caller.func_145747_a(new TextComponentTranslation(
                            "chattext.renmerix.pot.silent", new Object[] {target.func_70005_c_()}));
                continue;
            }
            // Strictly greater, so a player can answer on ticks 1 through 120 and the call fails
            // on tick 121.
            if (call.ticks > WINDOW) {
                // He stayed silent for the whole window: the call fails.
                CALLS.remove(target.func_110124_au());
                call.caller.func_145747_a(new TextComponentTranslation(
                        "chattext.renmerix.pot.silent", new Object[] {target.func_70005_c_()}));
                if (target instanceof EntityPlayer)
                    ((EntityPlayer) target).func_145747_a(new TextComponentTranslation("chattext.renmerix.pot.heldtongue"));
            }
        }
    }

    private static void answered(Call call) {
        EntityLivingBase target = call.target;
        NarutomodApi.playSound(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                "genjutsu", SoundCategory.PLAYERS, 1.6f, 1.3f);
        NarutomodApi.spawnParticle(target.field_70170_p, NarutomodApi.ParticleType.SMOKE,
                target.field_70165_t, target.field_70163_u + (double) target.field_70131_O * 0.5, target.field_70161_v,
                90, 0.3, 0.6, 0.3, 0.0, 0.05, 0.0, -1531078, 12, 22);
        EdoSealing.sealInto(target, call.caller, "AMBER_POT");
    }

    /** One line of output per call in flight. */
    public static List<String> describe() {
        List<String> out = new ArrayList<>();
        // The figure always counts down from WINDOW, so a mob at tick 5 shows 115 left even though
        // it is decided at tick 20.
        for (Call call : CALLS.values())
            out.add(String.format("  %s called by %s, %d ticks left",
                    call.target.func_70005_c_(), call.caller.func_70005_c_(), WINDOW - call.ticks));
        return out;
    }
}
