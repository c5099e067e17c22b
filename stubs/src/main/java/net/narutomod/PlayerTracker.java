// Stand-in for narutomod: battle experience, ninja level and deaths kept in the player's NBT data
package net.narutomod;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerTracker {
    public static double getBattleXp(EntityPlayer player) {
        return player.getEntityData().func_74769_h("BattleXp");
    }

    public static double getNinjaLevel(EntityPlayer player) {
        return Math.floor(Math.sqrt(getBattleXp(player)));
    }

    public static class Deaths {
        public static long mostRecentTime(EntityPlayer player) {
            return player.getEntityData().func_74763_f("MostRecentDeathTime");
        }
    }
}
