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
 * The sign-up password form (fragment_password): password and confirmation fields.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InputBox ibConfirmPasswordInput;

  /**
   * Visibility set on this Group is applied to each view it references.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final InputBox ibPasswordInput;

  @NonNull
  public final CenterButton btnSubmit;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final CenterButton submitButton;
  @NonNull
  public final CenterButton progressButton;
  @NonNull
  public final InputBox passwordField;
  @NonNull
  public final InputBox passwordLayout;
  @NonNull
  public final InputBox confirmPasswordField;
  @NonNull
  public final InputBox confirmPasswordLayout;

  /**
   * tvSubtitle and tvTitle are accepted but not stored, so subtitle and title texts
   * cannot be reached through this binding.
   */
  public FragmentPasswordBinding(@NonNull ScrollView rootView, @NonNull InputBox ibConfirmPasswordInput,
      @NonNull Group formGroup, @NonNull InputBox ibPasswordInput,
      @NonNull CenterButton btnSubmit, @NonNull Text tvSubtitle,
      @NonNull Text tvTitle) {
    this.rootView = rootView;
    this.ibConfirmPasswordInput = ibConfirmPasswordInput;
    this.formGroup = formGroup;
    this.ibPasswordInput = ibPasswordInput;
    this.btnSubmit = btnSubmit;
    this.submitButton = btnSubmit;
    this.progressButton = btnSubmit;
    this.passwordField = ibPasswordInput;
    this.passwordLayout = ibPasswordInput;
    this.confirmPasswordField = ibConfirmPasswordInput;
    this.confirmPasswordLayout = ibConfirmPasswordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
