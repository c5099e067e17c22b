// Stand-in for Minecraft 1.12.2: data handed to a mob when it is first placed
package net.minecraft.entity;

public interface IEntityLivingData {
}
