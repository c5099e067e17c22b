// Stand-in for Minecraft 1.12.2: the integrated server — its worlds, players, commands and ticks.
package net.minecraft.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;
import net.minecraft.server.management.PlayerProfileCache;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {

    public WorldServer[] field_71305_c = new WorldServer[0];
    private final PlayerList playerList = new PlayerList(this);
    private final PlayerProfileCache profileCache = new PlayerProfileCache();
    private final ServerCommandManager commandManager;
    /** The save's data files: one NBT compound per WorldSavedData name. */
    private final Map<String, NBTTagCompound> savedData = new HashMap<String, NBTTagCompound>();
    private final MapStorage mapStorage = new MapStorage(savedData);
    private LootTableManager lootTables;
    private int tickCounter;
    /** The integrated server's owner: the first player to log in, the host. */
    private String owner;

    public MinecraftServer(File gameDir) {
        this.commandManager = new ServerCommandManager(this);
        DimensionManager.hostClearWorlds();
    }

    /** Creates the world for every registered dimension, the overworld first. */
    public void hostStartWorlds() {
        lootTables = new LootTableManager();
        for (int dim : DimensionManager.getStaticDimensionIDs()) {
            hostLoadWorld(dim);
        }
    }

    /** Creates a dimension's world, registers it with DimensionManager and posts WorldEvent.Load. */
    public void hostLoadWorld(int dim) {
        if (DimensionManager.getWorld(dim) == null) {
            WorldServer world = new WorldServer(this, new WorldInfo(), mapStorage, dim);
            DimensionManager.setWorld(dim, world, this);
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        }
    }

    /** Logs a player in: made through the player list, placed in the overworld at 0, 64, 0. */
    public EntityPlayerMP hostLogin(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        if (owner == null) owner = name;
        GameProfile profile = new GameProfile(id, name);
        profileCache.func_152649_a(profile);
        EntityPlayerMP player = playerList.func_148545_a(profile);
        player.field_71093_bK = 0;
        player.func_70012_b(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        playerList.hostAdd(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** One server tick. */
    public void hostTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickCounter++;
        for (WorldServer world : field_71305_c.clone()) {
            world.hostTick();
        }
        // The game saves all players and worlds on this beat; this stub saves only the map
        // storage's data.
        if (tickCounter % 900 == 0) {
            mapStorage.func_75744_a();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public LootTableManager hostLootTables() {
        return lootTables;
    }

    public WorldServer func_71218_a(int dim) {
        WorldServer world = DimensionManager.getWorld(dim);
        if (world == null) {
            DimensionManager.initDimension(dim);
            world = DimensionManager.getWorld(dim);
        }
        return world;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public PlayerProfileCache func_152358_ax() {
        return profileCache;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public int func_71259_af() {
        return tickCounter;
    }

    /** Runs the task now: everything here runs on the server's own thread. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public String[] func_71213_z() {
        return playerList.func_72369_d();
    }

    public boolean func_71264_H() {
        // Fixed true here; the game returns whether an owner name is set, which this stub leaves
        // null until the first login.
        return true;
    }

    public String func_71214_G() {
        return owner;
    }

    public WorldServer func_130014_f_() {
        return field_71305_c[0];
    }
}
