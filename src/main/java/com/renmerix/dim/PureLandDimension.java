package com.renmerix.dim;

import com.renmerix.edo.SealPlaces;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * The Pure Land dimension: its id, its registration, and the way in.
 */
public class PureLandDimension {

    public static final int ID = 4217;

    public static DimensionType TYPE;

    /**
     * This must run before the provider is asked for its type, since TYPE stays null until here.
     * TYPE is set first because registerDimension is given it.
     */
    public static void register() {
        TYPE = DimensionType.register("pure_land", "_pureland", ID,
                WorldProviderPureLand.class, false);
        DimensionManager.registerDimension(ID, TYPE);
    }

    public static boolean isPureLand(World world) {
        // A null world gives false.
        return world != null && world.field_73011_w.getDimension() == ID;
    }

    public static boolean isPureLand(Entity entity) {
        return entity != null && entity.field_71093_bK == ID;
    }

    /** In the dimension and standing within the Pure Land place itself. */
    public static boolean isPureLandProper(Entity entity) {
        // Outside the dimension this short-circuits, and SealPlaces is never consulted.
        return isPureLand(entity)
                && SealPlaces.at(entity.field_70165_t, entity.field_70161_v) == SealPlaces.PURE_LAND;
    }

    /** The arrival point in the dimension, just above the floor. */
    public static BlockPos arrival() {
        // Height 65 is one above the floor. z = 6 lies beyond the hearth's rim at z = ±2 and the
        // logs at z = ±4.
        return new BlockPos(0, ChunkGeneratorPureLand.FLOOR_Y + 1, 6);
    }

    /**
     * Moves the player to the given dimension and position. A change of
     * dimension is made as a sanctioned crossing, so the travel rules let it
     * through.
     */
    public static void send(EntityPlayerMP player, int dimension, double x, double y, double z) {
        // Only a change of dimension crosses, and only inside allowing(), so onTravel does not
        // cancel it.
        if (player.field_71093_bK != dimension) {
            PureLandRules.allowing(() -> player.func_184102_h().func_184103_al()
                    .transferPlayerToDimension(player, dimension,
                            new PureLandTeleporter(player.func_184102_h().func_71218_a(dimension), x, y, z)));
        }

        // This runs on every call, so a move within one dimension still reaches x, y, z.
        player.field_71135_a.func_147364_a(x, y, z, player.field_70177_z, player.field_70125_A);

        // Weather is cleared only when the target is this dimension.
        if (dimension == ID) {
            clearTheWeather(player);
        }
    }

    private static void clearTheWeather(EntityPlayerMP player) {
        // Stop the rain and zero the rain and thunder strength on the client.
        player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketChangeGameState(2, 0.0F));
        player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketChangeGameState(7, 0.0F));
        player.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketChangeGameState(8, 0.0F));
    }
}
