// Stand-in for Minecraft 1.12.2: particle kinds (particles are not drawn)
package net.minecraft.util;

public enum EnumParticleTypes { EXPLOSION_LARGE, SMOKE_NORMAL, SMOKE_LARGE, BLOCK_DUST }
