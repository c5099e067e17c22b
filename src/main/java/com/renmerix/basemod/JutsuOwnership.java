package com.renmerix.basemod;

import com.renmerix.edo.SoulClaims;
import com.renmerix.edo.SoulClaimsClient;
import com.renmerix.entity.EntityEdoNinja;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Who may use a Basemod jutsu stack.
 *
 * <p>Besides the stored owner itself, an Edo ninja whose profile is the owner
 * counts, and so does a player who holds a soul claim on the owner.</p>
 */
public final class JutsuOwnership {

    private JutsuOwnership() {}

    /**
     * Whether {@code holder} counts as the owner {@code ownerId}.
     */
    public static boolean counts(@Nullable UUID ownerId, @Nullable Entity holder) {
        // No owner recorded or no holder means nobody counts.
        if (ownerId == null || holder == null) {
            return false;
        }
        // The stored owner always counts, before any Edo or soul-claim lookup.
        if (ownerId.equals(holder.func_110124_au())) {
            return true;
        }
        try {
            if (holder instanceof EntityEdoNinja
                    && ownerId.toString().equals(((EntityEdoNinja) holder).getProfileUuid())) {
                return true;
            }
            if (holder instanceof EntityPlayer) {
                // On the client side (world is remote) only the local claim view is asked; the
                // server asks the shared claim record instead.
                if (holder.field_70170_p != null && holder.field_70170_p.field_72995_K) {
                    return SoulClaimsClient.holds(ownerId);
                }
                // No claim record yet means no claim.
                SoulClaims claims = SoulClaims.get();
                return claims != null && claims.claimedBy(ownerId, holder.func_110124_au());
            }
        } catch (Throwable ignored) {
            // any failure means the holder does not count
        }
        return false;
    }
}
