package com.telterio.intro;

import androidx.lifecycle.ViewModel;

import b5.Pair;

import h4.PreferenceStore;

import n5.Intrinsics;

import y3.StateLiveData;

public final class IntroViewModel extends ViewModel {

    public final PreferenceStore preferences;

    /**
     * Target activity class paired with a flag. IntroActivity observes it and sets it when the
     * intro is skipped.
     */
    public final StateLiveData<Pair<Class<?>, Boolean>> navigation;

    public IntroViewModel(PreferenceStore preferenceStore) {
        Intrinsics.e(preferenceStore, "preferences");
        this.preferences = preferenceStore;
        this.navigation = new StateLiveData<>();
    }
}
