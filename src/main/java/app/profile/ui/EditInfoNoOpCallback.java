/*
 * Stateless zero-argument function returning Unit. StateObserver passes its shared INSTANCE as the
 * action for the dialog's got-it button.
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditInfoNoOpCallback extends Lambda implements Function0 {

  public static final EditInfoNoOpCallback INSTANCE =
      new EditInfoNoOpCallback();

  public EditInfoNoOpCallback() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
