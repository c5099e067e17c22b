package com.renmerix.edo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

/**
 * Stored Edo vessels, kept as NBT per summoner. Saved with the overworld like other world data;
 * no entity needs to exist while a vessel is stored.
 */
public class VesselVault extends WorldSavedData {

	private static final String NAME = "renmerix_vessel_vault";
	/**
	 * store drops vessels beyond this count without any signal.
	 */
	private static final int MAX_PER_SUMMONER = 12;

	/** summoner UUID -> stored vessel NBTs, oldest first */
	private final Map<UUID, List<NBTTagCompound>> vault = new HashMap<>();

	public VesselVault() {
		super(NAME);
	}

	public VesselVault(String name) {
		super(name);
	}

	public static VesselVault get() {
		// Always dimension 0, so one vault serves every dimension.
		World overworld = DimensionManager.getWorld(0);
		VesselVault data = (VesselVault) overworld.func_175693_T().func_75742_a(VesselVault.class, NAME);
		if (data == null) {
			data = new VesselVault();
			// Registered so later calls get this same instance.
			overworld.func_175693_T().func_75745_a(NAME, data);
		}
		return data;
	}

	/** Store a vessel under its summoner. Silently ignored when that summoner's stock is full. */
	public void store(UUID summoner, NBTTagCompound vesselNbt) {
		List<NBTTagCompound> stock = this.vault.computeIfAbsent(summoner, k -> new ArrayList<>());
		if (stock.size() < MAX_PER_SUMMONER) {
			// Appended at the end, which keeps the list oldest first.
			stock.add(vesselNbt);
			this.func_76185_a();
		}
	}

	/** Lightweight listing for the GUI: index + custom name per vessel, no entity reconstitution. */
	public List<String[]> names(UUID summoner) {
		List<String[]> out = new ArrayList<>();
		List<NBTTagCompound> stock = this.vault.get(summoner);
		// An index is a position at call time. A take shifts later vessels down by one, so an
		// index from an older listing can name another vessel.
		if (stock != null) for (int i = 0; i < stock.size(); i++)
			out.add(new String[] {String.valueOf(i), stock.get(i).func_74779_i("renmerix_vault_name")});
		return out;
	}

	/** Remove and return every vessel this summoner holds. Like {@link #take}, but for all of them. */
	public List<NBTTagCompound> takeAll(UUID summoner) {
		// Removes the whole list. The returned list is the one the vault held, so the vault no
		// longer refers to it.
		List<NBTTagCompound> stock = this.vault.remove(summoner);
		// When nothing is held, the result is a fresh empty list, never null.
		if (stock == null) return new ArrayList<>();
		this.func_76185_a();
		return stock;
	}

	/** Is a vessel carrying this soul stored under any summoner? */
	public boolean holdsSoul(UUID soul) {
		String s = soul.toString();
		for (List<NBTTagCompound> stock : this.vault.values())
			for (NBTTagCompound v : stock)
				if (s.equals(v.func_74779_i("edoProfileUuid"))) return true;
		return false;
	}

	/** The set of souls currently stored under any summoner. */
	public Set<UUID> souls() {
		Set<UUID> out = new HashSet<>();
		for (List<NBTTagCompound> stock : this.vault.values())
			for (NBTTagCompound v : stock) {
				String id = v.func_74779_i("edoProfileUuid");
				// Ids that are missing or malformed are skipped.
				if (!id.isEmpty()) try { out.add(UUID.fromString(id)); } catch (IllegalArgumentException ignored) {}
			}
		return out;
	}

	/**
	 * Remove every stored vessel carrying this soul, under any summoner. Returns how many were
	 * removed.
	 */
	public int strikeSoul(UUID soulId) {
		if (soulId == null) return 0;
		String sid = soulId.toString();
		int struck = 0;
		// Emptied lists stay in the map and are saved as owners with no vessels.
		for (List<NBTTagCompound> stock : this.vault.values()) {
			Iterator<NBTTagCompound> it = stock.iterator();
			while (it.hasNext()) {
				if (sid.equals(it.next().func_74779_i("edoProfileUuid"))) {
					it.remove();
					struck++;
				}
			}
		}
		if (struck > 0) this.func_76185_a();
		return struck;
	}

	/** Remove and return the {@code index}-th stored vessel for this summoner, or null if none there. */
	@Nullable
	public NBTTagCompound take(UUID summoner, int index) {
		List<NBTTagCompound> stock = this.vault.get(summoner);
		// An out-of-range index leaves the vault unchanged.
		if (stock == null || index < 0 || index >= stock.size()) return null;
		NBTTagCompound nbt = stock.remove(index);
		this.func_76185_a();
		return nbt;
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// Cleared first, so loading replaces the contents instead of merging.
		this.vault.clear();
		// Type 10 is compound; entries of any other type are not returned.
		NBTTagList owners = nbt.func_150295_c("owners", 10);
		for (int i = 0; i < owners.func_74745_c(); ++i) {
			NBTTagCompound tag = owners.func_150305_b(i);
			List<NBTTagCompound> stock = new ArrayList<>();
			NBTTagList vessels = tag.func_150295_c("vessels", 10);
			for (int j = 0; j < vessels.func_74745_c(); ++j)
				stock.add(vessels.func_150305_b(j));
			// A malformed owner string throws out of the load. A repeated owner keeps its last
			// list.
			this.vault.put(UUID.fromString(tag.func_74779_i("owner")), stock);
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		NBTTagList owners = new NBTTagList();
		for (Map.Entry<UUID, List<NBTTagCompound>> entry : this.vault.entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("owner", entry.getKey().toString());
			NBTTagList vessels = new NBTTagList();
			for (NBTTagCompound v : entry.getValue())
				vessels.func_74742_a(v);
			tag.func_74782_a("vessels", vessels);
			owners.func_74742_a(tag);
		}
		nbt.func_74782_a("owners", owners);
		return nbt;
	}
}
