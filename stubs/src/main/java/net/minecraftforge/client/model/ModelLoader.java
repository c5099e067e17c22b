// Stand-in for Forge 1.12.2: ModelLoader (item models recorded by item and metadata)
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM =
            new HashMap<Item, Map<Integer, ModelResourceLocation>>();

    /**
     * Models are only recorded here; Forge uses them when baking item models.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Map<Integer, ModelResourceLocation> byMeta = CUSTOM.get(item);
        if (byMeta == null)
            CUSTOM.put(item, byMeta = new HashMap<Integer, ModelResourceLocation>());
        byMeta.put(metadata, model);
    }
}
