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

  /**
   * Toggling this Group shows or hides every view it references at once, so it is the single
   * switch for those views.
   */
  @NonNull
  public final Group groupPremiumOnly;

  @NonNull
  public final Text profileHeaderFullNameLabel;

  @NonNull
  public final Text profileHeaderNodeAddressLabel;

  /**
   * This nested binding exposes only the card's root. Its text and icon are not reachable through
   * it.
   */
  @NonNull
  public final CardItemBinding profileHeaderMembersInfoLabel;

  /**
   * This nested binding exposes only the row's root and its two buttons.
   */
  @NonNull
  public final ButtonRowBinding profileHeaderViewMembershipBtnLabel;

  @NonNull
  public final Text profileHeaderMembershipCopyrightMsgLabel;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final Text subtitleText;
  @NonNull
  public final Text footerText;
  @NonNull
  public final Text nameText;
  @NonNull
  public final ButtonRowBinding actionRow;

  /**
   * profileHeaderDividerLabel is accepted but not stored.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPremiumOnly,
      @NonNull Text profileHeaderFullNameLabel, @NonNull View profileHeaderDividerLabel,
      @NonNull Text profileHeaderNodeAddressLabel,
      @NonNull CardItemBinding profileHeaderMembersInfoLabel,
      @NonNull ButtonRowBinding profileHeaderViewMembershipBtnLabel,
      @NonNull Text profileHeaderMembershipCopyrightMsgLabel) {
    this.rootView = rootView;
    this.groupPremiumOnly = groupPremiumOnly;
    this.profileHeaderFullNameLabel = profileHeaderFullNameLabel;
    this.profileHeaderNodeAddressLabel = profileHeaderNodeAddressLabel;
    this.profileHeaderMembersInfoLabel = profileHeaderMembersInfoLabel;
    this.profileHeaderViewMembershipBtnLabel = profileHeaderViewMembershipBtnLabel;
    this.profileHeaderMembershipCopyrightMsgLabel = profileHeaderMembershipCopyrightMsgLabel;
    this.subtitleText = profileHeaderNodeAddressLabel;
    this.footerText = profileHeaderMembershipCopyrightMsgLabel;
    this.nameText = profileHeaderFullNameLabel;
    this.actionRow = profileHeaderViewMembershipBtnLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
