/*
 * Hilt component contract that HiltUserInfoFragmentBase casts to when injecting a
 * UserInfoFragment.
 */
package app.injection;

import com.telterio.register.UserInfoFragment;

public interface UserInfoFragmentInjector {
    void injectUserInfoFragment(UserInfoFragment fragment);
}
