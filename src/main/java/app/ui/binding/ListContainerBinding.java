/*
 * Exposes a linear container and a RecyclerView as final fields, both assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * List container holding a RecyclerView.
 */
public final class ListContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout, not the RecyclerView, so code that adds the item to a parent uses
    // this, while list setup goes through recyclerView.
    return rootView;
  }
}
