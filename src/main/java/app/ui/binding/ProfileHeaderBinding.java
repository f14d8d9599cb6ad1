/*
 * Binds a profile header: a constraint root with text views, a ConstraintLayout Group and two
 * nested bindings for a card item and a login row. All of them are assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telterio.shakib.component.Text;

/**
 * Profile header with texts, a card item and a button row.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group accountGroup;

  @NonNull
  public final Text contactText;

  @NonNull
  public final Text editInfoText;

  /**
   * This CardItemBinding keeps only its CardView root, so the card's text and icon cannot be
   * reached through this field.
   */
  @NonNull
  public final CardItemBinding profileHeaderMembersInfoLabel;

  /**
   * Through loginRow, callers reach btnLogin, btnRegister and its root. ButtonRowBinding does not
   * keep its description or logo.
   */
  @NonNull
  public final ButtonRowBinding loginRow;

  @NonNull
  public final Text changePasswordText;

  /**
   * divider is accepted but not stored.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group accountGroup,
      @NonNull Text contactText, @NonNull View divider,
      @NonNull Text editInfoText,
      @NonNull CardItemBinding profileHeaderMembersInfoLabel,
      @NonNull ButtonRowBinding loginRow,
      @NonNull Text changePasswordText) {
    this.rootView = rootView;
    this.accountGroup = accountGroup;
    this.contactText = contactText;
    this.editInfoText = editInfoText;
    this.profileHeaderMembersInfoLabel = profileHeaderMembersInfoLabel;
    this.loginRow = loginRow;
    this.changePasswordText = changePasswordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
