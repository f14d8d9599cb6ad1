package app.login.support;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import com.telterio.entity.State;
import com.telterio.login.LoginActivity;
import com.telterio.register.RegisterActivity;

import java.util.Objects;

import app.util.ContentNavigator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two streams, picked by kind: 0 opens registration, any other value
 * handles login state.
 */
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
                // The Unit value carries nothing; every emission starts RegisterActivity.
                Context context = (Context) activity;
                Unit unit = (Unit) value;
                LoginActivity.Companion companion = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Objects.requireNonNull(RegisterActivity.Companion);
                context.startActivity(new Intent(context, RegisterActivity.class));
                return;
            }
            default: {
                LoginActivity activity = (LoginActivity) this.activity;
                State state = (State) value;
                LoginActivity.Companion companion = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only Success moves on to the home screen; Loading and Error change nothing here.
                if (state instanceof State.Success)
                    ContentNavigator.navigateToHome(activity);
                return;
            }
        }
    }
}
