// Stand-in for Minecraft 1.12.2: a player (profile, inventory, capabilities, persisted data, tick events)
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    protected static final DataParameter<Byte> field_184827_bp = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187191_a);

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz = new ContainerPlayer();
    public Container field_71070_bA = field_71069_bz;
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final GameProfile gameProfile;

    public EntityPlayer(World worldIn, GameProfile profile) {
        super(worldIn);
        this.gameProfile = profile;
        this.field_96093_i = func_146094_a(profile);
        BlockPos spawn = worldIn.func_175694_M();
        this.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 1, spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID id = profile.getId();
        return id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(field_184827_bp, Byte.valueOf((byte) 0x7F));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    public GameProfile func_146103_bH() { return gameProfile; }

    @Override
    public String func_70005_c_() { return gameProfile.getName(); }

    public abstract boolean func_175149_v();
    public abstract boolean func_184812_l_();

    public boolean func_175148_a(EnumPlayerModelParts part) {
        return (this.field_70180_af.func_187225_a(field_184827_bp).byteValue() & part.func_179327_a()) == part.func_179327_a();
    }

    private final java.util.Map<Integer, BlockPos> spawnChunkMap = new java.util.HashMap<Integer, BlockPos>();
    private final java.util.Set<Integer> spawnForcedSet = new java.util.HashSet<Integer>();

    /**
     * Nothing fills these here, so both give null or false; Forge answers dimension 0 from the
     * player's main spawn.
     */
    public BlockPos getBedLocation(int dimension) { return spawnChunkMap.get(dimension); }
    public boolean isSpawnForced(int dimension) { return spawnForcedSet.contains(dimension); }

    public FoodStats func_71024_bL() { return field_71100_bB; }
    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    public void func_146105_b(ITextComponent text, boolean actionBar) {}

    public static BlockPos func_180467_a(World world, BlockPos bedLocation, boolean forceSpawn) {
        // Minecraft checks the blocks there, finding a free spot beside a bed; here only the flag
        // decides.
        return forceSpawn ? bedLocation : null;
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        // Items lying within reach are picked up.
        if (!field_70170_p.field_72995_K && func_70089_S()) {
            // Minecraft lets every entity in this box react, not only items, and skips it for
            // spectators.
            for (EntityItem item : field_70170_p.func_72872_a(EntityItem.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) item.func_70100_b_(this);
        }
        cooldownTracker.func_185144_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Minecraft admits any source flagged as harming creative players, not only the void, and
        // scales mob damage by difficulty.
        if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) { field_71071_by.func_70436_m(); }

    // ---- hands: hit and right-click an entity ----
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        // Minecraft also scales damage by attack cooldown and adds enchantment, critical,
        // knockback and sweep effects.
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) func_130011_c(target);
        func_184609_a(EnumHand.MAIN_HAND);
    }

    public EnumActionResult func_190775_a(Entity target, EnumHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target))) return EnumActionResult.PASS;
        if (target.func_184230_a(this, hand)) return EnumActionResult.SUCCESS;
        ItemStack stack = func_184586_b(hand);
        // Minecraft restores a creative player's stack afterwards and clears an emptied stack from
        // the hand.
        if (!stack.func_190926_b() && target instanceof EntityLivingBase
                && stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) target, hand)) return EnumActionResult.SUCCESS;
        return EnumActionResult.PASS;
    }

    // ---- items ----
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    public EntityItem func_71019_a(ItemStack stack, boolean unused) { return func_146097_a(stack, false, unused); }

    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        // Minecraft sets a 40-tick pickup delay and throws the item forward, or randomly with
        // dropAround; this stub does neither.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        if (captureDrops != null) captureDrops.add(item);
        else field_70170_p.func_72838_d(item);
        return item;
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        switch (slot.func_188453_a()) {
            case HAND:
                return slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
            default:
                return field_71071_by.field_70460_b.get(slot.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    @Override
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

    @Override
    public float func_70047_e() { return func_70093_af() ? 1.54F : 1.62F; }

    // ---- NBT ----
    @Override
    public void func_70014_b(NBTTagCompound c) {
        super.func_70014_b(c);
        // Minecraft also saves experience, food, spawn points and the ender chest.
        c.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
        c.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        field_71075_bZ.func_75091_a(c);
    }

    @Override
    public void func_70037_a(NBTTagCompound c) {
        super.func_70037_a(c);
        this.field_96093_i = func_146094_a(gameProfile);
        field_71071_by.func_70443_b(c.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = c.func_74762_e("SelectedItemSlot");
        field_71075_bZ.func_75095_b(c);
    }
}
