/*
 * One observer class serves two streams of the phone login fragment, chosen by kind. Kind 0 shows
 * a message on the phone field. Any other kind drives the loading indicator, error display and
 * navigation from the attempt state. On success it opens the confirmation dialog with the attempt
 * response as its argument.
 */
package app.login.support;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.telterio.entity.AttemptResponse;
import com.telterio.entity.State;
import com.telterio.login.LoginPhoneFragment;

import app.util.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneObserver implements Observer {
    public final int kind;

    public final LoginPhoneFragment fragment;

    public LoginPhoneObserver(LoginPhoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The cast assumes the kind-0 stream carries strings.
                String error = (String) value;
                fragment.getBinding().phoneField.setError(error);
                return;
            }
            default: {
                State state = (State) value;
                if (state instanceof State.Loading)
                    fragment.showLoading(true);
                else if (state instanceof State.Error) {
                    UiHelpers.showError(fragment, ((State.Error) state).getMessage());
                    // Loading is hidden after the error is shown, so the indicator does not stay
                    // on after a failure.
                    fragment.showLoading(false);
                }
                else if (state instanceof State.Success) {
                    fragment.showLoading(false);
                    NavController controller = FragmentKt.findNavController(fragment);
                    // The cast assumes a successful state carries an AttemptResponse. A null
                    // payload makes the check below throw before any navigation happens.
                    AttemptResponse response = (AttemptResponse) ((State.Success) state).getData();
                    Intrinsics.checkNotNullParameter(response, "response");
                    controller.navigate(new ActionToConfirmPhoneDialog(response));
                }
                return;
            }
        }
    }
}
