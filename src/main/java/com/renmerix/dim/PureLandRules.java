package com.renmerix.dim;

import com.renmerix.edo.SealPlaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The rules of the Pure Land: nothing is hurt, used or broken there, no one
 * travels in or out except by a sanctioned crossing, and only players, items
 * and guests may exist in it.
 */
public class PureLandRules {

    public static void register() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new PureLandRules());
    }

    /** Set while a sanctioned crossing is under way. */
    private static boolean sanctioned;

    /**
     * The flag is cleared in finally, so a move that throws still leaves crossings refused
     * afterwards.
     */
    public static void allowing(Runnable move) {
        sanctioned = true;
        try {
            move.run();
        } finally {
            sanctioned = false;
        }
    }

    /** Travel into or out of the dimension is refused unless sanctioned. */
    @SubscribeEvent
    public void onTravel(EntityTravelToDimensionEvent event) {
        // This is checked first, so a sanctioned crossing passes in either direction.
        if (sanctioned) {
            return;
        }
        // This refuses both leaving (the entity is in the dimension) and entering (the target is
        // ID).
        if (PureLandDimension.isPureLand(event.getEntity())
                || event.getDimension() == PureLandDimension.ID) {
            event.setCanceled(true);
        }
    }

    /** Nothing here can be hurt, and nothing here can hurt anything. */
    @SubscribeEvent
    public void onHurt(LivingAttackEvent event) {
        if (PureLandDimension.isPureLand(event.getEntityLiving())) {
            event.setCanceled(true);
            return;
        }
        Entity attacker = event.getSource().func_76346_g();
        // This also covers an attacker inside the dimension striking an entity outside it.
        if (attacker != null && PureLandDimension.isPureLand(attacker)) {
            event.setCanceled(true);
        }
    }

    /** Nothing is used here; only guests may be interacted with. */
    @SubscribeEvent
    public void onUse(PlayerInteractEvent event) {
        // Some PlayerInteractEvent kinds are not cancelable, and Forge throws if setCanceled is
        // called on them.
        if (!event.isCancelable()) {
            return;
        }
        if (PureLandDimension.isPureLand(event.getEntityPlayer())
                && !talkingToAGuest(event)) {
            event.setCanceled(true);
        }
    }

    private static boolean talkingToAGuest(PlayerInteractEvent event) {
        // Only the two entity-interaction kinds can be a talk with a guest. Every other kind gives
        // false.
        return (event instanceof PlayerInteractEvent.EntityInteract
                && PureLandGuests.isGuest(((PlayerInteractEvent.EntityInteract) event).getTarget()))
                || (event instanceof PlayerInteractEvent.EntityInteractSpecific
                && PureLandGuests.isGuest(((PlayerInteractEvent.EntityInteractSpecific) event).getTarget()));
    }

    /** Players here strike at nothing. */
    @SubscribeEvent
    public void onSwing(AttackEntityEvent event) {
        if (PureLandDimension.isPureLand(event.getEntityPlayer())) {
            event.setCanceled(true);
        }
    }

    /** Chat from the Pure Land is heard only by others in the Pure Land. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onChat(ServerChatEvent event) {
        net.minecraft.entity.player.EntityPlayerMP talker = event.getPlayer();
        if (!PureLandDimension.isPureLand(talker)) {
            return;
        }
        // The event is cancelled at HIGHEST priority, so the usual broadcast never goes out and
        // later handlers that skip cancelled events never see it.
        event.setCanceled(true);
        net.minecraft.util.text.ITextComponent line = new net.minecraft.util.text.TextComponentString(
                "\u00A77\u00A7o" + talker.func_70005_c_() + "\u00A7r\u00A77: " + event.getMessage());
        for (net.minecraft.entity.player.EntityPlayerMP ear : talker.func_184102_h()
                .func_184103_al().func_181057_v()) {
            // Every online player is checked. Only those in the dimension, the talker included,
            // receive the line.
            if (PureLandDimension.isPureLand(ear)) {
                ear.func_145747_a(line);
            }
        }
    }

    /**
     * Nothing that was not admitted joins the world here. Canceling the join
     * means it never exists at all.
     */
    @SubscribeEvent
    public void onSpawn(EntityJoinWorldEvent event) {
        // This runs on the server side only, and only for this dimension's world.
        if (event.getWorld().field_72995_K || !PureLandDimension.isPureLand(event.getWorld())) {
            return;
        }
        Entity joining = event.getEntity();
        // Players, items and guests are let in; anything else is refused.
        if (joining instanceof net.minecraft.entity.player.EntityPlayer
                || joining instanceof net.minecraft.entity.item.EntityItem
                || PureLandGuests.isGuest(joining)) {
            return;
        }
        // Anything not a player, item or listed guest is refused, projectiles included.
        event.setCanceled(true);
    }

    /** No item, block or entity may be clicked in the Pure Land, guests aside. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onUseItem(PlayerInteractEvent event) {
        if (!PureLandDimension.isPureLand(event.getEntityPlayer())) {
            return;
        }
        if (talkingToAGuest(event)) {
            return;
        }
        // All five kinds listed are cancelable, so no isCancelable check is needed. Other kinds
        // pass through untouched.
        if (event instanceof PlayerInteractEvent.RightClickItem
                || event instanceof PlayerInteractEvent.RightClickBlock
                || event instanceof PlayerInteractEvent.LeftClickBlock
                || event instanceof PlayerInteractEvent.EntityInteract
                || event instanceof PlayerInteractEvent.EntityInteractSpecific) {
            event.setCanceled(true);
        }
    }

    /** Using an item cannot be started here either. */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onUseStart(LivingEntityUseItemEvent.Start event) {
        if (PureLandDimension.isPureLand(event.getEntityLiving())) {
            event.setCanceled(true);
        }
    }

    /** Nothing is dropped on death here. */
    @SubscribeEvent
    public void onDrops(LivingDropsEvent event) {
        if (PureLandDimension.isPureLand(event.getEntityLiving())) {
            event.setCanceled(true);
        }
    }

    /** Keeps players here fed, unburnt and free of fall damage. */
    @SubscribeEvent
    public void onTick(TickEvent.PlayerTickEvent event) {
        // This runs on the server side, once per tick in the END phase, and only for players in
        // the dimension.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K
                || !PureLandDimension.isPureLand(event.player)) {
            return;
        }
        EntityPlayer player = event.player;
        player.func_71024_bL().func_75114_a(20);
        player.field_70143_R = 0f;
        player.func_70066_B();

        // Falling below the world returns the player to the arrival point of
        // the place they are over.
        if (player.field_70163_u < 0) {
            SealPlaces.Place realm = SealPlaces.at(player.field_70165_t, player.field_70161_v);
            // Only the place's x and z are used, each centred with +0.5. The height is always
            // FLOOR_Y + 1 = 65, so an arrival block at (3, _, -7) puts the player at (3.5, 65,
            // -6.5).
            player.func_70634_a(realm.arrival().func_177958_n() + 0.5,
                    ChunkGeneratorPureLand.FLOOR_Y + 1,
                    realm.arrival().func_177952_p() + 0.5);
        }
    }

    /** Lays the hearth at the centre of the floor, once, if it is not already there. */
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        net.minecraft.world.World world = event.getWorld();
        if (world.field_72995_K || !PureLandDimension.isPureLand(world)) {
            return;
        }

        BlockPos centre = new BlockPos(0, ChunkGeneratorPureLand.FLOOR_Y, 0);
        // The block at the centre marks a hearth already laid, so repeated loads place nothing.
        if (world.func_180495_p(centre).func_177230_c() == net.minecraft.init.Blocks.field_150424_aL) {
            return;
        }

        IBlockState stone = net.minecraft.init.Blocks.field_150347_e.func_176223_P();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // Of the 5 × 5 square, 16 cells lie on the rim. Dropping the 4 corners leaves 12
                // stone blocks at y = 64.
                boolean rim = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                boolean corner = Math.abs(dx) == 2 && Math.abs(dz) == 2;
                if (rim && !corner) {
                    world.func_175656_a(centre.func_177982_a(dx, 0, dz), stone);
                }
            }
        }

        // The centre block is placed after the rim, so the hearth counts as laid only once its rim
        // stands.
        world.func_175656_a(centre, net.minecraft.init.Blocks.field_150424_aL.func_176223_P());
        world.func_175656_a(centre.func_177984_a(), net.minecraft.init.Blocks.field_150480_ab.func_176223_P());
        // These two blocks sit at y = 65, at z = -4 and z = 4 on the centre line.
        world.func_175656_a(centre.func_177982_a(0, 1, -4), net.minecraft.init.Blocks.field_150364_r.func_176223_P());
        world.func_175656_a(centre.func_177982_a(0, 1, 4), net.minecraft.init.Blocks.field_150364_r.func_176223_P());
    }

    /**
     * This is the same cell as the block laid above the centre in onWorldLoad, at (0, 65, 0).
     */
    private static final BlockPos HEARTH = new BlockPos(0, ChunkGeneratorPureLand.FLOOR_Y + 1, 0);

    /** Once a second: clears any weather and keeps the hearth burning. */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        World world = event.world;
        // This runs on the server side in the END phase, only when the world counter is a multiple
        // of 20. At 20 ticks a second that is once a second.
        if (event.phase != TickEvent.Phase.END || world.field_72995_K || !PureLandDimension.isPureLand(world)
                || world.func_82737_E() % 20L != 0L) {
            return;
        }
        // The reset runs only while one of the two flags is set.
        if (world.func_72912_H().func_76059_o() || world.func_72912_H().func_76061_m()) {
            world.func_72912_H().func_76084_b(false);
            world.func_72912_H().func_76069_a(false);
            world.func_72912_H().func_76080_g(Integer.MAX_VALUE);
            world.func_72912_H().func_76090_f(Integer.MAX_VALUE);
        }
        // Without the centre block the hearth was never laid, so nothing is placed at HEARTH.
        if (world.func_180495_p(new BlockPos(0, ChunkGeneratorPureLand.FLOOR_Y, 0)).func_177230_c() != Blocks.field_150424_aL) {
            return;
        }
        if (world.func_180495_p(HEARTH).func_177230_c() != Blocks.field_150480_ab) {
            world.func_175656_a(HEARTH, Blocks.field_150480_ab.func_176223_P());
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBreak(BlockEvent.BreakEvent event) {
        // Every block break in the dimension is cancelled at HIGHEST priority, whoever breaks it.
        if (!PureLandDimension.isPureLand(event.getWorld())) {
            return;
        }
        event.setCanceled(true);
    }

    public static boolean isSanctioned() {
        return sanctioned;
    }

    public static boolean isPureLand(Entity entity) {
        return PureLandDimension.isPureLand(entity);
    }
}
