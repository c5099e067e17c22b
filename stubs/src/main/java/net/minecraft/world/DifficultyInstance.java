// Stand-in for Minecraft 1.12.2: the local difficulty handed to a spawned mob.
package net.minecraft.world;

public class DifficultyInstance {

}
