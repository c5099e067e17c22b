/*
 * While coffin tracing is on, each finished client tick looks for coffins within 48 blocks of the
 * local player and the living entities around each one, and builds both a readable report and a
 * compact signature. The report goes to chat and the trace log only when the signature differs
 * from the one last sent. install must run once so the bus delivers ticks to the instance that
 * holds that signature.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityCoffin;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * While coffin tracing is on, reports nearby coffins and the living entities
 * around them to chat and the trace log whenever that picture changes.
 */
@SideOnly(Side.CLIENT)
public final class ClientFlashWatch {

    /**
     * Signature of the last report sent, or null when no coffin was in range, so a coffin that
     * comes back into range is always reported again.
     */
    private String last;

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new ClientFlashWatch());
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !EntityCoffin.trace) {
            return;
        }
        final Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        StringBuilder signature = new StringBuilder();
        for (Entity e : mc.field_71441_e.field_72996_f) {
            if (!(e instanceof EntityCoffin)) {
                continue;
            }
            EntityCoffin coffin = (EntityCoffin) e;
            // Compares squared distance against 48 squared to skip the square root; a coffin 50
            // blocks away gives 2500 > 2304 and is left out.
            if (coffin.func_70068_e(mc.field_71439_g) > 48 * 48) {
                continue;
            }
            line.append(line.length() > 0 ? "\n" : "")
                .append("\u00A7bCLIENT\u00A7r coffin#").append(coffin.func_145782_y())
                .append(" life=").append(coffin.getLifeTicks());
            signature.append('c').append(coffin.func_145782_y()).append('|');
            // Searches the coffin's box grown by 3 sideways and 5 up and down, leaving out the
            // coffin itself.
            for (Entity near : mc.field_71441_e.func_72839_b(coffin,
                    coffin.func_174813_aQ().func_72314_b(3.0, 5.0, 3.0))) {
                if (!(near instanceof EntityLivingBase)) {
                    continue;
                }
                boolean player = near instanceof EntityPlayer;
                boolean morphed = player && MorphRenderer.isMorphed(near.func_145782_y());
                line.append("\n  ").append(near.getClass().getSimpleName())
                    .append('#').append(near.func_145782_y())
                    .append(" inv=").append(near.func_82150_aj())
                    .append(" y=").append(String.format("%.2f", near.field_70163_u))
                    .append(player ? " \u00A7ePLAYER\u00A7r" : "")
                    .append(morphed ? " \u00A7c<- DRAWN AS A VESSEL (morphed)\u00A7r" : "");
                // Only id, invisibility and morph state go into the signature; a change in y alone
                // is shown in the line but does not trigger a new report.
                signature.append(near.func_145782_y()).append(':').append(near.func_82150_aj())
                    .append(':').append(morphed).append('|');
            }
        }
        // The signature gets a coffin entry for every coffin in range, so an empty one means none
        // was found.
        if (signature.length() == 0) {
            last = null;
            return;
        }
        String now = signature.toString();
        if (now.equals(last)) {
            return;
        }
        last = now;
        // to chat and to the trace log
        mc.field_71439_g.func_145747_a(new TextComponentString(line.toString()));
        EntityCoffin.traceLog(line.toString());
    }

}
