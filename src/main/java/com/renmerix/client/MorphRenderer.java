package com.renmerix.client;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a morphed player as the entity they morphed into, built from that entity's NBT. In first
 * person, an empty main hand is drawn as the prop's arm when the prop has a biped model.
 */
@SideOnly(Side.CLIENT)
public class MorphRenderer {

    /** Player entity id → NBT of the entity they are morphed into. */
    private static final Map<Integer, NBTTagCompound> MORPHS = new ConcurrentHashMap<Integer, NBTTagCompound>();

    /**
     * The built body for each player, rebuilt only when the morph changes. {@code null} is a real
     * value here: it records that building failed, so it is not retried every frame.
     */
    private static final Map<Integer, Entity> PROPS = new HashMap<Integer, Entity>();

    public static void install() {
        MinecraftForge.EVENT_BUS.register(new MorphRenderer());
    }

    public static void set(int playerId, NBTTagCompound body) {
        // Dropping the built prop makes the next frame rebuild it from the new NBT.
        MORPHS.put(playerId, body);
        PROPS.remove(playerId);
    }

    public static void clear(int playerId) {
        MORPHS.remove(playerId);
        PROPS.remove(playerId);
    }

    public static void clearAll() {
        MORPHS.clear();
        PROPS.clear();
    }

    /**
     * What this player is rendering as, in words: not morphed, prop not built yet, prop failed to
     * build, or the prop's class and id.
     */
    public static String describe(int playerId) {
        if (!MORPHS.containsKey(playerId)) {
            return "not morphed";
        }
        Entity prop = PROPS.get(playerId);
        // containsKey tells a failed build (key present, value null) from one not tried yet.
        return "MORPHED as " + (PROPS.containsKey(playerId)
                ? (prop == null ? "(prop would not build — drawn as themselves)"
                        : prop.getClass().getSimpleName() + " id=" + prop.func_145782_y())
                : "(prop not built yet)");
    }

    /**
     * The built prop for this player, or null when none was built or building failed.
     */
    public static Entity propOf(int playerId) {
        return PROPS.get(playerId);
    }

    /**
     * Whether a morph is recorded for this player.
     */
    public static boolean isMorphed(int playerId) {
        return MORPHS.containsKey(playerId);
    }

    /**
     * Cancels the player's own render and draws the prop in its place. The player's skin-part
     * flags are put back afterwards if drawing the prop changed them.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onRenderPlayer(RenderPlayerEvent.Pre event) {
        EntityPlayer player = event.getEntityPlayer();
        // Inside the HUD the player is drawn as themselves.
        if (HudWatch.inHud()) {
            return;
        }
        NBTTagCompound body = MORPHS.get(player.func_145782_y());
        if (body == null) {
            return;
        }
        Entity prop = prop(player, body);
        if (prop == null) {
            return;
        }
        Render<Entity> render = Minecraft.func_71410_x().func_175598_ae().<Entity> func_78713_a(prop);
        if (render == null) {
            return;
        }

        // Read before drawing so a change made while the prop renders can be undone.
        Byte skinParts = skinParts(player);
        // Cancelled only after every check passed, so a missing prop or renderer leaves the player
        // drawn as themselves.
        event.setCanceled(true);
        pose(player, prop);
        try {
            render.func_76986_a(prop, event.getX(), event.getY(), event.getZ(), 0, event.getPartialRenderTick());
        } finally {
            // In finally, so the flags come back even if the prop's renderer throws.
            restoreSkinParts(player, skinParts);
        }
    }

    /** The player's skin-part flags as 0..255, or -1 when they cannot be read. */
    public static int skinPartsByte(EntityPlayer player) {
        Byte value = skinParts(player);
        // Masking turns the signed byte into 0..255, for example byte -1 becomes 255, which leaves
        // -1 free to mean unreadable.
        return value == null ? -1 : value.byteValue() & 0xFF;
    }

    private static Byte skinParts(EntityPlayer player) {
        DataParameter<Byte> param = skinPartsParam();
        if (param == null) {
            return null;
        }
        try {
            return player.func_184212_Q().func_187225_a(param);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static void restoreSkinParts(EntityPlayer player, Byte was) {
        DataParameter<Byte> param = skinPartsParam();
        if (param == null || was == null) {
            return;
        }
        try {
            // Written only when changed, so an unchanged player gets no data write.
            if (!was.equals(player.func_184212_Q().func_187225_a(param))) {
                player.func_184212_Q().func_187227_b(param, was);
            }
        } catch (Throwable ignored) {
            // Best effort.
        }
    }

    private static DataParameter<Byte> skinPartsParam;
    private static boolean skinPartsLookedUp;

    /** Looks the skin-part data parameter up once; null if it cannot be found. */
    private static DataParameter<Byte> skinPartsParam() {
        // The flag is set before trying, so a failed lookup stays null and is never retried.
        if (!skinPartsLookedUp) {
            skinPartsLookedUp = true;
            try {
                // Both the readable and the SRG name are tried, so the lookup works under either
                // mapping.
                Field field = ReflectionHelper.findField(EntityPlayer.class, "PLAYER_MODEL_FLAG", "field_184827_bp");
                field.setAccessible(true);
                skinPartsParam = (DataParameter<Byte>) field.get(null);
            } catch (Throwable ignored) {
                skinPartsParam = null;
            }
        }
        return skinPartsParam;
    }

    /**
     * First-person empty main hand of a morphed, visible player: drawn as the prop's biped arm with
     * the prop's texture, following the usual swing and equip motion.
     */
    @SubscribeEvent
    public void onRenderHand(RenderSpecificHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer me = mc.field_71439_g;
        if (me == null || event.getHand() != EnumHand.MAIN_HAND) {
            return;
        }
        // Only an empty main hand of a visible player is replaced; held items draw as usual.
        if (!event.getItemStack().func_190926_b() || me.func_82150_aj()) {
            return;
        }
        NBTTagCompound body = MORPHS.get(me.func_145782_y());
        if (body == null) {
            return;
        }
        Entity prop = prop(me, body);
        if (!(prop instanceof EntityLivingBase)) {
            return;
        }
        Render<Entity> render = mc.func_175598_ae().<Entity> func_78713_a(prop);
        if (!(render instanceof RenderLivingBase)) {
            return;
        }
        ModelBase model = ((RenderLivingBase<?>) render).func_177087_b();
        if (!(model instanceof ModelBiped)) {
            return;
        }
        ResourceLocation texture = RenderTextures.of(render, prop);
        if (texture == null) {
            return;
        }

        // Cancelled only once the prop, its biped model and its texture are all known.
        event.setCanceled(true);
        pose(me, prop);
        EnumHandSide side = me.func_184591_cq();
        // dir mirrors every x offset and rotation for a left-handed player.
        float dir = side != EnumHandSide.LEFT ? 1.0F : -1.0F;
        float swing = event.getSwingProgress();
        // Example: swing 0.25 gives root 0.5, dx -0.3, dy 0 and dz about -0.283; equip progress 1
        // lowers the arm a further 0.6.
        float root = MathHelper.func_76129_c(swing);
        float dx = -0.3F * MathHelper.func_76126_a(root * (float) Math.PI);
        float dy = 0.4F * MathHelper.func_76126_a(root * ((float) Math.PI * 2.0F));
        float dz = -0.4F * MathHelper.func_76126_a(swing * (float) Math.PI);

        GlStateManager.func_179094_E();
        // Swing and equip motion of the arm.
        GlStateManager.func_179109_b(dir * (dx + 0.64000005F), dy + -0.6F + event.getEquipProgress() * -0.6F,
                dz + -0.71999997F);
        GlStateManager.func_179114_b(dir * 45.0F, 0.0F, 1.0F, 0.0F);
        float twist = MathHelper.func_76126_a(swing * swing * (float) Math.PI);
        float sweep = MathHelper.func_76126_a(root * (float) Math.PI);
        GlStateManager.func_179114_b(dir * sweep * 70.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(dir * twist * -20.0F, 0.0F, 0.0F, 1.0F);
        mc.func_110434_K().func_110577_a(texture);
        // Bring the arm from model space into view.
        GlStateManager.func_179109_b(dir * -1.0F, 3.6F, 3.5F);
        GlStateManager.func_179114_b(dir * 120.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(200.0F, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(dir * -135.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(dir * 5.6F, 0.0F, 0.0F);

        ModelBiped biped = (ModelBiped) model;
        // The model may still hold the pose of the last entity it drew; sneak and swing are
        // cleared and angles set from zero inputs before the arm's own rotations are zeroed.
        biped.field_78117_n = false;
        biped.field_78095_p = 0.0F;
        biped.func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, prop);
        ModelRenderer arm = side == EnumHandSide.LEFT ? biped.field_178724_i : biped.field_178723_h;
        arm.field_78795_f = 0.0F;
        arm.field_78796_g = 0.0F;
        arm.field_78808_h = 0.0F;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Rescaled normals and no culling hold only while the arm draws; both are put back before
        // the pop.
        GlStateManager.func_179091_B();
        GlStateManager.func_179129_p();
        // 0.0625 is one sixteenth, the usual size of one model unit.
        arm.func_78785_a(0.0625F);
        GlStateManager.func_179089_o();
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
    }

    @Nullable
    private static Entity prop(EntityPlayer player, NBTTagCompound body) {
        Integer key = player.func_145782_y();
        // containsKey, not get: a cached null is a failed build and must not be retried every
        // frame.
        if (PROPS.containsKey(key)) {
            return PROPS.get(key);
        }
        Entity built = null;
        try {
            // Built in the player's world from the stored NBT.
            built = EntityList.func_75615_a(body, player.field_70170_p);
            if (built != null) {
                // The prop carries the id of the player it stands in for.
                built.func_145769_d(player.func_145782_y());
            }
        } catch (Throwable t) {
            // Best effort: a failed build is recorded as null below.
        }
        // Stored even when null, so a failed build is remembered until set or clear drops it.
        PROPS.put(key, built);
        return built;
    }

    /**
     * Copies the player's position, look, motion and animation state onto the prop, and for a
     * living prop also swing, hurt state, health and equipment.
     */
    private static void pose(EntityPlayer player, Entity prop) {
        // Previous and last-tick positions are copied too, so the prop interpolates between ticks
        // exactly as the player does.
        prop.field_70170_p = player.field_70170_p;
        prop.field_70173_aa = player.field_70173_aa;
        prop.field_70165_t = player.field_70165_t;
        prop.field_70163_u = player.field_70163_u;
        prop.field_70161_v = player.field_70161_v;
        prop.field_70169_q = player.field_70169_q;
        prop.field_70167_r = player.field_70167_r;
        prop.field_70166_s = player.field_70166_s;
        prop.field_70142_S = player.field_70142_S;
        prop.field_70137_T = player.field_70137_T;
        prop.field_70136_U = player.field_70136_U;
        prop.field_70177_z = player.field_70177_z;
        prop.field_70126_B = player.field_70126_B;
        prop.field_70125_A = player.field_70125_A;
        prop.field_70127_C = player.field_70127_C;
        prop.field_70122_E = player.field_70122_E;
        prop.field_70160_al = player.field_70160_al;
        prop.field_70159_w = player.field_70159_w;
        prop.field_70181_x = player.field_70181_x;
        prop.field_70179_y = player.field_70179_y;
        prop.func_70095_a(player.func_70093_af());
        prop.func_70031_b(player.func_70051_ag());
        prop.func_82142_c(player.func_82150_aj());

        if (!(prop instanceof EntityLivingBase)) {
            return; // a non-living prop only takes position and look
        }
        EntityLivingBase living = (EntityLivingBase) prop;
        living.field_184619_aG = player.field_184619_aG;
        living.field_70721_aZ = player.field_70721_aZ;
        living.field_184618_aE = player.field_184618_aE;
        living.field_70759_as = player.field_70759_as;
        living.field_70758_at = player.field_70758_at;
        // When the body trails the look by more than 35 degrees, face the body along the look.
        float offset = player.field_70761_aq;
        float prevOffset = player.field_70760_ar;
        // wrapDegrees keeps the difference in -180..180: yaw 100 with body 50 drifts 50 and snaps
        // to the yaw; yaw 350 with body 10 drifts -20 and stays.
        float drift = MathHelper.func_76142_g(player.field_70177_z - offset);
        if (Math.abs(drift) > 35.0F) {
            offset = player.field_70177_z;
            prevOffset = player.field_70126_B;
        }
        living.field_70761_aq = offset;
        living.field_70760_ar = prevOffset;
        living.field_70733_aJ = player.field_70733_aJ;
        living.field_70732_aI = player.field_70732_aI;
        living.field_184622_au = player.field_184622_au;
        living.field_82175_bq = player.field_82175_bq;
        living.field_110158_av = player.field_110158_av;
        living.field_70737_aN = player.field_70737_aN;
        living.field_70738_aO = player.field_70738_aO;
        living.field_70739_aP = player.field_70739_aP;
        // Never drawn as dying.
        living.field_70725_aQ = 0;
        // Health is held above zero, at half of max but at least 1: max 20 gives 10, max 1 gives
        // 1.
        living.func_70606_j(Math.max(living.func_110138_aP() * 0.5F, 1.0F));
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // The prop wears and holds whatever the player has in every slot.
            living.func_184201_a(slot, player.func_184582_a(slot));
        }
    }
}
