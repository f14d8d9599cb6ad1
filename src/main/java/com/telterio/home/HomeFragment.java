package com.telterio.home;

import android.os.Bundle;
import android.view.View;

import by.kirich1409.viewbindingdelegate.e_2;
import by.kirich1409.viewbindingdelegate.f_2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.telterio.R;

import app.ui.binding.TabPagerBinding2;

import app.home.list.HiltHomeFragmentBase;
import app.home.list.HomeTabsAdapter;

import n5.l_2;
import n5.p_2;
import n5.v_2;

import s5.g_2;

import java.util.Objects;

public final class HomeFragment extends HiltHomeFragmentBase {
    public final f_2 binding$delegate = e_2.a(this, new BindingFactory(), e.a_2.a_5);
    public static final g_2[] $$delegatedProperties;

    static {
        g_2[] properties = new g_2[1];
        p_2 property = new p_2(HomeFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentHomeBinding;", 0);
        Objects.requireNonNull(v_2.a);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public final TabPagerBinding2 getBinding() {
        // The delegate is keyed by the single entry in $$delegatedProperties, which the static
        // block builds before any instance exists.
        return (TabPagerBinding2) this.binding$delegate.a(this, $$delegatedProperties[0]);
    }

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        l_2.e(view, "view");
        super.onViewCreated(view, bundle);
        HomeTabsAdapter homeTabsAdapter = new HomeTabsAdapter(this);
        // Swiping between pages is turned off, so pages change only through the tabs.
        getBinding().pager.setUserInputEnabled(false);
        getBinding().pager.setAdapter(homeTabsAdapter);
        // Attached after setAdapter so the mediator sees the adapter's pages; the tab setup is
        // given the same adapter instance.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new androidx.constraintlayout.core.state.a_2(homeTabsAdapter)).attach();
    }
}
