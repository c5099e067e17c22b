// Stand-in for Minecraft 1.12.2: an immutable double vector
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        field_72450_a = x == -0.0D ? 0.0D : x;
        field_72448_b = y == -0.0D ? 0.0D : y;
        field_72449_c = z == -0.0D ? 0.0D : z;
    }

    public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public Vec3d func_72432_b() {
        double len = func_72433_c();
        return len < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
    }

    public double func_72430_b(Vec3d o) { return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c; }

    public Vec3d func_178788_d(Vec3d o) { return func_178786_a(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
    public Vec3d func_178786_a(double x, double y, double z) { return func_72441_c(-x, -y, -z); }
    public Vec3d func_178787_e(Vec3d o) { return func_72441_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    public double func_72438_d(Vec3d o) { return Math.sqrt(func_72436_e(o)); }
    public double func_72436_e(Vec3d o) { return func_186679_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }

    public double func_186679_c(double x, double y, double z) {
        double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double func_72433_c() { return Math.sqrt(func_189985_c()); }
    public double func_189985_c() { return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c; }

    public Vec3d func_72429_b(Vec3d o, double x) { return along(o, (x - field_72450_a) / (o.field_72450_a - field_72450_a), o.field_72450_a - field_72450_a); }
    public Vec3d func_72435_c(Vec3d o, double y) { return along(o, (y - field_72448_b) / (o.field_72448_b - field_72448_b), o.field_72448_b - field_72448_b); }
    public Vec3d func_72434_d(Vec3d o, double z) { return along(o, (z - field_72449_c) / (o.field_72449_c - field_72449_c), o.field_72449_c - field_72449_c); }

    private Vec3d along(Vec3d o, double t, double d) {
        if (d * d < 1.0E-7D || t < 0.0D || t > 1.0D) return null;
        return new Vec3d(field_72450_a + (o.field_72450_a - field_72450_a) * t, field_72448_b + (o.field_72448_b - field_72448_b) * t,
                field_72449_c + (o.field_72449_c - field_72449_c) * t);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vec3d)) return false;
        Vec3d v = (Vec3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
                && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }

    @Override
    public int hashCode() { return java.util.Arrays.hashCode(new double[] {field_72450_a, field_72448_b, field_72449_c}); }

    @Override
    public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
