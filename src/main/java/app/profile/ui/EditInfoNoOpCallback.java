package app.profile.ui;

/**
 * Stateless do-nothing callback for the success dialog's button; share INSTANCE.
 */
public final class EditInfoNoOpCallback extends n5.m_2 implements m5.a_2 {

  public static final EditInfoNoOpCallback INSTANCE =
      new EditInfoNoOpCallback();

  public EditInfoNoOpCallback() {
    super(0);
  }

  @Override
  public Object invoke() {
    return b5.m_2.a;
  }
}
