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
  public final InputBox emailField;

  /**
   * Visibility set on this ConstraintLayout Group is applied to every view it references, so
   * hiding it can also hide the inputs and the button.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final CenterButton loginButton;

  @NonNull
  public final InputBox passwordField;

  @NonNull
  public final Text withPhone;

  /**
   * emailField and passwordField share a type, so the argument order decides which field is
   * which.
   */
  public LoginFormBinding(@NonNull ScrollView rootView, @NonNull InputBox emailField,
      @NonNull Group formGroup, @NonNull CenterButton loginButton,
      @NonNull InputBox passwordField, @NonNull Text withPhone) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.formGroup = formGroup;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
    this.withPhone = withPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
