/*
 * Listens on the Forge event bus and, when a living entity joins the client world, makes its
 * previous rotations equal its current ones, so rendering that blends previous and current
 * rotations starts from the entity's present facing rather than stale values.
 */
package com.renmerix.client;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class FreshFacing {

    private FreshFacing() {}

    public static void install() {
        // Each call registers a fresh instance, so repeated calls run the copy once per
        // registration.
        MinecraftForge.EVENT_BUS.register(new FreshFacing());
    }

    /** Copies the current body, head and view rotations into the previous ones when a living entity joins the client world. */
    @SubscribeEvent
    public void onJoin(EntityJoinWorldEvent event) {
        // Server-side joins and non-living entities are left untouched.
        if (!event.getWorld().field_72995_K || !(event.getEntity() instanceof EntityLivingBase)) {
            return;
        }
        EntityLivingBase body = (EntityLivingBase) event.getEntity();
        body.field_70760_ar = body.field_70761_aq;
        body.field_70758_at = body.field_70759_as;
        body.field_70126_B = body.field_70177_z;
        body.field_70127_C = body.field_70125_A;
    }
}
