package com.renmerix.basemod.hook;

import com.renmerix.dim.PureLandDimension;
import com.renmerix.edo.EdoTenseiManager;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Decides whether a special jutsu cast is cancelled.
 */
public final class SpecialJutsuHook {

    private SpecialJutsuHook() {}

    /**
     * @param dependencies Basemod's dependency map for the cast - {@code entity},
     *                     {@code is_pressed} when from the keybind
     * @return true to cancel the cast
     */
    public static boolean blocked(Map<String, Object> dependencies) {
        // Any exception lets the cast go ahead.
        try {
            Object raw = dependencies.get("entity");
            if (!(raw instanceof Entity)) {
                return false;
            }
            Entity entity = (Entity) raw;

            // no casts in this dimension
            if (entity.field_71093_bK == PureLandDimension.ID) {
                // This check comes first, so casts in that dimension are cancelled whether or not
                // they came from the keybind.
                return true;
            }

            // Outside that dimension only keybind casts can still be cancelled.
            return aimedAtOwnSummoner(entity, dependencies);
        } catch (Throwable t) {
            // a failure here never cancels the cast
            return false;
        }
    }

    /**
     * True when this cast was a keypress and the caster may not use the
     * technique at its summoner; a player caster is told so.
     */
    private static boolean aimedAtOwnSummoner(Entity entity, Map<String, Object> dependencies) {
        Object pressed = dependencies.get("is_pressed");
        // A missing or non-Boolean is_pressed counts as not pressed.
        if (!(pressed instanceof Boolean) || !((Boolean) pressed)) {
            return false;
        }
        if (!EdoTenseiManager.refusesTechniqueAtSummoner(entity)) {
            return false;
        }
        // A player caster gets the refusal on the action bar; every caster that reaches this point
        // is cancelled.
        if (entity instanceof EntityPlayer) {
            ((EntityPlayer) entity).func_146105_b(
                new TextComponentTranslation("chattext.renmerix.edo.cannotstrike"), true);
        } else if (entity instanceof EntityLivingBase) {
            return true;
        }
        return true;
    }

    /**
     * Whether the entity is a player in spectator mode.
     */
    public static boolean isSpectator(Entity entity) {
        // Non-players are never spectators here.
        return entity instanceof EntityPlayer && ((EntityPlayer) entity).func_175149_v();
    }
}
