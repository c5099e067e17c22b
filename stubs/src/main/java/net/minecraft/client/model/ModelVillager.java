// Stand-in for Minecraft 1.12.2: ModelVillager (only the head the mod reads)
package net.minecraft.client.model;

public class ModelVillager extends ModelBase {
    public ModelRenderer field_78191_a;

    public ModelVillager(float size) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        field_78191_a = new ModelRenderer(this, 0, 0);
        field_78191_a.func_78790_a(-4, -10, -4, 8, 10, 8, size);
    }
}
