package app.login.support;

import com.telterio.login.LoginPhoneFragment;

/**
 * Contract that the generated component fulfils to inject dependencies into LoginPhoneFragment.
 */
public interface LoginPhoneFragmentInjector {
    void injectLoginPhoneFragment(LoginPhoneFragment fragment);
}
