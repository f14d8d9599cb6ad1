/*
 * Exposes a swipe-to-refresh root, its RecyclerView and a second SwipeRefreshLayout reference as
 * final fields, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * List container with swipe-to-refresh.
 */
public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rootView and refreshLayout share a type, so argument order decides which is which. Nothing
   * here requires them to be different objects.
   */
  public RefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
