// Stand-in for Minecraft 1.12.2: a tab-list entry
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
    private final GameProfile profile;
    GameType gameType;

    public NetworkPlayerInfo(GameProfile profile) { this.profile = profile; }

    public GameProfile func_178845_a() { return profile; }

    public GameType func_178848_b() { return gameType; }

    /**
     * Always the UUID's default skin, never a downloaded one as in Minecraft.
     */
    public ResourceLocation func_178837_g() { return DefaultPlayerSkin.func_177334_a(profile.getId()); }

    public String func_178851_f() { return DefaultPlayerSkin.func_177332_b(profile.getId()); }
}
