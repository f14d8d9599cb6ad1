/*
 * Holds the sign-up phone form's views: the phone input, the register button, and phoneInputGroup
 * to show or hide the grouped views together. getRoot returns the ScrollView passed in. Each field
 * is final and set only in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

/**
 * A scrollable form with a phone input field and a centered button.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Visibility set on this Group is applied to each referenced view, overriding their own
   * visibility settings.
   */
  @NonNull
  public final Group phoneInputGroup;

  @NonNull
  public final InputBox phoneField;

  @NonNull
  public final CenterButton btnRegister;

  /**
   * The binding only holds references. Callers attach the click handling for btnRegister and
   * the input handling for phoneField.
   */
  public FragmentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull Group phoneInputGroup, @NonNull InputBox phoneField,
      @NonNull CenterButton btnRegister) {
    // The arguments must come from one inflated layout, since nothing here checks that they belong
    // together.
    this.rootView = rootView;
    this.phoneInputGroup = phoneInputGroup;
    this.phoneField = phoneField;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
