package app.login.support;

import com.telterio.login.LoginEmailFragment;

/**
 * Contract that the generated component fulfils to inject dependencies into LoginEmailFragment.
 */
public interface LoginEmailFragmentInjector {
    void injectLoginEmailFragment(LoginEmailFragment fragment);
}
