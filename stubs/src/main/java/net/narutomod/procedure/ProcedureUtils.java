// Stand-in for narutomod: shared helpers (look ray, item owner, velocity, harmful effects)
package net.narutomod.procedure;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.narutomod.potion.PotionAmaterasuFlame;
import net.narutomod.potion.PotionParalysis;

public class ProcedureUtils {
    public static RayTraceResult objectEntityLookingAt(Entity entity, double range, boolean hitEntities) {
        return objectEntityLookingAt(entity, range, 0.0D, hitEntities);
    }

    public static RayTraceResult objectEntityLookingAt(Entity entity, double range, double grow) {
        return objectEntityLookingAt(entity, range, grow, true);
    }

    // The nearest block or entity along the look, out to range; entity boxes grown by grow.
    public static RayTraceResult objectEntityLookingAt(Entity entity, double range, double grow, boolean hitEntities) {
        Vec3d from = entity.func_174824_e(1.0F);
        Vec3d to = from.func_178787_e(entity.func_70040_Z().func_186678_a(range));
        RayTraceResult result = entity.field_70170_p.func_147447_a(from, to, false, true, false);
        if (result != null) to = result.field_72307_f;
        if (!hitEntities) return result;
        double best = from.func_72438_d(to);
        AxisAlignedBB area = new AxisAlignedBB(from, to).func_186662_g(grow + 2.0D);
        for (Entity e : entity.field_70170_p.func_72839_b(entity, area)) {
            RayTraceResult hit = e.func_174813_aQ().func_186662_g(grow).func_72327_a(from, to);
            if (hit != null && from.func_72438_d(hit.field_72307_f) < best) {
                best = from.func_72438_d(hit.field_72307_f);
                result = new RayTraceResult(e, hit.field_72307_f);
            }
        }
        return result;
    }

    public static UUID getOwnerId(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_186855_b("OwnerIdKey")
                ? stack.func_77978_p().func_186857_a("OwnerIdKey") : null;
    }

    public static void setOriginalOwner(ItemStack stack, UUID owner) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_186854_a("OwnerIdKey", owner);
    }

    public static boolean isOriginalOwner(EntityLivingBase entity, ItemStack stack) {
        UUID owner = getOwnerId(stack);
        return owner != null && owner.equals(entity.func_110124_au());
    }

    public static void setVelocity(Entity entity, double x, double y, double z) {
        entity.field_70159_w = x;
        entity.field_70181_x = y;
        entity.field_70179_y = z;
        entity.field_70133_I = true;
    }

    public static ItemStack getMatchingItemStack(EntityPlayer player, Item item) {
        List<ItemStack> all = new ArrayList<ItemStack>(player.field_71071_by.field_70462_a);
        all.addAll(player.field_71071_by.field_184439_c);
        all.addAll(player.field_71071_by.field_70460_b);
        for (ItemStack stack : all) {
            if (stack.func_77973_b() == item) return stack;
        }
        return ItemStack.field_190927_a;
    }

    // Removes the harmful effects the game and the base mod know of; true when any was removed.
    public static boolean purgeHarmfulEffects(EntityLivingBase entity) {
        Potion[] harmful = { MobEffects.field_76421_d, MobEffects.field_76431_k, MobEffects.field_76436_u,
                MobEffects.field_76438_s, MobEffects.field_76440_q, MobEffects.field_82731_v,
                PotionParalysis.potion, PotionAmaterasuFlame.potion };
        boolean any = false;
        for (Potion potion : harmful) {
            if (entity.func_70644_a(potion)) {
                entity.func_184589_d(potion);
                any = true;
            }
        }
        return any;
    }
}
