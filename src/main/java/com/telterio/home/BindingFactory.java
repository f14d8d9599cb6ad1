package com.telterio.home;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the tab and pager binding from a fragment's root view, which must be a CoordinatorLayout.
 */
public final class BindingFactory extends Lambda implements Function1 {
         public BindingFactory() {
             super(1);
         }

         @Override
         public Object invoke(Object o) {
             Fragment fragment = (Fragment) o;
             kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
             View requireView = fragment.requireView();
             // i tracks the id being looked up, so the error names the first missing view.
             int i = com.telterio.R.id.tabs;
             TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(requireView, com.telterio.R.id.tabs);
             if (tabLayout != null) {
                 i = com.telterio.R.id.view_pager;
                 ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(requireView, com.telterio.R.id.view_pager);
                 if (viewPager2 != null) {
                     return new FragmentHomeBinding((CoordinatorLayout) requireView, tabLayout, viewPager2);
                 }
             }
             // Reached when either child view is absent; the message carries that view's resource
             // name.
             String resourceName = requireView.getResources().getResourceName(i);
             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
     }
