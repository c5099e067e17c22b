// Stand-in for Minecraft 1.12.2: a named sound
package net.minecraft.util;

public class SoundEvent {
    public static final net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a =
            new net.minecraft.util.registry.RegistryNamespaced<ResourceLocation, SoundEvent>();
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }
}
