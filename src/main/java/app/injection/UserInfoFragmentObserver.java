/*
 * Shows validation errors from UserInfoFragment LiveData on its name and email fields, with
 * caseIndex choosing the field.
 */
package app.injection;

import androidx.lifecycle.Observer;


import com.telterio.register.UserInfoFragment;

// caseIndex selects which of the fragment's LiveData this observer handles
public final class UserInfoFragmentObserver implements Observer {
    public final int caseIndex;
    public final UserInfoFragment fragment;

    public UserInfoFragmentObserver(UserInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.caseIndex) {
            case 0:
                // The cast accepts null, so a null value is passed straight to setError.
                String nameError = (String) value;
                this.fragment.getBinding().nameField.setError(nameError);
                return;
            // Any index other than 0 writes to emailField; for example, index 1 and index 5 behave
            // the same.
            default:
                String emailError = (String) value;
                this.fragment.getBinding().emailField.setError(emailError);
                return;
        }
    }
}
