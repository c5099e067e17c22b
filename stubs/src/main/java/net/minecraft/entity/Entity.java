// Stand-in for Minecraft 1.12.2: base entity (position, motion, box, data, NBT, riding)
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final DataParameter<Byte> FLAGS = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
    private static final DataParameter<Integer> AIR = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187192_b);
    private static final DataParameter<String> CUSTOM_NAME = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187194_d);
    private static final DataParameter<Boolean> CUSTOM_NAME_VISIBLE = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> NO_GRAVITY = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);

    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L, field_70122_E, field_70133_I, field_70145_X, field_70178_ae, field_70158_ak, field_70160_al, field_70156_m;
    public float field_70143_R;
    public int field_70173_aa;
    public int field_71093_bK;
    public Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private int entityId = NEXT_ID.incrementAndGet();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private NBTTagCompound customEntityData;
    private int fire;
    private boolean invulnerable;
    private final List<Entity> passengers = new ArrayList<Entity>();
    private Entity ridingEntity;

    /**
     * No Forge construction event is posted and no capabilities are gathered here, unlike Forge's
     * Entity constructor.
     */
    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        if (worldIn != null) this.field_71093_bK = worldIn.field_73011_w.getDimension();
        this.field_70180_af = new EntityDataManager(this);
        this.field_70180_af.func_187214_a(FLAGS, Byte.valueOf((byte) 0));
        this.field_70180_af.func_187214_a(AIR, Integer.valueOf(300));
        this.field_70180_af.func_187214_a(CUSTOM_NAME, "");
        this.field_70180_af.func_187214_a(CUSTOM_NAME_VISIBLE, Boolean.FALSE);
        this.field_70180_af.func_187214_a(NO_GRAVITY, Boolean.FALSE);
        this.func_70088_a();
        this.func_70107_b(0, 0, 0);
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound compound);
    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return entityId; }

    // Each game numbers its entities afresh, as a new game process does.
    public static void hostResetIds() { NEXT_ID.set(0); }
    public void func_145769_d(int id) { entityId = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public String func_189512_bd() { return field_96093_i.toString(); }
    public EntityDataManager func_184212_Q() { return field_70180_af; }

    /**
     * Always null here; Forge asks the capabilities attached to the entity.
     */
    public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> capability, net.minecraft.util.EnumFacing facing) { return null; }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    // ---- size, position, box ----
    protected void func_70105_a(float width, float height) {
        if (width != field_70130_N || height != field_70131_O) {
            field_70130_N = width;
            field_70131_O = height;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
    }

    protected void setSize(float width, float height) { func_70105_a(width, height); }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public void func_174826_a(AxisAlignedBB bb) { boundingBox = bb; }
    public AxisAlignedBB func_70046_E() { return null; }
    public AxisAlignedBB func_184177_bl() { return func_174813_aQ(); }

    /**
     * Neither x, z nor pitch is clamped here, unlike Minecraft, which bounds x and z and limits
     * pitch to 90 degrees either way.
     */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70142_S = x;
        field_70167_r = field_70137_T = y;
        field_70166_s = field_70136_U = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70142_S = field_70165_t = x;
        field_70167_r = field_70137_T = field_70163_u = y;
        field_70166_s = field_70136_U = field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    public void func_70034_d(float yaw) {}
    public float func_70079_am() { return 0.0F; }

    // Moves freely; a downward move lands on top of the first solid block (the world holds no other collision).
    public void func_70091_d(MoverType type, double x, double y, double z) {
        double ny = field_70163_u + y;
        field_70122_E = false;
        if (!field_70145_X && y < 0.0D) {
            BlockPos below = new BlockPos(field_70165_t + x, ny, field_70161_v + z);
            if (!field_70170_p.func_175623_d(below)) {
                ny = below.func_177956_o() + 1;
                field_70181_x = 0.0D;
                field_70122_E = true;
            }
        }
        field_70143_R = field_70122_E ? 0.0F : field_70143_R - (float) Math.min(y, 0.0D);
        func_70107_b(field_70165_t + x, ny, field_70161_v + z);
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
        field_70160_al = true;
    }

    /**
     * Minecraft's Entity builds this from x, y plus 0.5 and z, not from the entity itself.
     */
    public BlockPos func_180425_c() { return new BlockPos(this); }
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    /**
     * partialTicks is ignored here; Minecraft interpolates from the previous position when it is
     * below 1.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public World func_130014_f_() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    public Vec3d func_70040_Z() { return func_70676_i(1.0F); }

    /**
     * partialTicks is ignored here too; Minecraft interpolates the rotation when it is below 1.
     */
    public Vec3d func_70676_i(float partialTicks) {
        float pitch = field_70125_A * 0.017453292F, yaw = -field_70177_z * 0.017453292F;
        float c = MathHelper.func_76134_b(pitch);
        return new Vec3d(MathHelper.func_76126_a(yaw - (float) Math.PI) * c * -1.0F + 0.0F, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw - (float) Math.PI) * c * -1.0F);
    }

    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- ticking ----
    public void func_70071_h_() { func_70030_z(); }

    public void func_70030_z() {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        // A fire-immune entity loses one fire tick per tick here, where Minecraft takes off four;
        // water does not put fire out here.
        if (fire > 0) {
            if (!field_70178_ae && fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
            fire--;
        }
        if (field_70163_u < -64.0D) func_70076_C();
        field_70173_aa++;
    }

    protected void func_70076_C() { func_70106_y(); }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70089_S() { return !field_70128_L; }

    public void func_174812_G() { func_70106_y(); }

    // ---- damage, fire ----
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        field_70133_I = true;
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return invulnerable && source != DamageSource.field_76380_i && !source.func_180136_u();
    }

    public boolean func_190530_aW() { return invulnerable; }
    public void func_184224_h(boolean v) { invulnerable = v; }
    /**
     * Fire protection does not shorten the time, and a fire-immune entity gets none, whereas
     * Minecraft stores the time and lets it burn off.
     */
    public void func_70015_d(int seconds) { if (!field_70178_ae) fire = Math.max(fire, seconds * 20); }
    public void func_70066_B() { fire = 0; }
    /**
     * The synced burning flag is not read on the client side, as Minecraft does.
     */
    public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }
    public boolean func_70045_F() { return field_70178_ae; }
    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    /**
     * Does nothing here; Minecraft pushes the two entities apart.
     */
    public void func_70108_f(Entity e) {}
    protected boolean func_70041_e_() { return true; }
    /**
     * Always false here; Minecraft reports the result of the last water check.
     */
    public boolean func_70090_H() { return false; }
    /**
     * Always false here; Minecraft looks for lava in the bounding box.
     */
    public boolean func_180799_ab() { return false; }
    /**
     * Always false here; Minecraft tests the block at eye height.
     */
    public boolean func_70055_a(Material material) { return false; }
    /**
     * These two give fixed full light, where Minecraft reads the world's light at the entity.
     */
    public float func_70013_c() { return 1.0F; }
    public int func_70070_b() { return 0xF000F0; }
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }
    public float func_70111_Y() { return 0.0F; }
    public void func_184206_a(DataParameter<?> key) {}
    public boolean func_174827_a(EntityPlayerMP player) { return true; }
    public void func_70103_a(byte id) {}

    // ---- flags ----
    protected boolean func_70083_f(int flag) { return (field_70180_af.func_187225_a(FLAGS).byteValue() & 1 << flag) != 0; }

    protected void func_70052_a(int flag, boolean set) {
        byte b = field_70180_af.func_187225_a(FLAGS).byteValue();
        field_70180_af.func_187227_b(FLAGS, Byte.valueOf((byte) (set ? b | 1 << flag : b & ~(1 << flag))));
    }

    public boolean func_70093_af() { return func_70083_f(1); }
    public void func_70095_a(boolean v) { func_70052_a(1, v); }
    public boolean func_70051_ag() { return func_70083_f(3); }
    public void func_70031_b(boolean v) { func_70052_a(3, v); }
    public boolean func_82150_aj() { return func_70083_f(5); }
    public void func_82142_c(boolean v) { func_70052_a(5, v); }
    public boolean func_184202_aL() { return func_70083_f(6); }
    public void func_184195_f(boolean v) { func_70052_a(6, v); }
    public boolean func_189652_ae() { return field_70180_af.func_187225_a(NO_GRAVITY).booleanValue(); }
    public void func_189654_d(boolean v) { field_70180_af.func_187227_b(NO_GRAVITY, Boolean.valueOf(v)); }
    public void setNoGravity(boolean v) { func_189654_d(v); }
    public int func_70086_ai() { return field_70180_af.func_187225_a(AIR).intValue(); }
    public void func_70050_g(int air) { field_70180_af.func_187227_b(AIR, Integer.valueOf(air)); }

    // ---- names ----
    public String func_70005_c_() {
        if (func_145818_k_()) return func_95999_t();
        String s = EntityList.func_75621_b(this), key = "entity." + (s == null ? "generic" : s) + ".name";
        // Vanilla names are not in the mod's lang file; they show as their type name.
        return net.minecraft.util.text.translation.I18n.func_94522_b(key) ? net.minecraft.util.text.translation.I18n.func_74838_a(key) : s == null ? "generic" : s;
    }

    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    public void func_96094_a(String name) { field_70180_af.func_187227_b(CUSTOM_NAME, name); }
    public String func_95999_t() { return field_70180_af.func_187225_a(CUSTOM_NAME); }
    public boolean func_145818_k_() { return !func_95999_t().isEmpty(); }
    public void func_174805_g(boolean v) { field_70180_af.func_187227_b(CUSTOM_NAME_VISIBLE, Boolean.valueOf(v)); }
    public boolean func_174833_aM() { return field_70180_af.func_187225_a(CUSTOM_NAME_VISIBLE).booleanValue(); }

    @Override
    public void func_145747_a(ITextComponent component) {}

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return true; }

    // ---- riding ----
    public Entity func_184187_bx() { return ridingEntity; }
    public List<Entity> func_184188_bt() { return passengers; }
    public boolean shouldRiderSit() { return true; }
    public boolean shouldDismountInWater(Entity rider) { return false; }
    public boolean func_184218_aH() { return ridingEntity != null; }
    public boolean func_184207_aI() { return !passengers.isEmpty(); }

    /**
     * There is no check that the mount can take a passenger or is not riding this entity, and no
     * Forge mount event, unlike Minecraft with Forge.
     */
    public boolean func_184220_m(Entity mount) {
        if (mount == this || ridingEntity == mount) return false;
        if (ridingEntity != null) func_184210_p();
        ridingEntity = mount;
        mount.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    public void func_184226_ay() {
        for (Entity e : new ArrayList<Entity>(passengers)) e.func_184210_p();
    }

    /**
     * The passenger's own y offset is not added, unlike Minecraft.
     */
    public void func_184232_k(Entity passenger) {
        if (passengers.contains(passenger))
            passenger.func_70107_b(field_70165_t, field_70163_u + field_70131_O * 0.75D, field_70161_v);
    }

    public void func_70098_U() {
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        func_70071_h_();
        if (ridingEntity != null) ridingEntity.func_184232_k(this);
    }

    // ---- NBT ----
    public NBTTagCompound func_189511_e(NBTTagCompound c) {
        // Silent, Glowing, Tags, PortalCooldown, Passengers and Forge capability data are not
        // written here, unlike Minecraft with Forge.
        c.func_74782_a("Pos", newDoubleList(field_70165_t, field_70163_u, field_70161_v));
        c.func_74782_a("Motion", newDoubleList(field_70159_w, field_70181_x, field_70179_y));
        NBTTagList rot = new NBTTagList();
        rot.func_74742_a(new NBTTagFloat(field_70177_z));
        rot.func_74742_a(new NBTTagFloat(field_70125_A));
        c.func_74782_a("Rotation", rot);
        c.func_74776_a("FallDistance", field_70143_R);
        c.func_74777_a("Fire", (short) fire);
        c.func_74777_a("Air", (short) func_70086_ai());
        c.func_74757_a("OnGround", field_70122_E);
        c.func_74768_a("Dimension", field_71093_bK);
        c.func_74757_a("Invulnerable", invulnerable);
        if (func_189652_ae()) c.func_74757_a("NoGravity", true);
        c.func_186854_a("UUID", field_96093_i);
        if (func_145818_k_()) c.func_74778_a("CustomName", func_95999_t());
        if (func_174833_aM()) c.func_74757_a("CustomNameVisible", true);
        if (customEntityData != null) c.func_74782_a("ForgeData", customEntityData.func_74737_b());
        func_70014_b(c);
        return c;
    }

    public void func_70020_e(NBTTagCompound c) {
        NBTTagList pos = c.func_150295_c("Pos", 6), motion = c.func_150295_c("Motion", 6), rot = c.func_150295_c("Rotation", 5);
        // Motion is kept as stored; Minecraft zeroes any component larger than 10 in size.
        if (motion.func_74745_c() == 3) {
            field_70159_w = motion.func_150309_d(0);
            field_70181_x = motion.func_150309_d(1);
            field_70179_y = motion.func_150309_d(2);
        }
        if (pos.func_74745_c() == 3) {
            field_70169_q = field_70142_S = field_70165_t = pos.func_150309_d(0);
            field_70167_r = field_70137_T = field_70163_u = pos.func_150309_d(1);
            field_70166_s = field_70136_U = field_70161_v = pos.func_150309_d(2);
        }
        if (rot.func_74745_c() == 2) {
            field_70126_B = field_70177_z = rot.func_150308_e(0);
            field_70127_C = field_70125_A = rot.func_150308_e(1);
        }
        field_70143_R = c.func_74760_g("FallDistance");
        fire = c.func_74765_d("Fire");
        if (c.func_74764_b("Air")) func_70050_g(c.func_74765_d("Air"));
        field_70122_E = c.func_74767_n("OnGround");
        if (c.func_74764_b("Dimension")) field_71093_bK = c.func_74762_e("Dimension");
        invulnerable = c.func_74767_n("Invulnerable");
        func_189654_d(c.func_74767_n("NoGravity"));
        if (c.func_186855_b("UUID")) field_96093_i = c.func_186857_a("UUID");
        if (c.func_74764_b("CustomName")) func_96094_a(c.func_74779_i("CustomName"));
        func_174805_g(c.func_74767_n("CustomNameVisible"));
        if (c.func_74764_b("ForgeData")) customEntityData = c.func_74775_l("ForgeData");
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        func_70037_a(c);
    }

    public boolean func_70039_c(NBTTagCompound c) {
        String id = func_70022_Q();
        if (field_70128_L || id == null) return false;
        c.func_74778_a("id", id);
        func_189511_e(c);
        return true;
    }

    public boolean func_184198_c(NBTTagCompound c) { return !func_184218_aH() && func_70039_c(c); }

    protected final String func_70022_Q() {
        net.minecraft.util.ResourceLocation key = EntityList.func_191301_a(this);
        return key == null ? null : key.toString();
    }

    protected NBTTagList newDoubleList(double... values) {
        NBTTagList list = new NBTTagList();
        for (double d : values) list.func_74742_a(new NBTTagDouble(d));
        return list;
    }

    @Override
    public String toString() {
        // Minecraft's form also names the world and rounds coordinates to two places.
        return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
