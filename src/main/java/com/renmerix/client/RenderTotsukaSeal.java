/*
 * Draws a tapering glowing beam from a seal entity's caster to its victim, computed each frame
 * from those two entities rather than from the seal itself. It builds two world-space endpoints,
 * shifts the matrix so world coordinates land in render space, then draws a wide faint pass and a
 * narrow bright pass, each as two crossed triangle strips. The GL state changed for the beam is
 * restored before returning.
 */
package com.renmerix.client;

import com.renmerix.entity.EntityTotsukaSeal;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderTotsukaSeal extends Render<EntityTotsukaSeal>
{
    public RenderTotsukaSeal(RenderManager manager)
    {
        super(manager);
        // A shadow size of zero means no ground shadow is drawn under the seal.
        this.field_76989_e = 0.0F;
    }

    @Override
    public void func_76986_a(EntityTotsukaSeal seal, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityLivingBase caster = seal.getCasterEntity();
        EntityLivingBase victim = seal.getVictimEntity();
        // Without both ends there is no beam, and returning here comes before any GL state is
        // touched, so nothing needs restoring.
        if (caster == null || victim == null)
        {
            return;
        }
        // Start point: a quarter block below the caster's eye height, pushed half a block along
        // its look direction so the beam leaves from in front of the body.
        Vec3d from = caster.func_174791_d().func_72441_c(0.0D, caster.func_70047_e() - 0.25D, 0.0D)
                .func_178787_e(caster.func_70040_Z().func_186678_a(0.5D));
        Vec3d to = victim.func_174791_d().func_72441_c(0.0D, victim.field_70131_O * 0.55F, 0.0D)
                .func_178787_e(victim.func_70040_Z().func_186678_a(0.0D));

        GlStateManager.func_179094_E();
        // x, y, z are the seal's camera-relative position, so subtracting its world position maps
        // any world coordinate, including both endpoints, into render space.
        GlStateManager.func_179137_b(x - seal.field_70165_t, y - seal.field_70163_u, z - seal.field_70161_v);
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        // Culling is off so each strip shows from both faces; depth writes are off so the
        // translucent passes do not hide each other or what lies behind.
        GlStateManager.func_179129_p();
        GlStateManager.func_179132_a(false);

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        int segments = 16;
        for (int core = 0; core < 2; ++core)
        {
            float halfWidth = core == 0 ? 0.20F : 0.07F;
            float r = 1.0F;
            float g = core == 0 ? 0.72F : 0.90F;
            float b = core == 0 ? 0.20F : 0.55F;
            float a = core == 0 ? 0.55F : 0.95F;
            // One strip spreads along x and the other along y, giving a cross-shaped section that
            // keeps width from more viewing angles.
            for (int orientation = 0; orientation < 2; ++orientation)
            {
                buffer.func_181668_a(5, DefaultVertexFormats.field_181706_f);
                for (int i = 0; i <= segments; ++i)
                {
                    double progress = i / (double) segments;
                    Vec3d point = from.func_178787_e(to.func_178788_d(from).func_186678_a(progress));
                    // Tapers linearly to 15% at the victim: the glow's half-width goes from 0.20
                    // at the caster to 0.03.
                    float width = halfWidth * (1.0F - (float) progress * 0.85F);
                    double sx = orientation == 0 ? width : 0.0D;
                    double sy = orientation == 0 ? 0.0D : width;
                    buffer.func_181662_b(point.field_72450_a - sx, point.field_72448_b - sy, point.field_72449_c)
                            .func_181666_a(r, g, b, a).func_181675_d();
                    buffer.func_181662_b(point.field_72450_a + sx, point.field_72448_b + sy, point.field_72449_c)
                            .func_181666_a(r, g, b, a).func_181675_d();
                }
                tessellator.func_78381_a();
            }
        }

        GlStateManager.func_179132_a(true);
        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179145_e();
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @Override
    public boolean func_177071_a(EntityTotsukaSeal livingEntity, ICamera camera,
            double camX, double camY, double camZ)
    {
        // Always drawn, because the beam's extent follows caster and victim, not the seal's own
        // box.
        return true;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTotsukaSeal entity)
    {
        return null;
    }
}
