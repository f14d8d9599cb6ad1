/*
 * Contract that the generated component fulfils to inject dependencies into LoginActivity.
 */
package app.login.support;

import com.telterio.login.LoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity activity);
}
