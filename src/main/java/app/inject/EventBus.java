/*
 * Event registry that keeps, for each event type, a concurrent map from handler to the executor it
 * should run on. a is synchronized on the bus and creates a type's map on its first registration.
 * Registering the same handler again for a type keeps one entry with the newer executor.
 */
package app.inject;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements e3.d_2, e3.c_2 {

	@GuardedBy("this")
	public final Map<Class<?>, ConcurrentHashMap<e3.b_2<Object>, Executor>> subscribers = new HashMap<>();

	@GuardedBy("this")
	public Queue<e3.a_2<?>> pendingEvents = new ArrayDeque<>();


	@Override
	public synchronized <T> void a(Class<T> type, Executor executor, e3.b_2<? super T> handler) {
		if (!subscribers.containsKey(type)) {
			subscribers.put(type, new ConcurrentHashMap<e3.b_2<Object>, Executor>());
		}

		subscribers.get(type).put((e3.b_2<Object>) handler, executor);
	}

	public EventBus(Executor executor) {}
}
