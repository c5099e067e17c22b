// Stand-in for Minecraft 1.12.2: the value kinds of entity data
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new Plain<Byte>();
    public static final DataSerializer<Integer> field_187192_b = new Plain<Integer>();
    public static final DataSerializer<Float> field_187193_c = new Plain<Float>();
    public static final DataSerializer<String> field_187194_d = new Plain<String>();
    public static final DataSerializer<ItemStack> field_187196_f = new Plain<ItemStack>();
    public static final DataSerializer<Boolean> field_187198_h = new Plain<Boolean>();

    /**
     * Only makes keys; Minecraft's serializers also write, read and copy the values.
     */
    static class Plain<T> implements DataSerializer<T> {
        @Override
        public DataParameter<T> func_187161_a(int id) { return new DataParameter<T>(id, this); }
    }
}
