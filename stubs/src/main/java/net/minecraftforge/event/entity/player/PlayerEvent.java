// Stand-in for Forge 1.12.2: an event about a player
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    public EntityPlayer getEntityPlayer() { return entityPlayer; }

    public static class Clone extends PlayerEvent {
        private final EntityPlayer original;

        /**
         * wasDeath is discarded, while Forge exposes it as isWasDeath.
         */
        public Clone(EntityPlayer player, EntityPlayer oldPlayer, boolean wasDeath) {
            super(player);
            this.original = oldPlayer;
        }

        public EntityPlayer getOriginal() { return original; }
    }

    public static class StartTracking extends PlayerEvent {
        private final Entity target;

        public StartTracking(EntityPlayer player, Entity target) {
            super(player);
            this.target = target;
        }

        public Entity getTarget() { return target; }
    }
}
