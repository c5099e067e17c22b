// Stand-in for narutomod: the paralysis effect
package net.narutomod.potion;

import net.minecraft.potion.Potion;

public class PotionParalysis {
    public static final Potion potion = new PotionCustom();

    public static class PotionCustom extends Potion {
        public PotionCustom() {
            super(true, 0x808080);
        }
    }
}
