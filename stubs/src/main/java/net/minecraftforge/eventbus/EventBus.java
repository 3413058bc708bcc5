// Stand-in for Forge's event bus: calls each listener whose event type the posted event fits.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    /** Adds every public @SubscribeEvent method of the object that takes one event. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                listeners.put(event -> invoke(method, target, event), method.getParameterTypes()[0]);
            }
        }
    }

    /** The event type is read off the listener's own parameter, as Forge does. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.put((Consumer<Object>) (Consumer<?>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    public void post(Event event) {
        for (Map.Entry<Consumer<Object>, Class<?>> listener : new ArrayList<>(listeners.entrySet())) {
            if (listener.getValue().isInstance(event)) {
                listener.getKey().accept(event);
            }
        }
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
