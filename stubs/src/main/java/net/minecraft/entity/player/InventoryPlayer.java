// Stand-in for Minecraft 1.12.2: a player's main, armour and off-hand slots
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/**
 * Does not implement IInventory here, unlike the game's class.
 */
public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    /**
     * Only the main slots take items here; the game first tries the held slot and the off-hand,
     * and puts a damaged stack straight into an empty slot.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack here = field_70462_a.get(i);
            if (!here.func_190926_b() && here.func_77973_b() == stack.func_77973_b() && here.func_77952_i() == stack.func_77952_i()
                    && ItemStack.func_77970_a(here, stack) && here.func_190916_E() < here.func_77976_d()) {
                int moved = Math.min(stack.func_190916_E(), here.func_77976_d() - here.func_190916_E());
                here.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        if (stack.func_190926_b()) return true;
        int empty = func_70447_i();
        if (empty < 0) return false;
        field_70462_a.set(empty, stack.func_77946_l());
        stack.func_190920_e(0);
        return true;
    }

    public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    public ItemStack func_70440_f(int slot) { return field_70460_b.get(slot); }

    public void func_174888_l() {
        for (NonNullList<ItemStack> list : allInventories) list.clear();
    }

    public void func_70436_m() {
        for (NonNullList<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).func_190926_b()) {
                    field_70458_d.func_146097_a(list.get(i), true, false);
                    list.set(i, ItemStack.field_190927_a);
                }
            }
        }
    }

    public void func_70455_b(InventoryPlayer other) {
        for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, other.func_70301_a(i));
        field_70461_c = other.field_70461_c;
    }

    public NBTTagList func_70442_a(NBTTagList list) {
        write(list, field_70462_a, 0);
        write(list, field_70460_b, 100);
        write(list, field_184439_c, 150);
        return list;
    }

    private static void write(NBTTagList list, NonNullList<ItemStack> stacks, int base) {
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound c = new NBTTagCompound();
            c.func_74774_a("Slot", (byte) (base + i));
            stacks.get(i).func_77955_b(c);
            list.func_74742_a(c);
        }
    }

    public void func_70443_b(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound c = list.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            ItemStack stack = new ItemStack(c);
            if (stack.func_190926_b()) continue;
            if (slot < field_70462_a.size()) field_70462_a.set(slot, stack);
            else if (slot >= 100 && slot < 100 + field_70460_b.size()) field_70460_b.set(slot - 100, stack);
            else if (slot >= 150 && slot < 150 + field_184439_c.size()) field_184439_c.set(slot - 150, stack);
        }
    }
}
