/*
 * Holds the preference store the intro screen reads to decide whether to skip ahead, and the
 * navigation data that carries a target activity class with a flag to observers.
 */
package com.telterio.intro;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import app.data.preference.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.StateLiveData;

public final class IntroViewModel extends ViewModel {

    public final PreferenceStore preferences;

    public final StateLiveData<Pair<Class<?>, Boolean>> navigation;

    public IntroViewModel(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
        this.preferences = preferenceStore;
        this.navigation = new StateLiveData<>();
    }
}
