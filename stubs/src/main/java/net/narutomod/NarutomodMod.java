// Stand-in for narutomod: the base mod's main class, loaded before its addons; registers its items and dimension, and its first and third special jutsu keys
package net.narutomod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.narutomod.item.ItemGourd;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemMangekyoSharinganEternal;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.procedure.ProcedureSpecialJutsu1OnKeyPressed;
import net.narutomod.procedure.ProcedureSpecialJutsu3OnKeyPressed;
import net.narutomod.world.WorldKamuiDimension;

@Mod(modid = "narutomod")
@Mod.EventBusSubscriber
public class NarutomodMod {
    // The special jutsu keys (G, and J for Kamui); their procedures run on the server for the host's player.
    private static final KeyBinding SPECIAL_JUTSU_1 = new KeyBinding("key.narutomod.special_jutsu_1", 34, "key.categories.narutomod");
    private static final KeyBinding SPECIAL_JUTSU_3 = new KeyBinding("key.narutomod.special_jutsu_3", 36, "key.categories.narutomod");

    @SubscribeEvent
    public static void onKey(InputEvent.KeyInputEvent event) {
        boolean first = SPECIAL_JUTSU_1.func_151468_f(), third = SPECIAL_JUTSU_3.func_151468_f();
        if (!(first || third) || Minecraft.func_71410_x().field_71439_g == null) return;
        Map<String, Object> dependencies = new HashMap<String, Object>();
        dependencies.put("entity", FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al()
                .func_152612_a(Minecraft.func_71410_x().field_71439_g.func_70005_c_()));
        dependencies.put("is_pressed", true);
        if (first) ProcedureSpecialJutsu1OnKeyPressed.executeProcedure(dependencies);
        if (third) ProcedureSpecialJutsu3OnKeyPressed.executeProcedure(dependencies);
    }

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
