package app.injection;

import com.telterio.register.RegisterActivity;

/**
 * The activity component from generatedComponent() is cast to this, so it must implement it.
 */
public interface RegisterActivityInjector {
    void injectRegisterActivity(RegisterActivity activity);
}
