// Stand-in for Minecraft 1.12.2: an arrow, which remembers who shot it
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity implements IProjectile {
    public Entity field_70250_c;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }
}
