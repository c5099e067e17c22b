// Stand-in for Minecraft 1.12.2: ICamera
package net.minecraft.client.renderer.culling;

public interface ICamera {
}
