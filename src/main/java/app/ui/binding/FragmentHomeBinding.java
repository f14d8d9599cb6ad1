/*
 * Keeps the home screen's root, tab strip and pager for the fragment that inflates them. getRoot
 * returns the CoordinatorLayout typed as View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab layout with a pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The tab strip and the pager are separate views. Nothing here links them, so tab selection and
   * page position stay independent until a caller connects them.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * All three references are final and set only here, so a recreated view needs a new binding.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
