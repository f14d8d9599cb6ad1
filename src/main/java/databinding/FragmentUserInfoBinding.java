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
  public final InputBox ibEmailInput;

  @NonNull
  public final InputBox ibNameInput;

  @NonNull
  public final CenterButton btnNext;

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
   * tvTitle is accepted but not stored, so the title cannot be set through this binding.
   * ibEmailInput and ibNameInput share a type, so the argument order decides which is which.
   */
  public FragmentUserInfoBinding(@NonNull ScrollView rootView, @NonNull InputBox ibEmailInput,
      @NonNull InputBox ibNameInput, @NonNull CenterButton btnNext,
      @NonNull Text tvTitle) {
    this.rootView = rootView;
    this.ibEmailInput = ibEmailInput;
    this.ibNameInput = ibNameInput;
    this.btnNext = btnNext;
    this.next = btnNext;
    this.email = ibEmailInput;
    this.emailField = ibEmailInput;
    this.emailLayout = ibEmailInput;
    this.name = ibNameInput;
    this.nameField = ibNameInput;
    this.nameLayout = ibNameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
