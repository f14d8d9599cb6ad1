package com.telterio.home;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.TabPagerBinding2;

import m5.l_2;

import n5.m_2;

/**
 * Builds the tab and pager binding from a fragment's root view, which must be a CoordinatorLayout.
 */
public final class BindingFactory extends m_2 implements l_2 {
         public BindingFactory() {
             super(1);
         }

         @Override
         public Object invoke(Object o) {
             Fragment fragment = (Fragment) o;
             n5.l_2.e(fragment, "fragment");
             View requireView = fragment.requireView();
             // i tracks the id being looked up, so the error names the first missing view.
             int i = com.telterio.R.id.tabs;
             TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(requireView, com.telterio.R.id.tabs);
             if (tabLayout != null) {
                 i = com.telterio.R.id.view_pager;
                 ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(requireView, com.telterio.R.id.view_pager);
                 if (viewPager2 != null) {
                     return new TabPagerBinding2((CoordinatorLayout) requireView, tabLayout, viewPager2);
                 }
             }
             // Reached when either child view is absent; the message carries that view's resource
             // name.
             String resourceName = requireView.getResources().getResourceName(i);
             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
     }
