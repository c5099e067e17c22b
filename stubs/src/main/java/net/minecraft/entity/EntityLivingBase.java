// Stand-in for Minecraft 1.12.2: living entity (health, attributes, damage and death, potions, hands)
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);

    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotionsMap = new HashMap<Potion, PotionEffect>();
    public int field_70725_aQ, field_70737_aN, field_70738_aO, field_110158_av, field_70172_ad;
    public float field_70739_aP, field_70733_aJ, field_70732_aI;
    public boolean field_82175_bq, field_70703_bu;
    public EnumHand field_184622_au;
    public float field_70721_aZ, field_184618_aE, field_184619_aG;
    public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    protected float field_110153_bc;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EntityLivingBase revengeTarget, lastAttackedEntity;
    private int revengeTimer, lastAttackedEntityTime;
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    protected boolean field_70729_aU;
    private DamageSource lastDamageSource;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70759_as = this.field_70177_z;
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, Float.valueOf(1.0F));
    }

    protected void func_110147_ax() {
        AbstractAttributeMap map = this.func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new AttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

    // ---- equipment ----
    public abstract Iterable<ItemStack> func_184193_aE();
    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);
    public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);
    public abstract EnumHandSide func_184591_cq();

    public Iterable<ItemStack> func_184214_aD() { return java.util.Arrays.asList(func_184614_ca(), func_184592_cb()); }
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    // ---- using items ----
    public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
    public ItemStack func_184607_cu() { return field_184627_bm; }
    public int func_184605_cv() { return field_184628_bn; }
    public int func_184612_cw() { return func_184587_cr() ? field_184627_bm.func_77988_m() - field_184628_bn : 0; }
    public EnumHand func_184600_cs() { return activeHand; }
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || func_184587_cr()) return;
        LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.func_77988_m());
        if (MinecraftForge.EVENT_BUS.post(event) || event.getDuration() <= 0) return;
        int duration = event.getDuration();
        field_184627_bm = stack;
        field_184628_bn = duration;
        activeHand = hand;
    }

    public void func_184597_cx() {
        if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, func_184605_cv());
        func_184602_cy();
    }

    public void func_184602_cy() {
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    protected void updateActiveHand() {
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != field_184627_bm) { func_184602_cy(); return; }
        field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
        // When the count runs out, the hand is only reset, so the item never gets onItemUseFinish,
        // unlike Minecraft.
        if (--field_184628_bn <= 0) func_184602_cy();
    }

    public void func_184609_a(EnumHand hand) {
        // The swing length is fixed at 6 ticks here, and a swing can restart from tick 3.
        // Minecraft lengthens or shortens it with Mining Fatigue or Haste and sends the swing to
        // watching clients.
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
            field_110158_av = -1;
            field_82175_bq = true;
            field_184622_au = hand;
        }
    }

    // ---- health ----
    public float func_110143_aJ() { return this.field_70180_af.func_187225_a(HEALTH).floatValue(); }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, func_110138_aP())));
    }

    public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70691_i(float amount) {
        if (amount > 0.0F && func_110143_aJ() > 0.0F) func_70606_j(func_110143_aJ() + amount);
    }

    /**
     * Absorption is always 0 and setting it does nothing in this stub; Minecraft keeps the value
     * in synced entity data.
     */
    public float func_110139_bj() { return 0.0F; }
    public void func_110149_m(float amount) {}

    @Override
    public boolean func_70089_S() { return !this.field_70128_L && func_110143_aJ() > 0.0F; }

    public boolean func_70648_aU() { return false; }
    public boolean func_70662_br() { return func_70668_bt() == EnumCreatureAttribute.UNDEAD; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    public Random func_70681_au() { return field_70146_Z; }
    public boolean func_184603_cC() { return false; }
    /**
     * Returns 0 whatever the armor attribute holds, while Minecraft returns the armor attribute's
     * value rounded down.
     */
    public int func_70658_aO() { return 0; }

    // ---- damage and death ----
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike Minecraft, there is no shield blocking, armor wear or hurt and death sound, and
        // any hit that gets this far returns true.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && func_70644_a(net.minecraft.init.MobEffects.field_76426_n)) return false;
        field_70721_aZ = 1.5F;
        boolean full = true;
        if (field_70172_ad > 10.0F) {
            if (amount <= field_110153_bc) return false;
            damageEntity(source, amount - field_110153_bc);
            field_110153_bc = amount;
            full = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = 20;
            damageEntity(source, amount);
            field_70738_aO = field_70737_aN = 10;
        }
        field_70739_aP = 0.0F;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
        if (attacker instanceof EntityPlayer) {
            field_70718_bc = 100;
            field_70717_bb = (EntityPlayer) attacker;
        }
        if (full) {
            field_70133_I = true;
            if (attacker != null) {
                double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
                field_70739_aP = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI) - field_70177_z);
                func_70653_a(attacker, 0.4F, dx, dz);
            }
        }
        if (func_110143_aJ() <= 0.0F) func_70645_a(source);
        lastDamageSource = source;
        return true;
    }

    protected void damageEntity(DamageSource source, float amount) {
        if (func_180431_b(source)) return;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return;
        // Armor, armor toughness and absorption never reduce the amount here, whereas Minecraft
        // applies armor before the potion step and takes absorption off before LivingDamageEvent.
        amount = applyPotionDamageCalculations(source, hurt.getAmount());
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage)) return;
        if (damage.getAmount() != 0.0F) func_70606_j(func_110143_aJ() - damage.getAmount());
    }

    protected float applyPotionDamageCalculations(DamageSource source, float amount) {
        if (source.func_151517_h()) return amount;
        PotionEffect res = func_70660_b(net.minecraft.init.MobEffects.field_76429_m);
        if (res != null && source != DamageSource.field_76380_i) {
            // Only Resistance counts; protection enchantments, which Minecraft applies after this
            // step, are ignored.
            amount = amount * (25 - (res.func_76458_c() + 1) * 5) / 25.0F;
        }
        return Math.max(amount, 0.0F);
    }

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (field_70729_aU) return;
        field_70729_aU = true;
        Entity killer = cause.func_76346_g();
        field_70170_p.func_72960_a(this, (byte) 3);
        if (!field_70170_p.field_72995_K) {
            ArrayList<EntityItem> drops = new ArrayList<EntityItem>();
            captureDrops = drops;
            // Looting is always 0 and the doMobLoot game rule is not checked, unlike Minecraft.
            func_184610_a(field_70718_bc > 0, 0, cause);
            captureDrops = null;
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops, 0, field_70718_bc > 0))) {
                for (EntityItem item : drops) field_70170_p.func_72838_d(item);
            }
        }
    }

    protected ArrayList<EntityItem> captureDrops;

    /**
     * The body is empty, so nothing is dropped on death; Minecraft drops the entity's loot here.
     */
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {}

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        // The item gets no pickup delay, unlike Minecraft, which sets the default delay before
        // spawning it.
        if (captureDrops != null) captureDrops.add(item);
        else field_70170_p.func_72838_d(item);
        return item;
    }

    protected void func_70609_aI() {
        // At 20 ticks the entity is only removed; Minecraft also spawns experience orbs and death
        // particles then.
        if (++field_70725_aQ == 20) func_70106_y();
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, attacker, strength, xRatio, zRatio);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();
        if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
        field_70160_al = true;
        float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
        if (f == 0.0F) return;
        field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
        field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
        if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
    }

    public DamageSource func_189748_bU() { return lastDamageSource; }

    public EntityLivingBase func_70643_av() { return revengeTarget; }
    public int func_142015_aE() { return revengeTimer; }

    public void func_70604_c(EntityLivingBase target) {
        revengeTarget = target;
        revengeTimer = field_70173_aa;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public EntityLivingBase func_110144_aD() { return lastAttackedEntity; }
    public int func_142013_aG() { return lastAttackedEntityTime; }

    public void func_130011_c(Entity target) {
        lastAttackedEntity = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
        lastAttackedEntityTime = field_70173_aa;
    }

    public EntityLivingBase func_94060_bK() {
        // No combat tracker is consulted, unlike Minecraft, which prefers its best attacker over
        // the last attacking player.
        if (field_70717_bb != null) return field_70717_bb;
        return revengeTarget;
    }

    // ---- potions ----
    public Collection<PotionEffect> func_70651_bq() { return activePotionsMap.values(); }
    public Map<Potion, PotionEffect> func_193076_bZ() { return activePotionsMap; }
    public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }
    public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }

    public boolean func_70687_e(PotionEffect effect) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        // Minecraft refuses Regeneration and Poison on undead entities, which this stub allows
        // unless a Forge handler denies them.
        return event.getResult() != Event.Result.DENY;
    }

    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, old, effect));
        // Adding an effect applies none of its attribute modifiers, unlike Minecraft, so Speed,
        // for example, leaves movement speed unchanged.
        if (old == null) activePotionsMap.put(effect.func_188419_a(), effect);
        else old.func_76452_a(effect);
    }

    public PotionEffect func_184596_c(Potion potion) { return activePotionsMap.remove(potion); }

    public void func_184589_d(Potion potion) { func_184596_c(potion); }

    public boolean func_70674_bp() {
        if (field_70170_p.field_72995_K) return false;
        boolean any = !activePotionsMap.isEmpty();
        activePotionsMap.clear();
        return any;
    }

    protected void func_70679_bo() {
        for (Iterator<PotionEffect> it = activePotionsMap.values().iterator(); it.hasNext();) {
            // Expired effects are dropped with no PotionExpiryEvent, unlike Forge.
            if (!it.next().func_76455_a(this) && !field_70170_p.field_72995_K) it.remove();
        }
    }

    // ---- movement ----

    public void func_70625_a(Entity e, float maxYaw, float maxPitch) {
        double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
        double dy = e.field_70163_u + e.func_70047_e() - (field_70163_u + func_70047_e());
        double h = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) (-(MathHelper.func_181159_b(dy, h) * (180D / Math.PI)));
        field_70125_A = turn(field_70125_A, pitch, maxPitch);
        field_70177_z = turn(field_70177_z, yaw, maxYaw);
        field_70759_as = field_70177_z;
    }

    private static float turn(float from, float to, float max) {
        float d = MathHelper.func_76142_g(to - from);
        return from + MathHelper.func_76131_a(d, -max, max);
    }

    public boolean func_70685_l(Entity e) {
        return field_70170_p.func_147447_a(new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
                new Vec3d(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v), false, true, false) == null;
    }

    @Override
    public void func_70034_d(float yaw) { field_70759_as = yaw; }

    @Override
    public float func_70079_am() { return field_70759_as; }

    // Motion with ground friction and no gravity: the stand-in worlds have no terrain to stand on.
    public void func_191986_a(float strafe, float vertical, float forward) {
        // The strafe, vertical and forward inputs are ignored, so only motion already set moves
        // the entity; Minecraft turns them into acceleration.
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.546D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.546D;
    }

    public boolean func_70617_f_() { return false; }
    public boolean func_184613_cA() { return false; }
    public float func_70689_ay() { return (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(); }
    /**
     * partialTicks is ignored; Minecraft interpolates from the previous tick's swing progress.
     */
    public float func_70678_g(float partialTicks) { return field_70733_aJ; }

    // ---- ticking ----
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        updateActiveHand();
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        field_184618_aE = field_70721_aZ;
        field_70732_aI = field_70733_aJ;
        func_70636_d();
        field_70761_aq = field_70177_z;
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (field_70737_aN > 0) field_70737_aN--;
        if (field_70172_ad > 0) field_70172_ad--;
        if (field_70718_bc > 0) field_70718_bc--;
        else field_70717_bb = null;
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) func_70604_c(null);
        if (func_110143_aJ() <= 0.0F) func_70609_aI();
        func_70679_bo();
    }

    public void func_70636_d() {
        if (field_82175_bq && ++field_110158_av >= 6) {
            field_110158_av = 0;
            field_82175_bq = false;
        }
        field_70733_aJ = field_110158_av / 6.0F;
        if (Math.abs(field_70159_w) < 0.003D) field_70159_w = 0.0D;
        if (Math.abs(field_70181_x) < 0.003D) field_70181_x = 0.0D;
        if (Math.abs(field_70179_y) < 0.003D) field_70179_y = 0.0D;
        if (!func_70610_aX()) func_70626_be();
        func_191986_a(field_70702_br, 0.0F, field_191988_bg);
        field_70721_aZ *= 0.6F;
    }

    protected boolean func_70610_aX() { return func_110143_aJ() <= 0.0F; }
    protected void func_70626_be() {}

    // ---- NBT ----
    @Override
    public void func_70014_b(NBTTagCompound c) {
        // Writes fewer keys than Minecraft does, with no AbsorptionAmount or HurtByTimestamp, for
        // example.
        c.func_74776_a("Health", func_110143_aJ());
        c.func_74777_a("HurtTime", (short) field_70737_aN);
        c.func_74777_a("DeathTime", (short) field_70725_aQ);
        c.func_74782_a("Attributes", ((AttributeMap) func_110140_aT()).writeToNBT());
        NBTTagList effects = new NBTTagList();
        for (PotionEffect e : activePotionsMap.values()) effects.func_74742_a(e.func_82719_a(new NBTTagCompound()));
        if (!effects.func_82582_d()) c.func_74782_a("ActiveEffects", effects);
    }

    @Override
    public void func_70037_a(NBTTagCompound c) {
        if (c.func_150297_b("Attributes", 9)) ((AttributeMap) func_110140_aT()).readFromNBT(c.func_150295_c("Attributes", 10));
        NBTTagList effects = c.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) {
            PotionEffect e = PotionEffect.func_82722_b(effects.func_150305_b(i));
            if (e != null) activePotionsMap.put(e.func_188419_a(), e);
        }
        if (c.func_150297_b("Health", 99)) func_70606_j(c.func_74760_g("Health"));
        field_70737_aN = c.func_74765_d("HurtTime");
        field_70725_aQ = c.func_74765_d("DeathTime");
    }
}
