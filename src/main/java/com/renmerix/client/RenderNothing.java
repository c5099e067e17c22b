package com.renmerix.client;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Renderer for the camera-shot entity, which only drives the camera and must leave no trace:
 * it draws nothing at all.
 */
@SideOnly(Side.CLIENT)
public final class RenderNothing extends Render<EntityCameraShot>
{
    public RenderNothing(RenderManager manager)
    {
        super(manager);
    }

    /**
     * Empty on purpose: by not calling super it also skips the name tag the base renderer draws.
     */
    @Override
    public void func_76986_a(EntityCameraShot entity, double x, double y, double z, float yaw, float partialTicks)
    {
    }

    @Override
    protected ResourceLocation func_110775_a(EntityCameraShot entity)
    {
        // Null, because no texture is ever bound for this entity.
        return null;
    }
}
