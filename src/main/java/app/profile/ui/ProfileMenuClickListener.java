/*
 * One click listener shared by the three profile menu entries. action picks the global navigation
 * action run on the fragment's NavController.
 */
package app.profile.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.telterio.R;
import com.telterio.profile.ProfileFragment;

public final class ProfileMenuClickListener implements View.OnClickListener {

  public final int action;

  public final ProfileFragment fragment;

  public ProfileMenuClickListener(ProfileFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // 0 opens edit info, 1 opens change password, and any other value, negative ones included,
    // opens contact us.
    switch (action) {
      case 0: {
        // Each case returns right away so it never falls into the next navigation.
        FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_editInfoFragment));
        return;
      }
      case 1: {
        FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_changePasswordFragment));
        return;
      }
      default: {
        FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_contactUsFragment));
      }
    }
  }
}
