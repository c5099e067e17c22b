// Stand-in for Minecraft 1.12.2: a world's weather.
package net.minecraft.world.storage;

public class WorldInfo {

    private boolean raining, thundering;
    /**
     * Unlike the game's WorldInfo, no getter reads these times back.
     */
    private int rainTime, thunderTime;

    public boolean func_76059_o() {
        return raining;
    }

    public boolean func_76061_m() {
        return thundering;
    }

    public void func_76084_b(boolean raining) {
        this.raining = raining;
    }

    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }

    public void func_76080_g(int time) {
        this.rainTime = time;
    }

    public void func_76090_f(int time) {
        this.thunderTime = time;
    }

}
