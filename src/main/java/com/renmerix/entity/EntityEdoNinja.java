package com.renmerix.entity;

import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.DirectControl;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.entity.ai.EntityAIEdoMelee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

/**
 * An Edo Tensei ninja: a creature that takes on a player's profile and look, carries armour and
 * Jutsu items copied from a player, and casts those jutsus at its target.
 *
 * <p>Melee goes through {@link EntityAIEdoMelee}; jutsu casting goes through
 * {@code NarutomodApi}.
 */
public class EntityEdoNinja extends EntityCreature {
	public static final int ENTITYID = 8;

	private static final DataParameter<String> PROFILE_NAME =
			EntityDataManager.<String>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187194_d);
	private static final DataParameter<String> PROFILE_UUID =
			EntityDataManager.<String>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187194_d);
	private static final DataParameter<Integer> SKIN_INDEX =
			EntityDataManager.<Integer>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> HAIR_INDEX =
			EntityDataManager.<Integer>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> HAIR_COLOR =
			EntityDataManager.<Integer>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> EYE_INDEX =
			EntityDataManager.<Integer>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> UNDERWEAR_INDEX =
			EntityDataManager.<Integer>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187192_b);
	/** Synced decoy flag, so clients see it too. */
	private static final DataParameter<Boolean> DECOY =
			EntityDataManager.<Boolean>func_187226_a(EntityEdoNinja.class, DataSerializers.field_187198_h);

	public static final String STANDIN_NBT = "renmerix_edo_standin";

	public EntityEdoNinja(World world) {
		super(world);
		// The same width and height as a player.
		func_70105_a(0.6F, 1.8F);
	}

	/** Copy the look out of a player's persisted data. */
	public void copySkinFrom(net.minecraft.entity.player.EntityPlayer player) {
		copyLooksFrom(player.getEntityData().func_74775_l(net.minecraft.entity.player.EntityPlayer.PERSISTED_NBT_TAG));
	}

	/** Copy the look keys present in a player's persisted data. */
	public void copyLooksFrom(NBTTagCompound persisted) {
		set(SKIN_INDEX, persisted, "naruto_skin_index");
		set(HAIR_INDEX, persisted, "naruto_hair_index");
		set(HAIR_COLOR, persisted, "naruto_hair_color");
		set(EYE_INDEX, persisted, "naruto_eye_index");
		set(UNDERWEAR_INDEX, persisted, "naruto_underwear_index");
	}

	private void set(DataParameter<Integer> key, NBTTagCompound tag, String name) {
		// Keys missing from the tag leave the current value untouched.
		if (tag.func_74764_b(name)) func_184212_Q().func_187227_b(key, tag.func_74762_e(name));
	}

	//--------------------------------------------------------------------------------------------
	// Identity and look.
	//--------------------------------------------------------------------------------------------

	/** Bind him to the person he re-creates: display name plus skin profile. */
	public void setProfile(String name, String uuid) {
		func_184212_Q().func_187227_b(PROFILE_NAME, name);
		func_184212_Q().func_187227_b(PROFILE_UUID, uuid);
		func_96094_a(name);
		// The name tag is shown at all times, not only when looked at.
		func_174805_g(true);
	}

	public String getProfileName() { return func_184212_Q().func_187225_a(PROFILE_NAME); }

	public String getProfileUuid() { return func_184212_Q().func_187225_a(PROFILE_UUID); }

	public int getSkinIndex() { return func_184212_Q().func_187225_a(SKIN_INDEX); }

	public int getHairIndex() { return func_184212_Q().func_187225_a(HAIR_INDEX); }

	public int getHairColor() { return func_184212_Q().func_187225_a(HAIR_COLOR); }

	public int getEyeIndex() { return func_184212_Q().func_187225_a(EYE_INDEX); }

	public int getUnderwearIndex() { return func_184212_Q().func_187225_a(UNDERWEAR_INDEX); }

	public void setSkinIndex(int index) { func_184212_Q().func_187227_b(SKIN_INDEX, index); }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		func_184212_Q().func_187214_a(PROFILE_NAME, "");
		func_184212_Q().func_187214_a(PROFILE_UUID, "");
		// -1 is also what readEntityFromNBT falls back to for a missing index key, so a fresh
		// ninja and a reloaded one agree.
		func_184212_Q().func_187214_a(SKIN_INDEX, -1);
		func_184212_Q().func_187214_a(HAIR_INDEX, -1);
		func_184212_Q().func_187214_a(HAIR_COLOR, 0);
		func_184212_Q().func_187214_a(EYE_INDEX, -1);
		func_184212_Q().func_187214_a(UNDERWEAR_INDEX, -1);
		func_184212_Q().func_187214_a(DECOY, Boolean.FALSE);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIEdoMelee(this, 1.2D, true));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// Only mobs are picked as targets on their own; players are attacked only after they hurt
		// him.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityMob>(this, EntityMob.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// 60 matches VESSEL_FLOOR.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
		// EntityCreature does not register attack damage, so it has to be registered before its
		// base can be set.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
	}

	/**
	 * Indexed by player slot minus 100. For example, slot 102 gives index 2, CHEST.
	 */
	private static final EntityEquipmentSlot[] ARMOUR_SLOTS = {
			EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD
	};

	/** Jutsu items -- cast in combat. The first one is put in his main hand. */
	private final List<ItemStack> jutsuKit = new ArrayList<>();
	/** Everything else carried. */
	private final List<ItemStack> pack = new ArrayList<>();

	/** Lowest max health he is given. */
	private static final float VESSEL_FLOOR = 60.0F;

	/**
	 * Copies the worn items (except the main hand) and inventory off a player, leaving out
	 * items of the given class.
	 *
	 * @param drop item class to leave out, or null to keep everything.
	 */
	public void reArmFrom(net.minecraft.entity.player.EntityPlayer wearer, @Nullable Class<?> drop) {
		this.jutsuKit.clear();
		this.pack.clear();
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			// The main hand is left as it is here. Below, it is filled only when it is empty.
			if (slot == EntityEquipmentSlot.MAINHAND) continue;
			net.minecraft.item.ItemStack worn = wearer.func_184582_a(slot);
			// A dropped item becomes an empty stack, so the slot is cleared and keeps nothing from
			// before.
			if (drop != null && !worn.func_190926_b() && drop.isInstance(worn.func_77973_b())) {
				worn = net.minecraft.item.ItemStack.field_190927_a;
			}
			this.func_184201_a(slot, worn.func_77946_l());
			// A drop chance of zero means copied gear is never dropped on death.
			this.func_184642_a(slot, 0.0F);
		}
		// Only the main inventory is read here; armour and offhand came from the equipment loop
		// above.
		for (net.minecraft.item.ItemStack stack : wearer.field_71071_by.field_70462_a) {
			if (stack.func_190926_b()) continue;
			if (drop != null && drop.isInstance(stack.func_77973_b())) continue;
			if (stack.func_77973_b() instanceof net.narutomod.item.ItemJutsu.Base) {
				this.jutsuKit.add(stack.func_77946_l());
			} else {
				this.pack.add(stack.func_77946_l());
			}
		}
		if (!this.jutsuKit.isEmpty() && this.func_184614_ca().func_190926_b()) {
			this.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, this.jutsuKit.get(0).func_77946_l());
			this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0F);
		}
	}

	/**
	 * Adds to the current kit and pack without clearing them. Armour slots missing from the
	 * snapshot keep their current item.
	 */
	public void armFromSnapshot(NBTTagCompound playerSnapshot) {
		copyVitalsFrom(playerSnapshot);
		NBTTagList inv = playerSnapshot.func_150295_c("Inventory", 10);
		for (int i = 0; i < inv.func_74745_c(); i++) {
			NBTTagCompound t = inv.func_150305_b(i);
			ItemStack stack = new ItemStack(t);
			if (stack.func_190926_b()) continue;
			// The slot is stored as a signed byte, so the offhand's 150 reads back as -106;
			// masking with 255 turns it back into 150.
			int slot = t.func_74771_c("Slot") & 255;
			if (slot >= 100 && slot <= 103) {
				this.func_184201_a(ARMOUR_SLOTS[slot - 100], stack.func_77946_l());
			} else if (slot == 150) {
				this.func_184201_a(EntityEquipmentSlot.OFFHAND, stack.func_77946_l());
			} else if (stack.func_77973_b() instanceof ItemJutsu.Base) {
				this.jutsuKit.add(stack.func_77946_l());
			} else {
				this.pack.add(stack.func_77946_l());
			}
		}
		if (!this.jutsuKit.isEmpty()) {
			// Unlike reArmFrom, this always replaces the main hand when the kit has any item.
			this.func_184611_a(EnumHand.MAIN_HAND, this.jutsuKit.get(0).func_77946_l());
		}
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			this.func_184642_a(slot, 0.0F);
		}
	}

	public void armFromPlayer(EntityPlayer player) {
		NBTTagCompound sn = new NBTTagCompound();
		// writes the inventory in the same "Inventory" format the snapshot uses. That list has no
		// "Attributes", so health comes from the live player below.
		sn.func_74782_a("Inventory", player.field_71071_by.func_70442_a(new NBTTagList()));
		this.armFromSnapshot(sn);
		this.copyVitalsFrom(player);
	}

	/** Melee goes through {@link EntityAIEdoMelee}. */
	@Override
	public boolean func_70652_k(Entity target) {
		return EntityAIEdoMelee.strike(this, target);
	}

	/** Match the player's maximum health, floored at {@link #VESSEL_FLOOR}. */
	public void copyVitalsFrom(EntityPlayer player) {
		this.setMaxHealth(player.func_110138_aP());
	}

	/** Rebuilds the player's maximum health from the snapshot's attribute list. */
	private void copyVitalsFrom(NBTTagCompound playerSnapshot) {
		// Only the first "generic.maxHealth" entry is used. If the snapshot has none, max health
		// stays as it is.
		NBTTagList attrs = playerSnapshot.func_150295_c("Attributes", 10);
		for (int i = 0; i < attrs.func_74745_c(); i++) {
			NBTTagCompound a = attrs.func_150305_b(i);
			if (!"generic.maxHealth".equals(a.func_74779_i("Name"))) continue;
			// Base, then modifiers in Minecraft's own order: flat additions, then multipliers
			// added together, then each multiplied multiplier.
			double value = a.func_74769_h("Base");
			NBTTagList mods = a.func_150295_c("Modifiers", 10);
			double addend = 0.0D, sumFactor = 0.0D, product = 1.0D;
			for (int m = 0; m < mods.func_74745_c(); m++) {
				NBTTagCompound mod = mods.func_150305_b(m);
				double amount = mod.func_74769_h("Amount");
				// Worked example: base 20, an operation 0 of +4, an operation 1 of 0.5 and an
				// operation 2 of 0.1 give (20 + 4) * 1.5 * 1.1 = 39.6, which setMaxHealth then
				// raises to 60.
				switch (mod.func_74762_e("Operation")) {
					case 0: addend += amount; break;
					case 1: sumFactor += amount; break;
					case 2: product *= 1.0D + amount; break;
					// Unknown operation codes are ignored, not treated as additions.
					default: break;
				}
			}
			this.setMaxHealth((float) ((value + addend) * (1.0D + sumFactor) * product));
			return;
		}
	}

	/** Sets max health, floored at {@link #VESSEL_FLOOR}, and heals fully. Non-positive values are ignored. */
	private void setMaxHealth(float max) {
		// Keeps a broken snapshot that sums to zero or less from touching health.
		if (max <= 0.0F) return;
		// For example, a player with 20 max health gives a 60 health ninja. Health is then reset
		// to the new maximum.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Math.max(max, VESSEL_FLOOR));
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Decoys left without an owner are removed.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 40 == 0
				&& this.isDecoy() && DirectControl.isOrphanedDecoy(this)) {
			this.func_70106_y();
			return;
		}

		boolean remote = this.field_70170_p.field_72995_K;
		EntityLivingBase triggers = this.func_70638_az();
		if (!remote && triggers != null && !triggers.func_70089_S()) {
			this.func_70624_b(null);
			triggers = null;
		}
		// When orders forbid fighting, only the one who last hurt him is still answered.
		if (!remote && triggers != null && !EdoTenseiManager.ordersPermitFighting(this) && triggers != this.func_70643_av())
			triggers = null;
		// Casting happens at most once every 20 ticks, and only on the server, within 30 blocks
		// and with line of sight.
		if (remote || triggers == null || this.jutsuKit.isEmpty() || this.field_70173_aa % 20 != 0 || this.func_70032_d(triggers) >= 30.0F || !this.func_70685_l(triggers)) {
			return;
		}
		// Cast a random learned jutsu from a random kit item that isn't the summoner's own.
		List<ItemStack> castable = new ArrayList<>();
		for (ItemStack held : this.jutsuKit) {
			// Items the manager counts as the summoner's own are never cast.
			if (!EdoTenseiManager.isSummonersOwn(held)) castable.add(held);
		}
		if (castable.isEmpty()) return;
		ItemStack stack = castable.get(this.field_70146_Z.nextInt(castable.size()));
		List<ItemJutsu.JutsuEnum> known = NarutomodApi.learnedJutsus(stack);
		if (known.isEmpty()) return;
		// A 360 degree turn limit faces the target at once, so the jutsu is cast towards it.
		this.func_70625_a(triggers, 360.0F, 360.0F);
		// Exceptions from a jutsu are swallowed, so a bad cast never breaks the living tick.
		try {
			known.get(this.field_70146_Z.nextInt(known.size())).jutsu.createJutsu(stack, this, 1.2F);
		} catch (Exception e) {
			// a failed cast is skipped
		}
	}

	/** Not sent to players while in a coffin. */
	@Override
	public boolean func_174827_a(EntityPlayerMP viewer) {
		// While flagged in a coffin, no player is sent this entity.
		if (EntityCoffin.flaggedInABox(this))
			return false;
		return super.func_174827_a(viewer);
	}

	/** Can't be made visible while in a coffin. */
	@Override
	public void func_82142_c(boolean invisible) {
		// Turning invisible is always allowed; only becoming visible is blocked while in a coffin.
		if (!invisible && EntityCoffin.flaggedInABox(this)) {
			return;
		}
		super.func_82142_c(invisible);
	}

	/** Persist his profile, looks, decoy flag and carried items. */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74778_a("edoProfileName", this.getProfileName());
		nbt.func_74778_a("edoProfileUuid", this.getProfileUuid());
		nbt.func_74768_a("edoSkinIndex", this.getSkinIndex());
		nbt.func_74768_a("edoHairIndex", this.getHairIndex());
		nbt.func_74768_a("edoHairColor", this.getHairColor());
		nbt.func_74768_a("edoEyeIndex", this.getEyeIndex());
		nbt.func_74768_a("edoUnderwearIndex", this.getUnderwearIndex());
		nbt.func_74757_a("edoDecoy", this.isDecoy());
		// Kit order is kept so the first item stays the one that was put in the main hand.
		NBTTagList kit = new NBTTagList();
		for (ItemStack s : this.jutsuKit)
			kit.func_74742_a(s.func_77955_b(new NBTTagCompound()));
		nbt.func_74782_a("edoKit", kit);
		NBTTagList carried = new NBTTagList();
		for (ItemStack s : this.pack)
			carried.func_74742_a(s.func_77955_b(new NBTTagCompound()));
		nbt.func_74782_a("edoPack", carried);
	}

	/** Restore profile, looks, decoy flag and carried items. */
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Missing keys read as empty strings. This also sets the custom name and turns on the
		// always-shown name tag.
		this.setProfile(nbt.func_74779_i("edoProfileName"), nbt.func_74779_i("edoProfileUuid"));
		this.setSkinIndex(nbt.func_74764_b("edoSkinIndex") ? nbt.func_74762_e("edoSkinIndex") : -1);
		this.func_184212_Q().func_187227_b(HAIR_INDEX, nbt.func_74764_b("edoHairIndex") ? nbt.func_74762_e("edoHairIndex") : -1);
		// A missing hair colour reads as 0, the same as the default.
		this.func_184212_Q().func_187227_b(HAIR_COLOR, nbt.func_74762_e("edoHairColor"));
		this.func_184212_Q().func_187227_b(EYE_INDEX, nbt.func_74764_b("edoEyeIndex") ? nbt.func_74762_e("edoEyeIndex") : -1);
		this.func_184212_Q().func_187227_b(UNDERWEAR_INDEX, nbt.func_74764_b("edoUnderwearIndex") ? nbt.func_74762_e("edoUnderwearIndex") : -1);
		// Reading can set the decoy flag but never clears it. markDecoy also pushes the flag to
		// the synced data for clients.
		if (nbt.func_74767_n("edoDecoy") || this.getEntityData().func_74767_n(DECOY_NBT)) this.markDecoy();
		// Both lists are cleared first, so loading replaces their contents instead of adding to
		// them.
		this.jutsuKit.clear();
		NBTTagList kit = nbt.func_150295_c("edoKit", 10);
		for (int i = 0; i < kit.func_74745_c(); i++) this.jutsuKit.add(new ItemStack(kit.func_150305_b(i)));
		this.pack.clear();
		NBTTagList carried = nbt.func_150295_c("edoPack", 10);
		for (int i = 0; i < carried.func_74745_c(); i++) this.pack.add(new ItemStack(carried.func_150305_b(i)));
	}

	/** Entity-data key marking a decoy. */
	public static final String DECOY_NBT = "renmerix_decoy";

	/** Whether this ninja is a decoy, read from the synced flag or the entity data. */
	public boolean isDecoy() {
		// Either source is enough; markDecoy sets both.
		return this.func_184212_Q().func_187225_a(DECOY) || this.getEntityData().func_74767_n(DECOY_NBT);
	}

	/** The Jutsu items he carries. */
	public List<ItemStack> jutsuKit() {
		// A read-only view that still shows later changes to the kit.
		return Collections.unmodifiableList(this.jutsuKit);
	}

	/** Everything else he carries. */
	public List<ItemStack> pack() {
		return Collections.unmodifiableList(this.pack);
	}

	/** How many Jutsu items he carries. */
	public int kitSize() {
		return this.jutsuKit.size();
	}

	/** Marks him as a decoy in both the entity data and the synced flag. */
	public void markDecoy() {
		this.getEntityData().func_74757_a(DECOY_NBT, true);
		this.func_184212_Q().func_187227_b(DECOY, Boolean.TRUE);
	}
}
