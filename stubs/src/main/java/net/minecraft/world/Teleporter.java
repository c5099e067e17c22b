// Stand-in for Minecraft 1.12.2: places an entity arriving in a world. No portals are built here.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;

public class Teleporter {

    protected final WorldServer field_85192_a;
    protected final Random field_77187_a;

    public Teleporter(WorldServer world) {
        this.field_85192_a = world;
        this.field_77187_a = new Random(world.field_73012_v.nextLong());
    }

    public void func_180266_a(Entity entity, float rotationYaw) {
        if (!this.func_180620_b(entity, rotationYaw)) {
            this.func_85188_a(entity);
            this.func_180620_b(entity, rotationYaw);
        }
    }

    /** The entity stays where it is; there are no portals to find. */
    public boolean func_180620_b(Entity entity, float rotationYaw) {
        return true;
    }

    public boolean func_85188_a(Entity entity) {
        return true;
    }

    public void func_85189_a(long worldTime) {
    }
}
