// Stand-in for Minecraft 1.12.2: the profiles of players who have been on this server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

public class PlayerProfileCache {

    private final List<GameProfile> profiles = new ArrayList<GameProfile>();

    public void func_152649_a(GameProfile profile) {
        GameProfile old = func_152652_a(profile.getId());
        if (old != null) {
            profiles.remove(old);
        }
        profiles.add(profile);
    }

    @Nullable
    public GameProfile func_152652_a(UUID id) {
        for (GameProfile p : profiles) {
            if (p.getId().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * An uncached name gives null here; Minecraft's cache would look it up online and store it.
     */
    @Nullable
    public GameProfile func_152655_a(String name) {
        for (GameProfile p : profiles) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }
}
