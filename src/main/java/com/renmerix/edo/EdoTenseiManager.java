package com.renmerix.edo;

import com.renmerix.RenmeRixMod;
import com.renmerix.VoidDeath;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.compat.ReviveBridge;
import com.renmerix.corpse.CorpseHandler;
import com.renmerix.corpse.EntityCorpse;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.entity.EntityCoffin;
import com.renmerix.entity.EntityEdoNinja;
import com.renmerix.entity.EntityEdoRitual;
import com.renmerix.entity.ai.EntityAIEdoMelee;
import com.renmerix.item.ItemControlTalisman;
import com.renmerix.item.ItemDnaSyringe;
import com.renmerix.item.ItemEdoTensei;
import com.renmerix.item.ItemFushiTensei;
import com.renmerix.item.ItemIzanami;
import com.renmerix.item.ItemSealingJutsu;
import com.renmerix.network.NetworkHandler;
import com.renmerix.soul.DeathRegistry;
import com.renmerix.soul.SoulRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketCamera;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.entity.EntityClone;

public class EdoTenseiManager {
    public static final String EDO_NBT = "renmerix_edo";

    /**
     * String key holding the summoning player's UUID as text. An empty string means no summoner,
     * which allegianceOf, sameSide and the answersTo checks treat as having no side at all.
     */
    public static final String EDO_SUMMONER_NBT = "renmerix_edo_summoner";

    /**
     * Stored inverted, so that a vessel with no such key reads false here and counts as wearing
     * its coat.
     */
    public static final String NO_COAT_NBT = "renmerix_edo_nocoat";

    /**
     * Set while a control talisman binds the vessel. onOrder refuses every standing order to an
     * unbound vessel, and the grade only limits body and voice while this is set.
     */
    private static final String BOUND_NBT = "renmerix_edo_bound";

    /**
     * World time of the caster's last successful executeFushi. A missing key reads as 0, which
     * executeFushi takes as never cast.
     */
    private static final String FUSHI_LAST_NBT = "renmerix_fushi_last";

    /**
     * Total ritual length. The array entity is created with this lifetime, and the ritual state is
     * removed and finished when its tick count reaches it.
     */
    public static final int RITUAL_TICKS = 400;

    /**
     * Tick at which raiseVessel replaces the sacrifice, halfway through the 400-tick ritual.
     */
    private static final int SWAP_TICKS = 200;

    /**
     * Chakra drawn from the caster at the swap. Creative casters are not charged.
     */
    private static final double RITUAL_CHAKRA = 800.0;

    /**
     * 72000 ticks is one hour of world time at 20 ticks per second; the remaining wait is reported
     * in 1200-tick minutes.
     */
    private static final long FUSHI_COOLDOWN = 72000;

    /**
     * Caster UUID to the entity id of the subdued target chosen in requestList. onPick removes the
     * entry, and while it exists sendList shows dead souls instead of the vault.
     */
    private static final Map<UUID, Integer> PENDING_SACRIFICE = new HashMap<>();

    /**
     * Running rituals, advanced and removed in onServerTick. onPick refuses a second ritual by the
     * same caster while one is in this list.
     */
    private static final List<RitualState> RITUALS = new ArrayList<>();

    /**
     * UUIDs of vessels inside finishRelease. onLivingDeath removes the id and lets the death
     * through untouched, so a death raised during a release is not cancelled and turned into a
     * reform.
     */
    private static final Set<UUID> RELEASING = new HashSet<>();

    /**
     * One ritual in progress. The caster, target and array are held as direct references, so the
     * tick loop checks their dead flags instead of looking them up again.
     */
    private static class RitualState {
        final EntityPlayerMP caster;

        final EntityLivingBase sacrifice;

        final DeathRegistry.DeadSoul soul;

        final EntityEdoRitual array;

        /**
         * Server ticks since onPick, compared against SWAP_TICKS and RITUAL_TICKS.
         */
        int ticks;

        /**
         * Set once raiseVessel has run. After that a dead sacrifice no longer aborts the ritual,
         * because the swap itself kills or removes the target.
         */
        boolean swapped;

        RitualState(EntityPlayerMP caster, EntityLivingBase sacrifice, DeathRegistry.DeadSoul soul, EntityEdoRitual array) {
            this.caster = caster;
            this.sacrifice = sacrifice;
            this.soul = soul;
            this.array = array;
        }

        /**
         * Ends the array only while it still exists, which lets both the abort path and
         * finishRitual call this on an array that may already be gone.
         */
        void endArray() {
            if (this.array != null && !this.array.field_70128_L)
                this.array.end();
        }
    }

    public static boolean isEdo(Entity e) {
        return e.getEntityData().func_74767_n(EDO_NBT);
    }

    public static boolean isBound(Entity e) {
        return e.getEntityData().func_74767_n(BOUND_NBT);
    }

    /**
     * Writes the flag and reports the write, with its new value, to LeashTrace.
     */
    static void setBound(Entity e, boolean bound) {
        e.getEntityData().func_74757_a(BOUND_NBT, bound);
        LeashTrace.wrote(e, "bound", bound);
    }

    /**
     * Removes the key instead of writing false, so the tag disappears from the entity's data;
     * isBound still reads false afterwards.
     */
    static void clearBound(Entity e) {
        e.getEntityData().func_82580_o(BOUND_NBT);
        LeashTrace.wrote(e, "bound", "removed");
    }

    /**
     * Ties a vessel to master. A vessel its summoner had freed (FREED set, SELF_FREED not set) may
     * be rebound by that same summoner, whose UUID still matches the stored tag. A self-freed
     * vessel, or one freed and tagged to someone else, is refused with a status message. On
     * success master becomes the summoner, the soul is claimed, the vessel is parked with
     * ORDER_HOLD at its spot, its target is dropped, paper particles play and the new mark is
     * pushed to clients.
     */
    public static boolean bind(Entity vessel, EntityPlayer master) {
        // Clearing FREED here is what lets the refusal checks below pass for the returning
        // summoner. The comparison uses the old summoner tag, before the bind overwrites it.
        if (EdoTenseiManager.isFreed(vessel) && !EdoTenseiManager.brokeItsOwnContract(vessel) && master.func_110124_au().toString().equals(vessel.getEntityData().func_74779_i(EDO_SUMMONER_NBT))) {
            vessel.getEntityData().func_82580_o(FREED_NBT);
        }
        if (brokeItsOwnContract(vessel)) {
            master.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.beyondtalisman", new Object[] { vessel.func_70005_c_() }), true);
            return false;
        }
        if (isFreed(vessel)) {
            master.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.beyondtalisman", new Object[] { vessel.func_70005_c_() }), true);
            return false;
        }
        setBound(vessel, true);
        vessel.getEntityData().func_74778_a(EDO_SUMMONER_NBT, master.func_110124_au().toString());
        claimSoul(vessel, master);
        // Records the current position as the guard point that holdTheLeash measures from under
        // ORDER_HOLD.
        holdWhereItStands(vessel);
        if (vessel instanceof EntityLiving)
            ((EntityLiving)vessel).func_70624_b(null);
        NarutomodApi.spawnParticle(vessel.field_70170_p, NarutomodApi.ParticleType.PAPER, vessel.field_70165_t, vessel.field_70163_u + vessel.field_70131_O * 0.85F, vessel.field_70161_v, 12, 0.25D, 0.2D, 0.25D, 0.0D, 0.02D, 0.0D);
        syncEdoMark(vessel);
        return true;
    }

    /**
     * Integer grade of self-control: 0 puppet, 1 voice, 2 free. A missing key reads as 0, but
     * hasBody and hasVoice only consult it while the vessel is bound.
     */
    public static final String CONTROL_NBT = "renmerix_edo_control";

    public static final int CONTROL_PUPPET = 0;

    public static final int CONTROL_VOICE = 1;

    public static final int CONTROL_FREE = 2;

    public static int controlOf(Entity e) {
        return e.getEntityData().func_74762_e(CONTROL_NBT);
    }

    public static boolean hasBody(Entity e) {
        return (!isBound(e) || controlOf(e) >= 2);
    }

    /**
     * A bound vessel at grade 0 is mute, and onChat cancels such a player's chat through maySpeak.
     */
    public static boolean hasVoice(Entity e) {
        return (!isBound(e) || controlOf(e) >= 1);
    }

    public static Entity graded(EntityPlayerMP player) {
        EntityEdoNinja body = bodyOf(player);
        return (body != null) ? body : player;
    }

    public static void setControl(Entity vessel, int grade) {
        vessel.getEntityData().func_74768_a(CONTROL_NBT, grade);
        LeashTrace.wrote(vessel, "grade", grade);
        // The anchor is recorded only when control is dropping below free will, marking where the
        // vessel stood at that moment.
        if (grade < 2) {
            vessel.getEntityData().func_74780_a(ANCHOR_X_NBT, vessel.field_70165_t);
            vessel.getEntityData().func_74780_a(ANCHOR_Y_NBT, vessel.field_70163_u);
            vessel.getEntityData().func_74780_a(ANCHOR_Z_NBT, vessel.field_70161_v);
        }
        if (vessel instanceof EntityEdoNinja) {
            reconcileBody((EntityEdoNinja)vessel);
        } else if (vessel instanceof EntityPlayerMP && grade < 2) {
            takeBody((EntityPlayerMP)vessel);
        }
    }

    /**
     * Finds the live EntityEdoNinja whose profile UUID equals the player's UUID by walking each
     * loaded entity of each world; the first match wins, in world order then load order, and null
     * is returned when none matches.
     */
    @Nullable
    private static EntityEdoNinja bodyOf(EntityPlayerMP player) {
        for (WorldServer w : player.func_184102_h().field_71305_c) {
            for (Entity e : w.field_72996_f) {
                if (e instanceof EntityEdoNinja && !e.field_70128_L && player
                        .func_110124_au().toString().equals(((EntityEdoNinja)e).getProfileUuid()))
                    return (EntityEdoNinja)e;
            }
        }
        return null;
    }

    private static void enterBody(EntityPlayerMP player, EntityEdoNinja body) {
        // Fast path: the camera is already on the body, so only ARRIVING is cleared and any fresh
        // stored aim re-applied; there is no teleport and no chat line.
        if (player.func_175398_C() == body && player.field_71134_c.func_73081_b() == GameType.SPECTATOR && player.field_71093_bK == body.field_71093_bK) {
            CAMERA_SENT.put(player.func_110124_au(), body.func_145782_y());
            ARRIVING.remove(player.func_110124_au());
            // Sneaking is forced off because a sneaking spectator leaves the spectated entity on
            // the client; onPlayerTick keeps cancelling it while the camera is held.
            player.func_70095_a(false);
            Float settled = standingAim(body);
            if (settled != null)
                aimDriver(body, settled);
            return;
        }
        // The player is taken out of any Pure Land hold and coffin before the pending record is
        // rewritten, so the record carries the body's current position, summoner, binding and
        // grade.
        PureWorld.get().stopHolding(player.func_110124_au());
        InTheCoffin.takeOut(player.func_110124_au());
        PureWorld.get().setPending(player.func_110124_au(), new PureWorld.Pending(body.field_71093_bK, body.field_70165_t, body.field_70163_u, body.field_70161_v, body
                .getEntityData().func_74779_i(EDO_SUMMONER_NBT), isBound(body), controlOf(body)));
        // Different dimension: the player travels first, and keepArrivals calls enterBody again
        // once the player and the body share a dimension.
        if (player.field_71093_bK != body.field_71093_bK) {
            setMode(player, GameType.SPECTATOR);
            hideForHandover(player);
            PureLandDimension.send(player, body.field_71093_bK, body.field_70165_t, body.field_70163_u, body.field_70161_v);
            ARRIVING.put(player.func_110124_au(), 200);
            return;
        }
        // A body inside a delivering coffin is not spectated yet; keepArrivals keeps the hidden
        // player on top of it until the delivery ends.
        if (EntityCoffin.isBeingDelivered(body)) {
            setMode(player, GameType.SPECTATOR);
            hideForHandover(player);
            player.func_70634_a(body.field_70165_t, body.field_70163_u, body.field_70161_v);
            ARRIVING.put(player.func_110124_au(), 200);
            return;
        }
        setMode(player, GameType.SPECTATOR);
        hideForHandover(player);
        player.func_70634_a(body.field_70165_t, body.field_70163_u, body.field_70161_v);
        // After the camera switch, CAMERA_SENT lets keepCameras put the camera back on this body
        // each tick if the client drifts off it.
        player.func_175399_e(body);
        ARRIVING.remove(player.func_110124_au());
        // The body's mark is resent for 40 ticks so the client, whose view just moved, still
        // receives it.
        echoEdoMark(body);
        CAMERA_SENT.put(player.func_110124_au(), body.func_145782_y());
        Float aim = standingAim(body);
        if (aim != null)
            aimDriver(body, aim);
        player.func_146105_b(new TextComponentTranslation(hasVoice(body) ? "chattext.renmerix.edo.gotvoice" : "chattext.renmerix.edo.gotnothing", new Object[0]), false);
    }

    private static void leaveBody(EntityPlayerMP player, EntityEdoNinja body) {
        // Position and dimension are read before anything changes, because the send at the end
        // needs them.
        double x = body.field_70165_t;
        double y = body.field_70163_u;
        double z = body.field_70161_v;
        int dim = body.field_71093_bK;
        player.func_175399_e(player);
        player.field_71135_a.func_147359_a(new SPacketCamera(player));
        CAMERA_SENT.remove(player.func_110124_au());
        ARRIVING.remove(player.func_110124_au());
        // Ten ticks of release echo make keepCameras repeat the own-camera packet and the game
        // mode in case the client missed this switch.
        RELEASE_ECHO.put(player.func_110124_au(), 10);
        setMode(player, GameType.SURVIVAL);
        PureWorld.get().clearPending(player.func_110124_au());
        PureWorld.get().stopHolding(player.func_110124_au());
        InTheCoffin.takeOut(player.func_110124_au());
        player.getEntityData().func_74757_a(EDO_NBT, true);
        player.getEntityData().func_74778_a(EDO_SUMMONER_NBT, body.getEntityData().func_74779_i(EDO_SUMMONER_NBT));
        setBound(player, isBound(body));
        player.getEntityData().func_74768_a(CONTROL_NBT, controlOf(body));
        player.getEntityData().func_74757_a(NO_COAT_NBT, !hasCoat(body));
        EdoSacrifice.carry(body, player);
        if (isFreed(body))
            player.getEntityData().func_74757_a(FREED_NBT, true);
        setOrClear(player, SELF_FREED_NBT, brokeItsOwnContract(body));
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR && !body.func_184582_a(slot).func_190926_b())
                player.func_184201_a(slot, body.func_184582_a(slot).func_77946_l());
        }
        body.getEntityData().func_74757_a("renmerix_edo_standin", false);
        holdUntilArrived(body, player, dim);
        hideForHandover(player);
        PureLandDimension.send(player, dim, x, y, z);
        // Health is set to maximum after the send.
        player.func_70606_j(player.func_110138_aP());
        syncEdoMark(player);
        echoEdoMark(player);
        if (!isFreed(player))
            player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.gotbody", new Object[0]), false);
    }

    static EntityEdoNinja takeBody(EntityPlayerMP player) {
        EntityEdoNinja body = new EntityEdoNinja(player.field_70170_p);
        body.setProfile(player.func_70005_c_(), player.func_110124_au().toString());
        // Pitch is set to 0 and head yaw copied, so the body faces where the player was facing.
        body.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
        body.field_70759_as = player.field_70177_z;
        body.getEntityData().func_74757_a(EDO_NBT, true);
        body.getEntityData().func_74757_a("renmerix_edo_standin", true);
        body.getEntityData().func_74778_a(EDO_SUMMONER_NBT, player.getEntityData().func_74779_i(EDO_SUMMONER_NBT));
        setBound(body, isBound(player));
        body.getEntityData().func_74768_a(CONTROL_NBT, controlOf(player));
        body.getEntityData().func_74757_a(NO_COAT_NBT, !hasCoat(player));
        EdoSacrifice.carry(player, body);
        body.getEntityData().func_74757_a(FREED_NBT, isFreed(player));
        setOrClear(body, SELF_FREED_NBT, brokeItsOwnContract(player));
        body.func_110163_bv();
        body.copySkinFrom(player);
        body.armFromPlayer(player);
        player.field_70170_p.func_72838_d(body);
        armForCombat(body);
        syncEdoMark(body);
        echoEdoMark(body);
        // The player's tags are stripped only after the body holds copies; done earlier, the body
        // would have copied empty values.
        clearVesselFlags(player);
        PureWorld.get().setPending(player.func_110124_au(), new PureWorld.Pending(body.field_71093_bK, body.field_70165_t, body.field_70163_u, body.field_70161_v, body
                .getEntityData().func_74779_i(EDO_SUMMONER_NBT), isBound(body), controlOf(body)));
        enterBody(player, body);
        return body;
    }

    /**
     * Decides which side a player soul belongs on from the body's grade: with its own body the
     * player leaves it (leaveBody), without one the player enters it (enterBody). Nothing happens
     * on the client, for a dead body, during a handover, while the body is being interred, when
     * the owner is offline, or when a body that is about to be left is still boxed for delivery or
     * under a ritual crust.
     */
    static void reconcileBody(EntityEdoNinja body) {
        if (body.field_70128_L || body.field_70170_p.field_72995_K)
            return;
        if (isHandingOver(body))
            return;
        if (EntityCoffin.isBeingInterred(body))
            return;
        // Only a body that would be left waits for delivery; a body to be entered is handled by
        // enterBody's own coffin path.
        if (hasBody(body) && EntityCoffin.isBeingDelivered(body))
            return;
        EntityPlayerMP owner = ownerOf(body);
        if (owner == null)
            return;
        if (hasBody(body) && EntityEdoRitual.isUnderCrust(body))
            return;
        if (hasBody(body)) {
            leaveBody(owner, body);
        } else {
            enterBody(owner, body);
        }
    }

    public static void aimDriver(EntityLivingBase body, float yaw) {
        body.field_70126_B = yaw;
        body.field_70177_z = yaw;
        body.field_70758_at = yaw;
        body.field_70759_as = yaw;
        body.field_70760_ar = yaw;
        body.field_70761_aq = yaw;
        body.field_70127_C = 0.0F;
        body.field_70125_A = 0.0F;
        // A sleeping body keeps the new yaw as its held yaw; otherwise holdAsleep would turn it
        // back on the next tick.
        if (isAsleep(body))
            body.getEntityData().func_74776_a("renmerix_edo_asleepyaw", yaw);
        EntityPlayerMP driver = (body instanceof EntityEdoNinja) ? ownerOf((EntityEdoNinja)body) : null;
        if (driver == null || driver.field_71135_a == null)
            return;
        if (driver.field_71093_bK != body.field_71093_bK)
            return;
        if (Math.abs(MathHelper.func_76142_g(driver.field_70177_z - yaw)) < 1.0F)
            return;
        driver.field_70177_z = yaw;
        driver.field_70125_A = 0.0F;
        driver.field_71135_a.func_147364_a(driver.field_70165_t, driver.field_70163_u, driver.field_70161_v, yaw, 0.0F);
    }

    /**
     * Bodies whose aim keepAims re-applies each tick. The array holds yaw, ticks remaining and
     * starting ticks; keys compare by identity.
     */
    private static final Map<Entity, float[]> AIM_ECHO = new IdentityHashMap<>();

    /**
     * Yaw and expiry world time of a stored aim, read once by standingAim when the owner takes the
     * body.
     */
    private static final String AIM_YAW_NBT = "renmerix_edo_aimyaw";

    private static final String AIM_UNTIL_NBT = "renmerix_edo_aimuntil";

    /**
     * Echo length used by the two-argument aimEcho.
     */
    private static final int REVEAL_HOLD_TICKS = 30;

    private static final int AIM_ECHO_TICKS = 30;

    public static void aimEcho(EntityLivingBase body, float yaw) {
        aimEcho(body, yaw, REVEAL_HOLD_TICKS);
    }

    /**
     * How long after aimEcho the stored aim still counts as fresh: 200 ticks of world time from
     * the call.
     */
    private static final int AIM_HOLD_TICKS = 200;

    /**
     * Applies the yaw at once, keeps it applied through keepAims for up to ticks ticks, and stores
     * it with a 200-tick expiry so a player who takes the body later starts facing the same way.
     * On the client only the immediate aim is applied.
     */
    public static void aimEcho(EntityLivingBase body, float yaw, int ticks) {
        aimDriver(body, yaw);
        if (body.field_70170_p == null || body.field_70170_p.field_72995_K)
            return;
        // ticks is stored twice: index 1 counts down, index 2 keeps the start so keepAims can tell
        // when 30 ticks have passed.
        AIM_ECHO.put(body, new float[] { yaw, ticks, ticks });
        body.getEntityData().func_74776_a(AIM_YAW_NBT, yaw);
        body.getEntityData().func_74772_a(AIM_UNTIL_NBT, body.field_70170_p.func_82737_E() + AIM_HOLD_TICKS);
    }

    /**
     * Reads and consumes the stored aim: both keys are removed whether or not it is still fresh,
     * so an aim applies at most once. Null means none stored or expired. Example: until set to
     * 1200; read at 1150 gives the yaw, read at 1201 gives null.
     */
    @Nullable
    private static Float standingAim(Entity body) {
        NBTTagCompound data = body.getEntityData();
        if (!data.func_74764_b(AIM_UNTIL_NBT) || body.field_70170_p == null)
            return null;
        boolean fresh = (body.field_70170_p.func_82737_E() <= data.func_74763_f(AIM_UNTIL_NBT));
        float yaw = data.func_74760_g(AIM_YAW_NBT);
        data.func_82580_o(AIM_UNTIL_NBT);
        data.func_82580_o(AIM_YAW_NBT);
        return fresh ? Float.valueOf(yaw) : null;
    }

    /**
     * Casters who asked for one rise report; the next vessel they raise is watched and the flag is
     * spent.
     */
    private static final Set<UUID> RISE_ARMED = new HashSet<>();

    /**
     * Per caster: watched body, ticks left, collected lines and wanted yaw, in that order in an
     * untyped array that tickRiseWatch casts back.
     */
    private static final Map<UUID, Object[]> RISE_WATCH = new HashMap<>();

    private static final int RISE_TICKS = 60;

    /**
     * Arms the report and drops any watch already running, so only the next raise is recorded.
     */
    public static void armRiseWatch(EntityPlayerMP caster) {
        RISE_ARMED.add(caster.func_110124_au());
        RISE_WATCH.remove(caster.func_110124_au());
    }

    /**
     * Starts a 60-tick watch only if the caster had armed one; the remove call both tests and
     * spends the flag.
     */
    private static void startRiseWatch(EntityPlayerMP caster, EntityLivingBase body, float wanted) {
        if (!RISE_ARMED.remove(caster.func_110124_au()))
            return;
        RISE_WATCH.put(caster.func_110124_au(), new Object[] { body, 60, new ArrayList<String>(), wanted });
        caster.func_145747_a(new TextComponentString(String.format("§7rise: watching %s for %d ticks, aimed at %.1f§r", new Object[] { body
                        .func_70005_c_(), Integer.valueOf(60), Float.valueOf(wanted) })));
    }

    /**
     * Every fifth tick logs the body's yaw, head yaw and body yaw offset; when the count reaches 0
     * or the body dies, the summary goes to the caster if online and the watch is dropped.
     * Example: left runs 59, 58 and so on, so the first line is logged at t=5 (left 55) and the
     * last at t=60 (left 0), just before the summary.
     */
    private static void tickRiseWatch(MinecraftServer server) {
        if (RISE_WATCH.isEmpty())
            return;
        Iterator<Map.Entry<UUID, Object[]>> it = RISE_WATCH.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Object[]> entry = it.next();
            Object[] watch = entry.getValue();
            EntityLivingBase body = (EntityLivingBase)watch[0];
            int left = ((Integer)watch[1]).intValue() - 1;
            List<String> lines = (List<String>)watch[2];
            if (left % 5 == 0 && !body.field_70128_L)
                lines.add(String.format("  t=%2d yaw=%6.1f head=%6.1f offset=%6.1f", new Object[] { Integer.valueOf(60 - left), Float.valueOf(body.field_70177_z), Float
                            .valueOf(body.field_70759_as), Float.valueOf(body.field_70761_aq) }));
            watch[1] = left;
            if (left > 0 && !body.field_70128_L)
                continue;
            EntityPlayerMP caster = server.func_184103_al().func_177451_a(entry.getKey());
            if (caster != null) {
                caster.func_145747_a(new TextComponentString(String.format("§6rise: %s, aim was %.1f§r", new Object[] { body.func_70005_c_(), watch[3]
                                })));
                for (String line : lines)
                    caster.func_145747_a(new TextComponentString(line));
                caster.func_145747_a(new TextComponentString("§8(all three steady and equal to the aim = the server is holding it, so the turn is on the client)§r"));
            }
            it.remove();
        }
    }

    /**
     * Counts each echo down and re-aims the body until it settles. With an owner it has settled
     * once the owner is online, in the body's dimension and within 5 degrees of the aim; without
     * one, once the body walks or 30 ticks have passed. A body boxed for delivery is not settled,
     * so it is re-aimed until the count runs out or the body dies, loses its world or is not
     * living.
     */
    private static void keepAims(MinecraftServer server) {
        if (AIM_ECHO.isEmpty())
            return;
        Iterator<Map.Entry<Entity, float[]>> it = AIM_ECHO.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Entity, float[]> entry = it.next();
            Entity body = entry.getKey();
            float[] aim = entry.getValue();
            aim[1] = aim[1] - 1.0F;
            if (!body.field_70128_L && body.field_70170_p != null && aim[1] > 0.0F && body instanceof EntityLivingBase) {
                EntityPlayerMP driver = (body instanceof EntityEdoNinja) ? ownerOf((EntityEdoNinja)body) : null;
                boolean stillInABox = EntityCoffin.isBeingDelivered(body);
                boolean driverHome = (driver != null && driver.field_71135_a != null && driver.field_71093_bK == body.field_71093_bK && Math.abs(MathHelper.func_76142_g(driver.field_70177_z - aim[0])) < 5.0F);
                // Horizontal speed squared above 1e-4, that is, faster than 0.01 blocks per tick.
                boolean walking = (body.field_70159_w * body.field_70159_w + body.field_70179_y * body.field_70179_y > 1.0E-4D);
                // Example without an owner: aimEcho(body, yaw, 220) starts at 220, so once the
                // count reaches 190, 30 ticks later, the echo ends even if the body stands still.
                boolean settled = (driver == null) ? (walking || aim[1] <= aim[2] - 30.0F) : driverHome;
                if (!stillInABox && settled) {
                    it.remove();
                    continue;
                }
                aimDriver((EntityLivingBase)body, aim[0]);
                continue;
            }
            it.remove();
        }
    }

    /**
     * Players waiting to be put into their body, with ticks of patience left; enterBody sets 200.
     */
    private static final Map<UUID, Integer> ARRIVING = new HashMap<>();

    private static final int ARRIVAL_TICKS = 200;

    /**
     * For each waiting player: drop the entry when offline or out of time; count down while the
     * body is missing, dead or in another dimension; while the body is boxed for delivery, keep
     * the player hidden and near it without counting down; otherwise remove the entry and call
     * enterBody. Because the boxed case spends no patience, a long delivery cannot time out the
     * wait.
     */
    private static void keepArrivals(MinecraftServer server) {
        if (ARRIVING.isEmpty())
            return;
        Iterator<Map.Entry<UUID, Integer>> it = ARRIVING.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Integer> entry = it.next();
            EntityPlayerMP player = server.func_184103_al().func_177451_a(entry.getKey());
            if (player == null || entry.getValue().intValue() <= 0) {
                it.remove();
                continue;
            }
            EntityEdoNinja body = bodyOf(player);
            if (body == null || body.field_70128_L || body.field_71093_bK != player.field_71093_bK) {
                entry.setValue(entry.getValue().intValue() - 1);
                continue;
            }
            if (EntityCoffin.isBeingDelivered(body)) {
                hideForHandover(player);
                double dx = player.field_70165_t - body.field_70165_t, dy = player.field_70163_u - body.field_70163_u, dz = player.field_70161_v - body.field_70161_v;
                // 0.25 is a squared distance, so the player is moved back once more than half a
                // block away.
                if (dx * dx + dy * dy + dz * dz > 0.25D)
                    player.func_70634_a(body.field_70165_t, body.field_70163_u, body.field_70161_v);
                continue;
            }
            entry.setValue(entry.getValue().intValue() - 1);
            it.remove();
            enterBody(player, body);
        }
    }

    /**
     * Gives the vessel ORDER_HOLD and stores its position as the guard point; holdTheLeash
     * measures 12 blocks from there under orders 2 and 4.
     */
    public static void holdWhereItStands(Entity vessel) {
        vessel.getEntityData().func_74768_a(ORDER_NBT, 4);
        vessel.getEntityData().func_74780_a("renmerix_edo_gx", vessel.field_70165_t);
        vessel.getEntityData().func_74780_a("renmerix_edo_gy", vessel.field_70163_u);
        vessel.getEntityData().func_74780_a("renmerix_edo_gz", vessel.field_70161_v);
    }

    /**
     * Reconciles a delivered body only if its owner is online, not sealed, and not out in the
     * world: in the Pure Land dimension, held by PureWorld, or with a pending record. An owner
     * already walking about in the world is left alone.
     */
    public static void deliverTo(EntityEdoNinja body) {
        if (body == null || body.field_70128_L || body.field_70170_p.field_72995_K)
            return;
        EntityPlayerMP owner = ownerOf(body);
        if (owner == null || EdoSealing.isSealed(owner.func_110124_au()))
            return;
        if (PureLandDimension.isPureLand(owner) || PureWorld.get().holds(owner.func_110124_au()) || PureWorld
                .get().pendingFor(owner.func_110124_au()) != null)
            reconcileBody(body);
    }

    private static void reconcileBodies(MinecraftServer server) {
        Set<String> claimed = new HashSet<>();
        for (WorldServer world : server.field_71305_c) {
            for (Entity e : new ArrayList<>(world.field_72996_f)) {
                // The 40-tick age gives a fresh body time to be entered before this pass judges
                // it.
                if (e instanceof EntityEdoNinja && !e.field_70128_L && isEdo(e) && !((EntityEdoNinja)e).isDecoy() && !EntityCoffin.isBeingInterred(e) && !EntityCoffin.isBeingDelivered(e) && e.field_70173_aa >= 40) {
                    EntityEdoNinja body = (EntityEdoNinja)e;
                    String face = body.getProfileUuid();
                    // The first body found for a face is kept and each later one with the same
                    // non-empty profile UUID is removed. An empty profile is not treated as a
                    // repeat.
                    if (!face.isEmpty() && !claimed.add(face)) {
                        body.func_70106_y();
                        continue;
                    }
                    EntityPlayerMP owner = ownerOf(body);
                    if (owner == null)
                        continue;
                    boolean elsewhere = (PureLandDimension.isPureLand(owner) || PureWorld.get().holds(owner.func_110124_au()) || PureWorld.get().pendingFor(owner.func_110124_au()) != null);
                    if (!elsewhere && isEdo(owner) && hasBody(owner) && owner.func_175398_C() == owner) {
                        body.func_70106_y();
                        continue;
                    }
                    body.copySkinFrom(owner);
                    if (InTheCoffin.holds(owner.func_110124_au())) {
                        UUID summoner = null;
                        try {
                            summoner = UUID.fromString(body.getEntityData().func_74779_i(EDO_SUMMONER_NBT));
                        } catch (IllegalArgumentException ignored) {}
                        // A coffin is spawned only if the summoner tag parses and closeOver found
                        // none to close; a malformed tag leaves the body standing this pass.
                        if (summoner != null && !EntityCoffin.closeOver(body))
                            body.field_70170_p.func_72838_d(EntityCoffin.forInterment(body.field_70170_p, body, summoner));
                        continue;
                    }
                    // Reconcile only while the owner is tied to this body by camera or by
                    // PureWorld state; a sealed owner in the Pure Land is not pulled out.
                    boolean theirs = (owner.func_175398_C() == body || PureWorld.get().holds(owner.func_110124_au()) || PureWorld.get().pendingFor(owner.func_110124_au()) != null || (PureLandDimension.isPureLand(owner) && !EdoSealing.isSealed(owner.func_110124_au())));
                    if (theirs)
                        reconcileBody(body);
                }
            }
        }
    }

    /**
     * Builds a chat report that groups each tagged entity in every world, and each tagged online
     * player, by soul UUID, keeping discovery order through the LinkedHashMap. A soul with more
     * than one body is flagged DUPLICATE, and an unbound vessel below grade 2 is flagged as a
     * split. If the filter matches nothing it lists players possessing a body through
     * DirectControl, and failing that a single no-soul line.
     */
    public static List<String> describeSouls(EntityPlayerMP asker, String name) {
        List<String> out = new ArrayList<>();
        Map<UUID, List<Entity>> bySoul = new LinkedHashMap<>();
        if (asker.func_184102_h() == null) {
            out.add("no server");
            return out;
        }
        for (WorldServer world : asker.func_184102_h().field_71305_c) {
            for (Entity e : new ArrayList<>(world.field_72996_f)) {
                if (!isEdo(e) || e.field_70128_L)
                    continue;
                UUID soul = soulOf(e);
                if (soul == null)
                    continue;
                bySoul.computeIfAbsent(soul, k -> new ArrayList<>()).add(e);
            }
        }
        for (EntityPlayerMP p : asker.func_184102_h().func_184103_al().func_181057_v()) {
            if (isEdo(p))
                bySoul.computeIfAbsent(p.func_110124_au(), k -> new ArrayList<>()).add(p);
        }
        for (Map.Entry<UUID, List<Entity>> entry : bySoul.entrySet()) {
            List<Entity> bodies = entry.getValue();
            // The name filter is compared, case-insensitively, with the first entity found for the
            // soul; an empty name lists all.
            String who = bodies.get(0).func_70005_c_();
            if (!name.isEmpty() && !name.equalsIgnoreCase(who))
                continue;
            // Only the first 8 characters of the soul UUID are printed.
            out.add("§e" + who + "§r soul=" + entry.getKey().toString().substring(0, 8) + "  bodies=" + bodies.size() + ((bodies
                    .size() > 1) ? "  §cDUPLICATE§r" : ""));
            for (Entity e : bodies) {
                boolean standin = e.getEntityData().func_74767_n("renmerix_edo_standin");
                out.add(String.format("   %s id=%d bound=%s grade=%d order=%d%s%s%s", new Object[] { e.getClass().getSimpleName(), Integer.valueOf(e
                                        .func_145782_y()), isBound(e) ? "§ayes§r" : "§cno§r", Integer.valueOf(controlOf(e)), Integer.valueOf(e
                                        .getEntityData().func_74762_e(ORDER_NBT)), standin ? " standin" : "", isHandingOver(e) ? " handover" : "", isFreed(e) ? " freed" : "" }));
                if (!isBound(e) && controlOf(e) < 2)
                    out.add("      §cSPLIT: no talisman but grade " + controlOf(e) + " — unbound means free, so this pair is impossible§r");
                String summoner = e.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
                out.add("      answers to " + (summoner.isEmpty() ? "§cnobody§r" : (summoner
                                .equals(asker.func_110124_au().toString()) ? "§ayou§r" : summoner.substring(0, 8))));
            }
            EntityPlayerMP owner = asker.func_184102_h().func_184103_al().func_177451_a(entry.getKey());
            out.add("   soul online=" + (owner != null) + ((owner == null) ? "" : (" spectating=" + ((owner.func_175398_C() == owner) ? "self" : String.valueOf(owner.func_175398_C().func_145782_y())) + " possessing=" + DirectControl.isPossessing(owner))) + " heldByPureLand=" + PureWorld
                            .get().holds(entry.getKey()) + " inCoffin=" + InTheCoffin
                            .holds(entry.getKey()));
        }
        if (out.isEmpty())
            for (EntityPlayerMP wearer : asker.func_184102_h().func_184103_al().func_181057_v()) {
                if (!DirectControl.isPossessing(wearer))
                    continue;
                String worn = DirectControl.describe(wearer);
                if (!name.isEmpty() && !worn.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                    continue;
                out.add("§e" + wearer.func_70005_c_() + "§r is wearing a body: " + worn);
                out.add("   the vessel is folded into them — no entity carries that soul until they let go");
            }
        if (out.isEmpty())
            out.add("no reincarnated soul" + (name.isEmpty() ? " on the server" : (" called " + name)));
        return out;
    }

    public static List<String> describeVessels(EntityPlayerMP asker) {
        List<String> out = new ArrayList<>();
        PureWorld pure = PureWorld.get();
        out.add(String.format("§eyou§r dim=%d mode=%s spectating=%s held=%s pending=%s edo=%s", new Object[] { Integer.valueOf(asker.field_71093_bK), asker.field_71134_c
                            .func_73081_b(), (asker.func_175398_C() == asker) ? "self" : String.valueOf(asker.func_175398_C()), Boolean.valueOf(pure
                            .holds(asker.func_110124_au())), Boolean.valueOf((pure.pendingFor(asker.func_110124_au()) != null)), Boolean.valueOf(isEdo(asker)) }));
        for (Entity e : asker.field_70170_p.func_72872_a(EntityLivingBase.class, asker.func_174813_aQ().func_186662_g(32.0D))) {
            if (!isEdo(e))
                continue;
            EntityLivingBase living = (EntityLivingBase)e;
            StringBuilder gear = new StringBuilder();
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                if (!living.func_184582_a(slot).func_190926_b())
                    gear.append(slot.func_188450_d()).append('=').append(living.func_184582_a(slot).func_77973_b().getRegistryName()).append(' ');
            }
            String summoner = e.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
            out.add(String.format("§b%s§r id=%d %s bound=%s grade=%d order=%d hp=%.0f", new Object[] { e.func_70005_c_(), Integer.valueOf(e
                                    .func_145782_y()), e.getClass().getSimpleName(), Boolean.valueOf(isBound(e)), Integer.valueOf(controlOf(e)), Integer.valueOf(e
                                    .getEntityData().func_74762_e(ORDER_NBT)), Float.valueOf(living.func_110143_aJ()) }));
            out.add("   answers to: " + (summoner.isEmpty() ? "§cNOBODY§r" : (summoner
                            .equals(asker.func_110124_au().toString()) ? "§ayou§r" : ("§e" + summoner + "§r (not you)"))));
            out.add("   asleep=" + isAsleep(e) + " noAI=" + (e instanceof EntityLiving && ((EntityLiving)e).func_175446_cd()) + " inABox=" + EntityCoffin.isBeingDelivered(e));
            if (e instanceof EntityEdoNinja) {
                EntityEdoNinja n = (EntityEdoNinja)e;
                EntityPlayerMP owner = ownerOf(n);
                out.add(String.format("   soul=%s standin=%s kit=%d pack=%d owner=%s%s", new Object[] { n
                                        .getProfileUuid().isEmpty() ? "NONE" : n.getProfileName(), Boolean.valueOf(e
                                        .getEntityData().func_74767_n("renmerix_edo_standin")), Integer.valueOf(n
                                        .kitSize()), Integer.valueOf(n.pack().size()), (owner == null) ? "offline" : "online", (owner == null) ? "" : (" mode=" + owner.field_71134_c
                                        .func_73081_b() + " sealed=" + EdoSealing.isSealed(owner.func_110124_au()) + " boxed=" + InTheCoffin
                                        .holds(owner.func_110124_au())) }));
            }
            out.add("   target=" + ((e instanceof EntityLiving && ((EntityLiving)e)
                            .func_70638_az() != null) ? ((EntityLiving)e).func_70638_az().func_70005_c_() : "none") + "  gear: " + ((gear.length() == 0) ? "§cnothing§r" : gear
                            .toString()));
        }
        if (out.size() == 1)
            out.add("§7no vessels within 32 blocks");
        return out;
    }

    /**
     * Resends the player's current game mode to their own client (game-state reason 3) and
     * refreshes their tab-list entry, without changing the mode on the server.
     */
    public static void assertMode(EntityPlayerMP player) {
        GameType mode = player.field_71134_c.func_73081_b();
        player.field_71135_a.func_147359_a(new SPacketChangeGameState(3, mode.func_77148_a()));
        player.field_71135_a.func_147359_a(new SPacketPlayerListItem(SPacketPlayerListItem.Action.UPDATE_GAME_MODE, new EntityPlayerMP[] { player }));
    }

    /**
     * Changes the mode and broadcasts the tab-list update to all players so others see it too.
     */
    public static void setMode(EntityPlayerMP player, GameType mode) {
        player.func_71033_a(mode);
        MinecraftServer server = player.func_184102_h();
        if (server != null)
            server.func_184103_al().func_148540_a(new SPacketPlayerListItem(SPacketPlayerListItem.Action.UPDATE_GAME_MODE, new EntityPlayerMP[] { player }));
    }

    /**
     * Starts the 10-tick release echo that keepCameras carries out.
     */
    public static void echoRelease(EntityPlayerMP player) {
        RELEASE_ECHO.put(player.func_110124_au(), 10);
    }

    /**
     * A clone spawned by a vessel inherits its coat, summoner, binding and grade, so it answers to
     * the same summoner under the same limits. Only server-side joins of untagged clones whose
     * summoner is a vessel are handled.
     */
    @SubscribeEvent
    public void onCloneSpawn(EntityJoinWorldEvent event) {
        Entity e = event.getEntity();
        if (event.getWorld().field_72995_K || !(e instanceof EntityClone._Base) || isEdo(e))
            return;
        EntityLivingBase caster = ((EntityClone._Base)e).getSummoner();
        if (caster == null || !isEdo(caster))
            return;
        e.getEntityData().func_74757_a(EDO_NBT, true);
        e.getEntityData().func_74757_a(NO_COAT_NBT, !hasCoat(caster));
        e.getEntityData().func_74778_a(EDO_SUMMONER_NBT, caster.getEntityData().func_74779_i(EDO_SUMMONER_NBT));
        setBound(e, isBound(caster));
        e.getEntityData().func_74768_a(CONTROL_NBT, controlOf(caster));
        syncEdoMark(e);
    }

    /**
     * Sets the invisible flag if not already set. keepHandovers treats the player as arrived only
     * once the flag is clear again, which refreshVisibility does.
     */
    public static void hideForHandover(EntityPlayerMP player) {
        if (player == null || player.func_82150_aj())
            return;
        player.func_82142_c(true);
    }

    /**
     * Skips players under the invisibility effect or in spectator; for everyone else the flag ends
     * up cleared, so a player hidden for a handover becomes visible.
     */
    public static void refreshVisibility(EntityPlayerMP player) {
        if (player.func_70644_a(MobEffects.field_76441_p) || player.field_71134_c
                .func_73081_b() == GameType.SPECTATOR)
            return;
        // toggling forces the visibility flag to be resent to watchers
        player.func_82142_c(true);
        player.func_82142_c(false);
    }

    /**
     * Two holds per online player, release echo first. A release echo points the camera back at
     * the player, pulls them out of spectator (counted in RELEASE_MODE_FIXES) or reasserts their
     * mode, restores visibility and counts down. A camera hold keeps the player spectating their
     * body; if they left spectator it turns into a release echo, if the body is gone but a
     * DirectControl wearer carries the soul the camera follows the wearer, and after 40 ticks with
     * neither the player gets their own view back.
     */
    private static void keepCameras(MinecraftServer server) {
        if (CAMERA_SENT.isEmpty() && RELEASE_ECHO.isEmpty())
            return;
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            UUID id = player.func_110124_au();
            Integer echo = RELEASE_ECHO.get(id);
            if (echo != null) {
                player.func_175399_e(player);
                player.field_71135_a.func_147359_a(new SPacketCamera(player));
                if (player.field_71134_c.func_73081_b() == GameType.SPECTATOR) {
                    setMode(player, GameType.SURVIVAL);
                    RELEASE_MODE_FIXES.merge(id, 1, Integer::sum);
                } else {
                    assertMode(player);
                }
                refreshVisibility(player);
                // Example: an echo of 10 runs ten ticks, the entry being removed on the tick it
                // reads 1.
                if (echo.intValue() <= 1) {
                    RELEASE_ECHO.remove(id);
                    continue;
                }
                RELEASE_ECHO.put(id, echo.intValue() - 1);
                continue;
            }
            Integer bodyId = CAMERA_SENT.get(id);
            if (bodyId == null)
                continue;
            if (player.field_71134_c.func_73081_b() != GameType.SPECTATOR) {
                CAMERA_SENT.remove(id);
                RELEASE_ECHO.put(id, 10);
                // Setting the current mode again re-broadcasts it without changing it.
                setMode(player, player.field_71134_c.func_73081_b());
                continue;
            }
            Entity drivingBody = player.field_70170_p.func_73045_a(bodyId.intValue());
            if (drivingBody instanceof EntityEdoNinja && !drivingBody.field_70128_L) {
                CAMERA_LOST.remove(id);
                if (player.func_175398_C() != drivingBody)
                    player.func_175399_e(drivingBody);
                if (player.func_70093_af())
                    player.func_70095_a(false);
                continue;
            }
            EntityPlayerMP wearer = DirectControl.wearerOf(server, id);
            if (wearer != null) {
                CAMERA_LOST.remove(id);
                if (player.func_175398_C() != wearer)
                    player.func_175399_e(wearer);
                player.func_70095_a(false);
                continue;
            }
            // CAMERA_LOST counts consecutive ticks with neither body nor wearer; any tick that
            // finds one removes the count.
            int missing = CAMERA_LOST.merge(id, 1, Integer::sum).intValue();
            if (missing >= CAMERA_LOST_TICKS) {
                CAMERA_LOST.remove(id);
                CAMERA_SENT.remove(id);
                restoreOwnView(player);
                player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.bodygone", new Object[0]), false);
            }
        }
    }

    /**
     * Drops both camera holds, returns the camera, leaves spectator for survival and starts a
     * release echo so the switch is repeated for 10 ticks.
     */
    public static void restoreOwnView(EntityPlayerMP player) {
        CAMERA_SENT.remove(player.func_110124_au());
        SOUL_VIEWERS.remove(player.func_110124_au());
        player.func_175399_e(player);
        player.field_71135_a.func_147359_a(new SPacketCamera(player));
        if (player.field_71134_c.func_73081_b() == GameType.SPECTATOR)
            setMode(player, GameType.SURVIVAL);
        echoRelease(player);
    }

    /**
     * Points the watcher's camera at target and updates whichever hold exists, so keepCameras and
     * tickSoulViewers follow the new entity instead of pulling the camera back. A soul view keeps
     * its remembered prior mode.
     */
    public static void repointCamera(EntityPlayerMP watcher, Entity target) {
        watcher.func_175399_e(target);
        if (CAMERA_SENT.containsKey(watcher.func_110124_au()))
            CAMERA_SENT.put(watcher.func_110124_au(), target.func_145782_y());
        SoulView view = SOUL_VIEWERS.get(watcher.func_110124_au());
        if (view != null)
            SOUL_VIEWERS.put(watcher.func_110124_au(), new SoulView(view.priorMode, target));
    }

    /**
     * One-line summary of this player's entries in each camera map.
     */
    public static String describeCameraHolds(EntityPlayerMP player) {
        UUID id = player.func_110124_au();
        Integer sealed = CAMERA_SENT.get(id);
        SoulView view = SOUL_VIEWERS.get(id);
        Integer fixes = RELEASE_MODE_FIXES.get(id);
        Integer sneaks = SNEAK_BLOCKS.get(id);
        return String.format("sealedCamera=%s releaseEcho=%s soulView=%s modeFixes=%s sneakBlocked=%s", new Object[] { (sealed == null) ? "no" : ("§c" + sealed + "§r"), RELEASE_ECHO
                        .containsKey(id) ? RELEASE_ECHO.get(id) : "no", (view == null) ? "no" : ("§c" + view.vessel + "§r"), (fixes == null) ? "0" : ("§e" + fixes + " - something put you in spectator after a release§r"), (sneaks == null) ? "0" : sneaks.toString() });
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player != null && !event.player.field_70170_p.field_72995_K && event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP)event.player;
            boolean lookingOutOfAVessel = (player.func_175398_C() != player && player.func_175398_C() instanceof EntityEdoNinja);
            boolean locked = (lookingOutOfAVessel || CAMERA_SENT.containsKey(player.func_110124_au()));
            if (!locked)
                return;
            if (player.func_70093_af()) {
                player.func_70095_a(false);
                SNEAK_BLOCKS.merge(player.func_110124_au(), 1, Integer::sum);
            }
        }
    }

    /**
     * Player UUID to the entity id of the body the camera should stay on. Entity ids are per
     * world, so keepCameras looks the id up in the player's own world.
     */
    private static final Map<UUID, Integer> CAMERA_SENT = new HashMap<>();

    private static final Map<UUID, Integer> SNEAK_BLOCKS = new HashMap<>();

    /**
     * Player UUID to the body left behind by leaveBody; a newer entry for the same player removes
     * the older body.
     */
    private static final Map<UUID, Handover> HANDOVERS = new HashMap<>();

    private static final int HANDOVER_TICKS = 100;

    /**
     * Set on a body waiting for its player to arrive; reconcileBody ignores such bodies.
     */
    static final String HANDOVER_NBT = "renmerix_edo_handover";

    /**
     * The body and the dimension the player must reach; ticks counts down the 100-tick limit.
     */
    private static final class Handover {
        final EntityEdoNinja body;

        final int dimension;

        int ticks = 100;

        Handover(EntityEdoNinja bodyIn, int dimensionIn) {
            this.body = bodyIn;
            this.dimension = dimensionIn;
        }
    }

    /**
     * Freezes the left-behind body: tags it, disables AI, drops targets and path, zeros motion. If
     * the player already had a different body waiting, that one is removed, so at most one body
     * per player is held here.
     */
    private static void holdUntilArrived(EntityEdoNinja body, EntityPlayerMP player, int dim) {
        body.getEntityData().func_74757_a(HANDOVER_NBT, true);
        body.func_94061_f(true);
        body.func_70624_b(null);
        body.func_70604_c(null);
        body.func_70661_as().func_75499_g();
        body.field_70179_y = 0.0D;
        body.field_70181_x = 0.0D;
        body.field_70159_w = 0.0D;
        Handover previous = HANDOVERS.put(player.func_110124_au(), new Handover(body, dim));
        if (previous != null && previous.body != body)
            previous.body.func_70106_y();
    }

    public static boolean isHandingOver(Entity body) {
        return (body != null && body.getEntityData().func_74767_n(HANDOVER_NBT));
    }

    /**
     * Forgets the entry when the body is already dead. Otherwise holds the body still until the
     * player is online, alive, in the recorded dimension and visible, or until 100 ticks pass,
     * then removes the body. The countdown only runs while the player has not arrived, since the
     * arrival test comes first.
     */
    private static void keepHandovers(MinecraftServer server) {
        if (HANDOVERS.isEmpty())
            return;
        Iterator<Map.Entry<UUID, Handover>> it = HANDOVERS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Handover> entry = it.next();
            Handover hold = entry.getValue();
            EntityPlayerMP player = server.func_184103_al().func_177451_a(entry.getKey());
            boolean arrived = (player != null && !player.field_70128_L && player.field_71093_bK == hold.dimension && !player.func_82150_aj());
            if (hold.body.field_70128_L) {
                it.remove();
                continue;
            }
            if (!arrived && --hold.ticks > 0) {
                hold.body.field_70159_w = hold.body.field_70181_x = hold.body.field_70179_y = 0.0D;
                continue;
            }
            hold.body.func_70106_y();
            it.remove();
        }
    }

    /**
     * Player UUID to remaining release-echo ticks; while present it takes precedence over a camera
     * hold in keepCameras.
     */
    private static final Map<UUID, Integer> RELEASE_ECHO = new HashMap<>();

    /**
     * Times keepCameras had to pull a released player out of spectator, shown by
     * describeCameraHolds.
     */
    private static final Map<UUID, Integer> RELEASE_MODE_FIXES = new HashMap<>();

    private static final int RELEASE_ECHO_TICKS = 10;

    /**
     * Consecutive ticks a camera hold may go without a body or wearer before the player is given
     * their own view back.
     */
    private static final int CAMERA_LOST_TICKS = 40;

    private static final Map<UUID, Integer> CAMERA_LOST = new HashMap<>();

    /**
     * Position stored by setControl when the grade drops below 2.
     */
    private static final String ANCHOR_X_NBT = "renmerix_edo_anchor_x";

    /**
     * Set only by declareIndependent, together with FREED; bind refuses such a vessel even for its
     * former summoner.
     */
    private static final String SELF_FREED_NBT = "renmerix_edo_selffreed";

    private static final String ANCHOR_Y_NBT = "renmerix_edo_anchor_y";

    private static final String ANCHOR_Z_NBT = "renmerix_edo_anchor_z";

    /**
     * Health fraction at or below which a target counts as subdued; requestList uses 0.2 for the
     * same test.
     */
    public static final float SUBDUED_FRACTION = 0.2F;

    /**
     * Stored as facing away, so a caster with no such key raises rows that face them.
     */
    private static final String ROW_FACES_AWAY_NBT = "renmerix_edo_rowfacing";

    private static final String LIDS_SHUT_NBT = "renmerix_edo_lidsshut";

    private static final String ARRIVE_ASLEEP_NBT = "renmerix_edo_arriveasleep";

    private static final String STAYS_OPEN_NBT = "renmerix_edo_staysopen";

    /**
     * Asleep vessels are held still each tick by keepStill and skip the leash and orders in
     * onLivingUpdate.
     */
    public static final String ASLEEP_NBT = "renmerix_edo_asleep";

    /**
     * Yaw captured when falling asleep and re-applied by holdAsleep.
     */
    private static final String ASLEEP_YAW_NBT = "renmerix_edo_asleepyaw";

    /**
     * A vessel whose max health exceeds 1.5 times its summoner's defies standing orders while
     * defianceEnabled is set.
     */
    private static final float DEFIANCE_RATIO = 1.5F;

    /**
     * Static field that starts false, so defiance is off until something sets it.
     */
    public static boolean defianceEnabled;

    /**
     * The online player whose UUID is the body's profile UUID. Null when the world has no server,
     * the profile is empty or malformed (UUID.fromString throws), or the player is offline.
     */
    @Nullable
    private static EntityPlayerMP ownerOf(EntityEdoNinja body) {
        MinecraftServer server = body.field_70170_p.func_73046_m();
        if (server == null)
            return null;
        try {
            return server.func_184103_al().func_177451_a(UUID.fromString(body.getProfileUuid()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean hasCoat(Entity e) {
        return !e.getEntityData().func_74767_n(NO_COAT_NBT);
    }

    /**
     * Writes the inverted flag and pushes the mark to clients at once.
     */
    public static void setCoat(Entity e, boolean coat) {
        e.getEntityData().func_74757_a(NO_COAT_NBT, !coat);
        syncEdoMark(e);
    }

    /**
     * First step of the ritual. The caster must look at a living, targetable, non-vessel entity
     * within 4 blocks that is subdued: at or below 20% health, or with max health 20 or less.
     * Example: max 100 with health 25 is refused, health 20 passes. With a target and at least one
     * recorded dead soul, the target's id is remembered and the soul list is sent.
     */
    public static boolean requestList(EntityPlayerMP caster) {
        RayTraceResult rt = NarutomodApi.lookingAt(caster, 4.0D, 1.0D);
        EntityLivingBase sacrifice = null;
        if (rt != null && rt.field_72308_g instanceof EntityLivingBase && !rt.field_72308_g
                .equals(caster) && !isEdo(rt.field_72308_g) && NarutomodApi.canTargetJutsu(rt.field_72308_g)) {
            sacrifice = (EntityLivingBase)rt.field_72308_g;
            if (sacrifice.func_110143_aJ() > sacrifice.func_110138_aP() * 0.2F && sacrifice.func_110138_aP() > 20.0F) {
                caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.unsubdued", new Object[0]), true);
                return false;
            }
        }
        List<DeathRegistry.DeadSoul> dead = DeathRegistry.get().list();
        if (sacrifice == null) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.nosacrifice", new Object[0]), true);
            return false;
        }
        if (dead.isEmpty()) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.nodead", new Object[0]), true);
            return false;
        }
        PENDING_SACRIFICE.put(caster.func_110124_au(), sacrifice.func_145782_y());
        sendList(caster);
        return true;
    }

    /**
     * Handles a delete from the list screen. A "vault:N" id releases the caster's stored body at
     * index N and reports it; a bad index ends silently without resending. Any other id must be a
     * soul UUID, and the caster needs a pending sacrifice and that soul's DNA sample before the
     * soul is struck from the roll of the dead. The list is then resent.
     */
    public static void onDelete(EntityPlayerMP caster, String id) {
        if (id.startsWith("vault:")) {
            try {
                // 6 is the length of the "vault:" prefix.
                int index = Integer.parseInt(id.substring(6));
                NBTTagCompound stored = VesselVault.get().take(caster.func_110124_au(), index);
                if (stored != null) {
                    releaseStored(caster, stored);
                    caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.releasedone", new Object[] { stored
                                    .func_74779_i("renmerix_vault_name") }), true);
                }
            } catch (NumberFormatException e) {
                return;
            }
        } else {
            UUID soulId;
            try {
                soulId = UUID.fromString(id);
            } catch (IllegalArgumentException e) {
                return;
            }
            if (!hasPendingSacrifice(caster) || !hasDna(caster, soulId))
                return;
            DeathRegistry.get().remove(soulId);
        }
        sendList(caster);
    }

    /**
     * With a pending sacrifice the screen gets the dead souls the caster holds a DNA sample for
     * and no vault; without one it gets the caster's vault names and no souls. The caster's raise
     * preferences travel on the same message.
     */
    private static void sendList(EntityPlayerMP caster) {
        boolean ritual = PENDING_SACRIFICE.containsKey(caster.func_110124_au());
        List<DeathRegistry.DeadSoul> dead = ritual ? DeathRegistry.get().list() : new ArrayList<>();
        if (!dead.isEmpty()) {
            List<DeathRegistry.DeadSoul> reachable = new ArrayList<>();
            for (DeathRegistry.DeadSoul soul : dead) {
                if (hasDna(caster, soul.id))
                    reachable.add(soul);
            }
            dead = reachable;
        }
        NetworkHandler.EdoListMessage message = new NetworkHandler.EdoListMessage(dead, ritual ? new ArrayList<>() : VesselVault.get().names(caster.func_110124_au()));
        message.facesCaster = rowFacesCaster(caster);
        message.lidsShut = raisesLidsShut(caster);
        message.arriveAsleep = raisesAsleep(caster);
        message.staysOpen = raisesStayingOpen(caster);
        NetworkHandler.INSTANCE.sendTo(message, caster);
    }

    /**
     * Opens the vault view unless the caster has neither stored bodies nor claimed souls. Removing
     * the pending sacrifice is what switches sendList to vault mode.
     */
    public static boolean requestVault(EntityPlayerMP caster) {
        boolean holdsSouls = !SoulClaims.get().soulsOf(caster.func_110124_au()).isEmpty();
        if (VesselVault.get().names(caster.func_110124_au()).isEmpty() && !holdsSouls) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.vaultempty", new Object[0]), true);
            return false;
        }
        PENDING_SACRIFICE.remove(caster.func_110124_au());
        sendList(caster);
        return true;
    }

    /**
     * Takes one stored body and raises it as a row of one; an index holding nothing does nothing.
     */
    public static void onVaultSummon(EntityPlayerMP caster, int index) {
        NBTTagCompound stored = VesselVault.get().take(caster.func_110124_au(), index);
        if (stored == null)
            return;
        raise(caster, Collections.singletonList(stored));
    }

    /**
     * Raises several stored bodies in one row. Example: indices {3, 1} sort to {1, 3}; index 3 is
     * taken first, then 1, and reversing gives the row in ascending index order. Indices that
     * return nothing are skipped; if none return, the caster is told the vault is empty.
     */
    public static void onVaultSummonSome(EntityPlayerMP caster, int[] indices) {
        int[] order = indices.clone();
        Arrays.sort(order);
        List<NBTTagCompound> chosen = new ArrayList<>();
        // take from the highest index down so earlier removals don't shift later ones
        for (int i = order.length - 1; i >= 0; i--) {
            NBTTagCompound stored = VesselVault.get().take(caster.func_110124_au(), order[i]);
            if (stored != null)
                chosen.add(stored);
        }
        if (chosen.isEmpty()) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.vaultempty", new Object[0]), true);
            return;
        }
        Collections.reverse(chosen);
        raise(caster, chosen);
    }

    /**
     * Clears the coffin hold for the stored body's soul when its profile UUID parses; bodies
     * without a profile are skipped.
     */
    private static void outOfTheCoffin(NBTTagCompound stored) {
        String profile = stored.func_74779_i("edoProfileUuid");
        if (profile.isEmpty())
            return;
        try {
            InTheCoffin.takeOut(UUID.fromString(profile));
        } catch (IllegalArgumentException ignored) {}
    }

    /**
     * Spawns one coffin per stored body in a row 4 blocks ahead of the caster, spread across their
     * horizontal look direction 2 blocks apart and centred. Example: three bodies get sideways
     * offsets -2, 0 and 2. Each coffin rests on the ground found by groundUnder, faces toward or
     * away from the caster by preference, and takes the caster's lid and stay-open options.
     */
    private static void raise(EntityPlayerMP caster, List<NBTTagCompound> bodies) {
        for (NBTTagCompound stored : bodies)
            outOfTheCoffin(stored);
        Vec3d look = caster.func_70040_Z();
        double fx = look.field_72450_a, fz = look.field_72449_c;
        double length = Math.sqrt(fx * fx + fz * fz);
        // Looking straight up or down leaves no horizontal direction, so +Z is used.
        if (length < 1.0E-4D) {
            fx = 0.0D;
            fz = 1.0D;
            length = 1.0D;
        }
        fx /= length;
        fz /= length;
        // Unit vector perpendicular to the look direction, used to spread the row sideways.
        double sx = -fz, sz = fx;
        boolean towardCaster = rowFacesCaster(caster);
        double spacing = 2.0D;
        double edge = (bodies.size() - 1) * spacing * 0.5D;
        for (int i = 0; i < bodies.size(); i++) {
            double offset = i * spacing - edge;
            double cx = caster.field_70165_t + fx * 4.0D + sx * offset;
            double cz = caster.field_70161_v + fz * 4.0D + sz * offset;
            double cy = groundUnder(caster.field_70170_p, cx, caster.field_70163_u, cz);
            EntityCoffin coffin = new EntityCoffin(caster.field_70170_p, cx, cy, cz, towardCaster ? (caster.field_70177_z + 180.0F) : caster.field_70177_z, bodies.get(i), caster.func_110124_au());
            if (raisesLidsShut(caster))
                coffin.waitShut();
            if (raisesAsleep(caster))
                coffin.deliversAsleep();
            if (raisesStayingOpen(caster))
                coffin.staysOpen();
            caster.field_70170_p.func_72838_d(coffin);
        }
        caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.raisedrow.staged", new Object[] { Integer.valueOf(bodies
                                .size()), new TextComponentTranslation(rowFacesCaster(caster) ? "gui.renmerix.edo.facingyou" : "gui.renmerix.edo.facingaway", new Object[0]), new TextComponentTranslation(raisesLidsShut(caster) ? "gui.renmerix.edo.lidsshut" : "gui.renmerix.edo.lidsopen", new Object[0]) }), true);
    }

    public static boolean rowFacesCaster(EntityPlayerMP caster) {
        return !caster.getEntityData().func_74767_n(ROW_FACES_AWAY_NBT);
    }

    public static boolean raisesLidsShut(EntityPlayerMP caster) {
        return caster.getEntityData().func_74767_n(LIDS_SHUT_NBT);
    }

    public static boolean raisesAsleep(EntityPlayerMP caster) {
        return false;
    }

    public static boolean raisesStayingOpen(EntityPlayerMP caster) {
        return caster.getEntityData().func_74767_n(STAYS_OPEN_NBT);
    }

    /**
     * Flips the stay-open preference read by raise and reports the new setting.
     */
    public static void toggleStaysOpen(EntityPlayerMP caster) {
        boolean stays = !raisesStayingOpen(caster);
        caster.getEntityData().func_74757_a(STAYS_OPEN_NBT, stays);
        caster.func_146105_b(new TextComponentTranslation(stays ? "chattext.renmerix.edo.staysopen" : "chattext.renmerix.edo.sinksaway", new Object[0]), true);
    }

    /**
     * Counts coffins in the caster's world that answer to the caster and whose closeNow reports
     * success, then reports the count or a none-open message when it is zero.
     */
    public static void closeOpenCoffins(EntityPlayerMP caster) {
        int n = 0;
        for (Entity e : new ArrayList<>(caster.func_71121_q().field_72996_f))
            n += (e instanceof EntityCoffin && !e.field_70128_L && ((EntityCoffin)e).answersTo(caster) && ((EntityCoffin)e).closeNow()) ? 1 : 0;
        caster.func_146105_b(new TextComponentTranslation((n > 0) ? "chattext.renmerix.edo.lidsclosing" : "chattext.renmerix.edo.nolidsopen", new Object[] { Integer.valueOf(n) }), true);
    }

    public static void toggleLidsShut(EntityPlayerMP caster) {
        boolean shut = !raisesLidsShut(caster);
        caster.getEntityData().func_74757_a(LIDS_SHUT_NBT, shut);
        caster.func_146105_b(new TextComponentTranslation(shut ? "chattext.renmerix.edo.lidsshut" : "chattext.renmerix.edo.lidsopen", new Object[0]), true);
    }

    public static void toggleArriveAsleep(EntityPlayerMP caster) {
        boolean asleep = !raisesAsleep(caster);
        caster.getEntityData().func_74757_a(ARRIVE_ASLEEP_NBT, asleep);
        caster.func_146105_b(new TextComponentTranslation(asleep ? "chattext.renmerix.edo.arriveasleep" : "chattext.renmerix.edo.arriveawake", new Object[0]), true);
    }

    /**
     * Same count as closeOpenCoffins, but through openNow for coffins waiting shut.
     */
    public static void openWaitingCoffins(EntityPlayerMP caster) {
        int n = 0;
        for (Entity e : new ArrayList<>(caster.func_71121_q().field_72996_f))
            n += (e instanceof EntityCoffin && !e.field_70128_L && ((EntityCoffin)e).answersTo(caster) && ((EntityCoffin)e).openNow()) ? 1 : 0;
        caster.func_146105_b(new TextComponentTranslation((n > 0) ? "chattext.renmerix.edo.lidsopening" : "chattext.renmerix.edo.nolidswaiting", new Object[] { Integer.valueOf(n) }), true);
    }

    /**
     * Wakes each sleeping vessel in the caster's world whose summoner tag is the caster, and
     * reports how many.
     */
    public static void wakeVessels(EntityPlayerMP caster) {
        int n = 0;
        for (Entity e : new ArrayList<>(caster.func_71121_q().field_72996_f)) {
            if (e instanceof EntityLivingBase && isEdo(e) && isAsleep(e) && caster.func_110124_au()
                    .toString().equals(e.getEntityData().func_74779_i(EDO_SUMMONER_NBT))) {
                wake((EntityLivingBase)e);
                n++;
            }
        }
        caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.woke", new Object[] { Integer.valueOf(n) }), true);
    }

    public static boolean isAsleep(Entity e) {
        return (e != null && e.getEntityData().func_74767_n(ASLEEP_NBT));
    }

    /**
     * Marks asleep, captures the yaw for holdAsleep, disables AI and target input, and pushes the
     * mark.
     */
    public static void sleep(EntityLivingBase body) {
        body.getEntityData().func_74757_a(ASLEEP_NBT, true);
        body.getEntityData().func_74776_a(ASLEEP_YAW_NBT, body.field_70177_z);
        if (body instanceof EntityLiving)
            ((EntityLiving)body).func_94061_f(true);
        NarutomodApi.haltTargetInput(body, true);
        syncEdoMark(body);
    }

    /**
     * Undoes sleep, re-arms combat AI and re-anchors the vessel with ORDER_HOLD at its waking
     * spot, so it does not resume an earlier order.
     */
    public static void wake(EntityLivingBase body) {
        body.getEntityData().func_82580_o(ASLEEP_NBT);
        body.getEntityData().func_82580_o(ASLEEP_YAW_NBT);
        if (body instanceof EntityLiving)
            ((EntityLiving)body).func_94061_f(false);
        NarutomodApi.haltTargetInput(body, false);
        armForCombat(body);
        holdWhereItStands(body);
        syncEdoMark(body);
    }

    /**
     * Called each tick by keepStill: pins every yaw field to the captured yaw with level pitch,
     * zeros horizontal motion and upward motion while still letting it fall, and clears targets
     * and path.
     */
    static void holdAsleep(EntityLivingBase body) {
        float yaw = body.getEntityData().func_74760_g(ASLEEP_YAW_NBT);
        body.field_70126_B = body.field_70177_z = body.field_70758_at = body.field_70759_as = body.field_70760_ar = body.field_70761_aq = yaw;
        body.field_70127_C = body.field_70125_A = 0.0F;
        body.field_70179_y = body.field_70159_w = 0.0D;
        if (body.field_70181_x > 0.0D)
            body.field_70181_x = 0.0D;
        body.func_70604_c(null);
        if (body instanceof EntityLiving) {
            ((EntityLiving)body).func_70624_b(null);
            ((EntityLiving)body).func_70661_as().func_75499_g();
        }
    }

    public static void toggleRowFacing(EntityPlayerMP caster) {
        boolean facesCaster = !rowFacesCaster(caster);
        caster.getEntityData().func_74757_a(ROW_FACES_AWAY_NBT, !facesCaster);
        caster.func_146105_b(new TextComponentTranslation(facesCaster ? "chattext.renmerix.edo.rowtoward" : "chattext.renmerix.edo.rowaway", new Object[0]), true);
    }

    /**
     * Starts 2 blocks above y and steps down at most 8 times, looking for an air block over a
     * solid one; returns that air block's y, or the original y when none is found. Example: caster
     * at y 64 on flat ground; the scan starts at 66 and stops at 64, air over solid 63, returning
     * 64.
     */
    private static double groundUnder(World world, double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y + 2.0D, z);
        for (int drop = 0; drop < 8; drop++) {
            BlockPos below = pos.func_177977_b();
            if (world.func_180495_p(below).func_185904_a().func_76220_a() && world.func_175623_d(pos))
                return pos.func_177956_o();
            pos = below;
        }
        return y;
    }

    /**
     * Second step: the caster picked a soul. The remembered target must still be alive within 8
     * blocks, a biped and not a vessel; the soul must be recorded, not sealed, not a player alive
     * in the world, and matched by a DNA sample; and the caster may run only one ritual. The
     * target is then frozen without gravity or input, the array is spawned for 400 ticks, and the
     * ritual state starts counting in onServerTick.
     */
    public static void onPick(EntityPlayerMP caster, UUID soulId) {
        // The pending entry is removed before any check, so after any refusal below the caster
        // must choose a target again.
        Integer sacrificeId = PENDING_SACRIFICE.remove(caster.func_110124_au());
        Entity sacrifice = (sacrificeId != null) ? caster.field_70170_p.func_73045_a(sacrificeId.intValue()) : null;
        if (!(sacrifice instanceof EntityLivingBase) || sacrifice.field_70128_L || sacrifice
                .func_70032_d(caster) > 8.0F) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.nosacrifice", new Object[0]), true);
            return;
        }
        if (!Bipeds.is((EntityLivingBase)sacrifice)) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.notbiped", new Object[] { sacrifice.func_70005_c_() }), true);
            return;
        }
        if (isEdo(sacrifice)) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.alreadyrisen", new Object[] { sacrifice.func_70005_c_() }), true);
            return;
        }
        DeathRegistry.DeadSoul soul = DeathRegistry.get().byId(soulId);
        if (soul == null)
            return;
        if (SoulRegistry.get().isSealed(soulId)) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.sealed", new Object[] { soul.displayName }), true);
            return;
        }
        // A player soul counts as dead while PureWorld holds it or the player stands in the Pure
        // Land; otherwise an online, living player cannot be raised.
        if (soul.isPlayer) {
            EntityPlayer standing = caster.field_71133_b.func_184103_al().func_177451_a(soulId);
            boolean dead = (PureWorld.get().holds(soulId) || (standing != null && PureLandDimension.isPureLand(standing)));
            EntityPlayer alive = dead ? null : standing;
            if (alive != null && alive.func_70089_S()) {
                caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.alive", new Object[] { soul.displayName }), true);
                return;
            }
        }
        if (!hasDna(caster, soulId)) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.nodna", new Object[] { soul.displayName }), true);
            return;
        }
        for (RitualState running : RITUALS) {
            if (running.caster == caster) {
                caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.alreadycasting", new Object[0]), true);
                return;
            }
        }
        EntityLivingBase victim = (EntityLivingBase)sacrifice;
        NarutomodApi.haltTargetInput(victim, true);
        victim.func_189654_d(true);
        EntityEdoRitual array = new EntityEdoRitual(caster, victim, RITUAL_TICKS);
        array.setSacrifice(victim);
        caster.field_70170_p.func_72838_d(array);
        RITUALS.add(new RitualState(caster, victim, soul, array));
        NarutomodApi.setEntitySyncFlag(caster, "renmerix_edo_pose", 4);
        NarutomodApi.playSound(caster.field_70170_p, victim.field_70165_t, victim.field_70163_u, victim.field_70161_v, "kuchiyosenojutsu",
                SoundCategory.PLAYERS, 1.5F, 0.8F);
    }

    /**
     * Spends one control talisman from the first slot holding one; creative casters keep it. With
     * no talisman a creative caster still binds and a survival caster does not.
     */
    private static boolean consumeTalisman(EntityPlayerMP caster) {
        for (int i = 0; i < caster.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = caster.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemControlTalisman) {
                if (!caster.func_184812_l_())
                    stack.func_190918_g(1);
                return true;
            }
        }
        return caster.func_184812_l_();
    }

    /**
     * Spends one sample bound to this soul, in creative too; returns false when none is found.
     */
    private static boolean consumeDna(EntityPlayerMP caster, UUID soulId) {
        for (int i = 0; i < caster.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = caster.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemDnaSyringe.Sample && soulId.toString()
                    .equals(ItemDnaSyringe.Sample.boundUuid(stack))) {
                stack.func_190918_g(1);
                return true;
            }
        }
        return false;
    }

    public static boolean hasPendingSacrifice(EntityPlayerMP caster) {
        return PENDING_SACRIFICE.containsKey(caster.func_110124_au());
    }

    public static boolean hasDna(EntityPlayerMP caster, UUID soulId) {
        for (int i = 0; i < caster.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = caster.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() instanceof ItemDnaSyringe.Sample && soulId.toString()
                    .equals(ItemDnaSyringe.Sample.boundUuid(stack)))
                return true;
        }
        return false;
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server != null && server.func_71259_af() % 100 == 0)
            coffinVesselsWithNobodyHolding(server);
        if (!SOUL_VIEWERS.isEmpty())
            tickSoulViewers(server);
        if (server != null) {
            DirectControl.tick(server);
            EdoCrumble.tick(server);
            ContractBreak.tick(server);
            EdoIntegrity.tick(server);
            ForcedRelease.tick(server);
            WordSoul.tick(server);
            AmberPot.tick(server);
            SharedSensation.tick(server);
            IzanamiTrap.tick(server);
            Subdued.tick(server);
        }
        if (server != null) {
            keepCameras(server);
            keepMarks(server);
            keepStill(server);
            keepAims(server);
            tickRiseWatch(server);
            keepArrivals(server);
            keepHandovers(server);
        }
        if (server != null && server.func_71259_af() % 20 == 0) {
            resyncEdoMarks(server);
            PureWorld.get().tick(server);
            EdoSealing.tick(server);
            PullTrace.tick(server);
            InTheCoffin.tick(server);
            reconcileBodies(server);
        }
        if (RITUALS.isEmpty())
            return;
        Iterator<RitualState> it = RITUALS.iterator();
        while (it.hasNext()) {
            RitualState state = it.next();
            EntityLivingBase sac = state.sacrifice;
            if ((sac.field_70128_L && !state.swapped) || state.caster.field_70128_L || state.caster.func_193105_t()) {
                it.remove();
                NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_edo_pose");
                state.endArray();
                NarutomodApi.haltTargetInput(sac, false);
                sac.func_189654_d(false);
                continue;
            }
            state.ticks++;
            // The target is held in place every tick until the swap.
            if (!state.swapped)
                sac.field_70179_y = sac.field_70181_x = sac.field_70159_w = 0.0D;
            if (!state.swapped && state.ticks >= SWAP_TICKS) {
                state.swapped = true;
                raiseVessel(state);
            }
            // Example: at tick 200 the vessel rises; at tick 400 the state is removed and the
            // array ended.
            if (state.ticks >= RITUAL_TICKS) {
                it.remove();
                finishRitual(state);
            }
        }
    }

    private void finishRitual(RitualState state) {
        NarutomodApi.clearEntitySyncFlag(state.caster, "renmerix_edo_pose");
        state.endArray();
    }

    private void raiseVessel(RitualState state) {
        EntityLivingBase sac = state.sacrifice;
        double x = sac.field_70165_t, y = sac.field_70163_u, z = sac.field_70161_v;
        NarutomodApi.haltTargetInput(sac, false);
        sac.func_189654_d(false);
        // The sample and the chakra are checked before the sacrifice is taken, and the sample is
        // spent only with the chakra, so a caster short of either keeps both and the sacrifice.
        if (!hasDna(state.caster, state.soul.id)) {
            state.caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dnalost", new Object[] { state.soul.displayName }), true);
            return;
        }
        if (!state.caster.func_184812_l_() && !NarutomodApi.consumeChakra(state.caster, RITUAL_CHAKRA)) {
            state.caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.nochakra", new Object[0]), true);
            return;
        }
        consumeDna(state.caster, state.soul.id);
        // The consumed mark is set on a player target before the void damage is dealt.
        if (sac instanceof EntityPlayerMP) {
            EdoSacrifice.markConsumed(sac);
            sac.func_70097_a(VoidDeath.source(), Float.MAX_VALUE);
        } else {
            sac.field_70170_p.func_72900_e(sac);
        }
        EntityLivingBase revived = null;
        if (state.soul.isPlayer) {
            EntityEdoNinja ninja = new EntityEdoNinja(state.caster.field_70170_p);
            ninja.setProfile(state.soul.displayName, state.soul.id.toString());
            ninja.func_70107_b(x, y, z);
            ninja.armFromSnapshot(state.soul.snapshot);
            ninja.copyLooksFrom(state.soul.snapshot.func_74775_l("ForgeData").func_74775_l("PlayerPersisted"));
            revived = ninja;
        } else {
            Entity e = EntityList.func_188429_b(new ResourceLocation(state.soul.entityType), state.caster.field_70170_p);
            if (e instanceof EntityLivingBase) {
                // Loading the snapshot restores the state it was saved in, so the dead flag, death
                // time and health are reset right after.
                e.func_70020_e(state.soul.snapshot.func_74737_b());
                revived = (EntityLivingBase)e;
                revived.field_70128_L = false;
                revived.field_70725_aQ = 0;
                revived.func_70606_j(revived.func_110138_aP());
                revived.func_70107_b(x, y, z);
                equipAsItself(revived);
            }
        }
        if (revived == null)
            return;
        CorpseHandler.removeCorpsesOf(state.caster.func_184102_h(), state.soul.id);
        revived.getEntityData().func_74757_a(EDO_NBT, true);
        revived.getEntityData().func_74778_a(EDO_SUMMONER_NBT, state.caster.func_110124_au().toString());
        EdoSacrifice.remember(revived, sac);
        // Freed flags are cleared on the new vessel and on the online player of the same soul, so
        // an earlier release does not carry into this raising.
        revived.getEntityData().func_82580_o(FREED_NBT);
        revived.getEntityData().func_82580_o(SELF_FREED_NBT);
        if (state.soul.isPlayer && state.caster.field_70170_p.func_73046_m() != null) {
            EntityPlayerMP called = state.caster.field_70170_p.func_73046_m().func_184103_al().func_177451_a(state.soul.id);
            if (called != null) {
                called.getEntityData().func_82580_o(FREED_NBT);
                called.getEntityData().func_82580_o(SELF_FREED_NBT);
            }
        }
        claimSoul(revived, state.caster);
        boolean bound = consumeTalisman(state.caster);
        setBound(revived, bound);
        // A bound vessel starts as a puppet at grade 0; without a talisman it rises at grade 2
        // with its own will.
        setControl(revived, bound ? 0 : 2);
        holdWhereItStands(revived);
        if (revived instanceof EntityLiving) {
            ((EntityLiving)revived).func_70624_b(null);
            ((EntityLiving)revived).func_70604_c(null);
        }
        if (revived instanceof EntityLiving)
            ((EntityLiving)revived).func_110163_bv();
        // Whether it rose burning is read before clearing, so fire around the spot is put out only
        // in that case.
        boolean roseAlight = NarutomodApi.isBurningAmaterasu(revived);
        NarutomodApi.clearAmaterasu(revived);
        float risingYaw = state.caster.field_70177_z + 180.0F;
        aimDriver(revived, risingYaw);
        state.caster.field_70170_p.func_72838_d(revived);
        if (roseAlight)
            NarutomodApi.extinguishAmaterasuAround(revived, 1, true);
        // 220 ticks of aim echo hold the facing through the rest of the rising.
        aimEcho(revived, risingYaw, 220);
        startRiseWatch(state.caster, revived, risingYaw);
        if (state.soul.isPlayer) {
            revived.getEntityData().func_74757_a("renmerix_edo_standin", true);
            PureWorld.get().setPending(state.soul.id, new PureWorld.Pending(state.caster.field_71093_bK, x, y, z, state.caster
                            .func_110124_au().toString(), bound, controlOf(revived)));
            reconcileBody((EntityEdoNinja)revived);
        }
        NarutomodApi.haltTargetInput(revived, false);
        NarutomodApi.purgeHarmfulEffects(revived);
        NarutomodApi.clearAmaterasu(revived);
        revived.func_189654_d(false);
        revived.field_70143_R = 0.0F;
        revived.field_70179_y = revived.field_70181_x = revived.field_70159_w = 0.0D;
        armForCombat(revived);
        if (!state.soul.isPlayer)
            masterEightGates(revived);
        syncEdoMark(revived);
        echoEdoMark(revived);
        // The soul leaves the roll of the dead, so the same recorded death cannot be raised twice.
        DeathRegistry.get().remove(state.soul.id);
        EntityCorpse.layToRest(state.soul.id);
        NarutomodApi.playSound(state.caster.field_70170_p, x, y, z, "guttural", SoundCategory.PLAYERS, 2.2F, 0.55F);
        NarutomodApi.playSound(state.caster.field_70170_p, x, y, z, "chains", SoundCategory.PLAYERS, 1.1F, 0.7F);
        state.caster.func_146105_b(new TextComponentTranslation(bound ? "chattext.renmerix.edo.revived" : "chattext.renmerix.edo.rosefree", new Object[] { state.soul.displayName }), true);
        // The array now tracks the vessel in place of the removed target.
        if (state.array != null && !state.array.field_70128_L)
            state.array.setSacrifice(revived);
    }

    /**
     * Removes each target task except hurt-by-target, so the creature only fights back. Tasks are
     * collected first and removed afterwards, so the task set is not changed while being walked.
     */
    private static void stopItPickingFights(EntityCreature creature) {
        List<EntityAIBase> picky = new ArrayList<>();
        for (EntityAITasks.EntityAITaskEntry entry : creature.field_70715_bh.field_75782_a) {
            if (entry.field_75733_a instanceof EntityAITarget && !(entry.field_75733_a instanceof EntityAIHurtByTarget))
                picky.add(entry.field_75733_a);
        }
        for (EntityAIBase task : picky)
            creature.field_70715_bh.func_85156_a(task);
    }

    /**
     * Installs order AI and strips the creature's own target-picking. If it has no melee attack
     * task it gets one (priority 1, speed 1.15) plus retaliation, and its attack damage base is
     * raised to 5 when missing or below 3. A creature that already melees keeps its tasks and
     * damage; non-creatures are left untouched.
     */
    public static void armForCombat(EntityLivingBase revived) {
        if (!(revived instanceof EntityCreature))
            return;
        EdoOrderAI.install(revived);
        NarutomodApi.stopReplacementJutsu(revived);
        EntityCreature creature = (EntityCreature)revived;
        stopItPickingFights(creature);
        for (EntityAITasks.EntityAITaskEntry entry : creature.field_70714_bg.field_75782_a) {
            if (entry.field_75733_a instanceof EntityAIAttackMelee)
                return;
        }
        IAttributeInstance damage = creature.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);
        if (damage == null) {
            creature.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            damage = creature.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e);
        }
        if (damage != null && damage.func_111126_e() < 3.0D)
            damage.func_111128_a(5.0D);
        creature.field_70714_bg.func_75776_a(1, new EntityAIEdoMelee(creature, 1.15D, true));
        creature.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(creature, false, new Class[0]));
    }

    /**
     * At highest priority: a vessel in RELEASING dies normally. A death by anything but void
     * damage is cancelled and the vessel reforms at a quarter of max health, at least 4, with
     * effects and fire cleared, except for the shikifujin damage type and clones. Example: max 20
     * reforms at 5, max 10 at 4. A void death ends the reincarnation and goes through.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingDeath(LivingDeathEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        if (entity.field_70170_p.field_72995_K)
            return;
        if (isEdo(entity)) {
            if (RELEASING.remove(entity.func_110124_au()))
                return;
            // a reincarnated body only truly dies to void damage; anything else reforms it
            if (!VoidDeath.is(event.getSource())) {
                if (event.getSource() != null && "renmerix.shikifujin".equals(event.getSource().func_76355_l()))
                    return;
                if (entity instanceof EntityClone._Base)
                    return;
                event.setCanceled(true);
                entity.func_70606_j(Math.max(entity.func_110138_aP() * 0.25F, 4.0F));
                entity.func_70674_bp();
                entity.func_70066_B();
                NarutomodApi.spawnParticle(entity.field_70170_p, NarutomodApi.ParticleType.SMOKE, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.5F, entity.field_70161_v, 60, 0.3D, 0.5D, 0.3D, 0.0D, 0.1D, 0.0D, -5197654, 14, 15);
                return;
            }
            endReincarnation(entity);
        }
    }

    /**
     * Runs late and also sees cancelled deaths. A cancelled death only goes on for a player whose
     * ReviveBridge source is final: the bleed-out state is lifted and the cancel undone. Players,
     * and mobs killed by a player, are recorded as dead; a dying player ends possession, frees
     * their bound vessels and is taken by PureWorld.
     */
    @SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true)
    public void onDeathConfirmed(LivingDeathEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        if (entity.field_70170_p.field_72995_K)
            return;
        if (event.isCanceled()) {
            if (!(entity instanceof EntityPlayer) || !ReviveBridge.isFinal(event.getSource()))
                return;
            ReviveBridge.unbleed((EntityPlayer)entity);
            event.setCanceled(false);
        }
        if (entity instanceof EntityPlayer || killedByPlayer(entity, event.getSource()))
            DeathRegistry.get().record(entity);
        if (entity instanceof EntityPlayerMP) {
            DirectControl.endIfPossessing((EntityPlayerMP)entity);
            freeVesselsOf((EntityPlayerMP)entity);
            PureWorld.get().clearPending(entity.func_110124_au());
            InTheCoffin.forget(entity.func_110124_au());
            PureWorld.get().take((EntityPlayerMP)entity);
        }
    }

    /**
     * Lowest priority, so only hurts that stay uncancelled after every other handler reach
     * DirectControl and EdoIntegrity.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onDriverHurt(LivingHurtEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayerMP && !event.isCanceled())
            DirectControl.onCasterHurt((EntityPlayerMP)event.getEntityLiving());
        if (!event.isCanceled())
            EdoIntegrity.onHurt(event.getEntityLiving(), event.getAmount(), event.getSource());
    }

    /**
     * Attacks whose true source is a crumbling vessel are cancelled.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onCrumblingStrike(LivingAttackEvent event) {
        Entity source = event.getSource().func_76346_g();
        if (source != null && EdoCrumble.isCrumbling(source))
            event.setCanceled(true);
    }

    /**
     * Sounds from an entity boxed for delivery are muted.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onSoundFromInsideACoffin(PlaySoundAtEntityEvent event) {
        Entity source = event.getEntity();
        if (source == null || source.field_70170_p.field_72995_K)
            return;
        if (EntityCoffin.isBeingDelivered(source))
            event.setCanceled(true);
    }

    /**
     * Vessels ignore a fixed set of built-in environmental damage sources; air is set to 300 and
     * fall distance reset so the same cause does not strike again at once.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onEdoEnvironment(LivingAttackEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        if (entity.field_70170_p.field_72995_K)
            return;
        if (!isEdo(entity) || !isWorldDamage(event.getSource()))
            return;
        event.setCanceled(true);
        entity.func_70050_g(300);
        entity.field_70143_R = 0.0F;
    }

    private static boolean isWorldDamage(DamageSource source) {
        return (source == DamageSource.field_76369_e || source == DamageSource.field_76379_h || source == DamageSource.field_76366_f || source == DamageSource.field_76368_d || source == DamageSource.field_76367_g || source == DamageSource.field_188406_j || source == DamageSource.field_82727_n);
    }

    /**
     * Three fixed effects are refused for vessels by denying the application.
     */
    @SubscribeEvent
    public void onEdoPotion(PotionEvent.PotionApplicableEvent event) {
        if (!isEdo(event.getEntityLiving()))
            return;
        Potion potion = event.getPotionEffect().func_188419_a();
        if (potion == MobEffects.field_76436_u || potion == MobEffects.field_82731_v || potion == MobEffects.field_76438_s)
            event.setResult(Event.Result.DENY);
    }

    /**
     * Example: summoner max health 20; a vessel with 31 defies since 31 > 30, one with 30 does
     * not.
     */
    public static boolean defiesSummoner(Entity vessel, EntityLivingBase summoner) {
        return (defianceEnabled && vessel instanceof EntityLivingBase && summoner != null && ((EntityLivingBase)vessel)
                .func_110138_aP() > summoner.func_110138_aP() * 1.5F);
    }

    /**
     * Orders 1 to 6 and stand-down 17. Release, store, coat and grade commands are not standing
     * orders, so free-willed and defiant vessels still accept them.
     */
    private static boolean isStandingOrder(int order) {
        return (order == 1 || order == 2 || order == 3 || order == 4 || order == 5 || order == 6 || order == 17);
    }

    /**
     * Vessels take no knockback.
     */
    @SubscribeEvent
    public void onEdoKnockback(LivingKnockBackEvent event) {
        if (isEdo(event.getEntityLiving()))
            event.setCanceled(true);
    }

    /**
     * Runs when the caster dies: each bound raised vessel in any world tagged to the caster is
     * unbound, set to grade 2 and ORDER_FREE, and dropped from combat. The summoner tag stays and
     * FREED is not set, so bind still accepts the vessel later.
     */
    public static void freeVesselsOf(EntityPlayerMP caster) {
        String id = caster.func_110124_au().toString();
        for (WorldServer world : caster.func_184102_h().field_71305_c) {
            for (Entity e : new ArrayList<>(world.field_72996_f)) {
                if (!isRaisedVessel(e) || e.field_70128_L || !isBound(e))
                    continue;
                if (!id.equals(e.getEntityData().func_74779_i(EDO_SUMMONER_NBT)))
                    continue;
                setBound(e, false);
                setControl(e, 2);
                e.getEntityData().func_74768_a(ORDER_NBT, 0);
                if (e instanceof EntityLiving) {
                    ((EntityLiving)e).func_70624_b(null);
                    ((EntityLiving)e).func_70604_c(null);
                }
                syncEdoMark(e);
            }
        }
    }

    /**
     * On the server's overworld load only, strikes the entries DeathRegistry purges from the roll
     * of the dead and logs how many.
     */
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        if (event.getWorld().field_72995_K || event.getWorld().field_73011_w
                .getDimension() != 0)
            return;
        int removed = DeathRegistry.get().purgeNonPeople();
        if (removed > 0)
            RenmeRixMod.logger.info("Struck {} non-people off the roll of the dead", Integer.valueOf(removed));
    }

    /**
     * After a dimension change the player's own mark is sent and echoed for 40 ticks, and the
     * marks of nearby vessels are sent at once instead of waiting for the 20-tick resync.
     */
    @SubscribeEvent
    public void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.player instanceof EntityPlayerMP && !event.player.field_70170_p.field_72995_K) {
            syncEdoMark(event.player);
            echoEdoMark(event.player);
            resyncEdoMarks((EntityPlayerMP)event.player);
        }
    }

    /**
     * The respawning player is settled by PureWorld; unless they are held, in the Pure Land, held
     * elsewhere or still a vessel, their soul leaves the roll of the dead.
     */
    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.player instanceof EntityPlayerMP))
            return;
        EntityPlayerMP player = (EntityPlayerMP)event.player;
        PureWorld.get().settle(player);
        if (PureWorld.get().holds(player.func_110124_au()) || PureLandDimension.isPureLand(player) || PureWorld.heldElsewhere(player.func_110124_au()) || isEdo(player))
            return;
        DeathRegistry.get().remove(player.func_110124_au());
    }

    /**
     * On login: recover possession, lift a leftover input halt, send claims, tell players with
     * pureworld permission if the Pure Land is closed, then take the first path that applies:
     * finish an offline release, take up a pending body, or box a vessel whose master is offline;
     * otherwise settle.
     */
    @SubscribeEvent
    public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.player instanceof EntityPlayerMP))
            return;
        EntityPlayerMP player = (EntityPlayerMP)event.player;
        DirectControl.recover(player);
        if (NarutomodApi.isHeldStill(player))
            NarutomodApi.haltTargetInput(player, false);
        sendClaims(player);
        if (!PureWorld.get().isEnabled() && canOpenPureLand(player))
            player.func_145747_a(new TextComponentTranslation("chattext.renmerix.pureland.closed", new Object[0]));
        if (PureWorld.get().finishOfflineRelease(player))
            return;
        PureWorld.Pending waiting = PureWorld.get().pendingFor(player.func_110124_au());
        if (waiting != null) {
            takeUpPendingBody(player, waiting);
            return;
        }
        if (coffinAnAbandonedVessel(player))
            return;
        PureWorld.get().settle(player);
    }

    /**
     * Boxes a logging-in vessel player whose recorded summoner is another player who is offline.
     * Skipped for self-freed vessels, for players already boxed, sealed or held, and when the tag
     * is empty, malformed or names the player.
     */
    private static boolean coffinAnAbandonedVessel(EntityPlayerMP player) {
        if (!isEdo(player) || brokeItsOwnContract(player))
            return false;
        if (InTheCoffin.holds(player.func_110124_au()) || EdoSealing.isSealed(player.func_110124_au()) || PureWorld.get()
                .holds(player.func_110124_au()))
            return false;
        UUID master;
        try {
            String recorded = player.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
            master = recorded.isEmpty() ? null : UUID.fromString(recorded);
        } catch (IllegalArgumentException malformed) {
            master = null;
        }
        if (master == null || master.equals(player.func_110124_au()))
            return false;
        if (player.func_184102_h() == null || player.func_184102_h().func_184103_al().func_177451_a(master) != null)
            return false;
        InTheCoffin.put(player);
        player.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.mastergone", new Object[0]));
        return true;
    }

    /**
     * Permission level 2 for the pureworld command.
     */
    private static boolean canOpenPureLand(EntityPlayerMP player) {
        return player.func_70003_b(2, "pureworld");
    }

    @SubscribeEvent
    public void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.player instanceof EntityPlayerMP)
            DirectControl.endIfPossessing((EntityPlayerMP)event.player);
        if (event.player instanceof EntityPlayerMP && isEdo(event.player) && !isFreed(event.player) && hasBody(event.player))
            takeBody((EntityPlayerMP)event.player);
        if (event.player instanceof EntityPlayerMP)
            coffinTheVesselsOf((EntityPlayerMP)event.player);
    }

    /**
     * Boxes each other online vessel player tagged to the leaving player, unless self-freed,
     * already boxed or sealed.
     */
    private static void coffinTheVesselsOf(EntityPlayerMP leaving) {
        if (leaving.func_184102_h() == null)
            return;
        String master = leaving.func_110124_au().toString();
        for (EntityPlayerMP other : new ArrayList<>(leaving.func_184102_h().func_184103_al().func_181057_v())) {
            if (other == leaving || !master.equals(other.getEntityData().func_74779_i(EDO_SUMMONER_NBT)) || !isEdo(other) || brokeItsOwnContract(other) || InTheCoffin.holds(other.func_110124_au()) || EdoSealing.isSealed(other.func_110124_au()))
                continue;
            InTheCoffin.put(other);
            other.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.mastergone", new Object[0]));
        }
    }

    private static void coffinVesselsWithNobodyHolding(MinecraftServer server) {
        if (server.func_184103_al() == null)
            return;
        for (WorldServer world : server.field_71305_c) {
            if (world == null)
                continue;
            for (Entity entity : new ArrayList<>(world.field_72996_f)) {
                if (!(entity instanceof EntityEdoNinja) || entity.field_70128_L)
                    continue;
                EntityEdoNinja vessel = (EntityEdoNinja)entity;
                if (vessel.isDecoy() || brokeItsOwnContract(vessel) || !isEdo(vessel))
                    continue;
                UUID master;
                try {
                    String recorded = vessel.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
                    master = recorded.isEmpty() ? null : UUID.fromString(recorded);
                } catch (IllegalArgumentException malformed) {
                    master = null;
                }
                if (master == null)
                    continue;
                if (server.func_184103_al().func_177451_a(master) != null)
                    continue;
                if (EntityCoffin.closeOver(vessel))
                    continue;
                world.func_72838_d(EntityCoffin.forInterment(world, vessel, master));
            }
        }
    }

    private static void takeUpPendingBody(EntityPlayerMP player, PureWorld.Pending waiting) {
        EntityEdoNinja body = bodyOf(player);
        if (body == null) {
            PureWorld.get().holdOffline(player.func_110124_au(), waiting.dimension, waiting.x, waiting.y, waiting.z);
            PureWorld.get().settle(player);
            return;
        }
        reconcileBody(body);
        if (!isFreed(player))
            player.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.wokeinbody", new Object[0]));
    }

    /**
     * Gives a revived mob its normal spawn equipment only when it carries nothing; anything thrown
     * by the spawn hook is swallowed so the raise continues.
     */
    private static void equipAsItself(EntityLivingBase body) {
        if (!(body instanceof EntityLiving) || !everythingCarriedBy(body).isEmpty())
            return;
        try {
            ((EntityLiving)body).func_180482_a(body.field_70170_p.func_175649_E(new BlockPos(body)), null);
        } catch (Throwable ignored) {}
    }

    private static boolean wearsAPlayersFace(EntityLivingBase vessel) {
        return (vessel instanceof EntityPlayer || (vessel instanceof EntityEdoNinja && !((EntityEdoNinja)vessel)
                .getProfileUuid().isEmpty()));
    }

    /**
     * For vessels not wearing a player's face, each carried eight-gates item is set to mastered
     * and every carried stack is passed to masterJutsuScroll.
     */
    private static void masterEightGates(EntityLivingBase vessel) {
        if (wearsAPlayersFace(vessel))
            return;
        for (ItemStack stack : everythingCarriedBy(vessel)) {
            if (NarutomodApi.isEightGates(stack))
                NarutomodApi.setBattleExperience(stack, NarutomodApi.EIGHT_GATES_MASTERED);
            NarutomodApi.masterJutsuScroll(stack);
        }
    }

    public static List<ItemStack> everythingCarriedBy(EntityLivingBase vessel) {
        List<ItemStack> all = new ArrayList<>();
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = vessel.func_184582_a(slot);
            if (!stack.func_190926_b())
                all.add(stack);
        }
        if (vessel instanceof EntityEdoNinja) {
            all.addAll(((EntityEdoNinja)vessel).jutsuKit());
            all.addAll(((EntityEdoNinja)vessel).pack());
        }
        if (vessel instanceof EntityPlayer) {
            InventoryPlayer inv = ((EntityPlayer)vessel).field_71071_by;
            for (ItemStack stack : inv.field_70462_a) {
                if (!stack.func_190926_b())
                    all.add(stack);
            }
            for (ItemStack stack : inv.field_184439_c) {
                if (!stack.func_190926_b())
                    all.add(stack);
            }
        }
        all.addAll(NarutomodApi.ninjaInventory(vessel));
        return all;
    }

    public static void masterGatesOfNamedNinja(EntityLivingBase vessel) {
        masterEightGates(vessel);
    }

    /**
     * Records the summoner's claim on the vessel's soul and resends the summoner's claim list when
     * the claim call returns true. Nothing happens on the client, with a null argument, or without
     * a claim store.
     */
    public static void claimSoul(@Nullable Entity vessel, @Nullable EntityPlayer summoner) {
        if (vessel == null || summoner == null || vessel.field_70170_p.field_72995_K)
            return;
        UUID soul = soulOf(vessel);
        SoulClaims claims = SoulClaims.get();
        if (soul != null) {
            if (claims == null)
                return;
            if (claims.claim(soul, summoner.func_110124_au()))
                if (summoner instanceof EntityPlayerMP)
                    sendClaims((EntityPlayerMP)summoner);
        }
    }

    @Nullable
    public static UUID soulOf(Entity vessel) {
        if (vessel instanceof EntityEdoNinja) {
            String profile = ((EntityEdoNinja)vessel).getProfileUuid();
            if (!profile.isEmpty())
                try {
                    return UUID.fromString(profile);
                } catch (IllegalArgumentException ignored) {
                    return null;
                }
        }
        return vessel.func_110124_au();
    }

    public static void sendClaims(EntityPlayerMP player) {
        SoulClaims claims = SoulClaims.get();
        if (claims == null)
            return;
        NetworkHandler.INSTANCE.sendTo(new NetworkHandler.SoulClaimsMessage(claims.soulsOf(player.func_110124_au())), player);
    }

    /**
     * Entities whose mark is resent every tick for a while, keyed by identity.
     */
    private static final Map<Entity, Integer> MARK_ECHO = new IdentityHashMap<>();

    private static final int MARK_ECHO_TICKS = 40;

    /**
     * Schedules 40 ticks of mark resends, restarting the count if one is already running.
     */
    public static void echoEdoMark(Entity entity) {
        if (entity == null || entity.field_70170_p == null || entity.field_70170_p.field_72995_K)
            return;
        MARK_ECHO.put(entity, MARK_ECHO_TICKS);
    }

    /**
     * Each tick, walks every loaded entity in every world and holds asleep living ones still.
     */
    private static void keepStill(MinecraftServer server) {
        for (WorldServer world : server.field_71305_c) {
            if (world == null)
                continue;
            for (Entity e : world.field_72996_f) {
                if (e instanceof EntityLivingBase && !e.field_70128_L && isAsleep(e))
                    holdAsleep((EntityLivingBase)e);
            }
        }
    }

    /**
     * Resends while the count is positive and the entity lives; the count is tested before it
     * drops, so 40 gives 40 resends.
     */
    private static void keepMarks(MinecraftServer server) {
        if (MARK_ECHO.isEmpty())
            return;
        Iterator<Map.Entry<Entity, Integer>> it = MARK_ECHO.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Entity, Integer> entry = it.next();
            Entity entity = entry.getKey();
            if (!entity.field_70128_L && entity.field_70170_p != null && entry.getValue().intValue() > 0) {
                entry.setValue(entry.getValue().intValue() - 1);
                syncEdoMark(entity);
                continue;
            }
            it.remove();
        }
    }

    /**
     * Sends the vessel, coat and sleep state to every client tracking the entity, and to the
     * entity itself when it is a player, since a player does not track itself.
     */
    public static void syncEdoMark(Entity entity) {
        if (entity.field_70170_p.field_72995_K)
            return;
        NetworkHandler.INSTANCE.sendToAllTracking(new NetworkHandler.EdoMarkMessage(entity.func_145782_y(), isEdo(entity), hasCoat(entity), isAsleep(entity)), entity);
        if (entity instanceof EntityPlayerMP)
            NetworkHandler.INSTANCE.sendTo(new NetworkHandler.EdoMarkMessage(entity.func_145782_y(), isEdo(entity), hasCoat(entity), isAsleep(entity)), (EntityPlayerMP)entity);
    }

    private static void resyncEdoMarks(MinecraftServer server) {
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
            resyncEdoMarks(player);
    }

    /**
     * Sends marks from the player's point of view: the spectated entity when it is in the player's
     * dimension, else the player. A spectated vessel is sent explicitly; then each tagged living
     * entity within 64 blocks of that eye gets its mark sent, its Amaterasu cleared and put out
     * unless a player lit it, and any stale crumble pose cleared.
     */
    private static void resyncEdoMarks(EntityPlayerMP player) {
        Entity eye = player.func_175398_C();
        if (eye == null || eye.field_71093_bK != player.field_71093_bK)
            eye = player;
        if (eye != player && isEdo(eye))
            NetworkHandler.INSTANCE.sendTo(new NetworkHandler.EdoMarkMessage(eye.func_145782_y(), true, hasCoat(eye), isAsleep(eye)), player);
        for (Entity e : player.field_70170_p.func_175647_a(EntityLivingBase.class, eye.func_174813_aQ().func_186662_g(64.0D), EdoTenseiManager::isEdo)) {
            NetworkHandler.INSTANCE.sendTo(new NetworkHandler.EdoMarkMessage(e.func_145782_y(), true, hasCoat(e), isAsleep(e)), player);
            if (!FlameOrigin.litByPlayer((EntityLivingBase)e))
                NarutomodApi.clearAmaterasu((EntityLivingBase)e);
            if (!FlameOrigin.litByPlayer((EntityLivingBase)e))
                NarutomodApi.extinguishAmaterasuAround(e, 1);
            EdoCrumble.clearStalePose(e);
        }
    }

    /**
     * A player starting to track a living entity gets its mark and integrity state; tracking a
     * possessing player also sends their morph data when it is not empty.
     */
    @SubscribeEvent
    public void onStartTracking(net.minecraftforge.event.entity.player.PlayerEvent.StartTracking event) {
        Entity target = event.getTarget();
        if (!(event.getEntityPlayer() instanceof EntityPlayerMP))
            return;
        if (target instanceof EntityLivingBase) {
            NetworkHandler.INSTANCE.sendTo(new NetworkHandler.EdoMarkMessage(target.func_145782_y(), isEdo(target), hasCoat(target), isAsleep(target)), (EntityPlayerMP)event.getEntityPlayer());
            EdoIntegrity.sendTo(target, (EntityPlayerMP)event.getEntityPlayer());
        }
        if (target instanceof EntityPlayer && DirectControl.isPossessing((EntityPlayer)target)) {
            NBTTagCompound morph = DirectControl.morphOf((EntityPlayer)target);
            if (morph.func_186856_d() > 0)
                NetworkHandler.INSTANCE.sendTo(new NetworkHandler.MorphMessage(target.func_145782_y(), morph), (EntityPlayerMP)event.getEntityPlayer());
        }
    }

    /**
     * A mob that targets someone on its own side per sameSide loses both its target and revenge
     * target at once.
     */
    @SubscribeEvent
    public void onSetAttackTarget(LivingSetAttackTargetEvent event) {
        if (event.getTarget() == null || event.getEntityLiving().field_70170_p.field_72995_K)
            return;
        if (!(event.getEntityLiving() instanceof EntityLiving))
            return;
        if (sameSide(event.getEntityLiving(), event.getTarget())) {
            ((EntityLiving)event.getEntityLiving()).func_70624_b(null);
            ((EntityLiving)event.getEntityLiving()).func_70604_c(null);
        }
    }

    /**
     * Chat from a player without a voice is cancelled with a status message.
     */
    @SubscribeEvent
    public void onChat(ServerChatEvent event) {
        EntityPlayerMP player = event.getPlayer();
        if (!maySpeak(player)) {
            event.setCanceled(true);
            player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.nomouth", new Object[0]), true);
        }
    }

    public static boolean maySpeak(EntityPlayerMP player) {
        Entity gradedEntity = graded(player);
        if (gradedEntity != player)
            return (controlOf(gradedEntity) >= 1);
        if (player.getEntityData().func_74764_b(CONTROL_NBT))
            return (controlOf(player) >= 1);
        return hasVoice(player);
    }

    @SubscribeEvent
    public void onVesselAttack(AttackEntityEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player.field_70170_p.field_72995_K || !isEdo(player))
            return;
        if (!hasBody(player instanceof EntityPlayerMP ? graded((EntityPlayerMP)player) : player)) {
            event.setCanceled(true);
            return;
        }
        if (event.getTarget() instanceof EntityLivingBase && shieldedFrom(player, (EntityLivingBase)event
                .getTarget())) {
            event.setCanceled(true);
            player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.cannotstrike", new Object[0]), true);
        }
    }

    /**
     * The same shield test is repeated at the attack, hurt and damage stages.
     */
    @SubscribeEvent
    public void onSummonerHurt(LivingAttackEvent event) {
        if (shieldsSummoner(event.getEntityLiving(), event.getSource()))
            event.setCanceled(true);
    }

    @SubscribeEvent
    public void onSummonerHurtLate(LivingHurtEvent event) {
        if (shieldsSummoner(event.getEntityLiving(), event.getSource()))
            event.setCanceled(true);
    }

    @SubscribeEvent
    public void onSummonerDamaged(LivingDamageEvent event) {
        if (shieldsSummoner(event.getEntityLiving(), event.getSource()))
            event.setCanceled(true);
    }

    public static boolean shieldedFrom(Entity actor, EntityLivingBase victim) {
        return (victim != null && blames(victim, actor));
    }

    /**
     * Players in this set get one chat line per incoming damage event showing how the shield
     * decided.
     */
    public static final Set<UUID> DAMAGE_TRACE = new HashSet<>();

    /**
     * World time of each victim's last blocked hit, for the sourceless-lightning follow-up.
     */
    private static final Map<UUID, Long> LAST_SHIELDED = new HashMap<>();

    private static final long SHIELD_ECHO_TICKS = 20L;

    /**
     * 12 blocks; holdTheLeash compares against its square, 144, directly.
     */
    private static final double LEASH = 12.0;

    /**
     * True when the victim's attacking entity is a player, a player set it burning, or the true or
     * immediate source is a player or resolves to one through TechniqueOrigin.
     */
    private static boolean killedByPlayer(EntityLivingBase victim, DamageSource source) {
        if (victim != null && victim.func_94060_bK() instanceof EntityPlayer)
            return true;
        if (FlameOrigin.litByPlayer(victim))
            return true;
        if (source == null)
            return false;
        for (Entity candidate : new Entity[] { source.func_76346_g(), source.func_76364_f() }) {
            if (candidate instanceof EntityPlayer)
                return true;
            if (candidate != null && TechniqueOrigin.resolve(candidate) instanceof EntityPlayer)
                return true;
        }
        return false;
    }

    /**
     * Blocks damage whose true or immediate source resolves to an actor that answers to the victim
     * or shares its summoner; failing that, the player who set the victim alight is tested.
     * Example: a blocked hit at time 500 lets a sourceless lightning bolt at 520 be blocked too,
     * but not one at 521.
     */
    private static boolean shieldsSummoner(EntityLivingBase victim, DamageSource source) {
        if (victim == null || victim.field_70170_p.field_72995_K || source == null)
            return false;
        boolean blocked = (blames(victim, source.func_76346_g()) || blames(victim, source.func_76364_f()));
        if (!blocked) {
            UUID igniter = FlameOrigin.igniterOf(victim);
            if (igniter != null)
                for (Entity candidate : victim.field_70170_p.field_72996_f) {
                    if (igniter.equals(candidate.func_110124_au())) {
                        blocked = blames(victim, candidate);
                        break;
                    }
                }
        }
        long now = victim.field_70170_p.func_82737_E();
        if (blocked) {
            LAST_SHIELDED.put(victim.func_110124_au(), now);
        } else if ("lightningBolt".equals(source.func_76355_l()) && source.func_76346_g() == null && source.func_76364_f() == null) {
            // a sourceless bolt right after a blocked hit is treated as part of the same technique
            Long last = LAST_SHIELDED.get(victim.func_110124_au());
            if (last != null && now - last.longValue() <= 20L)
                blocked = true;
        }
        if (victim instanceof EntityPlayerMP && DAMAGE_TRACE.contains(victim.func_110124_au())) {
            Entity trueSrc = source.func_76346_g();
            Entity immediate = source.func_76364_f();
            Entity resolved = TechniqueOrigin.resolve((trueSrc != null) ? trueSrc : immediate);
            ((EntityPlayerMP)victim).func_145747_a(new TextComponentString(String.format("§7[%s] true=%s immediate=%s -> origin=%s edo=%s bound=%s mine=%s => %s", new Object[] { source
                                    .func_76355_l(), (trueSrc == null) ? "null" : trueSrc.getClass().getSimpleName(), (immediate == null) ? "null" : immediate
                                    .getClass().getSimpleName(), (resolved == null) ? "null" : resolved.func_70005_c_(), Boolean.valueOf((resolved != null && isEdo(resolved))), Boolean.valueOf((resolved != null && isBound(resolved))), Boolean.valueOf((resolved != null && victim
                                    .func_110124_au().toString().equals(resolved.getEntityData()
                                            .func_74779_i(EDO_SUMMONER_NBT)))), blocked ? "§aBLOCKED" : "§cLANDED" })));
        }
        return blocked;
    }

    /**
     * The four jutsu items a summoner uses; right-clicking an entity while holding one is
     * cancelled by stopTheOtherRightClick.
     */
    public static boolean isSummonersOwn(ItemStack stack) {
        if (stack == null || stack.func_190926_b())
            return false;
        Item item = stack.func_77973_b();
        return (item instanceof ItemEdoTensei || item instanceof ItemSealingJutsu || item instanceof ItemFushiTensei || item instanceof ItemIzanami);
    }

    /**
     * A vessel with its own body fights under any order; otherwise only under free, attack,
     * protect or join.
     */
    public static boolean ordersPermitFighting(Entity vessel) {
        if (hasBody(vessel))
            return true;
        int order = vessel.getEntityData().func_74762_e(ORDER_NBT);
        return (order == 3 || order == 5 || order == 6 || order == 0);
    }

    private static void setOrClear(Entity e, String key, boolean on) {
        if (on) {
            e.getEntityData().func_74757_a(key, true);
        } else {
            e.getEntityData().func_82580_o(key);
        }
    }

    public static boolean brokeItsOwnContract(Entity e) {
        return (e != null && e.getEntityData().func_74767_n(SELF_FREED_NBT));
    }

    /**
     * Tagged, not a clone, and not a decoy body.
     */
    public static boolean isRaisedVessel(Entity e) {
        return (isEdo(e) && !(e instanceof EntityClone._Base) && (!(e instanceof EntityEdoNinja) || !((EntityEdoNinja)e)
                .isDecoy()));
    }

    /**
     * The summoner tag of a vessel, or empty for anything untagged, so plain entities have no
     * allegiance.
     */
    private static String allegianceOf(Entity e) {
        return (e != null && isEdo(e)) ? e.getEntityData().func_74779_i(EDO_SUMMONER_NBT) : "";
    }

    private static boolean sameAllegiance(@Nullable Entity first, @Nullable Entity second) {
        String sa = allegianceOf(first);
        return (!sa.isEmpty() && sa.equals(allegianceOf(second)));
    }

    /**
     * The actor is a bound vessel whose summoner tag is the victim's UUID.
     */
    private static boolean answersTo(@Nullable Entity actor, @Nullable Entity victim) {
        String sa = allegianceOf(actor);
        return (!sa.isEmpty() && victim != null && isBound(actor) && sa
                .equals(victim.func_110124_au().toString()));
    }

    /**
     * True for the same entity, two vessels with the same non-empty summoner, or a bound vessel
     * paired with its summoner in either order. An unbound vessel and its former summoner are not
     * on the same side.
     */
    public static boolean sameSide(@Nullable Entity first, @Nullable Entity second) {
        if (first == null || second == null)
            return false;
        if (first == second)
            return true;
        String sa = allegianceOf(first);
        String sb = allegianceOf(second);
        if (!sa.isEmpty() && sa.equals(sb))
            return true;
        if (!sa.isEmpty() && sa.equals(second.func_110124_au().toString()) && isBound(first))
            return true;
        return (!sb.isEmpty() && sb.equals(first.func_110124_au().toString()) && isBound(second));
    }

    /**
     * Technique entities are resolved to their caster first; a victim is never blamed for its own
     * hits.
     */
    private static boolean blames(EntityLivingBase victim, @Nullable Entity source) {
        if (source == null || source == victim)
            return false;
        Entity actor = TechniqueOrigin.resolve(source);
        if (actor == null || actor == victim)
            return false;
        return (answersTo(actor, victim) || sameAllegiance(actor, victim));
    }

    public static boolean refusesTechniqueAtSummoner(Entity caster) {
        return (caster != null && !caster.field_70170_p.field_72995_K && aimingAtOwnSummoner(caster));
    }

    /**
     * A bound vessel aims at its summoner when the summoner is within 64 blocks and the look
     * vector is within about 20 degrees of the direction to them (dot product above 0.94).
     */
    private static boolean aimingAtOwnSummoner(Entity vessel) {
        if (!isEdo(vessel) || !isBound(vessel))
            return false;
        EntityPlayer summoner;
        try {
            summoner = vessel.field_70170_p.func_152378_a(UUID.fromString(vessel.getEntityData().func_74779_i(EDO_SUMMONER_NBT)));
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (summoner == null || summoner.func_70032_d(vessel) > 64.0F)
            return false;
        Vec3d toThem = summoner.func_174791_d().func_178788_d(vessel.func_174791_d()).func_72432_b();
        return (vessel.func_70040_Z().func_72430_b(toThem) > 0.94D);
    }

    /**
     * Cancels a player's dimension travel while any entity within 64 blocks tagged to them is
     * aiming at them per aimingAtOwnSummoner.
     */
    @SubscribeEvent
    public void onSummonerBanished(EntityTravelToDimensionEvent event) {
        if (!(event.getEntity() instanceof EntityPlayerMP))
            return;
        Entity victim = event.getEntity();
        String id = victim.func_110124_au().toString();
        for (Entity e : victim.field_70170_p.func_72872_a(EntityLivingBase.class, victim.func_174813_aQ().func_186662_g(64.0D))) {
            if (e == victim || !id.equals(e.getEntityData().func_74779_i(EDO_SUMMONER_NBT)))
                continue;
            if (aimingAtOwnSummoner(e)) {
                event.setCanceled(true);
                return;
            }
        }
    }

    /**
     * Cancellable interactions and block breaking are refused for a vessel player in spectator
     * without a body.
     */
    @SubscribeEvent
    public void onVesselInteract(PlayerInteractEvent event) {
        if (event.getWorld().field_72995_K || !event.isCancelable())
            return;
        if (sealedInVessel(event.getEntityPlayer()))
            event.setCanceled(true);
    }

    @SubscribeEvent
    public void onVesselBreak(BlockEvent.BreakEvent event) {
        if (sealedInVessel(event.getPlayer()))
            event.setCanceled(true);
    }

    private static boolean sealedInVessel(EntityPlayer player) {
        return (player != null && player.func_175149_v() && isEdo(player) && !hasBody(player));
    }

    @SubscribeEvent
    public void onEdoPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K)
            return;
        EntityPlayer player = event.player;
        EntityEdoNinja body = (player instanceof EntityPlayerMP) ? bodyOf((EntityPlayerMP)player) : null;
        if (!isEdo(player) && body == null)
            return;
        NarutomodApi.consumeChakra(player, -1.0E7D);
        if (body != null && !body.field_70128_L)
            NarutomodApi.consumeChakra(body, -1.0E7D);
    }

    /**
     * Upkeep for raised vessels not boxed for delivery. Every 20 ticks: heal 2, block replacement
     * jutsu, refresh player visibility, reinstall order AI, lift input halts unless crumbling,
     * releasing or asleep, and regrow limbs. Every 100 ticks a stranded spectator player returns
     * to survival. Then chakra refill and smoke. Vessels with their own body stop there; the rest
     * are leashed, held under ORDER_HOLD, and every 10 ticks follow join and protect orders.
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        if (entity.field_70170_p.field_72995_K || !isRaisedVessel(entity))
            return;
        if (EntityCoffin.isBeingDelivered(entity))
            return;
        if (entity.field_70173_aa % 20 == 0 && entity.func_110143_aJ() < entity.func_110138_aP())
            entity.func_70691_i(2.0F);
        if (entity.field_70173_aa % 20 == 0)
            NarutomodApi.stopReplacementJutsu(entity);
        if (entity instanceof EntityPlayerMP && entity.field_70173_aa % 20 == 0)
            refreshVisibility((EntityPlayerMP)entity);
        if (entity instanceof EntityPlayerMP && entity.field_70173_aa % 100 == 0) {
            EntityPlayerMP person = (EntityPlayerMP)entity;
            if (person.field_71134_c.func_73081_b() == GameType.SPECTATOR && person.func_175398_C() == person && bodyOf(person) == null && PureWorld.get().pendingFor(person.func_110124_au()) == null && !PureWorld.get().holds(person.func_110124_au()))
                setMode(person, GameType.SURVIVAL);
            assertMode(person);
        }
        if (entity instanceof EntityLiving && !isAsleep(entity))
            holdTheLeash((EntityLiving)entity);
        if (entity instanceof EntityLivingBase && entity.field_70173_aa % 20 == 0) {
            EdoOrderAI.install(entity);
            if (!EdoCrumble.isCrumbling(entity) && !isBeingReleased(entity) && !isAsleep(entity)) {
                NarutomodApi.haltTargetInput(entity, false);
                if (entity instanceof EntityLiving && ((EntityLiving)entity).func_175446_cd())
                    ((EntityLiving)entity).func_94061_f(false);
            }
            EdoIntegrity.regrowTornLimbs(entity);
        }
        NarutomodApi.consumeChakra(entity, -1.0E7D);
        if (entity.field_70173_aa % 30 == 0)
            NarutomodApi.spawnParticle(entity.field_70170_p, NarutomodApi.ParticleType.SMOKE, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.7F, entity.field_70161_v, 6, 0.25D, 0.3D, 0.25D, 0.0D, 0.02D, 0.0D, 1619692166, 8, 10);
        if (hasBody(entity))
            return;
        // Under hold, a vessel keeps a target only if it is also the revenge target, alive and
        // within 3 blocks; otherwise it stops moving.
        if (entity instanceof EntityLiving && entity.getEntityData().func_74762_e(ORDER_NBT) == 4) {
            EntityLiving held = (EntityLiving)entity;
            EntityLivingBase quarry = held.func_70638_az();
            if (quarry != null && quarry != held.func_70643_av()) {
                held.func_70624_b(null);
                quarry = null;
            }
            if (quarry == null || !quarry.func_70089_S() || held
                    .func_70032_d(quarry) > 3.0F) {
                held.func_70661_as().func_75499_g();
                held.field_70159_w = held.field_70179_y = 0.0D;
            }
        }
        if (entity instanceof EntityLiving && entity.field_70173_aa % 10 == 0 && !isAsleep(entity)) {
            EntityLiving living = (EntityLiving)entity;
            int order = entity.getEntityData().func_74762_e(ORDER_NBT);
            if (order != 1 && order != 2 && order != 4) {
                // Join: attack what the summoner last attacked, falling back to whoever last hurt
                // the summoner when that one is gone or the 200-tick check fails; with no valid
                // target, walk back when more than 10 blocks away.
                if (order == 6) {
                    EntityPlayer summoner = summonerOf(entity);
                    if (summoner != null) {
                        EntityLivingBase quarry = summoner.func_110144_aD();
                        if (quarry == null || !quarry.func_70089_S() || quarry.field_70173_aa - summoner
                                .func_142013_aG() > 200)
                            quarry = summoner.func_70643_av();
                        if (quarry != null && quarry.func_70089_S() && !sameSide(entity, quarry)) {
                            living.func_70624_b(quarry);
                        } else if (entity.func_70032_d(summoner) > 10.0F) {
                            living.func_70661_as().func_75497_a(summoner, 1.15D);
                        }
                    }
                } else if (order == 5) {
                    EntityPlayer summoner = summonerOf(entity);
                    if (summoner != null) {
                        EntityLivingBase threat = summoner.func_70643_av();
                        if (threat == null || !threat.func_70089_S())
                            threat = nearestThreatTo(summoner, entity);
                        if (threat != null && !sameSide(entity, threat)) {
                            living.func_70624_b(threat);
                        } else if (entity.func_70032_d(summoner) > 8.0F) {
                            living.func_70661_as().func_75497_a(summoner, 1.1D);
                        }
                    }
                }
            }
        }
    }

    /**
     * Leash for vessels without their own body: under follow the centre is the summoner, under
     * guard or hold the stored guard point. A dead target, or one more than 12 blocks from the
     * centre, is dropped with the path; a revenge target beyond that range is forgotten. Example:
     * a target 13 blocks out has squared distance 169 > 144. Other orders have no leash.
     */
    private static void holdTheLeash(EntityLiving vessel) {
        if (!isEdo(vessel) || hasBody(vessel))
            return;
        double px, py, pz;
        switch (vessel.getEntityData().func_74762_e(ORDER_NBT)) {
            case 1:
                EntityPlayer summoner = summonerOf(vessel);
                if (summoner == null)
                    return;
                px = summoner.field_70165_t;
                py = summoner.field_70163_u;
                pz = summoner.field_70161_v;
                break;
            case 2:
            case 4:
                if (!vessel.getEntityData().func_74764_b("renmerix_edo_gx"))
                    return;
                px = vessel.getEntityData().func_74769_h("renmerix_edo_gx");
                py = vessel.getEntityData().func_74769_h("renmerix_edo_gy");
                pz = vessel.getEntityData().func_74769_h("renmerix_edo_gz");
                break;
            default:
                return;
        }
        EntityLivingBase target = vessel.func_70638_az();
        if (target != null && (!target.func_70089_S()
                || target.func_70092_e(px, py, pz) > 144.0D)) {
            vessel.func_70624_b(null);
            vessel.func_70661_as().func_75499_g();
        }
        EntityLivingBase revenge = vessel.func_70643_av();
        if (revenge != null && revenge.func_70092_e(px, py, pz) > 144.0D)
            vessel.func_70604_c(null);
    }

    @Nullable
    public static EntityPlayer summonerPlayerOf(Entity vessel) {
        return summonerOf(vessel);
    }

    /**
     * The summoner as a player in the vessel's own world; null when the tag is empty or malformed
     * or that player is not in this world.
     */
    @Nullable
    private static EntityPlayer summonerOf(Entity vessel) {
        String id = vessel.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
        if (id.isEmpty())
            return null;
        try {
            return vessel.field_70170_p.func_152378_a(UUID.fromString(id));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The closest mob within 14 blocks of the summoner that is alive, not on the vessel's side and
     * currently targeting the summoner; null if none.
     */
    private static EntityLivingBase nearestThreatTo(EntityPlayer summoner, Entity vessel) {
        EntityLivingBase best = null;
        double bestDist = Double.MAX_VALUE;
        for (EntityLivingBase e : summoner.field_70170_p.func_72872_a(EntityLivingBase.class, summoner.func_174813_aQ().func_186662_g(14.0D))) {
            if (e == summoner || sameSide(vessel, e) || !e.func_70089_S())
                continue;
            if (!(e instanceof EntityLiving) || ((EntityLiving)e).func_70638_az() != summoner)
                continue;
            double d = e.func_70068_e(summoner);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    private static class SoulView {
        final GameType priorMode;

        final Entity vessel;

        SoulView(GameType priorMode, Entity vessel) {
            this.priorMode = priorMode;
            this.vessel = vessel;
        }
    }

    private static final Map<UUID, SoulView> SOUL_VIEWERS = new HashMap<>();

    /**
     * Number of parting lines; partingWords picks 1 to 6 from the name's hash.
     */
    private static final int PARTING_LINES = 6;

    public static final String FREED_NBT = "renmerix_edo_freed";

    /**
     * The current mode is remembered before switching to spectator, so tickSoulViewers can restore
     * it.
     */
    private static void enterSoulView(EntityPlayerMP player, Entity vessel) {
        SOUL_VIEWERS.put(player.func_110124_au(), new SoulView(player.field_71134_c.func_73081_b(), vessel));
        setMode(player, GameType.SPECTATOR);
        player.func_175399_e(vessel);
        player.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.soulview", new Object[0]), true);
    }

    /**
     * Ends a soul view when the player possesses something, the vessel is a decoy or dead, or the
     * camera has moved off it, restoring the camera and the remembered mode. Offline viewers are
     * simply forgotten.
     */
    private static void tickSoulViewers(MinecraftServer server) {
        Iterator<Map.Entry<UUID, SoulView>> it = SOUL_VIEWERS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, SoulView> entry = it.next();
            EntityPlayerMP player = server.func_184103_al().func_177451_a(entry.getKey());
            if (player == null) {
                it.remove();
                continue;
            }
            SoulView view = entry.getValue();
            boolean impossible = (DirectControl.isPossessing(player) || (view.vessel instanceof EntityEdoNinja && ((EntityEdoNinja)view.vessel).isDecoy()));
            if (impossible || view.vessel.field_70128_L || player
                    .func_175398_C() != view.vessel) {
                player.func_175399_e(player);
                setMode(player, view.priorMode);
                it.remove();
            }
        }
    }

    private static boolean speaksForSoul(Entity challenger, Entity holder) {
        boolean challengerStandin = challenger.getEntityData().func_74767_n("renmerix_edo_standin");
        boolean holderStandin = holder.getEntityData().func_74767_n("renmerix_edo_standin");
        if (challengerStandin != holderStandin)
            return challengerStandin;
        if (isBound(challenger) != isBound(holder))
            return isBound(challenger);
        return false;
    }

    /**
     * Builds the control list from the caster's world: one row per soul, picked by speaksForSoul,
     * then each vessel without a soul UUID. Rows carry id, name, order, coat, bound and grade as
     * strings; an empty list gets a status message and returns false.
     */
    public static boolean requestVessels(EntityPlayerMP caster) {
        List<String[]> entries = new ArrayList<>();
        Map<UUID, Entity> chosen = new LinkedHashMap<>();
        List<Entity> soulless = new ArrayList<>();
        for (Entity e : caster.func_71121_q().field_72996_f) {
            if (!isRaisedVessel(e) || e.field_70128_L || !answersTo(e, caster))
                continue;
            UUID soul = soulOf(e);
            if (soul == null) {
                soulless.add(e);
                continue;
            }
            Entity held = chosen.get(soul);
            if (held == null || speaksForSoul(e, held))
                chosen.put(soul, e);
        }
        List<Entity> rows = new ArrayList<>(chosen.values());
        rows.addAll(soulless);
        for (Entity e : rows) {
            entries.add(new String[] { String.valueOf(e.func_145782_y()), e
                            .func_70005_c_(), String.valueOf(e.getEntityData().func_74762_e(ORDER_NBT)), hasCoat(e) ? "1" : "0", isBound(e) ? "1" : "0", String.valueOf(controlOf(e)) });
        }
        if (entries.isEmpty()) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.novessels", new Object[0]), true);
            return false;
        }
        NetworkHandler.INSTANCE.sendTo(new NetworkHandler.EdoVesselsMessage(entries), caster);
        return true;
    }

    /**
     * True when the summoner tag is the caster. A vessel with no tag, not freed, whose soul the
     * caster has claimed is adopted: the tag is written and the mark sent, so it answers from then
     * on. A tag naming anyone else is final.
     */
    private static boolean answersTo(Entity vessel, EntityPlayerMP caster) {
        String tag = vessel.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
        if (caster.func_110124_au().toString().equals(tag))
            return true;
        if (!tag.isEmpty())
            return false;
        if (isFreed(vessel))
            return false;
        UUID soul = soulOf(vessel);
        SoulClaims claims = SoulClaims.get();
        if (soul != null && claims != null && claims.claimedBy(soul, caster.func_110124_au())) {
            vessel.getEntityData().func_74778_a(EDO_SUMMONER_NBT, caster.func_110124_au().toString());
            syncEdoMark(vessel);
            return true;
        }
        return false;
    }

    /**
     * Stored order. The commands from 10 up are handled in onOrder and return before anything is
     * stored, except stand-down, which stores ORDER_HOLD.
     */
    public static final String ORDER_NBT = "renmerix_edo_order";

    public static final int ORDER_FREE = 0;

    public static final int ORDER_FOLLOW = 1;

    public static final int ORDER_GUARD = 2;

    public static final int ORDER_ATTACK = 3;

    public static final int ORDER_HOLD = 4;

    public static final int ORDER_PROTECT = 5;

    public static final int ORDER_JOIN = 6;

    public static final int CMD_RELEASE = 10;

    public static final int CMD_STORE = 11;

    public static final int CMD_COAT = 12;

    public static final int CMD_GRANT_VOICE = 13;

    public static final int CMD_GRANT_BODY = 14;

    public static final int CMD_TAKE_BACK = 15;

    public static final int CMD_RELEASE_ALL = 16;

    /**
     * Stand-down is counted by isStandingOrder, so free-willed and defiant vessels refuse it.
     */
    public static final int CMD_STAND_DOWN = 17;

    public static final int CMD_POSSESS = 18;

    public static final int CMD_COAT_ALL = 19;

    /**
     * Release-all, ending possession and coat-all need no vessel. Otherwise the id must name a
     * tagged entity in the caster's world, and a caster acting on themselves may only toggle their
     * own coat. The caster must be the summoner; an unbound vessel accepts only release and the
     * grade commands; a free-willed vessel refuses standing orders and possession; a defiant one
     * refuses standing orders. Each command is then handled, and anything left is stored as the
     * standing order.
     */
    public static void onOrder(EntityPlayerMP caster, int vesselId, int order) {
        if (order == 16) {
            releaseAll(caster);
            return;
        }
        if (order == 18 && DirectControl.isPossessing(caster)) {
            DirectControl.release(caster);
            return;
        }
        if (order == 19) {
            coatEveryone(caster);
            return;
        }
        Entity vessel = caster.field_70170_p.func_73045_a(vesselId);
        if (vessel == null || !isEdo(vessel))
            return;
        boolean self = (vessel == caster);
        if (self) {
            if (order == 12)
                setCoat(vessel, !hasCoat(vessel));
            return;
        }
        if (!caster.func_110124_au().toString().equals(vessel.getEntityData().func_74779_i(EDO_SUMMONER_NBT)))
            return;
        claimSoul(vessel, caster);
        // Release and the three grade commands pass this check; the grade branch then refuses an
        // unbound vessel with its own message.
        if (!isBound(vessel) && order != 10 && order != 14 && order != 13 && order != 15) {
            caster.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.notalisman", new Object[] { vessel.func_70005_c_() }));
            return;
        }
        if ((isStandingOrder(order) || order == 18) && controlOf(vessel) >= 2) {
            caster.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.freewill", new Object[] { vessel.func_70005_c_() }));
            return;
        }
        if (isStandingOrder(order) && defiesSummoner(vessel, caster)) {
            caster.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.defies", new Object[] { vessel.func_70005_c_() }));
            return;
        }
        if (order == 18) {
            DirectControl.take(caster, vessel);
            return;
        }
        if (order == 10) {
            releaseVessel(vessel);
            return;
        }
        if (order == 11) {
            dispelClonesOf(vessel);
            if (vessel instanceof EntityPlayerMP)
                vessel = takeBody((EntityPlayerMP)vessel);
            if (EntityList.func_191301_a(vessel) == null)
                return;
            if (vessel instanceof EntityEdoNinja) {
                EntityPlayerMP owner = ownerOf((EntityEdoNinja)vessel);
                try {
                    UUID soul = UUID.fromString(((EntityEdoNinja)vessel).getProfileUuid());
                    PureWorld.get().clearPending(soul);
                    PureWorld.get().stopHolding(soul);
                    if (owner != null) {
                        owner.func_175399_e(owner);
                        InTheCoffin.put(owner);
                    } else {
                        InTheCoffin.remember(soul);
                    }
                } catch (IllegalArgumentException ignored) {}
            }
            if (!EntityCoffin.closeOver(vessel))
                caster.field_70170_p.func_72838_d(EntityCoffin.forInterment(caster.field_70170_p, vessel, caster
                            .func_110124_au()));
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.coffined", new Object[] { vessel.func_70005_c_() }), true);
            return;
        }
        if (order == 12) {
            setCoat(vessel, !hasCoat(vessel));
            return;
        }
        if (order == 17) {
            if (vessel instanceof EntityLiving) {
                ((EntityLiving)vessel).func_70624_b(null);
                ((EntityLiving)vessel).func_70604_c(null);
                ((EntityLiving)vessel).func_70661_as().func_75499_g();
            }
            vessel.getEntityData().func_74768_a(ORDER_NBT, 4);
            vessel.getEntityData().func_74780_a("renmerix_edo_gx", vessel.field_70165_t);
            vessel.getEntityData().func_74780_a("renmerix_edo_gy", vessel.field_70163_u);
            vessel.getEntityData().func_74780_a("renmerix_edo_gz", vessel.field_70161_v);
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.stooddown", new Object[] { vessel.func_70005_c_() }), true);
            return;
        }
        if (order == 13 || order == 14 || order == 15) {
            if (!isBound(vessel)) {
                caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.unbound", new Object[] { vessel.func_70005_c_() }), true);
                return;
            }
            // 14 gives body (2), 13 voice (1), 15 takes back to 0; the vessel list is resent so
            // the screen shows the new grade.
            int grade = (order == 14) ? 2 : ((order == 13) ? 1 : 0);
            setControl(vessel, grade);
            caster.func_146105_b(new TextComponentTranslation((grade == 2) ? "chattext.renmerix.edo.gavebody" : ((grade == 1) ? "chattext.renmerix.edo.gavevoice" : "chattext.renmerix.edo.tookback"), new Object[] { vessel.func_70005_c_() }), true);
            requestVessels(caster);
            return;
        }
        if (!isBound(vessel)) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.unbound", new Object[] { vessel.func_70005_c_() }), true);
            return;
        }
        vessel.getEntityData().func_74768_a(ORDER_NBT, order);
        // Guard and hold record the current position as the leash centre.
        if (order == 2 || order == 4) {
            vessel.getEntityData().func_74780_a("renmerix_edo_gx", vessel.field_70165_t);
            vessel.getEntityData().func_74780_a("renmerix_edo_gy", vessel.field_70163_u);
            vessel.getEntityData().func_74780_a("renmerix_edo_gz", vessel.field_70161_v);
        }
        // Attack arms the vessel and sets its target to whatever the caster looks at within 40
        // blocks, other than the vessel itself.
        if (order == 3 && vessel instanceof EntityLiving) {
            armForCombat((EntityLivingBase)vessel);
            RayTraceResult rt = NarutomodApi.lookingAt(caster, 40.0D, 2.0D);
            if (rt != null && rt.field_72308_g instanceof EntityLivingBase && rt.field_72308_g != vessel)
                ((EntityLiving)vessel).func_70624_b((EntityLivingBase)rt.field_72308_g);
        }
    }

    @SubscribeEvent
    public void onScrollAimedAtSomebody(PlayerInteractEvent.EntityInteractSpecific event) {
        stopTheOtherRightClick(event);
    }

    /**
     * Cancels the entity interaction when either hand holds one of the summoner's jutsu items.
     */
    private static void stopTheOtherRightClick(PlayerInteractEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null)
            return;
        for (EnumHand hand : EnumHand.values()) {
            if (isSummonersOwn(player.func_184586_b(hand))) {
                event.setCanceled(true);
                return;
            }
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent.EntityInteract event) {
        Entity target = event.getTarget();
        stopTheOtherRightClick(event);
        if (event.getWorld().field_72995_K || !isEdo(target))
            return;
        boolean releasing = (event.getEntityPlayer() instanceof EntityPlayerMP && (DirectControl.isPossessing((EntityPlayerMP)event
                .getEntityPlayer()) || DirectControl.justReleased((EntityPlayerMP)event
                .getEntityPlayer())));
        if (!releasing && (!(target instanceof EntityEdoNinja) || !((EntityEdoNinja)target).isDecoy()))
            if (!event.getEntityPlayer().func_70093_af())
                if (target instanceof EntityEdoNinja && event.getEntityPlayer().func_110124_au()
                        .toString().equals(((EntityEdoNinja)target).getProfileUuid()) && event
                        .getEntityPlayer() instanceof EntityPlayerMP) {
                    enterSoulView((EntityPlayerMP)event.getEntityPlayer(), target);
                    event.setCanceled(true);
                }
    }

    /**
     * floorMod keeps negative hashes in range, so the line number is always 1 to 6, and the same
     * name gets the same line. It goes to players within 24 blocks.
     */
    static void partingWords(Entity vessel) {
        if (vessel.field_70170_p.field_72995_K)
            return;
        String name = vessel.func_70005_c_();
        int line = Math.floorMod(name.hashCode(), 6) + 1;
        ITextComponent said = new TextComponentTranslation("chattext.renmerix.edo.parting." + line, new Object[] { name });
        for (EntityPlayer near : vessel.field_70170_p.func_72872_a(EntityPlayer.class, vessel
                .func_174813_aQ().func_186662_g(24.0D)))
            near.func_145747_a(said);
    }

    /**
     * Removes each live clone whose summoner is this vessel, with a smoke puff.
     */
    private static void dispelClonesOf(Entity vessel) {
        for (Entity e : new ArrayList<>(vessel.field_70170_p.field_72996_f)) {
            if (e != vessel && !e.field_70128_L && e instanceof EntityClone._Base && ((EntityClone._Base)e)
                    .getSummoner() == vessel) {
                NarutomodApi.spawnParticle(e.field_70170_p, NarutomodApi.ParticleType.SMOKE, e.field_70165_t, e.field_70163_u + e.field_70131_O * 0.5F, e.field_70161_v, 30, 0.3D, 0.4D, 0.3D, 0.0D, 0.08D, 0.0D, -6645098, 12, 14);
                e.func_70106_y();
            }
        }
    }

    public static boolean isFreed(Entity e) {
        return e.getEntityData().func_74767_n(FREED_NBT);
    }

    /**
     * The vessel frees itself: freed and self-freed are set, binding dropped, grade 2, free order,
     * and the summoner tag emptied, so no summoner's shield, adoption or bind applies to it any
     * more.
     */
    public static void declareIndependent(Entity vessel) {
        vessel.getEntityData().func_74757_a(FREED_NBT, true);
        vessel.getEntityData().func_74757_a(SELF_FREED_NBT, true);
        setBound(vessel, false);
        vessel.getEntityData().func_74768_a(CONTROL_NBT, 2);
        vessel.getEntityData().func_74768_a(ORDER_NBT, 0);
        vessel.getEntityData().func_74778_a(EDO_SUMMONER_NBT, "");
        syncEdoMark(vessel);
    }

    /**
     * Starts the crumble unless the vessel is freed or already crumbling, so repeated release
     * orders do not restart it.
     */
    private static void releaseVessel(Entity target) {
        if (isFreed(target))
            return;
        if (EdoCrumble.isCrumbling(target))
            return;
        EdoCrumble.begin(target);
    }

    public static boolean isBeingReleased(Entity target) {
        return (RELEASING.contains(target.func_110124_au()) || EdoCrumble.isCrumbling(target));
    }

    /**
     * Drops the summoner's claim on this vessel's soul and resends the claim list to that summoner
     * if online. Nothing happens without a parseable tag, a soul or a claim store.
     */
    private static void forgetClaim(Entity target) {
        String tag = target.getEntityData().func_74779_i(EDO_SUMMONER_NBT);
        UUID soul = soulOf(target);
        SoulClaims claims = SoulClaims.get();
        if (tag.isEmpty() || soul == null || claims == null)
            return;
        UUID summoner;
        try {
            summoner = UUID.fromString(tag);
        } catch (IllegalArgumentException ignored) {
            return;
        }
        if (claims.releaseBy(soul, summoner)) {
            EntityPlayerMP caster = (target.field_70170_p.func_73046_m() == null) ? null : target.field_70170_p.func_73046_m().func_184103_al().func_177451_a(summoner);
            if (caster != null)
                sendClaims(caster);
        }
    }

    /**
     * The RELEASING mark spans the whole sequence, so onLivingDeath lets any death raised
     * meanwhile pass unaltered. A player vessel is recorded as dead and handed back to PureWorld
     * instead of removed; any other vessel is removed from the world.
     */
    static void finishRelease(Entity target) {
        if (isFreed(target))
            return;
        RELEASING.add(target.func_110124_au());
        forgetClaim(target);
        dispelClonesOf(target);
        EdoSacrifice.leaveBody(target);
        NarutomodApi.spawnParticle(target.field_70170_p, NarutomodApi.ParticleType.SMOKE, target.field_70165_t, target.field_70163_u + target.field_70131_O * 0.5F, target.field_70161_v, 80, 0.3D, 0.6D, 0.3D, 0.0D, 0.12D, 0.0D, -6645098, 16, 20);
        clearVesselState(target);
        if (target instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP)target;
            DeathRegistry.get().record(player);
            PureWorld.get().takeBack(player);
            RELEASING.remove(player.func_110124_au());
            return;
        }
        target.field_70170_p.func_72900_e(target);
        RELEASING.remove(target.func_110124_au());
    }

    /**
     * Called on a void death: drops the claim and strips the vessel tags.
     */
    public static void endReincarnation(Entity target) {
        forgetClaim(target);
        clearVesselFlags(target);
    }

    /**
     * Turns off invulnerability and removes the vessel tags including FREED; SELF_FREED and
     * sacrifice data stay.
     */
    private static void clearVesselFlags(Entity target) {
        if (target instanceof EntityLivingBase)
            ((EntityLivingBase)target).func_184224_h(false);
        target.getEntityData().func_82580_o(EDO_NBT);
        target.getEntityData().func_82580_o(FREED_NBT);
        clearBound(target);
        target.getEntityData().func_82580_o(CONTROL_NBT);
        target.getEntityData().func_82580_o(ORDER_NBT);
        target.getEntityData().func_82580_o(NO_COAT_NBT);
        target.getEntityData().func_82580_o(EDO_SUMMONER_NBT);
        syncEdoMark(target);
    }

    private static void clearVesselState(Entity target) {
        if (target instanceof EntityEdoNinja && target.getEntityData().func_74767_n("renmerix_edo_standin"))
            try {
                UUID soul = UUID.fromString(((EntityEdoNinja)target).getProfileUuid());
                PureWorld.get().clearPending(soul);
                PureWorld.get().holdOffline(soul, target.field_71093_bK, target.field_70165_t, target.field_70163_u, target.field_70161_v);
                EntityPlayerMP owner = ownerOf((EntityEdoNinja)target);
                if (owner != null) {
                    owner.func_175399_e(owner);
                    PureWorld.get().settle(owner);
                }
                if (owner != null) {
                    DeathRegistry.get().record(owner);
                } else {
                    DeathRegistry.get().recordAbsentSoul(soul, ((EntityEdoNinja)target).getProfileName());
                }
            } catch (IllegalArgumentException ignored) {}
        if (target instanceof EntityLivingBase)
            ((EntityLivingBase)target).func_184224_h(false);
        target.getEntityData().func_82580_o(EDO_NBT);
        clearBound(target);
        target.getEntityData().func_82580_o(CONTROL_NBT);
        target.getEntityData().func_82580_o(ORDER_NBT);
        target.getEntityData().func_82580_o(NO_COAT_NBT);
        target.getEntityData().func_82580_o(EDO_SUMMONER_NBT);
        syncEdoMark(target);
    }

    /**
     * Works on the caster's raised vessels in their world; only those whose coat differs from the
     * chosen state are changed, each sending one mark update.
     */
    private static void coatEveryone(EntityPlayerMP caster) {
        List<Entity> mine = new ArrayList<>();
        for (Entity e : new ArrayList<>(caster.func_71121_q().field_72996_f)) {
            if (isRaisedVessel(e) && !e.field_70128_L && caster
                    .func_110124_au().toString().equals(e.getEntityData().func_74779_i(EDO_SUMMONER_NBT)))
                mine.add(e);
        }
        if (mine.isEmpty())
            return;
        // coat everyone if any is bare, otherwise strip all coats
        boolean wanted = false;
        for (Entity e : mine) {
            if (!hasCoat(e)) {
                wanted = true;
                break;
            }
        }
        for (Entity e : mine) {
            if (hasCoat(e) != wanted)
                setCoat(e, wanted);
        }
    }

    /**
     * Releases everything answering to the caster and reports the total: ends possession, starts
     * the crumble of each raised vessel in the caster's world, empties the vault, releases
     * contained vessels, then opens and removes each coffin answering to the caster. A coffin adds
     * to the count only when releaseOccupant returns true, but is removed either way.
     */
    public static void releaseAll(EntityPlayerMP caster) {
        int n = 0;
        if (DirectControl.isPossessing(caster))
            DirectControl.release(caster);
        for (Entity e : new ArrayList<>(caster.func_71121_q().field_72996_f)) {
            if (isRaisedVessel(e) && caster.func_110124_au().toString().equals(e.getEntityData().func_74779_i(EDO_SUMMONER_NBT)) && !e.field_70128_L) {
                releaseVessel(e);
                n++;
            }
        }
        n += releaseVaulted(caster);
        n += EdoContainment.get().releaseAllOf(caster.func_110124_au(), caster.func_184102_h());
        for (Entity e : new ArrayList<>(caster.func_71121_q().field_72996_f)) {
            if (e instanceof EntityCoffin && !e.field_70128_L && ((EntityCoffin)e).answersTo(caster)) {
                n += ((EntityCoffin)e).releaseOccupant() ? 1 : 0;
                e.func_70106_y();
            }
        }
        caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.releasedall", new Object[] { Integer.valueOf(n) }), true);
    }

    /**
     * Takes every stored body and releases each; returns how many were taken.
     */
    private static int releaseVaulted(EntityPlayerMP caster) {
        int n = 0;
        for (NBTTagCompound stored : VesselVault.get().takeAll(caster.func_110124_au())) {
            releaseStored(caster, stored);
            n++;
        }
        return n;
    }

    /**
     * A stored body with a player profile becomes an absent dead soul under its stored name; an
     * online owner has vessel state cleared and is taken back, an offline one is taken back
     * offline. A stored body with no profile, or a caster with no server, leaves nothing further
     * to do.
     */
    private static void releaseStored(EntityPlayerMP caster, NBTTagCompound stored) {
        String profile = stored.func_74779_i("edoProfileUuid");
        if (profile.isEmpty() || caster.func_184102_h() == null)
            return;
        try {
            UUID soul = UUID.fromString(profile);
            DeathRegistry.get().recordAbsentSoul(soul, stored.func_74779_i("renmerix_vault_name"));
            EntityPlayerMP owner = caster.func_184102_h().func_184103_al().func_177451_a(soul);
            if (owner == null)
                PureWorld.get().takeBackOffline(soul, stored.func_74779_i("renmerix_vault_name"));
            if (owner != null) {
                clearVesselState(owner);
                PureWorld.get().takeBack(owner);
            }
        } catch (IllegalArgumentException ignored) {}
    }

    /**
     * Takes over a target within 3.5 blocks. On cooldown, outside creative, it reports the wait. A
     * target above 35% health with max over 20 resists: it takes 4 jutsu damage and the caster
     * gets a 120-tick effect. Example: max 40 resists at health 15 and is taken at 14. Otherwise
     * the target's soul is sealed, a shed corpse of the caster is left where they stood, the
     * target is killed by void damage or removed, and the caster moves to its spot with full
     * health and chakra; the cooldown starts only then.
     */
    public static boolean executeFushi(EntityPlayerMP caster) {
        long now = caster.field_70170_p.func_82737_E();
        long last = caster.getEntityData().func_74763_f(FUSHI_LAST_NBT);
        // A stored 0 means never cast. The remaining time is shown as (FUSHI_COOLDOWN - elapsed) /
        // 1200, so 12000 elapsed shows 50.
        if (last != 0L && now - last < FUSHI_COOLDOWN && !caster.func_184812_l_()) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.fushi.cooldown", new Object[] { Long.valueOf((FUSHI_COOLDOWN - (now - last)) / 1200L) }), true);
            return false;
        }
        RayTraceResult rt = NarutomodApi.lookingAt(caster, 3.5D, 1.0D);
        if (rt == null || !(rt.field_72308_g instanceof EntityLivingBase) || rt.field_72308_g.equals(caster) || isEdo(rt.field_72308_g) || !NarutomodApi.canTargetJutsu(rt.field_72308_g))
            return false;
        EntityLivingBase victim = (EntityLivingBase)rt.field_72308_g;
        if (victim.func_110143_aJ() > victim.func_110138_aP() * 0.35F && victim.func_110138_aP() > 20.0F) {
            victim.func_70097_a(NarutomodApi.causeJutsuDamage(caster, null), 4.0F);
            caster.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 120, 1, false, false));
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.fushi.resisted", new Object[0]), true);
            return true;
        }
        SoulRegistry.get().seal(victim, caster, "FUSHI_TENSEI");
        double vx = victim.field_70165_t, vy = victim.field_70163_u, vz = victim.field_70161_v;
        EntityCorpse shed = new EntityCorpse(caster.field_70170_p);
        shed.func_70107_b(caster.field_70165_t, caster.field_70163_u + 0.1D, caster.field_70161_v);
        shed.field_70177_z = caster.field_70761_aq;
        shed.setup("", caster.func_70005_c_(), caster.func_110124_au().toString(), caster.func_70681_au()
                .nextInt(Integer.MAX_VALUE), 0, 0, 0, 0);
        shed.copyLooksFrom(caster);
        shed.copyArmourFrom(caster);
        shed.setShed(true);
        caster.field_70170_p.func_72838_d(shed);
        if (victim instanceof EntityPlayerMP) {
            victim.func_70097_a(VoidDeath.source(), Float.MAX_VALUE);
        } else {
            victim.func_70106_y();
        }
        caster.func_70634_a(vx, vy, vz);
        caster.func_70606_j(caster.func_110138_aP());
        NarutomodApi.consumeChakra(caster, -1.0E7D);
        NarutomodApi.purgeHarmfulEffects(caster);
        caster.getEntityData().func_74772_a(FUSHI_LAST_NBT, now);
        NarutomodApi.playSound(caster.field_70170_p, vx, vy, vz, "snake_hiss", SoundCategory.PLAYERS, 1.5F, 0.8F);
        NarutomodApi.playSound(caster.field_70170_p, vx, vy, vz, "genjutsu", SoundCategory.PLAYERS, 1.2F, 0.9F);
        caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.fushi.done", new Object[] { victim.func_70005_c_() }), true);
        return true;
    }
}
