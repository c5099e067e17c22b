// Stand-in for Forge 1.12.2: posted before a living entity is knocked back
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingKnockBackEvent extends LivingEvent {
    protected Entity attacker;
    protected float strength;
    protected double ratioX;
    protected double ratioZ;

    public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
        super(target);
        this.attacker = attacker;
        this.strength = strength;
        this.ratioX = ratioX;
        this.ratioZ = ratioZ;
    }

    public Entity getAttacker() { return attacker; }

    public float getStrength() { return strength; }

    public double getRatioX() { return ratioX; }

    public double getRatioZ() { return ratioZ; }

    public void setAttacker(Entity attacker) { this.attacker = attacker; }

    public void setStrength(float strength) { this.strength = strength; }

    public void setRatioX(double ratioX) { this.ratioX = ratioX; }

    public void setRatioZ(double ratioZ) { this.ratioZ = ratioZ; }
}
