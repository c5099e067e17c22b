// Stand-in for Minecraft 1.12.2: per-item use cooldowns of a player
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> ends = new HashMap<Item, Integer>();
    private int ticks;

    public void func_185144_a() {
        ticks++;
        ends.values().removeIf(end -> end <= ticks);
    }

    /**
     * No listener is notified here, unlike the real tracker.
     */
    public void func_185145_a(Item item, int duration) { ends.put(item, ticks + duration); }
}
