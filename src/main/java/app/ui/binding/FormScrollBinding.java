package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

/**
 * A form layout with two input fields and one button.
 */
public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CenterButton btnSubmitField;

  @NonNull
  public final InputBox ibFormField;

  @NonNull
  public final InputBox ibPasswordField;

  /**
   * Both inputs share the InputBox type. Passing them in the wrong order compiles but swaps
   * ibFormField and ibPasswordField at runtime.
   */
  public FormScrollBinding(@NonNull ScrollView rootView,
      @NonNull CenterButton btnSubmitField, @NonNull InputBox ibFormField,
      @NonNull InputBox ibPasswordField) {
    this.rootView = rootView;
    this.btnSubmitField = btnSubmitField;
    this.ibFormField = ibFormField;
    this.ibPasswordField = ibPasswordField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
