package com.renmerix.kamui;

import com.renmerix.RenmeRixMod;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.basemod.hook.KamuiHook;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Cast feedback for the base mod's look-Kamui: what a Kamui eye wearer sends into or out of the
 * Kamui dimension by looking at it does not vanish at once. The crossing is held back and handed to
 * KamuiGrabManager's look-Kamui finish: the target is held in the vortex (RenmeRixMod.KAMUI_VORTEX_NBT,
 * drawn by KamuiVisuals) with the caster casting, then sent, or crushed in hurt mode.
 */
public class KamuiCastDriver {

	/** How far a look-Kamui reaches: the base mod's aim range. */
	private static final double LOOK_RANGE = 30.0D;

	/** Targets handed to the finish: their next crossing is the finish itself. */
	private final Set<Entity> finishing = Collections.newSetFromMap(new WeakHashMap<Entity, Boolean>());

	@SubscribeEvent
	public void onTravel(EntityTravelToDimensionEvent event) {
		Entity target = event.getEntity();
		int kamui = NarutomodApi.kamuiDimensionId();
		// The finish runs in KamuiGrabManager's tick, which is only registered with seizing on.
		if (!KamuiConfig.seize || target.field_70170_p.field_72995_K || (event.getDimension() != kamui && target.field_71093_bK != kamui)) return;
		// The finish's own crossing, and crossings already in a vortex (a banish, an absorb), go through.
		if (this.finishing.remove(target) || target.getEntityData().func_74762_e(RenmeRixMod.KAMUI_VORTEX_NBT) > 0) return;
		for (EntityPlayer player : target.field_70170_p.field_73010_i) {
			if (player == target || !(player instanceof EntityPlayerMP) || !KamuiGrabManager.wearsKamuiEye(player)) continue;
			// The caster is the wearer whose look, aimed as the base mod aims it, rests on the target.
			RayTraceResult aim = KamuiHook.aim(player, LOOK_RANGE, true);
			if (aim == null || aim.field_72308_g != target) continue;
			event.setCanceled(true);
			this.finishing.add(target);
			// The part struck is where the look meets the target's own box; the aim's slack only finds the target.
			Vec3d eyes = player.func_174824_e(1.0F);
			RayTraceResult body = target.func_174813_aQ().func_72327_a(eyes, eyes.func_178787_e(player.func_70040_Z().func_186678_a(LOOK_RANGE)));
			KamuiGrabManager.finishLookKamui((EntityPlayerMP) player, target, event.getDimension(),
					body != null ? body.field_72307_f : aim.field_72307_f);
			return;
		}
	}

	/** A finish that crushed clears the vortex without crossing: its target is no longer being finished. */
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		this.finishing.removeIf(e -> e.getEntityData().func_74762_e(RenmeRixMod.KAMUI_VORTEX_NBT) <= 0);
	}
}
