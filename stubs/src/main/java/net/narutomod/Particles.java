// Stand-in for narutomod: the base mod's particle spawner (particles are not drawn here)
package net.narutomod;

import net.minecraft.world.World;

public class Particles {
    public enum Types { SMOKE, PORTAL_SPIRAL, PAPER }

    public static void spawnParticle(World world, Types type, double x, double y, double z, int count,
            double ox, double oy, double oz, double mx, double my, double mz, int... args) {
    }
}
