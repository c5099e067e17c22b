// Stand-in for Minecraft 1.12.2: a witch
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitch extends EntityMob {
    public EntityWitch(World world) {
        super(world);
        func_70105_a(0.6F, 1.95F);
    }
}
