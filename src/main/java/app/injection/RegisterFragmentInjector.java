/*
 * Hilt component contract that HiltRegisterFragmentBase casts to when injecting a
 * RegisterFragment.
 */
package app.injection;

import com.telterio.register.RegisterFragment;

public interface RegisterFragmentInjector {
    void injectRegisterFragment(RegisterFragment fragment);
}
