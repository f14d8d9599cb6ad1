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
  public final TabLayout tabPostType;

  @NonNull
  public final ViewPager2 pagerPostType;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 pager;

  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabPostType, @NonNull ViewPager2 pagerPostType) {
    this.rootView = rootView;
    this.tabPostType = tabPostType;
    this.pagerPostType = pagerPostType;
    this.tabLayout = tabPostType;
    this.pager = pagerPostType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
