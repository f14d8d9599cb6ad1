/*
 * Holds the phone sign-in form's views: the phone input, the login button, the withEmail text, and
 * formGroup to show or hide the grouped views at once. getRoot returns the ScrollView passed in.
 * The binding stores references only, so listeners and input handling are attached by its user.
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
 * The phone sign-in form (fragment_login_phone): a phone input, a button and a text.
 */
public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Visibility set on this Group is applied to each view it references, overriding visibility set
   * on those views directly.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final CenterButton login;

  /**
   * The number is read from this InputBox; the binding offers no accessor for its text.
   */
  @NonNull
  public final InputBox phoneField;

  @NonNull
  public final Text withEmail;

  /**
   * Every argument must come from the same inflated layout. The binding does no lookup or check of
   * its own.
   */
  public FragmentLoginPhoneBinding(@NonNull ScrollView rootView, @NonNull Group formGroup,
      @NonNull CenterButton login, @NonNull InputBox phoneField,
      @NonNull Text withEmail) {
    // Fields are final, so the binding always points at the views of the layout it was built from.
    this.rootView = rootView;
    this.formGroup = formGroup;
    this.login = login;
    this.phoneField = phoneField;
    this.withEmail = withEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
