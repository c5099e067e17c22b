// Stand-in for Minecraft 1.12.2: an attribute clamped to a range
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, min, max;

    /**
     * Minecraft rejects min above max or a default out of range here.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public RangedAttribute func_111117_a(String description) { return this; }
    public RangedAttribute func_111112_a(boolean shouldWatch) { return this; }
    public String func_111108_a() { return name; }
    public double func_111110_b() { return defaultValue; }
    public double func_111109_a(double value) { return Math.max(min, Math.min(max, value)); }
}
