/*
 * Puts an entity at coordinates fixed at construction, keeping its facing and clearing its motion.
 * PureLandDimension.send creates one for each crossing, and the other overrides only return true
 * or do nothing.
 */
package com.renmerix.dim;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class PureLandTeleporter extends Teleporter {

    private final double x, y, z;

    public PureLandTeleporter(WorldServer world, double x, double y, double z) {
        super(world);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void func_180266_a(Entity entity, float rotationYaw) {
        entity.func_70012_b(this.x, this.y, this.z, entity.field_70177_z, entity.field_70125_A);
        // Clearing all three motion components stops the entity carrying its old velocity into the
        // new position.
        entity.field_70179_y = 0;
        entity.field_70181_x = 0;
        entity.field_70159_w = 0;
    }

    @Override
    public boolean func_180620_b(Entity entity, float rotationYaw) {
        return true;
    }

    @Override
    public boolean func_85188_a(Entity entity) {
        return true;
    }

    @Override
    public void func_85189_a(long worldTime) {
    }
}
