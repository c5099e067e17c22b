// Stand-in for Minecraft 1.12.2: a wearable armour piece of a material, for one equipment slot
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        func_77625_d(1);
    }

    public ArmorMaterial func_82812_d() { return material; }
    public EntityEquipmentSlot func_185083_B_() { return field_77881_a; }

    /**
     * The material is ignored here; the game returns a fixed white for all but leather.
     */
    public int func_82814_b(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_74764_b("display")) {
            NBTTagCompound display = tag.func_74775_l("display");
            if (display.func_74764_b("color")) return display.func_74762_e("color");
        }
        return 10511680;
    }

    // Right-click puts the held piece on when its slot is empty.
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack held = player.func_184586_b(hand);
        if (!player.func_184582_a(field_77881_a).func_190926_b()) return new ActionResult<ItemStack>(EnumActionResult.FAIL, held);
        player.func_184201_a(field_77881_a, held.func_77946_l());
        held.func_190918_g(1);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, held);
    }

    @Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return slot == field_77881_a; }

    /**
     * Holds only a name here; the game's materials also carry durability, protection,
     * enchantability and toughness.
     */
    public enum ArmorMaterial {
        LEATHER("leather"), CHAIN("chainmail"), IRON("iron"), GOLD("gold"), DIAMOND("diamond");

        private final String name;
        ArmorMaterial(String name) { this.name = name; }
        public String func_179242_c() { return name; }
    }
}
