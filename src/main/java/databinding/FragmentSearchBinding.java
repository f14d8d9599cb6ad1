package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A search bar with a search input field, a loading indicator, and a recycler view to display the
 * search results.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextInputEditText searchInput;

  // Other names the callers use for the views above (the same objects).
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextInputEditText search;

  /**
   * progressBar and resultList are separate views, and showing one does not hide the other.
   * Callers set both visibilities when a search starts and when it ends.
   */
  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView resultList,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.resultList = resultList;
    this.searchInput = searchInput;
    this.root = rootView;
    this.recyclerView = resultList;
    this.search = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
