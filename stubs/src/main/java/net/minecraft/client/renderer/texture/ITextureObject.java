// Stand-in for Minecraft 1.12.2: ITextureObject
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
}
