// Stand-in for narutomod: the base mod's main class, loaded before its addons; registers its items and dimension
package net.narutomod;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.item.ItemGourd;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemMangekyoSharinganEternal;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.world.WorldKamuiDimension;

@Mod(modid = "narutomod")
@Mod.EventBusSubscriber
public class NarutomodMod {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Loading the dimension's class registers it with DimensionManager.
        event.getModLog().info("Kamui dimension " + WorldKamuiDimension.DIMID);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(ItemMangekyoSharinganObito.helmet);
        event.getRegistry().register(ItemMangekyoSharinganEternal.helmet);
        event.getRegistry().register(ItemGourd.body);
        event.getRegistry().register(ItemJiton.block);
    }
}
