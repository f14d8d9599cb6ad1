/*
 * Pushes PasswordFragment LiveData values into its views: errors for the two password inputs, and
 * submit-button state plus messages for request State values.
 */
package app.injection;

import androidx.lifecycle.Observer;


import app.util.UiHelpers;

import com.telterio.entity.State;
import com.telterio.register.PasswordFragment;

// caseIndex selects which of the fragment's LiveData this observer handles
public final class PasswordFragmentObserver implements Observer {
    public final int caseIndex;
    public final PasswordFragment fragment;

    public PasswordFragmentObserver(PasswordFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * caseIndex 0 shows the password error and 1 the confirm error, and both return early. Any
     * other index treats value as a State.
     */
    @Override
    public final void onChanged(Object value) {
        State state;
        switch(this.caseIndex) {
            case 0:
                String passwordError = (String) value;
                this.fragment.getBinding().passwordField.setError(passwordError);
                return;
            case 1:
                String confirmError = (String) value;
                this.fragment.getBinding().confirmPasswordField.setError(confirmError);
                return;
            default:
                state = (State) value;
                // Loading sets the button loading and disabled, Error reverses both and shows the
                // message, and any other State leaves the button unchanged.
                if (!(state instanceof State.Loading)) {
                    if (state instanceof State.Error) {
                        this.fragment.getBinding().submitButton.setLoading(false);
                        this.fragment.getBinding().submitButton.setEnabled(true);
                        // For example, Error after Loading sets the button back to enabled and not
                        // loading, shows the message, and then clears pending below.
                        UiHelpers.showMessage(this.fragment, ((State.Error) state).getMessage());
                        break;
                    }
                } else {
                    this.fragment.getBinding().submitButton.setLoading(true);
                    this.fragment.getBinding().submitButton.setEnabled(false);
                    break;
                }
                break;
        }
        // Reached only from the State branch, including Loading, so every State value clears
        // loginStates.pending while the two error cases return first.
        this.fragment.getViewModel().loginStates.pending.set(false);
    }
}
