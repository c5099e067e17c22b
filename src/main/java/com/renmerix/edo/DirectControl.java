package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.entity.EntityEdoNinja;
import com.renmerix.item.ItemEdoTensei;
import com.renmerix.network.NetworkHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;

/**
 * Direct control of a raised, bound vessel: the caster steps into the vessel's body while a decoy of the caster
 * stays behind, and steps back out on release.
 */
public class DirectControl {

    private static final String BODY_NBT = "renmerix_dc_body";
    private static final String KIT_NBT = "renmerix_dc_kit";
    private static final String FACE_NBT = "renmerix_dc_face";
    private static final String EYE_STAMP_NBT = "renmerix_dc_dojutsu_time";
    /** UUID of the caster's own decoy while in control of a raised vessel. */
    private static final String DECOY_NBT = "renmerix_dc_decoy";
    /** The decoy's health when the vessel was taken; losing health below it ends the control. */
    private static final String LEFT_AT_NBT = "renmerix_dc_leftat";
    /** The dimension and spot the caster stood in before taking the vessel. */
    private static final String HOME_NBT = "renmerix_dc_home";
    /** Whether the caster was already Edo before taking the vessel; put back on release. */
    private static final String WAS_EDO_NBT = "renmerix_dc_wasedo";
    /** Whether an Edo caster had no coat before taking the vessel; put back on release. */
    private static final String WAS_NOCOAT_NBT = "renmerix_dc_wasnocoat";

    /** Player-data key for a player driving a vessel; cleared on take and on release. */
    public static final String DRIVING_NBT = "renmerix_dc_driving";

    /** The borrowed body's NBT, carried on the player so clients can render the morph. */
    private static final String MORPH_NBT = "renmerix_dc_morph";

    /** The persisted appearance keys swapped with the vessel's while in control. */
    private static final String[] FACE_KEYS = {
            "naruto_skin_index", "naruto_hair_index", "naruto_hair_color",
            "naruto_eye_index", "naruto_underwear_index"};

    /** The decoy a caster left behind and the health it held when the vessel was taken. */
    private static class Session {
        final UUID casterId;
        final UUID decoyId;
        final float leftAt;
        EntityEdoNinja cached;

        /** A fresh session holding the live decoy. */
        Session(UUID caster, EntityEdoNinja decoy) {
            this(caster, decoy.func_110124_au(), decoy.func_110143_aJ());
            this.cached = decoy;
        }

        /** A session rebuilt from saved data, pointing at the same decoy by UUID. */
        Session(UUID caster, UUID decoyId, float leftAt) {
            this.casterId = caster;
            this.decoyId = decoyId;
            this.leftAt = leftAt;
        }
    }

    /** caster UUID -> session; rebuilt from the caster's NBT when missing. */
    private static final Map<UUID, Session> ACTIVE = new HashMap<>();

    /** Returns the caster's session, rebuilding it from the caster's own NBT after a reload. */
    @Nullable
    private static Session sessionFor(EntityPlayerMP caster) {
        Session memory = ACTIVE.get(caster.func_110124_au());
        if (memory != null) return memory;
        if (!caster.getEntityData().func_74764_b(DECOY_NBT)) return null;
        UUID id;
        try { id = UUID.fromString(caster.getEntityData().func_74779_i(DECOY_NBT)); }
        catch (IllegalArgumentException forged) { return null; }
        memory = new Session(caster.func_110124_au(), id, caster.getEntityData().func_74760_g(LEFT_AT_NBT));
        ACTIVE.put(caster.func_110124_au(), memory);
        return memory;
    }

    /**
     * Finds the session's decoy by UUID across all worlds. Falls back to the last cached decoy, which may be
     * dead or null.
     */
    @Nullable
    private static EntityEdoNinja decoyOf(MinecraftServer server, Session session) {
        if (session.cached != null && !session.cached.field_70128_L) return session.cached;
        for (WorldServer world : server.field_71305_c) {
            Entity e = world.func_175733_a(session.decoyId);
            if (e instanceof EntityEdoNinja && !e.field_70128_L) {
                session.cached = (EntityEdoNinja) e;
                return session.cached;
            }
        }
        return session.cached;
    }

    /** True while the caster stands inside a raised vessel. */
    public static boolean isPossessing(EntityPlayer caster) {
        return caster != null && caster.getEntityData().func_74764_b(BODY_NBT);
    }

    /** True when some online player is currently driving the body with this profile UUID. */
    public static boolean isWearingSoul(@Nullable MinecraftServer server, UUID soul) {
        return wearerOf(server, soul) != null;
    }

    /** The online player driving the body with this profile UUID, or null. */
    @Nullable
    public static EntityPlayerMP wearerOf(@Nullable MinecraftServer server, UUID soul) {
        if (server == null || soul == null) return null;
        String wanted = soul.toString();
        for (EntityPlayerMP other : server.func_184103_al().func_181057_v()) {
            if (!isPossessing(other)) continue;
            NBTTagCompound folded = other.getEntityData().func_74775_l(BODY_NBT);
            if (wanted.equals(folded.func_74779_i("edoProfileUuid"))) return other;
        }
        return null;
    }

    /**
     * Moves the caster into a raised, bound vessel, leaving a decoy of the caster behind.
     *
     * @return true when the caster now stands in the vessel
     */
    public static boolean take(EntityPlayerMP caster, Entity vessel) {
        // A caster already inside a vessel must release first, because a second take would
        // overwrite the saved body, kit and home.
        if (isPossessing(caster)) return false;
        // The free-will refusal is checked first so that a vessel with its own body gets that
        // message rather than the generic refusal below.
        if (vessel instanceof EntityLivingBase && !vessel.field_70128_L
                && EdoTenseiManager.isRaisedVessel(vessel) && EdoTenseiManager.isBound(vessel)
                && EdoTenseiManager.hasBody(vessel)) {
            // A vessel with a body of its own acts on free will and cannot be taken.
            caster.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.dc.freewill", vessel.func_70005_c_()));
            return false;
        }
        // Players are refused as vessels even when raised and bound, since a player cannot be
        // removed and respawned from NBT.
        if (!(vessel instanceof EntityLivingBase) || vessel.field_70128_L
                || !EdoTenseiManager.isRaisedVessel(vessel) || !EdoTenseiManager.isBound(vessel)
                || vessel instanceof EntityPlayer) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dc.nohold", vessel.func_70005_c_()), true);
            return false;
        }
        // Without a registry key the vessel could not be written with an "id" and recreated on
        // release.
        ResourceLocation key = EntityList.func_191301_a(vessel);
        if (key == null) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dc.nohold", vessel.func_70005_c_()), true);
            return false;
        }
        if (EdoCrumble.isCrumbling(vessel)) {
            caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dc.releasing", vessel.func_70005_c_()), true);
            return false;
        }

        // The caster's own body stays behind as a decoy with the caster's looks, health and gear.
        EntityEdoNinja decoy = new EntityEdoNinja(caster.field_70170_p);
        decoy.setProfile(caster.func_70005_c_(), caster.func_110124_au().toString());
        decoy.copySkinFrom(caster);
        decoy.markDecoy();
        decoy.func_94061_f(true);
        decoy.func_110163_bv();
        // Max health is set before health; otherwise health would be capped at the decoy's default
        // maximum.
        decoy.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(caster.func_110138_aP());
        decoy.func_70606_j(caster.func_110143_aJ());
        decoy.func_70080_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, caster.field_70177_z, 0.0F);
        if (EdoTenseiManager.isEdo(caster)) {
            decoy.getEntityData().func_74757_a("renmerix_edo", true);
            decoy.getEntityData().func_74757_a("renmerix_edo_nocoat", !EdoTenseiManager.hasCoat(caster));
        }
        // Copy the caster's equipment onto the decoy, except a dojutsu worn on the head.
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack worn = caster.func_184582_a(slot).func_77946_l();
            // A dojutsu worn on the head is not duplicated onto the decoy.
            if (slot == EntityEquipmentSlot.HEAD && NarutomodApi.isDojutsu(worn)) worn = ItemStack.field_190927_a;
            decoy.func_184201_a(slot, worn);
            // Zero drop chance, so killing the decoy never drops copies of the caster's gear.
            decoy.func_184642_a(slot, 0.0F);
        }
        // The decoy must be spawned before the session is built, because the session records its
        // UUID and current health.
        caster.field_70170_p.func_72838_d(decoy);
        EdoTenseiManager.syncEdoMark(decoy);

        // Store the vessel's NBT on the caster so it can be respawned on release.
        NBTTagCompound stored = new NBTTagCompound();
        vessel.func_189511_e(stored);
        // The "id" lets the entity list rebuild this exact entity type from the stored compound on
        // release.
        stored.func_74778_a("id", key.toString());
        EdoCrumble.stripPose(stored);
        caster.getEntityData().func_74782_a(BODY_NBT, stored);
        // The kit is saved before the inventory is cleared below; release restores the inventory
        // from this list.
        caster.getEntityData().func_74782_a(KIT_NBT, caster.field_71071_by.func_70442_a(new NBTTagList()));
        // Park the caster's last dojutsu wear time and reset the live one while in control.
        caster.getEntityData().func_74772_a(EYE_STAMP_NBT, NarutomodApi.lastWornDojutsuTime(caster));
        // The live dojutsu wear time is zeroed while in control. The parked value is merged back
        // on release by keeping the later time.
        caster.getEntityData().func_74772_a(NarutomodApi.lastWornDojutsuKey(), 0L);
        caster.getEntityData().func_82580_o(DRIVING_NBT);
        caster.getEntityData().func_74782_a(MORPH_NBT, stored);

        EdoTenseiManager.masterGatesOfNamedNinja((EntityLivingBase) vessel);

        // The caster's own inventory is saved and emptied; only an Edo Tensei scroll comes back.
        NBTTagList mine = caster.field_71071_by.func_70442_a(new NBTTagList());
        caster.field_71071_by.func_174888_l();
        borrowFace(caster, (EntityLivingBase) vessel);
        wear(caster, (EntityLivingBase) vessel);
        keepTheWayOut(caster, mine);

        // The caster counts as Edo while in control; the prior flag is restored on release.
        caster.getEntityData().func_74757_a(WAS_EDO_NBT, EdoTenseiManager.isEdo(caster));
        caster.getEntityData().func_74757_a(WAS_NOCOAT_NBT, !EdoTenseiManager.hasCoat(caster));
        caster.getEntityData().func_74757_a("renmerix_edo", true);
        caster.getEntityData().func_74757_a("renmerix_edo_nocoat", !EdoTenseiManager.hasCoat(vessel));
        EdoTenseiManager.syncEdoMark(caster);
        // The home spot is recorded before the caster is moved onto the vessel's position.
        NBTTagCompound home = new NBTTagCompound();
        home.func_74768_a("dim", caster.field_71093_bK);
        home.func_74780_a("x", caster.field_70165_t);
        home.func_74780_a("y", caster.field_70163_u);
        home.func_74780_a("z", caster.field_70161_v);
        caster.getEntityData().func_74782_a(HOME_NBT, home);
        // The vessel's position is read before the vessel is removed.
        double x = vessel.field_70165_t, y = vessel.field_70163_u, z = vessel.field_70161_v;
        // Spectators watching the vessel are moved onto the caster before the vessel is removed.
        for (EntityPlayerMP watcher : caster.func_184102_h().func_184103_al().func_181057_v()) {
            if (watcher != caster && watcher.func_175398_C() == vessel) EdoTenseiManager.repointCamera(watcher, caster);
        }
        vessel.func_70106_y();
        caster.func_70634_a(x, y, z);
        EdoTenseiManager.restoreOwnView(caster);
        broadcastMorph(caster);

        // Only now is the session registered; every early return above leaves ACTIVE and the
        // caster's NBT untouched.
        Session session = new Session(caster.func_110124_au(), decoy);
        ACTIVE.put(caster.func_110124_au(), session);
        // The decoy UUID and health are also written to the caster's NBT, so sessionFor can
        // rebuild the session after ACTIVE is lost.
        caster.getEntityData().func_74778_a(DECOY_NBT, session.decoyId.toString());
        caster.getEntityData().func_74776_a(LEFT_AT_NBT, session.leftAt);

        // The vessel's custom name is shown when it has one, else the registry path of its type.
        caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dc.taken", stored.func_74779_i("CustomName").isEmpty() ? key.func_110623_a() : stored.func_74779_i("CustomName")), true);
        return true;
    }

    /** Gives the caster back a copy of the first Edo Tensei scroll found in the caster's own saved inventory. */
    private static void keepTheWayOut(EntityPlayerMP caster, NBTTagList own) {
        for (int i = 0; i < own.func_74745_c(); i++) {
            ItemStack stack = new ItemStack(own.func_150305_b(i));
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemEdoTensei) {
                putTheWayOutInReach(caster, stack.func_77946_l());
                return;
            }
        }
    }

    /**
     * Puts the scroll into the last hotbar slot. What was there moves to a free slot, or is parked on the caster
     * until release when none is free.
     */
    private static void putTheWayOutInReach(EntityPlayerMP caster, ItemStack scroll) {
        // Slot 8 is the rightmost hotbar slot.
        int lastHotbarSlot = 8;
        ItemStack displaced = caster.field_71071_by.func_70301_a(lastHotbarSlot);
        caster.field_71071_by.func_70299_a(lastHotbarSlot, scroll);
        if (displaced.func_190926_b()) return;
        // The displaced item goes to the first empty slot other than the scroll's own.
        for (int i = 0; i < caster.field_71071_by.func_70302_i_(); i++) {
            if (i != lastHotbarSlot && caster.field_71071_by.func_70301_a(i).func_190926_b()) {
                caster.field_71071_by.func_70299_a(i, displaced);
                return;
            }
        }
        caster.field_71071_by.func_70299_a(lastHotbarSlot, scroll);
        // With no free slot, the displaced item is parked in the caster's NBT, and release gives
        // it back or drops it.
        caster.getEntityData().func_74782_a(SPILLED_NBT, displaced.func_77955_b(new NBTTagCompound()));
    }

    /** World time of each caster's last release. */
    private static final Map<UUID, Long> RELEASED_AT = new HashMap<>();

    /** True within five ticks after the caster was released. */
    public static boolean justReleased(EntityPlayerMP caster) {
        Long at = RELEASED_AT.get(caster.func_110124_au());
        // The window is inclusive. A release at world time 100 reads as just released from 100
        // through 105; an earlier reading gives a negative gap and false.
        return at != null && caster.field_70170_p != null && (caster.field_70170_p.func_82737_E() - at) >= 0
                && (caster.field_70170_p.func_82737_E() - at) <= 5;
    }

    /**
     * Steps the caster back out: the vessel is respawned where the caster stands, the caster's kit, face and Edo
     * flag are restored, and the caster returns to the decoy or to the saved home spot.
     *
     * @return true when the control actually ended
     */
    public static boolean release(EntityPlayerMP caster) {
        if (!isPossessing(caster)) return false;
        // The release time is stamped before anything else, so justReleased holds even while the
        // steps below run.
        if (caster.field_70170_p != null) RELEASED_AT.put(caster.func_110124_au(), caster.field_70170_p.func_82737_E());
        NBTTagCompound stored = caster.getEntityData().func_74775_l(BODY_NBT);
        // An empty stored compound means no body to respawn. The caster is still restored and
        // moved home.
        Entity body = stored.func_186856_d() == 0 ? null : EntityList.func_75615_a(stored, caster.field_70170_p);
        if (body != null) {
            body.func_70080_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, caster.field_70177_z, 0.0F);
            // The armor the caster wore goes back onto the body with its original owners.
            if (body instanceof EntityLivingBase) {
                for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                    // Only armor slots are handed back; items lent into the inventory are dropped
                    // when the inventory is cleared below.
                    if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                        ((EntityLivingBase) body).func_184201_a(slot, giveBackTheOwner(caster.func_184582_a(slot).func_77946_l()));
                    }
                }
            }
            if (body instanceof EntityEdoNinja)
                ((EntityEdoNinja) body).reArmFrom(caster, ItemEdoTensei.class);
            // The body is positioned before it is spawned, so it appears where the caster stands.
            caster.field_70170_p.func_72838_d(body);
            EdoTenseiManager.syncEdoMark(body);
            EdoTenseiManager.holdWhereItStands(body);
            // Clear any targets the body carried.
            if (body instanceof EntityLiving) {
                ((EntityLiving) body).func_70624_b(null);
                ((EntityLiving) body).func_70604_c(null);
            }
            EdoCrumble.clearStalePose(body);
        }

        // Restore the caster's own inventory.
        caster.field_71071_by.func_174888_l();
        // Tag type 10 reads the list as compounds, the format the kit was written in.
        caster.field_71071_by.func_70443_b(caster.getEntityData().func_150295_c(KIT_NBT, 10));

        // Return the item displaced by the scroll, dropping it if there is no room.
        if (caster.getEntityData().func_74764_b(SPILLED_NBT)) {
            ItemStack spilled = new ItemStack(caster.getEntityData().func_74775_l(SPILLED_NBT));
            caster.getEntityData().func_82580_o(SPILLED_NBT);
            // The displaced item goes into the restored inventory when it fits, otherwise it is
            // dropped at the caster.
            if (!spilled.func_190926_b() && !caster.field_71071_by.func_70441_a(spilled)) caster.func_146097_a(spilled, false, false);
        }

        // Restore the dojutsu wear time, keeping whichever is later.
        caster.getEntityData().func_74772_a(NarutomodApi.lastWornDojutsuKey(), Math.max(caster.getEntityData().func_74763_f(EYE_STAMP_NBT), NarutomodApi.lastWornDojutsuTime(caster)));

        // The face is returned before FACE_NBT could matter elsewhere; returnFace removes that key
        // itself.
        returnFace(caster);
        if (!caster.getEntityData().func_74767_n(WAS_EDO_NBT)) {
            caster.getEntityData().func_74757_a("renmerix_edo", false);
            caster.getEntityData().func_82580_o("renmerix_edo_nocoat");
        } else if (caster.getEntityData().func_74764_b(WAS_NOCOAT_NBT)) {
            caster.getEntityData().func_74757_a("renmerix_edo_nocoat", caster.getEntityData().func_74767_n(WAS_NOCOAT_NBT));
        }
        EdoTenseiManager.syncEdoMark(caster);
        // The session is looked up before ACTIVE and DECOY_NBT are cleared below. After a reload,
        // sessionFor needs DECOY_NBT to rebuild it.
        Session session = sessionFor(caster);
        EntityEdoNinja decoy = session == null || caster.func_184102_h() == null
                ? null : decoyOf(caster.func_184102_h(), session);
        ACTIVE.remove(caster.func_110124_au());
        caster.getEntityData().func_82580_o(BODY_NBT);
        caster.getEntityData().func_82580_o(KIT_NBT);
        caster.getEntityData().func_82580_o(EYE_STAMP_NBT);
        caster.getEntityData().func_82580_o(WAS_EDO_NBT);
        caster.getEntityData().func_82580_o(WAS_NOCOAT_NBT);
        caster.getEntityData().func_82580_o(DRIVING_NBT);
        caster.getEntityData().func_82580_o(DECOY_NBT);
        caster.getEntityData().func_82580_o(LEFT_AT_NBT);
        caster.getEntityData().func_82580_o(MORPH_NBT);
        broadcastMorph(caster);
        NarutomodApi.haltTargetInput(caster, false);
        EdoTenseiManager.restoreOwnView(caster);
        // HOME_NBT is read before it is removed. A missing home yields an empty compound, which
        // fails the "x" check below.
        NBTTagCompound home = caster.getEntityData().func_74775_l(HOME_NBT);
        caster.getEntityData().func_82580_o(HOME_NBT);
        // Return to the live decoy and take its health, or else to the saved home spot.
        if (decoy != null && !decoy.field_70128_L) {
            // A decoy in another dimension is reached through a dimension change rather than a
            // plain teleport.
            if (decoy.field_71093_bK != caster.field_71093_bK) PureLandDimension.send(caster, decoy.field_71093_bK, decoy.field_70165_t, decoy.field_70163_u, decoy.field_70161_v);
            else caster.func_70634_a(decoy.field_70165_t, decoy.field_70163_u, decoy.field_70161_v);
            // The caster takes the decoy's health but never less than 1. For example, a decoy at
            // 0.4 returns the caster at 1.0.
            caster.func_70606_j(Math.max(decoy.func_110143_aJ(), 1.0F));
            // The decoy is removed only after the caster has stepped into its place.
            decoy.func_70106_y();
        } else if (home.func_74764_b("x")) {
            int dim = home.func_74762_e("dim");
            double hx = home.func_74769_h("x"), hy = home.func_74769_h("y"), hz = home.func_74769_h("z");
            if (dim != caster.field_71093_bK) PureLandDimension.send(caster, dim, hx, hy, hz);
            else caster.func_70634_a(hx, hy, hz);
        }
        // Spectators watching the caster are moved onto the respawned body.
        if (body != null) {
            for (EntityPlayerMP watcher : caster.func_184102_h().func_184103_al().func_181057_v()) {
                if (watcher != caster && watcher.func_175398_C() == caster) EdoTenseiManager.repointCamera(watcher, body);
            }
        }
        caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dc.released"), true);
        return true;
    }

    /** Releases the caster if currently in control of a vessel. */
    public static void endIfPossessing(EntityPlayerMP caster) {
        if (isPossessing(caster)) release(caster);
    }

    /**
     * Ends a leftover control session and removes stray decoys of the caster. When the decoy stands in another
     * dimension, the release is deferred to the next tick.
     */
    public static void recover(EntityPlayerMP caster) {

        if (isPossessing(caster)) {
            Session session = sessionFor(caster);
            EntityEdoNinja home = session == null || caster.func_184102_h() == null
            ? null : decoyOf(caster.func_184102_h(), session);
            if (home == null) {
                // No recorded decoy: fall back to any decoy carrying this caster's profile.
                home = anyDecoyOf(caster);
                // A session rebuilt from a stray decoy records that decoy's current health as the
                // new threshold.
                if (home != null) ACTIVE.put(caster.func_110124_au(), new Session(caster.func_110124_au(), home));
            }
            // A decoy in another dimension defers the release by one tick via PENDING_RECOVERY
            // instead of releasing now.
            if (home != null && home.field_71093_bK != caster.field_71093_bK) {
                PENDING_RECOVERY.add(caster.func_110124_au());
                return;
            }
            release(caster);
            caster.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.dc.lapsed"));
        }

        // Stray decoys are removed even when the caster was not in control.
        for (EntityEdoNinja stray : decoysOf(caster)) stray.func_70106_y();
    }

    /** Casters whose recovery waits for the next server tick. */
    private static final Set<UUID> PENDING_RECOVERY = new HashSet<>();

    /** Item tag holding the original owner of a piece lent to the caster. */
    private static final String BORROWED_TAG = "renmerix_borrowed";

    /** The item displaced from the last hotbar slot when no slot was free, returned on release. */
    private static final String SPILLED_NBT = "renmerix_dc_spilled";

    private static void finishRecoveries(MinecraftServer server) {
        if (PENDING_RECOVERY.isEmpty()) return;
        // A copy is iterated because entries are removed inside the loop.
        for (UUID id : new ArrayList<>(PENDING_RECOVERY)) {
            EntityPlayerMP caster = server.func_184103_al().func_177451_a(id);
            // A caster who went offline is dropped from the pending set without a release; the NBT
            // still marks the possession.
            if (caster == null) { PENDING_RECOVERY.remove(id); continue; }
            PENDING_RECOVERY.remove(id);
            release(caster);
            caster.func_145747_a(new TextComponentTranslation("chattext.renmerix.edo.dc.lapsed"));
            for (EntityEdoNinja stray : decoysOf(caster)) stray.func_70106_y();
        }
    }

    /** True for a server-side decoy whose owner is online but no longer in control of a vessel. */
    public static boolean isOrphanedDecoy(EntityEdoNinja decoy) {
        // Only server-side decoys are judged; the client has no player list to check owners
        // against.
        if (!decoy.isDecoy() || decoy.field_70170_p.field_72995_K) return false;
        MinecraftServer server = decoy.field_70170_p.func_73046_m();
        if (server == null) return false;
        EntityPlayerMP owner;
        try { owner = server.func_184103_al().func_177451_a(UUID.fromString(decoy.getProfileUuid())); }
        catch (IllegalArgumentException forged) { return false; }
        // An offline owner does not orphan the decoy, since the owner may still log back in while
        // in control.
        return owner != null && !isPossessing(owner);
    }

    /** Every live decoy whose profile binds it to this caster, in any loaded world. */
    private static List<EntityEdoNinja> decoysOf(EntityPlayerMP caster) {
        List<EntityEdoNinja> found = new ArrayList<>();
        if (caster.func_184102_h() == null) return found;
        String id = caster.func_110124_au().toString();
        for (WorldServer world : caster.func_184102_h().field_71305_c) {
            // A snapshot of the entity list is walked so the world's list is not iterated
            // directly.
            for (Entity e : new ArrayList<>(world.field_72996_f)) {
                if (e instanceof EntityEdoNinja && !e.field_70128_L && ((EntityEdoNinja) e).isDecoy()
                        && id.equals(((EntityEdoNinja) e).getProfileUuid()))
                    found.add((EntityEdoNinja) e);
            }
        }
        return found;
    }

    /** Any decoy of this caster, or null. */
    @Nullable
    private static EntityEdoNinja anyDecoyOf(EntityPlayerMP caster) {
        List<EntityEdoNinja> found = decoysOf(caster);
        return found.isEmpty() ? null : found.get(0);
    }

    public static void tick(MinecraftServer server) {
        finishRecoveries(server);
        if (ACTIVE.isEmpty()) return;
        // A copy is iterated because release removes the caster from ACTIVE during the loop.
        for (Session session : new ArrayList<>(ACTIVE.values())) {
            EntityPlayerMP caster = server.func_184103_al().func_177451_a(session.casterId);
            // Only the in-memory session is dropped for an offline caster; the NBT keeps DECOY_NBT
            // and LEFT_AT_NBT so sessionFor can rebuild it.
            if (caster == null) { ACTIVE.remove(session.casterId); continue; }
            EntityEdoNinja decoy = decoyOf(server, session);
            // The decoy died or lost health since the take: control snaps back to the caster.
            if (decoy != null && (decoy.field_70128_L || decoy.func_110143_aJ() < session.leftAt - 0.001F)) {
                release(caster);
                caster.func_146105_b(new TextComponentTranslation("chattext.renmerix.edo.dc.snapped"), true);
            }
        }
    }

    /** A debug summary of the caster's control session. */
    public static String describe(EntityPlayerMP caster) {
        Session session = sessionFor(caster);
        if (session == null) {
            int loose = decoysOf(caster).size();
            if (loose > 0 && !isPossessing(caster)) return "decoy=none but \u00a7c" + loose + " body(ies) of yours standing\u00a7r";
            return isPossessing(caster) ? "decoy=\u00a7cunrecorded\u00a7r (pre-repair save)" : "decoy=none";
        }
        EntityEdoNinja decoy = caster.func_184102_h() == null ? null : decoyOf(caster.func_184102_h(), session);
        // An unloaded decoy leaves decoyOf returning null, and tick then never snaps the control.
        if (decoy == null) return "decoy=" + session.decoyId + " \u00a7eunloaded\u00a7r (holding)";
        return String.format("decoy hp=%.1f leftAt=%.1f max=%.1f dead=%s bodies=%d -> %s",
                decoy.func_110143_aJ(), session.leftAt, decoy.func_110138_aP(), decoy.field_70128_L ? "\u00a7cyes\u00a7r" : "no",
                decoysOf(caster).size(),
                decoy.field_70128_L || decoy.func_110143_aJ() < session.leftAt - 0.001F ? "\u00a7cwill snap\u00a7r" : "\u00a7aholding\u00a7r");
    }

    /** The body NBT the player is morphed into, or an empty compound when not in control of a vessel. */
    public static NBTTagCompound morphOf(EntityPlayer caster) {
        // A fresh compound is returned when not in control, so callers always get a non-null,
        // possibly empty tag.
        return caster.getEntityData().func_74764_b(MORPH_NBT)
                ? caster.getEntityData().func_74775_l(MORPH_NBT) : new NBTTagCompound();
    }

    /** Sends the caster's current morph to every tracking client and to the caster. */
    private static void broadcastMorph(EntityPlayerMP caster) {
        NBTTagCompound body = morphOf(caster);
        // The caster's own client is also sent the morph directly, because tracking clients need
        // not include it.
        NetworkHandler.INSTANCE.sendToAllTracking(new NetworkHandler.MorphMessage(caster.func_145782_y(), body), caster);
        NetworkHandler.INSTANCE.sendTo(new NetworkHandler.MorphMessage(caster.func_145782_y(), body), caster);
    }

    /** Restores the owner recorded when the piece was lent and drops the borrow tag. */
    private static ItemStack giveBackTheOwner(ItemStack piece) {
        // Pieces without the borrow tag come back unchanged.
        if (piece.func_190926_b() || !piece.func_77942_o() || !piece.func_77978_p().func_74764_b(BORROWED_TAG)) return piece;
        UUID was = piece.func_179543_a(BORROWED_TAG).func_186857_a("owner");
        if (was != null) NarutomodApi.setOwner(piece, was);
        piece.func_77978_p().func_82580_o(BORROWED_TAG);
        return piece;
    }

    /** Gives the caster copies of the vessel's armor, carried items and held items. */
    private static void wear(EntityPlayerMP caster, EntityLivingBase vessel) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack worn = vessel.func_184582_a(slot);
            if (worn.func_190926_b() || slot.func_188453_a() != EntityEquipmentSlot.Type.ARMOR) continue;
            ItemStack borrowed = worn.func_77946_l();
            NarutomodApi.healEye(borrowed);
            UUID was = NarutomodApi.ownerOf(borrowed);
            // Remember the original owner so it can be restored on release.
            if (was != null) borrowed.func_190925_c(BORROWED_TAG).func_186854_a("owner", was);
            // Armor is written straight into the caster's armor list at the slot's own index.
            caster.field_71071_by.field_70460_b.set(slot.func_188454_b(), borrowed);
        }
        if (vessel instanceof EntityEdoNinja) {
            EntityEdoNinja ninja = (EntityEdoNinja) vessel;
            for (ItemStack jutsu : ninja.jutsuKit()) caster.field_71071_by.func_70441_a(lent(jutsu));
            for (ItemStack carried : ninja.pack()) caster.field_71071_by.func_70441_a(lent(carried));
        }
        for (ItemStack carried : NarutomodApi.ninjaInventory(vessel)) {
            caster.field_71071_by.func_70441_a(lent(carried));
        }
        // The main hand item is only added when not already carried; the offhand goes into the caster's offhand.
        ItemStack held = vessel.func_184614_ca();
        if (!held.func_190926_b() && !alreadyCarrying(caster, held)) caster.field_71071_by.func_70441_a(lent(held));
        ItemStack off = vessel.func_184592_cb();
        // The vessel's offhand item replaces the caster's offhand slot rather than being added to
        // the inventory.
        if (!off.func_190926_b()) caster.field_71071_by.field_184439_c.set(0, lent(off));
    }

    /** True when the caster's main inventory already holds an item matching the stack and its tag. */
    private static boolean alreadyCarrying(EntityPlayerMP caster, ItemStack stack) {
        for (ItemStack carried : caster.field_71071_by.field_70462_a) {
            if (!carried.func_190926_b() && ItemStack.func_179545_c(carried, stack) && ItemStack.func_77970_a(carried, stack)) return true;
        }
        return false;
    }

    /** A copy of the item with its eye healed. */
    private static ItemStack lent(ItemStack original) {
        ItemStack copy = original.func_77946_l();
        NarutomodApi.healEye(copy);
        return copy;
    }

    /** Swaps the caster's face with the vessel's, keeping the caster's own aside to swap back. */
    private static void borrowFace(EntityPlayerMP caster, EntityLivingBase vessel) {
        if (!(vessel instanceof EntityEdoNinja)) return;
        EntityEdoNinja v = (EntityEdoNinja) vessel;
        // The order of these values matches FACE_KEYS, so face[i] belongs to FACE_KEYS[i].
        int[] face = {v.getSkinIndex(), v.getHairIndex(), v.getHairColor(), v.getEyeIndex(), v.getUnderwearIndex()};
        NBTTagCompound persisted = persisted(caster);
        NBTTagCompound mine = new NBTTagCompound();
        for (int i = 0; i < FACE_KEYS.length; i++) {
            // Only keys the caster actually had are saved; on return the absent ones are removed
            // rather than set to zero.
            if (persisted.func_74764_b(FACE_KEYS[i])) mine.func_74768_a(FACE_KEYS[i], persisted.func_74762_e(FACE_KEYS[i]));
            persisted.func_74768_a(FACE_KEYS[i], face[i]);
        }
        caster.getEntityData().func_74782_a(FACE_NBT, mine);
    }

    /** Puts the caster's own face back over the borrowed one. */
    private static void returnFace(EntityPlayerMP caster) {
        if (!caster.getEntityData().func_74764_b(FACE_NBT)) return;
        NBTTagCompound mine = caster.getEntityData().func_74775_l(FACE_NBT);
        NBTTagCompound persisted = persisted(caster);
        for (String k : FACE_KEYS) {
            if (mine.func_74764_b(k)) persisted.func_74768_a(k, mine.func_74762_e(k));
            else persisted.func_82580_o(k);
        }
        caster.getEntityData().func_82580_o(FACE_NBT);
    }

    private static NBTTagCompound persisted(EntityPlayerMP caster) {
        NBTTagCompound data = caster.getEntityData();
        // The compound is created and stored first so writes to it are kept on the caster.
        if (!data.func_74764_b("PlayerPersisted")) data.func_74782_a("PlayerPersisted", new NBTTagCompound());
        return data.func_74775_l("PlayerPersisted");
    }

    public static void onCasterHurt(EntityPlayerMP caster) {
        // Intentionally does nothing.
    }
}
