package com.renmerix.edo;

/**
 * One wound in an edo body: a sphere that closes over time.
 */
public class EdoWound {

    public final float x;
    public final float y;
    public final float z;
    public float radius;
    /**
     * The starting radius never changes, and it sets how fast the wound closes.
     */
    public final float opened;

    public EdoWound(float x, float y, float z, float radius) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.opened = radius;
    }

    /** Closes a little each tick, faster for a wound that opened wider. True once it has closed. */
    public boolean close(float perTick) {
        // The speed is scaled by at least 1. With opened = 6 the scale is 2.1, so perTick 0.1
        // closes 0.21 a tick. Any wound under about 2.86 closes at the base rate.
        this.radius -= perTick * Math.max(1F, this.opened * 0.35F);
        return this.radius <= 0F;
    }

    /** Is this point inside the mouth of the wound? */
    public boolean swallows(float px, float py, float pz) {
        float dx = px - this.x;
        float dy = py - this.y;
        float dz = pz - this.z;
        // Strictly less, so a point on the rim is outside.
        return dx * dx + dy * dy + dz * dz < this.radius * this.radius;
    }

    /**
     * Whether the box from (x1,y1,z1) to (x2,y2,z2) touches the mouth: the centre is clamped
     * into the box and that nearest point is tested with {@link #swallows}.
     */
    public boolean reaches(float x1, float y1, float z1, float x2, float y2, float z2) {
        // Clamping assumes x1 <= x2, y1 <= y2 and z1 <= z2.
        float nx = Math.max(x1, Math.min(this.x, x2));
        float ny = Math.max(y1, Math.min(this.y, y2));
        float nz = Math.max(z1, Math.min(this.z, z2));
        return swallows(nx, ny, nz);
    }

}
