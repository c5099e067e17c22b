// Stand-in for Minecraft 1.12.2: ICamera
package net.minecraft.client.renderer.culling;

import net.minecraft.util.math.AxisAlignedBB;

public interface ICamera {
    boolean func_78546_a(AxisAlignedBB box);
}
