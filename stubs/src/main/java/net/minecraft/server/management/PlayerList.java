// Stand-in for Minecraft 1.12.2 (with Forge's transferPlayerToDimension): the players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {

    private final MinecraftServer server;
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    @Nullable
    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP p : players) {
            if (p.func_70005_c_().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    @Nullable
    public EntityPlayerMP func_177451_a(UUID id) {
        for (EntityPlayerMP p : players) {
            if (p.func_110124_au().equals(id)) {
                return p;
            }
        }
        return null;
    }

    public String[] func_72369_d() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).func_70005_c_();
        }
        return names;
    }

    public void func_148540_a(Packet<?> packet) {
        for (EntityPlayerMP p : players) {
            p.field_71135_a.func_147359_a(packet);
        }
    }

    public void func_148539_a(ITextComponent message) {
        for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(players)) {
            p.func_145747_a(message);
        }
    }

    public EntityPlayerMP func_148545_a(GameProfile profile) {
        // The game first disconnects any online player with the same UUID; this stub does not
        // check.
        WorldServer world = server.func_71218_a(0);
        PlayerInteractionManager manager = new PlayerInteractionManager(world);
        EntityPlayerMP player = new EntityPlayerMP(server, world, profile, manager);
        manager.field_73090_b = player;
        return player;
    }

    /** Connects the player and puts it into its world. */
    public void hostAdd(EntityPlayerMP player) {
        new NetHandlerPlayServer(server, player);
        if (player.field_71134_c.func_73081_b() == net.minecraft.world.GameType.NOT_SET) {
            player.field_71134_c.func_73076_a(net.minecraft.world.GameType.SURVIVAL);
        }
        func_72377_c(player);
    }

    public void func_72377_c(EntityPlayerMP player) {
        players.add(player);
        server.func_71218_a(player.field_71093_bK).func_72838_d(player);
    }

    public void func_72367_e(EntityPlayerMP player) {
        // The game also saves the player's data and removes its tab list entry for everyone;
        // neither happens here.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.field_70170_p.func_72973_f(player);
        players.remove(player);
    }

    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        int from = player.field_71093_bK;
        WorldServer old = server.func_71218_a(from);
        WorldServer next = server.func_71218_a(dimension);
        player.field_71093_bK = dimension;
        old.func_72973_f(player);
        player.field_70128_L = false;
        func_82448_a(player, from, old, next, teleporter);
        player.field_71134_c.func_73080_a(next);
        player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                player.field_70177_z, player.field_70125_A);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, dimension));
    }

    /** Moves an entity into another world, placed there by the teleporter. */
    public void func_82448_a(Entity entity, int lastDimension, WorldServer old, WorldServer next,
            Teleporter teleporter) {
        entity.field_70170_p = next;
        // The game first scales the position by the two worlds' movement factors and clamps it to
        // the world border; here the teleporter gets the position unchanged.
        teleporter.func_180266_a(entity, entity.field_70177_z);
        next.func_72838_d(entity);
    }

    /** Respawns a player (after death, or on leaving the End) as a new entity copied from the old. */
    public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
        WorldServer world = server.func_71218_a(dimension);
        if (!world.field_73011_w.func_76569_d()) {
            dimension = 0;
            world = server.func_71218_a(0);
        }
        old.field_70170_p.func_72973_f(old);
        // The new player takes the old one's place in the list, so the host stays first.
        int place = players.indexOf(old);
        players.remove(old);
        PlayerInteractionManager manager = new PlayerInteractionManager(world);
        EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_146103_bH(), manager);
        manager.field_73090_b = player;
        player.field_71135_a = old.field_71135_a;
        player.field_71135_a.field_147369_b = player;
        player.func_193104_a(old, conqueredEnd);
        player.field_71093_bK = dimension;
        manager.func_73076_a(old.field_71134_c.func_73081_b());
        // The game tries the player's bed spawn first and raises the player until it no longer
        // collides; this stub uses the world spawn as is.
        BlockPos spawn = world.func_175694_M();
        player.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D,
                0.0F, 0.0F);
        func_72377_c(player);
        if (place >= 0) players.add(place, players.remove(players.size() - 1));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
        return player;
    }
}
