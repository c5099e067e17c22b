// Stand-in for narutomod: jutsu items, their jutsu list, and each stack's owner, jutsu index, XP and learned jutsus
package net.narutomod.item;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.narutomod.Chakra;
import net.narutomod.procedure.ProcedureUtils;

public class ItemJutsu {
    public static final DamageSource NINJUTSU_DAMAGE = new DamageSource("ninjutsu");

    public static boolean canTarget(Entity entity) {
        return entity != null && entity.func_70089_S()
                && !(entity instanceof EntityPlayer && ((EntityPlayer) entity).func_175149_v());
    }

    // The damage is credited to the indirect entity when there is one; the jutsu's own entity stays the immediate attacker.
    public static DamageSource causeJutsuDamage(final Entity source, Entity indirect) {
        return new EntityDamageSource("ninjutsu", indirect != null ? indirect : source) {
            @Override
            public Entity func_76364_f() { return source; }
        };
    }

    public static JutsuEnum getCurrentJutsu(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item instanceof Base ? ((Base) item).getCurrentJutsu(stack) : null;
    }

    public interface IJutsuCallback {
        boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power);

        default float getBasePower() { return 0.1F; }

        default float getPowerupDelay() { return 50.0F; }

        default float getMaxPower() { return 1.0F; }
    }

    public static class JutsuEnum {
        public final int index;
        private final String name;
        private final int requiredXp;
        public final double chakraUsage;
        public final IJutsuCallback jutsu;

        public JutsuEnum(int index, String name, int requiredXp, double chakraUsage, IJutsuCallback jutsu) {
            this.index = index;
            this.name = name;
            this.requiredXp = requiredXp;
            this.chakraUsage = chakraUsage;
            this.jutsu = jutsu;
        }

        public String getName() { return this.name; }

        public enum Type { NINJUTSU, FUTON, BAKUTON, SHARINGAN, OTHER }
    }

    public static class Base extends Item {
        private final List<JutsuEnum> jutsuList;
        protected final long[] defaultCooldownMap;

        public Base(JutsuEnum.Type type, JutsuEnum... list) {
            this.jutsuList = Arrays.asList(list);
            this.defaultCooldownMap = new long[list.length];
            this.func_77625_d(1);
        }

        private static NBTTagCompound tag(ItemStack stack) {
            if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
            return stack.func_77978_p();
        }

        public boolean isOwner(ItemStack stack, EntityLivingBase entity) {
            UUID owner = ProcedureUtils.getOwnerId(stack);
            return owner != null && owner.equals(entity.func_110124_au());
        }

        public int getCurrentJutsuIndex(ItemStack stack) {
            return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("JutsuIndexKey") : 0;
        }

        public JutsuEnum getCurrentJutsu(ItemStack stack) {
            return this.jutsuList.get(getCurrentJutsuIndex(stack));
        }

        // Moves the selection on the player's held jutsu item by step, wrapping, and names it.
        public static void switchJutsu(EntityPlayer player, int step) {
            ItemStack stack = player.func_184614_ca();
            if (!(stack.func_77973_b() instanceof Base)) return;
            Base item = (Base) stack.func_77973_b();
            int size = item.jutsuList.size();
            tag(stack).func_74768_a("JutsuIndexKey", ((item.getCurrentJutsuIndex(stack) + step) % size + size) % size);
            player.func_146105_b(new TextComponentTranslation(item.getCurrentJutsu(stack).getName()), true);
        }

        public int getJutsuXp(ItemStack stack, JutsuEnum jutsu) {
            return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(jutsu.getName() + "_xp") : 0;
        }

        public int getRequiredXp(ItemStack stack, JutsuEnum jutsu) {
            return jutsu.requiredXp;
        }

        public void addJutsuXp(ItemStack stack, JutsuEnum jutsu, int xp) {
            tag(stack).func_74768_a(jutsu.getName() + "_xp", getJutsuXp(stack, jutsu) + xp);
        }

        public boolean isJutsuEnabled(ItemStack stack, JutsuEnum jutsu) {
            return stack.func_77942_o() && stack.func_77978_p().func_74767_n(jutsu.getName() + "_enabled");
        }

        public void enableJutsu(ItemStack stack, JutsuEnum jutsu, boolean enable) {
            tag(stack).func_74757_a(jutsu.getName() + "_enabled", enable);
        }

        public void enableAllJutsus(ItemStack stack, boolean enable) {
            for (JutsuEnum jutsu : this.jutsuList) enableJutsu(stack, jutsu, enable);
        }

        // Power grows from the base power by one per powerup delay of use, up to the max.
        public float getPower(ItemStack stack, EntityLivingBase entity, int timeLeft) {
            IJutsuCallback callback = getCurrentJutsu(stack).jutsu;
            if (callback.getPowerupDelay() <= 0.0F) return callback.getMaxPower();
            float held = this.func_77626_a(stack) - timeLeft;
            return Math.min(callback.getBasePower() + held / callback.getPowerupDelay(), callback.getMaxPower());
        }

        public int func_77626_a(ItemStack stack) {
            return 72000;
        }

        // The first to use an unowned jutsu item becomes its owner.
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);
            if (!world.field_72995_K && ProcedureUtils.getOwnerId(stack) == null)
                ProcedureUtils.setOriginalOwner(stack, player.func_110124_au());
            if (!isOwner(stack, player) || !isJutsuEnabled(stack, getCurrentJutsu(stack)))
                return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
            player.func_184598_c(hand);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }

        public void onUsingTick(ItemStack stack, EntityLivingBase entity, int timeLeft) {
        }

        // Letting go casts the current jutsu; its chakra is spent only when the cast succeeds.
        public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
            if (world.field_72995_K) return;
            JutsuEnum jutsu = getCurrentJutsu(stack);
            float power = getPower(stack, entity, timeLeft);
            Chakra.Pathway<?> chakra = Chakra.pathway(entity);
            double cost = jutsu.chakraUsage * power;
            if (chakra.getAmount() >= cost && jutsu.jutsu.createJutsu(stack, entity, power)) {
                chakra.consume(cost);
                addJutsuXp(stack, jutsu, 1);
            }
        }
    }
}
