package com.renmerix.edo;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.AbstractIllager;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.narutomod.entity.EntityClone;
import net.narutomod.entity.EntityNinjaMob;

/**
 * Is this entity person-shaped?  Players and the humanoid vanilla mobs are, as are
 * ninja mobs and clones nobody summoned; any other modded mob is judged by its size.
 */
public final class Bipeds {
    private Bipeds() {}

    /** Size range within which a modded mob counts as a person. */
    private static final float PERSON_MIN_HEIGHT = 1.2F;
    private static final float PERSON_MAX_HEIGHT = 2.6F;
    private static final float PERSON_MAX_WIDTH = 1.1F;

    public static boolean is(EntityLivingBase entity) {
        if (entity == null)
            return false;
        // Undead bodies never count.
        if (entity.func_70662_br())
            return false;
        if (entity instanceof EntityPlayer
                || entity instanceof EntityZombie
                || entity instanceof AbstractSkeleton
                || entity instanceof EntityVillager
                || entity instanceof EntityWitch
                || entity instanceof AbstractIllager)
            return true;
        // Catching Throwable lets a failure to resolve this class fall through to the later checks
        // instead of propagating.
        try { if (entity instanceof EntityNinjaMob.Base) return true; }
        catch (Throwable ignored) {}
        try {
            // A clone counts only when getSummoner returns null.
            if (entity instanceof EntityClone._Base)
                return ((EntityClone._Base) entity).getSummoner() == null;
        } catch (Throwable ignored) {}
        // Vanilla mobs not listed above are refused here and never reach the size test.
        if (entity.getClass().getName().startsWith("net.minecraft."))
            return false;
        // All bounds are inclusive. A mob 1.8 tall and 0.6 wide passes; one 1.0 tall or 1.2 wide
        // fails.
        return entity.field_70131_O >= PERSON_MIN_HEIGHT && entity.field_70131_O <= PERSON_MAX_HEIGHT
                && entity.field_70130_N <= PERSON_MAX_WIDTH;
    }
}
