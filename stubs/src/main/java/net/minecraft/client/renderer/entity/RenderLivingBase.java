// Stand-in for Minecraft 1.12.2: RenderLivingBase (render events, the main model, then each layer)
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T>(entity, this, partialTicks, x, y, z)))
            return;
        field_77045_g.field_78095_p = entity.func_70678_g(partialTicks);
        field_77045_g.field_78091_s = false; // no ageable entity is a child in this host
        GlStateManager.func_179094_E();
        // This is a linear mix, unlike the game's wrap-aware one: going from 170 to -170 at
        // partialTicks 0.5 gives 0, not 180.
        float yawOffset = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
        float headYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float age = entity.field_70173_aa + partialTicks;
        // Current values only; the game interpolates limb swing from the previous tick.
        float swingAmount = Math.min(1.0F, entity.field_70721_aZ);
        float swing = entity.field_184619_aG;
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179114_b(180.0F - yawOffset, 0.0F, 1.0F, 0.0F);
        float scale = func_188322_c(entity, partialTicks);
        field_77045_g.func_78086_a(entity, swing, swingAmount, partialTicks);
        field_77045_g.func_78087_a(swing, swingAmount, age, headYaw - yawOffset, pitch, scale, entity);
        // Invisible entities are skipped outright; the game may still draw them translucent.
        if (!entity.func_82150_aj() && func_180548_c(entity))
            field_77045_g.func_78088_a(entity, swing, swingAmount, age, headYaw - yawOffset, pitch, scale);
        for (LayerRenderer<T> layer : field_177097_h)
            layer.func_177141_a(entity, swing, swingAmount, partialTicks, age, headYaw - yawOffset, pitch, scale);
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T>(entity, this, partialTicks, x, y, z));
    }

    public float func_188322_c(T entity, float partialTicks) {
        GlStateManager.func_179091_B();
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        func_77041_b(entity, partialTicks);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        return 0.0625F;
    }

    protected void func_77041_b(T entity, float partialTicks) {}
}
