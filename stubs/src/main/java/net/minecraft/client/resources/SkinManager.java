// Stand-in for Minecraft 1.12.2: SkinManager (no session service is reached, so no profile skin is ever found)
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import net.minecraft.util.ResourceLocation;

public class SkinManager {
    public interface SkinAvailableCallback {
        void func_180521_a(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture);
    }

    public void func_152790_a(GameProfile profile, SkinAvailableCallback callback, boolean requireSecure) {}
}
