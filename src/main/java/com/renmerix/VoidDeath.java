package com.renmerix;

import net.minecraft.util.DamageSource;

/**
 * The mod's own out-of-world damage source and the check for it.
 */
public final class VoidDeath {

    private VoidDeath() { }

    /**
     * The vanilla out-of-world type name, so is also matches the game's own void damage.
     */
    private static final String TYPE = "outOfWorld";

    /** An out-of-world damage source that armour and other protection do not reduce. */
    public static DamageSource source() {
        return new DamageSource(TYPE).func_76348_h().func_76359_i().func_151518_m();
    }

    /** Whether the source is out-of-world damage. */
    public static boolean is(final DamageSource cause) {
        // Compared by type name, not by instance, since source builds a new object on every call.
        return cause != null && TYPE.equals(cause.func_76355_l());
    }
}
