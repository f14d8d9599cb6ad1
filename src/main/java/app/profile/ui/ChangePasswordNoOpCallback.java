package app.profile.ui;

/**
 * Stateless callback that does nothing; share INSTANCE rather than creating new ones.
 */
public final class ChangePasswordNoOpCallback extends n5.m_2 implements m5.a_2 {

  public static final ChangePasswordNoOpCallback INSTANCE =
      new ChangePasswordNoOpCallback();

  public ChangePasswordNoOpCallback() {
    super(0);
  }

  @Override
  public Object invoke() {
    return b5.m_2.a;
  }
}
