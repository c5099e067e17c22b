// Stand-in for Minecraft 1.12.2: a save's WorldSavedData, written to and read back from NBT.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {

    private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();
    /** What was saved: one compound per name, as the game keeps data/<name>.dat. */
    private final Map<String, NBTTagCompound> saved;

    public MapStorage(Map<String, NBTTagCompound> saved) {
        this.saved = saved;
    }

    @Nullable
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        if (data != null || !saved.containsKey(name)) {
            return data;
        }
        try {
            data = type.getConstructor(String.class).newInstance(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + type, e);
        }
        data.func_76184_a(saved.get(name).func_74775_l("data"));
        loaded.put(name, data);
        return data;
    }

    /**
     * Null data is stored here, where the game throws.
     */
    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    public void func_75744_a() {
        for (WorldSavedData data : loaded.values()) {
            if (data.func_76188_b()) {
                NBTTagCompound file = new NBTTagCompound();
                file.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
                saved.put(data.field_76190_i, file);
                data.func_76186_a(false);
            }
        }
    }
}
