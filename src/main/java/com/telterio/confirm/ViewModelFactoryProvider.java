package com.telterio.confirm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import m5.Function0;

import n5.Intrinsics;
import n5.Lambda;

/**
 * Supplies the host activity's default factory; it is paired with ViewStoreProvider so creation
 * and storage both use the activity scope.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		// requireActivity throws when the fragment is detached, so the view model cannot be
		// created before the fragment is attached.
		ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.d(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}

	public ViewModelFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
