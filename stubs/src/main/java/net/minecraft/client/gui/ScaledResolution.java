// Stand-in for Minecraft 1.12.2: the GUI scale of the display (automatic scale)
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private int width, height, scale = 1;

    public ScaledResolution(Minecraft mc) {
        while (mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240) scale++;
        width = mc.field_71443_c / scale;
        height = mc.field_71440_d / scale;
    }

    public int func_78326_a() { return width; }

    public int func_78328_b() { return height; }

    public int func_78325_e() { return scale; }
}
