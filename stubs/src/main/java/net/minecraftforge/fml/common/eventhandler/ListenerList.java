// Stand-in for Forge 1.12.2: the handlers of one event class, per bus
package net.minecraftforge.fml.common.eventhandler;

public class ListenerList {
    private final Class<?> eventClass;

    public ListenerList(Class<?> eventClass) { this.eventClass = eventClass; }

    public IEventListener[] getListeners(int id) {
        EventBus bus = EventBus.BUSES.get(id);
        return bus == null ? new IEventListener[0] : bus.listenersFor(eventClass);
    }
}
