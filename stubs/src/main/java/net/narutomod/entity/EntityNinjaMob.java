// Stand-in for narutomod: ninja mobs with a small inventory
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class EntityNinjaMob {
    public abstract static class Base extends EntityCreature {
        private final NonNullList<ItemStack> inventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
        private boolean negateFirstAttack = true;

        public Base(World world) {
            super(world);
        }

        public int getInventorySize() {
            return this.inventory.size();
        }

        public ItemStack getItemFromInventory(int slot) {
            return this.inventory.get(slot);
        }

        // Whether the first unprovoked hit is dodged (the replacement jutsu).
        public void negate1stUnprovokedAttack(boolean negate) {
            this.negateFirstAttack = negate;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (this.negateFirstAttack && source.func_76346_g() != null && this.func_70638_az() == null) {
                this.negateFirstAttack = false;
                return false;
            }
            return super.func_70097_a(source, amount);
        }
    }
}
