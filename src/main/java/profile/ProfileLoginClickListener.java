/*
 * Turns a click into a navigation request by posting the login activity's class to the fragment's
 * view model. The activity is then started by whatever observes classEvents, not by this listener.
 */
package profile;

import android.view.View;

import com.telterio.login.LoginActivity;
import com.telterio.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login card's Login button: asks ProfileFragmentObserver to open LoginActivity.
 */
public final class ProfileLoginClickListener implements Function1<View, Unit> {
    public final ProfileFragment fragment;

    public ProfileLoginClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // The clicked view is ignored, so one instance works for any view it is attached to;
        // setValue must run on the main thread, which a click callback does.
        fragment.getViewModel().classEvents.setValue(LoginActivity.class);
        return Unit.INSTANCE;
    }
}
