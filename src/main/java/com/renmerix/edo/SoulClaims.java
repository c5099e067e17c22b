package com.renmerix.edo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

/**
 * Server-side soul/summoner claim registry, saved with the overworld. A soul may be claimed by several summoners;
 * a summoner can't claim itself.
 */
public class SoulClaims extends WorldSavedData {
	private static final String NAME = "renmerix_soul_claims";

	/** soul UUID -> UUIDs of every summoner that currently claims it; empty sets are not kept. */
	private final Map<UUID, Set<UUID>> claims = new HashMap<>();

	public SoulClaims() {
		super(NAME);
	}

	/**
	 * WorldSavedData loading builds the instance through a constructor that takes the name string.
	 */
	public SoulClaims(String name) {
		super(name);
	}

	/** The registry lives in the overworld's map storage; null while that world isn't loaded. */
	public static SoulClaims get() {
		World overworld = DimensionManager.getWorld(0);
		// Callers must handle null here. Nothing is created while the overworld or its storage is
		// missing.
		if (overworld == null || overworld.func_175693_T() == null) {
			return null;
		}
		// A saved registry is reused when one exists. Otherwise a fresh one is registered under
		// NAME so it is stored with the world.
		SoulClaims data = (SoulClaims) overworld.func_175693_T().func_75742_a(SoulClaims.class, NAME);
		if (data == null) {
			data = new SoulClaims();
			overworld.func_175693_T().func_75745_a(NAME, data);
		}
		return data;
	}

	/**
	 * Add |summoner| to the claim set for |soul|. Returns false when either is null, |soul| equals |summoner|, or
	 * |soul| is already claimed by this same |summoner|.
	 */
	public boolean claim(UUID soul, UUID summoner) {
		if (soul == null || summoner == null || soul.equals(summoner)) {
			return false;
		}
		// computeIfAbsent makes the set before add. When add fails, the set already holds this
		// summoner, so no empty set is left behind.
		if (!claims.computeIfAbsent(soul, k -> new HashSet<>()).add(summoner)) {
			// |summoner| already in the set. |Set.add| returning false means it was already there.
			return false;
		}
		this.func_76185_a();
		return true;
	}

	/** Release every claim on |soul|. No-op when no claim exists. */
	public void release(UUID soul) {
		// This drops every summoner's claim on the soul together.
		if (soul != null && claims.remove(soul) != null) {
			this.func_76185_a();
		}
	}

	/** Release ONLY the |summoner|'s claim on |soul| (other summoners' claims on the same soul are unaffected). */
	public boolean releaseBy(UUID soul, UUID summoner) {
		if (soul == null || summoner == null) {
			return false;
		}
		Set<UUID> owners = claims.get(soul);
		if (owners != null && owners.remove(summoner)) {
			if (owners.isEmpty()) {
				// Last owner cleared: drop the whole entry so the registry doesn't accumulate empty sets.
				claims.remove(soul);
			}
			this.func_76185_a();
			return true;
		}
		return false;
	}

	/** True when |summoner| is in the claim set for |soul| (any other claims aside). */
	public boolean claimedBy(UUID soul, UUID summoner) {
		// An unknown or null soul finds no set and gives false.
		Set<UUID> owners = claims.get(soul);
		return owners != null && owners.contains(summoner);
	}

	/** All souls |summoner| claims. */
	public List<UUID> soulsOf(UUID summoner) {
		// This is a full scan of every soul, so the cost grows with the size of the registry.
		List<UUID> out = new ArrayList<>();
		for (Map.Entry<UUID, Set<UUID>> entry : claims.entrySet()) {
			if (entry.getValue().contains(summoner)) {
				out.add(entry.getKey());
			}
		}
		return out;
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// Loading replaces the in-memory state completely.
		claims.clear();
		NBTTagList souls = nbt.func_150295_c("souls", 10);
		for (int i = 0; i < souls.func_74745_c(); i++) {
			NBTTagCompound entry = souls.func_150305_b(i);
			try {
				UUID soul = UUID.fromString(entry.func_74779_i("soul"));
				Set<UUID> owners = new HashSet<>();
				NBTTagList list = entry.func_150295_c("summoners", 8);
				for (int j = 0; j < list.func_74745_c(); j++) {
					try {
						// A bad summoner entry is skipped, and the other summoners of that soul
						// are kept.
						owners.add(UUID.fromString(list.func_150307_f(j)));
					} catch (IllegalArgumentException e) {
						// Skip unparseable UUIDs.
					}
				}
				// A soul with no usable summoners is not stored, which keeps the rule that empty
				// sets are not kept.
				if (!owners.isEmpty()) {
					claims.put(soul, owners);
				}
			} catch (IllegalArgumentException e) {
				// Skip entries whose soul UUID can't be parsed.
			}
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		// Every stored set is non-empty, so each saved soul has at least one summoner.
		NBTTagList souls = new NBTTagList();
		for (Map.Entry<UUID, Set<UUID>> entry : claims.entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("soul", entry.getKey().toString());
			NBTTagList list = new NBTTagList();
			for (UUID summoner : entry.getValue()) {
				list.func_74742_a(new NBTTagString(summoner.toString()));
			}
			tag.func_74782_a("summoners", list);
			souls.func_74742_a(tag);
		}
		nbt.func_74782_a("souls", souls);
		return nbt;
	}
}
