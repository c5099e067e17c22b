// Stand-in for Minecraft 1.12.2: the attribute map of a living entity, saved as NBT
package net.minecraft.entity.ai.attributes;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class AttributeMap extends AbstractAttributeMap {
    public NBTTagList writeToNBT() {
        NBTTagList list = new NBTTagList();
        for (IAttributeInstance a : func_111146_a()) {
            NBTTagCompound c = new NBTTagCompound();
            // Only name and base are saved; Minecraft also saves each attribute's modifiers.
            c.func_74778_a("Name", a.func_111123_a().func_111108_a());
            c.func_74780_a("Base", a.func_111125_b());
            list.func_74742_a(c);
        }
        return list;
    }

    public void readFromNBT(NBTTagList list) {
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound c = list.func_150305_b(i);
            IAttributeInstance a = func_111152_a(c.func_74779_i("Name"));
            if (a != null) a.func_111128_a(c.func_74769_h("Base"));
        }
    }
}
