package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

/**
 * A scrollable login form with two input fields, a button and a text.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InputBox ibEmailInput;

  /**
   * Visibility set on this ConstraintLayout Group is applied to every view it references, so
   * hiding it can also hide the inputs and the button.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final CenterButton btnEmailLogin;

  @NonNull
  public final InputBox ibPasswordInput;

  @NonNull
  public final Text tvWithPhone;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final CenterButton login;
  @NonNull
  public final CenterButton loginButton;
  @NonNull
  public final Text withPhone;
  @NonNull
  public final Text secondaryButton;
  @NonNull
  public final InputBox emailField;
  @NonNull
  public final InputBox emailLayout;
  @NonNull
  public final InputBox passwordField;
  @NonNull
  public final InputBox passwordLayout;

  /**
   * ibEmailInput and ibPasswordInput share a type, so the argument order decides which field is
   * which.
   */
  public LoginFormBinding(@NonNull ScrollView rootView, @NonNull InputBox ibEmailInput,
      @NonNull Group formGroup, @NonNull CenterButton btnEmailLogin,
      @NonNull InputBox ibPasswordInput, @NonNull Text tvWithPhone) {
    this.rootView = rootView;
    this.ibEmailInput = ibEmailInput;
    this.formGroup = formGroup;
    this.btnEmailLogin = btnEmailLogin;
    this.ibPasswordInput = ibPasswordInput;
    this.tvWithPhone = tvWithPhone;
    this.login = btnEmailLogin;
    this.loginButton = btnEmailLogin;
    this.withPhone = tvWithPhone;
    this.secondaryButton = tvWithPhone;
    this.emailField = ibEmailInput;
    this.emailLayout = ibEmailInput;
    this.passwordField = ibPasswordInput;
    this.passwordLayout = ibPasswordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
