// Stand-in for Minecraft 1.12.2: a dropped item stack in the world, with age, pickup delay and despawn
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class EntityItem extends Entity {
    /**
     * Always 6000 here; Minecraft takes it from the item when built with a stack.
     */
    public int lifespan = 6000;
    private ItemStack stack = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
        field_70177_z = (float) (field_70146_Z.nextDouble() * 360.0D);
        field_70159_w = field_70146_Z.nextDouble() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = field_70146_Z.nextDouble() * 0.2D - 0.1D;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {}

    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack stack) { this.stack = stack; }
    public void func_174867_a(int ticks) { this.pickupDelay = ticks; }

    @Override
    public void func_70071_h_() {
        if (stack.func_190926_b()) { func_70106_y(); return; }
        super.func_70071_h_();
        // Minecraft never counts down 32767, which blocks pickup for good; here that delay runs
        // out.
        if (pickupDelay > 0) pickupDelay--;
        field_70181_x -= 0.04D;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // On the ground Minecraft multiplies by the block's slipperiness times 0.98, 0.588 for
        // most blocks.
        double slow = field_70122_E ? 0.5D : 0.98D;
        field_70159_w *= slow;
        field_70181_x *= 0.98D;
        field_70179_y *= slow;
        age++;
        if (!field_70170_p.field_72995_K && age >= lifespan) {
            ItemExpireEvent event = new ItemExpireEvent(this, 6000);
            if (MinecraftForge.EVENT_BUS.post(event)) lifespan += event.getExtraLife();
            else func_70106_y();
        }
    }

    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || pickupDelay > 0 || stack.func_190926_b()) return;
        if (player.field_71071_by.func_70441_a(stack) && stack.func_190926_b()) func_70106_y();
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("Age", age);
        nbt.func_74768_a("PickupDelay", pickupDelay);
        nbt.func_74768_a("Lifespan", lifespan);
        if (!stack.func_190926_b()) nbt.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        age = nbt.func_74762_e("Age");
        pickupDelay = nbt.func_74762_e("PickupDelay");
        if (nbt.func_74764_b("Lifespan")) lifespan = nbt.func_74762_e("Lifespan");
        stack = nbt.func_74764_b("Item") ? new ItemStack(nbt.func_74775_l("Item")) : ItemStack.field_190927_a;
        if (stack.func_190926_b()) func_70106_y();
    }
}
