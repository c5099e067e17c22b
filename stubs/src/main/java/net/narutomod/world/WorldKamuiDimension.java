// Stand-in for narutomod: the Kamui dimension, registered with DimensionManager when this class loads
package net.narutomod.world;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldKamuiDimension {
    public static final int DIMID;
    public static final DimensionType dtype;

    static {
        DIMID = 2;
        dtype = DimensionType.register("kamui", "_kamui", DIMID, WorldProviderMod.class, false);
        DimensionManager.registerDimension(DIMID, dtype);
    }

    public static class WorldProviderMod extends WorldProvider {
        @Override
        public DimensionType func_186058_p() {
            return dtype;
        }
    }
}
