// Stand-in for Minecraft 1.12.2: a mob with AI tasks, equipment and an attack target
package net.minecraft.entity;

import java.util.Arrays;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public abstract class EntityLiving extends EntityLivingBase {
    private static final DataParameter<Byte> AI_FLAGS = EntityDataManager.func_187226_a(EntityLiving.class, DataSerializers.field_187191_a);

    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();
    protected EntityLookHelper field_70749_g;
    protected PathNavigate field_70699_by;
    private EntityLivingBase attackTarget;
    private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    protected float[] field_82174_bp = new float[2];
    protected float[] field_184655_bs = new float[4];
    private boolean persistenceRequired;

    /**
     * No move, jump or body helpers or senses are made, and the navigator is built directly rather
     * than through Minecraft's overridable factory method.
     */
    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70699_by = new PathNavigate(this);
        Arrays.fill(field_82174_bp, 0.085F);
        Arrays.fill(field_184655_bs, 0.085F);
        if (worldIn != null && !worldIn.field_72995_K) this.func_184651_r();
    }

    protected void func_184651_r() {}

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(AI_FLAGS, Byte.valueOf((byte) 0));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public PathNavigate func_70661_as() { return field_70699_by; }
    public EntityLookHelper func_70671_ap() { return field_70749_g; }
    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    /**
     * Returns the data unchanged here; Minecraft also adds a random follow-range bonus and may
     * make the mob left-handed.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) { return data; }

    public void func_110163_bv() { persistenceRequired = true; }
    public boolean func_104002_bU() { return persistenceRequired; }

    public void func_94061_f(boolean disable) {
        byte b = field_180180_af().byteValue();
        field_70180_af.func_187227_b(AI_FLAGS, Byte.valueOf((byte) (disable ? b | 1 : b & -2)));
    }

    private Byte field_180180_af() { return field_70180_af.func_187225_a(AI_FLAGS); }
    public boolean func_175446_cd() { return (field_180180_af().byteValue() & 1) != 0; }

    public boolean func_70652_k(Entity target) {
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) func_130011_c(target);
        return hit;
    }

    /**
     * No idle counter, despawn check, sensing cache, move or jump update happens here, unlike
     * Minecraft.
     */
    @Override
    protected void func_70626_be() {
        if (func_175446_cd()) return;
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70749_g.func_75649_a();
    }

    // ---- equipment ----
    @Override
    public Iterable<ItemStack> func_184193_aE() { return inventoryArmor; }

    @Override
    public Iterable<ItemStack> func_184214_aD() { return inventoryHands; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? inventoryHands : inventoryArmor).get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? inventoryHands : inventoryArmor).set(slot.func_188454_b(), stack);
    }

    public void func_184642_a(EntityEquipmentSlot slot, float chance) {
        (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? field_82174_bp : field_184655_bs)[slot.func_188454_b()] = chance;
    }

    /**
     * Always right here; Minecraft reads the mob's left-handed flag.
     */
    @Override
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

    /**
     * Looting is ignored, and dropped gear is neither checked for the curse of vanishing nor given
     * random wear, all of which Minecraft applies.
     */
    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            float chance = (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? field_82174_bp : field_184655_bs)[slot.func_188454_b()];
            if (!stack.func_190926_b() && chance > 1.0F || wasRecentlyHit && field_70146_Z.nextFloat() < chance) func_70099_a(stack, 0.0F);
        }
    }

    // ---- NBT ----
    @Override
    public void func_70014_b(NBTTagCompound c) {
        // CanPickUpLoot, LeftHanded, Leashed and DeathLootTable entries are not written here,
        // unlike Minecraft.
        super.func_70014_b(c);
        c.func_74757_a("PersistenceRequired", persistenceRequired);
        c.func_74782_a("ArmorItems", writeStacks(inventoryArmor));
        c.func_74782_a("HandItems", writeStacks(inventoryHands));
        c.func_74782_a("ArmorDropChances", writeFloats(field_184655_bs));
        c.func_74782_a("HandDropChances", writeFloats(field_82174_bp));
        if (func_175446_cd()) c.func_74757_a("NoAI", true);
    }

    @Override
    public void func_70037_a(NBTTagCompound c) {
        super.func_70037_a(c);
        persistenceRequired = c.func_74767_n("PersistenceRequired");
        readStacks(c.func_150295_c("ArmorItems", 10), inventoryArmor);
        readStacks(c.func_150295_c("HandItems", 10), inventoryHands);
        readFloats(c.func_150295_c("ArmorDropChances", 5), field_184655_bs);
        readFloats(c.func_150295_c("HandDropChances", 5), field_82174_bp);
        func_94061_f(c.func_74767_n("NoAI"));
    }

    private static NBTTagList writeStacks(NonNullList<ItemStack> stacks) {
        NBTTagList list = new NBTTagList();
        for (ItemStack s : stacks) list.func_74742_a(s.func_77955_b(new NBTTagCompound()));
        return list;
    }

    private static void readStacks(NBTTagList list, NonNullList<ItemStack> into) {
        for (int i = 0; i < list.func_74745_c() && i < into.size(); i++) into.set(i, new ItemStack(list.func_150305_b(i)));
    }

    private static NBTTagList writeFloats(float[] values) {
        NBTTagList list = new NBTTagList();
        for (float f : values) list.func_74742_a(new NBTTagFloat(f));
        return list;
    }

    private static void readFloats(NBTTagList list, float[] into) {
        for (int i = 0; i < list.func_74745_c() && i < into.length; i++) into[i] = list.func_150308_e(i);
    }
}
