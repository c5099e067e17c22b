package com.renmerix.client;

import com.renmerix.item.ItemShinigamiMask;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Stops a held Shinigami Mask from being drawn in the hand while its holder counts as wearing it,
 * so it shows only on the face ({@link MaskFaceLayer}). The stacks are taken out of the hands for
 * the duration of the entity's render and put back afterwards.
 */
@SideOnly(Side.CLIENT)
public final class MaskHeldHide {

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new MaskHeldHide());
    }

    /** Stacks taken from each entity: [main hand, off hand], null where nothing was taken. */
    private final Map<EntityLivingBase, ItemStack[]> taken = new IdentityHashMap<EntityLivingBase, ItemStack[]>();

    /**
     * LOW priority without receiveCanceled: if a higher handler, such as the morph renderer,
     * cancels the render, nothing is taken, and no Post follows to give it back.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerPre(RenderPlayerEvent.Pre event) {
        take(event.getEntityPlayer());
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerPost(RenderPlayerEvent.Post event) {
        give(event.getEntityPlayer());
    }

    /**
     * A player fires both the player and the living events; take and give tolerate the second
     * call.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
        take(event.getEntity());
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onLivingPost(RenderLivingEvent.Post<EntityLivingBase> event) {
        give(event.getEntity());
    }

    /**
     * Safety net: at the end of each frame, returns any stacks whose Post event never came.
     */
    @SubscribeEvent
    public void onRenderTickEnd(TickEvent.RenderTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (taken.isEmpty()) {
            return;
        }
        // Iterate a copy, since give removes from the map.
        for (EntityLivingBase who : new ArrayList<EntityLivingBase>(taken.keySet())) {
            give(who);
        }
    }

    private void take(EntityLivingBase who) {
        // If this entity's stacks are already held, its hands are empty now; taking again would
        // overwrite the saved stacks with empty ones and lose them.
        if (who == null || taken.containsKey(who)) {
            return;
        }
        if (!ItemShinigamiMask.isWorn(who)) {
            return;
        }
        ItemStack main = who.func_184586_b(EnumHand.MAIN_HAND);
        ItemStack off = who.func_184586_b(EnumHand.OFF_HAND);
        // An empty hand holds air, which never matches.
        boolean inMain = main.func_77973_b() instanceof ItemShinigamiMask;
        boolean inOff = off.func_77973_b() instanceof ItemShinigamiMask;
        if (!inMain && !inOff) {
            return;
        }
        // Recorded before the hands are cleared, so give can always restore them.
        taken.put(who, new ItemStack[] { inMain ? main : null, inOff ? off : null });
        if (inMain) {
            who.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        }
        if (inOff) {
            who.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
        }
    }

    private void give(EntityLivingBase who) {
        // Removing first makes each stack go back exactly once, whichever of Post or the frame end
        // gets here first.
        ItemStack[] held = who == null ? null : taken.remove(who);
        if (held != null) {
            // Null means that hand was left alone; its current item is kept.
            if (held[0] != null) {
                who.func_184611_a(EnumHand.MAIN_HAND, held[0]);
            }
            if (held[1] != null) {
                who.func_184611_a(EnumHand.OFF_HAND, held[1]);
            }
        }
    }

    /**
     * First-person hand: skips drawing a held mask while the local player is wearing it.
     */
    @SubscribeEvent
    public void onRenderHand(RenderSpecificHandEvent event) {
        if (!(event.getItemStack().func_77973_b() instanceof ItemShinigamiMask)) {
            return;
        }
        EntityLivingBase me = Minecraft.func_71410_x().field_71439_g;
        if (me == null) {
            return;
        }
        if (!ItemShinigamiMask.isWorn(me)) {
            return;
        }
        // Cancelling skips only this hand's first-person draw.
        event.setCanceled(true);
    }
}
