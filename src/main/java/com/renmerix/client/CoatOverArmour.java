/*
 * Puts a wrapper in front of armour layers on living-entity renderers so that an Edo body with a
 * coat is drawn without its chest item. sweep visits the player skin renderers and the entity
 * renderer map and swaps each matching layer in a renderer's layer list for a wrapper. At draw
 * time the wrapper empties the chest slot, pushes CrustLine, draws the real layer, then undoes
 * both in finally.
 */
package com.renmerix.client;

import com.renmerix.edo.EdoClientState;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Wraps armour layers so that a coated Edo body is drawn without its chest
 * armour; the chest item is taken out for the draw and put back in
 * {@code finally}.
 */
@SideOnly(Side.CLIENT)
public final class CoatOverArmour implements LayerRenderer<EntityLivingBase> {

    /**
     * Identity set of layers already wrapped, kept across sweeps so a repeated sweep never wraps
     * the same layer twice; identity keeps layers with their own equals apart.
     */
    private static final Set<LayerRenderer<?>> WRAPPED =
            Collections.newSetFromMap(new IdentityHashMap<>());

    private final LayerRenderer<EntityLivingBase> inner;

    private CoatOverArmour(LayerRenderer<EntityLivingBase> inner) {
        this.inner = inner;
    }

    /**
     * Matches on the class's simple name, so any layer class whose name contains Armor or Armour
     * is wrapped.
     */
    private static boolean isArmourLayer(Object layer) {
        String name = layer.getClass().getSimpleName();
        return name.contains("Armor") || name.contains("Armour");
    }

    public static void sweep() {
        Minecraft mc = Minecraft.func_71410_x();
        Set<Object> done = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RenderPlayer rp : mc.func_175598_ae().getSkinMap().values()) {
            wrap(rp, done);
        }
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry
                : mc.func_175598_ae().field_78729_o.entrySet()) {
            if (entry.getValue() instanceof RenderLivingBase) {
                wrap((RenderLivingBase<?>) entry.getValue(), done);
            }
        }
    }

    private static void wrap(RenderLivingBase<?> renderer, Set<Object> done) {
        // A renderer found both in the skin map and in the entity map is processed only once per
        // sweep.
        if (!done.add(renderer)) {
            return; // already handled in this sweep
        }
        List<?> layers = LayerPeek.of(renderer);
        if (layers == null) {
            return; // layer list not reachable
        }
        for (int i = 0; i < layers.size(); i++) {
            Object layer = layers.get(i);
            // Skipping existing wrappers stops a wrapper from being wrapped again on a later
            // sweep.
            if (layer instanceof LayerRenderer
                    && !(layer instanceof CoatOverArmour)
                    && !WRAPPED.contains(layer)
                    && isArmourLayer(layer)) {
                // raw list, as its element type is unknown here
                ((List) layers).set(i, new CoatOverArmour((LayerRenderer) layer));
                WRAPPED.add((LayerRenderer) layer);
            }
        }
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        int id = entity.func_145782_y();
        // Entities that are not coated Edo get the empty stack, so took stays false and the slot
        // is never touched.
        boolean coated = EdoClientState.isEdo(id) && EdoClientState.hasCoat(id);
        ItemStack chest = coated ? entity.func_184582_a(EntityEquipmentSlot.CHEST) : ItemStack.field_190927_a;
        boolean took = !chest.func_190926_b();
        if (took) {
            entity.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
        }
        // pop only what was pushed
        boolean cut = CrustLine.push(entity);
        // The finally block puts the chest item back even when the inner layer throws, so the
        // entity does not lose its armour after one failed draw.
        try {
            inner.func_177141_a(entity, limbSwing, limbSwingAmount,
                    partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        } finally {
            if (cut) {
                CrustLine.pop();
            }
            if (took) {
                entity.func_184201_a(EntityEquipmentSlot.CHEST, chest);
            }
        }
    }

    @Override
    public boolean func_177142_b() {
        return inner.func_177142_b();
    }

}
