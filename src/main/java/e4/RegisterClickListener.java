/*
 * Ignores the clicked view and starts RegisterActivity through an explicit intent built from the
 * held IntroActivity, with no flags or extras; the intro stays underneath.
 */
package e4;

import android.content.Intent;
import android.view.View;

import com.telterio.intro.IntroActivity;
import com.telterio.register.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The intro's Register button: opens RegisterActivity over the intro.
 */
public final class RegisterClickListener implements Function1<View, Unit> {
    public final IntroActivity activity;

    public RegisterClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
        return Unit.INSTANCE;
    }
}
