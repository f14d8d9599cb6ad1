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
public final class ContentDialog$ViewBindingFactory extends Lambda implements Function1 {
  public ContentDialog$ViewBindingFactory() {
    super(1);
  }

  public Object invoke(Object obj) {
    Fragment fragment = (Fragment) obj;
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // requireView throws if called before the view is created or after it is destroyed.
    View requireView = fragment.requireView();
    // i always holds the id currently being looked up, so the error below names the first view
    // that was not found.
    int i = com.telterio.R.id.description;
    Text text = (Text) ViewBindings.findChildViewById(requireView, com.telterio.R.id.description);
    if (text != null) {
      i = com.telterio.R.id.duration;
      Text text2 = (Text) ViewBindings.findChildViewById(requireView, com.telterio.R.id.duration);
      if (text2 != null) {
        i = com.telterio.R.id.handle;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, com.telterio.R.id.handle);
        if (imageView != null) {
          i = com.telterio.R.id.image;
          ThumbnailPreview thumbnailPreview = (ThumbnailPreview) ViewBindings.findChildViewById(requireView, com.telterio.R.id.image);
          if (thumbnailPreview != null) {
            i = com.telterio.R.id.tabContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(requireView, com.telterio.R.id.tabContainer);
            if (frameLayout != null) {
              i = com.telterio.R.id.tabs;
              TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(requireView, com.telterio.R.id.tabs);
              if (tabLayout != null) {
                i = com.telterio.R.id.title;
                Text text3 = (Text) ViewBindings.findChildViewById(requireView, com.telterio.R.id.title);
                if (text3 != null) {
                  i = com.telterio.R.id.view_pager;
                  ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(requireView, com.telterio.R.id.view_pager);
                  if (viewPager2 != null) {
                    // The root view must be a CoordinatorLayout, or this cast throws.
                    return new TabPagerBinding((CoordinatorLayout) requireView, text, text2, imageView, thumbnailPreview, frameLayout, tabLayout, text3, viewPager2);
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. For example, a missing tabs view leaves i
    // at R.id.tabs, and the message carries that resource name.
    String resourceName = requireView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
