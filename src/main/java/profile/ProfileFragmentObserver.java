/*
 * One observer class serves two streams, chosen by kind: kind 0 casts each value to
 * ProfileViewState and sets visibilities in the header binding, and any other kind casts the value
 * to a Class and starts it.
 */
package profile;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ProfileHeaderBinding;

import com.telterio.entity.ProfileViewState;
import com.telterio.profile.ProfileFragment;

/**
 * ProfileFragment's observer; kind 0 shows the state (signed in: the account rows and the free
 * card; signed out: the login card), any other kind starts the activity class it is given.
 */
public final class ProfileFragmentObserver implements Observer<Object> {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileFragmentObserver(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // kind must match the stream: a ProfileViewState under another kind, or a Class under kind
        // 0, throws ClassCastException.
        if (kind == 0) {
            ProfileViewState state = (ProfileViewState) value;
            ProfileHeaderBinding binding = fragment.getBinding();
            // accountGroup and loginRow always get opposite visibilities, so exactly one shows.
            binding.accountGroup.setVisibility(state.isLogin() ? View.VISIBLE : View.GONE);
            binding.loginRow.getRoot().setVisibility(state.isLogin() ? View.GONE : View.VISIBLE);
            binding.profileHeaderMembersInfoLabel.getRoot().setVisibility(state.getPurchaseVisibility() ? View.VISIBLE : View.GONE);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) value));
        }
    }
}
