/*
 * Collects the views of a collapsing movie header into final fields set once by the constructor.
 * These are a coordinator root with a toolbar, an image, a progress bar and a download button,
 * plus the nested details binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telterio.shakib.component.DownloadButton;

/**
 * The details page is held as a nested binding rather than flattened, so its views are reached
 * through details.
 */
public final class MovieHeaderBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DetailsPageBinding details;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * appbar is accepted but not stored, so the AppBarLayout cannot be reached through any field of
   * this binding.
   */
  public MovieHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DetailsPageBinding details, @NonNull DownloadButton downloadButton,
      @NonNull ImageView movieImage, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    // details is a whole DetailsPageBinding, so its views are reached as details.year and so on.
    // Its own root is a NestedScrollView and so a different object from this CoordinatorLayout
    // rootView.
    this.details = details;
    this.downloadButton = downloadButton;
    this.movieImage = movieImage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout, never the root of details.
    return rootView;
  }
}
