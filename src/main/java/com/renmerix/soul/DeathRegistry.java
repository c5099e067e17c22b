package com.renmerix.soul;

import com.renmerix.dim.PureLandDimension;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.PureWorld;
import com.renmerix.entity.EntityEdoNinja;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWaterMob;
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
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Saved record of the players and person-like mobs that have died, each with an NBT snapshot taken
 * at death.  This is the roster Edo Tensei summons from.
 */
public class DeathRegistry extends WorldSavedData {

    private static final String NAME = "renmerix_deaths";

    /** Entity type of the Edo Tensei body; such records are dropped on load. */
    private static final String MADE_BODY = "renmerix:edo_ninja";

    /** Maximum number of mob records; the oldest are removed first.  Players are not counted. */
    private static final int MAX_MOB_RECORDS = 200;

    /** Maximum number of mob records of any one entity type; the newest are kept. */
    private static final int MAX_PER_TYPE = 3;

    public static class DeadSoul {
        public final UUID id;
        public final String displayName;
        public final boolean isPlayer;
        /** Registry id of the entity's type; empty for players. */
        public final String entityType;
        public final NBTTagCompound snapshot;
        public final long diedAt;

        public DeadSoul(UUID id, String displayName, boolean isPlayer, String entityType,
                        NBTTagCompound snapshot, long diedAt) {
            this.id = id;
            this.displayName = displayName;
            this.isPlayer = isPlayer;
            this.entityType = entityType;
            this.snapshot = snapshot;
            this.diedAt = diedAt;
        }
    }

    private final List<DeadSoul> deaths = new ArrayList<>();

    public DeathRegistry() {
        super(NAME);
    }

    public DeathRegistry(String name) {
        super(name);
    }

    public static DeathRegistry get() {
        World overworld = DimensionManager.getWorld(0);
        // The first call creates the data and registers it, so later calls share one instance.
        DeathRegistry data = (DeathRegistry) overworld.func_175693_T().func_75742_a(DeathRegistry.class, NAME);
        if (data == null) {
            data = new DeathRegistry();
            overworld.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    /** Players always qualify; Edo bodies never do.  Other entities must be non-animal creatures of
        roughly human size, and vanilla ones must be villagers. */
    public static boolean isSummonable(EntityLivingBase victim) {
        if (victim instanceof EntityPlayer) return true;
        if (victim instanceof EntityEdoNinja || EdoTenseiManager.isEdo(victim)) return false;
        if (!(victim instanceof EntityCreature)) return false;
        if (victim instanceof EntityAnimal || victim instanceof EntityWaterMob
                || victim instanceof EntityAmbientCreature) return false;
        // Vanilla mobs are recognised by package prefix; among them only villagers pass.
        if (((Object) victim).getClass().getName().startsWith("net.minecraft.entity.")
                && !(victim instanceof EntityVillager)) return false;
        // Person-sized: narrow and between 1.3 and 2.6 blocks tall.
        return victim.field_70130_N <= 0.9f
                && victim.field_70131_O >= 1.3f && victim.field_70131_O <= 2.6f;
    }

    /** Removes mob records whose entity type no longer passes the person-type check; returns how
        many were removed. */
    public int purgeNonPeople() {
        int before = deaths.size();
        // Player records are always kept.
        deaths.removeIf(d -> !d.isPlayer && !isPersonType(d.entityType));
        int removed = before - deaths.size();
        if (removed > 0) func_76185_a();
        return removed;
    }

    private static boolean isPersonType(String entityType) {
        // An empty type means a player record, or a mob whose type could not be resolved, and it
        // is kept.
        if (entityType.isEmpty()) return true;
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(entityType));
        // Types that are no longer registered are purged.
        if (entry == null) return false;
        Class<?> c = entry.getEntityClass();
        if (!EntityCreature.class.isAssignableFrom(c)) return false;
        if (EntityAnimal.class.isAssignableFrom(c) || EntityWaterMob.class.isAssignableFrom(c)
                || EntityAmbientCreature.class.isAssignableFrom(c)) return false;
        return EntityVillager.class.isAssignableFrom(c) || !c.getName().startsWith("net.minecraft.entity.");
    }

    public void record(EntityLivingBase victim) {
        if (!isSummonable(victim)) return;
        // One record per entity: a new death replaces the old one.
        deaths.removeIf(d -> d.id.equals(victim.func_110124_au()));
        NBTTagCompound snapshot = new NBTTagCompound();
        victim.func_189511_e(snapshot);
        ResourceLocation type = EntityList.func_191301_a(victim);
        // entityType is empty for players and for mobs whose type cannot be resolved.
        deaths.add(new DeadSoul(victim.func_110124_au(), victim.func_70005_c_(),
                victim instanceof EntityPlayer,
                victim instanceof EntityPlayer || type == null ? "" : type.toString(),
                snapshot, victim.field_70170_p.func_82737_E()));
        // Same value as the stored entityType, computed again for the cap below.
        String kind = victim instanceof EntityPlayer || type == null ? "" : type.toString();
        // Per-type cap: keep only the newest MAX_PER_TYPE records of this mob type.
        if (!kind.isEmpty()) {
            int sameKind = 0;
            // Walks newest to oldest, so the first MAX_PER_TYPE matches survive and older ones go.
            // For example, a fourth zombie record removes the oldest zombie. Removing at i while
            // walking down leaves the unvisited indices unchanged.
            for (int i = deaths.size() - 1; i >= 0; --i) {
                DeadSoul d = deaths.get(i);
                if (!d.isPlayer && kind.equals(d.entityType) && ++sameKind > MAX_PER_TYPE) deaths.remove(i);
            }
        }
        int mobs = 0;
        for (DeadSoul d : deaths) if (!d.isPlayer) ++mobs;
        // Removes the oldest mob records until at most MAX_MOB_RECORDS remain; i-- makes up for
        // the shift after each removal. Player records are never removed here.
        for (int i = 0; i < deaths.size() && mobs > MAX_MOB_RECORDS; ++i) {
            if (!deaths.get(i).isPlayer) { deaths.remove(i--); --mobs; }
        }
        func_76185_a();
    }

    /** Records a player as dead without a snapshot, unless a record for the id already exists. */
    public void recordAbsentSoul(UUID id, String displayName) {
        recordAbsentSoul(id, displayName, true, "", new NBTTagCompound());
    }

    /** Records an entity as dead from the given data, unless a record for the id already exists. */
    public void recordAbsentSoul(UUID id, String displayName, boolean isPlayer,
                                 String entityType, NBTTagCompound nbt) {
        // An existing record always wins, so an absent soul never replaces a snapshot taken at
        // death.
        if (byId(id) != null) return;
        deaths.add(new DeadSoul(id, displayName, isPlayer,
                entityType == null ? "" : entityType, nbt == null ? new NBTTagCompound() : nbt,
                System.currentTimeMillis()));
        func_76185_a();
    }

    /** The summonable roster: records still dead, players merged by name (the record whose snapshot
        compares higher wins), and mobs dropped when they share a name with a recorded player. */
    public List<DeadSoul> list() {
        List<DeadSoul> out = new ArrayList<>();
        Map<String, Integer> byName = new HashMap<>();
        Set<String> peopleNames = new HashSet<>();
        // Names are taken from every player record, including players alive again, so a mob
        // sharing such a name is still left out.
        for (DeadSoul d : deaths) if (d.isPlayer) peopleNames.add(d.displayName.toLowerCase(Locale.ROOT));
        for (DeadSoul d : deaths) {
            if (!stillDead(d)) continue;
            if (!d.isPlayer) {
                if (!peopleNames.contains(d.displayName.toLowerCase(Locale.ROOT))) out.add(d);
                continue;
            }
            String key = d.displayName.toLowerCase(Locale.ROOT);
            Integer at = byName.get(key);
            if (at == null) {
                // The index in out is stored so that a later player record of the same name
                // replaces this one in place. On a tie the earlier record stays.
                byName.put(key, out.size());
                out.add(d);
            } else if (d.snapshot.func_186856_d() > out.get(at).snapshot.func_186856_d()) {
                out.set(at, d);
            }
        }
        return out;
    }

    public static boolean stillDead(DeadSoul d) {
        // Without a server nothing can be checked, so every record counts as dead.
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) return true;
        // Held elsewhere counts as dead whether or not the player is online.
        if (PureWorld.heldElsewhere(d.id)) return true;
        if (d.isPlayer) {
            EntityPlayerMP p = server.func_184103_al().func_177451_a(d.id);
            // An offline player always counts as dead.
            if (p == null) return true;
            return PureWorld.get().holds(d.id)
                    || PureLandDimension.isPureLand(p)
                    || EdoTenseiManager.isEdo(p) || !p.func_70089_S();
        }
        // A mob counts as alive only if some loaded world holds a live, non-Edo entity with its
        // id.
        for (WorldServer world : server.field_71305_c) {
            if (world == null) continue;
            Entity walking = world.func_175733_a(d.id);
            // A living, non-Edo entity with this id means the record is no longer dead.
            if (walking instanceof EntityLivingBase && !walking.field_70128_L
                    && walking.func_70089_S() && !EdoTenseiManager.isEdo(walking)) return false;
        }
        return true;
    }

    public List<DeadSoul> all() {
        return new ArrayList<>(deaths);
    }

    /** One line per record, for a dump command. */
    public List<String> describe() {
        return describe(null);
    }

    /** As above; with a caster, also states whether a sacrifice is held and whether each record is on
        that caster's list. */
    public List<String> describe(@Nullable EntityPlayerMP caster) {
        List<String> lines = new ArrayList<>();
        Set<UUID> offered = new HashSet<>();
        // Taken from list(), so "not offered" covers both name merging and mobs hidden by a
        // player's name.
        for (DeadSoul d : list()) offered.add(d.id);
        if (caster != null) {
            boolean sacrifice = EdoTenseiManager.hasPendingSacrifice(caster);
            lines.add(sacrifice
                    ? "  \u00a77holding a sacrifice: the dead are offered\u00a7r"
                    : "  \u00a7eno sacrifice held \u2014 the roll shows NOTHING but vaulted bodies until one is\u00a7r");
        }
        for (DeadSoul d : deaths) {
            String why = "";
            // Reasons are checked in this order, so a record that is alive again is reported as
            // such even if it was also merged.
            if (!stillDead(d)) {
                why = "  \u00a78alive again \u2014 off the roll until they die once more\u00a7r";
            } else if (!offered.contains(d.id)) {
                why = "  \u00a78folded into another row of the same name\u00a7r";
            } else if (caster != null && !EdoTenseiManager.hasDna(caster, d.id)) {
                why = "  \u00a7e<- HIDDEN: you hold no DNA sample of them\u00a7r";
            } else if (caster != null) {
                why = "  \u00a7aon your list\u00a7r";
            }
            lines.add(String.format("  %s%s %s id=%s%s",
                    d.isPlayer ? "\u00a7bplayer\u00a7r " : "", d.displayName,
                    d.entityType == null || d.entityType.isEmpty() ? "-" : d.entityType, d.id, why));
        }
        return lines;
    }

    @Nullable
    public DeadSoul byId(UUID id) {
        for (DeadSoul d : deaths) if (d.id.equals(id)) return d;
        return null;
    }

    public void remove(UUID id) {
        if (deaths.removeIf(d -> d.id.equals(id))) func_76185_a();
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Cleared first so that loading replaces the contents instead of merging.
        deaths.clear();
        NBTTagList list = nbt.func_150295_c("deaths", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            // Saved records of Edo Tensei bodies are discarded.
            if (!tag.func_74767_n("isPlayer") && MADE_BODY.equals(tag.func_74779_i("entityType"))) continue;
            deaths.add(new DeadSoul(UUID.fromString(tag.func_74779_i("id")),
                    tag.func_74779_i("name"), tag.func_74767_n("isPlayer"),
                    tag.func_74779_i("entityType"), tag.func_74775_l("snapshot"),
                    tag.func_74763_f("diedAt")));
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        for (DeadSoul d : deaths) {
            NBTTagCompound tag = new NBTTagCompound();
            // The id is stored as a string and parsed with UUID.fromString on load.
            tag.func_74778_a("id", d.id.toString());
            tag.func_74778_a("name", d.displayName);
            tag.func_74757_a("isPlayer", d.isPlayer);
            tag.func_74778_a("entityType", d.entityType);
            tag.func_74782_a("snapshot", d.snapshot);
            tag.func_74772_a("diedAt", d.diedAt);
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("deaths", list);
        return nbt;
    }
}
