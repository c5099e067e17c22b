// Stand-in for Minecraft 1.12.2: a skeleton
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob {
    public AbstractSkeleton(World world) {
        super(world);
        // Minecraft makes skeletons 1.99 tall.
        func_70105_a(0.6F, 1.95F);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
}
