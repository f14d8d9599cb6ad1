/*
 * Click handler for the change-password form. It collects the three password fields, packs them
 * into one request, and starts a coroutine in the view model's scope that runs ChangePasswordTask
 * with that request.
 */
package app.profile.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.telterio.entity.ChangePasswordRequest;
import com.telterio.profile.ChangePasswordFragment;
import com.telterio.profile.UserViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChangePasswordClickAction extends Lambda implements Function1 {

  public final ChangePasswordFragment fragment;

  public ChangePasswordClickAction(ChangePasswordFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object view) {
    // Throws if the clicked view is null; the view itself is not used further.
    Intrinsics.checkNotNullParameter(((View) view), "it");
    UserViewModel userViewModel =
        fragment.getViewModel();
    String oldPassword = String.valueOf(fragment.getBinding().oldPasswordInput.getInput().getText());
    String newPassword = String.valueOf(fragment.getBinding().newPasswordInput.getInput().getText());
    String confirmPassword = String.valueOf(fragment.getBinding().confirmPasswordInput.getInput().getText());
    // The values are passed as new, old, confirm, which is not the order the fields are read
    // above.
    ChangePasswordRequest request =
        new ChangePasswordRequest(newPassword, oldPassword, confirmPassword);
    // The coroutine belongs to viewModelScope, so it is cancelled when the view model is cleared,
    // not when this fragment's view goes away.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(userViewModel),
        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> new ChangePasswordTask(userViewModel,
            request).execute(continuation));
    return Unit.INSTANCE;
  }
}
