/*
 * Builds the home screen's binding from a fragment's root view. It looks up the tab layout, then
 * the view pager, by id and wraps both together with the root cast to CoordinatorLayout. If either
 * child is missing it throws NullPointerException naming the resource of the first id not found. A
 * root that is not a CoordinatorLayout makes the cast throw ClassCastException.
 */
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

public final class BindingFactory extends Lambda implements Function1 {
         public BindingFactory() {
             super(1);
         }

         @Override
         public Object invoke(Object o) {
             Fragment fragment = (Fragment) o;
             kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
             // requireView throws IllegalStateException if the fragment's view has not been
             // created yet, so this runs only while a view exists.
             View rootView = fragment.requireView();
             // missingId tracks the id being looked up, so the error names the first missing view.
             int missingId = com.telterio.R.id.tabs;
             TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, com.telterio.R.id.tabs);
             if (tabLayout != null) {
                 // missingId moves on before the second lookup, so with tabs present but no pager
                 // the error names view_pager.
                 missingId = com.telterio.R.id.view_pager;
                 ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, com.telterio.R.id.view_pager);
                 if (viewPager != null) {
                     return new FragmentHomeBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
                 }
             }
             // getResourceName turns the numeric id into its readable resource name for the
             // message.
             String resourceName = rootView.getResources().getResourceName(missingId);
             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
     }
