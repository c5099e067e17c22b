// Stand-in for Forge 1.12.2: posted when a sound is played at an entity
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlaySoundAtEntityEvent extends EntityEvent {

    public PlaySoundAtEntityEvent(Entity entity, SoundEvent name, SoundCategory category, float volume, float pitch) {
        super(entity);
    }
}
