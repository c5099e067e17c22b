/*
 * Hides other players from rendering while they stand inside a coffin whose isLidClear is false,
 * and, when a living entity joins the client world near any coffin, copies its field_70177_z into
 * four other fields. Both checks scan every entity in the client world's field_72996_f list for
 * EntityCoffin instances and compare positions against the same box, with hiding using a box
 * narrowed by SLACK. install must run before any of this happens, because the handlers are
 * instance methods and only fire on a registered instance.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityCoffin;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class CoffinCloak
{
    /**
     * Added to the 0.7 limit, this gives 0.4 for hiding: a player 0.5 off a shut coffin counts as
     * standing in it but is still drawn.
     */
    private static final double SLACK = -0.3;

    private CoffinCloak() {}

    public static void install()
    {
        MinecraftForge.EVENT_BUS.register(new CoffinCloak());
    }

    /**
     * Highest priority, so the cancel is set before handlers at lower priority see the event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerPre(RenderPlayerEvent.Pre event)
    {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null)
            return;
        // The local player is never hidden.
        if (player == Minecraft.func_71410_x().field_71439_g)
            return;
        if (inABoxThatIsShut(player))
            event.setCanceled(true);
    }

    /** A living entity that joins the client world inside a coffin gets its body and head
     *  turned to face the way it is already looking. */
    @SubscribeEvent
    public void onJoin(EntityJoinWorldEvent event)
    {
        if (!(event.getEntity() instanceof EntityLivingBase))
            return;
        EntityLivingBase body = (EntityLivingBase) event.getEntity();
        if (!body.field_70170_p.field_72995_K)
            return;
        if (!standingInACoffin(body))
        {
            return;
        }
        body.field_70760_ar = body.field_70761_aq = body.field_70177_z;
        body.field_70758_at = body.field_70759_as = body.field_70177_z;
    }

    private static boolean standingInACoffin(Entity body)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null)
            return false;
        for (Entity e : mc.field_71441_e.field_72996_f)
        {
            if (!(e instanceof EntityCoffin))
                continue;
            // A coffin matches when both offsets are at most 0.7 and the field_70163_u difference
            // lies strictly between -1.0 and 2.6; the first match ends the scan.
            if (Math.abs(body.field_70165_t - e.field_70165_t) <= 0.7
                    && Math.abs(body.field_70161_v - e.field_70161_v) <= 0.7
                    && body.field_70163_u - e.field_70163_u > -1.0
                    && body.field_70163_u - e.field_70163_u < 2.6)
                return true;
        }
        return false;
    }

    private static boolean inABoxThatIsShut(EntityPlayer player)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null)
            return false;
        for (Entity e : mc.field_71441_e.field_72996_f)
        {
            if (!(e instanceof EntityCoffin))
                continue;
            EntityCoffin coffin = (EntityCoffin) e;
            // A coffin whose lid is clear never hides anyone, however close the player is.
            if (coffin.isLidClear())
                continue;
            double dx = Math.abs(player.field_70165_t - coffin.field_70165_t);
            double dz = Math.abs(player.field_70161_v - coffin.field_70161_v);
            double dy = player.field_70163_u - coffin.field_70163_u;
            if (dx <= 0.7 + SLACK && dz <= 0.7 + SLACK
                    && dy > -1.0 && dy < 2.6)
                return true;
        }
        return false;
    }
}
