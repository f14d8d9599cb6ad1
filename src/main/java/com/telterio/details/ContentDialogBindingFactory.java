/*
 * One-argument function that turns a fragment into a TabPagerBinding of its current view. invoke
 * finds eight children by id in a fixed order, and each lookup runs only when the previous one
 * succeeded. When all eight are found, it builds the binding from the CoordinatorLayout root and
 * those views. The first missing id ends the search with an exception that names it.
 */
package com.telterio.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.telterio.shakib.component.Text;
import com.telterio.shakib.component.ThumbnailPreview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TabPagerBinding from the fragment's view. Every listed child must exist, or a
 * NullPointerException names the first one that is missing.
 */
public final class ContentDialogBindingFactory extends Lambda implements Function1 {
  public ContentDialogBindingFactory() {
    // Arity 1 matches Function1's single parameter.
    super(1);
  }

  public Object invoke(Object obj) {
    // The argument is cast before the null check, so a non-Fragment argument throws
    // ClassCastException, while null passes the cast and is rejected on the next line.
    Fragment fragment = (Fragment) obj;
    // checkNotNullParameter throws a NullPointerException that names the parameter fragment.
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // requireView throws if called before the view is created or after it is destroyed.
    View rootView = fragment.requireView();
    // id always holds the id currently being looked up, so the error below names the first view
    // that was not found.
    int id = com.telterio.R.id.description;
    // Lookups start from rootView and search its whole subtree, so the views need not be direct
    // children.
    Text description = (Text) ViewBindings.findChildViewById(rootView, com.telterio.R.id.description);
    if (description != null) {
      id = com.telterio.R.id.duration;
      Text duration = (Text) ViewBindings.findChildViewById(rootView, com.telterio.R.id.duration);
      if (duration != null) {
        id = com.telterio.R.id.handle;
        ImageView handle = (ImageView) ViewBindings.findChildViewById(rootView, com.telterio.R.id.handle);
        if (handle != null) {
          id = com.telterio.R.id.image;
          // Each lookup is cast to its expected class, so a view that has the id but another class
          // throws ClassCastException here, not the missing-view error.
          ThumbnailPreview image = (ThumbnailPreview) ViewBindings.findChildViewById(rootView, com.telterio.R.id.image);
          if (image != null) {
            id = com.telterio.R.id.tabContainer;
            FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, com.telterio.R.id.tabContainer);
            if (tabContainer != null) {
              id = com.telterio.R.id.tabs;
              TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, com.telterio.R.id.tabs);
              if (tabs != null) {
                id = com.telterio.R.id.title;
                Text title = (Text) ViewBindings.findChildViewById(rootView, com.telterio.R.id.title);
                if (title != null) {
                  id = com.telterio.R.id.view_pager;
                  // view_pager is looked up last, so the message names it only when the seven
                  // views before it all exist.
                  ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, com.telterio.R.id.view_pager);
                  if (viewPager != null) {
                    // The root view must be a CoordinatorLayout, or this cast throws.
                    return new TabPagerBinding((CoordinatorLayout) rootView, description, duration, handle, image, tabContainer, tabs, title, viewPager);
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. For example, a missing tabs view leaves id
    // at R.id.tabs, and the message carries that resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
