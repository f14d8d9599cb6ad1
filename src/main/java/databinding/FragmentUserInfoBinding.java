package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

/**
 * A form with a code input field, a phone input field, a centered button and a text label.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InputBox ibCodeField;

  @NonNull
  public final InputBox ibPhoneField;

  @NonNull
  public final CenterButton btnVerifyCode;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final CenterButton next;
  @NonNull
  public final InputBox email;
  @NonNull
  public final InputBox emailField;
  @NonNull
  public final InputBox emailLayout;
  @NonNull
  public final InputBox name;
  @NonNull
  public final InputBox nameField;
  @NonNull
  public final InputBox nameLayout;

  /**
   * tvMessageLabel is accepted but not stored, so messages cannot be shown through this binding.
   * ibCodeField and ibPhoneField share a type, so the argument order decides which is which.
   */
  public FragmentUserInfoBinding(@NonNull ScrollView rootView, @NonNull InputBox ibCodeField,
      @NonNull InputBox ibPhoneField, @NonNull CenterButton btnVerifyCode,
      @NonNull Text tvMessageLabel) {
    this.rootView = rootView;
    this.ibCodeField = ibCodeField;
    this.ibPhoneField = ibPhoneField;
    this.btnVerifyCode = btnVerifyCode;
    this.next = btnVerifyCode;
    this.email = ibCodeField;
    this.emailField = ibCodeField;
    this.emailLayout = ibCodeField;
    this.name = ibPhoneField;
    this.nameField = ibPhoneField;
    this.nameLayout = ibPhoneField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
