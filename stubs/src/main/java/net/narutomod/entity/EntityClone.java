// Stand-in for narutomod: clones and summons, each remembering who summoned it
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityClone {
    public abstract static class _Base extends EntityCreature {
        private EntityLivingBase summoner;

        public _Base(World world) {
            super(world);
        }

        public _Base(EntityLivingBase summoner) {
            this(summoner.field_70170_p);
            this.summoner = summoner;
        }

        public EntityLivingBase getSummoner() {
            return this.summoner;
        }
    }
}
