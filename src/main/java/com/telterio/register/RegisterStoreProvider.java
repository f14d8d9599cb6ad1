/*
 * Returns the host activity's ViewModelStore for RegisterFragment, so the RegisterViewModel stored
 * there lives as long as that store.
 */
package com.telterio.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // Function0.invoke
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public RegisterStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
