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
 * through detailsPage.
 */
public final class MovieHeaderBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DetailsPageBinding detailsPage;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar topAppBar;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final DetailsPageBinding details;
  @NonNull
  public final DownloadButton download;
  @NonNull
  public final ImageView image;
  @NonNull
  public final Toolbar toolbar;

  /**
   * The appbar argument is accepted but not kept as a field.
   */
  public MovieHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DetailsPageBinding detailsPage, @NonNull DownloadButton downloadButton,
      @NonNull ImageView movieImage, @NonNull ProgressBar progressBar,
      @NonNull Toolbar topAppBar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsPage = detailsPage;
    this.downloadButton = downloadButton;
    this.movieImage = movieImage;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
    this.details = detailsPage;
    this.download = downloadButton;
    this.image = movieImage;
    this.toolbar = topAppBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
