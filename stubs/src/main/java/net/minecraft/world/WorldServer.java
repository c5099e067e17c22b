// Stand-in for Minecraft 1.12.2: the server's world for one dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class WorldServer extends World {

    private final MinecraftServer server;
    private EntityTracker tracker;

    public WorldServer(MinecraftServer server, WorldInfo info, MapStorage storage, int dimension) {
        super(DimensionManager.createProviderFor(dimension), info, storage, false);
        this.server = server;
        this.field_73011_w.func_76558_a(this);
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    public LootTableManager func_184146_ak() {
        return server.hostLootTables();
    }

    public EntityTracker func_73039_n() {
        if (tracker == null) {
            tracker = new EntityTracker(this);
        }
        return tracker;
    }

    public void func_152344_a(Runnable task) {
        server.func_152344_a(task);
    }

    @Nullable
    public Entity func_175733_a(UUID id) {
        for (Entity e : field_72996_f) {
            if (id.equals(e.func_110124_au())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Does nothing in this stub, while the game's server world sends these particles to nearby
     * players.
     */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx,
            double dy, double dz, double speed, int... params) {
    }

    /** Updates an entity, then the entities riding it. */
    private void hostUpdate(Entity e, boolean riding) {
        if (riding) {
            e.func_70098_U();
        } else {
            e.func_70071_h_();
        }
        for (Entity rider : new ArrayList<Entity>(e.func_184188_bt())) {
            if (!rider.field_70128_L && rider.func_184187_bx() == e) {
                hostUpdate(rider, true);
            }
        }
    }

    /** One tick: WorldTickEvent START, every loaded entity updated (dead ones removed), time +1, END. */
    public void hostTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, this));
        field_73011_w.updateWeather();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            // Entities the client spawned into its copy of this world are updated here too.
            boolean here = e.field_70170_p == this || e.field_70170_p.field_72995_K;
            if (!e.field_70128_L && here && !e.func_184218_aH()) {
                hostUpdate(e, false);
            }
            if (e.field_70128_L || !here) {
                field_72996_f.remove(e);
                field_73010_i.remove(e);
            }
        }
        hostAdvanceTime();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, this));
        func_73039_n().func_72788_a();
    }
}
