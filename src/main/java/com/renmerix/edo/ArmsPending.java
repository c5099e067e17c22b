/*
 * Keeps the UUIDs owed replacement arms in the overworld's saved data, so the set lasts across
 * restarts. get() loads or creates the one shared record, owe and settle add and remove entries,
 * and the two NBT methods write the set as a list of strings and read it back. Callers must handle
 * get() returning null.
 */
package com.renmerix.edo;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.Constants;

/**
 * Those owed replacement arms, kept in the overworld's own save so it survives a
 * restart.  Keyed by UUID.
 */
public class ArmsPending extends WorldSavedData {
    private static final String NAME = "renmerix_arms_pending";
    private final Set<UUID> waiting = new HashSet<>();

    public ArmsPending() { super(NAME); }
    /**
     * The storage loader builds saved data from its name, so this constructor has to stay.
     */
    public ArmsPending(String name) { super(name); }

    /** Null while the overworld is not loaded. */
    public static ArmsPending get() {
        World world = DimensionManager.getWorld(0);
        if (world == null)
            return null;
        ArmsPending data = (ArmsPending) world.func_175693_T().func_75742_a(ArmsPending.class, NAME);
        if (data == null) {
            data = new ArmsPending();
            // Registering the new instance makes later get() calls return this same object instead
            // of creating another.
            world.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    public void owe(UUID who) {
        // Set.add returns false for a duplicate, so owing the same UUID twice does not call
        // func_76185_a again.
        if (who != null && waiting.add(who))
            func_76185_a();
    }

    public boolean owed(UUID who) {
        return who != null && waiting.contains(who);
    }

    public boolean isEmpty() {
        return waiting.isEmpty();
    }

    /** True if paid, as opposed to having never been on the list. */
    public boolean settle(UUID who) {
        if (who != null && waiting.remove(who)) {
            func_76185_a();
            return true;
        }
        return false;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Clearing first makes a reload replace the set rather than merge into it.
        waiting.clear();
        NBTTagList list = nbt.func_150295_c("owed", Constants.NBT.TAG_STRING);
        for (int i = 0; i < list.func_74745_c(); i++) {
            // A malformed string drops only that entry; the rest of the list still loads.
            try { waiting.add(UUID.fromString(list.func_150307_f(i))); }
            catch (IllegalArgumentException ignored) { }
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        for (UUID who : waiting)
            list.func_74742_a(new NBTTagString(who.toString()));
        nbt.func_74782_a("owed", list);
        return nbt;
    }
}
