// Stand-in for Forge 1.12.2: posted when a sound is played at an entity
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlaySoundAtEntityEvent extends EntityEvent {
    private SoundEvent name;
    private SoundCategory category;
    private float volume;
    private float pitch;

    public PlaySoundAtEntityEvent(Entity entity, SoundEvent name, SoundCategory category, float volume, float pitch) {
        super(entity);
        this.name = name;
        this.category = category;
        this.volume = volume;
        this.pitch = pitch;
    }

    public SoundEvent getSound() { return name; }

    public SoundCategory getCategory() { return category; }

    public float getVolume() { return volume; }

    public float getPitch() { return pitch; }

    public void setSound(SoundEvent value) { name = value; }

    public void setVolume(float value) { volume = value; }

    public void setPitch(float value) { pitch = value; }
}
