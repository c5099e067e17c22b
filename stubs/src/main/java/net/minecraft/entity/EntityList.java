// Stand-in for Minecraft 1.12.2: entity type names <-> classes (Forge's entity registry plus vanilla names)
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    // The vanilla types the stand-in holds.
    private static final Map<String, Class<? extends Entity>> VANILLA = new LinkedHashMap<String, Class<? extends Entity>>();

    static {
        VANILLA.put("minecraft:item", EntityItem.class);
        VANILLA.put("minecraft:zombie", EntityZombie.class);
        VANILLA.put("minecraft:witch", EntityWitch.class);
        VANILLA.put("minecraft:villager", EntityVillager.class);
    }

    // Forge's entity registry holds the vanilla types too; the host puts them back each time it clears it.
    public static void hostVanilla() {
        for (Map.Entry<String, Class<? extends Entity>> e : VANILLA.entrySet()) {
            String path = new ResourceLocation(e.getKey()).func_110623_a();
            ForgeRegistries.ENTITIES.register(new EntityEntry(e.getValue(), Character.toUpperCase(path.charAt(0)) + path.substring(1))
                    .setRegistryName(new ResourceLocation(e.getKey())));
        }
    }

    public static ResourceLocation func_191301_a(Entity entity) { return func_191306_a(entity.getClass()); }

    public static ResourceLocation func_191306_a(Class<? extends Entity> cls) {
        for (EntityEntry e : ForgeRegistries.ENTITIES) {
            if (e.getEntityClass() == cls) return e.getRegistryName();
        }
        for (Map.Entry<String, Class<? extends Entity>> e : VANILLA.entrySet()) {
            if (e.getValue() == cls) return new ResourceLocation(e.getKey());
        }
        return null;
    }

    public static String func_75621_b(Entity entity) {
        ResourceLocation key = func_191301_a(entity);
        if (key == null) return null;
        EntityEntry e = ForgeRegistries.ENTITIES.getValue(key);
        String path = key.func_110623_a();
        return e != null ? e.getName() : Character.toUpperCase(path.charAt(0)) + path.substring(1);
    }

    public static Class<? extends Entity> func_192839_a(ResourceLocation key) {
        EntityEntry e = ForgeRegistries.ENTITIES.getValue(key);
        return e != null ? e.getEntityClass() : VANILLA.get(key.toString());
    }

    public static Entity func_188429_b(ResourceLocation key, World world) {
        Class<? extends Entity> cls = func_192839_a(key);
        if (cls == null) return null;
        try {
            return cls.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Cannot create entity " + key, ex);
        }
    }

    /**
     * An unknown id gives null with no log line here, and a failure while reading is not caught,
     * whereas Minecraft with Forge warns, and drops an entity that fails to load.
     */
    public static Entity func_75615_a(NBTTagCompound nbt, World world) {
        Entity entity = func_188429_b(new ResourceLocation(nbt.func_74779_i("id")), world);
        if (entity != null) entity.func_70020_e(nbt);
        return entity;
    }
}
