// Stand-in for narutomod: a Susanoo and the entity that brought it out
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntitySusanooBase extends EntityCreature {
    private EntityLivingBase ownerPlayer;

    public EntitySusanooBase(World world) {
        super(world);
    }

    public EntitySusanooBase(EntityLivingBase owner) {
        this(owner.field_70170_p);
        this.ownerPlayer = owner;
    }

    public EntityLivingBase getOwnerPlayer() {
        return this.ownerPlayer;
    }
}
