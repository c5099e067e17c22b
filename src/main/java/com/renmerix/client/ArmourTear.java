package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.edo.EdoWound;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A pair of layers on every living renderer. The front pass holds worn armour
 * parts down (sleeves while posed, the chest under a coat) and dices wounded
 * armour pieces; the draw pass paints held sleeves back onto posed limbs.
 */
@SideOnly(Side.CLIENT)
public final class ArmourTear implements LayerRenderer<EntityLivingBase>
{
    /**
     * The order of this list sets the order of readout lines and of tearing. A later slot's
     * message overwrites an earlier one in last.
     */
    private static final EntityEquipmentSlot[] SLOTS = {
            EntityEquipmentSlot.CHEST,
            EntityEquipmentSlot.LEGS,
            EntityEquipmentSlot.FEET,
            EntityEquipmentSlot.HEAD,
    };

    /**
     * Which body parts a piece of gear stands over, as ModelBiped part
     * indices (0 head, 1 body, 2 right arm, 3 left arm, 4 right leg,
     * 5 left leg). Every slot is treated as covering all of them.
     */
    private static int[] governs(EntityEquipmentSlot slot)
    {
        // The slot is ignored, so every piece, including boots and helmet, covers all six parts.
        // Callers that must not touch the head skip index 0 themselves.
        return new int[]{0, 1, 2, 3, 4, 5};
    }

    /** Entities whose helmet was torn on the latest front pass. */
    private static final java.util.Map<Integer, Boolean> TORE =
            new java.util.concurrent.ConcurrentHashMap<Integer, Boolean>();

    public static void forget(int id) { TORE.remove(id); HID_SLEEVES.remove(id); COAT_STATUS.remove(id); }
    public static void forgetAll()    { TORE.clear(); HID_SLEEVES.clear(); COAT_STATUS.clear(); }

    /** Outcome of the latest pass, for the debug readout. */
    public static volatile String last = "(not attempted)";

    /** Cell counts from the latest head dice, for the debug readout. */
    public static volatile String lastDice = "(nothing diced)";

    /** When set, the extra parts of the Dojutsu helmet are not torn. */
    public static volatile boolean skipDojutsuExtras;

    private final RenderLivingBase<?> renderer;

    /** True for the copy added last, which paints after the other layers. */
    private final boolean drawPass;

    private static String partName(int i)
    {
        switch(i)
        {
            case 0:
                return "head";
            case 1:
                return "body";
            case 2:
                return "rightArm";
            case 3:
                return "leftArm";
            case 4:
                return "rightLeg";
            default:
                return "leftLeg";
        }
    }

    private ArmourTear(RenderLivingBase<?> renderer, boolean drawPass)
    {
        this.renderer = renderer;
        this.drawPass = drawPass;
    }

    /**
     * Whether a move holds the body in a pose, read from the flags it writes
     * into the entity's data.
     */
    public static boolean posed(Entity entity)
    {
        // A missing key reads as 0 or false, so an entity no move has touched is never posed.
        return entity.getEntityData().func_74762_e("renmerix_edo_pose") != 0
                || entity.getEntityData().func_74767_n("renmerix_raising_arms")
                || entity.getEntityData().func_74767_n("renmerix_grab_pose");
    }

    /**
     * The arm angles of the body and of each worn piece's model, plus the
     * coat status, as chat text.
     */
    public static String describeArms(EntityLivingBase entity)
    {
        Render<?> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
        // Entities not drawn by a living renderer with a biped main model get a one-line answer.
        if(!(render instanceof RenderLivingBase) || !(((RenderLivingBase<?>)render).func_177087_b() instanceof ModelBiped))
        {
            return "arms: no biped renderer";
        }
        ModelBiped main = (ModelBiped)((RenderLivingBase<?>)render).func_177087_b();
        StringBuilder out = new StringBuilder(String.format("arms: body=(%.2f,%.2f,%.2f)", main.field_178723_h.field_78795_f, main.field_178723_h.field_78796_g, main.field_178723_h.field_78808_h));
        for(EntityEquipmentSlot slot : SLOTS)
        {
            ItemStack stack = entity.func_184582_a(slot);
            if(stack.func_190926_b())
            {
                continue;
            }
            // Items that are not ItemArmor are listed without a model.
            net.minecraft.client.model.ModelBiped armour = !(stack.func_77973_b() instanceof net.minecraft.item.ItemArmor) ? null : net.minecraftforge.client.ForgeHooksClient.getArmorModel(entity, stack, slot, null);
            out.append(String.format("\n  %s=%s %s", slot, stack.func_77973_b().getRegistryName(), armour == null ? "\u00a7cno model behind the hook - unreachable\u00a7r" : String.format("sleeve=(%.2f,%.2f,%.2f) on %s", armour.field_178723_h.field_78795_f, armour.field_178723_h.field_78796_g, armour.field_178723_h.field_78808_h, armour.getClass().getSimpleName())));
        }
        // No slot line was written, so nothing is worn.
        boolean bare = out.indexOf("\n") < 0;
        out.append("\n  coat-over-armour: ").append(coatStatus(entity));
        if(bare)
        {
            out.append("\n  \u00a7ewearing no armour at all\u00a7r - the garment you can see is drawn by something other than an armour slot");
        }
        return out.toString();
    }

    /** A spare biped used to work out where the arms would be while walking. */
    private static final ModelBiped WALK = new ModelBiped();

    private boolean posedNow(EntityLivingBase entity, ModelBiped main, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(posed(entity))
        {
            return true;
        }
        try
        {
            // The spare model takes the main model's state (arm poses, sneak, riding) and is posed
            // as plain walking would pose it. Comparing its arms with the main model's arms then
            // shows whether a move has moved them.
            WALK.func_178686_a(main);
            WALK.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            WALK.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // An arm moved away from its walking angles is being held by something.
            return apart(main.field_178723_h, WALK.field_178723_h) || apart(main.field_178724_i, WALK.field_178724_i);
        }
        catch(Throwable t)
        {
            last = "threw measuring the pose: " + t;
            return false;
        }
    }

    private static boolean apart(ModelRenderer a, ModelRenderer b)
    {
        // The tolerance is in radians. An arm within 0.01 of its walking angle on every axis
        // counts as unmoved, which absorbs float noise.
        return Math.abs(a.field_78795_f - b.field_78795_f) > 0.01F
                || Math.abs(a.field_78796_g - b.field_78796_g) > 0.01F
                || Math.abs(a.field_78808_h - b.field_78808_h) > 0.01F;
    }

    public static boolean toreHead(int entityId)
    {
        // An entity with no entry reads as untorn.
        return Boolean.TRUE.equals(TORE.get(entityId));
    }

    /**
     * The last tear pass and, for each worn piece, whether its arm and body
     * parts are drawn, hidden by us, or off.
     */
    public static String describeWorn(EntityLivingBase entity)
    {
        StringBuilder out = new StringBuilder();
        out.append("last tear pass: ").append(last);
        for(EntityEquipmentSlot slot : SLOTS)
        {
            ItemStack worn = entity.func_184582_a(slot);
            if(worn.func_190926_b())
            {
                continue;
            }
            ModelBiped model = null;
            try
            {
                model = modelFor(entity, slot);
            }
            catch(Throwable ignored)
            {
            }
            out.append("\n\u00a7e").append(slot.func_188450_d()).append("\u00a7r ").append(worn.func_82833_r());
            if(model == null)
            {
                out.append(" \u00a77\u2014 no armour model of its own (vanilla layer draws it)");
                continue;
            }
            // The model is shared, so leave its visibility exactly as it was found.
            Map<ModelRenderer, Boolean> asFound = CorpseArmour.visibilityOf(model);
            try
            {
                // Set up the slot as a render would, so the flags read below are the ones that
                // render would see.
                CorpseArmour.setModelSlotVisible(model, slot);
                CorpseArmour.resource(entity, worn, slot);
                out.append(arm(model.field_178723_h, "rightArm"))
                        .append(arm(model.field_178724_i, "leftArm"))
                        .append(arm(model.field_78115_e, "body"));
            }
            catch(Throwable threw)
            {
                // A readout failure leaves the line short.
            }
            finally
            {
                // Null is passed here because this readout hid nothing and has nothing to keep
                // held.
                CorpseArmour.restoreVisibility(asFound, null);
            }
        }
        return out.toString();
    }

    private static String arm(ModelRenderer part, String name)
    {
        if(part == null)
        {
            return "\n    " + name + ": \u00a78absent from the model";
        }
        return "\n    " + name + ": " + (part.field_78807_k ? "\u00a7cheld by us (isHidden)"
                : part.field_78806_j ? "\u00a7adrawn" : "\u00a76off (the piece's own choice)");
    }

    /** Adds both passes to every player and living renderer. */
    public static void install()
    {
        RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
        // One renderer can stand behind several keys; layer it only once.
        Set<Render<?>> done = Collections.newSetFromMap(new IdentityHashMap<Render<?>, Boolean>());
        // Player renderers are reached through the skin map. Marking them done keeps the loop
        // below from layering them a second time.
        for(RenderPlayer rp : rm.getSkinMap().values())
        {
            add((RenderLivingBase<?>)rp);
            done.add(rp);
        }
        for(java.util.Map.Entry<Class<? extends net.minecraft.entity.Entity>, Render<? extends net.minecraft.entity.Entity>> entry : rm.field_78729_o.entrySet())
        {
            Render<? extends net.minecraft.entity.Entity> render = entry.getValue();
            // add on the identity set returns false for a renderer already seen.
            if(render instanceof RenderLivingBase && done.add(render))
            {
                add((RenderLivingBase<?>)render);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void add(RenderLivingBase<?> render)
    {
        try
        {
            java.util.List<Object> layers = (java.util.List<Object>)ReflectionHelper.getPrivateValue(RenderLivingBase.class, render, "layerRenderers", "field_177097_h");
            for(Object o : layers)
            {
                // An existing pass means this renderer is already layered. Running install twice
                // adds nothing.
                if(o instanceof ArmourTear)
                {
                    return;
                }
            }
            // The front pass runs before every other layer, the draw pass after all of them.
            layers.add(0, new ArmourTear(render, false));
            // Appended last, so it paints over whatever the other layers drew.
            layers.add(new ArmourTear(render, true));
        }
        catch(Throwable t)
        {
            // A renderer that cannot be layered is left as it is.
        }
    }

    @Override
    public boolean func_177142_b()
    {
        // The layer is not drawn a second time with the hurt tint combined.
        return false;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(!(renderer.func_177087_b() instanceof ModelBiped))
        {
            return;
        }
        ModelBiped main = (ModelBiped)renderer.func_177087_b();

        if(drawPass)
        {
            boolean posed = posedNow(entity, main, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            try
            {
                if(posed)
                {
                    poseSleeves(entity, main, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
            catch(Throwable t)
            {
                last = "threw posing sleeves: " + t;
            }
            return;
        }

        boolean posed = posedNow(entity, main, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        try
        {
            if(posed)
            {
                hideSleeves(entity);
            }
        }
        catch(Throwable t)
        {
            last = "threw hiding sleeves: " + t;
        }
        // The coat hold runs whether or not the body is posed. It has its own try, so a failure
        // there does not stop the tearing below.
        try
        {
            hideChestUnderCoat(entity);
        }
        catch(Throwable t)
        {
            last = "threw hiding chest under coat: " + t;
        }

        // Clear this entity's flag before the wound check, so a helmet torn on an earlier frame
        // reads as untorn once its wounds are gone.
        TORE.remove(entity.func_145782_y());
        List<EdoWound> wounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
        if(wounds == null || wounds.isEmpty())
        {
            return;
        }

        for(EntityEquipmentSlot slot : SLOTS)
        {
            try
            {
                // Only a head tear is recorded. Torn chest, legs or feet do not mark the entity.
                if(tearSlot(entity, main, slot, wounds, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale) && slot == EntityEquipmentSlot.HEAD)
                {
                    TORE.put(entity.func_145782_y(), Boolean.TRUE);
                }
            }
            catch(Throwable t)
            {
                last = "threw on " + slot + ": " + t;
            }
        }
    }

    /** The chest piece's own armour model, or null if it has none. */
    private ModelBiped chestModel(EntityLivingBase entity)
    {
        ItemStack stack = entity.func_184582_a(EntityEquipmentSlot.CHEST);
        if(stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemArmor))
        {
            return null;
        }
        return net.minecraftforge.client.ForgeHooksClient.getArmorModel(entity, stack, EntityEquipmentSlot.CHEST, null);
    }

    /** Entities whose worn parts the front pass held down, for the draw pass to repaint. */
    private static final java.util.Map<Integer, Boolean> HID_SLEEVES =
            new java.util.concurrent.ConcurrentHashMap<Integer, Boolean>();

    /** What the last coat pass did for this entity, as chat text. */
    public static String coatStatus(EntityLivingBase entity)
    {
        String status = COAT_STATUS.get(entity.func_145782_y());
        // No entry means this entity's renderer has no front pass or has not drawn it yet.
        return status == null ? "\u00a7enever ran\u00a7r \u2014 this body's renderer has no front pass" : status;
    }

    private static final java.util.Map<Integer, String> COAT_STATUS =
            new java.util.concurrent.ConcurrentHashMap<Integer, String>();

    /** Holds down the chest piece's body and arm parts on an edo body wearing a coat. */
    private void hideChestUnderCoat(EntityLivingBase entity)
    {
        int id = entity.func_145782_y();
        // A status is written on every path, so coatStatus can tell a pass that stood down from
        // one that never ran.
        if(!EdoClientState.isEdo(id) || !EdoClientState.hasCoat(id))
        {
            COAT_STATUS.put(id, "stood down: edo=" + EdoClientState.isEdo(id) + " coat=" + EdoClientState.hasCoat(id));
            return;
        }
        ModelBiped model = modelFor(entity, EntityEquipmentSlot.CHEST);
        if(model == null)
        {
            COAT_STATUS.put(id, "\u00a7cno chest model behind the hook\u00a7r \u2014 nothing to hold down");
            return;
        }

        Map<ModelRenderer, Boolean> asFound = CorpseArmour.visibilityOf(model);
        List<ModelRenderer> taken = new ArrayList<ModelRenderer>(6);
        try
        {
            CorpseArmour.setModelSlotVisible(model, EntityEquipmentSlot.CHEST);
            CorpseArmour.resource(entity, entity.func_184582_a(EntityEquipmentSlot.CHEST), EntityEquipmentSlot.CHEST);
            // The head (index 0) is left out, so a helmet still shows under a coat.
            for(int index : new int[] {1, 2, 3}) // body and both arms
            {
                for(ModelRenderer part : EdoPartHider.partsOf(model, index))
                {
                    if(part == null || !part.field_78806_j)
                    {
                        continue;
                    }
                    // Parts already hidden are someone else's to restore.
                    if(part.field_78807_k)
                    {
                        continue;
                    }
                    PartGuard.hide(part, "ArmourTear.underCoat");
                    taken.add(part);
                }
            }
            for(ModelRenderer p : EdoPartHider.extraPartsOf(model))
            {
                if(p.field_78806_j && !p.field_78807_k)
                {
                    PartGuard.hide(p, "ArmourTear.underCoat");
                    taken.add(p);
                }
            }
        }
        finally
        {
            // This runs in finally, so the model's flags are handed back even when the hold throws
            // partway through.
            CorpseArmour.restoreVisibility(asFound, taken);
            // The count and the sprint flag are recorded even when nothing was taken.
            COAT_STATUS.put(id, (taken.isEmpty() ? "\u00a7eheld down 0 parts\u00a7r" : "\u00a7aheld down " + taken.size() + " parts\u00a7r")
                    + " of " + model.getClass().getSimpleName() + " sprint=" + entity.func_70051_ag());
        }
    }

    /** Holds down every non-head part of each worn piece so the draw pass can repaint it posed. */
    private void hideSleeves(EntityLivingBase entity)
    {
        boolean any = false;
        for(EntityEquipmentSlot slot : SLOTS)
        {
            ModelBiped model = modelFor(entity, slot);
            if(model == null)
            {
                continue;
            }
            Map<ModelRenderer, Boolean> asFound = CorpseArmour.visibilityOf(model);
            List<ModelRenderer> taken = new ArrayList<ModelRenderer>(6);
            try
            {
                CorpseArmour.setModelSlotVisible(model, slot);
                CorpseArmour.resource(entity, entity.func_184582_a(slot), slot);
                for(int index : governs(slot))
                {
                    // The helmet and the head part of each piece are never held for a pose.
                    if(index == 0)
                    {
                        continue;
                    }
                    for(ModelRenderer part : EdoPartHider.partsOf(model, index))
                    {
                        if(part != null && part.field_78806_j && !part.field_78807_k)
                        {
                            PartGuard.hide(part, "ArmourTear.pose");
                            taken.add(part);
                            // The flag is set only when a part was really hidden. Otherwise the
                            // draw pass has nothing to repaint.
                            any = true;
                        }
                    }
                }
            }
            finally
            {
                CorpseArmour.restoreVisibility(asFound, taken);
            }
        }
        if(!any)
        {
            last = "nothing wearable to pose";
            return;
        }
        HID_SLEEVES.put(entity.func_145782_y(), Boolean.TRUE);
        last = "held every worn piece for the pose";
    }

    /** The armour model of the piece in this slot, or null if it has none. */
    static ModelBiped modelFor(EntityLivingBase entity, EntityEquipmentSlot slot)
    {
        ItemStack stack = entity.func_184582_a(slot);
        if(stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemArmor))
        {
            return null;
        }
        return ForgeHooksClient.getArmorModel(entity, stack, slot, null);
    }

    /**
     * The draw pass: repaints the parts the front pass held down, each on the
     * angles of the body's own limb, diced where wounded.
     */
    private void poseSleeves(EntityLivingBase entity, ModelBiped main, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only when the front pass actually held something down this frame.
        if(!Boolean.TRUE.equals(HID_SLEEVES.remove(entity.func_145782_y())))
        {
            return;
        }

        List<EdoWound> wounds = EdoIntegrityState.woundsOf(entity.func_145782_y());
        for(EntityEquipmentSlot slot : SLOTS)
        {
            ModelBiped model = modelFor(entity, slot);
            if(model == null)
            {
                continue;
            }
            ItemStack stack = entity.func_184582_a(slot);

            // The worn model copies the main model's state and animation before its angles are
            // set. The angles for the repainted parts are then replaced part by part below.
            model.func_178686_a(main);
            model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            Map<ModelRenderer, Boolean> asFound = CorpseArmour.visibilityOf(model);
            try
            {
                CorpseArmour.setModelSlotVisible(model, slot);
                ResourceLocation sheet = CorpseArmour.resource(entity, stack, slot);
                model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                Minecraft.func_71410_x().func_110434_K().func_110577_a(sheet);
                // Reset the tint to white before drawing. A colour left over from an earlier layer
                // would otherwise stain the sleeve.
                GlStateManager.func_179131_c(1, 1, 1, 1);

                for(int index : governs(slot))
                {
                    // On an edo body wearing a coat, the chest's body and arms stay under the coat.
                    if(index == 0 || (slot == EntityEquipmentSlot.CHEST && index <= 3
                            && EdoClientState.isEdo(entity.func_145782_y()) && EdoClientState.hasCoat(entity.func_145782_y())))
                    {
                        continue;
                    }
                    // Only the first part at each index is repainted. Its angles are overwritten
                    // with those of the body's own limb, so the sleeve follows the held pose
                    // rather than the walk just computed.
                    ModelRenderer worn = EdoPartHider.partsOf(model, index)[0];
                    ModelRenderer joint = EdoPartHider.partsOf(main, index)[0];
                    if(worn == null || joint == null)
                    {
                        continue;
                    }
                    copyAngles(joint, worn);
                    sleeve(entity, model, worn, wounds, sheet, scale);
                }
                last = "posed " + slot + " on " + stack.func_77973_b().getRegistryName();
            }
            finally
            {
                CorpseArmour.restoreVisibility(asFound, null);
            }
        }
    }

    /** Draws one held part in model space, diced if a wound touches it. */
    private void sleeve(EntityLivingBase entity, ModelBiped model, ModelRenderer part, List<com.renmerix.edo.EdoWound> wounds, ResourceLocation sheet, float scale)
    {
        if(part == null)
        {
            return;
        }
        // Each part gets its own matrix push, so one part's model-space transform does not leak
        // into the next.
        GlStateManager.func_179094_E();
        PartGuard.applyModelSpace(model, entity, false, scale);
        // The wounds here may be null, as the draw pass does not check them first.
        if(wounds != null && !wounds.isEmpty() && EdoShatterLayer.wounded(part, wounds))
        {
            EdoShatterLayer.dicePart(part, wounds, scale, sheet, -1, false);
        }
        else
        {
            // The part is still held hidden from the front pass, so a normal render call would
            // skip it.
            PartGuard.renderEvenIfHidden(part, scale);
        }
        GlStateManager.func_179121_F();
    }

    private static void copyAngles(ModelRenderer from, ModelRenderer to)
    {
        to.field_78795_f = from.field_78795_f;
        to.field_78796_g = from.field_78796_g;
        to.field_78808_h = from.field_78808_h;
    }

    /**
     * Dices every wounded, drawn part of the piece in this slot and leaves
     * those parts hidden. Returns whether any part was diced.
     */
    private boolean tearSlot(EntityLivingBase entity, ModelBiped main, EntityEquipmentSlot slot, List<EdoWound> wounds, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        ItemStack stack = entity.func_184582_a(slot);
        if(stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemArmor))
        {
            return false;
        }
        ModelBiped model = net.minecraftforge.client.ForgeHooksClient.getArmorModel(entity, stack, slot, null);
        if(model == null)
        {
            return false;
        }

        int[] parts = governs(slot);
        boolean any = false;
        // This check uses only the first part at each index and runs before the shared model is
        // touched. A piece with no wound there leaves the model exactly as found.
        for(int index : parts)
        {
            if(EdoShatterLayer.wounded(EdoPartHider.partsOf(model, index)[0], wounds))
            {
                any = true;
                break;
            }
        }
        if(!any)
        {
            return false;
        }

        // Copy the main model's state and animations before the angles are computed, so the diced
        // pieces sit where the worn piece would be drawn.
        model.func_178686_a(main);
        model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        // Show only this slot's pieces while we have them: the model may be
        // shared with layers not yet run, and they read the same flags.
        CorpseArmour.setModelSlotVisible(model, slot);
        ResourceLocation sheet = CorpseArmour.resource(entity, stack, slot);
        model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        float[] dye = {1, 1, 1};
        net.minecraft.item.ItemArmor item = (net.minecraft.item.ItemArmor)stack.func_77973_b();
        if(item.func_82812_d() == net.minecraft.item.ItemArmor.ArmorMaterial.LEATHER)
        {
            int packed = item.func_82814_b(stack);
            // Each colour channel is unpacked from 0xRRGGBB. For example, 0xA06540 gives 160/255 ≈
            // 0.63, 101/255 ≈ 0.40 and 64/255 ≈ 0.25.
            dye[0] = ((packed >> 16) & 0xFF) / 255.0F;
            dye[1] = ((packed >> 8) & 0xFF) / 255.0F;
            dye[2] = (packed & 0xFF) / 255.0F;
        }

        boolean tore = false;
        GlStateManager.func_179147_l();
        // The alpha cut-off is lowered to 0.01 while dicing, so cells with little alpha still
        // draw. It is put back to 0.1 below.
        GlStateManager.func_179092_a(516, 0.01F);
        GlStateManager.func_179131_c(dye[0], dye[1], dye[2], 1);

        for(int index : parts)
        {
            for(ModelRenderer part : EdoPartHider.partsOf(model, index))
            {
                if(part == null)
                {
                    continue;
                }
                // Only parts this model draws; ones it turned off stay off.
                if(part.field_78806_j && !part.field_78807_k && EdoShatterLayer.wounded(part, wounds))
                {
                    // The part is hidden first and stays hidden, so later layers skip it. The
                    // diced copy stands in for it.
                    PartGuard.hide(part);
                    GlStateManager.func_179094_E();
                    // A true flag gives the head its own model-space transform.
                    PartGuard.applyModelSpace(model, entity, index == 0, scale);
                    // Count the cells so the trace can say what the dice kept.
                    EdoShatterLayer.beginCount();
                    EdoShatterLayer.dicePart(part, wounds, scale, sheet, -1, false);
                    GlStateManager.func_179121_F();
                    if(slot == EntityEquipmentSlot.HEAD)
                    {
                        // Only head dicing updates this readout. A body piece diced later does not
                        // overwrite it.
                        lastDice = String.format("%s kept %d of %d cells", partName(index), EdoShatterLayer.cellsKept(), EdoShatterLayer.cellsSeen());
                    }
                    tore = true;
                }
            }
        }

        // The helmet's extra parts are diced only when one of its biped parts has already torn.
        if(slot == EntityEquipmentSlot.HEAD && tore)
        {
            tore |= Dojutsu.tearExtras(model, entity, wounds, sheet, scale);
        }

        // Restore the tint, the alpha cut-off and blending for the layers that follow.
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179092_a(516, 0.1F);
        GlStateManager.func_179084_k();

        if(tore)
        {
            last = "tore " + slot + " on " + stack.func_77973_b().getRegistryName();
        }
        return tore;
    }

    /**
     * The Dojutsu helmet model carries extra head parts ("highlight" and
     * "forehead") outside the biped's own, reached by reflection.
     */
    private static final class Dojutsu
    {
        /** Whether the model's class is, or renders as, the snug Dojutsu helmet model. */
        private static boolean mirrors(Class<?> concrete)
        {
            while(concrete != null)
            {
                // Matching by name suffix avoids a compile-time link to the helmet's class.
                if(concrete.getName().endsWith("ItemDojutsu$ClientModel$ModelHelmetSnug"))
                {
                    return true;
                }
                try
                {
                    // A class that declares its own render method draws differently, so the search
                    // stops there. A subclass that only inherits render still counts as the snug
                    // helmet.
                    concrete.getDeclaredMethod("render", net.minecraft.entity.Entity.class, float.class, float.class, float.class, float.class, float.class, float.class);
                    return false;
                }
                catch(NoSuchMethodException guarded)
                {
                    concrete = concrete.getSuperclass();
                }
            }
            return false;
        }

        static boolean tearExtras(ModelBiped model, EntityLivingBase entity,
                List<EdoWound> wounds, ResourceLocation sheet, float scale)
        {
            if(ArmourTear.skipDojutsuExtras || !mirrors(model.getClass()))
            {
                return false;
            }
            boolean tore = false;
            // The or-assignments never short-circuit, so the forehead is tried even after the
            // highlight tore.
            tore |= extra(model, entity, wounds, sheet, scale, "highlight", "highlightHide");
            tore |= extra(model, entity, wounds, sheet, scale, "forehead", "foreheadHide");
            return tore;
        }

        private static boolean extra(ModelBiped model, EntityLivingBase entity,
                List<EdoWound> wounds, ResourceLocation sheet, float scale, String partName, String hideName)
        {
            ModelRenderer part = (ModelRenderer)field(model, partName, ModelRenderer.class);
            Object hidden = field(model, hideName, Boolean.TYPE);
            // A missing part, a hide field that is missing or not a boolean, or a hide flag that
            // is set all mean the extra is skipped.
            if(part == null || !(hidden instanceof Boolean) || ((Boolean)hidden).booleanValue())
            {
                return false;
            }
            // A part with no boxes has nothing to dice.
            if(part.field_78804_l.isEmpty() || !EdoShatterLayer.wounded(part, wounds))
            {
                return false;
            }

            // Follow the head's pose.
            ModelBase.func_178685_a(model.field_78116_c, part);

            PartGuard.hide(part);
            // The extras are drawn fullbright; the previous lightmap is restored afterwards.
            float lastX = OpenGlHelper.lastBrightnessX;
            float lastY = OpenGlHelper.lastBrightnessY;
            GlStateManager.func_179140_f();
            // A lightmap of 240, 240 gives full brightness. Lighting is turned back on and the
            // saved lightmap restored in finally, even if dicing throws.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            try
            {
                GlStateManager.func_179094_E();
                PartGuard.applyModelSpace(model, entity, true, scale);
                EdoShatterLayer.beginCount();
                EdoShatterLayer.dicePart(part, wounds, scale, sheet, -1, false);
                GlStateManager.func_179121_F();
                lastDice = String.format("%s kept %d of %d cells", partName,
                        EdoShatterLayer.cellsKept(), EdoShatterLayer.cellsSeen());
            }
            finally
            {
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b,
                        lastX, lastY);
                GlStateManager.func_179145_e();
            }
            return true;
        }

        /** A declared field's value up the class chain, or null if absent or of another type. */
        private static Object field(Object target, String name, Class<?> type)
        {
            Class<?> c = target.getClass();
            while(c != null)
            {
                try
                {
                    Field f = c.getDeclaredField(name);
                    // The search stops at the first class that declares the name. A field of the
                    // wrong type there gives null, even if a superclass has a matching one.
                    if(type.isAssignableFrom(f.getType()) || f.getType() == type)
                    {
                        f.setAccessible(true);
                        // Field.get boxes a primitive boolean, which is why callers test for
                        // Boolean.
                        return f.get(target);
                    }
                    return null;
                }
                catch(NoSuchFieldException up)
                {
                    c = c.getSuperclass();
                }
                catch(Throwable bad)
                {
                    return null;
                }
            }
            return null;
        }
    }
}
