// Stand-in for Minecraft 1.12.2: a player's game mode on the server.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class PlayerInteractionManager {

    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private GameType gameType = GameType.NOT_SET;

    public PlayerInteractionManager(World world) {
        this.field_73092_a = world;
    }

    public void func_73076_a(GameType type) {
        this.gameType = type;
        // The game also sends abilities and game mode to clients; not here.
        type.func_77147_a(field_73090_b.field_71075_bZ);
    }

    public GameType func_73081_b() {
        return gameType;
    }

    public void func_73080_a(WorldServer world) {
        this.field_73092_a = world;
    }
}
