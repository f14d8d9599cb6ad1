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
  public final CenterButton btnDeletePinEntry;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final CenterButton confirmButton;
  @NonNull
  public final Group fieldGroup;
  @NonNull
  public final InputBox pinBox;
  @NonNull
  public final InputBox phoneField;
  @NonNull
  public final InputBox inputLayout;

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
    this.btnDeletePinEntry = btnDeletePinEntry;
    this.confirmButton = btnDeletePinEntry;
    this.fieldGroup = pinInputGroup;
    this.pinBox = ibPinInput;
    this.phoneField = ibPinInput;
    this.inputLayout = ibPinInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
