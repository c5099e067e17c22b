// Stand-in for Forge 1.12.2: posted when an item entity's life runs out; cancel with extra life to keep it
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ItemExpireEvent extends ItemEvent {
    private final int extraLife;

    public ItemExpireEvent(EntityItem entityItem, int extraLife) {
        super(entityItem);
        this.extraLife = extraLife;
    }

    public int getExtraLife() { return extraLife; }
}
