package com.renmerix.edo;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Follow a technique home. At spawn, record who made each non-player entity (its owner getter,
 * known projectile owners, an owner-typed field, or for non-living entities the nearest living
 * entity). Then {@link #resolve} walks that chain up to a player, an Edo, or a body with no
 * known maker.
 */
public class TechniqueOrigin {

	/**
	 * Holds the maker's UUID as a string in the entity's own data.
	 */
	public static final String ORIGIN_NBT = "renmerix_origin";

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onSpawn(EntityJoinWorldEvent event) {
		Entity body = event.getEntity();
		// An entity already tagged keeps its first origin when it joins again.
		if (event.getWorld().field_72995_K || body instanceof EntityPlayer || body.getEntityData().func_74764_b(ORIGIN_NBT)) return;
		Entity origin = findOwner(body);
		// The nearest-living guess is made only for non-living bodies; a living body with no owner
		// stays untagged.
		if (origin == null && !(body instanceof EntityLivingBase)) origin = casterAtSpawn(body);
		if (origin != null && origin != body)
			body.getEntityData().func_74778_a(ORIGIN_NBT, origin.func_110124_au().toString());
	}

	/**
	 * The entity a technique comes from, followed up to eight links home.
	 * Returns {@code entity} itself when there is nothing to follow.
	 */
	@Nullable
	public static Entity resolve(@Nullable Entity entity) {
		Entity e = entity;
		// The eight-link cap ends any cycle such as A to B to A; after eight steps whatever entity
		// was reached is returned.
		for (int i = 0; e != null && i < 8; i++) {
			if (e instanceof EntityPlayer) return e;
			// Checked before the tag is read, so an Edo's own maker is never followed.
			if (EdoTenseiManager.isEdo(e)) return e; // an Edo is a root of its own
			String birthstring = e.getEntityData().func_74779_i(ORIGIN_NBT);
			if (birthstring.isEmpty()) {
				// No recorded origin: look the owner up now and record it.
				Entity owner = findOwner(e);
				if (owner == null || owner == e) return e;
				// Tag now, so later walks use the stored UUID instead of searching for the owner
				// again.
				e.getEntityData().func_74778_a(ORIGIN_NBT, owner.func_110124_au().toString());
				e = owner;
				continue;
			}
			Entity next = byUuid(e, birthstring);
			// The walk stops at the last link still loaded.
			if (next == null || next == e) return e; // parent unloaded or a root
			e = next;
		}
		return e;
	}

	@Nullable
	private static Entity byUuid(Entity near, String uuid) {
		try {
			java.util.UUID id = java.util.UUID.fromString(uuid);
			// Scans every loaded entity in that world on each lookup.
			for (Entity e : near.field_70170_p.field_72996_f)
				if (e.func_110124_au().equals(id)) return e;
		} catch (IllegalArgumentException ignored) {
		}
		return null;
	}

	/**
	 * Common owner-getter names, tried by reflection in this order; the first one returning an
	 * Entity other than the entity itself wins.
	 */
	private static final String[] OWNER_GETTERS = {
			"getSummoner", "getOwner", "getThrower", "getShooter", "getCaster", "getUser", "getPlayer", "getMaster", "getSourceEntity"
	};

	@Nullable
	private static Entity byOwnerMethod(Entity e) {
		for (String name : OWNER_GETTERS) {
			try {
				java.lang.reflect.Method m = e.getClass().getMethod(name);
				if (m.getParameterCount() != 0 || !Entity.class.isAssignableFrom(m.getReturnType())) continue;
				m.setAccessible(true);
				Object r = m.invoke(e);
				if (r instanceof Entity && r != e) return (Entity) r;
			} catch (ReflectiveOperationException | RuntimeException ignored) {
			}
		}
		return null;
	}

	@Nullable
	private static Entity findOwner(Entity e) {
		Entity viaMethod = byOwnerMethod(e);
		// A getter wins over the vanilla projectile fields.
		if (viaMethod != null) return viaMethod;
		if (e instanceof net.minecraft.entity.projectile.EntityThrowable)
			return ((net.minecraft.entity.projectile.EntityThrowable) e).func_85052_h();
		if (e instanceof net.minecraft.entity.projectile.EntityArrow)
			return ((net.minecraft.entity.projectile.EntityArrow) e).field_70250_c;
		if (e instanceof net.minecraft.entity.projectile.EntityFireball)
			return ((net.minecraft.entity.projectile.EntityFireball) e).field_70235_a;
		for (java.lang.reflect.Field f : ownerFields(e.getClass())) {
			try {
				Object v = f.get(e);
				// May return e itself; callers treat an owner equal to e as no owner.
				if (v instanceof Entity) return (Entity) v;
				if (v instanceof java.util.UUID) { // a maker stored as a UUID: look it up
					Entity sameUuid = byUuid(e, v.toString());
					// A UUID with no loaded entity falls through to the next field.
					if (sameUuid != null) return sameUuid;
				}
			} catch (IllegalAccessException ignored) {
			}
		}
		return null;
	}

	/**
	 * The non-static Entity- and UUID-typed fields declared in this class and its superclasses
	 * outside net.minecraft, cached per class. Living-typed fields come before other entity and
	 * UUID fields.
	 */
	private static final java.util.Map<Class<?>, java.util.List<java.lang.reflect.Field>> OWNER_FIELD = new java.util.HashMap<>();

	/**
	 * The result is cached per class, including an empty list.
	 */
	private static synchronized java.util.List<java.lang.reflect.Field> ownerFields(Class<?> cls) {
		java.util.List<java.lang.reflect.Field> cached = OWNER_FIELD.get(cls);
		if (cached != null) return cached;
		java.util.List<java.lang.reflect.Field> living = new java.util.ArrayList<>();
		java.util.List<java.lang.reflect.Field> other = new java.util.ArrayList<>();
		// Stops at the first net.minecraft class, so only fields declared outside it are scanned.
		for (Class<?> c = cls; c != null && c != Object.class && !c.getName().startsWith("net.minecraft."); c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
				boolean isLiving = EntityLivingBase.class.isAssignableFrom(f.getType());
				boolean isEntity = Entity.class.isAssignableFrom(f.getType());
				boolean isUuid = java.util.UUID.class.isAssignableFrom(f.getType());
				if (!isLiving && !isEntity && !isUuid) continue;
				try {
					// A field that refuses access is dropped.
					f.setAccessible(true);
				} catch (RuntimeException ignored) {
					continue;
				}
				(isLiving ? living : other).add(f);
			}
		}
		// Living-typed fields first, then the rest; within each group, subclass fields come before
		// superclass fields.
		living.addAll(other);
		OWNER_FIELD.put(cls, living);
		return living;
	}

	/**
	 * A non-living body with no recorded maker is presumed to come from the nearest living entity
	 * at spawn. Runs once per such entity.
	 */
	@Nullable
	private static Entity casterAtSpawn(Entity body) {
		Entity best = null;
		// 9 is 3 squared, matching the 3.0 box growth; strict < excludes a body exactly at the
		// limit.
		double bestDist = 9.0D; // within 3 blocks
		for (Entity e : body.field_70170_p.func_72872_a(EntityLivingBase.class, body.func_174813_aQ().func_186662_g(3.0D))) {
			double d = e.func_70068_e(body);
			if (e != body && d < bestDist) {
				bestDist = d;
				best = e;
			}
		}
		// Null when no living entity is in range.
		return best;
	}
}
