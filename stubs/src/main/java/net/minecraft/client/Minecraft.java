// Stand-in for Minecraft 1.12.2: the client singleton; the host ticks it and renders its frames
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static final ElementType[] HUD = {ElementType.HELMET, ElementType.PORTAL, ElementType.HOTBAR,
            ElementType.CROSSHAIRS, ElementType.BOSSHEALTH, ElementType.HEALTH, ElementType.ARMOR, ElementType.FOOD,
            ElementType.HEALTHMOUNT, ElementType.AIR, ElementType.EXPERIENCE, ElementType.TEXT, ElementType.CHAT};
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public GameSettings field_71474_y = new GameSettings();
    public GuiIngame field_71456_v = new GuiIngame();
    public EntityRenderer field_71460_t;
    public MouseHelper field_71417_B = new MouseHelper();
    public RayTraceResult field_71476_x;
    public int field_71443_c = 854, field_71440_d = 480;
    public File field_71412_D;
    private RenderManager renderManager;
    private TextureManager textureManager;
    private IResourceManager resourceManager;
    private final SkinManager skinManager = new SkinManager();
    private NetHandlerPlayClient connection;
    private EntityPlayerMP serverPlayer;
    private boolean sneaking;
    private Entity renderViewEntity;
    private final List<Runnable> tasks = new ArrayList<Runnable>();
    private final Set<Entity> joined = Collections.newSetFromMap(new IdentityHashMap<Entity, Boolean>());

    public static Minecraft func_71410_x() { return instance; }

    public static long func_71386_F() { return System.nanoTime() / 1000000L; }

    public static Minecraft hostCreate(File gameDir) {
        instance = new Minecraft();
        instance.field_71412_D = gameDir;
        instance.resourceManager = new SimpleReloadableResourceManager();
        instance.textureManager = new TextureManager(instance.resourceManager);
        instance.field_71460_t = new EntityRenderer(instance.resourceManager);
        return instance;
    }

    /**
     * The game builds its client world, connection and player from server packets; here they come
     * straight from the host's server player, whose data and listed fields are copied into the
     * client player on every call.
     */
    public void hostSyncPlayer(EntityPlayerMP server) {
        WorldServer world = server.func_71121_q();
        if (field_71441_e == null || field_71441_e.hostServerWorld() != world) {
            field_71441_e = new WorldClient(world);
            joined.clear();
        }
        if (connection == null) {
            connection = new NetHandlerPlayClient(server.func_184102_h());
            field_71442_b = new PlayerControllerMP(this, connection);
        }
        if (field_71439_g == null || field_71439_g.field_70170_p != field_71441_e) {
            field_71439_g = new EntityPlayerSP(field_71441_e, server.func_146103_bH());
            renderViewEntity = field_71439_g;
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(field_71439_g, field_71441_e));
        }
        serverPlayer = server;
        EntityPlayerSP p = field_71439_g;
        p.func_145769_d(server.func_145782_y());
        p.func_70020_e(server.func_189511_e(new NBTTagCompound()));
        p.field_70169_q = server.field_70169_q;
        p.field_70167_r = server.field_70167_r;
        p.field_70166_s = server.field_70166_s;
        p.field_70142_S = server.field_70142_S;
        p.field_70137_T = server.field_70137_T;
        p.field_70136_U = server.field_70136_U;
        p.field_70126_B = server.field_70126_B;
        p.field_70127_C = server.field_70127_C;
        p.field_70759_as = server.field_70759_as;
        p.field_70758_at = server.field_70758_at;
        p.field_70761_aq = server.field_70761_aq;
        p.field_70760_ar = server.field_70760_ar;
        p.field_70173_aa = server.field_70173_aa;
        p.field_70128_L = server.field_70128_L;
    }

    public void hostTick() {
        hostOwnPlayer(true);
        try {
            List<Runnable> run = new ArrayList<Runnable>(tasks);
            tasks.clear();
            for (Runnable task : run) task.run();
            if (field_71441_e != null) joinClientWorld();
            clientTick();
        } finally {
            hostOwnPlayer(false);
        }
    }

    // While the client ticks and draws, its world holds the client's own player in the server player's place, as a
    // client world does; the server's is put back after.
    private void hostOwnPlayer(boolean in) {
        if (field_71441_e == null || field_71439_g == null || serverPlayer == null) return;
        EntityPlayer from = in ? serverPlayer : field_71439_g, to = in ? field_71439_g : serverPlayer;
        int i = field_71441_e.field_72996_f.indexOf(from), j = field_71441_e.field_73010_i.indexOf(from);
        if (i >= 0) field_71441_e.field_72996_f.set(i, to);
        if (j >= 0) field_71441_e.field_73010_i.set(j, to);
    }

    private void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Reach here is a fixed 4.5 for blocks and entities alike; the game takes block reach from
        // the player controller, raises it in creative, and in survival drops entity hits beyond 3
        // blocks.
        if (field_71439_g != null) field_71476_x = mouseOver(4.5D);
        // A dead player gets the death screen, whose button respawns them.
        if (field_71439_g != null && field_71439_g.func_110143_aJ() <= 0.0F && !(field_71462_r instanceof GuiGameOver)) {
            func_147108_a(new GuiGameOver());
        }
        if (field_71462_r != null) field_71462_r.func_73876_c();
        // F5: first person, third person from behind, third person from the front.
        while (field_71474_y.field_151457_aa.func_151468_f()) field_71474_y.field_74320_O = (field_71474_y.field_74320_O + 1) % 3;
        // A hotbar key picks the held slot on the client and, as the held-item packet does, on the server.
        for (int i = 0; i < 9; i++) {
            if (field_71474_y.field_151456_ac[i].func_151468_f() && field_71462_r == null && field_71439_g != null)
                field_71439_g.field_71071_by.field_70461_c = serverPlayer.field_71071_by.field_70461_c = i;
        }
        // The sneak key starts or stops the server player's sneaking, as the entity-action packet does.
        boolean sneak = field_71474_y.field_74311_E.func_151470_d() && field_71462_r == null;
        if (field_71439_g != null && sneak != sneaking) serverPlayer.func_70095_a(sneaking = sneak);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        KeyBinding.func_74506_a();
    }

    // The client sees each entity of the shared list join its world once, as spawn packets would show it.
    private void joinClientWorld() {
        List<Entity> loaded = new ArrayList<Entity>(field_71441_e.field_72996_f);
        joined.retainAll(loaded);
        for (Entity e : loaded) {
            boolean self = field_71439_g != null && e.func_145782_y() == field_71439_g.func_145782_y();
            if (joined.add(e) && !self) MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, field_71441_e));
        }
    }

    private RayTraceResult mouseOver(double reach) {
        Entity view = func_175606_aa();
        Vec3d eyes = view.func_174824_e(1.0F);
        Vec3d look = view.func_70676_i(1.0F);
        Vec3d end = eyes.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
        RayTraceResult best = field_71441_e.func_147447_a(eyes, end, false, false, true);
        double bestDistance = best == null ? reach : best.field_72307_f.func_72438_d(eyes);
        for (Entity e : field_71441_e.func_72839_b(view, view.func_174813_aQ().func_72321_a(look.field_72450_a * reach,
                look.field_72448_b * reach, look.field_72449_c * reach).func_186662_g(1.0D))) {
            if (e.func_145782_y() == view.func_145782_y() || !e.func_70067_L()) continue;
            AxisAlignedBB box = e.func_174813_aQ().func_186662_g(e.func_70111_Y());
            RayTraceResult hit = box.func_72327_a(eyes, end);
            double distance = box.func_72318_a(eyes) ? 0 : hit == null ? -1 : hit.field_72307_f.func_72438_d(eyes);
            if (distance >= 0 && distance < bestDistance) {
                best = new RayTraceResult(e, hit == null ? eyes : hit.field_72307_f);
                bestDistance = distance;
            }
        }
        return best;
    }

    public void hostRenderFrame(float partial) {
        hostOwnPlayer(true);
        try {
            renderFrame(partial);
        } finally {
            hostOwnPlayer(false);
        }
    }

    private void renderFrame(float partial) {
        field_71466_p.hostDrawn().clear();
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partial));
        Entity view = func_175606_aa();
        if (field_71441_e != null && view != null) {
            renderWorld(view, partial);
            ScaledResolution res = new ScaledResolution(this);
            RenderGameOverlayEvent parent = new RenderGameOverlayEvent(partial, res);
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, ElementType.ALL))) {
                for (ElementType type : HUD) {
                    if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, type))) {
                        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, type));
                    }
                }
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, ElementType.ALL));
            }
            // The mouse position is always -1,-1 here; the game passes the scaled cursor position.
            if (field_71462_r != null) field_71462_r.func_73863_a(-1, -1, partial);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partial));
    }

    private void renderWorld(Entity view, float partial) {
        double vx = view.field_70142_S + (view.field_70165_t - view.field_70142_S) * partial;
        double vy = view.field_70137_T + (view.field_70163_u - view.field_70137_T) * partial;
        double vz = view.field_70136_U + (view.field_70161_v - view.field_70136_U) * partial;
        RenderManager renderManager = func_175598_ae();
        renderManager.field_78730_l = renderManager.field_78725_b = vx;
        renderManager.field_78731_m = renderManager.field_78726_c = vy;
        renderManager.field_78728_n = renderManager.field_78723_d = vz;
        renderManager.field_78735_i = view.field_70177_z;
        renderManager.field_78732_j = view.field_70125_A;
        renderManager.field_78733_k = field_71474_y;
        // Fog values are fixed here, with null for the state; the game works out fog colour and
        // density from the world and passes the block state at the camera.
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.FogColors(field_71460_t, view, null, partial, 0.7F, 0.8F, 1.0F));
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.FogDensity(field_71460_t, view, null, partial, 0.1F));
        MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(field_71460_t, view, null, partial, 0, 256.0F));
        boolean firstPerson = field_71474_y.field_74320_O == 0;
        for (Entity e : new ArrayList<Entity>(field_71441_e.field_72996_f)) {
            if (field_71439_g != null && e.func_145782_y() == field_71439_g.func_145782_y()) e = field_71439_g;
            if (e == view && firstPerson) continue;
            double x = e.field_70142_S + (e.field_70165_t - e.field_70142_S) * partial - vx;
            double y = e.field_70137_T + (e.field_70163_u - e.field_70137_T) * partial - vy;
            double z = e.field_70136_U + (e.field_70161_v - e.field_70136_U) * partial - vz;
            float yaw = e.field_70126_B + (e.field_70177_z - e.field_70126_B) * partial;
            renderManager.func_188391_a(e, x, y, z, yaw, partial, false);
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partial));
        if (firstPerson && view == field_71439_g) {
            float pitch = field_71439_g.field_70127_C + (field_71439_g.field_70125_A - field_71439_g.field_70127_C) * partial;
            float swing = field_71439_g.func_70678_g(partial);
            // Equip progress is always 0 here; the game passes the hand's current equip progress.
            MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(EnumHand.MAIN_HAND, partial, pitch, swing, 0.0F,
                    field_71439_g.func_184614_ca()));
            MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(EnumHand.OFF_HAND, partial, pitch, swing, 0.0F,
                    field_71439_g.func_184592_cb()));
        }
    }

    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        screen = event.getGui();
        if (field_71462_r != null && screen != field_71462_r) field_71462_r.func_146281_b();
        field_71462_r = screen;
        // A null screen stays null here; the game swaps in its main menu when there is no world,
        // or the death screen for a dead player, and grabs or frees the mouse.
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    /**
     * The task is always queued until the next hostTick, even when added during a tick; the game
     * runs it at once when called on its own thread and returns a future either way.
     */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    public RenderManager func_175598_ae() {
        if (renderManager == null) renderManager = RenderManager.hostCreate();
        return renderManager;
    }

    public TextureManager func_110434_K() { return textureManager; }

    public IResourceManager func_110442_L() { return resourceManager; }

    public SkinManager func_152342_ad() { return skinManager; }

    public NetHandlerPlayClient func_147114_u() { return connection; }

    public Entity func_175606_aa() { return renderViewEntity; }

    public void func_175607_a(Entity entity) { renderViewEntity = entity == null ? field_71439_g : entity; }
}
