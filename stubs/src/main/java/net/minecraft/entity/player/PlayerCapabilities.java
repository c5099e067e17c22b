// Stand-in for Minecraft 1.12.2: what a player's game mode lets it do
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities {
    public boolean field_75102_a, field_75100_b, field_75101_c, field_75098_d, field_75099_e = true;

    /**
     * Fly and walk speeds are not written here; the game saves both.
     */
    public void func_75091_a(NBTTagCompound c) {
        NBTTagCompound t = new NBTTagCompound();
        t.func_74757_a("invulnerable", field_75102_a);
        t.func_74757_a("flying", field_75100_b);
        t.func_74757_a("mayfly", field_75101_c);
        t.func_74757_a("instabuild", field_75098_d);
        t.func_74757_a("mayBuild", field_75099_e);
        c.func_74782_a("abilities", t);
    }

    public void func_75095_b(NBTTagCompound c) {
        if (!c.func_150297_b("abilities", 10)) return;
        NBTTagCompound t = c.func_74775_l("abilities");
        field_75102_a = t.func_74767_n("invulnerable");
        field_75100_b = t.func_74767_n("flying");
        field_75101_c = t.func_74767_n("mayfly");
        field_75098_d = t.func_74767_n("instabuild");
        field_75099_e = t.func_74767_n("mayBuild");
    }
}
