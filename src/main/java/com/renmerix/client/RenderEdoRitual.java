package com.renmerix.client;

import com.renmerix.client.model.ModelEdoSeal;
import com.renmerix.entity.EntityEdoRitual;

import net.minecraft.block.BlockSnow;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the Edo Tensei seal on the ground while the ritual winds up. The seal is inscribed
 * first, then a light ring kindles around it. Never culled, since the drawing extends well
 * beyond the entity's bounding box.
 */
@SideOnly(Side.CLIENT)
public class RenderEdoRitual extends Render<EntityEdoRitual>
{
    private static final ResourceLocation SEAL =
            new ResourceLocation("renmerix", "textures/entity/edo_seal.png");

    /** Fraction of the wind-up spent inscribing the seal before it kindles. */
    private static final float INSCRIBE = 0.12F;
    /** Fraction of the wind-up over which the light ring fades in after inscribing. */
    private static final float KINDLE = 0.3F;

    private final ModelEdoSeal seal = new ModelEdoSeal();

    public RenderEdoRitual(RenderManager renderManager)
    {
        super(renderManager);
        // No shadow under the flat seal.
        this.field_76989_e = 0.0F;
    }

    /** Tallest ground cover (capped at half a block) under the seal's footprint, so it rests on top. */
    private static double groundCover(EntityEdoRitual entity)
    {
        // With no world there is nothing to sample, so the seal sits at the base offset.
        if (entity.field_70170_p == null)
        {
            return 0.0D;
        }
        double deepest = 0.0D;
        // Samples the 5x5 block columns centred on the entity, which is the seal's footprint.
        for (int dx = -2; dx <= 2; ++dx)
        {
            for (int dz = -2; dz <= 2; ++dz)
            {
                deepest = Math.max(deepest, coverAt(entity, dx, dz));
            }
        }
        return deepest;
    }

    /** Height of whatever block shape sits at the given offset of the seal's footprint. */
    private static double coverAt(EntityEdoRitual entity, int dx, int dz)
    {
        // The +0.05 picks the block the seal stands in, not the one below it. BlockPos floors each
        // coordinate.
        BlockPos pos = new BlockPos(entity.field_70165_t + dx,
                entity.field_70163_u + 0.05D, entity.field_70161_v + dz);
        IBlockState state = entity.field_70170_p.func_180495_p(pos);
        // Snow is not capped: 8 layers give 1.01.
        if (state.func_177230_c() instanceof BlockSnow)
        {
            // Lying snow stands layers*0.125 tall.
            return state.func_177229_b(BlockSnow.field_176315_a).intValue() * 0.125D + 0.01D;
        }
        AxisAlignedBB box = state.func_185890_d(entity.field_70170_p, pos);
        // Air and any shape without a collision box count as 0. A full block is cut to 0.5.
        return box == null ? 0.0D : Math.min(box.field_72337_e, 0.5D);
    }

    @Override
    public boolean func_177071_a(EntityEdoRitual entity, ICamera camera, double camX, double camY, double camZ)
    {
        // Always drawn, even when the bounding box is off screen.
        return true;
    }

    @Override
    public void func_76986_a(EntityEdoRitual entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        float age = entity.field_70173_aa + partialTicks;
        float progress = entity.progress(partialTicks);
        // The seal is fully inscribed once progress reaches INSCRIBE, so at progress 0.06 it is
        // half drawn.
        float inscribed = MathHelper.func_76131_a(progress / INSCRIBE, 0.0F, 1.0F);

        GlStateManager.func_179094_E();
        // Just above the floor so the seal never z-fights the tile it sits on, raised over
        // snow or other low cover.
        GlStateManager.func_179137_b(x, y + 0.02D + groundCover(entity), z);
        GlStateManager.func_179114_b(-entity.field_70177_z, 0.0F, 1.0F, 0.0F);

        // Culling is off so both faces of the flat seal show. Blending is needed for the texture's
        // alpha.
        GlStateManager.func_179129_p();
        GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179140_f();
        // Full-bright lightmap, so the seal glows whatever the surrounding light.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

        try
        {
            this.func_110776_a(SEAL);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.seal.render(inscribed, 1.0F);

            // The ring starts at progress 0.12 and is full at 0.42. Squaring eases it in, so at
            // halfway (0.27) alpha is 0.25.
            float kindled = MathHelper.func_76131_a((progress - INSCRIBE) / KINDLE, 0.0F, 1.0F);
            if (kindled > 0.0F)
            {
                EdoLightRing.render(1.852F, 4.6F, age, kindled * kindled);
            }
        }
        finally
        {
            // Restores the lightmap from the entity's packed brightness (low 16 bits block light,
            // high bits sky light) and resets GL state even if drawing throws, keeping the matrix
            // push and pop paired.
            int brightness = entity.func_70070_b();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brightness % 65536, brightness / 65536);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();
            GlStateManager.func_179089_o();
            GlStateManager.func_179121_F();
        }

        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityEdoRitual entity)
    {
        return SEAL;
    }
}
