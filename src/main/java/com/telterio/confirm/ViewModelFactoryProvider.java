/*
 * Supplies the host activity's default ViewModel factory to the dialog's view-model lazy. It is
 * paired with ViewStoreProvider so that the store and the factory both come from the same
 * activity.
 */
package com.telterio.confirm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		// requireActivity throws IllegalStateException when the fragment is detached, so the lazy
		// must first be read while attached.
		ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}

	public ViewModelFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
