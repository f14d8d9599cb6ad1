package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

/**
 * A scrollable form with a PIN input field and a centered button.
 */
public final class PinFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Visibility set on this Group is applied to each referenced view, overriding their own
   * visibility settings.
   */
  @NonNull
  public final Group pinInputGroup;

  @NonNull
  public final InputBox ibPinInput;

  @NonNull
  public final CenterButton confirmButton;

  /**
   * The binding only holds references. Callers attach the click handling for btnDeletePinEntry and
   * the input handling for ibPinInput.
   */
  public PinFormBinding(@NonNull ScrollView rootView,
      @NonNull Group pinInputGroup, @NonNull InputBox ibPinInput,
      @NonNull CenterButton btnDeletePinEntry) {
    this.rootView = rootView;
    this.pinInputGroup = pinInputGroup;
    this.ibPinInput = ibPinInput;
    this.confirmButton = btnDeletePinEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
