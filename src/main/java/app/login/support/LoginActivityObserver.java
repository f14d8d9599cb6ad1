/*
 * One observer class serves two streams of the login activity, told apart by the kind passed in.
 * Kind 0 opens registration, and any other kind watches login state and goes to the home screen on
 * success.
 */
package app.login.support;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.telterio.entity.State;
import com.telterio.login.LoginActivity;
import com.telterio.register.RegisterActivity;

import app.util.UiHelpers;

public final class LoginActivityObserver implements Observer {

    public final int kind;

    public final LoginActivity activity;

    public LoginActivityObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The emitted value is ignored, so any emission starts the register screen.
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                return;
            }
            default: {
                State state = (State) value;
                // Loading and error states cause no action here.
                if (state instanceof State.Success)
                    UiHelpers.navigateToHome(activity);
                return;
            }
        }
    }
}
