// Stand-in for Minecraft 1.12.2: the vanilla sounds the mod plays (sound is not played here)
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187612_G = get("item.bottle.fill");
    public static final SoundEvent field_187870_fk = get("entity.generic.hurt");

    private static SoundEvent get(String name) {
        ResourceLocation id = new ResourceLocation(name);
        SoundEvent s = SoundEvent.field_187505_a.func_82594_a(id);
        if (s == null) SoundEvent.field_187505_a.func_82595_a(id, s = new SoundEvent(id));
        return s;
    }
}
