// Stand-in for Minecraft 1.12.2: what a ray hit
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    /**
     * The block position argument is dropped here; the real class keeps it as the hit block.
     */
    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
        field_72313_a = Type.BLOCK;
        field_178784_b = side;
        field_72307_f = hit;
    }

    public RayTraceResult(Vec3d hit, EnumFacing side) { this(hit, side, BlockPos.field_177992_a); }

    public RayTraceResult(Entity e, Vec3d hit) {
        field_72313_a = Type.ENTITY;
        field_72308_g = e;
        field_72307_f = hit;
    }

    public enum Type { MISS, BLOCK, ENTITY }
}
