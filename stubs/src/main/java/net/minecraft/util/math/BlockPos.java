// Stand-in for Minecraft 1.12.2: a block position
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    /**
     * Always builds a new BlockPos, while the real class returns this same object when all offsets
     * are zero; func_177967_a goes through here, so the same holds for an n of zero.
     */
    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }

    public BlockPos func_177967_a(EnumFacing f, int n) {
        return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n);
    }

    public static class MutableBlockPos extends BlockPos {
        protected int field_177997_b;
        protected int field_177998_c;
        protected int field_177996_d;

        public MutableBlockPos() { this(0, 0, 0); }

        public MutableBlockPos(int x, int y, int z) {
            super(0, 0, 0);
            func_181079_c(x, y, z);
        }

        @Override public int func_177958_n() { return field_177997_b; }
        @Override public int func_177956_o() { return field_177998_c; }
        @Override public int func_177952_p() { return field_177996_d; }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            field_177997_b = x;
            field_177998_c = y;
            field_177996_d = z;
            return this;
        }

    }
}
