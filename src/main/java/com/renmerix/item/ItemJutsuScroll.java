package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.basemod.NarutomodApi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/**
 * The jutsu scroll. Reading one teaches its jutsu on the carrier item and is consumed.
 *
 * <p>Learning from a scroll makes the reader forget every shipped jutsu of the same
 * carrier that was neither already trained nor granted by a scroll.</p>
 */
public class ItemJutsuScroll extends Item {
	/** A carrier whose shipped jutsus a scroll may seal off. */
	public interface Carrier {
		ItemJutsu.JutsuEnum[] shipped();
	}

	private final ItemJutsu.JutsuEnum jutsu;
	private final String rankKey;
	private static final String GRANTS_NBT = "renmerix_scroll_grants";
	/** The registry path of the carrier item this scroll teaches on. */
	private String carrierId;

	/**
	 * Scrolls come only from the factories below, each of which sets carrierId through on.
	 */
	private ItemJutsuScroll(String name, ItemJutsu.JutsuEnum jutsuIn, String rankKeyIn) {
		this.jutsu = jutsuIn;
		this.rankKey = rankKeyIn;
		this.setRegistryName(new ResourceLocation("renmerix", name));
		this.func_77655_b(name);
		this.func_77637_a(EdenTab.TAB);
		this.func_77625_d(1);
	}

	/** The carrier item this scroll teaches on, or null if it is not registered. */
	@Nullable
	private ItemJutsu.Base carrier() {
		// Resolved by name on every read; a missing carrier or one that is not ItemJutsu.Base
		// gives null.
		Item item = Item.func_111206_d("renmerix:" + carrierId);
		return item instanceof ItemJutsu.Base ? (ItemJutsu.Base) item : null;
	}

	/** Records the learned jutsu as granted on the carrier stack and makes the player
	 *  forget the carrier's shipped jutsus that are not in the grant record. */
	private static void sealOffTheRest(EntityPlayer player, ItemJutsu.Base carrier,
			ItemJutsu.JutsuEnum learned) {
		// A carrier that does not implement Carrier keeps every jutsu; nothing is recorded.
		if (!(carrier instanceof Carrier))
			return;
		ItemStack held = NarutomodApi.carrierStack(player, carrier);
		// With no carrier stack, nothing is recorded or forgotten.
		if (held == null || held.func_190926_b())
			return;
		ItemJutsu.JutsuEnum[] shipped = ((Carrier) carrier).shipped();
		if (!held.func_77942_o())
			held.func_77982_d(new NBTTagCompound());
		// The grant record, empty on a stack without one yet, gains the jutsus the stack
		// has XP in, so those are kept, trained since an earlier scroll or not.
		int mask = held.func_77978_p().func_74762_e(GRANTS_NBT);
		// Bits are keyed by index, which must stay below 32: Java shifts an int by index mod
		// 32, so index 33 would share bit 1.
		for (ItemJutsu.JutsuEnum one : shipped)
			if (carrier.getJutsuXp(held, one) > 0)
				mask |= 1 << one.index;
		// The learned jutsu always gets its bit, e.g. mask 0b0101 with index 1 becomes 0b0111.
		mask |= 1 << learned.index;
		held.func_77978_p().func_74768_a(GRANTS_NBT, mask);
		// Every shipped jutsu without a bit is forgotten, whatever the player knew before.
		for (ItemJutsu.JutsuEnum one : shipped)
			if ((mask & (1 << one.index)) == 0)
				NarutomodApi.forgetJutsu(player, carrier, one);
	}

	/**
	 * Returns this so each factory can chain it onto the constructor.
	 */
	private ItemJutsuScroll on(String id) {
		this.carrierId = id;
		return this;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Reading happens only on the server; the client reports success without changing the
		// stack.
		if (world.field_72995_K)
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		ItemJutsu.Base carrier = carrier();
		if (carrier == null) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.scroll.unreadable",
					new Object[0]), true);
			return new ActionResult(EnumActionResult.FAIL, stack);
		}
		// A jutsu already known leaves the scroll unspent.
		if (NarutomodApi.knowsJutsu(player, carrier, jutsu)) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.scroll.alreadyknown",
					new Object[]{new TextComponentTranslation(jutsu.getName(), new Object[0])}), true);
			return new ActionResult(EnumActionResult.FAIL, stack);
		}
		// A failed learn also keeps the scroll, and nothing is sealed off.
		if (!NarutomodApi.learnJutsu(player, carrier, jutsu)) {
			player.func_146105_b(new TextComponentTranslation("chattext.renmerix.scroll.notaninja",
					new Object[0]), true);
			return new ActionResult(EnumActionResult.FAIL, stack);
		}
		// Sealing runs only after the learn succeeded, and always writes the learned jutsu into
		// the mask.
		sealOffTheRest(player, carrier, jutsu);
		NarutomodApi.playSound(world, player.field_70165_t, player.field_70163_u, player.field_70161_v,
				"opengate", SoundCategory.PLAYERS, 0.9f, 1.2f);
		player.func_145747_a(new TextComponentTranslation("chattext.renmerix.scroll.learned",
				new Object[]{new TextComponentTranslation(jutsu.getName(), new Object[0])}));
		if (jutsu == ItemEdoTensei.EDO_TENSEI)
			player.func_145747_a(new TextComponentTranslation("chattext.renmerix.scroll.controls",
					new Object[0]));
		// The scroll is spent only on this success path.
		stack.func_190918_g(1);
		return new ActionResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(TextFormatting.GOLD
				+ new TextComponentTranslation(rankKey, new Object[0]).func_150261_e());
		tooltip.add(TextFormatting.GRAY
				+ new TextComponentTranslation("tooltip.renmerix.scroll.read", new Object[0]).func_150261_e());
	}

	public static ItemJutsuScroll edoTensei() {
		return new ItemJutsuScroll("scroll_edo_tensei", ItemEdoTensei.EDO_TENSEI,
				"tooltip.renmerix.scroll.rank.s.kinjutsu").on("edo_tensei");
	}

	/**
	 * Both sealing scrolls teach on sealing_jutsu, so they share one grant mask on that carrier
	 * stack.
	 */
	public static ItemJutsuScroll shikiFujin() {
		return new ItemJutsuScroll("scroll_shiki_fujin", ItemSealingJutsu.REAPER_DEATH_SEAL,
				"tooltip.renmerix.scroll.rank.s.fuinjutsu").on("sealing_jutsu");
	}

	public static ItemJutsuScroll sealingTags() {
		return new ItemJutsuScroll("scroll_sealing_tags", ItemSealingJutsu.SEALING_TAGS,
				"tooltip.renmerix.scroll.rank.b.fuinjutsu").on("sealing_jutsu");
	}
}
