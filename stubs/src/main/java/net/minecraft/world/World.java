// Stand-in for Minecraft 1.12.2: a world — its entities, blocks kept in a map, time and provider.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World {

    public boolean field_72995_K;
    public WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    public List<Entity> field_72996_f = new ArrayList<Entity>();
    public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public float field_73003_n, field_73004_o, field_73018_p, field_73017_q;
    protected WorldInfo field_72986_A;
    protected MapStorage field_72988_C;
    protected Map<Long, IBlockState> blocks = new HashMap<Long, IBlockState>();
    protected Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    protected long worldTime;
    protected long totalTime;

    protected World(WorldProvider provider, WorldInfo info, MapStorage storage, boolean client) {
        this.field_73011_w = provider;
        this.field_72986_A = info;
        this.field_72988_C = storage;
        this.field_72995_K = client;
    }

    /** A client copy over the same entities, blocks and time as the given world; its own saved data. */
    protected World(World shared) {
        this(shared.field_73011_w, shared.field_72986_A,
                new MapStorage(new HashMap<String, net.minecraft.nbt.NBTTagCompound>()), true);
        this.field_72996_f = shared.field_72996_f;
        this.field_73010_i = shared.field_73010_i;
        this.blocks = shared.blocks;
        this.chunks = shared.chunks;
        this.hostShared = shared;
    }

    private World hostShared;

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public MapStorage func_175693_T() {
        return field_72988_C;
    }

    public long func_82737_E() {
        return hostShared != null ? hostShared.func_82737_E() : totalTime;
    }

    public long func_72820_D() {
        return hostShared != null ? hostShared.func_72820_D() : worldTime;
    }

    public int func_72800_K() {
        return 256;
    }

    /**
     * A fixed point in this stub, while the game reads the spawn point from the world info.
     */
    public BlockPos func_175694_M() {
        return new BlockPos(0, 64, 0);
    }

    /**
     * An empty instance with no values in this stub, while the game works difficulty out from the
     * world's difficulty, its time and the chunk's inhabited time.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    // Entities

    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) {
            return false;
        }
        if (!field_72996_f.contains(entity)) {
            field_72996_f.add(entity);
        }
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    /**
     * Riders and ridden entities are not detached here, while the game detaches them before it
     * marks the entity dead.
     */
    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) {
            field_73010_i.remove(entity);
        }
    }

    public void func_72973_f(Entity entity) {
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box,
            @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = type.cast(e);
                if (filter == null || filter.test(t)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    private static boolean notSpectating(Entity e) {
        return !(e instanceof EntityPlayer) || !((EntityPlayer) e).func_175149_v();
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        return func_175647_a(type, box, World::notSpectating);
    }

    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box,
            @Nullable Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<Entity>();
        for (Entity e : func_175647_a(Entity.class, box, filter)) {
            if (e != except) {
                out.add(e);
            }
        }
        return out;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175674_a(except, box, World::notSpectating);
    }

    @Nullable
    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer p : field_73010_i) {
            if (name.equals(p.func_70005_c_())) {
                return p;
            }
        }
        return null;
    }

    @Nullable
    public EntityPlayer func_152378_a(UUID id) {
        for (EntityPlayer p : field_73010_i) {
            if (id.equals(p.func_110124_au())) {
                return p;
            }
        }
        return null;
    }

    @Nullable
    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean creativeToo) {
        EntityPlayer best = null;
        double bestSq = -1;
        for (EntityPlayer p : field_73010_i) {
            double d = p.func_70092_e(x, y, z);
            if (!p.func_175149_v() && !(creativeToo && p.func_184812_l_()) && (distance < 0 || d < distance * distance)
                    && (best == null || d < bestSq)) {
                best = p;
                bestSq = d;
            }
        }
        return best;
    }

    @Nullable
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        return func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false);
    }

    /**
     * Passes the state straight to the entity's handler in this stub, while the game's server
     * world sends it to clients, and their copy of the entity handles it.
     */
    public void func_72960_a(Entity entity, byte state) {
        entity.func_70103_a(state);
    }

    // Blocks

    protected static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    /** Loads (generates, if the provider has a generator) the chunk holding the given column. */
    public Chunk func_72964_e(int cx, int cz) {
        long k = key(cx, 0, cz);
        Chunk chunk = chunks.get(k);
        if (chunk == null) {
            chunk = new Chunk(this, cx, cz);
            chunks.put(k, chunk);
            net.minecraft.world.gen.IChunkGenerator gen = field_73011_w == null ? null
                    : field_73011_w.func_186060_c();
            if (gen != null) {
                Chunk made = gen.func_185932_a(cx, cz);
                chunks.put(k, made);
                made.hostCopyInto(this);
                chunk = made;
            }
            // A new chunk is populated on the server's world, as the game does once it is made.
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.terraingen.PopulateChunkEvent.Post(gen,
                    hostShared != null ? hostShared : this, field_73012_v, cx, cz, false));
        }
        return chunk;
    }

    public Chunk func_175726_f(BlockPos pos) {
        return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    /**
     * Checks only the height, while the game also rejects x and z beyond the world's horizontal
     * limit.
     */
    public boolean func_175667_e(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        func_175726_f(pos);
        IBlockState s = blocks.get(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    /** Puts a block without loading its chunk; used when a chunk is made. */
    public void hostPut(int x, int y, int z, IBlockState state) {
        if (state == null || state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), state);
        }
    }

    /**
     * The flags are ignored, so no neighbours are notified, no clients are updated and no block
     * add or break hooks run, unlike the game.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (!func_175667_e(pos)) {
            return false;
        }
        func_175726_f(pos);
        hostPut(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * Treats any block that is not air as the top, while the game reads the chunk height map,
     * which skips blocks that let light through.
     */
    public BlockPos func_175645_m(BlockPos pos) {
        int y = 255;
        while (y >= 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) {
            y--;
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    /**
     * Leaves and foliage count as solid in this stub, while the game passes over them.
     */
    public BlockPos func_175672_r(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            BlockPos at = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            net.minecraft.block.material.Material m = func_180495_p(at).func_185904_a();
            if (m.func_76230_c() || m.func_76224_d()) {
                return at.func_177984_a();
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public boolean func_175678_i(BlockPos pos) {
        return func_175645_m(pos).func_177956_o() <= pos.func_177956_o();
    }

    /** Whether any block's collision box meets the box. */
    public boolean func_184143_b(AxisAlignedBB box) {
        // Each block gives a single collision box, while the game lets blocks add several boxes,
        // so shapes such as stairs are coarser here, and the world border is not checked.
        for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++) {
            for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++) {
                for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    AxisAlignedBB b = func_180495_p(pos).func_185890_d(this, pos);
                    if (b != null && b.func_186670_a(pos).func_72326_a(box)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Samples the line eight times per block and stops at the first point in a solid block (or a
     * liquid, if asked), always reporting the up face and the sample point; the game walks block
     * by block, tests each block's own box, reports the face it hits and uses the last two flags,
     * which are ignored here.
     */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean stopOnLiquid,
            boolean ignoreNoBox, boolean returnLast) {
        double len = from.func_72438_d(to);
        int steps = (int) Math.ceil(len * 8);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3d at = new Vec3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t,
                    from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t,
                    from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            BlockPos pos = new BlockPos(at);
            net.minecraft.block.material.Material m = func_180495_p(pos).func_185904_a();
            if (m.func_76230_c() || (stopOnLiquid && m.func_76224_d())) {
                return new RayTraceResult(at, EnumFacing.UP, pos);
            }
        }
        return null;
    }

    // Sound and particles: nothing to hear or see.

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound,
            SoundCategory category, float volume, float pitch) {
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy,
            double dz, int... params) {
    }

    /** One tick of this world's time; the server ticks the entities. */
    public void hostAdvanceTime() {
        totalTime++;
        worldTime++;
    }
}
