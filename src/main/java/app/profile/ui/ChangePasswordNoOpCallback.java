/*
 * Zero-argument Kotlin function that does nothing and returns Unit. One shared INSTANCE serves
 * every caller because it holds no state.
 */
package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordNoOpCallback extends Lambda<Unit> implements Function0<Unit> {

  public static final ChangePasswordNoOpCallback INSTANCE =
      new ChangePasswordNoOpCallback();

  public ChangePasswordNoOpCallback() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
