package com.telterio.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This returns the activity's store, so this fragment and PasswordFragment obtain the same
 * RegisterViewModel. requireActivity throws if the fragment is detached.
 */
public final class RegisterStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override // m5.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public RegisterStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
