package app.details;

public final class NoOpAction extends n5.m_2 implements m5.a_2 {
    /**
     * Shared stateless callback that does nothing; it backs the cancel button.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        return b5.m_2.a;
    }

    public NoOpAction() {
        super(0);
    }
}
