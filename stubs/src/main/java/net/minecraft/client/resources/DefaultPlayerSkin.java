// Stand-in for Minecraft 1.12.2: DefaultPlayerSkin (Steve or Alex by the UUID)
package net.minecraft.client.resources;

import java.util.UUID;
import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");
    private static final ResourceLocation ALEX = new ResourceLocation("textures/entity/alex.png");

    public static ResourceLocation func_177335_a() {
        return STEVE;
    }

    public static ResourceLocation func_177334_a(UUID uuid) {
        return slim(uuid) ? ALEX : STEVE;
    }

    public static String func_177332_b(UUID uuid) {
        return slim(uuid) ? "slim" : "default";
    }

    private static boolean slim(UUID uuid) {
        return (uuid.hashCode() & 1) == 1;
    }
}
