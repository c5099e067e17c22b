/*
 * Clears the action-bar overlay message on the first five client ticks after the player starts
 * riding a ritual entity. The counter resets whenever there is no player or it rides nothing of
 * that kind, so every new ride clears again.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityEdoRitual;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class RitualHush
{
    private static final int HUSH_TICKS = 5;
    private int ticks;

    public static void install()
    {
        MinecraftForge.EVENT_BUS.register(new RitualHush());
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null)
        {
            this.ticks = 0;
            return;
        }
        if (!(mc.field_71439_g.func_184187_bx() instanceof EntityEdoRitual))
        {
            this.ticks = 0;
            return;
        }
        // Post-increment means clears happen at counts 0 through 4; later ticks return early.
        if (this.ticks++ >= HUSH_TICKS)
        {
            return;
        }
        // Clear the overlay message during the first ticks of riding the ritual.
        mc.field_71456_v.func_110326_a("", false);
    }
}
