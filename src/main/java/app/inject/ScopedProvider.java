/*
 * Wraps a provider together with a state value. get passes straight through to the wrapped
 * provider on each call without caching, so repeated calls give whatever that provider returns
 * each time.
 */
package app.inject;

import androidx.annotation.GuardedBy;
import androidx.constraintlayout.core.state.c_2;

public class ScopedProvider<T> implements g3.a_2<T> {
	public static final c_2<Object> DEFAULT_STATE = c_2.A;

	@GuardedBy("this")
	public c_2 state;
	public volatile g3.a_2<T> provider;


	public ScopedProvider(c_2 state, g3.a_2<T> provider) {
		this.state = state;
		this.provider = provider;
	}


	@Override
	public T get() {
		return this.provider.get();
	}
}
