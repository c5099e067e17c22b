// Stand-in for Forge 1.12.2: posted when a player's chat line reaches the server
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Has no setComponent or getUsername, unlike Forge, where handlers can swap the broadcast
 * component.
 */
@Cancelable
public class ServerChatEvent extends Event {
    private final String message;
    private final EntityPlayerMP player;
    private final ITextComponent component;

    public ServerChatEvent(EntityPlayerMP player, String message, ITextComponent component) {
        this.message = message;
        this.player = player;
        this.component = component;
    }

    public String getMessage() { return message; }

    public EntityPlayerMP getPlayer() { return player; }

    public ITextComponent getComponent() { return component; }
}
