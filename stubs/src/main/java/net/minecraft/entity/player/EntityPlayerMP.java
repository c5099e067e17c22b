// Stand-in for Minecraft 1.12.2: the server's player (game mode, chat through Launch.show, spectating, clone on respawn)
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * The command name is ignored here, unlike the game, which lets any player run a few commands such
 * as help and checks the operator list for the rest.
 */
public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    private Entity spectatingEntity;

    public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, GameProfile profile, PlayerInteractionManager interactionManager) {
        super(worldIn, profile);
        interactionManager.field_73090_b = this;
        this.field_71134_c = interactionManager;
        this.field_71133_b = server;
        this.spectatingEntity = this;
    }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

    @Override
    public MinecraftServer func_184102_h() { return field_71133_b; }

    @Override
    public void func_145747_a(ITextComponent text) { Launch.show(this, text.func_150260_c()); }

    @Override
    public void func_146105_b(ITextComponent text, boolean actionBar) {
        Launch.show(this, (actionBar ? "[action bar] " : "") + text.func_150260_c());
    }

    // The host of the single-player game (the first player logged in) may use every command.
    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        if (permLevel <= 0) return true;
        java.util.List<EntityPlayerMP> players = field_71133_b.func_184103_al().func_181057_v();
        return !players.isEmpty() && players.get(0) == this;
    }

    public boolean func_193105_t() { return !field_71133_b.func_184103_al().func_181057_v().contains(this); }

    /**
     * Sends no game-state or abilities packet to a client here, unlike the game.
     */
    public void func_71033_a(GameType gameType) {
        field_71134_c.func_73076_a(gameType);
        if (gameType == GameType.SPECTATOR) func_184210_p();
        else func_175399_e(this);
    }

    @Override
    public boolean func_175149_v() { return field_71134_c.func_73081_b() == GameType.SPECTATOR; }

    @Override
    public boolean func_184812_l_() { return field_71134_c.func_73081_b() == GameType.CREATIVE; }

    public Entity func_175398_C() { return spectatingEntity == null ? this : spectatingEntity; }

    public void func_175399_e(Entity e) { spectatingEntity = e == null ? this : e; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (spectatingEntity != this && spectatingEntity != null) {
            if (!spectatingEntity.func_70089_S()) func_175399_e(this);
            else func_70080_a(spectatingEntity.field_70165_t, spectatingEntity.field_70163_u, spectatingEntity.field_70161_v, spectatingEntity.field_70177_z, spectatingEntity.field_70125_A);
        }
    }

    // Respawn or return from the End: copy what the game keeps, then post the clone event.
    public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
        // Unlike the game, the keepInventory rule does not bring the inventory across here, and
        // experience and the ender chest are never copied.
        if (keepEverything) {
            field_71071_by.func_70455_b(that.field_71071_by);
            func_70606_j(that.func_110143_aJ());
        }
        field_71075_bZ = that.field_71075_bZ;
        field_71093_bK = that.field_71093_bK;
        func_145769_d(that.func_145782_y());
        getEntityData().func_74782_a(PERSISTED_NBT_TAG, that.getEntityData().func_74775_l(PERSISTED_NBT_TAG));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
    }
}
