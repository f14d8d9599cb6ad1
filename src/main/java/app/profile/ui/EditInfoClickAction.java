package app.profile.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.telterio.entity.EditInfoRequest;
import com.telterio.profile.EditInfoFragment;
import com.telterio.profile.UserViewModel;

import java.util.Objects;

/**
 * Submit handler for edit info: sends the current name and email fields through an EditInfoTask.
 */
public final class EditInfoClickAction extends n5.m_2 implements m5.l_2 {

  public final EditInfoFragment fragment;

  public EditInfoClickAction(EditInfoFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object p1) {
    n5.l_2.e(((View) p1), "it");
    EditInfoFragment editInfoFragment = this.fragment;
    s5.g_2[] properties = EditInfoFragment.properties;
    UserViewModel userViewModel = editInfoFragment.getViewModel();
    String name =
        String.valueOf(this.fragment.getBinding().nameInput.getInput().getText());
    String email =
        String.valueOf(this.fragment.getBinding().emailInput.getInput().getText());
    // A null view model throws here, after the fields are read and before a request exists.
    Objects.requireNonNull(userViewModel);
    EditInfoRequest request = new EditInfoRequest(name, email, null, 4, null);
    n5.b_2.i(
        ViewModelKt.getViewModelScope(userViewModel),
        null, 0,
        new EditInfoTask(userViewModel,
            request, null), 3, null);
    return b5.m_2.a;
  }
}
