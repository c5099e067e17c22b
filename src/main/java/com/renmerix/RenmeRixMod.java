/*
 * Entry point of the addon. Forge calls preInit, init and postInit in lifecycle order, and
 * serverLoad on each server start, while the nested RegistryHandler answers the registry and model
 * events. preInit sets the shared logger before the later steps log through it. init puts every
 * common event handler on the bus, some only when a Kamui config flag allows it, and then calls
 * the side-specific proxy. Item names registered in registerItems are the same strings that the
 * ObjectHolder fields and registerModels look up, so a rename has to be made in every place.
 */
package com.renmerix;

import com.renmerix.client.EntityCameraShot;
import com.renmerix.client.RenderC0Detonation;
import com.renmerix.client.RenderCoffin;
import com.renmerix.client.RenderCorpse;
import com.renmerix.client.RenderEdoNinja;
import com.renmerix.client.RenderEdoRitual;
import com.renmerix.client.RenderNothing;
import com.renmerix.client.RenderSealingTags;
import com.renmerix.client.RenderShinigami;
import com.renmerix.client.RenderToriiGate;
import com.renmerix.client.RenderTotsukaSeal;
import com.renmerix.compat.ReviveBridge;
import com.renmerix.corpse.CorpseConfig;
import com.renmerix.corpse.CorpseHandler;
import com.renmerix.corpse.EntityCorpse;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.dim.PureLandRules;
import com.renmerix.edo.AmberPot;
import com.renmerix.edo.EdoTenseiManager;
import com.renmerix.edo.FlameOrigin;
import com.renmerix.edo.IzanamiTrap;
import com.renmerix.edo.PotionTrace;
import com.renmerix.edo.Relics;
import com.renmerix.edo.RitualSeat;
import com.renmerix.edo.SealedArms;
import com.renmerix.edo.SharedSensation;
import com.renmerix.edo.ShikiGrip;
import com.renmerix.edo.ShikiPending;
import com.renmerix.edo.ShikiSeal;
import com.renmerix.edo.ShikiTear;
import com.renmerix.edo.ShikiWound;
import com.renmerix.edo.Subdued;
import com.renmerix.edo.TechniqueOrigin;
import com.renmerix.edo.WordSoul;
import com.renmerix.edo.WoundProfiles;
import com.renmerix.entity.EntityC0Detonation;
import com.renmerix.entity.EntityCoffin;
import com.renmerix.entity.EntityDualRasenshuriken;
import com.renmerix.entity.EntityEdoNinja;
import com.renmerix.entity.EntityEdoRitual;
import com.renmerix.entity.EntitySandMausoleum;
import com.renmerix.entity.EntitySealingTags;
import com.renmerix.entity.EntityShinigami;
import com.renmerix.entity.EntitySixPathsChibaku;
import com.renmerix.entity.EntityToriiGate;
import com.renmerix.entity.EntityTotsukaSeal;
import com.renmerix.item.ItemC0;
import com.renmerix.item.ItemControlTalisman;
import com.renmerix.item.ItemDnaSyringe;
import com.renmerix.item.ItemDualRasenshuriken;
import com.renmerix.item.ItemEdoTensei;
import com.renmerix.item.ItemFushiTensei;
import com.renmerix.item.ItemIzanami;
import com.renmerix.item.ItemJutsuScroll;
import com.renmerix.item.ItemSealedScroll;
import com.renmerix.item.ItemSealingJutsu;
import com.renmerix.item.ItemShinigamiMask;
import com.renmerix.item.ItemTotsukaBlade;
import com.renmerix.item.ItemTreasuredTools;
import com.renmerix.kamui.KamuiCastDriver;
import com.renmerix.kamui.KamuiConfig;
import com.renmerix.kamui.KamuiGrabManager;
import com.renmerix.kamui.KamuiTerrain;
import com.renmerix.network.NetworkHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;

/**
 * Eden Addon — a Minecraft 1.12.2 addon to narutomod.
 *
 * <p>Registries follow the standard 1.12 {@link RegistryEvent} pattern: items are registered in the
 * item {@link net.minecraftforge.registries.IForgeRegistry} and entities in an {@link EntityEntry}
 * registry, and renderers / item models are bound in {@link ModelRegistryEvent} using
 * {@link ModelResourceLocation}s.
 */
@Mod(modid = RenmeRixMod.MODID, name = RenmeRixMod.NAME, version = RenmeRixMod.VERSION,
        dependencies = "required-after:narutomod",
        acceptedMinecraftVersions = "[1.12.2]")
public class RenmeRixMod {

    public static final String MODID = "renmerix";
    public static final String NAME = "Eden Addon";
    public static final String VERSION = "beta-1.3";

    /**
     * Tag key strings, each starting with the mod id. Code that reads or writes these tags must
     * use the same constant, since a changed string will not match tags written under the old one.
     */
    public static final String RAISED_ARMS_NBT = "renmerix_raising_arms";
    public static final String KAMUI_GRAB_POSE_NBT = "renmerix_grab_pose";
    public static final String KAMUI_CASTING_NBT = "renmerix_kamui_casting";
    public static final String KAMUI_VORTEX_NBT = "renmerix_kamui_vortex";
    public static final String KAMUI_HURT_MODE_NBT = "renmerix_kamui_hurt_mode";

    /**
     * Forge fills this field only once an item is registered as "renmerix:dual_rasenshuriken". It
     * reads null before item registration, or if no item takes that name.
     */
    @GameRegistry.ObjectHolder("renmerix:dual_rasenshuriken")
    public static final Item DUAL_RASENSHURIKEN = null;
    /**
     * This field stays null until an item registered as "renmerix:dna_sample" exists. The name
     * must match the one ItemDnaSyringe.Sample registers under.
     */
    @GameRegistry.ObjectHolder("renmerix:dna_sample")
    public static final Item DNA_SAMPLE = null;

    /**
     * Forge fills this with a ClientProxy on the client or a ServerProxy on a dedicated server
     * before the lifecycle handlers run, so init and postInit can call it directly.
     */
    @SidedProxy(clientSide = "com.renmerix.ClientProxy", serverSide = "com.renmerix.ServerProxy")
    public static IProxy proxy;

    /**
     * Stays null until preInit assigns it. Code that can run earlier, such as LegacyIds, has to
     * check it before logging.
     */
    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Assigned first, because the build-stamp message below and the messages in init and
        // serverLoad all go through this logger.
        logger = event.getModLog();
        PureLandDimension.register();
        logger.info("Eden Addon build {}", buildStamp());
        ClassCheck.run();
        NetworkHandler.init();
    }

    /** Reads the build stamp from {@code /renmerix-build.txt} on the classpath. */
    private static String buildStamp() {
        // try-with-resources closes the stream on every path, including the early returns below.
        try (InputStream in = RenmeRixMod.class.getResourceAsStream("/renmerix-build.txt")) {
            // getResourceAsStream gives null when the file is not on the classpath, so that case
            // gets its own label instead of failing.
            if (in == null) return "unknown (running from a dev workspace?)";
            // Only the first line is read. An empty first line, or a zero-byte file where readLine
            // returns null, yields "unknown".
            String line = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
            return line != null && !line.isEmpty() ? line : "unknown";
        } catch (IOException e) {
            // A read error still produces a label, so the log call in preInit always receives a
            // string.
            return "unreadable";
        }
    }

    /**
     * Each Kamui handler is registered only if its flag is true at the moment init runs. Nothing
     * here registers it later, so a flag turned on afterwards has no effect on the running game.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (KamuiConfig.seize) {
            MinecraftForge.EVENT_BUS.register(new KamuiGrabManager());  // Kamui seize-and-banish (config: kamui)
        } else {
            // Only the seize feature logs when it is off; the other two flags are silent when
            // false.
            logger.info("Eden Addon: Kamui seize-and-banish is OFF (config: kamui)");
        }
        if (KamuiConfig.castFeedback) {
            MinecraftForge.EVENT_BUS.register(new KamuiCastDriver());
        }
        if (KamuiConfig.dimensionTerrain) {
            MinecraftForge.EVENT_BUS.register(new KamuiTerrain());
        }
        // Every handler from here on is registered whatever the config says. Each is a fresh
        // instance that the Forge event bus keeps for the rest of the session.
        MinecraftForge.EVENT_BUS.register(new EdoTenseiManager());
        MinecraftForge.EVENT_BUS.register(new CorpseHandler());
        PureLandRules.register();
        MinecraftForge.EVENT_BUS.register(new TechniqueOrigin());
        MinecraftForge.EVENT_BUS.register(new FlameOrigin());
        MinecraftForge.EVENT_BUS.register(new WordSoul());
        MinecraftForge.EVENT_BUS.register(new AmberPot());
        MinecraftForge.EVENT_BUS.register(new SealedArms());
        MinecraftForge.EVENT_BUS.register(new ShikiGrip());
        MinecraftForge.EVENT_BUS.register(new ShikiPending());
        MinecraftForge.EVENT_BUS.register(new ItemSealedScroll.Despawn());
        MinecraftForge.EVENT_BUS.register(new ShikiSeal());
        MinecraftForge.EVENT_BUS.register(new ShikiTear());
        MinecraftForge.EVENT_BUS.register(new ShikiWound());
        MinecraftForge.EVENT_BUS.register(new SharedSensation());
        MinecraftForge.EVENT_BUS.register(new IzanamiTrap());
        MinecraftForge.EVENT_BUS.register(new Subdued());
        MinecraftForge.EVENT_BUS.register(new EntitySixPathsChibaku.Release());
        Relics.register();
        MinecraftForge.EVENT_BUS.register(new CorpseConfig.Sync());
        MinecraftForge.EVENT_BUS.register(new KamuiConfig.Sync());
        MinecraftForge.EVENT_BUS.register(new DebugAccess.Sync());
        PotionTrace.install();
        RitualSeat.install();
        Unfinished.install();
        DebugCommands.register();
        proxy.init();
        logger.info("Eden Addon initialized alongside narutomod");
    }

    /** Whether the developer commands are enabled on this world. */
    public static boolean devCommands() {
        // Holds no state of its own and returns whatever DebugAccess reports at the time of the
        // call.
        return DebugAccess.developerCommandsEnabled();
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        // This runs on every server start, in addition to its call in postInit.
        ReviveBridge.install();
        // These two commands are registered on every build; only the commands after the publish
        // check depend on it.
        event.registerServerCommand(new PureWorldCommand());
        event.registerServerCommand(new SoulCommand());
        // Publish builds never register the developer commands.
        if (DebugAccess.isPublishBuild()) {
            logger.info("Eden Addon: publish build — developer commands are not registered");
            return;
        }
        // Non-publish builds always register these two, even when they are disabled. Whether they
        // are enabled is decided separately from whether they are registered.
        event.registerServerCommand(new DebugCommands.CommandInfiniteChakra());
        event.registerServerCommand(new DebugCommands.CommandEdoDebug());
        // A null source is logged as registered but disabled; any other value is logged as the way
        // they were enabled.
        String how = DebugAccess.source();
        if (how == null) {
            logger.info("Eden Addon: developer commands registered but DISABLED — config/renmerix-debug.cfg"
                    + " 'Enable developer commands' is off, and -Dedenaddon.dev"
                    + " is not set. Running one says so.");
        } else {
            logger.info("Eden Addon: developer commands registered and enabled, via {}", how);
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
        ReviveBridge.install();
        WoundProfiles.reload();
    }

    /** Registers items, entities and models on Forge's {@link RegistryEvent.Register} events. */
    @Mod.EventBusSubscriber(modid = MODID)
    public static class RegistryHandler {

        /**
         * The registry stores items by name, so the order of these calls has no effect on lookup.
         * The names these items register under must match the strings used by the ObjectHolder
         * fields and registerModels.
         */
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            // Items passed through Unfinished.register take a separate path from the plain
            // registry.register calls.
            Unfinished.register(event.getRegistry(), new ItemDualRasenshuriken());
            event.getRegistry().register(new ItemSealingJutsu());
            Unfinished.register(event.getRegistry(), new ItemTotsukaBlade());
            Unfinished.register(event.getRegistry(), new ItemC0());
            event.getRegistry().register(new ItemEdoTensei());
            Unfinished.register(event.getRegistry(), new ItemFushiTensei());
            event.getRegistry().register(new ItemDnaSyringe());
            // Registering this lets Forge fill the DNA_SAMPLE holder field.
            event.getRegistry().register(new ItemDnaSyringe.Sample());
            event.getRegistry().register(new ItemControlTalisman());
            event.getRegistry().register(new ItemSealedScroll());
            event.getRegistry().register(new ItemShinigamiMask());
            // The three jutsu scrolls come from factory methods on ItemJutsuScroll. Their names
            // must match the three scroll names looped over in registerModels.
            event.getRegistry().register(ItemJutsuScroll.edoTensei());
            event.getRegistry().register(ItemJutsuScroll.shikiFujin());
            event.getRegistry().register(ItemJutsuScroll.sealingTags());
            Unfinished.register(event.getRegistry(), new ItemIzanami());
            Unfinished.register(event.getRegistry(), new ItemTreasuredTools.Kokinjo());
            Unfinished.register(event.getRegistry(), new ItemTreasuredTools.Shichiseiken());
            Unfinished.register(event.getRegistry(), new ItemTreasuredTools.Benihisago());
            Unfinished.register(event.getRegistry(), new ItemTreasuredTools.AmberPotItem());
        }

        /**
         * Each builder sets the entity class, a registry name with a numeric network id, a name
         * and tracking settings. The numeric ids must be unique within this mod, but the list need
         * not follow their order: shinigami (12) comes after sand_mausoleum (13).
         */
        @SubscribeEvent
        public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
            // tracker(range, updateFrequency, sendVelocityUpdates). Here the entity is tracked for
            // players within 96 blocks, its position is sent every 3 ticks, and its velocity is
            // sent too.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityDualRasenshuriken.EC.class)
                    .id(new ResourceLocation(MODID, "dual_rasenshuriken"), 1)
                    .name("dual_rasenshuriken")
                    .tracker(96, 3, true)
                    .build());
            // The corpse is tracked within 64 blocks and updated only every 10 ticks, the slowest
            // rate in this list.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityCorpse.class)
                    .id(new ResourceLocation(MODID, "corpse"), 2)
                    .name("corpse")
                    .tracker(64, 10, true)
                    .build());
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityToriiGate.class)
                    .id(new ResourceLocation(MODID, "torii_gate"), 3)
                    .name("torii_gate")
                    .tracker(96, 5, true)
                    .build());
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityTotsukaSeal.class)
                    .id(new ResourceLocation(MODID, "totsuka_seal"), 5)
                    .name("totsuka_seal")
                    .tracker(96, 3, true)
                    .build());
            // Tracked within 160 blocks, a range it shares with shinigami.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntitySixPathsChibaku.class)
                    .id(new ResourceLocation(MODID, "six_paths_chibaku"), 6)
                    .name("six_paths_chibaku")
                    .tracker(160, 3, true)
                    .build());
            // The widest range here, 200 blocks, with updates every 5 ticks and no velocity
            // updates.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityC0Detonation.class)
                    .id(new ResourceLocation(MODID, "c0_detonation"), 7)
                    .name("c0_detonation")
                    .tracker(200, 5, false)
                    .build());
            // Tracked within 64 blocks and updated every 3 ticks, with velocity.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityEdoNinja.class)
                    .id(new ResourceLocation(MODID, "edo_ninja"), 8)
                    .name("edo_ninja")
                    .tracker(64, 3, true)
                    .build());
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityCoffin.class)
                    .id(new ResourceLocation(MODID, "coffin"), 9)
                    .name("coffin")
                    .tracker(96, 5, false)
                    .build());
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntitySealingTags.class)
                    .id(new ResourceLocation(MODID, "sealing_tags"), 11)
                    .name("sealing_tags")
                    .tracker(96, 2, true)
                    .build());
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntitySandMausoleum.class)
                    .id(new ResourceLocation(MODID, "sand_mausoleum"), 13)
                    .name("sand_mausoleum")
                    .tracker(96, 5, false)
                    .build());
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityShinigami.class)
                    .id(new ResourceLocation(MODID, "shinigami"), 12)
                    .name("shinigami")
                    .tracker(160, 2, true)
                    .build());
            // Tracked within 128 blocks every 5 ticks, with no velocity updates.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .entity(EntityEdoRitual.class)
                    .id(new ResourceLocation(MODID, "edo_ritual"), 10)
                    .name("edo_ritual")
                    .tracker(128, 5, false)
                    .build());
        }

        /**
         * SideOnly removes this method on a dedicated server, where the render and model classes
         * it refers to are not present.
         */
        @SideOnly(Side.CLIENT)
        @SubscribeEvent
        public static void registerModels(ModelRegistryEvent event) {
            // Each item registered through Unfinished.register gets Unfinished.model here by name,
            // instead of a direct ModelLoader binding.
            Unfinished.model("dual_rasenshuriken");
            // Renderers are passed as factories such as RenderCorpse::new, so the render manager
            // builds each renderer when it needs it.
            RenderingRegistry.registerEntityRenderingHandler(EntityCorpse.class, RenderCorpse::new);
            RenderingRegistry.registerEntityRenderingHandler(EntityToriiGate.class, RenderToriiGate::new);
            RenderingRegistry.registerEntityRenderingHandler(EntityTotsukaSeal.class, RenderTotsukaSeal::new);
            Unfinished.model("totsuka_blade");
            RenderingRegistry.registerEntityRenderingHandler(EntityC0Detonation.class, RenderC0Detonation::new);
            Unfinished.model("c0");
            RenderingRegistry.registerEntityRenderingHandler(EntityEdoNinja.class, RenderEdoNinja::new);
            RenderingRegistry.registerEntityRenderingHandler(EntityCoffin.class, RenderCoffin::new);
            RenderingRegistry.registerEntityRenderingHandler(EntityEdoRitual.class, RenderEdoRitual::new);
            // Invisible camera entity: it still needs a renderer.
            RenderingRegistry.registerEntityRenderingHandler(EntityCameraShot.class, RenderNothing::new);
            // The item is looked up by its full registry name, and the item registry is already
            // filled when ModelRegistryEvent fires. Metadata 0 is bound to the "inventory" variant
            // of the model with the same name.
            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":edo_tensei"), 0,
                    new ModelResourceLocation(MODID + ":edo_tensei", "inventory"));

            Unfinished.model("fushi_tensei");

            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":dna_syringe"), 0,
                    new ModelResourceLocation(MODID + ":dna_syringe", "inventory"));
            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":dna_sample"), 0,
                    new ModelResourceLocation(MODID + ":dna_sample", "inventory"));
            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":sealing_jutsu"), 0,
                    new ModelResourceLocation(MODID + ":sealing_jutsu", "inventory"));
            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":control_talisman"), 0,
                    new ModelResourceLocation(MODID + ":control_talisman", "inventory"));
            RenderingRegistry.registerEntityRenderingHandler(EntitySealingTags.class, RenderSealingTags::new);
            RenderingRegistry.registerEntityRenderingHandler(EntityShinigami.class, RenderShinigami::new);
            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":sealed_scroll"), 0,
                    new ModelResourceLocation(MODID + ":sealed_scroll", "inventory"));
            ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":shinigami_mask"), 0,
                    new ModelResourceLocation(MODID + ":shinigami_mask", "inventory"));
            // Each scroll name matches an ItemJutsuScroll factory used in registerItems and is
            // bound to a model of the same name.
            for (String scroll : new String[]{"scroll_edo_tensei", "scroll_shiki_fujin", "scroll_sealing_tags"}) {
                ModelLoader.setCustomModelResourceLocation(Item.func_111206_d(MODID + ":" + scroll), 0,
                        new ModelResourceLocation(MODID + ":" + scroll, "inventory"));
            }
            Unfinished.model("izanami");
            // These four names belong to the treasured tools registered through
            // Unfinished.register, so their models also go through Unfinished.model.
            for (String tool : new String[]{"kokinjo", "shichiseiken", "benihisago", "amber_pot"}) {
                Unfinished.model(tool);
            }
        }
    }
}
