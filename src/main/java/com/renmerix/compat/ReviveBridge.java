/*
 * Makes this mod's deaths final under the playerrevive mod without a compile-time dependency,
 * reaching that mod only by reflection. isFinal checks a damage source's id against the fixed
 * final-death ids. install adds those same ids to playerrevive's bypass list once the mod is
 * loaded. unbleed ends a running bleed on a player and then kills them. Reflective failures are
 * caught and logged rather than thrown.
 */
package com.renmerix.compat;

import com.renmerix.core.CoreLog;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.Loader;

/**
 * Bridge to the playerrevive mod, reached only through reflection so that the mod stays optional.
 */
public final class ReviveBridge
{
    /**
     * Damage types, by id, whose deaths must not be revivable.
     */
    private static final String[] FINAL_DEATHS = {"renmerix.shikifujin", "outOfWorld"};

    private ReviveBridge() {}

    /**
     * Compares the id from func_76355_l with FINAL_DEATHS by exact, case-sensitive equality; a
     * null source counts as not final.
     */
    public static boolean isFinal(DamageSource source)
    {
        if (source == null) return false;
        for (String type : FINAL_DEATHS)
        {
            if (type.equals(source.func_76355_l()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Stop the bleed, then take back the flying and invulnerable flags and drop the player's health to zero.
     *
     * <p>Returns whether a bleed was actually stopped.
     */
    public static boolean unbleed(EntityPlayer player)
    {
        if (player == null) return false;
        boolean touched = false;
        try
        {
            // When playerrevive is absent, Class.forName throws here and the catch logs a warning,
            // and execution still goes on to the steps after the try.
            Class<?> reviveCapaClass = Class.forName("com.creativemd.playerrevive.api.capability.CapaRevive");
            Object reviveCapability = reviveCapaClass.getField("reviveCapa").get(null);
            if (reviveCapability != null)
            {
                // A player without this capability gives null here, so touched stays false.
                Object revival = player.getCapability((Capability) reviveCapability, null);
                if (revival != null)
                {
                    revival.getClass().getMethod("stopBleeding").invoke(revival);
                    touched = true;
                }
            }
        }
        catch (Throwable t)
        {
            CoreLog.warn("playerrevive: could not stop a bleed (" + t + ")");
        }

        // These three steps run whatever happened in the try, so the player ends at zero health
        // even when no bleed was stopped.
        player.field_71075_bZ.field_75102_a = false;
        player.func_184224_h(false);
        player.func_70606_j(0.0F);
        return touched;
    }

    /**
     * Put the final damage types on the revive mod's own {@code CONFIG.bypassDamageSources} list.
     */
    public static void install()
    {
        if (!Loader.isModLoaded("playerrevive")) return;
        try
        {
            Class<?> modClass = Class.forName("com.creativemd.playerrevive.PlayerRevive");
            Object config = modClass.getField("CONFIG").get(null);
            if (config == null)
            {
                CoreLog.warn("playerrevive: CONFIG is null; our deaths may be survivable");
                return;
            }
            Field field = config.getClass().getField("bypassDamageSources");
            @SuppressWarnings("unchecked")
            List<String> bypass = (List<String>) field.get(config);
            if (bypass == null)
            {
                CoreLog.warn("playerrevive: bypassDamageSources is null; our deaths may be survivable");
                return;
            }
            int added = 0;
            for (String type : FINAL_DEATHS)
            {
                // The contains check keeps repeated installs from adding duplicates; added counts
                // only new entries, so if outOfWorld is already listed the log reports 1.
                if (!bypass.contains(type))
                {
                    bypass.add(type);
                    added++;
                }
            }
            CoreLog.info("playerrevive found: " + added + " damage type(s) added to bypassDamageSources");
        }
        catch (Throwable t)
        {
            CoreLog.warn("playerrevive: could not reach bypassDamageSources (" + t + ")");
        }
    }
}
