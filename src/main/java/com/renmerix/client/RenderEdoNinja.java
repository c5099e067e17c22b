package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.entity.EntityEdoNinja;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws an Edo Tensei ninja as the player it was summoned from, in the same slim (Alex) or classic
 * (Steve) model the player uses.
 */
@SideOnly(Side.CLIENT)
public class RenderEdoNinja extends RenderLiving<EntityEdoNinja>
{
    /**
     * Skins fetched from Mojang, keyed by UUID text. Only the skin-manager callback fills it and
     * nothing removes entries, so a fetched skin stays for the life of the class.
     */
    private static final Map<String, ResourceLocation> SKINS = new ConcurrentHashMap<>();
    /**
     * Time of the last fetch request for each UUID text, used to throttle repeat requests.
     */
    private static final Map<String, Long> REQUESTED = new ConcurrentHashMap<>();
    /**
     * A UUID with no cached skin is re-requested at most every 30 s: asked at 0 s, skipped at 10
     * s, asked again at 30 s.
     */
    private static final long RETRY_MILLIS = 30000L;

    private final ModelPlayer classic = new ModelPlayer(0.0F, false);
    private final ModelPlayer slim = new ModelPlayer(0.0F, true);

    public RenderEdoNinja(RenderManager renderManager)
    {
        // This model is only the starting value. doRender replaces the main model with slim or
        // classic on every frame.
        super(renderManager, new ModelPlayer(0.0F, false), 0.5F);
        // The cast through the raw type lets the vanilla layers, typed for other living entities,
        // attach here. Layers draw in the order they are added: armor, held item, then vessel
        // features.
        this.func_177094_a((LayerRenderer<? super EntityEdoNinja>)(LayerRenderer)new LayerBipedArmor(this));
        this.func_177094_a((LayerRenderer<? super EntityEdoNinja>)(LayerRenderer)new LayerHeldItem(this));
        this.func_177094_a(new EdoVesselFeaturesLayer(this));
    }

    /** Pick slim or classic to match the summoned player's profile model before drawing. */
    @Override
    public void func_76986_a(EntityEdoNinja entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // A vessel carrying a customizer skin index uses the classic model; only one without
        // follows the player's slim/classic profile model.
        this.field_77045_g = entity.getSkinIndex() < 0 && slimFor(entity) ? this.slim : this.classic;
        // The model must be chosen before super draws, since super renders whatever main model is
        // set.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Player-sized scale of 0.9375.
     */
    @Override
    protected void func_77041_b(EntityEdoNinja entity, float partialTicks)
    {
        // 15/16, the same shrink the vanilla player renderer applies.
        GlStateManager.func_179152_a(0.9375F, 0.9375F, 0.9375F);
    }

    private static boolean slimFor(EntityEdoNinja entity)
    {
        UUID uuid;
        try
        {
            // An unparseable UUID gives the classic model.
            uuid = UUID.fromString(entity.getProfileUuid());
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }

        NetHandlerPlayClient conn = Minecraft.func_71410_x().func_147114_u();
        if (conn != null)
        {
            NetworkPlayerInfo info = conn.func_175102_a(uuid);
            String name = entity.getProfileName();
            // The name lookup is only a fallback when the UUID is not in the player list, and it
            // is skipped for a missing or empty name.
            if (info == null && name != null && !name.isEmpty())
            {
                info = conn.func_175104_a(name);
            }
            if (info != null)
            {
                // Any reported type other than "slim" gives the classic model.
                return "slim".equals(info.func_178851_f());
            }
        }

        // Offline/unknown: fall back to the model DefaultPlayerSkin assigns to this UUID.
        return "slim".equals(DefaultPlayerSkin.func_177332_b(uuid));
    }

    /**
     * Wear the texture of the exact player this ninja was summoned from.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityEdoNinja entity)
    {
        String uuidText = entity.getProfileUuid();
        UUID uuid;
        try
        {
            uuid = UUID.fromString(uuidText);
        }
        catch (IllegalArgumentException e)
        {
            // No valid identity to resolve: use the default skin.
            return DefaultPlayerSkin.func_177335_a();
        }

        // The carried index is checked only after the UUID parses, so an unparseable UUID gets the
        // default skin even when an index is carried.
        ResourceLocation carried = customizerSkinByIndex(entity.getSkinIndex());
        if (carried != null)
        {
            return asleep(entity, carried);
        }

        return asleep(entity, skinFor(uuid, uuidText, entity.getProfileName()));
    }

    /**
     * Same lookup as getEntityTexture, for callers outside the renderer. Here a carried index wins
     * even when the UUID does not parse.
     */
    public static ResourceLocation resolveTexture(EntityEdoNinja entity)
    {
        ResourceLocation carried = customizerSkinByIndex(entity.getSkinIndex());
        if (carried != null)
        {
            return asleep(entity, carried);
        }
        String uuidText = entity.getProfileUuid();
        try
        {
            return asleep(entity, skinFor(UUID.fromString(uuidText), uuidText, entity.getProfileName()));
        }
        catch (IllegalArgumentException e)
        {
            return DefaultPlayerSkin.func_177335_a();
        }
    }

    /**
     * Uses the closed-eyes variant of the skin for decoys and for entities EdoClientState
     * reports as asleep.
     */
    private static ResourceLocation asleep(EntityEdoNinja entity, ResourceLocation skin)
    {
        if (entity.isDecoy() || EdoClientState.isAsleep(entity.func_145782_y()))
        {
            return ClosedEyes.of(skin);
        }
        return skin;
    }

    /**
     * Order: customizer choice, live player, player list (UUID, then name), Mojang cache, then the
     * UUID's default skin while a fetch is pending.
     */
    public static ResourceLocation skinFor(UUID uuid, String uuidText, String name)
    {
        // The Narutocustomizer per-player chosen texture takes priority over the profile skin,
        // so a customized vessel wears what its player chose.
        ResourceLocation chosen = customizerSkin(uuid);
        if (chosen != null)
        {
            return chosen;
        }

        // A player currently tracked in the client world carries their own skin.
        if (Minecraft.func_71410_x().field_71441_e != null)
        {
            EntityPlayer live = Minecraft.func_71410_x().field_71441_e.func_152378_a(uuid);
            if (live instanceof AbstractClientPlayer)
            {
                return ((AbstractClientPlayer) live).func_110306_p();
            }
        }

        // The real skin from the server connection's player list.
        NetHandlerPlayClient conn = Minecraft.func_71410_x().func_147114_u();
        if (conn != null)
        {
            NetworkPlayerInfo info = conn.func_175102_a(uuid);
            if (info == null && name != null && !name.isEmpty())
            {
                info = conn.func_175104_a(name);
            }
            if (info != null)
            {
                return info.func_178837_g();
            }
        }

        // Already pulled from Mojang.
        ResourceLocation resolved = SKINS.get(uuidText);
        if (resolved != null)
        {
            return resolved;
        }

        // Not in the player list: fetch the actual skin from Mojang for this UUID and show the
        // UUID's default skin meanwhile.
        requestSkin(uuid, uuidText, name);
        // The UUID's default skin agrees with the slimFor fallback, so the placeholder skin
        // matches the chosen model.
        return DefaultPlayerSkin.func_177334_a(uuid);
    }

    @Nullable
    public static ResourceLocation customizerSkinByIndex(int index)
    {
        return CustomizerFace.skinByIndex(index);
    }

    /** The Narutocustomizer skin this player chose, or null if unavailable. */
    @Nullable
    private static ResourceLocation customizerSkin(UUID uuid)
    {
        // The customizer choice can only be read from a player loaded in the client world.
        // Otherwise this returns null.
        EntityPlayer live = Minecraft.func_71410_x().field_71441_e == null ? null
                : Minecraft.func_71410_x().field_71441_e.func_152378_a(uuid);
        if (live == null)
        {
            return null;
        }
        try
        {
            // The class is found by name so this runs without the customizer present. Any failure,
            // including a null index that fails to unbox, ends in the catch and returns null.
            Class<?> nbt = Class.forName("net.mcreator.narutocustomizer.client.customization.util.CustomizationNbtHelper");
            int index = (Integer) nbt.getMethod("readPersistedIndex", EntityPlayer.class, String.class)
                    .invoke(null, live, "naruto_skin_index");
            return CustomizerFace.skinByIndex(index);
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            // Customizer not installed or its API did not match.
            return null;
        }
    }

    /** Request the Mojang skin for this UUID, at most once per retry window. */
    private static void requestSkin(UUID uuid, String uuidText, String name)
    {
        long now = System.currentTimeMillis();
        Long last = REQUESTED.get(uuidText);
        if (last != null && now - last < RETRY_MILLIS)
        {
            return;
        }
        // The time is stored before the request, so a failed or still-pending lookup also waits
        // out the full window.
        REQUESTED.put(uuidText, now);

        try
        {
            // An empty name is passed as null, so the profile carries only the UUID.
            GameProfile profile = new GameProfile(uuid, name != null && !name.isEmpty() ? name : null);
            Minecraft.func_71410_x().func_152342_ad().func_152790_a(profile, (type, location, texture) ->
            {
                // Only the skin is kept; capes and other texture types are ignored.
                if (type == MinecraftProfileTexture.Type.SKIN && location != null)
                {
                    SKINS.put(uuidText, location);
                }
            }, false);
        }
        catch (Throwable ignored)
        {
            // Lookup failed: leave the UUID-based default skin in place.
        }
    }
}
