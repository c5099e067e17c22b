package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.entity.EntitySandMausoleum;
import com.renmerix.entity.EntitySealingTags;
import com.renmerix.entity.EntityShinigami;
import com.renmerix.entity.EntitySixPathsChibaku;
import com.renmerix.entity.EntityToriiGate;

import net.minecraft.util.ResourceLocation;
import net.narutomod.item.ItemJutsu;

/**
 * The umbrella seal tome carrying the seal jutsu. The jutsu definitions sit
 * here; each entity supplies its own jutsu implementation.
 * {@link #SHIPPED} is the set this tome holds.
 *
 *   - Torii seal -- {@link EntityToriiGate}
 *   - Six Paths Chibaku -- {@link EntitySixPathsChibaku}
 *   - Sealing Tags -- {@link EntitySealingTags}
 *   - Reaper Death Seal -- {@link EntityShinigami}
 *   - Sand Mausoleum -- {@link EntitySandMausoleum}
 */
public class ItemSealingJutsu extends ItemJutsu.Base implements ItemJutsuScroll.Carrier {

	// ---- jutsus -----------------------------------------------------------
	public static final ItemJutsu.JutsuEnum TORII_SEAL = new ItemJutsu.JutsuEnum(2,
		"jutsu.renmerix_torii_seal", 200, 150.0D, new EntityToriiGate.Jutsu());
	public static final ItemJutsu.JutsuEnum SIX_PATHS_CHIBAKU = new ItemJutsu.JutsuEnum(3,
		"jutsu.renmerix_six_paths_chibaku", 400, 2500.0D, new EntitySixPathsChibaku.Jutsu());
	public static final ItemJutsu.JutsuEnum SEALING_TAGS = new ItemJutsu.JutsuEnum(0,
		"jutsu.renmerix_sealing_tags", 300, 350.0D, new EntitySealingTags.Jutsu());
	public static final ItemJutsu.JutsuEnum REAPER_DEATH_SEAL = new ItemJutsu.JutsuEnum(1,
		"jutsu.renmerix_reaper_death_seal", 2400, 2200.0D, new EntityShinigami.Jutsu());
	public static final ItemJutsu.JutsuEnum SAND_MAUSOLEUM = new ItemJutsu.JutsuEnum(4,
		"jutsu.renmerix_sand_mausoleum", 350, 500.0D, new EntitySandMausoleum.Jutsu());

	/** The jutsus the tome holds. */
	public static final ItemJutsu.JutsuEnum[] SHIPPED = {
		SEALING_TAGS,
		REAPER_DEATH_SEAL,
	};

	/** The seal jutsus a scroll of this tome can carry. */
	@Override
	public ItemJutsu.JutsuEnum[] shipped() {
		return SHIPPED;
	}

	public ItemSealingJutsu() {
		// The same SHIPPED array is handed to the base class and returned by shipped(). A scroll
		// of this tome therefore offers exactly the jutsus the tome holds.
		super(ItemJutsu.JutsuEnum.Type.NINJUTSU, SHIPPED);
		this.setRegistryName(new ResourceLocation("renmerix", "sealing_jutsu"));
		this.func_77655_b("sealing_jutsu");
		this.func_77637_a(EdenTab.TAB);
		// The loop clears every slot in defaultCooldownMap, so it keeps covering all entries if
		// SHIPPED grows or shrinks.
		for (int i = 0; i < this.defaultCooldownMap.length; i++) this.defaultCooldownMap[i] = 0;
	}

}
