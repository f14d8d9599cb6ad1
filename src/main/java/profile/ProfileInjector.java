/*
 * A single injection entry point: a component that implements it fills in a ProfileFragment's
 * dependencies when the fragment hands itself over.
 */
package profile;

import com.telterio.profile.ProfileFragment;

/**
 * HiltProfileFragment casts the fragment component to this to inject itself.
 */
public interface ProfileInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
