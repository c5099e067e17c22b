package com.renmerix.client;

import com.renmerix.edo.EdoWound;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.model.TexturedQuad;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws wounded body parts as a voxel lattice with the wounds carved out.
 *
 * <p>Each model box is split into cells of {@link #cell} model units. A cell is kept
 * unless a wound swallows its centre; kept cells get faces towards removed or outside
 * neighbours. The outer faces take the entity's own skin, read back from the box's
 * quads ({@link BoxSkin}), and a second pass lines the carved cavities with ash.
 */
@SideOnly(Side.CLIENT)
public class EdoShatterLayer implements LayerRenderer<EntityLivingBase> {

    private static final ResourceLocation ASH =
            new ResourceLocation("renmerix", "textures/entity/edo_ash.png");

    /** Voxel edge length in model units. */
    public static float cell = 0.5F;

    /** UV step per model unit for the tiled ash texture. */
    private static final float UV_PER_UNIT = 0.0625F;

    /** Fractional part, used to tile UVs. */
    private static float wrap(float v) { return v - (float) Math.floor(v); }

    // ---- Diagnostics for the local player -----------------------------------------------------
    public static int lastEntity = -1;
    public static long lastFrame = -1;
    /** Per part: did any of its boxes touch a wound? */
    public static final boolean[] lastTouched = new boolean[6];
    /** Per part: touched and still shown by the model. */
    public static final boolean[] lastStillVisible = new boolean[6];
    /** Per part: touched and held by {@link PartGuard}. */
    public static final boolean[] lastHeldByUs = new boolean[6];
    /** The {@link PartGuard} frame the captures above describe. */
    private static int capturedFrame = -1;
    public static boolean capturedWorldPass;
    /** {@link PartGuard} state at the moment the body was drawn. */
    public static int lastGuardHolding = -1;
    public static int lastGuardDepth = -1;
    public static int lastGuardRestores = -1;
    /** Quads drawn for the most recently captured entity. */
    public static int lastQuads = 0;

    private final RenderLivingBase<?> renderer;

    public EdoShatterLayer(RenderLivingBase<?> renderer) { this.renderer = renderer; }

    /** Adds the layer to every player skin renderer and every other living renderer, once each. */
    public static void install() {
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<>());
        // Player renderers are recorded here so the generic loop below skips them.
        for (RenderPlayer rp : rm.getSkinMap().values()) {
            rp.func_177094_a(new EdoShatterLayer(rp));
            done.add(rp);
        }
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> e : rm.field_78729_o.entrySet()) {
            Render<? extends Entity> r = e.getValue();
            // add returns false for a renderer already seen, so a renderer registered for several
            // classes gets only one layer.
            if (r instanceof RenderLivingBase && done.add(r)) {
                ((RenderLivingBase<?>) r).func_177094_a(new EdoShatterLayer((RenderLivingBase<?>) r));
            }
        }
    }

    @Override public boolean func_177142_b() { return false; }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        // Nothing is drawn for entities without wounds.
        List<EdoWound> wounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
        if (wounds == null || wounds.isEmpty()) return;
        if (!(renderer.func_177087_b() instanceof ModelBiped)) return;
        ModelBiped model = (ModelBiped) renderer.func_177087_b();

        // Capture diagnostics once per guard frame, for the local player only.
        boolean firstThisFrame = PartGuard.frame != capturedFrame;
        if (entity == Minecraft.func_71410_x().field_71439_g && firstThisFrame) {
            capturedFrame = PartGuard.frame;
            capturedWorldPass = true;
            lastEntity = entity.func_145782_y();
            lastFrame  = Minecraft.func_71410_x().field_71441_e == null ? -1
                    : Minecraft.func_71410_x().field_71441_e.func_82737_E();
            lastQuads  = 0;
            lastGuardHolding = PartGuard.holding();
            lastGuardDepth   = PartGuard.depth();
            lastGuardRestores = PartGuard.restores;
        }

        ResourceLocation skin = LivingSkin.of(entity, renderer);
        if (skin == null) return;

        // Saved so the finally block can put the lightmap back for later layers.
        float brX = OpenGlHelper.lastBrightnessX, brY = OpenGlHelper.lastBrightnessY;
        int lit = entity.func_70070_b();
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179091_B();
        GlStateManager.func_179129_p();   // cavity faces are seen from both sides
        // The packed light value holds two 16-bit halves. 15728880 (0x00F000F0), for example,
        // splits into 240 and 240.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lit % 65536, lit / 65536);
        // The head may use a different skin; fall back to the body skin on any failure.
        ResourceLocation head = skin;
        // Any failure while finding the head skin keeps the body skin.
        try { head = EdoScleraLayer.headSkin(entity, model, skin); }
        catch (Throwable ignored) { head = skin; }
        try {
            // Outer surface with the real skin.
            pass(entity, model, wounds, scale, false, skin, head);
            // Cavity walls in ash, slightly brighter so they do not drop to black.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b,
                    Math.min(240.0F, lit % 65536 + 60.0F), Math.min(240.0F, lit / 65536 + 60.0F));
            pass(entity, model, wounds, scale, true,  ASH,  ASH);
        } finally {
            // Undoes the state set before the passes, even if a pass throws; culling is left off,
            // as the living renderer expects.
            GlStateManager.func_179101_C();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brX, brY);
            GlStateManager.func_179131_c(1, 1, 1, 1);
        }
    }

    /** One pass over the six biped parts and the loose parts. {@code inside} selects the ash faces. */
    private void pass(EntityLivingBase entity, ModelBiped model, List<EdoWound> wounds, float scale,
                      boolean inside, ResourceLocation body, ResourceLocation head) {
        ResourceLocation bound = null;
        // Slot 0 is the head. It takes the head skin and head placement.
        for (int i = 0; i < 6; i++) {
            ModelRenderer[] group = EdoPartHider.partsOf(model, i);
            // group[0] is the part itself; any further members are overlays.
            if (group.length == 0 || group[0] == null) continue;
            ModelRenderer part = group[0];
            if (part.field_78804_l.isEmpty()) continue;

            boolean any = false;
            for (ModelBox box : part.field_78804_l) {
                if (touches(box, part, wounds)) { any = true; break; }
            }
            // Diagnostics describe the skin pass only.
            if (entity != null && entity.func_145782_y() == lastEntity && !inside
                    && capturedFrame == PartGuard.frame) {
                lastTouched[i]     = any;
                lastStillVisible[i] = any && part.field_78806_j && !part.field_78807_k;
                lastHeldByUs[i]    = any && PartGuard.isHeld(part);
            }
            // Parts no wound touches are skipped entirely and left to the model.
            if (!any) continue;

            // Only bind when the texture changes.
            ResourceLocation want = (i == 0) ? head : body;
            // Textures are compared by reference. The skin pass passes skin for both when no
            // separate head skin is found.
            if (want != bound) {
                Minecraft.func_71410_x().func_110434_K().func_110577_a(want);
                bound = want;
            }
            GlStateManager.func_179094_E();
            PartGuard.applyModelSpace(model, entity, i == 0, scale);
            node(part, wounds, scale, inside);
            GlStateManager.func_179121_F();
            if (entity != null && entity.func_145782_y() == lastEntity) lastQuads += QUADS;
            // QUADS is reset after every part, so each count is added to lastQuads once.
            QUADS = 0;

            // The overlay members of the group are carved on the skin pass only.
            if (!inside) {
                for (int j = 1; j < group.length; j++) overlay(entity, model, group[j], wounds, scale, i == 0);
            }
        }
        // Leave the body texture bound.
        if (bound != body) Minecraft.func_71410_x().func_110434_K().func_110577_a(body);

        // Parts outside the six slots, drawn in model space.
        for (ModelRenderer loose : EdoPartHider.loosePartsOf(model)) {
            // Loose parts use body placement, never head placement.
            if (!wounded(loose, wounds)) continue;
            GlStateManager.func_179094_E();
            PartGuard.applyModelSpace(model, entity, false, scale);
            node(loose, wounds, scale, inside);
            GlStateManager.func_179121_F();
            if (entity != null && entity.func_145782_y() == lastEntity) lastQuads += QUADS;
            QUADS = 0;
        }
    }

    /**
     * Draws one overlay member of a part group with the wounds carved out, positioned
     * the way {@link PartGuard} positions the part. Skipped when the member is hidden
     * and not held by the guard.
     */
    private void overlay(EntityLivingBase entity, ModelBiped model, ModelRenderer part,
                         List<EdoWound> wounds, float scale, boolean headPart) {
        if (part == null || part.field_78804_l.isEmpty()) return;
        // Hidden overlays are still carved while the guard holds them.
        if (!PartGuard.isHeld(part) && (!part.field_78806_j || part.field_78807_k)) return;

        GlStateManager.func_179094_E();
        PartGuard.applyModelSpace(model, entity, headPart, scale);
        PartGuard.postRenderEvenIfHidden(part, scale);
        Tessellator tess = Tessellator.func_178181_a();
        BufferBuilder buf = tess.func_178180_c();
        // Mode 7 is GL_QUADS. quad and quadFlat write position, texture and normal for each
        // vertex, and the vertex format must match that.
        buf.func_181668_a(7, DefaultVertexFormats.field_181710_j);
        for (ModelBox box : part.field_78804_l) emit(box, part, wounds, buf, scale, false);
        tess.func_78381_a();
        GlStateManager.func_179121_F();
        if (entity != null && entity.func_145782_y() == lastEntity) lastQuads += QUADS;
        QUADS = 0;
    }

    /** Dices one part and its children, with the ash pass. */
    public static void dicePart(ModelRenderer part, List<EdoWound> wounds, float scale,
                                ResourceLocation sheet, int tint) {
        dicePart(part, wounds, scale, sheet, tint, true);
    }

    /** No wounds: only {@link CrustFront} decides which cells are kept. */
    private static final List<EdoWound> NO_WOUNDS = Collections.<EdoWound>emptyList();

    /** Spans at or below this are treated as flat. */
    private static final float FLAT = 0.001F;

    /** Quads emitted since the last reset. */
    private static int QUADS;

    /** Lattice cells visited and kept since {@link #beginCount()}. */
    private static int cellsSeen, cellsKept;

    public static int cellsSeen() { return cellsSeen; }
    public static int cellsKept() { return cellsKept; }

    /** Dices one part against the crust front only, at the current cell size. */
    public static void diceAgainstFront(ModelRenderer part, float scale, ResourceLocation sheet) {
        diceAgainstFront(part, scale, sheet, cell);
    }

    /** Dices one part against the crust front only, with a temporary cell size. */
    public static void diceAgainstFront(ModelRenderer part, float scale, ResourceLocation sheet, float cellSize) {
        // Nothing is drawn unless the crust front is active, and hidden parts are skipped unless
        // the guard holds them.
        if (part == null || !CrustFront.active()) return;
        if (!PartGuard.isHeld(part) && (!part.field_78806_j || part.field_78807_k)) return;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(sheet);
        float was = cell;
        // cell is shared by every dicing call. The finally block puts the old size back even if
        // drawing throws.
        cell = cellSize;
        try {
            node(part, NO_WOUNDS, scale, false);
        } finally {
            cell = was;
        }
    }

    /**
     * Dices one part and its children against the given wounds: the skin pass with
     * {@code sheet}, tinted when {@code tint >= 0}, and optionally the ash pass.
     */
    public static void dicePart(ModelRenderer part, List<EdoWound> wounds, float scale,
                                ResourceLocation sheet, int tint, boolean ashInside) {
        // Nothing is drawn without a part or without wounds.
        if (part == null || wounds == null || wounds.isEmpty()) return;
        // Pass 0 is the skin, pass 1 the ash inside.
        for (int pass = 0; pass < (ashInside ? 2 : 1); pass++) {
            boolean inside = (pass == 1);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(inside ? ASH : sheet);
            if (!inside && tint >= 0) {
                // The tint is 0xRRGGBB; 0xFF8000, for example, gives 1.0, 0.502, 0.0. Alpha is
                // always 1.
                GlStateManager.func_179131_c(((tint >> 16) & 0xFF) / 255f,
                                             ((tint >> 8)  & 0xFF) / 255f,
                                             ( tint        & 0xFF) / 255f, 1f);
            } else {
                // The ash pass, and a negative tint, draw untinted.
                GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            }
            node(part, wounds, scale, inside);
        }
        // Leave the colour white for whatever draws next.
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
    }

    /**
     * Draws one part and its children. {@code wounds} are in this part's coordinates
     * and are moved into each child's frame on the way down. Unwounded children are
     * drawn whole on the skin pass.
     */
    private static void node(ModelRenderer part, List<EdoWound> wounds, float scale, boolean inside) {
        GlStateManager.func_179094_E();
        // The push here and the pop at the end let children inherit this part's transform without
        // it leaking to siblings.
        PartGuard.postRenderEvenIfHidden(part, scale);
        CrustFront.beginPart();

        if (!part.field_78804_l.isEmpty()) {
            Tessellator tess = Tessellator.func_178181_a();
            BufferBuilder buf = tess.func_178180_c();
            buf.func_181668_a(7, DefaultVertexFormats.field_181710_j);
            for (ModelBox box : part.field_78804_l) emit(box, part, wounds, buf, scale, inside);
            tess.func_78381_a();
        }

        if (part.field_78805_m != null) {
            for (int i = 0; i < part.field_78805_m.size(); i++) {
                ModelRenderer c = part.field_78805_m.get(i);
                List<EdoWound> local = intoChild(wounds, c);
                // While the crust front is active it decides every cell, so unwounded children are
                // diced too.
                if (wounded(c, local) || CrustFront.active()) {
                    node(c, local, scale, inside);
                } else if (!inside) {
                    // Unwounded children have no cavity, so the ash pass draws nothing for them.
                    PartGuard.renderEvenIfHidden(c, scale);
                }
            }
        }
        GlStateManager.func_179121_F();
    }

    /**
     * Wounds seen from a child's own frame: the inverse of the child's rotation, about
     * its rotation point. Returns the same list when the child is not rotated.
     */
    private static List<EdoWound> intoChild(List<EdoWound> wounds, ModelRenderer c) {
        float rx = c.field_78795_f, ry = c.field_78796_g, rz = c.field_78808_h;
        // With no rotation the caller's own list comes back, not a copy.
        if (rx == 0f && ry == 0f && rz == 0f) return wounds;

        float cx = (float) Math.cos(rx), sx = (float) Math.sin(rx);
        float cy = (float) Math.cos(ry), sy = (float) Math.sin(ry);
        float cz = (float) Math.cos(rz), sz = (float) Math.sin(rz);

        List<EdoWound> out = new ArrayList<>(wounds.size());
        for (EdoWound w : wounds) {
            // Offsets are taken relative to the rotation point, rotated, then added back below.
            float dx = w.x - c.field_78800_c, dy = w.y - c.field_78797_d, dz = w.z - c.field_78798_e;
            // Undo Z, then Y, then X.
            float x1 =  dx * cz + dy * sz;
            float y1 = -dx * sz + dy * cz;
            float x2 =  x1 * cy - dz * sy;
            float z2 =  x1 * sy + dz * cy;
            float y3 =  y1 * cx + z2 * sx;
            float z3 = -y1 * sx + z2 * cx;
            out.add(shifted(w, x2 + c.field_78800_c, y3 + c.field_78797_d, z3 + c.field_78798_e));
        }
        return out;
    }

    /** A copy of the wound at a new centre, same radius. */
    private static EdoWound shifted(EdoWound w, float x, float y, float z) {
        EdoWound out = new EdoWound(x, y, z, w.radius);
        out.radius = w.radius;
        return out;
    }

    /** Whether any wound reaches the part's own boxes or any of its children. */
    public static boolean wounded(ModelRenderer part, List<EdoWound> wounds) {
        if (part == null || wounds == null || wounds.isEmpty()) return false;
        for (ModelBox box : part.field_78804_l) {
            if (touches(box, part, wounds)) return true;
        }
        if (part.field_78805_m != null) {
            for (int i = 0; i < part.field_78805_m.size(); i++) {
                ModelRenderer c = part.field_78805_m.get(i);
                if (wounded(c, intoChild(wounds, c))) return true;
            }
        }
        return false;
    }

    /** Whether any wound reaches the box, offset by the part's rotation point. */
    private static boolean touches(ModelBox box, ModelRenderer part, List<EdoWound> wounds) {
        for (EdoWound w : wounds) {
            // reaches is given the box's bounds shifted by the part's rotation point.
            if (w.reaches(part.field_78800_c + box.field_78252_a, part.field_78797_d + box.field_78250_b,
                          part.field_78798_e + box.field_78251_c, part.field_78800_c + box.field_78248_d,
                          part.field_78797_d + box.field_78249_e, part.field_78798_e + box.field_78246_f)) {
                return true;
            }
        }
        return false;
    }

    private static float cellEnd(float at, float lo, float hi) {
        return (hi - lo <= FLAT) ? hi : Math.min(at + cell, hi);
    }

    /** Cells along a span, including a clamped tail cell; a flat span has one. */
    private static int cellsAlong(float lo, float hi) {
        // Counts cells as ceil((span - FLAT) / cell), so a span that is an exact multiple of the
        // cell gets no sliver cell. With cell 0.5, a span of 4 gives ceil(7.998) = 8 cells, and a
        // span of 4.2 gives ceil(8.398) = 9, the last one covering 4.0..4.2.
        return (hi - lo <= FLAT) ? 1 : (int) Math.ceil((hi - lo - FLAT) / cell);
    }

    /**
     * Whether the cell starting at (bx, by, bz) is kept: it lies inside the box, no
     * wound swallows its centre, and the crust front covers it when that is active.
     */
    private static boolean solid(float bx, float by, float bz, ModelBox box,
                                 ModelRenderer part, List<EdoWound> wounds, float scale) {
        // Probes past the box edges are rejected here, before any wound test, so they count as
        // open air.
        if (!within(bx, by, bz, box)) return false;
        // The cell's centre, with the tail cell clamped to the box.
        float mx = 0.5f * (bx + cellEnd(bx, box.field_78252_a, box.field_78248_d));
        float my = 0.5f * (by + cellEnd(by, box.field_78250_b, box.field_78249_e));
        float mz = 0.5f * (bz + cellEnd(bz, box.field_78251_c, box.field_78246_f));
        for (EdoWound w : wounds) {
            // Cell coordinates are box-local, so the part's rotation point is added, the same
            // offset touches uses.
            if (w.swallows(part.field_78800_c + mx, part.field_78797_d + my, part.field_78798_e + mz)) return false;
        }

        if (CrustFront.active()) {
            return CrustFront.covered(mx, my, mz, scale);
        }
        return true;
    }

    /** Whether a cell origin lies on this box's lattice. */
    private static boolean within(float bx, float by, float bz, ModelBox box) {
        return along(bx, box.field_78252_a, box.field_78248_d) && along(by, box.field_78250_b, box.field_78249_e)
            && along(bz, box.field_78251_c, box.field_78246_f);
    }

    /** One axis of {@link #within}; a flat span only accepts its own plane. */
    private static boolean along(float v, float lo, float hi) {
        // On a flat axis both probes at plus and minus one cell miss the plane, so a flat box gets
        // both of its faces along that axis.
        if (hi - lo <= FLAT) return Math.abs(v - lo) <= FLAT;
        // The range is half-open and widened by FLAT, so origins built as lo + i*cell still land
        // inside despite float error. A probe one cell past the tail cell falls outside: in a box
        // 0..4.2 the probe at 4.5 is not below 4.199.
        return v >= lo - FLAT && v < hi - FLAT;
    }

    // ------------------------------------------------------------------------------------------

    /** Emits the visible faces of the kept cells of one box. */
    private static void emit(ModelBox box, ModelRenderer part, List<EdoWound> wounds,
                             BufferBuilder buf, float scale, boolean inside) {
        BoxSkin uv = BoxSkin.of(box);
        // Reproduce the box's inflate by scaling about its centre.
        float sx = spread(box.field_78252_a, box.field_78248_d, uv.inflate[0]);
        float sy = spread(box.field_78250_b, box.field_78249_e, uv.inflate[1]);
        float sz = spread(box.field_78251_c, box.field_78246_f, uv.inflate[2]);
        float cx = 0.5f * (box.field_78252_a + box.field_78248_d);
        float cy = 0.5f * (box.field_78250_b + box.field_78249_e);
        float cz = 0.5f * (box.field_78251_c + box.field_78246_f);

        int nx = cellsAlong(box.field_78252_a, box.field_78248_d);
        int ny = cellsAlong(box.field_78250_b, box.field_78249_e);
        int nz = cellsAlong(box.field_78251_c, box.field_78246_f);
        for (int ix = 0; ix < nx; ix++) {
            // Cell origins lie on lo + i*cell along each axis. The neighbour probes at plus and
            // minus one cell land on the same lattice, which within relies on.
            float bx = box.field_78252_a + ix * cell;
            for (int iy = 0; iy < ny; iy++) {
                float by = box.field_78250_b + iy * cell;
                for (int iz = 0; iz < nz; iz++) {
                    float bz = box.field_78251_c + iz * cell;

                    cellsSeen++;
                    if (!solid(bx, by, bz, box, part, wounds, scale)) continue;
                    cellsKept++;
                    // The cell's own far corner; the last cell may be shorter.
                    float ex = cellEnd(bx, box.field_78252_a, box.field_78248_d);
                    float ey = cellEnd(by, box.field_78250_b, box.field_78249_e);
                    float ez = cellEnd(bz, box.field_78251_c, box.field_78246_f);

                    // The inflate stretch is applied to the cell corners, then scale converts
                    // model units to render units.
                    float x1 = (cx + (bx - cx) * sx) * scale, y1 = (cy + (by - cy) * sy) * scale, z1 = (cz + (bz - cz) * sz) * scale;
                    float x2 = (cx + (ex - cx) * sx) * scale, y2 = (cy + (ey - cy) * sy) * scale, z2 = (cz + (ez - cz) * sz) * scale;

                    // Face indices are 0 +x, 1 -x, 2 -y, 3 +y, 4 -z, 5 +z. They must match the
                    // numbering in BoxSkin.read. The UV is taken at the cell origin in both
                    // passes.
                    if (face(bx, by, bz - cell, box, part, wounds, inside, scale)) quad(buf, x1,y1,z1, x2,y2,z1, uv.u(box, 4, bx,by,bz,inside), 0f, 0f, -1f);
                    if (face(bx, by, bz + cell, box, part, wounds, inside, scale)) quad(buf, x2,y1,z2, x1,y2,z2, uv.u(box, 5, bx,by,bz,inside), 0f, 0f,  1f);
                    if (face(bx - cell, by, bz, box, part, wounds, inside, scale)) quad(buf, x1,y1,z2, x1,y2,z1, uv.u(box, 1, bx,by,bz,inside), -1f, 0f, 0f);
                    if (face(bx + cell, by, bz, box, part, wounds, inside, scale)) quad(buf, x2,y1,z1, x2,y2,z2, uv.u(box, 0, bx,by,bz,inside), 1f, 0f, 0f);
                    if (face(bx, by - cell, bz, box, part, wounds, inside, scale)) quadFlat(buf, x1,y1,z1, x2,z2, uv.u(box, 2, bx,by,bz,inside), -1f);
                    if (face(bx, by + cell, bz, box, part, wounds, inside, scale)) quadFlat(buf, x1,y2,z1, x2,z2, uv.u(box, 3, bx,by,bz,inside), 1f);
                }
            }
        }
    }

    /** Scale about the box centre that adds {@code inflate} to each side; 1 for no inflate or a flat axis. */
    private static float spread(float lo, float hi, float inflate) {
        float half = 0.5f * (hi - lo);
        // Stretches the box about its centre so each side moves out by inflate, and interior cell
        // edges move in proportion. For example, half = 2 and inflate = 0.25 give 1.125, which
        // puts lo at centre - 2.25.
        return (inflate == 0f || half < FLAT) ? 1f : (half + inflate) / half;
    }

    /**
     * Whether a cell draws its face towards the neighbour at (nx, ny, nz): never towards
     * a kept cell; otherwise the skin pass draws faces towards the outside of the box
     * and the ash pass faces towards carved cells inside it.
     */
    private static boolean face(float nx, float ny, float nz, ModelBox box,
                                ModelRenderer part, List<EdoWound> wounds, boolean inside, float scale) {
        if (solid(nx, ny, nz, box, part, wounds, scale)) return false;
        boolean carved = within(nx, ny, nz, box);
        // Kept neighbours were already rejected above. A neighbour outside the box is open air and
        // belongs to the skin pass; a neighbour inside the box can only be a carved cell, so it
        // belongs to the ash pass.
        return inside == carved;
    }

    // ------------------------------------------------------------------------------------------

    /**
     * Per-face texture mapping and inflate of a box, read back from its quads by
     * reflection and cached per box.
     */
    private static final class BoxSkin {

        private static final Map<ModelBox, BoxSkin> CACHE = new IdentityHashMap<>();
        private static Field quadsField;
        private static boolean lookedUp;

        static BoxSkin of(ModelBox box) {
            BoxSkin b = CACHE.get(box);
            if (b != null) return b;
            b = new BoxSkin(box);
            CACHE.put(box, b);
            return b;
        }

        /** [minA,maxA,minB,maxB,u0,v0,uA,vB] per face, or null if not recovered. */
        private final float[][] faces = new float[6][];

        /** Per-axis inflate of the box; zero when it could not be measured. */
        private final float[] inflate = new float[3];

        private BoxSkin(ModelBox box) {
            // The field lookup runs once for all boxes, trying each name in turn. If neither is
            // found, every BoxSkin keeps null faces and zero inflate.
            if (!lookedUp) {
                lookedUp = true;
                for (String name : new String[] { "field_78254_i", "quadList" }) {
                    try {
                        Field f = ModelBox.class.getDeclaredField(name);
                        f.setAccessible(true);
                        quadsField = f;
                        break;
                    } catch (NoSuchFieldException ignored) {}
                }
            }
            if (quadsField == null) return;

            try {
                TexturedQuad[] quads = (TexturedQuad[]) quadsField.get(box);
                float mnX = Float.MAX_VALUE, mnY = Float.MAX_VALUE, mnZ = Float.MAX_VALUE;
                for (TexturedQuad quad : quads) {
                    read(box, quad);
                    // read does its own null check, so only the bounds scan needs this one.
                    if (quad.field_78239_a == null) continue;
                    for (PositionTextureVertex v : quad.field_78239_a) {
                        mnX = Math.min(mnX, (float) v.field_78243_a.field_72450_a);
                        mnY = Math.min(mnY, (float) v.field_78243_a.field_72448_b);
                        mnZ = Math.min(mnZ, (float) v.field_78243_a.field_72449_c);
                    }
                }
                // The inflate is how far the quads reach below the box's minimum corner.
                if (mnX != Float.MAX_VALUE) {
                    // Only the minimum corner is measured. spread then applies the same amount to
                    // both sides of the axis.
                    inflate[0] = box.field_78252_a - mnX; inflate[1] = box.field_78250_b - mnY; inflate[2] = box.field_78251_c - mnZ;
                }
            } catch (Throwable ignored) {
                // Best effort: without the quads the cells fall back to the tiled texture.
            }
        }

        /**
         * Classifies a quad by the axis it is flat on and which half of the box it sits
         * in, then records its bounds and the UVs at its corners. A second quad landing
         * on an already filled face takes the opposite one.
         */
        private void read(ModelBox box, TexturedQuad quad) {
            PositionTextureVertex[] vs = quad.field_78239_a;
            // Quads with fewer than four vertices are ignored.
            if (vs == null || vs.length < 4) return;

            // The axis the quad is flat on.
            boolean px = true, py = true, pz = true;
            for (int i = 1; i < 4; i++) {
                // A quad counts as flat on an axis when all its vertices agree within 1e-3 there.
                px &= Math.abs(vs[i].field_78243_a.field_72450_a - vs[0].field_78243_a.field_72450_a) < 1e-3;
                py &= Math.abs(vs[i].field_78243_a.field_72448_b - vs[0].field_78243_a.field_72448_b) < 1e-3;
                pz &= Math.abs(vs[i].field_78243_a.field_72449_c - vs[0].field_78243_a.field_72449_c) < 1e-3;
            }

            int face;
            // The first vertex is compared with the box centre, so an inflated quad still counts
            // on its own side.
            if (px)      face = (vs[0].field_78243_a.field_72450_a > 0.5 * (box.field_78252_a + box.field_78248_d)) ? 0 : 1;
            else if (py) face = (vs[0].field_78243_a.field_72448_b > 0.5 * (box.field_78250_b + box.field_78249_e)) ? 3 : 2;
            else if (pz) face = (vs[0].field_78243_a.field_72449_c > 0.5 * (box.field_78251_c + box.field_78246_f)) ? 5 : 4;
            else return;

            if (faces[face] != null) face ^= 1;

            float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE;
            float minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
            for (int i = 0; i < 4; i++) {
                float a = axisA(face, vs[i]);
                float b = axisB(face, vs[i]);
                minA = Math.min(minA, a); maxA = Math.max(maxA, a);
                minB = Math.min(minB, b); maxB = Math.max(maxB, b);
            }
            // UV at the low corner, u at the far end of A, v at the far end of B.
            float u0 = 0, v0 = 0, u1 = 0, v1 = 0;
            for (int i = 0; i < 4; i++) {
                float a = axisA(face, vs[i]), b = axisB(face, vs[i]);
                // The low corner gives u0 and v0. The vertex at the far end of A on the low B edge
                // gives u1, and the vertex on the low A edge at the far end of B gives v1.
                boolean al = Math.abs(a - minA) < 1e-3f, bl = Math.abs(b - minB) < 1e-3f;
                if (al && bl)      { u0 = vs[i].field_78241_b; v0 = vs[i].field_78242_c; }
                else if (!al && bl) { u1 = vs[i].field_78241_b; }
                else if (al)        { v1 = vs[i].field_78242_c; }
            }
            faces[face] = new float[] { minA, maxA, minB, maxB, u0, v0, u1, v1 };
        }

        /**
         * X faces (0, 1) run along z. The others run along x.
         */
        private static float axisA(int face, PositionTextureVertex v) {
            return face <= 1 ? (float) v.field_78243_a.field_72449_c : (float) v.field_78243_a.field_72450_a;
        }
        /**
         * Y faces (2, 3) use z as their second axis. The others use y.
         */
        private static float axisB(int face, PositionTextureVertex v) {
            return (face == 2 || face == 3) ? (float) v.field_78243_a.field_72449_c : (float) v.field_78243_a.field_72448_b;
        }

        /**
         * UV rectangle {u0, v0, u1, v1} for one cell face. Outer faces with a recovered
         * mapping are mapped linearly from the skin; everything else gets the tiled texture.
         */
        float[] u(ModelBox box, int face, float px, float py, float pz, boolean inside) {
            float[] f = faces[face];
            if (inside || f == null) {
                // Mixing z into v gives cells that differ only in depth different ash patches.
                // wrap keeps u and v in 0..1.
                float u0 = wrap(px * UV_PER_UNIT), v0 = wrap((py + pz * 0.37f) * UV_PER_UNIT);
                return new float[] { u0, v0, u0 + UV_PER_UNIT * cell, v0 + UV_PER_UNIT * cell };
            }
            // These must pick the same coordinates as axisA and axisB, or the recorded bounds and
            // the cell position will not line up.
            float a = face <= 1 ? pz : px;
            float b = (face == 2 || face == 3) ? pz : py;
            // A face with no extent along an axis would otherwise divide by zero here.
            float du = Math.max(1e-3f, f[1] - f[0]), dv = Math.max(1e-3f, f[3] - f[2]);
            // UV per model unit along each face axis.
            float su = (f[6] - f[4]) / du, sv = (f[7] - f[5]) / dv;
            float u0 = f[4] + (a - f[0]) * su, v0 = f[5] + (b - f[2]) * sv;
            return new float[] { u0, v0, u0 + cell * su, v0 + cell * sv };
        }
    }

    // ------------------------------------------------------------------------------------------

    /** Resets the cell counters. */
    public static void beginCount() { cellsSeen = 0; cellsKept = 0; }

    private static void quad(BufferBuilder b, float ax, float ay, float az,
                             float bx, float by, float bz, float[] t, float nx, float ny, float nz) {
        QUADS++;
        // Corner a takes u0 and corner b u1; height b takes v1 and height a v0.
        b.func_181662_b(ax, by, az).func_187315_a(t[0], t[3]).func_181663_c(nx, ny, nz).func_181675_d();
        b.func_181662_b(bx, by, bz).func_187315_a(t[2], t[3]).func_181663_c(nx, ny, nz).func_181675_d();
        b.func_181662_b(bx, ay, bz).func_187315_a(t[2], t[1]).func_181663_c(nx, ny, nz).func_181675_d();
        b.func_181662_b(ax, ay, az).func_187315_a(t[0], t[1]).func_181663_c(nx, ny, nz).func_181675_d();
    }

    /** A horizontal quad at height {@code y}. */
    private static void quadFlat(BufferBuilder b, float x1, float y, float z1, float x2, float z2, float[] t, float ny) {
        QUADS++;
        // One horizontal quad spanning x1..x2 by z1..z2 at height y.
        b.func_181662_b(x1, y, z1).func_187315_a(t[0], t[1]).func_181663_c(0f, ny, 0f).func_181675_d();
        b.func_181662_b(x1, y, z2).func_187315_a(t[0], t[3]).func_181663_c(0f, ny, 0f).func_181675_d();
        b.func_181662_b(x2, y, z2).func_187315_a(t[2], t[3]).func_181663_c(0f, ny, 0f).func_181675_d();
        b.func_181662_b(x2, y, z1).func_187315_a(t[2], t[1]).func_181663_c(0f, ny, 0f).func_181675_d();
    }
}
