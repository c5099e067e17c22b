package com.renmerix.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A render handler that draws nothing, for switching weather rendering off.
 */
@SideOnly(Side.CLIENT)
public final class NoWeather extends IRenderHandler {

    /**
     * One shared instance; the handler keeps no state, so every world can use the same one.
     */
    public static final NoWeather INSTANCE = new NoWeather();

    /**
     * Private so INSTANCE is the only one.
     */
    private NoWeather() {
    }

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
        // Draws nothing.
    }
}
