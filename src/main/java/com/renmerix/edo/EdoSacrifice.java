package com.renmerix.edo;

import com.renmerix.corpse.CorpseConfig;
import com.renmerix.corpse.EntityCorpse;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Remembers who a vessel was made from. A player is kept by name, uuid and looks, a mob by
 * its entity type; both get a seed of their own.
 *
 * The record lives in the vessel's own NBT, and is only written on the server.
 */
public final class EdoSacrifice {

    /**
     * The one key every method here reads and writes, so a record made by remember is what carry,
     * isRemembered and leaveBody see.
     */
    private static final String NBT = "renmerix_edo_sacrifice";
    /** Set on a sacrifice whose body has been used up. */
    private static final String CONSUMED = "renmerix_edo_consumed";

    private EdoSacrifice() {}

    /**
     * Remember what the vessel was made from, with a seed taken from the sacrifice's own
     * random source.
     */
    public static void remember(Entity vessel, EntityLivingBase sacrifice) {
        if (vessel == null || sacrifice == null || vessel.field_70170_p.field_72995_K) {
            return;
        }
        NBTTagCompound tag = new NBTTagCompound();
        if (sacrifice instanceof EntityPlayer) {
            tag.func_74778_a("name", sacrifice.func_70005_c_());
            tag.func_74778_a("uuid", sacrifice.func_110124_au().toString());
            // so the body left behind wears their face
            NBTTagCompound persisted = sacrifice.getEntityData()
                    .func_74775_l("PlayerPersisted");
            // Only a player record gets "looks", and leaveBody applies looks only when this key is
            // present, so a mob's corpse never takes a face.
            tag.func_74782_a("looks", persisted.func_74737_b());
        } else {
            ResourceLocation type = EntityList.func_191301_a(sacrifice);
            if (type == null) {
                return;                                  // no registered type to remember
            }
            tag.func_74778_a("type", type.toString());
        }
        // The bound keeps the seed in 0 to Integer.MAX_VALUE - 1, so it is never negative.
        tag.func_74768_a("seed", sacrifice.func_70681_au().nextInt(Integer.MAX_VALUE));
        // This replaces any earlier record, so a vessel only ever remembers its latest sacrifice.
        vessel.getEntityData().func_74782_a(NBT, tag);
    }

    /** Marks the sacrifice's body as used up. Server side only. */
    public static void markConsumed(Entity sacrifice) {
        if (sacrifice != null && !sacrifice.field_70170_p.field_72995_K) {
            sacrifice.getEntityData().func_74757_a(CONSUMED, true);
        }
    }

    /**
     * Reading the mark also removes it, so each markConsumed makes this return true once; later
     * calls return false until it is marked again.
     */
    public static boolean takeConsumedMark(Entity sacrifice) {
        if (sacrifice != null && sacrifice.getEntityData().func_74767_n(CONSUMED)) {
            sacrifice.getEntityData().func_82580_o(CONSUMED);
            return true;
        }
        return false;
    }

    /** Copies the record from one vessel to another. */
    public static void carry(Entity from, Entity to) {
        if (from == null || to == null || !from.getEntityData().func_74764_b(NBT)) {
            return;
        }
        // The source keeps its own record, so both vessels can each leave a body later.
        to.getEntityData().func_74782_a(NBT, from.getEntityData().func_74775_l(NBT).func_74737_b());
    }

    public static boolean isRemembered(Entity vessel) {
        return vessel != null && vessel.getEntityData().func_74764_b(NBT);
    }

    /**
     * Leaves a corpse of the remembered sacrifice beside the vessel and forgets the record.
     * Nothing is left when corpses are disabled or nothing is remembered.
     */
    public static boolean leaveBody(Entity vessel) {
        // A duration of 0 turns corpses off.
        if (vessel == null || vessel.field_70170_p.field_72995_K || CorpseConfig.durationSeconds == 0
                            || !isRemembered(vessel)) {
            return false;
        }
        NBTTagCompound tag = vessel.getEntityData().func_74775_l(NBT);
        EntityCorpse corpse =
                new EntityCorpse(vessel.field_70170_p);
        // beside them, facing the same way
        double yaw = Math.toRadians(vessel.field_70177_z);
        // Offset 0.8 blocks along the facing. At yaw 0 that is +0.8 on z; at yaw 90 it is -0.8 on
        // x. The extra 0.05 on y is added as it stands.
        corpse.func_70107_b(vessel.field_70165_t - Math.sin(yaw) * 0.8, vessel.field_70163_u + 0.05,
                vessel.field_70161_v + Math.cos(yaw) * 0.8);
        corpse.field_70177_z = vessel.field_70177_z;
        // A player record has no "type" and a mob record has no name or uuid. Whatever is absent
        // is read back as the tag's default.
        corpse.setup(tag.func_74779_i("type"), tag.func_74779_i("name"), tag.func_74779_i("uuid"),
                tag.func_74762_e("seed"), 0, 0, 0, 0);
        if (tag.func_74764_b("looks")) {
            corpse.copyLooksFrom(tag.func_74775_l("looks"));
        }
        vessel.field_70170_p.func_72838_d(corpse);
        // forget it, so the body is not left twice
        vessel.getEntityData().func_82580_o(NBT);
        return true;
    }
}
