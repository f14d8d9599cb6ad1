/*
 * Supplies the host activity's default ViewModel factory for RegisterFragment's ViewModel lazy. It
 * matches PasswordFactoryProvider, so both fragments build RegisterViewModel the same way.
 */
package com.telterio.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // Function0.invoke
    public final Object invoke() {
        // Requires an attached fragment; requireActivity throws IllegalStateException otherwise.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public RegisterFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
