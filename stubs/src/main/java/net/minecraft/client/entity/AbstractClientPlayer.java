// Stand-in for Minecraft 1.12.2: a player as the client sees it (skin and tab entry)
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * The info is looked up on each call and is null while there is no connection; the game's
     * player caches the first info it finds and expects a connection.
     */
    protected NetworkPlayerInfo func_175155_b() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc.func_147114_u() == null ? null : mc.func_147114_u().func_175102_a(func_110124_au());
    }

    public boolean func_152123_o() { return func_175155_b() != null; }

    public boolean func_175149_v() {
        NetworkPlayerInfo info = func_175155_b();
        return info != null && info.func_178848_b() == GameType.SPECTATOR;
    }

    public boolean func_184812_l_() {
        NetworkPlayerInfo info = func_175155_b();
        return info != null && info.func_178848_b() == GameType.CREATIVE;
    }

    public ResourceLocation func_110306_p() {
        NetworkPlayerInfo info = func_175155_b();
        return info == null ? DefaultPlayerSkin.func_177334_a(func_110124_au()) : info.func_178837_g();
    }

    public String func_175154_l() {
        NetworkPlayerInfo info = func_175155_b();
        return info == null ? DefaultPlayerSkin.func_177332_b(func_110124_au()) : info.func_178851_f();
    }
}
