package com.renmerix.edo;

import com.renmerix.RenmeRixMod;
import com.renmerix.corpse.CorpseHandler;
import com.renmerix.corpse.EntityCorpse;
import com.renmerix.dim.PureLandDimension;
import com.renmerix.soul.DeathRegistry;
import com.renmerix.soul.SoulRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

/**
 * The pure world's register of the dead who wait there (dimension 4217).
 *
 * <p>Stored on the overworld's map storage, keyed by the player's UUID. Held
 * players who are online are kept in the Adventure game mode on every tick and
 * sent back to the pure land if they leave it.
 */
public class PureWorld extends WorldSavedData {
    /**
     * Key of this data in the overworld's map storage; renaming it leaves saved records unread and
     * starts empty.
     */
    private static final String NAME = "renmerix_pureworld";
    /** How often an actionbar reminder surfaces for the held, in ticks. */
    private static final int REMINDER_TICKS = 200;

    /** A spot near {@code near} where a player can stand, preferring one open to the sky. */
    private static BlockPos breathableAt(World world, BlockPos near) {
        // A standable spot is used as is only if the sky check on the block above it passes.
        if (stands(world, near) && world.func_175678_i(near.func_177984_a())) {
            return near;
        }
        BlockPos top = world.func_175672_r(near);
        // A top at height 0 or below is not used, and it must still pass stands().
        if (top.func_177956_o() > 0 && stands(world, top)) {
            return top;
        }
        // Last resort: near if it stands, otherwise a spot offset by 8 from near, which is not
        // checked.
        return stands(world, near) ? near : near.func_177981_b(8);
    }

    /** Two air blocks above solid ground, inside the world's height. */
    private static boolean stands(World world, BlockPos p) {
        // The feet block and the one above must be air, over a solid block; with a height of 256,
        // y runs from 1 to 253.
        return p.func_177956_o() > 0 && p.func_177956_o() < world.func_72800_K() - 2
                && world.func_175623_d(p) && world.func_175623_d(p.func_177984_a())
                && world.func_180495_p(p.func_177977_b()).func_185904_a().func_76220_a();
    }

    /** The dead who wait. */
    private final List<Held> held = new ArrayList<>();
    /** Souls released while offline, whose release is finished when they next log in; kept across a restart. */
    private final Set<UUID> freedOffline = new HashSet<>();

    /** A reincarnation owed to a soul, kept across a restart. */
    public static class Pending {
        public final int dimension;
        public final double x, y, z;
        /** the name of the summoner */
        public final String summoner;
        /** Whether the soul is bound. */
        public final boolean bound;
        /** the control level of the summoning */
        public final int control;

        public Pending(int dimension, double x, double y, double z,
                java.lang.String summoner, boolean bound, int control) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.summoner = summoner;
            this.bound = bound;
            this.control = control;
        }
    }

    /** The reincarnations owed, keyed by soul. */
    private final Map<UUID, Pending> pending = new HashMap<>();

    /**
     * One owed reincarnation per soul; a later call replaces the earlier one.
     */
    public void setPending(UUID soul, Pending p) {
        pending.put(soul, p);
        this.func_76185_a();
    }

    /** Returns the reincarnation owed to this soul, or null. */
    @Nullable
    public Pending pendingFor(UUID soul) {
        return pending.get(soul);
    }

    public void clearPending(UUID soul) {
        // Saving is flagged only when something was actually removed.
        if (pending.remove(soul) != null) {
            this.func_76185_a();
        }
    }

    /**
     * Where and as whom a soul was taken. Every path that adds one checks holds() first, so each
     * UUID appears at most once.
     */
    public static class Held {
        public final UUID id;
        /** The dimension the soul was taken from. */
        public final int dimension;
        public final double x, y, z;
        /** the player's name when taken; empty if unknown */
        public final java.lang.String name;
        Held(UUID id, int dimension, double x, double y, double z) {
            this(id, dimension, x, y, z, "");
        }
        Held(UUID id, int dimension, double x, double y, double z,
                java.lang.String name) {
            this.id = id;
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            // A null name is kept as "" so the "name" tag is always written.
            this.name = name == null ? "" : name;
        }
    }

    /**
     * Whether this soul is held somewhere else: sealed, in the coffin, or
     * contained in a scroll. Any failure while asking counts as not held.
     */
    public static boolean heldElsewhere(UUID soul) {
        // Each check has its own try, so one that throws does not skip the later ones; even Errors
        // count as not held.
        if (soul == null) return false;
        try { if (EdoSealing.isSealed(soul)) return true; } catch (Throwable ignored) {}
        try { if (InTheCoffin.holds(soul)) return true; } catch (Throwable ignored) {}
        try {
            EdoContainment scrolls = EdoContainment.get();
            if (scrolls != null && scrolls.holdsSoul(soul)) return true;
        } catch (Throwable ignored) {}
        return false;
    }

    public PureWorld() { super(NAME); }
    public PureWorld(String name) { super(name); }

    /**
     * Needs the overworld loaded. The first call creates the data and registers it, and later
     * calls get the same instance.
     */
    public static PureWorld get() {
        World overworld = DimensionManager.getWorld(0);
        PureWorld data = (PureWorld) overworld.func_175693_T().func_75742_a(PureWorld.class, NAME);
        if (data == null) {
            data = new PureWorld();
            overworld.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    /** Whether the pure world is in service. */
    public boolean isEnabled() { return enabled; }
    /**
     * False until setEnabled() or a loaded save says otherwise; a new save starts disabled.
     */
    private boolean enabled;

    /** Forgets this soul without releasing it. */
    public void stopHolding(UUID id) {
        Held h = find(id);
        if (h != null) {
            held.remove(h);
            this.func_76185_a();
        }
    }

    /** Is this soul waiting in the pure world? */
    public boolean holds(UUID id) {
        return find(id) != null;
    }

    @Nullable
    private Held find(UUID id) {
        for (Held h : held) if (h.id.equals(id)) return h;
        return null;
    }

    /** A copy of those who wait. */
    public List<Held> waiting() {
        // A copy, so loops over it may call stopHolding(), release() or releaseOffline() safely.
        return new ArrayList<>(held);
    }

    /** Records this player as held, if the pure world is enabled and they are not held yet. */
    public void take(EntityPlayerMP player) {
        // Does nothing while disabled; takeBack() is the path that ignores this.
        if (!enabled || holds(player.func_110124_au())) return;
        held.add(new Held(player.func_110124_au(), livingDimension(player),
                player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_70005_c_()));
        this.func_76185_a();
    }

    /** The player's dimension, with the pure land (4217) counted as the overworld. */
    private static int livingDimension(EntityPlayerMP player) {
        // The pure land is never stored as a home, so release() cannot send anyone back into it.
        return player.field_71093_bK == PureLandDimension.ID ? 0 : player.field_71093_bK;
    }

    /**
     * Places a held soul in the pure land: Adventure mode, effects and fire
     * cleared, healed and fed, then sent to the arrival point with a title.
     */
    public void settle(EntityPlayerMP player) {
        PullTrace.note("PureWorld.settle", player);
        Held h = find(player.func_110124_au());
        // only souls held here are settled
        if (h == null) return;
        EdoTenseiManager.setMode(player, GameType.ADVENTURE);
        EdoTenseiManager.hideForHandover(player);
        player.func_175399_e(player);
        player.func_70674_bp();
        player.func_70066_B();
        EdoTenseiManager.endReincarnation(player);
        player.func_70606_j(player.func_110138_aP());
        player.func_71024_bL().func_75114_a(20);
        player.field_70143_R = 0.0f;
        player.func_70050_g(300);
        BlockPos arrive = PureLandDimension.arrival();
        // Centred on the block in X and Z: block 10 becomes 10.5; Y stays at the block's floor.
        PureLandDimension.send(player, PureLandDimension.ID,
                arrive.func_177958_n() + 0.5, arrive.func_177956_o(), arrive.func_177952_p() + 0.5);

        // Fade-in, stay and fade-out in ticks: 1 s, 3.5 s and 1.5 s at 20 ticks per second.
        player.field_71135_a.func_147359_a(new SPacketTitle(
                SPacketTitle.Type.TITLE,
                new TextComponentTranslation("pureworld.renmerix.title"), 20, 70, 30));
        player.field_71135_a.func_147359_a(new SPacketTitle(
                SPacketTitle.Type.SUBTITLE,
                new TextComponentTranslation("pureworld.renmerix.subtitle"), 20, 70, 30));

        EdoTenseiManager.echoRelease(player);
    }

    /** Records a soul as held while its player is offline, if the pure world is enabled. */
    public void holdOffline(UUID soul, int dimension, double x, double y, double z) {
        // Unlike takeBackOffline(), this respects the enabled flag.
        if (!enabled || holds(soul)) return;
        held.add(new Held(soul, dimension, x, y, z));
        this.func_76185_a();
    }

    /**
     * Releases a soul whose player is offline: it is forgotten here, taken out
     * of the coffin and the soul registry, its corpses and death record are
     * removed, and the rest of the release waits for the player's next login.
     */
    public boolean releaseOffline(MinecraftServer server, UUID soul) {
        // Removes the soul even if it is held elsewhere; always true for a non-null soul.
        if (soul == null) return false;
        Held was = find(soul);
        if (was != null) held.remove(was);
        InTheCoffin.takeOut(soul);
        SoulRegistry.get().release(soul);
        CorpseHandler.removeCorpsesOf(server, soul);
        DeathRegistry.get().remove(soul);
        // While listed here the soul is not adopted again, even if it stands in the pure land.
        freedOffline.add(soul);
        this.func_76185_a();
        return true;
    }

    /** Whether this soul was released while offline and still owes the rest of its release. */
    public boolean owedRelease(UUID soul) {
        return soul != null && freedOffline.contains(soul);
    }

    /** Finishes an offline release for a player who has come back; false if none was owed. */
    public boolean finishOfflineRelease(EntityPlayerMP player) {
        // Removed before release() runs, so a second login does not repeat the release.
        if (!freedOffline.remove(player.func_110124_au())) return false;
        this.func_76185_a();
        release(player);
        return true;
    }

    /** Records a soul as held while its player is offline, at a fixed overworld spot. */
    public void takeBackOffline(UUID soul, java.lang.String name) {
        if (soul == null || holds(soul)) return;
        // release() uses only the dimension of a record, so this spot only ever sends the soul to
        // the overworld.
        held.add(new Held(soul, 0, 0.0, 64.0, 0.0, name));
        this.func_76185_a();
    }

    /** Records this player as held even when the pure world is disabled, then settles them. */
    public void takeBack(EntityPlayerMP player) {
        // Ignores the enabled flag, and settle() runs even for someone already held.
        if (!holds(player.func_110124_au())) {
            held.add(new Held(player.func_110124_au(), livingDimension(player),
                    player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_70005_c_()));
            this.func_76185_a();
        }
        settle(player);
    }

    /**
     * Returns this soul to the living in Survival mode: at its corpse if one
     * lies outside the pure land, otherwise at its bed or the spawn of the
     * dimension it was taken from.
     */
    public void release(EntityPlayerMP player) {
        // Also works for someone not held here; their home is then the overworld.
        Held was = find(player.func_110124_au());
        if (was != null) {
            held.remove(was);
            this.func_76185_a();
        }
        InTheCoffin.takeOut(player.func_110124_au());
        SoulRegistry.get().release(player.func_110124_au());
        // remember where the body lay before its corpses are removed
        EntityCorpse body =
                CorpseHandler.bodyOf(player.func_184102_h(), player.func_110124_au());
        // Integer.MIN_VALUE marks "no body found" for the checks below.
        int bodyDim = body == null ? Integer.MIN_VALUE : body.field_71093_bK;
        double bodyX = body == null ? 0 : body.field_70165_t;
        double bodyY = body == null ? 0 : body.field_70163_u;
        double bodyZ = body == null ? 0 : body.field_70161_v;
        CorpseHandler.removeCorpsesOf(player.func_184102_h(), player.func_110124_au());
        EdoTenseiManager.endReincarnation(player);
        EdoTenseiManager.setMode(player, GameType.SURVIVAL);
        player.func_70674_bp();
        player.func_70066_B();
        player.func_70606_j(player.func_110138_aP());
        player.func_71024_bL().func_75114_a(20);
        player.field_70143_R = 0.0f;
        EdoTenseiManager.echoRelease(player);

        // Holds the dimension recorded when the soul was taken.
        int home = (was != null) ? was.dimension : 0;
        // never return someone to the pure land itself
        if (home == PureLandDimension.ID) home = 0;
        BlockPos bed = player.getBedLocation(home);
        BlockPos spawn = (bed == null) ? null
                : EntityPlayer.func_180467_a(player.func_184102_h().func_71218_a(home), bed, player.isSpawnForced(home));
        // a corpse outside the pure land wins over bed and home
        if (bodyDim != Integer.MIN_VALUE && bodyDim != PureLandDimension.ID) {
            home = bodyDim;
            // BlockPos floors the coordinates, so x -3.2 becomes block -4.
            spawn = new BlockPos(bodyX, bodyY, bodyZ);
        }
        WorldServer world = player.func_184102_h().func_71218_a(home);
        // With neither bed nor corpse, the home world's spawn point is used.
        if (spawn == null) spawn = world.func_175694_M();
        // A corpse spot is kept only if it stands in that same world; every other spot is searched
        // from with breathableAt().
        BlockPos safe = (bodyDim != Integer.MIN_VALUE && bodyDim == home && stands(world, spawn))
                ? spawn : breathableAt(world, spawn);
        PureLandDimension.send(player, home, safe.func_177958_n() + 0.5, safe.func_177956_o(), safe.func_177952_p() + 0.5);

        player.func_145747_a(new TextComponentTranslation("pureworld.renmerix.released"));
    }

    /** Forgets this soul and sends it back to life in Survival mode at the given place. */
    public void reincarnate(EntityPlayerMP player, int dimension, double x, double y, double z) {
        // Unlike release(), this does not take the soul out of the coffin or the soul registry,
        // and it saves even if nothing was removed.
        held.removeIf(h -> h.id.equals(player.func_110124_au()));
        this.func_76185_a();
        CorpseHandler.removeCorpsesOf(player.func_184102_h(), player.func_110124_au());
        EdoTenseiManager.setMode(player, GameType.SURVIVAL);
        player.func_70674_bp();
        player.func_70066_B();
        player.func_70606_j(player.func_110138_aP());
        player.func_71024_bL().func_75114_a(20);
        player.field_70143_R = 0.0f;
        PureLandDimension.send(player, dimension, x, y, z);
        EdoTenseiManager.echoRelease(player);
    }

    public void setEnabled(boolean on) {
        this.enabled = on;
        this.func_76185_a();
    }

    /**
     * Releases every held soul not held elsewhere, online or offline, and
     * every unrecorded player standing in the pure land proper. Returns the
     * number released.
     */
    public int releaseAll(MinecraftServer server) {
        int freed = 0;
        // Iterates a copy because release() and releaseOffline() remove from held. Souls held
        // elsewhere stay recorded and are not counted.
        for (Held h : waiting()) {
            if (heldElsewhere(h.id)) continue;
            EntityPlayerMP player = (server == null) ? null
                    : server.func_184103_al().func_177451_a(h.id);
            // With no server, every soul takes the offline path.
            if (player != null) release(player);
            else releaseOffline(server, h.id);
            freed++;
        }
        if (server != null) {
            for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                // Catches players in the pure land who were never recorded, for example while
                // disabled. Those released above have been sent away, and any skipped above are
                // still recorded, so nobody is counted twice.
                if (!PureLandDimension.isPureLandProper(player)) continue;
                if (find(player.func_110124_au()) != null) continue;
                if (heldElsewhere(player.func_110124_au())) continue;
                release(player);
                freed++;
            }
        }
        this.func_76185_a();
        return freed;
    }

    private static boolean isSealed(UUID soul) {
        // a failed lookup is logged and counted as not sealed
        try {
            return EdoSealing.isSealed(soul);
        } catch (Throwable t) {
            RenmeRixMod.logger.warn(
                    "could not ask whether " + soul + " is sealed; treating as not", t);
            return false;
        }
    }

    /** Keeps online held players in the pure land in Adventure mode and issues the periodic actionbar reminder. */
    public void tick(MinecraftServer server) {
        // Runs before the empty check, so players adopted now are handled on this same tick.
        adoptTheUnrecorded(server);
        if (this.held.isEmpty()) return;
        // True once every REMINDER_TICKS ticks: 200 ticks is every 10 seconds at 20 ticks per
        // second.
        boolean remind = server.func_71259_af() % REMINDER_TICKS == 0;
        for (Held h : this.waiting()) {
            EntityPlayerMP player = server.func_184103_al().func_177451_a(h.id);
            if (player == null) continue; // offline; resumes when they return
            // Another holder takes precedence, so the record here is dropped.
            if (heldElsewhere(h.id)) { stopHolding(h.id); continue; }
            // a pending reincarnation takes over
            if (pending.containsKey(h.id)) { stopHolding(h.id); continue; }
            // spectating another entity
            if (player.func_175398_C() != null && player.func_175398_C() != player) {
                stopHolding(h.id); continue;
            }
            // Anyone held who has left the pure land is sent back on the next tick.
            if (!PureLandDimension.isPureLandProper(player)) {
                settle(player);
                continue;
            }
            // The mode is set again only when it has changed.
            if (player.field_71134_c.func_73081_b() != GameType.ADVENTURE) {
                EdoTenseiManager.setMode(player, GameType.ADVENTURE);
            }
            if (remind) {
                player.func_146105_b(
                        new TextComponentTranslation("pureworld.renmerix.waiting"), true);
            }
        }
    }

    /**
     * Records as held every player standing in the pure land proper who is not
     * held here or elsewhere, not owed an offline release, and not spectating
     * another entity.
     */
    private void adoptTheUnrecorded(MinecraftServer server) {
        // Adoption happens only while enabled; nothing is adopted with no server.
        if (!enabled || server == null) return;
        for (EntityPlayerMP player : new ArrayList<>(server.func_184103_al().func_181057_v())) {
            if (player == null || !PureLandDimension.isPureLandProper(player)) continue;
            if (holds(player.func_110124_au())) continue;
            if (heldElsewhere(player.func_110124_au())) continue;
            if (freedOffline.contains(player.func_110124_au())) continue;
            if (player.func_175398_C() != null && player.func_175398_C() != player) continue;
            // Dimension 0 is stored because the player is already in the pure land and where they
            // came from is unknown.
            held.add(new Held(player.func_110124_au(), 0,
                    player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_70005_c_()));
            this.func_76185_a();
        }
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Loading replaces all state; a missing key reads as false, 0 or "".
        this.enabled = nbt.func_74767_n("enabled");
        this.pending.clear();
        // Type 10 asks for compound entries; other tag types in the list are left out.
        NBTTagList waiting = nbt.func_150295_c("pending", 10);
        for (int i = 0; i < waiting.func_74745_c(); i++) {
            NBTTagCompound tag = waiting.func_150305_b(i);
            try {
                // An entry whose id is not a valid UUID is skipped, and the rest still load.
                pending.put(UUID.fromString(tag.func_74779_i("id")), new Pending(
                        tag.func_74762_e("dim"), tag.func_74769_h("x"), tag.func_74769_h("y"),
                        tag.func_74769_h("z"), tag.func_74779_i("summoner"),
                        tag.func_74767_n("bound"), tag.func_74762_e("control")));
            } catch (IllegalArgumentException ignored) {}
        }
        this.freedOffline.clear();
        // Type 8 asks for string entries.
        NBTTagList owed = nbt.func_150295_c("freedOffline", 8);
        for (int i = 0; i < owed.func_74745_c(); i++) {
            try { freedOffline.add(UUID.fromString(owed.func_150307_f(i))); }
            catch (IllegalArgumentException ignored) {}
        }

        this.held.clear();
        NBTTagList list = nbt.func_150295_c("held", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            try {
                int dim = tag.func_74762_e("dim");
                // a stored pure-land dimension is read as the overworld
                held.add(new Held(UUID.fromString(tag.func_74779_i("id")),
                        dim == PureLandDimension.ID ? 0 : dim,
                        tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z"),
                        tag.func_74779_i("name")));
            } catch (IllegalArgumentException ignored) {
                // malformed UUID; skip that one entry rather than fail the load
            }
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        // Keys and types here must match those read in func_76184_a.
        nbt.func_74757_a("enabled", this.enabled);
        NBTTagList list = new NBTTagList();
        for (Held h : this.held) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", h.id.toString());
            tag.func_74768_a("dim", h.dimension);
            tag.func_74780_a("x", h.x);
            tag.func_74780_a("y", h.y);
            tag.func_74780_a("z", h.z);
            tag.func_74778_a("name", h.name);
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("held", list);
        NBTTagList waiting = new NBTTagList();
        for (Map.Entry<UUID, Pending> e : pending.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", e.getKey().toString());
            tag.func_74768_a("dim", e.getValue().dimension);
            tag.func_74780_a("x", e.getValue().x);
            tag.func_74780_a("y", e.getValue().y);
            tag.func_74780_a("z", e.getValue().z);
            tag.func_74778_a("summoner", e.getValue().summoner);
            tag.func_74757_a("bound", e.getValue().bound);
            tag.func_74768_a("control", e.getValue().control);
            waiting.func_74742_a(tag);
        }
        nbt.func_74782_a("pending", waiting);
        NBTTagList owed = new NBTTagList();
        for (UUID id : freedOffline) {
            owed.func_74742_a(new NBTTagString(id.toString()));
        }
        nbt.func_74782_a("freedOffline", owed);
        return nbt;
    }
}
