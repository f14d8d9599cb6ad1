package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.Text;

/**
 * A row with an icon, a text and two action buttons.
 */
public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CenterButton btnLogin;

  @NonNull
  public final CenterButton btnRegister;

  /**
   * tvDescription and ivLogo are accepted but not stored, so only the root and the two buttons
   * are reachable. Both buttons share a type, so swapping their arguments still compiles.
   */
  public ButtonRowBinding(@NonNull LinearLayout rootView,
      @NonNull Text tvDescription, @NonNull CenterButton btnLogin,
      @NonNull AppCompatImageView ivLogo, @NonNull CenterButton btnRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
