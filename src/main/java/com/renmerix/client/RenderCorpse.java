/*
 * Draws corpse entities on the client in one of two ways, chosen by victim type. An empty type,
 * zombie or husk is drawn on this class's own player models. The body is tipped over by a collapse
 * factor that grows with the corpse's age, limbs are splayed from a Random seeded by the corpse's
 * sprawl seed so the pose repeats each frame, and parts set in the torn mask are skipped. Every
 * other type is drawn by its own renderer on a display entity cached per corpse id in DISPLAYS; a
 * biped model's pose is saved, sprawled for one extra draw, and restored. Textures come from
 * resolveTexture, which caches mob textures per type and finds the renderer's texture method once
 * by reflection.
 */
package com.renmerix.client;

import com.renmerix.corpse.EntityCorpse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a corpse lying on the ground: player-like victims on a posed player
 * model, other mobs through their own renderer, tipped over flat.
 */
@SideOnly(Side.CLIENT)
public class RenderCorpse extends Render<EntityCorpse> {

    /**
     * Mob texture per victim type string, filled on first use and kept from then on; a failed
     * lookup stores the default skin, so that type is not retried.
     */
    private static final Map<String, ResourceLocation> TEXTURE_CACHE = new HashMap<>();
    /**
     * Renderer texture method, looked up by textureOf or lookupMobTexture, whichever runs first,
     * and shared by both after that.
     */
    private static Method getEntityTexture;

    /** Whether wound textures are drawn over the body. */
    private static final boolean SHOW_WOUNDS = false;

    /** Whether mob corpses get their head redrawn with closed eyes. */
    private static final boolean SHUT_MOB_EYES = false;

    /** Forward shift of the body as it lies flat. */
    private static final float LIE_SHIFT = -2.35F;

    /**
     * Four player models with growing inflation: 0 for the body, 0.07 for wounds just over it, and
     * 0.5 and 1.0 for the two armour layers passed to CorpseArmour.
     */
    private final ModelPlayer body = new ModelPlayer(0.0F, false);
    private final ModelPlayer wounds = new ModelPlayer(0.07F, false);
    private final ModelPlayer armourOuter = new ModelPlayer(1.0F, false);
    private final ModelPlayer armourInner = new ModelPlayer(0.5F, false);

    public RenderCorpse(RenderManager renderManager) {
        super(renderManager);
        this.field_76989_e = 0.6F;
    }

    /** Victims drawn on the player model. */
    private static boolean usesBipedPath(String type) {
        // Any other type, including an unknown id, goes to renderViaOwnModel; the empty type
        // matches resolveTexture's customizer and profile-skin branch.
        return type.isEmpty() || "minecraft:zombie".equals(type) || "minecraft:husk".equals(type);
    }

    /**
     * Display entities keyed by corpse entity id, shared by all instances of this renderer;
     * renderViaOwnModel drops stale entries and bounds the size.
     */
    private static final Map<Integer, EntityLivingBase> DISPLAYS = new HashMap<>();

    @Override
    public void func_76986_a(EntityCorpse corpse, double x, double y, double z, float entityYaw, float partialTicks) {
        if (!usesBipedPath(corpse.getVictimType())) {
            renderViaOwnModel(corpse, x, y, z, partialTicks);
            return;
        }
        // Seeded from the corpse, so the same yaw and limb angles come back every frame; the first
        // float sets rYaw in -20 to 20 degrees and the rest feed applySprawl in a fixed order.
        Random rand = new Random(corpse.getSprawlSeed());
        float rYaw = (rand.nextFloat() - 0.5F) * 40.0F;
        // Eases the fall in over twelve ticks.
        float collapse = MathHelper.func_76131_a((corpse.field_70173_aa + partialTicks) / 12.0F, 0.0F, 1.0F);
        // At 6 ticks with no partial tick the clamped ratio is 0.5 before this easing step; from
        // 12 ticks on it is 1 and stays 1.
        collapse = MathHelper.func_76126_a(collapse * (float) Math.PI * 0.5F);
        // Variant 1 is the ash form: plain skin without closed eyes, dark tint, flattened pile,
        // and no face, hair or armour.
        boolean ash = corpse.getVariant() == 1;

        GlStateManager.func_179094_E();
        // Lifted 0.12 above the draw point, while renderViaOwnModel uses 0.02.
        GlStateManager.func_179109_b((float) x, (float) y + 0.12F, (float) z);
        GlStateManager.func_179114_b(180.0F - corpse.field_70177_z + rYaw, 0.0F, 1.0F, 0.0F);
        if (ash) {
            // Ash lies as a flat pile.
            GlStateManager.func_179152_a(1.0F, 0.35F, 1.0F);
        }

        // Tip the body over onto its back.
        GlStateManager.func_179109_b(0.0F, 1.45F * (1.0F - collapse), LIE_SHIFT * collapse);
        // At collapse 0 the 1.45 lift sits before the 88-degree turn and the LIE_SHIFT offset is
        // zero; at 1 the lift is applied after the turn, along the tipped axis, and the offset is
        // in full, so these three steps must keep this order.
        GlStateManager.func_179114_b(88.0F * collapse, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179109_b(0.0F, 1.45F * collapse, 0.0F);

        // The -1, -1, 1 factors and the -1.501 offset are repeated in shutTheirEyes so its redrawn
        // head lines up with a body drawn this way.
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        GlStateManager.func_179091_B();

        ResourceLocation skin = resolveTexture(corpse);
        // Ash keeps the plain skin; other corpses get ClosedEyes' version of it.
        func_110776_a(ash ? skin : ClosedEyes.of(skin));
        // Runs before applySprawl so the sprawl's angles are the ones in place when the parts are
        // drawn.
        body.func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, corpse);

        // Uses the same Random after rYaw was drawn, so the pose depends on that earlier draw too.
        applySprawl(body, rand, collapse);

        // Ash is tinted dark.
        if (ash) GlStateManager.func_179131_c(0.16F, 0.13F, 0.11F, 1.0F);
        else GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Filter 0 draws every part the torn mask leaves.
        renderParts(body, corpse.getTornMask(), 0, 0.0625F);
        // Back to white so the face, armour and later draws are not tinted.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        if (!ash) {
            // Face, hair and underwear, then the armour the corpse still wears.
            CustomizerFace.draw(body, new CustomizerFace.Look(corpse.getSkinIndex(),
                    corpse.getHairIndex(), corpse.getHairColor(), corpse.getEyeIndex(),
                    corpse.getUnderwearIndex(), true), false, 0.0625F, false,
                    (corpse.getTornMask() & 1) == 0, true,
                    (corpse.getTornMask() & 8) == 0, (corpse.getTornMask() & 16) == 0);
            // CorpseArmour receives the body after the sprawl, so the armour follows the splayed
            // limbs.
            CorpseArmour.render(corpse, body, armourOuter, armourInner, 0.0625F);
        }

        // Wound overlay, drawn over the body's remaining parts.
        int woundType = 0;
        if (! ash && woundType > 0) {
            func_110776_a(new ResourceLocation("renmerix",
                    "textures/entity/wound_" + woundType + ".png"));
            copyAngles(body, wounds);
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            renderParts(wounds, corpse.getTornMask(), corpse.getWoundPart(), 0.0625F);
            GlStateManager.func_179084_k();
        }
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        // Called after the transforms are undone, so the base class draw is neither tipped nor
        // flipped.
        super.func_76986_a(corpse, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Draws a non-player-like victim with its own renderer, using a cached
     * display entity placed on the corpse and tipped over flat.
     */
    private void renderViaOwnModel(EntityCorpse corpse, double x, double y, double z, float partialTicks) {
        // One display entity cached per corpse. A cached display from another world or of another
        // victim type is dropped, since entity ids are reused.
        EntityLivingBase cached = DISPLAYS.get(corpse.func_145782_y());
        // A display from an older client world, or whose type id differs from the corpse's victim
        // type, is removed so computeIfAbsent builds a new one.
        if (cached != null && (cached.field_70170_p != Minecraft.func_71410_x().field_71441_e
                || !new ResourceLocation(corpse.getVictimType()).equals(EntityList.func_191301_a(cached))))
            DISPLAYS.remove(corpse.func_145782_y());
        // A type that cannot be created, or is not a living entity, yields null;
        // HashMap.computeIfAbsent then stores nothing, so creation is tried again next frame.
        EntityLivingBase display = DISPLAYS.computeIfAbsent(corpse.func_145782_y(), id -> {
            Entity e = EntityList.func_188429_b(
                    new ResourceLocation(corpse.getVictimType()),
                    Minecraft.func_71410_x().field_71441_e);
            return e instanceof EntityLivingBase ? (EntityLivingBase) e : null;
        });
        // Past 128 entries the whole map is emptied, including the entry just fetched; display is
        // still drawn this frame and rebuilt on the next.
        if (DISPLAYS.size() > 128) DISPLAYS.clear();
        if (display == null) return;
        // The first float gives a yaw offset of -20 to 20 degrees from the corpse's, like rYaw on
        // the player path.
        Random rand = new Random(corpse.getSprawlSeed());
        float yaw = corpse.field_70177_z + (rand.nextFloat() - 0.5F) * 40.0F;
        // Unlike the player path, the ratio is not eased: at 6 ticks collapse is 0.5 and the tilt
        // 44 degrees.
        float collapse = MathHelper.func_76131_a((corpse.field_70173_aa + partialTicks) / 12.0F, 0.0F, 1.0F);
        // Standing, unhurt and still, facing the corpse's direction.
        display.field_70737_aN = 0;
        display.field_70725_aQ = 0;
        display.field_184619_aG = 0.0F;
        display.field_70721_aZ = 0.0F;
        // Each chained group receives one value, so every yaw field equals the corpse yaw and
        // every copy of each coordinate equals the corpse's.
        display.field_70759_as = display.field_70758_at = display.field_70761_aq = display.field_70760_ar = display.field_70177_z = display.field_70126_B = yaw;
        display.field_70165_t = display.field_70142_S = display.field_70169_q = corpse.field_70165_t;
        display.field_70163_u = display.field_70137_T = display.field_70167_r = corpse.field_70163_u;
        display.field_70161_v = display.field_70136_U = display.field_70166_s = corpse.field_70161_v;
        display.field_70122_E = true;
        boolean ash = corpse.getVariant() == 1;
        // The corpse's armour, unless it burned to ash.
        for (int i = 0; i < 4; i++) {
            // The display is cached across frames, so all four slots are written every time; ash
            // writes ItemStack.field_190927_a in place of the corpse's stacks.
            display.func_184201_a(CorpseArmour.WORN_ORDER[i],
                    ash ? ItemStack.field_190927_a : corpse.armourAt(i));
        }

        GlStateManager.func_179094_E();
        // Ash is tinted dark.
        if (ash) GlStateManager.func_179131_c(0.16F, 0.13F, 0.11F, 1.0F);
        // These steps pivot around the draw point: move to it, face the yaw, tip by collapse as
        // the player path does, face back, and move away. The renderer below is given the same
        // point and yaw, so its whole draw lands in the tipped frame.
        GlStateManager.func_179137_b(x, y + 0.02, z);
        GlStateManager.func_179114_b(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(0.0F, 1.45F * (1.0F - collapse), LIE_SHIFT * collapse);
        GlStateManager.func_179114_b(88.0F * collapse, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179109_b(0.0F, 1.45F * collapse, 0.0F);
        GlStateManager.func_179114_b(-(180.0F - yaw), 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179137_b(-x, -(y + 0.02), -z);
        Render<? super EntityLivingBase> render = Minecraft.func_71410_x()
                .func_175598_ae().func_78713_a(display);
        // A type with no renderer skips drawing; only the colour reset and matrix pop run.
        if (render != null) {
            // Sprawl a biped model for this draw, then put its pose back for
            // the renderer's other users.
            ModelBase main = render instanceof RenderLivingBase
                    ? ((RenderLivingBase<?>) render).func_177087_b() : null;
            // Only a biped model is sprawled; other models are drawn as their renderer poses them,
            // just tipped.
            ModelBiped biped = main instanceof ModelBiped
                    ? (ModelBiped) main : null;
            // 21 floats: three rotations for each of the seven parts from posed.
            float[] saved = biped != null ? snapshot(biped) : null;
            // The living renderer poses its model again before drawing it, which would undo the
            // sprawl, so the body is hidden for that draw (its POST shows the parts again) and
            // drawn sprawled after it.
            if (biped != null) for (ModelRenderer part : posed(biped)) PartGuard.hide(part);
            render.func_76986_a(display, x, y + 0.02, z, yaw, partialTicks);
            if (biped != null) {
                // A fresh Random on the same seed, so the float that set the yaw above now feeds
                // the sprawl; for one seed this pose differs from the player path's.
                applySprawl(biped, new Random(corpse.getSprawlSeed()), collapse);
                drawSprawled((RenderLivingBase<? super EntityLivingBase>) render, display, biped,
                        x, y + 0.02, z, yaw, partialTicks);
                // Puts back the rotations saved before the hide, so the next user of this shared
                // model starts from its own pose.
                restore(biped, saved);
            }
            // Optionally redraw the head with its eyes shut.
            if (SHUT_MOB_EYES && biped != null) {
                shutTheirEyes(display, render, biped, x, y + 0.02, z, yaw);
            }
        }
        // Resets the colour the ash tint may have set.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    /** Draws the seven posed parts in the display's own model space, scaled as its renderer scales it. */
    private void drawSprawled(RenderLivingBase<? super EntityLivingBase> render, EntityLivingBase display,
                              ModelBiped biped, double x, double y, double z, float yaw, float partialTicks) {
        // With no texture found nothing is drawn here.
        ResourceLocation sheet = textureOf(render, display);
        if (sheet == null) return;
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179114_b(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        // The scale the renderer gives its model for this display and partial tick.
        float scale = render.func_188322_c(display, partialTicks);
        func_110776_a(sheet);
        // Only the seven posed parts are drawn; the model's other parts were left to the
        // renderer's own draw.
        for (ModelRenderer part : posed(biped)) part.func_78785_a(scale);
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
    }

    /**
     * Redraws the display's head bone with a closed-eyes version of its
     * texture, if one differs from the original.
     */
    private void shutTheirEyes(EntityLivingBase display, Render<? super EntityLivingBase> render,
                               @Nullable ModelBiped biped,
                               double x, double y, double z, float yaw) {
        if (biped == null) return;
        ResourceLocation sheet = textureOf(render, display);
        ResourceLocation shut = sheet == null ? null
                : ClosedEyes.of(sheet);
        // Nothing is redrawn when no texture is found or ClosedEyes returns the same location.
        if (shut == null || shut.equals(sheet)) return;
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179114_b(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        // Same flip and offset as the player path, so the head sits where the body put it.
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        func_110776_a(shut);
        // raise and drop enclose the head draw and must stay paired.
        EyeDepth.raise();
        biped.field_78116_c.func_78785_a(0.0625F);
        EyeDepth.drop();
        GlStateManager.func_179121_F();
    }

    @Nullable
    private static ResourceLocation textureOf(Render<?> render, Entity entity) {
        try {
            // Both the readable and the field-style names are given so the lookup works under
            // either naming.
            if (getEntityTexture == null)
                getEntityTexture = ReflectionHelper.findMethod(Render.class, "getEntityTexture", "func_110775_a", Entity.class);
            // Any failure, including a missing method, yields null rather than an exception.
            Object out = getEntityTexture.invoke(render, entity);
            return out instanceof ResourceLocation ? (ResourceLocation) out : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Splays the limbs and head at random; {@code t} scales the pose as the body falls. */
    private void applySprawl(ModelBiped m, Random rand, float t) {
        // The order of draws from rand fixes every pose; adding, removing or reordering a draw
        // changes the look of every existing corpse. 30% get this arm folded across at -0.9; the
        // rest swing -0.1 to 0.15, all times t.
        boolean armAcross = rand.nextFloat() < 0.3F;
        // Arm spread of 0.15 to 0.65 times t, opposite in sign on the two arms; at t 0 every angle
        // set here is 0.
        m.field_178723_h.field_78808_h = -(0.15F + rand.nextFloat() * 0.5F) * t;
        m.field_178723_h.field_78795_f = (armAcross ? -0.9F : (rand.nextFloat() - 0.4F) * 0.25F) * t;
        m.field_178724_i.field_78808_h = (0.15F + rand.nextFloat() * 0.5F) * t;
        m.field_178724_i.field_78795_f = (rand.nextFloat() - 0.4F) * 0.25F * t;
        // One leg may splay wider than the other.
        boolean wider = rand.nextFloat() < 0.55F;
        boolean rightWider = rand.nextBoolean();
        // Example at t 1 with a draw of 0.5: 0.04 + 0.07 gives 0.11, or 0.33 on the wider side;
        // that leg's twist is 0.6 of it, 0.198.
        float rightSplay = 0.04F + rand.nextFloat() * 0.14F + (wider && rightWider ? 0.22F : 0.0F);
        float leftSplay = 0.04F + rand.nextFloat() * 0.14F + (wider && !rightWider ? 0.22F : 0.0F);
        m.field_178721_j.field_78808_h = -rightSplay * t;
        m.field_178722_k.field_78808_h = leftSplay * t;
        m.field_178721_j.field_78796_g = -rightSplay * 0.6F * t;
        m.field_178722_k.field_78796_g = leftSplay * 0.6F * t;
        // A slight random bend at the hips.
        m.field_178721_j.field_78795_f = (rand.nextFloat() - 0.5F) * 0.1F * t;
        m.field_178722_k.field_78795_f = (rand.nextFloat() - 0.5F) * 0.1F * t;
        // Head turn within ±0.55, tilt within ±0.125, plus a fixed -0.12 nod, all times t.
        m.field_78116_c.field_78796_g = (rand.nextFloat() - 0.5F) * 1.1F * t;
        m.field_78116_c.field_78808_h = (rand.nextFloat() - 0.5F) * 0.25F * t;
        m.field_78116_c.field_78795_f = -0.12F * t;
        // Headwear follows the head.
        m.field_178720_f.field_78795_f = m.field_78116_c.field_78795_f;
        m.field_178720_f.field_78796_g = m.field_78116_c.field_78796_g;
        m.field_178720_f.field_78808_h = m.field_78116_c.field_78808_h;
        // Only a ModelPlayer has the outer layers copyWear fills.
        if (m instanceof ModelPlayer) {
            copyWear((ModelPlayer) m);
        }
    }

    /** Renders the parts not torn off, limited to the bits of {@code partFilter} (0 means all). */
    private void renderParts(ModelPlayer m, int tornMask, int partFilter, float scale) {
        // Bit 1 is the head pair, 2, 4, 8 and 16 the four limb pairs, 32 the body pair, which the
        // torn mask never hides. Example: tornMask 6 with filter 0 draws the head, body,
        // field_178721_j and field_178722_k pairs.
        boolean all = partFilter == 0;
        if ((tornMask & 1) == 0 && (all || (partFilter & 1) != 0)) {
            m.field_78116_c.func_78785_a(scale);
            m.field_178720_f.func_78785_a(scale);
        }
        if (all || (partFilter & 32) != 0) {
            m.field_78115_e.func_78785_a(scale);
            m.field_178730_v.func_78785_a(scale);
        }
        if ((tornMask & 2) == 0 && (all || (partFilter & 2) != 0)) {
            m.field_178723_h.func_78785_a(scale);
            m.field_178732_b.func_78785_a(scale);
        }
        if ((tornMask & 4) == 0 && (all || (partFilter & 4) != 0)) {
            m.field_178724_i.func_78785_a(scale);
            m.field_178734_a.func_78785_a(scale);
        }
        if ((tornMask & 8) == 0 && (all || (partFilter & 8) != 0)) {
            m.field_178721_j.func_78785_a(scale);
            m.field_178731_d.func_78785_a(scale);
        }
        if ((tornMask & 16) == 0 && (all || (partFilter & 16) != 0)) {
            m.field_178722_k.func_78785_a(scale);
            m.field_178733_c.func_78785_a(scale);
        }
    }

    /** Copies the body and limb poses onto their outer layers. */
    private static void copyWear(ModelPlayer m) {
        // Goes through copyAngle, so the three non-rotation fields are copied as well.
        copyAngle(m.field_178723_h, m.field_178732_b);
        copyAngle(m.field_178724_i, m.field_178734_a);
        copyAngle(m.field_178721_j, m.field_178731_d);
        copyAngle(m.field_178722_k, m.field_178733_c);
        copyAngle(m.field_78115_e, m.field_178730_v);
    }

    /** Copies every part's pose from one model onto another's parts and outer layers. */
    private static void copyAngles(ModelPlayer from, ModelPlayer to) {
        // Each source part feeds both the target's part and its outer layer.
        copyAngle(from.field_78116_c, to.field_78116_c);
        copyAngle(from.field_78116_c, to.field_178720_f);
        copyAngle(from.field_78115_e, to.field_78115_e);
        copyAngle(from.field_78115_e, to.field_178730_v);
        copyAngle(from.field_178723_h, to.field_178723_h);
        copyAngle(from.field_178723_h, to.field_178732_b);
        copyAngle(from.field_178724_i, to.field_178724_i);
        copyAngle(from.field_178724_i, to.field_178734_a);
        copyAngle(from.field_178721_j, to.field_178721_j);
        copyAngle(from.field_178721_j, to.field_178731_d);
        copyAngle(from.field_178722_k, to.field_178722_k);
        copyAngle(from.field_178722_k, to.field_178733_c);
    }

    /**
     * Copies the three rotation fields and three further fields; restore, by contrast, writes
     * rotations only.
     */
    private static void copyAngle(ModelRenderer from, ModelRenderer to) {
        to.field_78795_f = from.field_78795_f;
        to.field_78796_g = from.field_78796_g;
        to.field_78808_h = from.field_78808_h;
        to.field_78800_c = from.field_78800_c;
        to.field_78797_d = from.field_78797_d;
        to.field_78798_e = from.field_78798_e;
    }

    /** The seven parts whose rotations the sprawl changes. */
    private static ModelRenderer[] posed(
            ModelBiped m) {
        // A new array on each call, in a fixed order that snapshot and restore both rely on.
        return new ModelRenderer[]{
                m.field_78116_c, m.field_178720_f, m.field_78115_e,
                m.field_178723_h, m.field_178724_i, m.field_178721_j, m.field_178722_k};
    }

    /**
     * Part i is stored at indexes 3i, 3i+1 and 3i+2.
     */
    private static float[] snapshot(ModelBiped m) {
        ModelRenderer[] parts = posed(m);
        float[] out = new float[parts.length * 3];
        for (int i = 0; i < parts.length; i++) {
            out[i * 3] = parts[i].field_78795_f;
            out[i * 3 + 1] = parts[i].field_78796_g;
            out[i * 3 + 2] = parts[i].field_78808_h;
        }
        return out;
    }

    /**
     * saved must come from snapshot, since its layout follows posed's order.
     */
    private static void restore(ModelBiped m, float[] saved) {
        ModelRenderer[] parts = posed(m);
        for (int i = 0; i < parts.length; i++) {
            parts[i].field_78795_f = saved[i * 3];
            parts[i].field_78796_g = saved[i * 3 + 1];
            parts[i].field_78808_h = saved[i * 3 + 2];
        }
    }

    /**
     * Used by the draw path and by func_110775_a; for an empty type the result is not cached and
     * is worked out on each call.
     */
    public static ResourceLocation resolveTexture(EntityCorpse corpse) {
        String type = corpse.getVictimType();
        if (type.isEmpty()) {
            // A customizer skin chosen for the victim, if any.
            ResourceLocation carried = RenderEdoNinja.customizerSkinByIndex(corpse.getSkinIndex());
            if (carried != null) return carried;
            // Otherwise the victim's profile skin.
            try {
                // The same text is passed both parsed and raw.
                String uuidText = corpse.getProfileUuid();
                return RenderEdoNinja.skinFor(UUID.fromString(uuidText),
                        uuidText, corpse.func_70005_c_());
            } catch (IllegalArgumentException e) {
                return DefaultPlayerSkin.func_177335_a(); // malformed uuid
            }
        } else {
            // Other types are looked up once per type string.
            return TEXTURE_CACHE.computeIfAbsent(type, RenderCorpse::lookupMobTexture);
        }
    }

    private static ResourceLocation lookupMobTexture(String type) {
        try {
            // Builds a throwaway entity in the current client world only to ask its renderer for a
            // texture.
            Entity dummy = EntityList.func_188429_b(new ResourceLocation(type), Minecraft.func_71410_x().field_71441_e);
            if (dummy != null) {
                Render<?> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(dummy);
                if (render != null) {
                    if (getEntityTexture == null) {
                        getEntityTexture = ReflectionHelper.findMethod(Render.class, "getEntityTexture", "func_110775_a", Entity.class);
                    }
                    // An exception, or a null entity, renderer or texture, ends in the default
                    // skin below.
                    ResourceLocation tex = (ResourceLocation) getEntityTexture.invoke(render, dummy);
                    if (tex != null) return tex;
                }
            }
        } catch (Exception e) {} // ignored

        return DefaultPlayerSkin.func_177335_a();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityCorpse entity) {
        return resolveTexture(entity);
    }
}
