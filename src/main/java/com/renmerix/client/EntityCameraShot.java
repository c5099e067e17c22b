package com.renmerix.client;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only camera shot: an invisible, collisionless, weightless entity the
 * camera can be placed on and moved along a path. It never lives on the
 * server and is never saved.
 */
@SideOnly(Side.CLIENT)
public class EntityCameraShot extends Entity {

    public EntityCameraShot(World world) {
        super(world);
        // Zero-size hitbox, no collision, no gravity, never frustum-culled.
        func_70105_a(0f, 0f);
        field_70145_X = true;
        func_189654_d(true);
        field_70178_ae = true;
        field_70158_ak = true;
    }

    /** Jumps to the position with no interpolation from the previous one. */
    public void cutTo(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        // Previous and last-tick values equal the new ones, so partial-tick interpolation lands
        // exactly on the target with no smear from the old spot.
        field_70169_q = x; field_70142_S = x;
        field_70167_r = y; field_70137_T = y;
        field_70166_s = z; field_70136_U = z;
        field_70126_B = yaw; field_70177_z = yaw;
        field_70127_C = pitch; field_70125_A = pitch;
    }

    /** Moves to the position, interpolating from the current one. */
    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        // The current position becomes the previous one, so rendering interpolates across this
        // step.
        field_70169_q = field_70165_t; field_70142_S = field_70165_t;
        field_70167_r = field_70163_u; field_70137_T = field_70163_u;
        field_70166_s = field_70161_v; field_70136_U = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        func_70107_b(x, y, z);
        // lerp the yaw along the SHORT arc, not across the back of the turn
        field_70177_z = field_70126_B + MathHelper.func_76142_g(yaw - field_70126_B);
        // Pitch is taken as given, with no wrap.
        field_70125_A = pitch;
    }

    @Override
    public void func_70071_h_() {
        // Never lives on the server.
        if (!field_70170_p.field_72995_K) func_70106_y();
    }

    @Override protected void func_70088_a() {}
    /**
     * Anything loaded from saved data removes itself.
     */
    @Override protected void func_70037_a(NBTTagCompound compound) { func_70106_y(); }
    @Override protected void func_70014_b(NBTTagCompound compound) {}
    /**
     * Returning false keeps it out of saved data.
     */
    @Override public boolean func_70039_c(NBTTagCompound compound) { return false; }
    @Override public boolean func_70067_L() { return false; }
    @Override public boolean func_70104_M() { return false; }
    @Override public boolean func_70055_a(Material material) { return false; }
    @Override public boolean func_180799_ab() { return false; }
    @Override public boolean func_70090_H() { return false; }
    @Override public float func_70013_c() { return 1f; }
    /**
     * Packed lightmap with 240 in both halves, which is fullbright.
     */
    @Override public int func_70070_b() { return 0xF000F0; }
}
