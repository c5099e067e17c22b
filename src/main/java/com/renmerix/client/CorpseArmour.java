/*
 * Draws a corpse's armour pieces over its posed biped model, leaving out limbs the corpse has torn
 * off. render fills one shared Wearer entity with the corpse's four armour stacks so that Forge's
 * armour hooks get a living entity. Then, for each slot in DRAW_ORDER, renderSlot asks Forge for
 * the model and texture, tints leather, copies the posed angles and draws the parts the torn mask
 * keeps. Texture locations are cached by path in a static map, and the Wearer is reused until the
 * client world changes. visibilityOf and restoreVisibility save and put back part visibility for
 * callers that change it.
 */
package com.renmerix.client;

import com.renmerix.corpse.EntityCorpse;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class CorpseArmour
{
    /** The order in which the armour pieces are drawn. */
    private static final EntityEquipmentSlot[] DRAW_ORDER = {
            EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS,
            EntityEquipmentSlot.FEET, EntityEquipmentSlot.HEAD };

    /** Armour slots in index order, feet first. */
    static final EntityEquipmentSlot[] WORN_ORDER = {
            EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS,
            EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD };

    /** One resource location per texture path. */
    private static final Map<String, ResourceLocation> TEXTURES = new HashMap<String, ResourceLocation>();

    /** Stand-in entity handed to Forge's armour hooks; rebuilt when the world changes. */
    private static Wearer wearer;

    private CorpseArmour() {}

    /** Draws the corpse's armour on the posed model, leaving out torn-off limbs. */
    @SuppressWarnings("deprecation")
    public static void render(EntityCorpse corpse,
                              ModelBiped posed, ModelBiped outer, ModelBiped inner,
                              float scale)
    {
        Wearer dummy = wearer(corpse);
        if (dummy == null)
            return;

        for (EntityEquipmentSlot slot : DRAW_ORDER)
        {
            // LEGS takes the inner model, matching the layer 2 texture that resource picks for
            // that slot; every other slot uses outer.
            ModelBiped fallback = slot == EntityEquipmentSlot.LEGS ? inner : outer;
            renderSlot(corpse, dummy, posed, fallback, slot, scale);
        }

        // Leave the colour untinted for whatever is drawn next.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private static void renderSlot(EntityCorpse corpse, Wearer dummy,
                                   ModelBiped posed, ModelBiped fallback,
                                   EntityEquipmentSlot slot, float scale)
    {
        ItemStack stack = corpse.armourAt(slot.func_188454_b());
        // Empty stacks and items that are not ItemArmor draw nothing; the cast below and the one
        // in resource rely on this check.
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemArmor))
            return;
        ItemArmor item = (ItemArmor) stack.func_77973_b();
        // Only draw a piece in the slot it is made for.
        if (item.func_185083_B_() != slot)
            return;
        // A head piece is skipped whenever WornEyes.covering reports true for the dummy.
        if (slot == EntityEquipmentSlot.HEAD && WornEyes.covering(dummy))
            return;

        ModelBiped model;
        try
        {
            model = ForgeHooksClient.getArmorModel(dummy, stack, slot, fallback);
        }
        catch (RuntimeException e)
        {
            // A piece whose model cannot be built is skipped.
            return;
        }
        // A null model from the hook draws nothing rather than failing further down.
        if (model == null)
            return;

        model.func_178686_a(posed);
        model.func_78086_a(dummy, 0.0F, 0.0F, 0.0F);
        setModelSlotVisible(model, slot);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(resource(dummy, stack, slot));

        if (item.func_82812_d() == ItemArmor.ArmorMaterial.LEATHER)
        {
            // Leather is tinted with its dye colour.
            int dye = item.func_82814_b(stack);
            // Unpacks 0xRRGGBB: a dye of 0xA06540 gives r = 160/255 ≈ 0.63, g = 101/255 ≈ 0.40, b
            // = 64/255 ≈ 0.25.
            float r = (dye >> 16 & 255) / 255.0F;
            float g = (dye >> 8 & 255) / 255.0F;
            float b = (dye & 255) / 255.0F;
            GlStateManager.func_179131_c(r, g, b, 1.0F);
        }
        else
        {
            // Resets to white so a leather tint from the previous slot does not carry over to this
            // piece.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        }

        model.func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale, dummy);

        // Match the posed body, then draw only the limbs that are still attached.
        copyPose(posed, model);
        // For example, a mask of 6 drops both arms, so a chest piece then draws only its body
        // part.
        renderParts(model, corpse.getTornMask(), scale);
    }

    static Map<ModelRenderer, Boolean> visibilityOf(ModelBiped model)
    {
        // Identity keys, so each part object is tracked on its own even if two compare equal; a
        // null model gives an empty map.
        Map<ModelRenderer, Boolean> was = new IdentityHashMap<ModelRenderer, Boolean>();
        if (model == null)
            return was;
        // Saves every box in the model's list, and the seven biped parts as well, whether
        // or not they are in it.
        try
        {
            // A part that is both in the list and among the seven below is stored once, with the
            // same value.
            for (Object part : model.field_78092_r)
                if (part instanceof ModelRenderer)
                    was.put((ModelRenderer) part, ((ModelRenderer) part).field_78806_j);
        }
        catch (Throwable t)
        {
            // A list that cannot be walked still leaves the biped parts below saved.
        }
        for (ModelRenderer part : new ModelRenderer[] {
                model.field_78116_c, model.field_178720_f, model.field_78115_e,
                model.field_178723_h, model.field_178724_i,
                model.field_178721_j, model.field_178722_k })
            if (part != null)
                was.put(part, part.field_78806_j);
        return was;
    }

    /** Puts back saved visibility, leaving the parts in except as they are. */
    static void restoreVisibility(Map<ModelRenderer, Boolean> was,
                                  Collection<ModelRenderer> except)
    {
        if (was == null)
            return;
        for (Map.Entry<ModelRenderer, Boolean> entry : was.entrySet())
        {
            // Parts in except are matched by reference with a linear scan and keep their current
            // visibility; a null except restores every saved part.
            if (except != null)
            {
                boolean ours = false;
                for (ModelRenderer part : except)
                    if (part == entry.getKey())
                    {
                        ours = true;
                        break;
                    }
                if (ours)
                    continue;
            }
            entry.getKey().field_78806_j = entry.getValue();
        }
    }

    /** Hides the whole model, then shows only the parts the slot covers. */
    @SuppressWarnings("deprecation")
    static void setModelSlotVisible(ModelBiped model, EntityEquipmentSlot slot)
    {
        // The outer model is reused for several slots, so without this step parts shown for an
        // earlier slot would stay visible.
        model.func_178719_a(false);
        switch (slot)
        {
            case HEAD:
                model.field_78116_c.field_78806_j = true;
                model.field_178720_f.field_78806_j = true;
                break;
            case CHEST:
                model.field_78115_e.field_78806_j = true;
                model.field_178723_h.field_78806_j = true;
                model.field_178724_i.field_78806_j = true;
                break;
            // LEGS also shows field_78115_e, like CHEST, so that part is drawn by both.
            case LEGS:
                model.field_78115_e.field_78806_j = true;
                model.field_178721_j.field_78806_j = true;
                model.field_178722_k.field_78806_j = true;
                break;
            case FEET:
                model.field_178721_j.field_78806_j = true;
                model.field_178722_k.field_78806_j = true;
                break;
            default:
                break;
        }
    }

    /** The armour texture for the stack in the slot, as Forge resolves it, cached by path. */
    static ResourceLocation resource(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot)
    {
        ItemArmor item = (ItemArmor) stack.func_77973_b();
        String material = item.func_82812_d().func_179242_c();
        String domain = "minecraft";
        // A material of "foo:bar" splits at its first colon into domain "foo" and name "bar"; for
        // LEGS that gives "foo:textures/models/armor/bar_layer_2.png". Without a colon the domain
        // stays minecraft.
        int colon = material.indexOf(':');
        if (colon != -1)
        {
            domain = material.substring(0, colon);
            material = material.substring(colon + 1);
        }
        String path = String.format("%s:textures/models/armor/%s_layer_%d.png",
                domain, material, slot == EntityEquipmentSlot.LEGS ? 2 : 1);
        // Forge's hook may replace the path, and null is passed as the texture type; the cache
        // below is keyed by what the hook returns.
        path = ForgeHooksClient.getArmorTexture(entity, stack, path, slot, null);
        ResourceLocation cached = TEXTURES.get(path);
        if (cached == null)
        {
            cached = new ResourceLocation(path);
            TEXTURES.put(path, cached);
        }
        return cached;
    }

    private static void copyPose(ModelBiped from, ModelBiped to)
    {
        copyAngles(from.field_78116_c, to.field_78116_c);
        // field_178720_f takes the same angles as field_78116_c, so the two head parts move
        // together, just as setModelSlotVisible shows them together for HEAD.
        copyAngles(from.field_78116_c, to.field_178720_f);
        copyAngles(from.field_78115_e, to.field_78115_e);
        copyAngles(from.field_178723_h, to.field_178723_h);
        copyAngles(from.field_178724_i, to.field_178724_i);
        copyAngles(from.field_178721_j, to.field_178721_j);
        copyAngles(from.field_178722_k, to.field_178722_k);
    }

    /**
     * Copies only the three angle fields; any other part state of to stays as the armour model set
     * it.
     */
    private static void copyAngles(ModelRenderer from, ModelRenderer to)
    {
        to.field_78795_f = from.field_78795_f;
        to.field_78796_g = from.field_78796_g;
        to.field_78808_h = from.field_78808_h;
    }

    /** Head, body and the limbs still on the body, by the torn mask: bit 1 head, 2 right arm,
     *  4 left arm, 8 right leg, 16 left leg. */
    private static void renderParts(ModelBiped model, int torn, float scale)
    {
        // Bit tests on the mask: field_78115_e has no bit and is drawn whatever the mask holds. A
        // mask of 0x11 drops the head parts and the left leg.
        if ((torn & 1) == 0)
        {
            model.field_78116_c.func_78785_a(scale);
            model.field_178720_f.func_78785_a(scale);
        }
        model.field_78115_e.func_78785_a(scale);
        if ((torn & 2) == 0)
            model.field_178723_h.func_78785_a(scale);
        if ((torn & 4) == 0)
            model.field_178724_i.func_78785_a(scale);
        if ((torn & 8) == 0)
            model.field_178721_j.func_78785_a(scale);
        if ((torn & 0x10) == 0)
            model.field_178722_k.func_78785_a(scale);
    }

    private static Wearer wearer(EntityCorpse corpse)
    {
        World world = Minecraft.func_71410_x().field_71441_e;
        if (world == null)
            return null;
        // One Wearer is shared by every corpse and rebuilt only when its world is not the current
        // client world; the loop overwrites all four stacks on each call, so no armour from an
        // earlier corpse stays.
        if (wearer == null || wearer.field_70170_p != world)
            wearer = new Wearer(world);
        for (int i = 0; i < 4; i++)
            wearer.func_184201_a(WORN_ORDER[i], corpse.armourAt(i));
        return wearer;
    }

    /**
     * A minimal living entity that only holds the armour stacks of a corpse.
     */
    @SideOnly(Side.CLIENT)
    private static final class Wearer extends EntityLivingBase
    {
        /**
         * Four stacks, one per armour slot index, each starting as field_190927_a.
         */
        private final NonNullList<ItemStack> worn = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

        Wearer(World world)
        {
            super(world);
        }

        @Override
        public Iterable<ItemStack> func_184193_aE()
        {
            return worn;
        }

        @Override
        public ItemStack func_184582_a(EntityEquipmentSlot slot)
        {
            // Non-armour slots always read as field_190927_a, and the setter below ignores them,
            // so only the four armour stacks ever hold items.
            return slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR
                    ? worn.get(slot.func_188454_b()) : ItemStack.field_190927_a;
        }

        @Override
        public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
        {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR)
                worn.set(slot.func_188454_b(), stack);
        }

        @Override
        public EnumHandSide func_184591_cq()
        {
            return EnumHandSide.RIGHT;
        }

        /**
         * Empty, so the dummy does nothing when updated.
         */
        @Override
        public void func_70071_h_()
        {
        }
    }
}
