package com.renmerix.edo;

import com.renmerix.entity.EntityEdoRitual;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Keeps players seated on a ritual entity while it is alive.
 */
public final class RitualSeat {

    private RitualSeat() {}

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new Common());
    }

    /** Cancels a player's dismount from a ritual that is still alive. */
    public static final class Common {
        @SubscribeEvent
        public void onMount(EntityMountEvent event) {
            // Only dismounts are touched, and only when there is a rider.
            if (!event.isDismounting() || event.getEntityMounting() == null) return;
            if (!(event.getEntityBeingMounted() instanceof EntityEdoRitual)) return;
            EntityEdoRitual ritual = (EntityEdoRitual) event.getEntityBeingMounted();
            // Non-player riders may always get off; once field_70128_L is set, players can too.
            if (!ritual.field_70128_L && event.getEntityMounting() instanceof EntityPlayer) {
                event.setCanceled(true);
            }
        }
    }
}
