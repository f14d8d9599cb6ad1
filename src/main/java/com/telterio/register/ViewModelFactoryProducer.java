/*
 * Supplies the ViewModelProvider.Factory for UserInfoFragment's lazy view model by taking the
 * hosting activity's default factory, matching the activity-scoped store.
 */
package com.telterio.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must not run before attachment.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
