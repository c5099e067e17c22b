/*
 * Reaches the protected texture method of a Render through reflection, so code outside a renderer
 * can ask which texture it would bind for an entity. The method is looked up once, trying
 * func_110775_a first and then getEntityTexture, and is cached in a static field. When neither
 * name is found, or the call throws, of returns null.
 */
package com.renmerix.client;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Resolves an entity's texture through the protected getEntityTexture / func_110775_a. */
@SideOnly(Side.CLIENT)
public final class RenderTextures
{
    private static Method getTexture;
    private static boolean lookedUp;

    private RenderTextures()
    {
    }

    @Nullable
    public static ResourceLocation of(Render<?> render, Entity entity)
    {
        if (!lookedUp)
        {
            // Set before searching, so a failed lookup is not retried on later calls.
            lookedUp = true;
            for (String name : new String[] { "func_110775_a", "getEntityTexture" })
            {
                try
                {
                    Method found = Render.class.getDeclaredMethod(name, Entity.class);
                    found.setAccessible(true);
                    getTexture = found;
                    break;
                }
                catch (NoSuchMethodException ignored)
                {
                }
            }
        }
        if (getTexture == null)
        {
            return null;
        }
        try
        {
            return (ResourceLocation) getTexture.invoke(render, entity);
        }
        catch (Throwable ignored)
        {
            return null;
        }
    }
}
