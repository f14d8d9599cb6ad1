package app.downloadui;

public final class EmptyAction extends n5.m_2 implements m5.a_2 {
	public static final EmptyAction INSTANCE = new EmptyAction();

	public EmptyAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		// Shared no-op action that returns the same constant on every call.
		return b5.m_2.a;
	}
}
