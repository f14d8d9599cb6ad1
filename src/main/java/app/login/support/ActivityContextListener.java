/*
 * Injects the login activity through its generated component the first time a context becomes
 * available.
 */
package app.login.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telterio.login.LoginActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final BaseHiltLoginActivity owner;

    public ActivityContextListener(BaseHiltLoginActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The owner's flag is set before injecting, so later context callbacks do nothing and
        // injection runs once per activity instance.
        if (owner.injected) return;
        owner.injected = true;
        ((LoginActivityInjector) owner.generatedComponent()).injectLoginActivity((LoginActivity) owner);
    }
}
