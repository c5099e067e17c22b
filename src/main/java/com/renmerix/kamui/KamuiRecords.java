/*
 * Keeps, per caster UUID, an ordered log of warped targets in a WorldSavedData instance shared
 * through the overworld's storage. record() fetches that instance via get(), replaces any older
 * entry for the same target, appends the new one and trims the list to its cap. list() hands out
 * newest-first copies, and remove() deletes an entry. The NBT read and write methods store each
 * caster's list under the caster's UUID string.
 */
package com.renmerix.kamui;

import com.renmerix.corpse.EntityCorpse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

/**
 * Per-caster log of the entities Kamui has warped, kept in the overworld's saved data.  Each caster
 * keeps at most MAX_PER_CASTER records; the oldest is dropped first.
 */
public class KamuiRecords extends WorldSavedData {

    private static final String NAME = "renmerix_kamui_records";
    private static final int MAX_PER_CASTER = 16;

    public static class Record {
        public final UUID targetId;
        public final String displayName;
        public final boolean isPlayer;
        public final int x, z;

        public Record(UUID targetId, String displayName, boolean isPlayer, int x, int z) {
            this.targetId = targetId;
            this.displayName = displayName;
            this.isPlayer = isPlayer;
            this.x = x;
            this.z = z;
        }
    }

    /**
     * Each list is in insertion order, so index 0 is the oldest record and the last index the
     * newest.
     */
    private final Map<UUID, List<Record>> byCaster = new HashMap<>();

    public KamuiRecords() {
        super(NAME);
    }

    public KamuiRecords(String name) {
        super(name);
    }

    public static KamuiRecords get() {
        World overworld = DimensionManager.getWorld(0);
        // Reads from the overworld (dimension 0), so that world must be loaded; on a miss a fresh
        // instance is registered so later calls share it.
        KamuiRecords data = (KamuiRecords) overworld.func_175693_T().func_75742_a(KamuiRecords.class, NAME);
        if (data == null) {
            data = new KamuiRecords();
            overworld.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    /** Only living entities and corpses are recorded. */
    private static boolean retrievable(Entity target) {
        return target instanceof EntityLivingBase || target instanceof EntityCorpse;
    }

    /** A corpse with a profile name is labelled "…'s body"; anything else uses its own name. */
    private static String nameFor(Entity target) {
        if (target instanceof EntityCorpse) {
            String who = ((EntityCorpse) target).getProfileName();
            if (who != null && !who.isEmpty()) return who + "'s body";
        }
        return target.func_70005_c_();
    }

    public static void record(EntityPlayer caster, Entity target) {
        // Casting on oneself, and targets other than living entities or corpses, leave the log
        // untouched.
        if (target == caster || !retrievable(target)) return;
        KamuiRecords data = get();
        List<Record> list = data.byCaster.computeIfAbsent(caster.func_110124_au(), k -> new ArrayList<>());
        // Dropping the target's earlier entry means re-warping it moves it to the newest slot with
        // its current position.
        list.removeIf(r -> r.targetId.equals(target.func_110124_au()));
        // Casting to int truncates toward zero, so x = -3.7 is stored as -3; the y position is not
        // kept.
        list.add(new Record(target.func_110124_au(), nameFor(target), target instanceof EntityPlayer,
                (int) target.field_70165_t, (int) target.field_70161_v));
        while (list.size() > MAX_PER_CASTER) list.remove(0);
        data.func_76185_a();
    }

    /** Newest first. */
    public List<Record> list(UUID caster) {
        List<Record> list = byCaster.get(caster);
        List<Record> out = new ArrayList<>();
        // Walks the stored list backwards into a new list, so callers can reorder the result
        // without touching stored state; an unknown caster yields an empty list.
        if (list != null) for (int i = list.size() - 1; i >= 0; --i) out.add(list.get(i));
        return out;
    }

    public void remove(UUID caster, Record record) {
        List<Record> list = byCaster.get(caster);
        // Record does not override equals, so only the same instance that list() returned is
        // matched; saving is requested only when something was actually removed.
        if (list != null && list.remove(record)) func_76185_a();
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        byCaster.clear();
        for (String key : nbt.func_150296_c()) {
            // Type 10 selects a list of compound tags, one per record.
            NBTTagList tagList = nbt.func_150295_c(key, 10);
            List<Record> list = new ArrayList<>();
            for (int i = 0; i < tagList.func_74745_c(); ++i) {
                NBTTagCompound tag = tagList.func_150305_b(i);
                list.add(new Record(tag.func_186857_a("id"), tag.func_74779_i("name"),
                        tag.func_74767_n("player"), tag.func_74762_e("x"), tag.func_74762_e("z")));
            }
            // Keys that are not valid UUID strings are dropped along with their records.
            try {
                byCaster.put(UUID.fromString(key), list);
            } catch (IllegalArgumentException ignored) {}
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        for (Map.Entry<UUID, List<Record>> entry : byCaster.entrySet()) {
            NBTTagList tagList = new NBTTagList();
            for (Record r : entry.getValue()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_186854_a("id", r.targetId);
                tag.func_74778_a("name", r.displayName);
                tag.func_74757_a("player", r.isPlayer);
                tag.func_74768_a("x", r.x);
                tag.func_74768_a("z", r.z);
                tagList.func_74742_a(tag);
            }
            nbt.func_74782_a(entry.getKey().toString(), tagList);
        }
        return nbt;
    }
}
