package app.profile.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.telterio.entity.ChangePasswordRequest;
import com.telterio.profile.ChangePasswordFragment;
import com.telterio.profile.UserViewModel;

import java.util.Objects;

/**
 * Submit handler: reads the three password fields and starts a ChangePasswordTask with them.
 */
public final class ChangePasswordClickAction extends n5.m_2 implements m5.l_2 {

  public final ChangePasswordFragment fragment;

  public ChangePasswordClickAction(ChangePasswordFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1) {
    n5.l_2.e(((View) p1), "it");
    UserViewModel userViewModel =
        (UserViewModel) fragment.viewModel.getValue();
    String oldPassword = String.valueOf(fragment.getBinding().oldPasswordInput.getInput().getText());
    String newPassword = String.valueOf(fragment.getBinding().newPasswordInput.getInput().getText());
    String confirmPassword = String.valueOf(fragment.getBinding().confirmPasswordInput.getInput().getText());
    // Checked only after the fields are read; a null view model throws before any request is
    // built.
    Objects.requireNonNull(userViewModel);
    ChangePasswordRequest request =
        new ChangePasswordRequest(oldPassword, newPassword, confirmPassword, null, 8, null);
    // The task is not awaited; the click returns at once.
    n5.b_2.i(
        ViewModelKt.getViewModelScope(userViewModel),
        null, 0,
        new ChangePasswordTask(userViewModel,
            request, null), 3, null);
    return b5.m_2.a;
  }
}
