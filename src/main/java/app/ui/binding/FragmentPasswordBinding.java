/*
 * Holds the sign-up password form's views: two password inputs, the submit button, and formGroup
 * for showing or hiding the form as one. getRoot returns the ScrollView passed in. Comparing the
 * two inputs and handling submitButton clicks are left to the caller.
 */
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

  /**
   * confirmPasswordField and passwordField share the InputBox type. The constructor tells them
   * apart only by argument position, so swapping those arguments would bind each name to the other
   * field.
   */
  @NonNull
  public final InputBox confirmPasswordField;

  /**
   * Visibility set on this Group is applied to each view it references.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final InputBox passwordField;

  @NonNull
  public final CenterButton submitButton;

  /**
   * tvSubtitle and tvTitle are accepted but not stored, so subtitle and title texts
   * cannot be reached through this binding.
   */
  public FragmentPasswordBinding(@NonNull ScrollView rootView, @NonNull InputBox confirmPasswordField,
      @NonNull Group formGroup, @NonNull InputBox passwordField,
      @NonNull CenterButton submitButton, @NonNull Text tvSubtitle,
      @NonNull Text tvTitle) {
    // Every stored field is final and assigned once here.
    this.rootView = rootView;
    this.confirmPasswordField = confirmPasswordField;
    this.formGroup = formGroup;
    this.passwordField = passwordField;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
