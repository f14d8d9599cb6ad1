/*
 * No-argument function whose invoke does nothing and returns Unit; the single INSTANCE can be
 * shared.
 */
package app.downloadui;

public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final EmptyAction INSTANCE = new EmptyAction();

	public EmptyAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
