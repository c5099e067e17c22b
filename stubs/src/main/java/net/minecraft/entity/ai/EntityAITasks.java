// Stand-in for Minecraft 1.12.2: an entity's AI tasks, run by priority with mutex bits
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITaskEntry>();
    private final Set<EntityAITaskEntry> field_75780_b = new LinkedHashSet<EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

    public void func_85156_a(EntityAIBase task) {
        for (Iterator<EntityAITaskEntry> it = field_75782_a.iterator(); it.hasNext();) {
            EntityAITaskEntry e = it.next();
            if (e.field_75733_a == task) {
                if (e.field_188524_c) {
                    e.field_188524_c = false;
                    e.field_75733_a.func_75251_c();
                    field_75780_b.remove(e);
                }
                it.remove();
                return;
            }
        }
    }

    /**
     * Each call runs the full start-and-stop pass; Minecraft does that only every third tick and
     * otherwise only ends tasks that can't continue.
     */
    public void func_75774_a() {
        for (EntityAITaskEntry e : field_75782_a.toArray(new EntityAITaskEntry[0])) {
            if (e.field_188524_c) {
                if (!canUse(e) || !e.field_75733_a.func_75253_b()) {
                    e.field_188524_c = false;
                    e.field_75733_a.func_75251_c();
                    field_75780_b.remove(e);
                }
            } else if (canUse(e) && e.field_75733_a.func_75250_a()) {
                e.field_188524_c = true;
                e.field_75733_a.func_75249_e();
                field_75780_b.add(e);
            }
        }
        for (EntityAITaskEntry e : field_75780_b.toArray(new EntityAITaskEntry[0])) e.field_75733_a.func_75246_d();
    }

    // A task may run beside running tasks of the same or higher priority only when their mutex
    // bits don't overlap; it may replace lower-priority ones that can be interrupted.
    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : field_75780_b) {
            if (other == entry) continue;
            if (entry.field_75731_b >= other.field_75731_b) {
                if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) return false;
            } else if (!other.field_75733_a.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
