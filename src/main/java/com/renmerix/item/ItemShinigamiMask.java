package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.entity.EntityShinigami;
import com.renmerix.soul.SoulRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * The Reaper Death Seal's mask, wearable in the head slot.
 *
 * Holding use channels the Reaper's release -- a heartbeat and dark smoke
 * build around the user; at {@link #RITUAL_TICKS} a Reaper
 * ({@link EntityShinigami}) is summoned and the mask is consumed. Letting go
 * before that takes the mask off again.
 */
public class ItemShinigamiMask extends Item {

	/**
	 * The tick count of held use at which the Reaper is summoned. It is measured as use duration
	 * minus the count left.
	 */
	public static final int RITUAL_TICKS = 80;

	private static final String DISPLACED_NBT = "renmerix_mask_displaced";
	public static final String WORN_NBT = "renmerix_mask_worn";

	public ItemShinigamiMask() {
		this.setRegistryName(new ResourceLocation("renmerix", "shinigami_mask"));
		this.func_77655_b("shinigami_mask");
		this.func_77637_a(EdenTab.TAB);
		this.func_77625_d(1);
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// This duration only sets the counting base. With 72000 and countLeft 71920, held is 80
		// and the ritual fires.
		return 72000;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The refusal is decided only when field_72995_K is false. The other side always goes on
		// to start using the mask.
		if (!world.field_72995_K && SoulRegistry.get().byMethod("SHIKI_FUJIN").isEmpty()) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.mask.nothingsealed"), true);
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
		}
		// The worn flag is set before use starts, so an early release in func_77615_a finds it set
		// and clears it.
		if (!world.field_72995_K) NarutomodApi.setEntitySyncFlag(player, WORN_NBT, true);
		player.func_184598_c(hand);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase user, int countLeft) {
		int held = this.func_77626_a(stack) - countLeft;
		// Past RITUAL_TICKS nothing more happens, and only the side with field_72995_K false runs
		// the ritual.
		if (user.field_70170_p.field_72995_K || held > RITUAL_TICKS)
			return;
		// The building ritual: slow heartbeat, dark smoke gathering overhead.
		if (held % 20 == 1)
			NarutomodApi.playSound(user.field_70170_p, user.field_70165_t, user.field_70163_u, user.field_70161_v,
				"heartbeat", SoundCategory.PLAYERS, 1.6F, 0.6F);
		NarutomodApi.spawnParticle(user.field_70170_p, NarutomodApi.ParticleType.SMOKE,
			user.field_70165_t, user.field_70163_u + 1.6D, user.field_70161_v,
			3, 0.25D, 0.2D, 0.25D, 0.0D, 0.02D, 0.0D, 0xFF3A1417, 6, 12);
		// The exact-equality check makes the Reaper spawn once. Use then stops and the mask stack
		// shrinks by one.
		if (held == RITUAL_TICKS) {
			user.field_70170_p.func_72838_d(new EntityShinigami(user, null, 2));
			user.func_184597_cx();
			stack.func_190918_g(1);
		}
	}

	// ---- worn state -------------------------------------------------------

	/** True while `who` is currently wearing the mask. */
	public static boolean isWorn(Entity who) {
		return who != null && who.getEntityData().func_74767_n(WORN_NBT);
	}

	/**
	 * Takes the mask off: clears the worn flag, empties the head slot if it
	 * holds the mask, and puts back any helm that was displaced for it.
	 */
	public static void wearOff(EntityLivingBase wearer) {
		// The flag is cleared only when set, so calling this on someone not wearing the mask
		// leaves their entity data alone.
		if (isWorn(wearer))
			NarutomodApi.clearEntitySyncFlag(wearer, WORN_NBT);
		// The head slot is emptied first and the displaced helm put back afterward. Reversing the
		// order would wipe the restored helm.
		if (wearer.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemShinigamiMask)
			wearer.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		if (wearer.getEntityData().func_74764_b(DISPLACED_NBT)) {
			wearer.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(wearer.getEntityData().func_74775_l(DISPLACED_NBT)));
			// The saved helm is removed once restored, so a second wearOff cannot hand it back
			// twice.
			wearer.getEntityData().func_82580_o(DISPLACED_NBT);
		}
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase user, int timeLeft) {
		// The strict less-than means a release at RITUAL_TICKS or later leaves the worn flag and
		// head slot as they are.
		if (!world.field_72995_K && this.func_77626_a(stack) - timeLeft < RITUAL_TICKS)
			wearOff(user);
	}

	@Override
	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) {
		// Any other armor slot is refused, whatever the entity.
		return slot == EntityEquipmentSlot.HEAD;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add(TextFormatting.DARK_RED
				+ new TextComponentTranslation("tooltip.renmerix.shinigami_mask.what").func_150261_e());
		tooltip.add(TextFormatting.DARK_GRAY
				+ new TextComponentTranslation("tooltip.renmerix.shinigami_mask.cost").func_150261_e());
	}
}
