// Stand-in for Forge 1.12.2's EventBus. register(Class) takes the class's static @SubscribeEvent methods
// (register(Object), an object's instance ones); post calls the handlers whose parameter type the event
// fits (a GenericEvent: and whose type argument is its generic type) in EventPriority order, skips
// the rest once the event is canceled unless a handler receives canceled events, and returns whether
// the event was canceled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
	private static final class Listener {
		final Object target;
		final Method method;
		final SubscribeEvent info;
		final Class<?> eventType;
		final Type genericArgument;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			this.info = method.getAnnotation(SubscribeEvent.class);
			this.eventType = method.getParameterTypes()[0];
			Type parameter = method.getGenericParameterTypes()[0];
			this.genericArgument = parameter instanceof ParameterizedType
					? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
		}

		boolean accepts(Event event) {
			if (!eventType.isInstance(event)) {
				return false;
			}
			return !(event instanceof GenericEvent) || !(genericArgument instanceof Class)
					|| genericArgument == ((GenericEvent<?>) event).getGenericType();
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		// Unlike Forge, a handler without exactly one parameter is skipped rather than rejected,
		// and a target registered twice gets its handlers called twice.
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
					&& Modifier.isStatic(method.getModifiers()) == statics) {
				listeners.add(new Listener(statics ? null : target, method));
			}
		}
		listeners.sort(Comparator.comparing(listener -> listener.info.priority()));
	}

	public boolean post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (listener.accepts(event) && (!event.isCanceled() || listener.info.receiveCanceled())) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
							: new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
