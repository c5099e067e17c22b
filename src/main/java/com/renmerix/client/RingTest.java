/*
 * Holds a global diagnostic mode from 0 to 5 that switches off one piece of face rendering at a
 * time. set clamps the mode, pushes matching flags into the plate and sclera renderers and returns
 * a chat message; other code polls the boolean getters, and the registered Handler hides headwear
 * in mode 3.
 */
package com.renmerix.client;

import com.renmerix.edo.EdoClientState;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class RingTest
{
    /**
     * Read by the getters and the handler on every frame; set keeps it within 0 to 5.
     */
    public static volatile int mode;

    private RingTest()
    {
    }

    public static void install()
    {
        MinecraftForge.EVENT_BUS.register(new Handler());
    }

    public static boolean blackenSkinUnderDojutsu()
    {
        return mode == 4;
    }

    public static boolean showCustomizerEyes()
    {
        return mode == 5;
    }

    public static String set(int value)
    {
        // Out-of-range input is clamped: set(9) selects mode 5 and set(-2) mode 0, where every
        // flag below comes out false.
        mode = Math.max(0, Math.min(5, value));
        DojutsuPlate.standDown = mode == 1;
        EdoScleraLayer.skipSclera = mode == 2;
        EdoScleraLayer.forgetTextures();
        // The reply uses section-sign codes for colour and reset, with a newline before the grey
        // instruction line.
        return "\u00a7ering test " + mode + "\u00a7r \u2014 "
                + describe(mode) + "\n\u00a77look at a reincarnated face and say whether the ring is still there\u00a7r";
    }

    private static String describe(int mode)
    {
        switch (mode)
        {
            case 1: return "the dojutsu plate is not drawn";
            case 2: return "the black sclera mask is not drawn";
            case 3: return "the wearer's hat layer is hidden";
            case 4: return "the wearer's own skin eyes are blackened as well";
            case 5: return "the customizer's eye model is left visible";
            default: return "everything as it ships";
        }
    }

    public static final class Handler
    {
        /**
         * Low priority lets handlers at normal or higher priority run first on the same event.
         */
        @SubscribeEvent(priority = EventPriority.LOW)
        public void onPlayerPre(RenderPlayerEvent.Pre event)
        {
            hide(event.getEntityPlayer(), event.getRenderer().func_177087_b());
        }

        @SubscribeEvent(priority = EventPriority.LOW)
        public void onLivingPre(RenderLivingEvent.Pre<EntityLivingBase> event)
        {
            hide(event.getEntity(), event.getRenderer().func_177087_b());
        }

        private void hide(EntityLivingBase entity, ModelBase model)
        {
            // Acts only in mode 3, on biped models, for entities whose id EdoClientState reports
            // as Edo; all else renders untouched.
            if (mode != 3 || !(model instanceof ModelBiped) || !EdoClientState.isEdo(entity.func_145782_y()))
            {
                return;
            }
            PartGuard.hide(((ModelBiped) model).field_178720_f);
        }
    }
}
