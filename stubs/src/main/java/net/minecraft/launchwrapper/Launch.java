// Stand-in for LaunchWrapper and FML (Minecraft 1.12.2): the start. Loads the mod as FML does, runs one
// single-player game, reads the player's input from standard input and prints what the player sees.
package net.minecraft.launchwrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Launch {
    private static Instrumentation instrumentation;
    private static boolean transformed;
    private static PrintStream out = System.out;
    private static String hostName;
    private static MinecraftServer server;
    private static Minecraft mc;

    /**
     * LaunchWrapper has no agent entry; here it keeps the Instrumentation that lets
     * addTransformers apply the coremod's transformers.
     */
    public static void premain(String args, Instrumentation inst) { instrumentation = inst; }

    /**
     * Runs one game on standard input here, unlike LaunchWrapper, whose main builds a
     * LaunchClassLoader and hands control to tweak classes.
     */
    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        run(in, System.out, args);
    }

    public static void show(net.minecraft.entity.player.EntityPlayer who, String text) {
        String name = who == null ? null : who.func_70005_c_();
        String line = text.replaceAll("\u00a7.", "");
        out.println(name == null || name.equals(hostName) ? line : "[" + name + "] " + line);
    }

    public static void run(BufferedReader in, PrintStream output, String... args) {
        out = output;
        hostName = args.length > 0 ? args[0] : "Player";
        File gameDir = new File(System.getProperty("renmerix.gameDir", "."));
        MinecraftForge.EVENT_BUS.hostClear();
        ((ForgeRegistry<?>) ForgeRegistries.ITEMS).hostClear();
        ((ForgeRegistry<?>) ForgeRegistries.ENTITIES).hostClear();
        EntityList.hostVanilla();
        SimpleNetworkWrapper.hostReset();
        Entity.hostResetIds();
        deathScreens.clear();
        Loader.instance().hostReset(new File(gameDir, "config"));
        try {
            File source = loadCoreMod();
            mc = Minecraft.hostCreate(gameDir);
            loadMods(source);
            server = new MinecraftServer(gameDir);
            FMLCommonHandler.instance().hostSetServer(server);
            server.hostStartWorlds();
            fire(new FMLServerStartingEvent(server));
            server.hostLogin(hostName);
            tick();
        } catch (Exception e) {
            throw new RuntimeException("The game could not start", e);
        }
        loop(in);
        FMLCommonHandler.instance().hostSetServer(null);
    }

    // ---- loading, as FML does ----

    private static File loadCoreMod() throws Exception {
        Enumeration<URL> urls = Launch.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            String plugin;
            try (InputStream s = url.openStream()) {
                plugin = new Manifest(s).getMainAttributes().getValue("FMLCorePlugin");
            }
            if (plugin == null) continue;
            String path = url.toString().replaceFirst("^jar:", "").replaceFirst("(!/|/)META-INF/MANIFEST.MF$", "");
            File source = new File(new URL(path).toURI());
            IFMLLoadingPlugin core = (IFMLLoadingPlugin) Class.forName(plugin).newInstance();
            // Only two keys are passed here; FML also gives the plugin mcLocation and coremodList.
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("runtimeDeobfuscationEnabled", false);
            data.put("coremodLocation", source);
            core.injectData(data);
            if (!transformed) addTransformers(core);
            return source;
        }
        throw new IllegalStateException("No FMLCorePlugin in any META-INF/MANIFEST.MF on the classpath");
    }

    private static void addTransformers(IFMLLoadingPlugin core) throws Exception {
        // Without the agent the transformers never run here, whereas LaunchWrapper applies them to
        // every class it loads that no exclusion names.
        if (instrumentation == null) {
            out.println("(no -javaagent: the coremod's transformer is not applied)");
            return;
        }
        final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
        for (String name : core.getASMTransformerClass()) transformers.add((IClassTransformer) Class.forName(name).newInstance());
        IFMLLoadingPlugin.TransformerExclusions ex = core.getClass().getAnnotation(IFMLLoadingPlugin.TransformerExclusions.class);
        final String[] excluded = ex == null ? new String[0] : ex.value();
        final ThreadLocal<Boolean> busy = new ThreadLocal<Boolean>();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (loader == null || className == null || busy.get() != null) return null;
                String name = className.replace('/', '.');
                for (String prefix : excluded) {
                    if (!prefix.isEmpty() && name.startsWith(prefix)) return null;
                }
                busy.set(true);
                try {
                    byte[] b = bytes;
                    for (IClassTransformer t : transformers) b = t.transform(name, name, b);
                    return b == bytes ? null : b;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                } finally {
                    busy.remove();
                }
            }
        });
        transformed = true;
    }

    // Reads the annotations of every class file in the given folders and jars, without loading the classes.
    private static Map<String, Set<String>> scan(File... sources) throws IOException {
        final Map<String, Set<String>> found = new HashMap<String, Set<String>>();
        for (File source : sources) {
            try (FileSystem jar = source.isDirectory() ? null : FileSystems.newFileSystem(source.toPath(), (ClassLoader) null);
                    Stream<Path> files = Files.walk(jar == null ? source.toPath() : jar.getPath("/"))) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    if (!p.toString().endsWith(".class")) continue;
                    new ClassReader(Files.readAllBytes(p)).accept(new ClassVisitor(Opcodes.ASM9) {
                        String name;

                        public void visit(int v, int access, String name, String sig, String sup, String[] itf) { this.name = name.replace('/', '.'); }

                        public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                            note(found, desc, name);
                            return null;
                        }

                        public FieldVisitor visitField(int access, String fname, String desc, String sig, Object value) {
                            return new FieldVisitor(Opcodes.ASM9) {
                                public AnnotationVisitor visitAnnotation(String adesc, boolean visible) {
                                    note(found, adesc, name);
                                    return null;
                                }
                            };
                        }
                    }, ClassReader.SKIP_CODE);
                }
            }
        }
        return found;
    }

    private static void note(Map<String, Set<String>> found, String desc, String className) {
        if (!found.containsKey(desc)) found.put(desc, new LinkedHashSet<String>());
        found.get(desc).add(className);
    }

    private static List<Class<?>> classes(Map<String, Set<String>> found, Class<?> annotation) throws ClassNotFoundException {
        List<Class<?>> out = new ArrayList<Class<?>>();
        Set<String> names = found.get("L" + annotation.getName().replace('.', '/') + ";");
        if (names != null) {
            for (String n : names) out.add(Class.forName(n));
        }
        return out;
    }

    private static final List<Object> mods = new ArrayList<Object>();

    // Loads every @Mod class of the mod's location and of the host's (the base mod), each after the mods
    // its dependencies name, and fires the lifecycle on them in FML's order.
    private static void loadMods(File source) throws Exception {
        Map<String, Set<String>> found = scan(source, new File(Launch.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        mods.clear();
        List<Class<?>> todo = classes(found, Mod.class);
        // Only after: entries shape the order here, and when every remaining mod waits on another
        // the first is taken; FML also honours before: entries and rejects a cycle.
        while (!todo.isEmpty()) {
            Class<?> next = todo.get(0);
            for (Class<?> c : todo) {
                boolean waits = false;
                for (Class<?> other : todo) waits |= c.getAnnotation(Mod.class).dependencies().contains("after:" + other.getAnnotation(Mod.class).modid());
                if (!waits) {
                    next = c;
                    break;
                }
            }
            todo.remove(next);
            Mod info = next.getAnnotation(Mod.class);
            mods.add(next.newInstance());
            Loader.instance().hostAdd(new ModContainer(info.modid(), info.version(), new File(next.getProtectionDomain().getCodeSource().getLocation().toURI())));
        }
        for (Class<?> c : classes(found, SidedProxy.class)) {
            for (Field f : c.getDeclaredFields()) {
                SidedProxy p = f.getAnnotation(SidedProxy.class);
                if (p != null) {
                    f.setAccessible(true);
                    // Always the client-side class here; FML picks the side the game runs on.
                    f.set(null, Class.forName(p.clientSide()).newInstance());
                }
            }
        }
        for (Class<?> c : classes(found, Config.class)) ConfigManager.hostRegister(c);
        // Every subscriber is registered here whatever side it names; FML skips those meant for
        // the other side.
        for (Class<?> c : classes(found, Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);
        for (Object mod : mods) {
            String modid = mod.getClass().getAnnotation(Mod.class).modid();
            ConfigManager.sync(modid, Config.Type.INSTANCE);
            fire(mod, new FMLPreInitializationEvent(LogManager.getLogger(modid)));
        }
        // Only the item and entity registers are fired here; FML fires one for each registry,
        // blocks first.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(new ResourceLocation("minecraft", "items"), ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<net.minecraftforge.fml.common.registry.EntityEntry>(
                new ResourceLocation("minecraft", "entities"), ForgeRegistries.ENTITIES));
        for (Class<?> c : classes(found, GameRegistry.ObjectHolder.class)) holders(c);
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        // FML also fires construction, IMC and load-complete events around these, which are not
        // fired here.
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
    }

    // Fills each @ObjectHolder field (static final, so written through Unsafe as FML does) from its registry.
    private static void holders(Class<?> c) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        for (Field f : c.getDeclaredFields()) {
            GameRegistry.ObjectHolder h = f.getAnnotation(GameRegistry.ObjectHolder.class);
            if (h == null) continue;
            // Any field that is not an Item is read from the entity registry here; FML picks the
            // registry for the field's type and also fills class-level holders.
            IForgeRegistry<?> registry = Item.class.isAssignableFrom(f.getType()) ? ForgeRegistries.ITEMS : ForgeRegistries.ENTITIES;
            Object value = registry.getValue(new ResourceLocation(h.value()));
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        }
    }

    private static void fire(Object event) throws Exception {
        for (Object mod : mods) fire(mod, event);
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
        }
    }

    // ---- the game loop ----

    private static EntityPlayerMP player(String name) { return server.func_184103_al().func_152612_a(name); }

    // The death screen of each other player, as its own client would show it until the player respawns.
    private static final Map<String, GuiScreen> deathScreens = new HashMap<String, GuiScreen>();

    private static void tick() {
        EntityPlayerMP host = player(hostName);
        SimpleNetworkWrapper.hostDeliver(host);
        server.hostTick();
        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
            String name = p.func_70005_c_();
            if (name.equals(hostName) || p.func_110143_aJ() > 0.0F) deathScreens.remove(name);
            else if (!deathScreens.containsKey(name)) {
                GuiScreen dead = new GuiGameOver(name);
                ScaledResolution res = new ScaledResolution(mc);
                dead.func_146280_a(mc, res.func_78326_a(), res.func_78328_b());
                deathScreens.put(name, dead);
            }
        }
        host = player(hostName);
        if (host == null) return;
        mc.hostSyncPlayer(host);
        mc.hostTick();
        mc.hostRenderFrame(1.0F);
    }

    private static void safeTick() {
        try {
            tick();
        } catch (Throwable t) {
            out.println("Error: " + t);
        }
    }

    private static void loop(BufferedReader in) {
        String actor = hostName;
        boolean terminal = System.console() != null;
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        if (terminal) {
            Thread reader = new Thread(() -> {
                try {
                    for (String l; (l = in.readLine()) != null; ) lines.add(l);
                } catch (IOException ignored) {
                    // end of input
                }
                lines.add("quit");
            });
            reader.setDaemon(true);
            reader.start();
        }
        while (true) {
            String line;
            try {
                line = terminal ? lines.poll() : in.readLine();
            } catch (IOException e) {
                line = null;
            }
            if (line == null && !terminal) line = "quit";
            if (line != null) {
                line = line.trim();
                if (line.equals("quit")) break;
                if (line.startsWith("as ")) {
                    actor = line.substring(3).trim();
                    continue;
                }
                try {
                    handle(line, actor);
                } catch (Throwable t) {
                    out.println("Error: " + t);
                }
            }
            if (terminal) {
                safeTick();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            } else if (!line.startsWith("tick")) {
                safeTick();
            }
        }
        for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(server.func_184103_al().func_181057_v())) server.func_184103_al().func_72367_e(p);
        out.println("Bye");
    }

    private static Entity entity(EntityPlayerMP p, String id) {
        int n = Integer.parseInt(id);
        Entity e = p.field_70170_p.func_73045_a(n);
        for (WorldServer w : server.field_71305_c) {
            if (e == null) e = w.func_73045_a(n);
        }
        if (e == null) throw new IllegalArgumentException("No entity with id " + id);
        return e;
    }

    private static void handle(String line, String actor) {
        if (line.isEmpty()) return;
        EntityPlayerMP p = player(actor);
        String[] a = line.split("\\s+");
        if (a[0].equals("login")) {
            server.hostLogin(a[1]);
            out.println(a[1] + " joined the game");
            return;
        }
        if (p == null) {
            out.println("No player named " + actor);
            return;
        }
        World world = p.field_70170_p;
        if (line.startsWith("/")) {
            // A host's command line goes to the client's commands first, as the game does.
            if (actor.equals(hostName) && ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) > 0) return;
            server.func_71187_D().func_71556_a(p, line.substring(1));
        } else if (a[0].equals("give") && a.length > 1) {
            Item item = Item.func_111206_d(a[1]);
            if (item == null) {
                out.println("No such item: " + a[1]);
                return;
            }
            p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
            out.println("Gave " + (a.length > 2 ? a[2] : "1") + " " + a[1] + " to " + actor);
        } else if (a[0].equals("use") && a.length > 1 && world.func_73045_a(Integer.parseInt(a[1])) != null
                && world.func_73045_a(Integer.parseInt(a[1])) != p) {
            useOn(p, world.func_73045_a(Integer.parseInt(a[1])));
        } else if (a[0].equals("use")) {
            use(p, a.length > 1 ? Integer.parseInt(a[1]) : 1);
        } else if (a[0].equals("hit") && a.length > 1) {
            Entity target = entity(p, a[1]);
            if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, target))) out.println("The attack was cancelled");
            else p.func_71059_n(target);
            if (target instanceof EntityLivingBase) out.println(target.func_70005_c_() + " has " + ((EntityLivingBase) target).func_110143_aJ() + " health");
        } else if (a[0].equals("look") && a.length > 1) {
            Entity t = entity(p, a[1]);
            double dx = t.field_70165_t - p.field_70165_t, dz = t.field_70161_v - p.field_70161_v;
            double dy = t.field_70163_u + t.func_70047_e() - (p.field_70163_u + p.func_70047_e());
            p.field_70177_z = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90F;
            p.field_70759_as = p.field_70177_z;
            p.field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
            out.println(actor + " looks at " + t.func_70005_c_());
        } else if (a[0].equals("spawn") && a.length > 1) {
            Entity e = EntityList.func_188429_b(new ResourceLocation(a[1]), world);
            if (e == null) {
                out.println("No such entity: " + a[1]);
                return;
            }
            boolean at = a.length > 4;
            e.func_70012_b(at ? Double.parseDouble(a[2]) : p.field_70165_t, at ? Double.parseDouble(a[3]) : p.field_70163_u,
                    at ? Double.parseDouble(a[4]) : p.field_70161_v, 0F, 0F);
            if (e instanceof EntityLiving) ((EntityLiving) e).func_180482_a(world.func_175649_E(new BlockPos(e)), null);
            world.func_72838_d(e);
            out.println("Spawned " + a[1] + " with id " + e.func_145782_y());
        } else if (a[0].equals("kill") && a.length > 1) {
            // The player's own kill: a blow that no health survives.
            Entity e = entity(p, a[1]);
            if (e instanceof EntityLivingBase) e.func_70097_a(DamageSource.func_76365_a(p), Float.MAX_VALUE);
            else e.func_174812_G();
            out.println("Killed " + e.func_70005_c_());
        } else if (a[0].equals("key") && a.length > 1) {
            // Several keys are held together, as sneak with another key.
            for (int i = 1; i < a.length; i++) {
                KeyBinding key = KeyBinding.hostFind(a[i]);
                if (key == null) out.println("No such key: " + a[i]);
                else key.hostPress();
            }
        } else if (a[0].equals("screen")) {
            screen(actor);
        } else if (a[0].equals("click") && a.length > 2) {
            GuiScreen s = screenOf(actor);
            if (s == null) out.println("No screen is open");
            else s.hostClick(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        } else if (a[0].equals("tick")) {
            int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
            for (int i = 0; i < n; i++) tick();
        } else if (a[0].equals("entities")) {
            for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
                ResourceLocation key = EntityList.func_191301_a(e);
                out.println(e.func_145782_y() + " " + (key != null ? key : e.getClass().getSimpleName()) + " " + e.func_70005_c_()
                        + String.format(" %.1f %.1f %.1f", e.field_70165_t, e.field_70163_u, e.field_70161_v)
                        + (e instanceof EntityLivingBase ? " health " + ((EntityLivingBase) e).func_110143_aJ() : ""));
            }
        } else if (a.length > 0 && isVerb(a[0])) {
            out.println("Usage: " + a[0] + " needs more arguments");
        } else {
            chat(p, line);
        }
    }

    private static boolean isVerb(String s) {
        return java.util.Arrays.asList("give", "hit", "look", "spawn", "kill", "key", "click").contains(s);
    }

    private static void chat(EntityPlayerMP p, String message) {
        ITextComponent text = new TextComponentString("<" + p.func_70005_c_() + "> " + message);
        ServerChatEvent event = new ServerChatEvent(p, message, text);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getComponent() == null) return;
        server.func_184103_al().func_148539_a(event.getComponent());
    }

    // Right-click with the held item: the event, then onItemRightClick; held (each tick runs onUsingTick) up to
    // the given ticks, then released (onPlayerStoppedUsing).
    private static void use(EntityPlayerMP p, int ticks) {
        EnumHand hand = EnumHand.MAIN_HAND;
        ItemStack stack = p.func_184586_b(hand);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, hand))) {
            out.println("The use was cancelled");
            return;
        }
        if (stack.func_190926_b()) return;
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(p.field_70170_p, p, hand);
        p.func_184611_a(hand, result.func_188398_b());
        for (int i = 0; i < ticks && p.func_184587_cr(); i++) tick();
        if (p.func_184587_cr()) p.func_184597_cx();
    }

    // Right-click on an entity: the interact events, then the entity's own interaction, then the item's.
    private static void useOn(EntityPlayerMP p, Entity target) {
        EnumHand hand = EnumHand.MAIN_HAND;
        Vec3d local = new Vec3d(0, target.field_70131_O / 2, 0);
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(p, hand, target, local))
                || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, hand, target))) {
            out.println("The use was cancelled");
            return;
        }
        ItemStack stack = p.func_184586_b(hand);
        if (!target.func_184230_a(p, hand) && !stack.func_190926_b() && target instanceof EntityLivingBase) {
            stack.func_77973_b().func_111207_a(stack, p, (EntityLivingBase) target, hand);
        }
    }

    // The screen the actor sees: the host's open screen, or another player's death screen.
    private static GuiScreen screenOf(String actor) {
        return actor.equals(hostName) ? mc.field_71462_r : deathScreens.get(actor);
    }

    private static void screen(String actor) {
        GuiScreen s = screenOf(actor);
        if (s == null) {
            out.println("No screen is open");
            return;
        }
        if (!actor.equals(hostName)) {
            mc.field_71466_p.hostDrawn().clear();
            s.func_73863_a(-1, -1, 1.0F);
        }
        out.println("Screen " + s.getClass().getSimpleName());
        for (String text : mc.field_71466_p.hostDrawn()) out.println("  " + text.replaceAll("\u00a7.", ""));
        for (GuiButton b : s.hostButtons()) {
            out.println("  [" + b.field_146126_j.replaceAll("\u00a7.", "") + "] at " + b.field_146128_h + "," + b.field_146129_i
                    + " size " + b.field_146120_f + "x" + b.field_146121_g);
        }
    }
}
