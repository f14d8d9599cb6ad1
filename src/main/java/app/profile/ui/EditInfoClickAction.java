/*
 * Click handler for the edit-info form. It reads the name and email fields, builds an
 * EditInfoRequest, and launches EditInfoTask for it in the view model's coroutine scope.
 */
package app.profile.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.telterio.entity.EditInfoRequest;
import com.telterio.profile.EditInfoFragment;
import com.telterio.profile.UserViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditInfoClickAction extends Lambda implements Function1 {

  public final EditInfoFragment fragment;

  public EditInfoClickAction(EditInfoFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object view) {
    // Rejects a null view with an exception; the view is otherwise ignored.
    Intrinsics.checkNotNullParameter(((View) view), "it");
    UserViewModel userViewModel = fragment.getViewModel();
    String name =
        String.valueOf(this.fragment.getBinding().nameInput.getInput().getText());
    String email =
        String.valueOf(this.fragment.getBinding().emailInput.getInput().getText());
    EditInfoRequest request = new EditInfoRequest(name, email);
    // Launched in viewModelScope, the update outlives the fragment view but is cancelled when the
    // view model is cleared. The click returns Unit at once without waiting for it.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(userViewModel),
        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> new EditInfoTask(userViewModel,
            request).execute(continuation));
    return Unit.INSTANCE;
  }
}
