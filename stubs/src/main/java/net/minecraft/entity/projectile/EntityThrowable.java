// Stand-in for Minecraft 1.12.2: a thrown projectile, which remembers its thrower
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    /**
     * Never looks the thrower up by its saved name, unlike the game.
     */
    public EntityLivingBase func_85052_h() { return field_70192_c; }
}
