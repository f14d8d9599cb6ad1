package app.injection;

import com.telterio.register.PasswordFragment;

/**
 * The Hilt component returned by generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface PasswordFragmentInjector {
    void injectPasswordFragment(PasswordFragment fragment);
}
