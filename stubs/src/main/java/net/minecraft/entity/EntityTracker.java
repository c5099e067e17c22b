// Stand-in for Minecraft 1.12.2: which players a server world's entities are sent to
package net.minecraft.entity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityTracker {
    private final WorldServer world;
    private final Set<Integer> untracked = new HashSet<Integer>();
    private final Set<String> watching = new HashSet<String>();

    public EntityTracker(WorldServer world) { this.world = world; }

    public void func_72786_a(Entity entity) { untracked.remove(entity.func_145782_y()); }

    public void func_72790_b(Entity entity) { untracked.add(entity.func_145782_y()); }

    public boolean hostIsTracked(Entity entity) { return !untracked.contains(entity.func_145782_y()); }

    // Once a tick: each player that newly sees an entity gets it (PlayerEvent.StartTracking).
    public void func_72788_a() {
        Set<String> now = new HashSet<String>();
        for (Entity e : new java.util.ArrayList<Entity>(world.field_72996_f)) {
            for (EntityPlayer p : getTrackingPlayers(e)) {
                String pair = p.func_145782_y() + ":" + e.func_145782_y();
                now.add(pair);
                if (!watching.contains(pair)) MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(p, e));
            }
        }
        watching.clear();
        watching.addAll(now);
    }

    // Players in range (64 blocks) that the entity lets see it; none while it is untracked.
    public Set<? extends EntityPlayer> getTrackingPlayers(Entity entity) {
        if (untracked.contains(entity.func_145782_y())) return Collections.<EntityPlayer>emptySet();
        Set<EntityPlayerMP> out = new HashSet<EntityPlayerMP>();
        for (EntityPlayer p : world.field_73010_i) {
            // Every entity counts as tracked until it is untracked, and the range is a fixed
            // distance for all. Minecraft tracks only entities passed to track, each with a range
            // set by its kind.
            if (p != entity && p instanceof EntityPlayerMP && p.func_70068_e(entity) <= 64 * 64 && entity.func_174827_a((EntityPlayerMP) p))
                out.add((EntityPlayerMP) p);
        }
        return out;
    }
}
