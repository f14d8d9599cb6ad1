/*
 * Keeps the form's ScrollView root, the two InputBox fields and the CenterButton, and getRoot
 * returns the ScrollView.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

/**
 * A form with an email input field, a name input field, a centered button and a text label.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InputBox emailField;

  @NonNull
  public final InputBox nameField;

  /**
   * next holds the CenterButton passed in.
   */
  @NonNull
  public final CenterButton next;

  /**
   * tvTitle is accepted but not stored, so the title cannot be set through this binding.
   * emailField and nameField share a type, so the argument order decides which is which.
   */
  public FragmentUserInfoBinding(@NonNull ScrollView rootView, @NonNull InputBox emailField,
      @NonNull InputBox nameField, @NonNull CenterButton next,
      @NonNull Text tvTitle) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.nameField = nameField;
    this.next = next;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the ScrollView, so the whole form scrolls as one view.
    return rootView;
  }
}
