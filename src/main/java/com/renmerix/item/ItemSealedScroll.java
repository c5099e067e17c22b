package com.renmerix.item;

import com.renmerix.RenmeRixMod;
import com.renmerix.EdenTab;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.Concerned;
import com.renmerix.edo.EdoContainment;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * A sealed scroll: an item carrying a contained soul (whose containment UUID
 * it names in a custom NBT tag).
 *
 * Two jobs:
 *   - Release: right-clicking with a scroll that holds someone opens the seal
 *     and lets the soul out.
 *   - Despawn watch: when an unopened scroll on the ground expires, the
 *     containment is told the scroll was destroyed and the outcome is logged.
 *
 * The sealed display name is stored in its own NBT tag next to the UUID.
 */
public class ItemSealedScroll extends Item {

	/**
	 * NBT keys shared by of(), containedIn() and nameOf(). Stacks already saved under these keys
	 * read as blank if a key is renamed.
	 */
	private static final String HELD_NBT = "renmerix_contained";
	private static final String NAME_NBT = "renmerix_sealed_name";

	public ItemSealedScroll() {
		this.setRegistryName(new ResourceLocation("renmerix", "sealed_scroll"));
		this.func_77655_b("sealed_scroll");
		this.func_77637_a(EdenTab.TAB);
		this.func_77625_d(1);
	}

	/** Build a scroll stack carrying the given containment UUID + display name. */
	public static ItemStack of(UUID containmentId, String name) {
		// Looked up by the same registry name set in the constructor, so the two strings must
		// change together.
		ItemStack stack = new ItemStack(Item.func_111206_d("renmerix:sealed_scroll"));
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a(HELD_NBT, containmentId.toString());
		// A null name is stored as an empty string, so nameOf() never returns null for a stack
		// built here.
		nbt.func_74778_a(NAME_NBT, name == null ? "" : name);
		stack.func_77982_d(nbt);
		return stack;
	}

	/** The containment UUID a scroll stack carries, or null if it holds no one. */
	@Nullable
	public static UUID containedIn(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		// With no tag, no key, or a string that is not a UUID, the scroll counts as blank. It
		// shows no glint, the blank tooltip and the blank chat line, and the despawn watch skips
		// it.
		if (nbt == null || !nbt.func_74764_b(HELD_NBT)) return null;
		try {
			return UUID.fromString(nbt.func_74779_i(HELD_NBT));
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}

	/** The sealed name on the scroll, for tooltips and chat. */
	public static String nameOf(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		return nbt == null ? "" : nbt.func_74779_i(NAME_NBT);
	}

	// ---- release on right-click -------------------------------------------

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// When field_72995_K is set, this answers SUCCESS without touching the containment or the
		// stack. Opening and shrinking happen only on the other side.
		if (world.field_72995_K) {
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}
		UUID id = containedIn(stack);
		if (id == null) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.seal.blankscroll"),
				true);
			return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
		}

		// The soul steps out two blocks in front of the player.
		Vec3d out = player.func_174791_d().func_178787_e(player.func_70040_Z().func_186678_a(2.0D));
		// The look vector is scaled to length 2 and added to the player's position, but the
		// player's own Y is passed. Looking east gives an X offset of +2. Looking up or down still
		// places the soul at foot height.
		EntityLivingBase freed = EdoContainment.get().open(id, world, out.field_72450_a,
			player.field_70163_u, out.field_72449_c);
		// The scroll is used up even when open() returns null, so a failed release cannot be
		// retried with the same stack.
		if (freed == null) {
			// Nothing could be released -- the scroll is spent.
			player.func_146105_b(new TextComponentTranslation(
				"chattext.renmerix.seal.scrollspent", nameOf(stack)), true);
			stack.func_190918_g(1);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
		}

		// One sealing = one opening; the parchment is spent.
		NarutomodApi.playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, "paperflip",
			SoundCategory.PLAYERS, 1.5F, 0.8F);
		NarutomodApi.spawnParticle(world, NarutomodApi.ParticleType.PAPER, out.field_72450_a,
				player.field_70163_u + 1.0D, out.field_72449_c, 40, 0.3D, 0.5D, 0.3D, 0.0D, 0.1D, 0.0D);
		Concerned.tell(new TextComponentTranslation(
			"chattext.renmerix.seal.letout", freed.func_70005_c_()), player, freed);
		stack.func_190918_g(1);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}

	// ---- the despawn watch ------------------------------------------------

	/** Reports an expiring scroll to the containment so its soul is not lost. */
	public static final class Despawn {
		@SubscribeEvent
		public void onScrollExpired(ItemExpireEvent event) {
			EntityItem ent = event.getEntityItem();
			// Only handled where field_72995_K is false, so the containment is told once, not also
			// by the other side.
			if (ent == null || ent.field_70170_p.field_72995_K) return;
			ItemStack stack = ent.func_92059_d();
			if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemSealedScroll)) return;
			UUID id = containedIn(stack);
			if (id == null) return;
			// A null result means the containment had nothing to report, and nothing is logged.
			String who = EdoContainment.get().scrollDestroyed(id,  ent.field_70170_p.func_73046_m());
			if (who != null)
				RenmeRixMod.logger.info("A sealed scroll despawned; " + who
					+ " has gone into their summoner's coffin vault \u2014 still reincarnated.");
		}
	}

	@Override
	public boolean func_77636_d(ItemStack stack) {
		// Uses the same UUID test as release and the tooltip, so the glint shows exactly when
		// right-click would try to open a seal.
		return containedIn(stack) != null;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		UUID id = containedIn(stack);
		if (id == null) {
			tooltip.add(TextFormatting.DARK_GRAY
				+ new TextComponentTranslation("tooltip.renmerix.sealed_scroll.blank").func_150261_e());
		} else {
			tooltip.add(TextFormatting.GOLD
				+ new TextComponentTranslation("tooltip.renmerix.sealed_scroll.holds",
					nameOf(stack)).func_150261_e());
			tooltip.add(TextFormatting.DARK_GRAY
				+ new TextComponentTranslation("tooltip.renmerix.sealed_scroll.still").func_150261_e());
			tooltip.add(TextFormatting.DARK_GRAY
				+ new TextComponentTranslation("tooltip.renmerix.sealed_scroll.open").func_150261_e());
		}
	}

}
