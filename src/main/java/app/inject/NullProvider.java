/*
 * Shared provider whose get returns null on every call.
 */
package app.inject;

public final class NullProvider implements g3.a_2 {
	public static final NullProvider INSTANCE = new NullProvider();

	@Override
	public final Object get() {
		androidx.constraintlayout.core.state.c_2<Object> state = ScopedProvider.DEFAULT_STATE;
		return null;
	}
}
