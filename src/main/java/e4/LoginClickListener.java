/*
 * Ignores the clicked view and starts LoginActivity with an explicit intent from the held
 * IntroActivity; the intro is not finished, so back returns to it.
 */
package e4;

import android.content.Intent;
import android.view.View;

import com.telterio.intro.IntroActivity;
import com.telterio.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The intro's Login button: opens LoginActivity over the intro.
 */
public final class LoginClickListener implements Function1<View, Unit> {
    public final IntroActivity activity;

    public LoginClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return Unit.INSTANCE;
    }
}
