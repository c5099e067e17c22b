// Stand-in for Forge 1.12.2: one handler on a bus
package net.minecraftforge.fml.common.eventhandler;

public interface IEventListener {
    void invoke(Event event);
}
