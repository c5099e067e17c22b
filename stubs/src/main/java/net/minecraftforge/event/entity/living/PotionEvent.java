// Stand-in for Forge 1.12.2: events about potion effects on a living entity
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PotionEvent extends LivingEvent {
    protected final PotionEffect effect;

    public PotionEvent(EntityLivingBase living, PotionEffect effect) {
        super(living);
        this.effect = effect;
    }

    public PotionEffect getPotionEffect() { return effect; }

    @Event.HasResult
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(EntityLivingBase living, PotionEffect effect) { super(living, effect); }
    }

    public static class PotionAddedEvent extends PotionEvent {
        private final PotionEffect oldEffect;

        public PotionAddedEvent(EntityLivingBase living, PotionEffect oldEffect, PotionEffect newEffect) {
            super(living, newEffect);
            this.oldEffect = oldEffect;
        }

        public PotionEffect getOldPotionEffect() { return oldEffect; }
    }

}
