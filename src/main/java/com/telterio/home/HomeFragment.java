/*
 * Home screen fragment that inflates fragment_home and binds its tab layout and view pager lazily
 * through a view-binding delegate. Once the view exists it wires a tabs adapter into both.
 * getBinding goes through BindingFactory, which needs the fragment's view, so it works only from
 * onViewCreated onward. Swiping between pages is turned off, and TabLayoutMediator links each tab
 * to its page.
 */
package com.telterio.home;

import android.os.Bundle;
import android.view.View;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.google.android.material.tabs.TabLayoutMediator;
import com.telterio.R;

import app.ui.binding.FragmentHomeBinding;

import app.home.list.HiltHomeFragmentBase;
import app.home.list.HomeTabsAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import java.util.Objects;

public final class HomeFragment extends HiltHomeFragmentBase {
    /**
     * The delegate calls BindingFactory to build the binding from this fragment's view; the empty
     * callback adds no extra handling.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), UtilsKt.emptyVbCallback());
    public static final KProperty[] delegatedProperties;

    static {
        // Property reference the delegate takes as its key in getValue.
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentHomeBinding;", 0)};
    }

    public final FragmentHomeBinding getBinding() {
        // The delegate is keyed by the single entry in delegatedProperties, which the static
        // block builds before any instance exists.
        return (FragmentHomeBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter gets this fragment, so its pages are tied to this fragment.
        HomeTabsAdapter homeTabsAdapter = new HomeTabsAdapter(this);
        // With user input off, the pager cannot be swiped, so pages change only through the tabs
        // or from code.
        getBinding().pager.setUserInputEnabled(false);
        getBinding().pager.setAdapter(homeTabsAdapter);
        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter. The third argument wraps the
        // adapter as the per-tab configuration callback.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new androidx.constraintlayout.core.state.MultiListener(homeTabsAdapter)).attach();
    }
}
