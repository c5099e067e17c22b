package com.renmerix.edo;

import com.renmerix.dim.PureLandDimension;
import com.renmerix.entity.EntityCoffin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.GameType;

/**
 * Souls held in a coffin, a vault or a scroll.
 *
 * A held soul's player is kept at the matching place in the Pure Land in
 * adventure mode. A soul that no vault, scroll or coffin holds for
 * GIVE_UP_PASSES passes in a row is dropped and, if still in the Pure
 * Land, taken back. A player standing at one of those places without
 * being held, sealed or handled is taken back out.
 */
public final class InTheCoffin {
    private InTheCoffin() {}

    /** UUIDs of the souls currently held. */
    private static final Set<UUID> INSIDE = new HashSet<>();
    /** Consecutive passes in which a soul was found in no vault, scroll
     * or coffin. */
    private static final Map<UUID, Integer> MISSES = new HashMap<>();
    /**
     * Ten passes in a row found in nothing before a soul is dropped.
     */
    private static final int GIVE_UP_PASSES = 10;

    public static boolean holds(UUID soul) {
        return INSIDE.contains(soul);
    }

    public static void remember(UUID soul) {
        INSIDE.add(soul);
    }

    public static void forget(UUID soul) {
        INSIDE.remove(soul);
    }

    /**
     * Where a held soul waits: at the scroll place if a scroll holds it,
     * otherwise at the coffin place.
     */
    static SealPlaces.Place placeOf(UUID soul) {
        EdoContainment scrolls = EdoContainment.get();
        return scrolls != null && scrolls.holdsSoul(soul)
                ? SealPlaces.SCROLL : SealPlaces.COFFIN;
    }

    /**
     * Marks the player as held, resets their state and sends them to
     * their place in the Pure Land.
     */
    public static void put(EntityPlayerMP person) {
        // Added to the set before placeOf and the transfer, so the next pass treats the player as
        // held.
        INSIDE.add(person.func_110124_au());
        SealPlaces.Place place = placeOf(person.func_110124_au());
        PureWorld.get().stopHolding(person.func_110124_au());
        PureWorld.get().clearPending(person.func_110124_au());
        person.getEntityData().func_74757_a("renmerix_edo", true);
        EdoTenseiManager.syncEdoMark(person);
        person.getEntityData().func_74768_a("renmerix_edo_control", 0);
        EdoTenseiManager.setMode(person, GameType.ADVENTURE);
        EdoTenseiManager.hideForHandover(person);
        // Return the camera to the player's own body.
        person.func_175399_e(person);
        person.field_70159_w = person.field_70181_x = person.field_70179_y = 0;
        person.field_70133_I = true;
        person.func_70674_bp();
        person.func_70066_B();
        // Full health, food 20 and air 300 on arrival.
        person.func_70606_j(person.func_110138_aP());
        person.func_71024_bL().func_75114_a(20);
        person.field_70143_R = 0;
        person.func_70050_g(300);
        // The +0.5 centres the player on the arrival block in x and z.
        PureLandDimension.send(person, PureLandDimension.ID,
                place.arrival().func_177958_n() + 0.5, place.arrival().func_177956_o(),
                place.arrival().func_177952_p() + 0.5);
        EdoTenseiManager.echoEdoMark(person);
        // Title timings are 10 ticks in, 100 shown, 40 out.
        person.field_71135_a.func_147359_a(new SPacketTitle(
                SPacketTitle.Type.TITLE,
                new TextComponentTranslation(place.titleKey), 10, 100, 40));
        person.field_71135_a.func_147359_a(new SPacketTitle(
                SPacketTitle.Type.SUBTITLE,
                new TextComponentTranslation(place.titleKey + ".sub"),
                10, 100, 40));
        EdoTenseiManager.echoRelease(person);
    }

    /** Soul → passes left before a player who just left the set is
     * treated as stranded. */
    private static final Map<UUID, Integer> LEAVING = new HashMap<>();
    private static final int LEAVING_PASSES = 20;
    /** The set as of the last pass, so a departure is noticed however
     * it happened. */
    private static final Set<UUID> WAS_INSIDE = new HashSet<>();

    /**
     * Arms the grace window directly; noteDepartures would arm the same 20 passes on the next
     * pass.
     */
    public static void takeOut(UUID soul) {
        INSIDE.remove(soul);
        LEAVING.put(soul, LEAVING_PASSES);
    }

    public static void tick(MinecraftServer server) {
        VesselVault vault = VesselVault.get();
        if (vault != null) {
            // Vault souls are re-added every pass, so forget() on a soul a vault still holds is
            // undone on the next tick.
            INSIDE.addAll(vault.souls());     // adopt what the vault holds into the set
        }
        // Departures are noted before the stranded check, so a player who left since the last pass
        // already has grace on this one.
        noteDepartures();
        strandedInTheDark(server);
        // The stranded check above still runs when no soul is held.
        if (INSIDE.isEmpty()) {
            return;
        }
        // Iterates a copy because dropped souls are removed from INSIDE inside the loop.
        for (UUID soul : new HashSet<>(INSIDE)) {
            EdoContainment scrolls = EdoContainment.get();
            boolean boxed = (vault != null && vault.holdsSoul(soul))
                    || (scrolls != null && scrolls.holdsSoul(soul))
                    || EntityCoffin.anyHolds(server, soul);
            if (boxed) {
                MISSES.remove(soul);
            }
            // Counts consecutive misses only; any pass that finds the soul boxed clears the count.
            // The drop happens on the 10th miss in a row.
            if (!boxed && MISSES.merge(soul, 1, Integer::sum) >= GIVE_UP_PASSES) {
                // Nothing holds the soul any more: let it go and bring a
                // player still in the Pure Land back.
                MISSES.remove(soul);
                INSIDE.remove(soul);
                EntityPlayerMP freed =
                        server.func_184103_al().func_177451_a(soul);
                if (freed != null && PureLandDimension.isPureLand(freed)) {
                    PureWorld.get().takeBack(freed);
                }
                continue;
            }
            EntityPlayerMP person =
                    server.func_184103_al().func_177451_a(soul);
            // An offline soul still accrues misses but is not moved.
            if (person == null) {
                continue;
            }
            // Re-put only a player who is not within 128 blocks of their place.
            SealPlaces.Place place = placeOf(soul);
            // Horizontal distance only (the player's own y is used), squared: 128 * 128 = 16384.
            boolean here = PureLandDimension.isPureLand(person)
                    && person.func_70092_e(place.x, person.field_70163_u, place.z) < 128 * 128d;
            if (!here) {
                put(person);
            } else if (person.field_71134_c.func_73081_b() != GameType.ADVENTURE) {
                EdoTenseiManager.setMode(person, GameType.ADVENTURE);
            }
        }
    }

    /** Fresh departures arm a window: they are expected to be gone. */
    private static void noteDepartures() {
        for (UUID soul : WAS_INSIDE) {
            if (!INSIDE.contains(soul)) {
                LEAVING.put(soul, LEAVING_PASSES);
            }
        }
        WAS_INSIDE.clear();
        // Snapshot taken after the vault souls were adopted, so adopted souls are not later seen
        // as departures.
        WAS_INSIDE.addAll(INSIDE);
    }

    /**
     * A player standing at the coffin or scroll place of the Pure Land
     * who is not held, not sealed and not being handled is taken back
     * out. Players who just left the set get LEAVING_PASSES passes of
     * grace first.
     */
    private static void strandedInTheDark(MinecraftServer server) {
        for (EntityPlayerMP person : server.func_184103_al().func_181057_v()) {
            UUID soul = person.func_110124_au();
            if (!PureLandDimension.isPureLand(person)) {
                // Leaving the Pure Land ends any grace window.
                LEAVING.remove(soul);
                continue;
            }
            if (INSIDE.contains(soul)) {
                continue;
            }
            Integer leaving = LEAVING.get(soul);
            if (leaving != null) {
                // A window of 20 skips 19 passes; the player is checked on the pass where the
                // count is 1.
                if (leaving > 1) {
                    LEAVING.put(soul, leaving - 1);
                    continue;
                }
                LEAVING.remove(soul);
            }
            SealPlaces.Place here = SealPlaces.at(person.field_70165_t, person.field_70161_v);
            if (here != SealPlaces.COFFIN && here != SealPlaces.SCROLL) continue;
            if (EdoSealing.isSealed(soul)) continue;
            if (PureWorld.get().holds(soul)) continue; // being handled right now
            PureWorld.get().takeBack(person);
            person.func_145747_a(new TextComponentTranslation(
                    "chattext.renmerix.edo.boxgone"));
        }
    }

    public static int size() {
        return INSIDE.size();
    }
}
