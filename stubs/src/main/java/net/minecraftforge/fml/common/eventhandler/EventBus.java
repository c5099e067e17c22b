// Stand-in for Forge 1.12.2: the event bus (@SubscribeEvent handlers by event type and priority)
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    static final Map<Integer, EventBus> BUSES = new HashMap<Integer, EventBus>();
    private static int maxID;

    private final int busID;
    private final List<Handler> handlers = new ArrayList<Handler>();

    public EventBus() {
        busID = maxID++;
        BUSES.put(busID, this);
    }

    public void register(Object target) {
        for (Handler h : handlers) {
            if (h.owner == target) return;
        }
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // Methods with any other parameter count are skipped silently here, while Forge throws
            // IllegalArgumentException for a @SubscribeEvent method that does not take exactly one
            // argument.
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterTypes().length != 1) continue;
            if (!Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but its argument is not an Event");
            }
            Class<?> filter = null;
            Type t = m.getGenericParameterTypes()[0];
            if (t instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) filter = (Class<?>) arg;
            }
            m.setAccessible(true);
            handlers.add(new Handler(target, m, sub, filter));
        }
    }

    public boolean post(Event event) {
        for (IEventListener l : listenersFor(event.getClass())) l.invoke(event);
        return event.isCancelable() && event.isCanceled();
    }

    IEventListener[] listenersFor(Class<?> eventClass) {
        List<IEventListener> out = new ArrayList<IEventListener>();
        List<Handler> all = new ArrayList<Handler>(handlers);
        for (EventPriority p : EventPriority.values()) {
            for (Handler h : all) {
                if (h.priority == p && h.type.isAssignableFrom(eventClass)) out.add(h);
            }
        }
        return out.toArray(new IEventListener[0]);
    }

    public void hostClear() { handlers.clear(); }

    private static final class Handler implements IEventListener {
        final Object owner;
        final Method method;
        final SubscribeEvent sub;
        final Class<?> filter;
        // Read once: the annotation's and the method's own look-ups are slow on every post.
        final EventPriority priority;
        final Class<?> type;

        Handler(Object owner, Method method, SubscribeEvent sub, Class<?> filter) {
            this.priority = sub.priority();
            this.type = method.getParameterTypes()[0];
            this.owner = owner;
            this.method = method;
            this.sub = sub;
            this.filter = filter;
        }

        public void invoke(Event event) {
            if (filter != null && event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() != filter) return;
            if (event.isCancelable() && event.isCanceled() && !sub.receiveCanceled()) return;
            try {
                method.invoke(owner instanceof Class ? null : owner, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toString() { return "ASM: " + owner + " " + method.getName() + "(" + method.getParameterTypes()[0].getName() + ")"; }
    }
}
