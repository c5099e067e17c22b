// Stand-in for Minecraft 1.12.2: RenderManager (renderers by entity class, player renderers by skin type)
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o =
            new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    private final Map<String, RenderPlayer> field_178636_l = new HashMap<String, RenderPlayer>();
    private final RenderPlayer field_178637_m;
    public TextureManager field_78724_e;
    public GameSettings field_78733_k;
    public float field_78735_i;
    public float field_78732_j;
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
    public double field_78725_b;
    public double field_78726_c;
    public double field_78723_d;

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
        // Living entities the game would draw with their own vanilla renderer get a plain one with the kind of model
        // the game gives them: the villager's for the villager and the witch, a biped's for the rest.
        field_78729_o.put(EntityLivingBase.class, plain(new ModelBiped()));
        field_78729_o.put(EntityVillager.class, plain(new ModelVillager(0.0F)));
        field_78729_o.put(EntityWitch.class, plain(new ModelVillager(0.0F)));
        field_178637_m = new RenderPlayer(this);
        field_178636_l.put("default", field_178637_m);
        field_178636_l.put("slim", new RenderPlayer(this, true));
        RenderingRegistry.loadEntityRenderers(this, field_78729_o);
    }

    private RenderLivingBase<EntityLivingBase> plain(ModelBase model) {
        return new RenderLivingBase<EntityLivingBase>(this, model, 0.5F) {
            @Override
            protected ResourceLocation func_110775_a(EntityLivingBase entity) {
                return null;
            }
        };
    }

    /**
     * Host-only factory with no game counterpart: it takes the running client's texture manager
     * and options, or else a classpath-backed manager and null options.
     */
    public static RenderManager hostCreate() {
        Minecraft mc = Minecraft.func_71410_x();
        TextureManager textures = mc == null ? null : mc.func_110434_K();
        RenderManager rm = new RenderManager(textures != null ? textures
                : new TextureManager(new SimpleReloadableResourceManager()));
        rm.field_78733_k = mc == null ? null : mc.field_71474_y;
        return rm;
    }

    public Map<String, RenderPlayer> getSkinMap() {
        return field_178636_l;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        if (entity instanceof AbstractClientPlayer) {
            RenderPlayer r = field_178636_l.get(((AbstractClientPlayer) entity).func_175154_l());
            return (Render<T>) (r != null ? r : field_178637_m);
        }
        // This walks up the superclasses without caching the result, unlike the game, which stores
        // each lookup back into the map.
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Render<? extends Entity> r = field_78729_o.get(c);
            if (r != null)
                return (Render<T>) r;
        }
        return null;
    }

    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = func_78713_a(entity);
        if (render == null)
            return;
        // Only doRender runs; the game also draws the shadow, fire and the debug hitbox, and wraps
        // failures in a crash report.
        render.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
