/*
 * Supplies the ViewModelStore for UserInfoFragment's lazy view model, using the hosting activity's
 * store so the model is shared at activity scope.
 */
package com.telterio.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Like the factory producer, this needs the fragment attached, or requireActivity throws.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
