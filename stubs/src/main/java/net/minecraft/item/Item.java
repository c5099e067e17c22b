// Stand-in for Minecraft 1.12.2: an item kind, registered by name in field_150901_e
package net.minecraft.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
    private int maxStack = 64;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;

    /**
     * Numeric ids are not accepted here, unlike the game, which falls back to them.
     */
    public static Item func_111206_d(String id) {
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77653_i(ItemStack stack) {
        return new TextComponentTranslation(func_77667_c(stack) + ".name").func_150260_c().trim();
    }
    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public Item func_77625_d(int max) { this.maxStack = max; return this; }
    public int func_77639_j() { return maxStack; }
    public Item func_77656_e(int max) { this.maxDamage = max; return this; }
    public int func_77612_l() { return maxDamage; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) { return false; }
    public void onUsingTick(ItemStack stack, EntityLivingBase user, int countLeft) {}
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase user, int timeLeft) {}
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}
    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
    public int func_77619_b() { return 0; }
    /**
     * Always false here; Forge instead compares the slot with the one the stack fits.
     */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return false; }
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped fallback) { return null; }
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }

    /**
     * The search tab is not matched here, unlike the game, where items with a tab also show in
     * search.
     */
    protected boolean func_194125_a(CreativeTabs tab) { return tab == this.tab; }
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }
}
