/*
 * Gives models per-entity animation inputs through default methods, so an entity overrides only
 * what it uses; each default is neutral: zero counters and mode, legs present, arms still, no
 * owner.
 */
package com.renmerix.client.model;

import net.minecraft.entity.EntityLivingBase;

/**
 * Opt-in hook entities can implement to drive animations on dynamic models.
 */
public interface IExpansionModelEntity {
    default int getLifeTicks() { return 0; }

    default int getAnimationMode() { return 0; }

    default int getImpactTicks() { return 0; }

    /**
     * All bits set is opaque white when read as ARGB.
     */
    default int getModelColorARGB() { return 0xFFFFFFFF; }

    default int getHurtAnimationTimer() { return 0; }

    default boolean hasLegs() { return true; }

    default boolean isSwingingArms() { return false; }

    default EntityLivingBase getOwnerPlayer() { return null; }
}
