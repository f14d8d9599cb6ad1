package app.injection;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.util.ContentNavigator;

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
     * other index treats obj as a State.
     */
    @Override
    public final void onChanged(Object obj) {
        State state;
        switch(this.caseIndex) {
            case 0:
                String error = (String) obj;
                KProperty[] bindingProperties = PasswordFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getBinding().passwordLayout.setError(error);
                return;
            case 1:
                String error2 = (String) obj;
                KProperty[] bindingProperties2 = PasswordFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getBinding().confirmPasswordLayout.setError(error2);
                return;
            default:
                state = (State) obj;
                KProperty[] kPropertyArr = PasswordFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Loading shows progress and disables submit. Error reverses that and shows the
                // message. Any other state leaves the buttons as they are.
                if (!(state instanceof State.Loading)) {
                    if (state instanceof State.Error) {
                        this.fragment.getBinding().progressButton.setLoading(false);
                        this.fragment.getBinding().submitButton.setEnabled(true);
                        ContentNavigator.showMessage(this.fragment, ((State.Error) state).getMessage());
                        break;
                    }
                } else {
                    this.fragment.getBinding().progressButton.setLoading(true);
                    this.fragment.getBinding().submitButton.setEnabled(false);
                    break;
                }
                break;
        }
        // This is reached only from the State branch, and for every state, including Loading.
        this.fragment.getViewModel().loginStates.pending.set(false);
    }
}
