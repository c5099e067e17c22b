// Stand-in for Minecraft 1.12.2: RenderPlayer (with Forge's RenderPlayerEvent around it)
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    public RenderPlayer(RenderManager renderManager) {
        this(renderManager, false);
    }

    public RenderPlayer(RenderManager renderManager, boolean smallArms) {
        super(renderManager, new ModelPlayer(0.0F, smallArms), 0.5F);
        // Only two layers; the game also adds arrow, cape, elytra, head and shoulder layers.
        func_177094_a(new LayerBipedArmor(this));
        func_177094_a(new LayerHeldItem(this));
    }

    @Override
    public ModelPlayer func_177087_b() {
        return (ModelPlayer) super.func_177087_b();
    }

    @Override
    public void func_76986_a(AbstractClientPlayer player, double x, double y, double z, float entityYaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTicks, x, y, z)))
            return;
        // The game also lowers a sneaking player by 0.125 here.
        super.func_76986_a(player, x, y, z, entityYaw, partialTicks);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTicks, x, y, z));
    }

    @Override
    protected void func_77041_b(AbstractClientPlayer player, float partialTicks) {
        net.minecraft.client.renderer.GlStateManager.func_179152_a(0.9375F, 0.9375F, 0.9375F);
    }

    @Override
    public ResourceLocation func_110775_a(AbstractClientPlayer player) {
        return player.func_110306_p();
    }
}
