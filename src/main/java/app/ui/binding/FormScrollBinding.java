package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

import com.telterio.R;

/**
 * A form layout with two input fields and one button.
 */
public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CenterButton submitButton;

  @NonNull
  public final InputBox emailInput;

  @NonNull
  public final InputBox nameInput;

  /**
   * Both inputs share the InputBox type. Passing them in the wrong order compiles but swaps
   * emailInput and nameInput at runtime.
   */
  public FormScrollBinding(@NonNull ScrollView rootView,
      @NonNull CenterButton submitButton, @NonNull InputBox emailInput,
      @NonNull InputBox nameInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * For the edit info screen. Ids in alphabetical order: confirm (the submit button), email,
   * name; the exception names the first id that is missing.
   */
  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    int id = R.id.confirm;
    CenterButton confirm = ViewBindings.findChildViewById(rootView, id);
    if (confirm != null) {
      id = R.id.email;
      InputBox email = ViewBindings.findChildViewById(rootView, id);
      if (email != null) {
        id = R.id.name;
        InputBox name = ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
          return new FormScrollBinding((ScrollView) rootView, confirm, email, name);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
