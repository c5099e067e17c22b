package com.renmerix.kamui;

import com.renmerix.RenmeRixMod;
import com.renmerix.basemod.NarutomodApi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Cast feedback: whatever Kamui moves into or out of the Kamui dimension, the base mod's own
 * teleport included, comes out of a vortex on the other side. The vortex (RenmeRixMod.KAMUI_VORTEX_NBT,
 * drawn by KamuiVisuals) starts full on arrival and unwinds to nothing over UNWIND_TICKS.
 */
public class KamuiCastDriver {

	private static final int UNWIND_TICKS = 20;

	/** Entities on their way through Kamui, by UUID: the arriving copy may be a new entity. */
	private final Set<UUID> travelling = new HashSet<>();
	/** Arrived entities and their vortex progress. */
	private final Map<Entity, Integer> unwinding = new HashMap<>();

	@SubscribeEvent
	public void onTravel(EntityTravelToDimensionEvent event) {
		Entity entity = event.getEntity();
		int kamui = NarutomodApi.kamuiDimensionId();
		if (!entity.field_70170_p.field_72995_K && (event.getDimension() == kamui || entity.field_71093_bK == kamui)) {
			this.travelling.add(entity.func_110124_au());
		}
	}

	@SubscribeEvent
	public void onJoin(EntityJoinWorldEvent event) {
		Entity entity = event.getEntity();
		if (!event.getWorld().field_72995_K && this.travelling.remove(entity.func_110124_au())) {
			this.unwinding.put(entity, 100);
			KamuiGrabManager.syncVortex(entity, 100);
		}
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		for (Iterator<Map.Entry<Entity, Integer>> it = this.unwinding.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Entity, Integer> e = it.next();
			Entity entity = e.getKey();
			// Another Kamui (a grab on the arrival) owns the vortex once it raises it again.
			int shown = entity.getEntityData().func_74762_e(RenmeRixMod.KAMUI_VORTEX_NBT);
			int next = e.getValue() - 100 / UNWIND_TICKS;
			if (entity.field_70128_L || shown > e.getValue()) {
				it.remove();
				continue;
			}
			KamuiGrabManager.syncVortex(entity, Math.max(next, 0));
			if (next <= 0) it.remove();
			else e.setValue(next);
		}
	}
}
