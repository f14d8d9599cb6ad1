/*
 * Applies RegisterFragment LiveData values to the screen: index 0 shows phone-field errors, and
 * every other index treats the value as a request State. Success forwards its AttemptResponse to
 * the view model's attemptResults, Error shows its message, and Loading toggles the fragment's
 * loading display.
 */
package app.injection;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.util.UiHelpers;

import com.telterio.entity.AttemptResponse;
import com.telterio.entity.State;
import com.telterio.register.RegisterFragment;
import com.telterio.register.RegisterViewModel;

// caseIndex selects which of the fragment's LiveData this observer handles
public final class RegisterFragmentObserver implements Observer {
    public final int caseIndex;
    public final RegisterFragment fragment;

    public RegisterFragmentObserver(RegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        State state;
        switch(this.caseIndex) {
            case 0:
                String error = (String) value;
                this.fragment.getBinding().phoneField.setError(error);
                return;
            default:
                // A null value matches none of the instanceof checks below and returns without any
                // change.
                state = (State) value;
                // Loading shows the loading state and returns, Success and Error fall through to
                // hide it, and any other State returns with loading unchanged.
                if (!(state instanceof State.Loading)) {
                    if (state instanceof State.Success) {
                        RegisterViewModel viewModel = this.fragment.getViewModel();
                        AttemptResponse attemptResponse = (AttemptResponse) ((State.Success) state).getData();
                        // Throws if Success carried null data, before attemptResults is touched.
                        Intrinsics.checkNotNullParameter(attemptResponse, "response");
                        viewModel.attemptResults.setValue(attemptResponse);
                    } else if (state instanceof State.Error) {
                        UiHelpers.showMessage(this.fragment, ((State.Error) state).getMessage());
                    } else {
                        return;
                    }
                } else {
                    this.fragment.showLoading(true);
                    return;
                }
                this.fragment.showLoading(false);
                return;
        }
    }
}
