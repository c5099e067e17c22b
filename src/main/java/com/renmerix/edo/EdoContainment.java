package com.renmerix.edo;

import com.renmerix.RenmeRixMod;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.entity.EntityEdoNinja;
import com.renmerix.soul.DeathRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

/**
 * World data holding edo bodies that were taken off the world into scrolls.
 *
 * <p>What goes in is not the live entity but a copy of its NBT, together with
 * the soul it carried and who summoned it, so it survives the world being
 * unloaded or restarted until the scroll is opened or destroyed.
 */
public class EdoContainment extends WorldSavedData {

    /**
     * Key the store is saved and looked up under in get(). Renaming it makes get() find nothing
     * and start an empty store, so existing scrolls are no longer read.
     */
    private static final String NAME = "renmerix_containment";

    /**
     * One held scroll: the body as it was, who it carried, who made it.
     *
     * <p>Not a live reference: the {@link NBTTagCompound} is a copy.
     */
    public static class Held {
        public final UUID id;           // the scroll
        public final NBTTagCompound body;
        public final String entityType; // blank = summon a bare edo ninja
        public final String displayName;
        public final UUID soul;         // the soul it carried — may be null
        public final String summoner;   // uuid of the summoner as text, empty if none
        public final String method;     // how it was contained

        Held(UUID id, NBTTagCompound body, String entityType, String displayName,
                @Nullable UUID soul, String summoner, String method) {
            this.id = id;
            this.body = body;
            this.entityType = entityType;
            this.displayName = displayName;
            this.soul = soul;
            this.summoner = summoner;
            this.method = method;
        }
    }

    /**
     * Keyed by scroll id. Ids come from UUID.randomUUID in contain and from the saved "id" string
     * on load.
     */
    private final Map<UUID, Held> held = new HashMap<>();

    public EdoContainment() {
        super(NAME);
    }

    /**
     * Name-taking constructor, matching the String constructor the saved-data storage uses to
     * recreate the instance when it is read back.
     */
    public EdoContainment(String name) {
        super(name);
    }

    /**
     * Always reads and registers through dimension 0, so every dimension shares one store. This
     * assumes dimension 0 is loaded. The first call creates and registers an empty store.
     */
    public static EdoContainment get() {
        World overworld = DimensionManager.getWorld(0);
        EdoContainment data = (EdoContainment) overworld.func_175693_T().func_75742_a(EdoContainment.class, NAME);
        if (data == null) {
            data = new EdoContainment();
            overworld.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    // -----------------------------------------------------------------------
    // containing
    // -----------------------------------------------------------------------

    /**
     * Take an edo body off the world and keep it in a scroll.
     *
     * @return the scroll's uuid, or {@code null} if there was nothing safe to do
     */
    @Nullable
    public static UUID contain(EntityLivingBase vessel, String method) {
        // Client side, null and non-edo entities return before anything is stored or removed.
        if (vessel == null || vessel.field_70170_p.field_72995_K || !EdoTenseiManager.isEdo(vessel)) {
            return null;
        }
        NBTTagCompound body = new NBTTagCompound();
        String type = "";

        // A player cannot be written out as a plain entity; its stand-in body
        // is stored instead.
        if (vessel instanceof EntityPlayerMP) {
            EntityLivingBase standin = EdoTenseiManager.takeBody((EntityPlayerMP) vessel);
            if (standin == null) {
                return null;
            }
            vessel = standin;
        } else if (vessel instanceof EntityPlayer) {
            // any other player cannot be saved and recreated either
            return null;
        }

        // If writing the body fails, nothing has been recorded yet and the vessel stays in the
        // world.
        try {
            vessel.func_189511_e(body);
        } catch (RuntimeException e) {
            return null;
        }
        ResourceLocation key = EntityList.func_191301_a(vessel);
        // An entity without a registered key gets a blank type. rebuild then brings it back as a
        // bare EntityEdoNinja.
        type = key == null ? "" : key.toString();
        String name = vessel instanceof EntityEdoNinja
            ? ((EntityEdoNinja) vessel).getProfileName() : vessel.func_70005_c_();

        UUID id = UUID.randomUUID();
        EdoContainment store = get();
        // The summoner comes from the vessel's entity data. If that key was never set it reads as
        // "". Such a scroll is never matched by releaseAllOf, and its soul is released rather than
        // vaulted.
        store.held.put(id, new Held(id, body, type, name,
            EdoTenseiManager.soulOf(vessel),
            vessel.getEntityData().func_74779_i("renmerix_edo_summoner"), method));
        store.func_76185_a();

        // Put the inhabiting player into the coffin: right away if online,
        // otherwise remembered for when it comes back.
        UUID inhabitant = EdoTenseiManager.soulOf(vessel);
        MinecraftServer server = vessel.field_70170_p.func_73046_m();
        // A soul equal to the vessel's own uuid is the body itself, not a separate player, so
        // nobody is put in the coffin.
        if (server != null && inhabitant != null && !inhabitant.equals(vessel.func_110124_au())) {
            EntityPlayerMP looking = server.func_184103_al().func_177451_a(inhabitant);
            if (looking != null) {
                looking.func_175399_e(looking); // camera back on the player itself
                InTheCoffin.put(looking);
            } else {
                InTheCoffin.remember(inhabitant);
            }
        }

        // Removal comes last because soulOf, the entity data and the world are all read from the
        // vessel above.
        vessel.field_70170_p.func_72900_e(vessel);
        return id;
    }

    // -----------------------------------------------------------------------
    // soul register
    // -----------------------------------------------------------------------

    public boolean holdsSoul(UUID soul) {
        if (soul == null) {
            return false;
        }
        for (Held h : held.values()) {
            if (soul.equals(h.soul)) {
                return true;
            }
        }
        return false;
    }

    /** Remove every scroll that belonged to this soul. */
    public int strikeSoul(UUID soul) {
        if (soul == null) {
            return 0;
        }
        int struck = 0;
        // Removing through the iterator lets matches be dropped while walking the map.
        Iterator<Held> it = held.values().iterator();
        while (it.hasNext()) {
            if (soul.equals(it.next().soul)) {
                it.remove();
                struck++;
            }
        }
        if (struck > 0) {
            func_76185_a();
        }
        return struck;
    }

    // -----------------------------------------------------------------------
    // opening
    // -----------------------------------------------------------------------

    /** Look inside a scroll without opening it. */
    @Nullable
    public Held peek(UUID id) {
        return held.get(id);
    }

    /**
     * Take a body back out of its scroll and set it down in the world.
     *
     * <p>The scroll is used up by the opening, whether or not the body comes out.
     *
     * @return the live body, or {@code null} if the summon did not happen
     */
    @Nullable
    public EntityLivingBase open(UUID id, World world, double x, double y, double z) {
        // The record is removed before any check, so every later early return still uses the
        // scroll up.
        Held record = held.remove(id);
        if (record == null) {
            return null;
        }
        func_76185_a();

        // Its soul may already be in another body; do not hand it a second one.
        if (record.soul != null && soulIsElsewhere(record.soul, world)) {
            return null;
        }

        EntityLivingBase body = rebuild(record, world);
        if (body == null) {
            releaseSoulOf(record, world.func_73046_m());
            return null;
        }
        body.func_70107_b(x, y, z);
        body.field_70128_L = false;
        body.field_70725_aQ = 0;
        world.func_72838_d(body);
        NarutomodApi.haltTargetInput(body, false);

        body.func_189654_d(false);
        body.field_70143_R = 0.0F;
        EdoTenseiManager.syncEdoMark(body);
        InTheCoffin.takeOut(record.soul);
        return body;
    }

    @Nullable
    private static EntityLivingBase rebuild(Held record, World world) {
        Entity e;
        if (record.entityType.isEmpty()) {
            e = new EntityEdoNinja(world);
        } else {
            e = EntityList.func_188429_b(new ResourceLocation(record.entityType), world);
        }
        if (!(e instanceof EntityLivingBase)) {
            return null;
        }
        // Reads from a copy of the stored tag, so the record's own body compound is left as it
        // was.
        e.func_70020_e(record.body.func_74737_b());
        return (EntityLivingBase) e;
    }

    // -----------------------------------------------------------------------
    // releasing scrolls
    // -----------------------------------------------------------------------

    /**
     * Drop every scroll a summoner has closed and release the soul each one held.
     *
     * @return how many scrolls were dropped
     */
    public int releaseAllOf(UUID summoner, @Nullable MinecraftServer server) {
        int n = 0;
        // Iterates a snapshot because matches are removed from held inside the loop.
        for (Held record : new ArrayList<>(held.values())) {
            // Compared as text. A record with an empty summoner never matches.
            if (!summoner.toString().equals(record.summoner)) {
                continue;
            }
            held.remove(record.id);
            n++;
            releaseSoulOf(record, server);
        }
        if (n > 0) {
            func_76185_a();
        }
        return n;
    }

    /**
     * Is this soul already somewhere else: kept in the vault, walking as an
     * edo player, or inside a live edo ninja in any loaded world?
     */
    private static boolean soulIsElsewhere(UUID soul, World world) {
        try {
            // a soul resting in the coffin is free to be opened
            if (InTheCoffin.holds(soul)) {
                return false;
            }
            // Order of checks: vault, then an online edo player, then live edo ninjas in every
            // loaded world. The first hit answers true.
            if (VesselVault.get().holdsSoul(soul)) {
                return true;
            }
            MinecraftServer live = world.func_73046_m();
            if (live != null) {
                EntityPlayerMP walking = live.func_184103_al().func_177451_a(soul);
                if (walking != null && !walking.field_70128_L && !walking.func_175149_v()
                        && EdoTenseiManager.isEdo(EdoTenseiManager.graded(walking))) {
                    return true;
                }
            }
            MinecraftServer server = world.func_73046_m();
            if (server == null) {
                return false;
            }
            for (WorldServer w : server.field_71305_c) {
                if (w == null) {
                    continue;
                }
                // Walks every loaded entity of every world, so the cost grows with the entity
                // count.
                for (Entity e : w.field_72996_f) {
                    if (e instanceof EntityEdoNinja && !e.field_70128_L
                            && soul.toString().equals(((EntityEdoNinja) e).getProfileUuid())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable failure) {
            // when the check fails the scroll is treated as free to open
            RenmeRixMod.logger.warn("could not check whether " + soul + " is already out of its scroll",
                    failure);
            return false;
        }
    }

    /**
     * Hand a held body to the summoner's vault; without a summoner or body,
     * release its soul instead.
     */
    private static void handBackToStorage(Held record, @Nullable MinecraftServer server) {
        UUID summoner = null;
        try {
            // A blank or malformed summoner both end as null, which sends the record to
            // releaseSoulOf instead of the vault.
            summoner = record.summoner == null || record.summoner.isEmpty() ? null
                : UUID.fromString(record.summoner);
        } catch (IllegalArgumentException malformed) {
            summoner = null;
        }

        if (summoner == null || record.body == null) {
            releaseSoulOf(record, server);
            return;
        }

        // The vault gets a copy with the soul stamped in. An existing vault name is kept, and the
        // display name is used only when none is set.
        NBTTagCompound copy = record.body.func_74737_b();
        if (record.soul != null) {
            copy.func_74778_a("edoProfileUuid", record.soul.toString());
        }
        if (!copy.func_74764_b("renmerix_vault_name") && record.displayName != null) {
            copy.func_74778_a("renmerix_vault_name", record.displayName);
        }
        VesselVault.get().store(summoner, copy);

        // While its body sits in the vault, the soul waits in the coffin and is no longer held or
        // pending in PureWorld.
        if (record.soul != null) {
            InTheCoffin.remember(record.soul);
            PureWorld.get().stopHolding(record.soul);
            PureWorld.get().clearPending(record.soul);
        }
    }

    /** Take scrolls back by display name, ignoring case. */
    public int freeByName(String name, @Nullable MinecraftServer server) {
        int freed = 0;
        Iterator<Map.Entry<UUID, Held>> it = held.entrySet().iterator();
        while (it.hasNext()) {
            Held record = it.next().getValue();
            // Every scroll with a matching name is freed, not just the first. A null name on a
            // record never matches.
            if (record.displayName != null && record.displayName.equalsIgnoreCase(name)) {
                it.remove();
                handBackToStorage(record, server);
                freed++;
            }
        }
        if (freed > 0) {
            func_76185_a();
        }
        return freed;
    }

    /**
     * Someone broke a scroll that held a reincarnation. Its body goes to the
     * summoner's vault where possible.
     *
     * @return the display name of the lost one, for the announcement
     */
    @Nullable
    public String scrollDestroyed(UUID id, @Nullable MinecraftServer server) {
        Held record = held.remove(id);
        if (record == null) {
            return null;
        }
        // The scroll is gone even if handing the body back fails to reach a vault.
        func_76185_a();
        handBackToStorage(record, server);
        return record.displayName;
    }

    // -----------------------------------------------------------------------
    // returning a soul once it has nowhere to be
    // -----------------------------------------------------------------------

    /**
     * Let a soul go: out of the coffin, its pending state cleared, and its death
     * recorded — directly for an online player, or from the stored name when offline.
     */
    private static void releaseSoulOf(Held record, @Nullable MinecraftServer server) {
        // A scroll without a soul has nothing to release.
        if (record.soul == null) {
            return;
        }
        InTheCoffin.takeOut(record.soul);
        PureWorld.get().clearPending(record.soul);

        EntityPlayerMP person = server == null ? null
            : server.func_184103_al().func_177451_a(record.soul);
        if (person != null) {
            EdoTenseiManager.endReincarnation(person);
            DeathRegistry.get().record(person);
            PureWorld.get().takeBack(person);
        } else if (record.body.func_74767_n("edoIsPlayerSoul") || !record.displayName.isEmpty()) {
            // offline: handled from the stored record alone
            DeathRegistry.get().recordAbsentSoul(record.soul, record.displayName);
            PureWorld.get().takeBackOffline(record.soul, record.displayName);
        }
    }

    // -----------------------------------------------------------------------
    // reporting
    // -----------------------------------------------------------------------

    public List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Held record : held.values()) {
            // The summoner is cut to its first 8 characters. Math.min keeps a shorter string from
            // throwing.
            out.add(String.format("  \u00a7f%s\u00a77 \u2014 %s, held by %s",
                record.displayName, record.method,
                record.summoner.isEmpty() ? "nobody (it had broken free)"
                    : record.summoner.substring(0, Math.min(8, record.summoner.length()))));
        }
        return out;
    }

    public int size() {
        return held.size();
    }

    // -----------------------------------------------------------------------
    // persistence
    // -----------------------------------------------------------------------

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Loading replaces the whole map rather than merging into it.
        held.clear();
        // 10 is the NBT compound type, so only a list of compounds is read.
        NBTTagList list = nbt.func_150295_c("held", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            UUID id, soul = null;
            try {
                id = UUID.fromString(tag.func_74779_i("id"));
            } catch (IllegalArgumentException e) {
                // An entry with an unreadable id is dropped. An unreadable soul keeps the entry
                // with no soul.
                continue;
            }
            try {
                soul = tag.func_74764_b("soul") ? UUID.fromString(tag.func_74779_i("soul")) : null;
            } catch (IllegalArgumentException e) {
                soul = null;
            }
            // Missing string keys come back as "", so a missing type reopens as a bare edo ninja.
            held.put(id, new Held(id, tag.func_74775_l("body"),
                tag.func_74779_i("type"), tag.func_74779_i("name"),
                soul, tag.func_74779_i("summoner"), tag.func_74779_i("method")));
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        for (Held record : held.values()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", record.id.toString());
            // The record's body tag is put into the list as is, not copied.
            tag.func_74782_a("body", record.body);
            tag.func_74778_a("type", record.entityType);
            tag.func_74778_a("name", record.displayName);
            // Soul is written only when present. On load, an absent key reads back as null.
            if (record.soul != null) {
                tag.func_74778_a("soul", record.soul.toString());
            }
            tag.func_74778_a("summoner", record.summoner);
            tag.func_74778_a("method", record.method);
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("held", list);
        return nbt;
    }
}
