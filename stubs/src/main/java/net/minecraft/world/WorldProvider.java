// Stand-in for Minecraft 1.12.2 (with Forge's additions): what a dimension is like.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;

public abstract class WorldProvider {

    public World field_76579_a;
    public BiomeProvider field_76578_c;
    protected boolean field_191067_f;
    private int dimension;

    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        this.func_76572_b();
    }

    /**
     * No biome provider is set up here, so field_76578_c stays null, while the game builds one
     * from the world type.
     */
    protected void func_76572_b() {
        this.field_191067_f = true;
    }

    public abstract DimensionType func_186058_p();

    /** No terrain unless a dimension makes its own. */
    @Nullable
    public IChunkGenerator func_186060_c() {
        return null;
    }

    public int getDimension() {
        return dimension;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public boolean func_76569_d() {
        return true;
    }

    public boolean canDoRainSnowIce(Chunk chunk) {
        return true;
    }

    public boolean canDoLightning(Chunk chunk) {
        return true;
    }

    public void updateWeather() {
    }

    @Nullable
    public IRenderHandler getWeatherRenderer() {
        return null;
    }

    public float func_76563_a(long worldTime, float partialTicks) {
        int t = (int) (worldTime % 24000L);
        float f = (t + partialTicks) / 24000.0F - 0.25F;
        // Stops at the linear angle, while the game then blends in a cosine curve, so the two
        // agree only where the linear angle is 0 or 0.5.
        return f < 0 ? f + 1 : f;
    }

    public boolean func_76567_e() {
        return true;
    }

    public boolean func_76566_a(int x, int z) {
        return true;
    }

    public boolean func_177500_n() {
        return false;
    }

    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        // A fixed colour in this stub, while the game works out fog colour from the celestial
        // angle.
        return new Vec3d(0.7529412D, 0.84705883D, 1.0D);
    }

    public boolean func_76568_b(int x, int z) {
        return false;
    }

    public boolean func_76561_g() {
        return true;
    }

    public float func_76571_f() {
        return 128.0F;
    }

}
