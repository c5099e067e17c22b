/*
 * Defines the Pure Land world: one plains biome everywhere, chunks from ChunkGeneratorPureLand,
 * and weather held permanently off. Four world fields are zeroed on every weather update, and
 * rain, snow, ice and lightning are refused per chunk. On the client, a renderer that draws no
 * weather is used, and the fog takes the tint of the SealPlaces place under the local player. The
 * other overrides return fixed values.
 */
package com.renmerix.dim;

import com.renmerix.client.NoWeather;
import com.renmerix.edo.SealPlaces;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderPureLand extends WorldProvider {

    /**
     * The fallback fog tint, used whenever the client has no local player.
     */
    private static final Vec3d PALE = new Vec3d(0.965d, 0.898d, 0.945d);

    @Override
    protected void func_76572_b() {
        // A single plains biome everywhere.
        this.field_191067_f = true;
        // Reports the same biome at every position, matching the plains ids the generator writes
        // into each chunk's biome array.
        this.field_76578_c = new BiomeProviderSingle(Biomes.field_76772_c);
    }

    @Override
    public DimensionType func_186058_p() {
        return PureLandDimension.TYPE;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        // A new generator is made on each call, bound to this provider's world.
        return new ChunkGeneratorPureLand(this.field_76579_a);
    }

    @Override
    public boolean func_76569_d() {
        return false;
    }

    // No rain, snow, ice or lightning.

    @Override
    public boolean canDoRainSnowIce(net.minecraft.world.chunk.Chunk chunk) {
        return false;
    }

    @Override
    public void updateWeather() {
        // Zero the weather on every update, so no earlier storm lingers.
        if (this.field_76579_a == null) {
            // With no world attached there is nothing to zero, so the field writes below are
            // skipped.
            return;
        }
        this.field_76579_a.field_73003_n = 0.0f;
        this.field_76579_a.field_73004_o = 0.0f;
        this.field_76579_a.field_73018_p = 0.0f;
        this.field_76579_a.field_73017_q = 0.0f;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IRenderHandler getWeatherRenderer() {
        return NoWeather.INSTANCE;
    }

    @Override
    public boolean canDoLightning(net.minecraft.world.chunk.Chunk chunk) {
        return false;
    }

    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        // The same 0 is returned whatever the time or partial tick.
        return 0.0f;
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    public boolean func_76566_a(int x, int z) {
        return false;
    }

    @Override
    public boolean func_177500_n() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        // The fog takes the tint of the place the player is standing in.
        Minecraft minecraft = Minecraft.func_71410_x();
        // Without a local player there is no position to look up, so the pale default is used.
        if (minecraft.field_71439_g == null) {
            return PALE;
        }

        // The place is found from the player's x and z only, so height does not matter, and the
        // fog changes as the player crosses from one place to another.
        SealPlaces.Place place = SealPlaces.at(minecraft.field_71439_g.field_70165_t,
                minecraft.field_71439_g.field_70161_v);
        return new Vec3d(place.fogR, place.fogG, place.fogB);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_76568_b(int x, int z) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_76561_g() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public float func_76571_f() {
        return 1024.0f;
    }
}
