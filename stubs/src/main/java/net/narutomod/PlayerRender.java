// Stand-in for narutomod: player render state (the tint is drawing and is dropped here)
package net.narutomod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerRender {
    public static boolean shouldNarutoRun(Entity entity) {
        return entity instanceof EntityPlayer && entity.func_70051_ag();
    }

    public static void setColorMultiplier(EntityPlayer player, int color) {
    }

    public static class ColorMultiplier {
        public static void set(EntityPlayer player, int color, boolean enable) {
        }
    }
}
