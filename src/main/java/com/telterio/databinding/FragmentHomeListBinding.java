/*
 * Holder for a FrameLayout root with a ProgressBar and a RecyclerView. It has no bind method, so
 * callers find the three views themselves and pass them in.
 */
package com.telterio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List container with a loading progress indicator.
 */
public final class FragmentHomeListBinding implements ViewBinding {
  /**
   * The loading indicator and the list are held together, so callers can switch visibility between
   * them while data loads.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeListBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
