// Stand-in for Minecraft 1.12.2: a stack of items with count, damage and an NBT tag
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }
    public ItemStack(NBTTagCompound nbt) {
        this.item = Item.func_111206_d(nbt.func_74779_i("id"));
        this.count = nbt.func_74762_e("Count");
        this.damage = Math.max(0, nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag")) this.tag = nbt.func_74775_l("tag").func_74737_b();
    }

    /**
     * Count and Damage are written as ints here; the game writes a byte and a short.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74768_a("Count", count);
        nbt.func_74768_a("Damage", damage);
        if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int n) { this.count = n; }
    public void func_190917_f(int n) { this.count += n; }
    public void func_190918_g(int n) { this.count -= n; }
    public int func_77976_d() { return func_77973_b().func_77639_j(); }
    public int func_77952_i() { return damage; }
    public void func_77964_b(int d) { this.damage = Math.max(0, d); }
    public int func_77958_k() { return func_77973_b().func_77612_l(); }

    public boolean func_77942_o() { return !func_190926_b() && tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound nbt) { this.tag = nbt; }
    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_74764_b(key)) tag.func_74782_a(key, new NBTTagCompound());
        return tag.func_74775_l(key);
    }
    public NBTTagCompound func_179543_a(String key) {
        return tag != null && tag.func_74764_b(key) ? tag.func_74775_l(key) : null;
    }
    /**
     * Any ench key counts here, while the game needs a non-empty list of enchantments.
     */
    public boolean func_77948_v() { return tag != null && tag.func_74764_b("ench"); }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.func_190926_b() ? b.func_190926_b() : !b.func_190926_b() && a.item == b.item && a.damage == b.damage;
    }
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() == b.func_190926_b();
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public String func_82833_r() {
        if (tag != null && tag.func_74764_b("display")) {
            NBTTagCompound display = tag.func_74775_l("display");
            if (display.func_74764_b("Name")) return display.func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    public int func_77988_m() { return func_77973_b().func_77626_a(this); }
    public EnumAction func_77975_n() { return func_77973_b().func_77661_b(this); }

    @Override
    public String toString() { return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + damage; }
}
