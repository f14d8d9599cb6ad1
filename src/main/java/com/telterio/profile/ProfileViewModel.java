/*
 * ViewModel that publishes the profile screen's state through LiveData and offers a separate
 * stream of Class values as events. Its state is set once, synchronously, during construction.
 */
package com.telterio.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.entity.ProfileViewState;

import app.livedata.StateLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.data.preference.PreferenceStore;

/** Holds the profile screen state, seeded from the stored sign-in flag. */
public final class ProfileViewModel extends ViewModel {
    public final MutableLiveData<ProfileViewState> state = new MutableLiveData<>();
    public final StateLiveData<Class<?>> classEvents = new StateLiveData<>();

    public ProfileViewModel(PreferenceStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        boolean signedIn = preferences.isLoggedIn();
        // setValue must run on the main thread, where the ViewModel is built. The stored flag
        // fills both of the first two arguments, and the third starts false.
        this.state.setValue(new ProfileViewState(signedIn, signedIn, false));
    }
}
