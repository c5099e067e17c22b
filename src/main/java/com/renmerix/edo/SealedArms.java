package com.renmerix.edo;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.network.NetworkHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;

/**
 * Sealed arms: a grade written on an entity's NBT that takes away the use
 * of its hands.
 *
 * <p>Two grades: {@link #SEALED_DEAD} blocks every use of the hands, and
 * {@link #SEALED_NO_JUTSU} lets the limbs move but blocks technique items.
 * A seal always starts dead and can be loosened to the milder grade.
 * Restoring a player who is not online is recorded in {@link ArmsPending}
 * and paid on their next arrival.
 */
public class SealedArms {

    /**
     * NBT integer key holding the grade; a body without it reads as 0, untouched.
     */
    public static final String NBT = "renmerix_sealed_arms";
    public static final int SEALED_DEAD = 1;
    public static final int SEALED_NO_JUTSU = 2;

    /** World time at which the arms were sealed. */
    public static final String AT_NBT = "renmerix_sealed_arms_at";

    public static final String RECORD_PREFIX = "renmerix:arms:";

    /** When the arms were sealed, or 0. */
    public static int sealedAt(Entity who) {
        // Reading a missing integer key gives 0, so unsealed bodies report 0.
        return who == null ? 0 : who.getEntityData().func_74762_e(AT_NBT);
    }

    /**
     * Sends the entity's seal state to every player tracking it, and to the
     * entity itself when it is a player.
     */
    public static void announce(Entity who) {
        // Only the server sends seal state; on a client this does nothing.
        if (who == null || who.field_70170_p == null || who.field_70170_p.field_72995_K) {
            return;
        }
        NetworkHandler.SealedArmsMessage message = new NetworkHandler.SealedArmsMessage(who.func_145782_y(), grade(who), sealedAt(who));
        NetworkHandler.INSTANCE.sendToAllTracking(message, who);
        // Tracking players do not include the entity itself, so a sealed player is sent its own
        // state separately.
        if (who instanceof EntityPlayerMP) {
            NetworkHandler.INSTANCE.sendTo(message, (EntityPlayerMP) who);
        }
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        Entity target = event.getTarget();
        // Only sealed bodies are sent to a new watcher; untouched bodies send no message.
        if (has(target) && event.getEntityPlayer() instanceof EntityPlayerMP) {
            NetworkHandler.INSTANCE.sendTo(
                    new NetworkHandler.SealedArmsMessage(target.func_145782_y(), grade(target), sealedAt(target)),
                    (EntityPlayerMP) event.getEntityPlayer());
        }
    }

    @SubscribeEvent
    public void onLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
        // Paying comes first, so the announcement carries the grade after any owed restoration.
        payWhatIsOwed(event.player);
        announce(event.player);
    }

    @SubscribeEvent
    public void onRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
        payWhatIsOwed(event.player);
        announce(event.player);
    }

    @SubscribeEvent
    public void onChangedDimension(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event) {
        payWhatIsOwed(event.player);
        announce(event.player);
    }

    /** The grade written on a body: {@code 0} for untouched, 1 or 2 otherwise. */
    public static int grade(Entity who) {
        return who == null ? 0 : who.getEntityData().func_74762_e(NBT);
    }

    public static boolean has(Entity who) {
        return grade(who) != 0;
    }

    public static boolean isDead(Entity who) {
        return grade(who) == SEALED_DEAD;
    }

    /**
     * Seals a body's arms at the dead grade, stops whatever its hands were
     * using, and tells the victim and those concerned.
     */
    public static void seal(EntityLivingBase victim, EntityLivingBase sealer) {
        // A body already sealed at either grade is left as it is. A loosened seal is not made dead
        // again, and the first sealing time is kept.
        if (victim == null || victim.field_70170_p.field_72995_K || has(victim)) {
            return;
        }
        NarutomodApi.setEntitySyncFlag(victim, NBT, SEALED_DEAD);
        // World time is a long. Masking keeps its low 31 bits as a non-negative int, so a time of
        // 2^31 + 5 is stored as 5.
        NarutomodApi.setEntitySyncFlag(victim, AT_NBT, (int) (victim.field_70170_p.func_82737_E() & 0x7fffffffL));
        announce(victim);
        // Drop whatever the hands were using.
        victim.func_184597_cx();
        NarutomodApi.playSound(victim.field_70170_p, victim.field_70165_t, victim.field_70163_u, victim.field_70161_v,
                "bonecrack", net.minecraft.util.SoundCategory.PLAYERS, 1.4f, 0.5f);
        // Dark smoke around the upper body.
        NarutomodApi.spawnParticle(victim.field_70170_p, NarutomodApi.ParticleType.SMOKE, victim.field_70165_t,
                victim.field_70163_u + victim.field_70131_O * 0.75, victim.field_70161_v, 60, 0.5, 0.25, 0.5, 0.0, 0.02, 0.0, -14938606, 8, 18);
        if (victim instanceof EntityPlayer) {
            ((EntityPlayer) victim).func_145747_a(new net.minecraft.util.text.TextComponentTranslation(
                    "chattext.renmerix.arms.taken"));
        }
        Concerned.tell(new net.minecraft.util.text.TextComponentTranslation(
                "chattext.renmerix.seal.armstaken", victim.func_70005_c_()), victim, sealer);
    }

    /** Eases dead arms to the milder grade: the limbs move again, techniques stay blocked. */
    public static boolean loosen(Entity who) {
        // Only the dead grade can be loosened; loosening again returns false.
        if (who == null || who.field_70170_p.field_72995_K || grade(who) != SEALED_DEAD) {
            return false;
        }
        NarutomodApi.setEntitySyncFlag(who, NBT, SEALED_NO_JUTSU);
        announce(who);
        if (who instanceof EntityPlayer) {
            ((EntityPlayer) who).func_145747_a(new net.minecraft.util.text.TextComponentTranslation(
                    "chattext.renmerix.arms.loosened"));
        }
        return true;
    }

    /**
     * Restores a body whose restoration was recorded while it was away, and
     * takes it off the record.
     */
    private static void payWhatIsOwed(Entity who) {
        if (who == null || who.field_70170_p == null || who.field_70170_p.field_72995_K) {
            return;
        }
        ArmsPending pending = ArmsPending.get();
        // The record is settled even when the body turns out not to be sealed and restore does
        // nothing.
        if (pending != null && !pending.isEmpty() && pending.owed(who.func_110124_au())) {
            pending.settle(who.func_110124_au());
            restore(who);
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinWorldEvent event) {
        // This fires for every entity joining a world, not only players, so any recorded UUID can
        // be paid here.
        payWhatIsOwed(event.getEntity());
    }

    /** Restores every sealed body in every loaded world; returns how many. */
    public static int restoreAll(net.minecraft.server.MinecraftServer server) {
        if (server == null) {
            return 0;
        }
        int n = 0;
        for (net.minecraft.world.WorldServer world : server.field_71305_c) {
            // The walk goes over a copy of the loaded list, so changes to that list during the
            // walk do not break the iteration.
            for (Entity e : new java.util.ArrayList<Entity>(world.field_72996_f)) {
                if (restore(e)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Takes the seal off a body; returns whether there was one. */
    public static boolean restore(Entity who) {
        // Clients never clear the seal; only the server does.
        if (who == null || who.field_70170_p.field_72995_K || !has(who)) {
            return false;
        }
        NarutomodApi.clearEntitySyncFlag(who, NBT);
        NarutomodApi.clearEntitySyncFlag(who, AT_NBT);
        announce(who);
        if (who instanceof EntityPlayer) {
            ((EntityPlayer) who).func_145747_a(new net.minecraft.util.text.TextComponentTranslation(
                    "chattext.renmerix.arms.given"));
        }
        return true;
    }

    /**
     * Restores the body with the given UUID if it is loaded; otherwise
     * records the restoration to be paid when it next arrives.
     */
    public static boolean restoreByUuid(net.minecraft.server.MinecraftServer server, String uuid) {
        // Null, empty and malformed UUID strings return false and record nothing.
        if (server == null || uuid == null || uuid.isEmpty()) {
            return false;
        }
        java.util.UUID wanted;
        try {
            wanted = java.util.UUID.fromString(uuid);
        } catch (IllegalArgumentException e) {
            return false;
        }
        for (net.minecraft.world.WorldServer world : server.field_71305_c) {
            for (Entity e : new java.util.ArrayList<Entity>(world.field_72996_f)) {
                // A loaded body ends the search whether sealed or not, and nothing is recorded as
                // owed for it.
                if (wanted.equals(e.func_110124_au())) {
                    return restore(e);
                }
            }
        }
        ArmsPending pending = ArmsPending.get();
        if (pending != null) {
            // True here means recorded for later, not restored now.
            pending.owe(wanted);
            return true;
        }
        return false;
    }

    /** Stops item use that the body's grade forbids. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onUseStart(LivingEntityUseItemEvent.Start event) {
        if (blocks(event.getEntityLiving(), event.getItem())) {
            event.setCanceled(true);
            refuse(event.getEntityLiving());
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        if (blocks(event.getEntityPlayer(), event.getItemStack())) {
            event.setCanceled(true);
            refuse(event.getEntityPlayer());
        }
    }

    /** Dead arms cannot touch blocks or entities. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (isDead(event.getEntityPlayer())) {
            event.setCanceled(true);
            refuse(event.getEntityPlayer());
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (isDead(event.getEntityPlayer())) {
            event.setCanceled(true);
            refuse(event.getEntityPlayer());
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (isDead(event.getEntityPlayer())) {
            event.setCanceled(true);
            refuse(event.getEntityPlayer());
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBreak(BlockEvent.BreakEvent event) {
        if (isDead(event.getPlayer())) {
            event.setCanceled(true);
            refuse(event.getPlayer());
        }
    }

    /** A player with dead arms cannot attack. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onAttack(AttackEntityEvent event) {
        if (isDead(event.getEntityPlayer())) {
            event.setCanceled(true);
            refuse(event.getEntityPlayer());
        }
    }

    /**
     * Direct player or mob hits dealt by a body with dead arms are
     * cancelled.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onHurt(LivingAttackEvent event) {
        DamageSource source = event.getSource();
        // The true source is checked, so a body with dead arms is also checked for hits it causes
        // through something else. The type filter below decides which pass.
        if (source == null || !(source.func_76346_g() instanceof EntityLivingBase)) {
            return;
        }
        if (isDead(source.func_76346_g())) {
            // Only direct hits; other damage types pass.
            String type = source.func_76355_l();
            if ("player".equals(type) || "mob".equals(type)) {
                event.setCanceled(true);
            }
        }
    }

    /** Dead arms block every item; sealed arms block only technique items. */
    private static boolean blocks(EntityLivingBase who, ItemStack stack) {
        // Grades other than 1 and 2 block nothing.
        int grade = grade(who);
        if (grade == SEALED_DEAD) {
            return true;
        }
        if (grade == SEALED_NO_JUTSU) {
            return isTechnique(stack);
        }
        return false;
    }

    /** Jutsu and dojutsu items. */
    private static boolean isTechnique(ItemStack stack) {
        // An empty stack is never a technique item.
        return !stack.func_190926_b() && (stack.func_77973_b() instanceof ItemJutsu.Base
                || stack.func_77973_b() instanceof ItemDojutsu.Base);
    }

    private static void refuse(EntityLivingBase who) {
        // The true flag shows the refusal on the action bar instead of in chat. Non-player bodies
        // get no message.
        if (who instanceof EntityPlayerMP) {
            ((EntityPlayerMP) who).func_146105_b(new net.minecraft.util.text.TextComponentTranslation(
                    isDead(who) ? "chattext.renmerix.arms.dead" : "chattext.renmerix.arms.nojutsu"), true);
        }
    }

    /** Every sealed body within 32 blocks, and what each lost. */
    public static List<String> describe(EntityPlayer near) {
        List<String> out = new ArrayList<>();
        // The box is grown 32 blocks each way, so this is a cube, not a sphere, and includes the
        // asking player if sealed.
        for (Entity e : near.field_70170_p.func_72872_a(EntityLivingBase.class, near.func_174813_aQ().func_186662_g(32.0d))) {
            if (has(e)) {
                out.add("  " + e.func_70005_c_() + " — arms "
                        + (isDead(e) ? "dead (nothing at all)" : "sealed (no ninjutsu)"));
            }
        }
        return out;
    }
}
