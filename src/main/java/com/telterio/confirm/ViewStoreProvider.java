/*
 * Returns the host activity's ViewModelStore, so a view model created through it lives as long as
 * the activity rather than the fragment.
 */
package com.telterio.confirm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStoreProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		// Like the factory provider, this throws if called before the fragment is attached to an
		// activity.
		ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		return viewModelStore;
	}

	public ViewStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
