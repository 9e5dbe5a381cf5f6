// Stand-in of Forge's event bus. Registering an object subscribes its non-static @SubscribeEvent
// methods, registering a class its static ones; a generic event reaches only the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Object target, Method method, Consumer<Object> consumer, Class<?> eventType, Class<?> genericType) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1) throw new IllegalArgumentException("Listener needs one parameter: " + m);
            m.setAccessible(true);
            Type param = m.getGenericParameterTypes()[0];
            Class<?> generic = null;
            if (param instanceof ParameterizedType p) {
                Type arg = p.getActualTypeArguments()[0];
                generic = (Class<?>) (arg instanceof ParameterizedType pa ? pa.getRawType() : arg);
            }
            listeners.add(new Listener(isClass ? null : target, m, null, m.getParameterTypes()[0], generic));
        }
    }

    /** A lambda keeps no event type at run time, so such a listener is offered every event and takes the ones it casts to. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(null, null, (Consumer<Object>) (Consumer<?>) consumer, null, null));
    }

    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (l.consumer != null) {
                try {
                    l.consumer.accept(event);
                } catch (ClassCastException e) {
                    // Thrown by the lambda's own cast (its frame hidden or named $$Lambda): the event is not its type.
                    String thrower = e.getStackTrace()[0].getClassName();
                    if (!thrower.equals(IEventBus.class.getName()) && !thrower.contains("$$Lambda")) throw e;
                }
                continue;
            }
            if (!l.eventType.isInstance(event)) continue;
            if (l.genericType != null && event instanceof GenericEvent<?> g && g.getGenericType() != l.genericType) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                throw new IllegalStateException(e.getCause());
            }
        }
        return false;
    }
}
