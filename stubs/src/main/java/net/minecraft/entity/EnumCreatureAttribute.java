// Stand-in for Minecraft 1.12.2: creature kinds that enchantments tell apart
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER
}
