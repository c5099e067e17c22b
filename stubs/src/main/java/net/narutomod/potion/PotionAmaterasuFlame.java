// Stand-in for narutomod: the Amaterasu flame effect, whose effects remember who cast them
package net.narutomod.potion;

import net.minecraft.entity.Entity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class PotionAmaterasuFlame {
    public static final Potion potion = new PotionCustom();

    public static class PotionCustom extends Potion {
        public PotionCustom() {
            super(true, 0x000000);
        }
    }

    public static class Effect extends PotionEffect {
        private final Entity caster;

        public Effect(Entity caster, int duration, int amplifier) {
            super(potion, duration, amplifier);
            this.caster = caster;
        }

        public Entity getCaster() {
            return this.caster;
        }
    }
}
