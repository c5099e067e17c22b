// Stand-in for Minecraft 1.12.2: a fireball, which remembers who shot it
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityLivingBase field_70235_a;

    public EntityFireball(World world) {
        super(world);
        func_70105_a(1.0F, 1.0F);
    }
}
