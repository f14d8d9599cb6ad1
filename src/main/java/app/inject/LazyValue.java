/*
 * Memoising provider with double-checked locking. The first get runs the initializer under the
 * object's lock, stores the result and drops the initializer, and later gets read the volatile
 * value without locking. A null result is cached as well, and if the initializer throws, value
 * stays unset so the next get tries again.
 */
package app.inject;

public class LazyValue<T> implements g3.a_2<T> {
	public static final Object UNINITIALIZED = new Object();

	public volatile Object value = UNINITIALIZED;
	public volatile g3.a_2<T> initializer;


	public LazyValue(g3.a_2<T> initializer) {
		this.initializer = initializer;
	}


	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		Object result = value;

		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = value;

				if (result == UNINITIALIZED) {
					result = initializer.get();
					value = result;
					initializer = null;
				}
			}
		}

		return (T) result;
	}
}
