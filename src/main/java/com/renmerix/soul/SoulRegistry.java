/*
 * Keeps a per-save list of sealed souls, saved through the overworld's world data so every
 * dimension shares one record. `seal` snapshots a living entity, resolves its soul id, and hands
 * off to `sealSoul`, which replaces any earlier entry for that id and marks the data dirty.
 * `release` removes the entries for a soul, and the lookup methods scan the list. The two NBT
 * methods convert the list to and from a tag list named "souls".
 */
package com.renmerix.soul;

import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.entity.EntityEdoNinja;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.Constants;

public class SoulRegistry extends WorldSavedData {

    private static final String NAME = "renmerix_souls";

    public static final String METHOD_TOTSUKA = "TOTSUKA";
    public static final String METHOD_SHIKI_FUJIN = "SHIKI_FUJIN";
    public static final String METHOD_BENIHISAGO = "BENIHISAGO";
    public static final String METHOD_FUSHI = "FUSHI_TENSEI";
    public static final String METHOD_TAGS = "SEALING_TAGS";
    public static final String METHOD_AMBER_POT = "AMBER_POT";

    /**
     * Entries stay in insertion order, and `sealSoul` keeps at most one entry per soul id, because
     * it releases that id before adding.
     */
    private final List<SealedSoul> souls = new ArrayList<>();

    /**
     * The fields cannot be reassigned, but `snapshot` is a mutable tag that is shared with whoever
     * passed it in and with the saved data.
     */
    public static class SealedSoul {
        public final UUID victimId;
        public final String displayName;
        public final boolean isPlayer;
        public final String entityType;
        public final NBTTagCompound snapshot;
        public final UUID sealerId;
        public final String method;
        public final long sealedAt;

        public SealedSoul(UUID victimId, String displayName, boolean isPlayer, String entityType,
                          NBTTagCompound snapshot, UUID sealerId, String method, long sealedAt) {
            this.victimId = victimId;
            this.displayName = displayName;
            this.isPlayer = isPlayer;
            this.entityType = entityType;
            this.snapshot = snapshot;
            this.sealerId = sealerId;
            this.method = method;
            this.sealedAt = sealedAt;
        }
    }

    public SoulRegistry() {
        super(NAME);
    }

    public SoulRegistry(String name) {
        super(name);
    }

    /**
     * Data is looked up in dimension 0's storage, so the overworld must be loaded. The first call
     * creates an empty registry and registers it, so later calls return that same instance.
     */
    public static SoulRegistry get() {
        World overworld = DimensionManager.getWorld(0);
        SoulRegistry data = (SoulRegistry) overworld.func_175693_T()
                .func_75742_a(SoulRegistry.class, NAME);
        if (data == null) {
            data = new SoulRegistry();
            overworld.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    public SealedSoul seal(EntityLivingBase victim, @Nullable EntityLivingBase sealer, String method) {
        NBTTagCompound snapshot = new NBTTagCompound();
        // Writes the entity's full NBT state into the new tag so the soul keeps a complete
        // snapshot of the body.
        victim.func_189511_e(snapshot);
        ResourceLocation type = EntityList.func_191301_a(victim);
        UUID soul = EdoTenseiManager.soulOf(victim);
        if (soul == null) soul = victim.func_110124_au();
        boolean isPlayer = victim instanceof EntityPlayer || !soul.equals(victim.func_110124_au());
        return sealSoul(
                soul,
                displayNameOf(victim),
                isPlayer,
                isPlayer || type == null ? "" : type.toString(),
                snapshot,
                sealer != null ? sealer.func_110124_au() : null,
                method,
                victim.field_70170_p.func_82737_E());
    }

    /**
     * Uses a non-empty profile name from an `EntityEdoNinja`. Otherwise, including when the name
     * is null or "", it falls back to the entity's normal name.
     */
    private static String displayNameOf(EntityLivingBase victim) {
        if (victim instanceof EntityEdoNinja) {
            String name = ((EntityEdoNinja) victim).getProfileName();
            if (name != null && !name.isEmpty()) return name;
        }
        return victim.func_70005_c_();
    }

    public SealedSoul sealSoul(UUID soulId, String displayName, boolean isPlayer,
                               String entityType, NBTTagCompound snapshot,
                               @Nullable UUID sealerId, String method, long sealedAt) {
        // Releasing first means sealing the same id again replaces the old entry rather than
        // adding a duplicate.
        release(soulId);
        SealedSoul sealed = new SealedSoul(soulId, displayName, isPlayer, entityType,
                snapshot, sealerId, method, sealedAt);
        this.souls.add(sealed);
        // Marks the data dirty so the change is written on the next save.
        this.func_76185_a();
        return sealed;
    }

    public boolean isSealed(UUID victimId) {
        for (SealedSoul s : this.souls) {
            if (s.victimId.equals(victimId)) return true;
        }
        return false;
    }

    /**
     * Returns a copy so callers cannot change the registry's list, though the entries themselves
     * are shared.
     */
    public List<SealedSoul> all() {
        return new ArrayList<>(this.souls);
    }

    public List<SealedSoul> byMethod(String method) {
        List<SealedSoul> list = new ArrayList<>();
        for (SealedSoul s : this.souls) {
            if (s.method.equals(method)) list.add(s);
        }
        return list;
    }

    @Nullable
    public SealedSoul release(UUID victimId) {
        SealedSoul first = null;
        Iterator<SealedSoul> it = this.souls.iterator();
        while (it.hasNext()) {
            SealedSoul s = it.next();
            if (s.victimId.equals(victimId)) {
                if (first == null) first = s;
                it.remove();
                this.func_76185_a();
            }
        }
        return first;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        this.souls.clear();
        NBTTagList list = nbt.func_150295_c("souls", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            this.souls.add(new SealedSoul(
                    UUID.fromString(tag.func_74779_i("victimId")),
                    tag.func_74779_i("name"),
                    tag.func_74767_n("isPlayer"),
                    tag.func_74779_i("entityType"),
                    tag.func_74775_l("snapshot"),
                    tag.func_74764_b("sealerId") ? UUID.fromString(tag.func_74779_i("sealerId")) : null,
                    tag.func_74779_i("method"),
                    tag.func_74763_f("sealedAt")
            ));
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        for (SealedSoul s : this.souls) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("victimId", s.victimId.toString());
            tag.func_74778_a("name", s.displayName);
            tag.func_74757_a("isPlayer", s.isPlayer);
            tag.func_74778_a("entityType", s.entityType);
            tag.func_74782_a("snapshot", s.snapshot);
            // A null sealer is stored by leaving the key out, so loading turns it back into null.
            if (s.sealerId != null) tag.func_74778_a("sealerId", s.sealerId.toString());
            tag.func_74778_a("method", s.method);
            tag.func_74772_a("sealedAt", s.sealedAt);
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("souls", list);
        return nbt;
    }
}
