/*
 * Turns a click into a navigation request by posting the register activity's class to the
 * fragment's view model. The activity is then started by whatever observes classEvents, not by
 * this listener.
 */
package profile;

import android.view.View;

import com.telterio.register.RegisterActivity;
import com.telterio.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login card's Register button: asks ProfileFragmentObserver to open RegisterActivity.
 */
public final class ProfileRegisterClickListener implements Function1<View, Unit> {
    public final ProfileFragment fragment;

    public ProfileRegisterClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // The clicked view is ignored, so one instance works for any view; setValue needs the main
        // thread, which a click callback provides.
        fragment.getViewModel().classEvents.setValue(RegisterActivity.class);
        return Unit.INSTANCE;
    }
}
