// Stand-in for narutomod: chakra kept per entity (amount and max) in the entity's NBT data
package net.narutomod;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class Chakra {
    private static final double DEFAULT_MAX = 5000.0D;

    public static Pathway<EntityLivingBase> pathway(EntityLivingBase entity) {
        return new Pathway<EntityLivingBase>(entity);
    }

    public static class Pathway<T extends EntityLivingBase> {
        protected final T user;

        public Pathway(T user) {
            this.user = user;
        }

        private NBTTagCompound data() {
            return this.user.getEntityData();
        }

        public double getMax() {
            return data().func_74764_b("ChakraMax") ? data().func_74769_h("ChakraMax") : DEFAULT_MAX;
        }

        public double getAmount() {
            return data().func_74764_b("ChakraAmount") ? data().func_74769_h("ChakraAmount") : getMax();
        }

        // A negative amount adds chakra; a cost above what is left is refused.
        public boolean consume(double amount) {
            double left = getAmount();
            if (amount > left) return false;
            data().func_74780_a("ChakraAmount", left - amount);
            return true;
        }
    }
}
